package ebook.digital.library.item;

/**
 * A book row; filled by LegacyMapper from these field names.
 */
public class BookList {

    /**
     * LegacyMapper fills these fields by name, so a renamed field stays null, false or 0.
     */
    private boolean is_ads;
    private String native_ad_id;
    private String native_ad_type;
    private String id;
    private String book_title;
    private String book_cover_img;
    private String book_description;
    private String book_views;
    private String total_rate;
    private String rate_avg;
    private String author_name;
    private boolean is_premium;
    private boolean is_locked;
    private int price;
    private String access_status;

    public String getId() {
        return id;
    }

    public String getBook_title() {
        return book_title;
    }

    /**
     * A string, not a number; BookFragment passes it as is into the popular_subtitle format.
     */
    public String getBook_views() {
        return book_views;
    }

    public String getBook_cover_img() {
        return book_cover_img;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getRate_avg() {
        return rate_avg;
    }

    public String getTotal_rate() {
        return total_rate;
    }
}
