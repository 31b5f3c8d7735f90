/*
 * Shows one notification received as a serialized NotificationDto under the "notification" extra,
 * and closes at once if the extra is missing. Title, relative time and body are always filled. The
 * image and the action button appear only when their optional data is present. The button either
 * opens an external link or navigates inside the app, and the external link takes priority.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.NotificationDto;
import ebook.digital.library.util.RelativeTimeUtil;

public class NotificationDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());

        // The key has to match the one NotificationActivity uses when it starts this screen.
        NotificationDto notification = (NotificationDto) getIntent().getSerializableExtra("notification");
        if (notification == null) {
            finish();
            return;
        }

        ImageView imageView = findViewById(R.id.imageView_notification_detail);
        MaterialTextView textViewTitle = findViewById(R.id.textView_title_notification_detail);
        MaterialTextView textViewTime = findViewById(R.id.textView_time_notification_detail);
        MaterialTextView textViewBody = findViewById(R.id.textView_body_notification_detail);
        MaterialButton buttonView = findViewById(R.id.button_view_notification_detail);

        textViewTitle.setText(notification.title);
        textViewTime.setText(RelativeTimeUtil.from(notification.createdAt));
        textViewBody.setText(notification.body);

        // The image view's visibility is only changed when a non-empty URL exists; otherwise it
        // keeps whatever the layout sets.
        String imageUrl = notification.data != null ? notification.data.imageUrl : null;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl).into(imageView);
        }

        // When both externalLink and targetType are set, only the link is used. When neither is
        // set, the button is left as the layout defines it.
        if (notification.data != null && notification.data.externalLink != null && !notification.data.externalLink.isEmpty()) {
            buttonView.setVisibility(View.VISIBLE);
            // ACTION_VIEW with the parsed URI lets the system pick which app opens the link.
            buttonView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notification.data.externalLink))));
        } else if (notification.data != null && notification.data.targetType != null && !notification.data.targetType.isEmpty()) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setOnClickListener(v -> openTarget(notification.data));
        }
    }

    /**
     * Both ids are converted with String.valueOf and passed as string extras, matching the string
     * "bookId" that other screens send to BookDetail.
     */
    private void openTarget(NotificationDto.Data data) {
        String id = String.valueOf(data.targetId);
        String subId = String.valueOf(data.targetSubId);
        // targetType is non-null and non-empty here, because the button only calls this method
        // after that check, so switching on it cannot throw. A type matching no case does nothing.
        switch (data.targetType) {
            case "book":
                startActivity(new Intent(this, BookDetail.class).putExtra("bookId", id));
                break;
            // These three types share one MainActivity launch and are told apart by the "type"
            // extra; subId and title are passed along unchanged.
            case "category":
            case "subCategory":
            case "author":
                startActivity(new Intent(this, MainActivity.class)
                        .putExtra("id", id)
                        .putExtra("subId", subId)
                        .putExtra("type", data.targetType)
                        .putExtra("title", data.targetTitle));
                break;
        }
    }
}
