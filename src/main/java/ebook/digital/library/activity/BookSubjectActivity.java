package ebook.digital.library.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebook.digital.library.R;
import ebook.digital.library.databinding.ActivityBookSubjectBinding;

/**
 * Target of QuizHomeFragment's item callback (extras bookId, position, type). No present screen
 * feeds it subjects, so it shows its empty state.
 */
public class BookSubjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the toolbar is wired; the extras bookId, position and type are not read here.
        ActivityBookSubjectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_book_subject);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
