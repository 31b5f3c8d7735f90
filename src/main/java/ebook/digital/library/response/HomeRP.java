package ebook.digital.library.response;

import java.util.List;

import ebook.digital.library.item.AuthorList;
import ebook.digital.library.item.BookList;
import ebook.digital.library.item.CategoryList;
import ebook.digital.library.item.QuizCategoryList;
import ebook.digital.library.item.SliderList;

/**
 * Home data; keys are the field names. userDetails holds the signed-in user (or a guest).
 */
public class HomeRP {

    private String status;
    private String message;
    /**
     * A list even for one user; null when the reply has no userDetails key.
     */
    private List<UserDetail> userDetails;
    private List<SliderList> slider_books;
    private List<BookList> continue_books;
    private List<BookList> latest_books;
    private List<BookList> popular_books;
    private List<CategoryList> category_list;
    private List<QuizCategoryList> quizcategory_list;
    private List<AuthorList> author_list;

    public List<UserDetail> getUserDetails() {
        return userDetails;
    }

    /**
     * Static, so it can be built without an enclosing HomeRP.
     */
    public static class UserDetail {

        private String id;
        private String name;
        private String email;
        private String phone;
        private String subscription_status;
        private String status;
        /**
         * should_show_ads is a string here, unlike the boolean on UserDto.
         */
        private String should_show_ads;
        private String badge_text;
        private String badge_color;
        private String badge_icon;

        /**
         * The raw string as sent; null when the key is absent.
         */
        public String getSubscriptionStatus() {
            return subscription_status;
        }
    }
}
