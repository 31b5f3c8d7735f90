package ebook.digital.library.item;

/**
 * An author; filled by LegacyMapper from these field names.
 */
public class AuthorList {

    /**
     * LegacyMapper fills these by name, so renaming a field leaves it unset.
     */
    private boolean is_ads;
    private String native_ad_id;
    private String native_ad_type;
    private String author_id;
    private String author_name;
    private String author_image;
}
