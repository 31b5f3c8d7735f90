package ebook.digital.library.item;

/**
 * A book or quiz subcategory; filled by LegacyMapper from these field names.
 */
public class BookSubCategoryList {

    /**
     * LegacyMapper fills these by name, so renaming any field leaves it unset.
     */
    private boolean is_ads;
    private String sid;
    private String sub_cid;
    private String sub_category_name;
    private String sub_category_image;
    private String sub_image_thumb;
    private String sub_cat_status;
}
