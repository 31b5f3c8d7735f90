package ebook.digital.library.interfaces;

/**
 * Implementations receive every field at once; adapters without a value for a field pass whatever
 * their row holds.
 */
public interface OnClick {
    // Generic item click; each adapter fills in the fields of the row it renders.
    void position(int position, String type, String id, String subId, String title,
                  String type1, String type2, String url);
}
