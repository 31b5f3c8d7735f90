package ebook.digital.library.item;

/**
 * A quiz category; filled by LegacyMapper from these field names.
 */
public class QuizCategoryList {

    /**
     * Renaming any field breaks LegacyMapper, which fills them by name.
     */
    private boolean is_ads;
    private String cid;
    private String category_name;
    private String total_books;
    private String cat_image_thumb;
    private String cat_image;
    private String sub_cat_status;
}
