package ebook.digital.library.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.CheckoutOrderDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.RazorpayCheckoutHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A book's detail (extra "bookId" = slug): cover, title, author, rating, description, the
 * favourite toggle and reading; a locked premium book offers its purchase instead.
 */
public class BookDetail extends AppCompatActivity implements PaymentResultWithDataListener {

    /**
     * This screen's own code, matched in onActivityResult.
     */
    private static final int PAYU_REQUEST_CODE = 5004;

    private String slug;
    private BookDto book;
    private boolean favourite;
    private Method method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);

        MaterialToolbar toolbar = findViewById(R.id.toolbar_bookDetail);
        toolbar.setNavigationOnClickListener(v -> finish());
        method = new Method(this);
        slug = getIntent().getStringExtra("bookId");

        findViewById(R.id.con_favorite_bookDetail).setOnClickListener(v -> toggleFavourite());
        // Clicks before the book has loaded do nothing, because read() returns while book is null.
        findViewById(R.id.con_read_bookDetail).setOnClickListener(v -> read());
        load();
    }

    /**
     * This runs again after every purchase attempt, so the lock state and price always come from
     * the server. On failure con_main_bookDetail stays hidden, since only show() makes it visible.
     */
    private void load() {
        ApiClientV2.getService(this).getBook(slug).enqueue(new Callback<SingleResponse<BookDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<BookDto>> call, Response<SingleResponse<BookDto>> response) {
                findViewById(R.id.progressBar_bookDetail).setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    book = response.body().data;
                    show();
                } else {
                    Toast.makeText(BookDetail.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<BookDto>> call, Throwable t) {
                findViewById(R.id.progressBar_bookDetail).setVisibility(View.GONE);
                Toast.makeText(BookDetail.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show() {
        // A locked book shows its price in the read button, e.g. "🔒 ₹199", instead of the read
        // label. The description is rendered as HTML with no base URL.
        Glide.with(this).load(book.coverUrl).into((ImageView) findViewById(R.id.imageView_book_bookDetail));
        ((TextView) findViewById(R.id.textView_bookName_bookDetail)).setText(book.title);
        ((TextView) findViewById(R.id.textView_authorName_bookDetail)).setText(book.author != null ? book.author.name : "");
        ((TextView) findViewById(R.id.textView_ratingCount_bookDetail)).setText(book.rating + " (" + book.ratingCount + ")");
        ((TextView) findViewById(R.id.textView_view_bookDetail)).setText(getString(R.string.popular_subtitle, String.valueOf(book.views)));
        ((WebView) findViewById(R.id.webView_bookDetail)).loadDataWithBaseURL(null, book.description, "text/html", "utf-8", null);
        ((TextView) findViewById(R.id.materialTextView5)).setText(book.isLocked ? "🔒 ₹" + book.price : getString(R.string.read_book));
        // The content is made visible only after every field has been filled.
        findViewById(R.id.con_main_bookDetail).setVisibility(View.VISIBLE);

        // The favourite icon is fetched only for signed-in users.
        if (!method.isLogin()) return;
        ApiClientV2.getService(this).getFavouriteBooks().enqueue(new Callback<SingleResponse<List<BookDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<BookDto>>> call, Response<SingleResponse<List<BookDto>>> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) return;
                // Favourite state comes from scanning the user's whole favourites list for this
                // slug. This loop only ever sets true, so a later reload keeps an earlier true.
                for (BookDto b : response.body().data) if (book.slug.equals(b.slug)) favourite = true;
                showFavourite();
            }

            // On failure the icon keeps its layout default.
            @Override
            public void onFailure(Call<SingleResponse<List<BookDto>>> call, Throwable t) {}
        });
    }

    private void showFavourite() {
        ((ImageView) findViewById(R.id.image_favorite_bookDetail)).setImageResource(favourite ? R.drawable.ic_fav_hov : R.drawable.ic_unfav);
    }

    /**
     * Toggling needs an account; signed-out users are sent to Login and this screen does not retry
     * afterwards.
     */
    private void toggleFavourite() {
        if (!method.isLogin()) {
            startActivity(new Intent(this, Login.class));
            return;
        }
        ApiClientV2.getService(this).toggleFavourite(slug).enqueue(new Callback<SingleResponse<Object>>() {
            @Override
            public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(BookDetail.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The local flag flips only after a 2xx from the server's toggle, so the icon
                // stays as it was when the call fails.
                favourite = !favourite;
                showFavourite();
            }

            @Override
            public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
                Toast.makeText(BookDetail.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A locked book offers a purchase, an EPUB opens in an outside viewer through ACTION_VIEW, and
     * any other file opens in PdfView.
     */
    private void read() {
        if (book == null) return;
        if (book.isLocked) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("🔒 Unlock Premium Content")
                    .setMessage("Buy \"" + book.title + "\" for ₹" + book.price + " to read it.")
                    .setPositiveButton("Buy for ₹" + book.price, (d, w) -> buy())
                    .setNegativeButton("Maybe Later", null)
                    .show();
        } else if (book.isEpub()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(book.fileUrl)));
        } else {
            startActivity(new Intent(this, PdfView.class)
                    .putExtra("bookId", slug).putExtra("title", book.title).putExtra("url", book.fileUrl));
        }
    }

    /**
     * Buying needs an account, as toggling does.
     */
    private void buy() {
        if (!method.isLogin()) {
            startActivity(new Intent(this, Login.class));
            return;
        }
        ApiClientV2.getService(this).checkoutBook(slug).enqueue(new Callback<SingleResponse<CheckoutOrderDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<CheckoutOrderDto>> call, Response<SingleResponse<CheckoutOrderDto>> response) {
                // When the call fails or the body is empty, launchCheckout is given a null order.
                RazorpayCheckoutHelper.launchCheckout(BookDetail.this,
                        response.isSuccessful() && response.body() != null ? response.body().data : null, null, null, PAYU_REQUEST_CODE);
            }

            @Override
            public void onFailure(Call<SingleResponse<CheckoutOrderDto>> call, Throwable t) {
                RazorpayCheckoutHelper.launchCheckout(BookDetail.this, null, null, null, PAYU_REQUEST_CODE);
            }
        });
    }

    /** The server decides whether the book is now unlocked, so it is loaded again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The book is reloaded whatever the result code, cancel included.
        if (requestCode == PAYU_REQUEST_CODE) load();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // The book is reloaded only after the server verifies the payment.
        RazorpayCheckoutHelper.verify(this, paymentData.getOrderId(), razorpayPaymentId, paymentData.getSignature(),
                new RazorpayCheckoutHelper.VerifyCallback() {
                    @Override
                    public void onVerified() {
                        load();
                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(BookDetail.this, "Payment verification failed. If money was deducted, contact support.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        // Nothing is reloaded here, so the book stays locked as last loaded.
        Toast.makeText(this, "Payment cancelled or failed.", Toast.LENGTH_SHORT).show();
    }
}
