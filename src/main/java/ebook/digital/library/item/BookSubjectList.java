package ebook.digital.library.item;

/**
 * A quiz subject; filled by LegacyMapper from these field names.
 */
public class BookSubjectList {

    /**
     * LegacyMapper fills these by name, so renaming any field leaves it unset.
     */
    private boolean is_ads;
    private String cid;
    private String sid;
    private String subjects_id;
    private String subj_cid;
    private String subj_sid;
    private String subj_lang_type;
    private String subj_title;
    private String subj_subTitle;
    private String subj_image;
    private String status;
}
