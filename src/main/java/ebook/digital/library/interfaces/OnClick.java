package ebook.digital.library.interfaces;

/**
 * Implementations receive every field at once; adapters without a value for a field pass whatever
 * their row holds.
 */
public interface OnClick {
    // Generic item click; each adapter fills in the fields of the row it renders.
    void position(int pos, String id, String title, String image, String url,
                  String page, String price, String source);
}
