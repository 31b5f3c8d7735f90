package ebook.digital.library.item;

/**
 * A home slider entry: a picture with a title that opens a book (target = slug) or a quiz
 * category (target = id).
 */
public class SliderList {

    public int id;
    public String title;
    public String image_url;
    /**
     * type decides whether target holds a book slug or a quiz category id.
     */
    public String type;
    public String target;
}
