/*
 * Lists the user's purchases, both books and test papers, from a single getPurchases call, and
 * opens each one on tap. The purchases list belongs to the activity, and the inner PurchaseAdapter
 * reads it directly; loadPurchases refills it in place and notifies the adapter. A book opens
 * BookDetail by its slug. Any other purchase is treated as a quiz paper, which is fetched from the
 * server before TestInstructionsActivity starts. The empty text shows on an empty result, an
 * unsuccessful response or a network failure.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.PurchaseDto;
import ebook.digital.library.net.model.QuizPaperDto;
import ebook.digital.library.net.model.SingleResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseHistoryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewEmpty;
    /**
     * Mutated in place and read by PurchaseAdapter, which is a non-static inner class and so has
     * access to it.
     */
    private final List<PurchaseDto> purchases = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon behaves like the system back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        textViewEmpty = findViewById(R.id.textView_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PurchaseAdapter());

        loadPurchases();
    }

    private void loadPurchases() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this).getPurchases().enqueue(new Callback<SingleResponse<List<PurchaseDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<PurchaseDto>>> call, Response<SingleResponse<List<PurchaseDto>>> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    purchases.clear();
                    purchases.addAll(response.body().data);
                    // getAdapter() returns the PurchaseAdapter set in onCreate, so it is not null
                    // here.
                    recyclerView.getAdapter().notifyDataSetChanged();
                    textViewEmpty.setVisibility(purchases.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // An unsuccessful response is shown the same way as an empty list, and any
                    // earlier rows stay in purchases.
                    textViewEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<List<PurchaseDto>>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                textViewEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void openPurchase(PurchaseDto purchase) {
        // isBook() decides the branch; every other purchase is treated as a quiz paper.
        if (purchase.isBook()) {
            if (purchase.slug == null) {
                Toast.makeText(this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                return;
            }
            // The slug is sent as the "bookId" extra, the same key NotificationDetailActivity uses
            // for book targets.
            startActivity(new Intent(this, BookDetail.class).putExtra("bookId", purchase.slug));
        } else {
            // Only the paper id is stored on the purchase, so the full QuizPaperDto is fetched
            // before the test screen can open.
            if (purchase.quizPaperId == null) {
                Toast.makeText(this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                return;
            }
            ApiClientV2.getService(this).getQuizPaper(purchase.quizPaperId).enqueue(new Callback<SingleResponse<QuizPaperDto>>() {
                @Override
                public void onResponse(Call<SingleResponse<QuizPaperDto>> call, Response<SingleResponse<QuizPaperDto>> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                        // The whole paper object is passed under "paper" for the instructions
                        // screen.
                        startActivity(new Intent(PurchaseHistoryActivity.this, TestInstructionsActivity.class)
                                .putExtra("paper", response.body().data));
                    } else {
                        Toast.makeText(PurchaseHistoryActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SingleResponse<QuizPaperDto>> call, Throwable t) {
                    Toast.makeText(PurchaseHistoryActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Formats an ISO-8601 timestamp as "dd MMM yyyy"; returns the input unchanged if it can't be parsed. */
    private String formatDate(String iso8601) {
        // Null becomes an empty string, so the purchased-on line still formats.
        if (iso8601 == null) {
            return "";
        }
        try {
            // New formatters are created on each call because SimpleDateFormat is not thread-safe
            // and holds parse state. The output uses the device's default locale for month names.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
            SimpleDateFormat out = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            return out.format(in.parse(iso8601));
        } catch (Exception e) {
            return iso8601;
        }
    }

    private class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PurchaseDto purchase = purchases.get(position);
            holder.title.setText(purchase.title);
            holder.typeBadge.setText(purchase.isBook() ? R.string.title_book : R.string.title_test);

            // Appends a middle dot and a rupee sign with the amount truncated to an int, for
            // example 199.99 becomes " · ₹199". A zero or negative amount appends nothing.
            String amount = purchase.amountPaid > 0 ? " \u00B7 \u20B9" + (int) purchase.amountPaid : "";
            holder.meta.setText(getString(R.string.purchased_on, formatDate(purchase.purchasedAt)) + amount);

            if (purchase.isBook() && purchase.coverThumbUrl != null) {
                Glide.with(holder.cover.getContext())
                        .load(purchase.coverThumbUrl)
                        .placeholder(R.drawable.placeholder_portable)
                        .into(holder.cover);
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier row's cover cannot arrive late and replace the placeholder.
                Glide.with(holder.cover.getContext()).clear(holder.cover);
                holder.cover.setImageResource(R.drawable.placeholder_portable);
            }

            // The listener is set again on every bind so that it captures the purchase now shown
            // in this recycled row.
            holder.itemView.setOnClickListener(v -> openPurchase(purchase));
        }

        @Override
        public int getItemCount() {
            return purchases.size();
        }

        /**
         * The child views are looked up once when the holder is created and reused on every bind.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView typeBadge;
            TextView title;
            TextView meta;

            Holder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.imageView_cover);
                typeBadge = itemView.findViewById(R.id.textView_typeBadge);
                title = itemView.findViewById(R.id.textView_title);
                meta = itemView.findViewById(R.id.textView_meta);
            }
        }
    }
}
