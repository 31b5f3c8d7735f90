// Stand-in for the device's PDF engine (pdfium), which Robolectric lacks: counts a PDF's pages, US Letter sized, and draws nothing.
package ebook.digital.library.host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {

    private int pages;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // Only pages written exactly as "/Type /Page " count here; the real processor reads the
        // page tree.
        pages = pdf.split("/Type /Page ", -1).length - 1;
    }

    @Implementation
    protected int getNumPages() { return pages; }

    @Implementation
    protected int getPageWidth(int page) { return 612; }

    @Implementation
    protected int getPageHeight(int page) { return 792; }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {}

    @Implementation
    protected void retainPage(int page) {}

    @Implementation
    protected void releasePage(int page) {}

    @Implementation
    protected void ensurePdfDestroyed() {}
}
