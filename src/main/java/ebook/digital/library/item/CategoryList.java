package ebook.digital.library.item;

/**
 * A book category; filled by LegacyMapper from these field names.
 */
public class CategoryList {

    /**
     * LegacyMapper fills these by name; a renamed field stays null or false.
     */
    private boolean is_ads;
    private String native_ad_id;
    private String native_ad_type;
    private String cid;
    private String category_name;
    private String total_books;
    private String cat_image_thumb;
    private String cat_image;
    private String sub_cat_status;
}
