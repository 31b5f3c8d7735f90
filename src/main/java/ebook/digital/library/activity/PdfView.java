/*
 * Downloads the book's PDF on a background thread into the app cache and then, on the main thread,
 * opens it with PdfRenderer and adds one empty ImageView per page, each sized to the screen width.
 * Scroll and layout listeners then give bitmaps only to the visible pages, and the saved page is
 * fetched from the server and scrolled to. render sets renderer and pageCount, which
 * showPagesInView, currentPage, onPause and onDestroy all read. Until render succeeds, pageCount
 * stays 0, so nothing is posted on pause.
 */
package ebook.digital.library.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.net.model.ProgressRequest;
import ebook.digital.library.net.model.ProgressResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads a book's PDF (extras bookId = slug, title, url): every page laid out one under the other
 * and drawn while in view, opened at the saved page, and the page in view saved as progress on leaving.
 */
public class PdfView extends AppCompatActivity {

    /**
     * The bookId extra; it names the cached file and is the key for both progress calls.
     */
    private String slug;
    private LinearLayout pages;
    /**
     * Zero until render reads the document, and onPause uses that zero to skip saving progress.
     */
    private int pageCount;
    /**
     * Kept open after render so pages can be drawn as they scroll into view, and closed in
     * onDestroy.
     */
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);

        MaterialToolbar toolbar = findViewById(R.id.toolbar_pdfView);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(v -> finish());
        slug = getIntent().getStringExtra("bookId");
        pages = findViewById(R.id.linearLayout_pdfView);

        String url = getIntent().getStringExtra("url");
        // The cached copy is named after the slug, and FileOutputStream truncates it, so every
        // opening downloads the whole file again.
        File file = new File(getCacheDir(), slug + ".pdf");
        // The token is read before the thread starts; with no token, the request goes out without
        // an Authorization header.
        String token = SessionManager.getToken(this);
        // The download runs off the main thread, because Android refuses network access on the
        // main thread.
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
                // Both streams are closed before render is posted, so the renderer only ever opens
                // a completely written file.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                // render creates and adds views, so it has to run on the UI thread.
                runOnUiThread(() -> render(file));
            } catch (IOException e) {
                // Any I/O failure during connect, read or write only shows the toast; no pages are
                // added and pageCount stays 0.
                runOnUiThread(() -> Toast.makeText(this, R.string.failed_try_again, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void render(File file) {
        // The download can finish after the reader has been closed, and then nothing is opened.
        if (isDestroyed()) return;
        int width = getResources().getDisplayMetrics().widthPixels;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                // Each page is opened only to read its size and is closed at once, because
                // PdfRenderer allows just one open page at a time and showPagesInView opens pages
                // later.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    ImageView image = new ImageView(this);
                    // The height keeps the page's aspect ratio, with the multiply done before the
                    // integer divide. For example, a 612×792 page on a 1080-pixel screen gives
                    // 1080*792/612 = 1397.
                    image.setLayoutParams(new LinearLayout.LayoutParams(width, width * page.getHeight() / page.getWidth()));
                    pages.addView(image);
                }
            }
        } catch (IOException e) {
            // Returning here skips attaching the listeners, so showPagesInView never runs without
            // a renderer.
            Toast.makeText(this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        ((ScrollView) pages.getParent()).setOnScrollChangeListener((v, x, y, oldX, oldY) -> showPagesInView());
        // Pages are first drawn on the first layout after they are added, without waiting for a
        // scroll.
        pages.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> showPagesInView());
        // Progress is requested only after all pages exist, so the bounds check below can trust
        // the child count.
        ApiClientV2.getService(this).getBookProgress(slug).enqueue(new Callback<ProgressResponse>() {
            @Override
            public void onResponse(Call<ProgressResponse> call, Response<ProgressResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) return;
                int page = response.body().data.currentPage;
                // The page number is 1-based. Page 1 is already at the top, and values above the
                // page count are ignored; for example, page 3 of 3 scrolls to the top of child
                // index 2.
                if (page > 1 && page <= pages.getChildCount()) {
                    // Posted so the scroll happens after layout, when getTop holds the child's
                    // real position.
                    pages.post(() -> ((ScrollView) pages.getParent()).scrollTo(0, pages.getChildAt(page - 1).getTop()));
                }
            }

            @Override
            public void onFailure(Call<ProgressResponse> call, Throwable t) {}
        });
    }

    /** Only the pages in view hold a bitmap, so a long book doesn't hold every page at once. */
    private void showPagesInView() {
        ScrollView scroll = (ScrollView) pages.getParent();
        int top = scroll.getScrollY();
        for (int i = 0; i < pages.getChildCount(); i++) {
            ImageView image = (ImageView) pages.getChildAt(i);
            // A page counts as off-screen when it ends at or above the visible top or starts at or
            // below the visible bottom. With scrollY 0 and height 800, a page whose top is 800 is
            // cleared.
            if (image.getBottom() <= top || image.getTop() >= top + scroll.getHeight()) {
                image.setImageDrawable(null);
            } else if (image.getDrawable() == null) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The bitmap uses the size set in render's layout params, so it matches the
                    // view even before measuring.
                    Bitmap bitmap = Bitmap.createBitmap(image.getLayoutParams().width, image.getLayoutParams().height, Bitmap.Config.ARGB_8888);
                    // PdfRenderer draws onto what is already in the bitmap, so it is filled white
                    // first or the page would have a transparent background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    image.setImageBitmap(bitmap);
                }
            }
        }
    }

    /** The last page once scrolled to the end, else the first page whose bottom is below the top of the view. */
    private int currentPage() {
        ScrollView scroll = (ScrollView) pages.getParent();
        // Once the view can't scroll further down, the last page counts as current, even if a
        // short last page sits below an earlier one's top.
        if (!scroll.canScrollVertically(1)) return pageCount;
        int y = scroll.getScrollY();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // For example, with 500-pixel pages and scrollY 600, page 1 ends at 500 and page 2
            // ends at 1000, so this returns 2.
            if (pages.getChildAt(i).getBottom() > y) return i + 1;
        }
        return pageCount;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is saved if the download or render failed or has not finished yet.
        if (pageCount == 0) return;
        // The result is ignored either way, since the activity may already be finishing.
        ApiClientV2.getService(this).postBookProgress(slug, new ProgressRequest(currentPage(), pageCount))
                .enqueue(new Callback<ProgressResponse>() {
                    @Override
                    public void onResponse(Call<ProgressResponse> call, Response<ProgressResponse> response) {}

                    @Override
                    public void onFailure(Call<ProgressResponse> call, Throwable t) {}
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when render never opened the document.
        if (renderer != null) renderer.close();
    }
}
