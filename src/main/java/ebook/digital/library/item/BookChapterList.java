package ebook.digital.library.item;

/**
 * A quiz topic (chapter); filled by LegacyMapper from these field names.
 */
public class BookChapterList {

    /**
     * LegacyMapper fills these by name, so renaming any field leaves it unset.
     */
    private boolean is_ads;
    private String chapter_id;
    private String chap_subj_id;
    private String chap_subj_sid;
    private String chap_subj_cid;
    private String chap_subj_title;
    private String chap_subj_subTitle;
    private String chap_lang;
    private String chap_status;
    private String chap_subj_image;
}
