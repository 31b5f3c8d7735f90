package ebook.digital.library.response;

import java.util.List;

import ebook.digital.library.item.BookList;

/**
 * Book detail; filled by LegacyMapper from these field names.
 */
public class BookDetailRP {

    /**
     * Flags and counts such as is_fav and total_rate are strings here, not booleans or numbers.
     */
    private String status;
    private String id;
    private String cat_id;
    private String aid;
    private String book_title;
    private String book_description;
    private String book_cover_img;
    private String book_bg_img;
    private String book_file_type;
    private String book_file_url;
    private String is_fav;
    private String total_rate;
    private String rate_avg;
    private String book_views;
    private String total_comment;
    private String author_name;
    /**
     * Related books reuse BookList, so its field names apply here too.
     */
    private List<BookList> related_books;
}
