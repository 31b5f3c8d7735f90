/*
 * Converts DTOs from the newer network models into the legacy list and response objects: each
 * mapper fills a Gson JsonObject with the JSON keys the legacy class reads, then deserializes it
 * through one shared Gson instance. String fields pass through s(), so nulls become empty text,
 * and numeric fields are written as their string forms. The book, category and author list mappers
 * share applyNativeAdSlot, which reads the global Constant.homeRP and Constant.appRP to decide
 * whether an item is flagged as a native-ad placeholder; when either global is null, no item is
 * flagged. The stub builders produce a HomeRP with one user entry and empty lists, and an AppRP
 * with every ad switch off.
 */
package ebook.digital.library.util;

import com.google.gson.Gson;

import ebook.digital.library.item.AuthorList;
import ebook.digital.library.item.BookList;
import ebook.digital.library.item.BookSubCategoryList;
import ebook.digital.library.item.CategoryList;
import ebook.digital.library.item.QuizCategoryList;
import ebook.digital.library.net.model.AuthorDto;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.CategoryDto;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.QuizSubCategoryDto;
import ebook.digital.library.net.model.QuizSubjectDto;
import ebook.digital.library.net.model.QuizTopicDto;
import ebook.digital.library.net.model.SubCategoryDto;
import ebook.digital.library.net.model.UserDto;
import ebook.digital.library.response.AppRP;
import ebook.digital.library.response.BookDetailRP;
import ebook.digital.library.response.HomeRP;

/**
 * Maps the new API shapes (ebook.digital.library.net.model) into the old
 * RP/list models the activity/adapter classes still use.
 *
 * Strategy: build the old object from a JsonObject that carries the field
 * names the old classes declare, then Gson-deserialize.
 */
public class LegacyMapper {
    /**
     * Gson instances are thread-safe once built, so every mapper reuses this one.
     */
    private static final Gson GSON = new Gson();

    /**
     * addProperty with a null String stores JSON null, so every string field goes through this to
     * reach the legacy object as empty text instead.
     */
    private static String s(String v) { return v == null ? "" : v; }

    // ── BookList ────────────────────────────────────────────────────────────
    public static BookList toLegacyBookList(BookDto b) { return toLegacyBookList(b, -1, 0); }

    /** Native ad slot every 3rd position from startPosition, only when not subscribed. */
    public static BookList toLegacyBookList(BookDto b, int position, int startPosition) {
        // A position of -1, as passed by the one-argument overload, never yields an ad, because
        // applyNativeAdSlot requires position >= 0; startPosition is supplied by the caller here,
        // unlike the category and author mappers.
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        applyNativeAdSlot(o, position, startPosition);
        // The legacy "id" holds the slug, not a numeric id.
        o.addProperty("id", s(b.slug));
        o.addProperty("book_title", s(b.title));
        o.addProperty("book_cover_img", s(b.coverUrl));
        o.addProperty("book_description", s(b.description));
        // Counters become text, e.g. views 120 is written as "120".
        o.addProperty("book_views", String.valueOf(b.views));
        o.addProperty("total_rate", String.valueOf(b.ratingCount));
        o.addProperty("rate_avg", String.valueOf(b.rating));
        // A missing author gives an empty author_name rather than a null.
        o.addProperty("author_name", b.author != null ? s(b.author.name) : "");
        o.addProperty("is_premium", b.isPremium);
        o.addProperty("is_locked", b.isLocked);
        o.addProperty("price", b.price);
        o.addProperty("access_status", b.accessStatus);
        return GSON.fromJson(o, BookList.class);
    }

    // ── CategoryList ───────────────────────────────────────────────────────────
    public static CategoryList toLegacyCategoryList(CategoryDto c) { return toLegacyCategoryList(c, -1); }

    /**
     * The ad offset comes from the app config's native_cat_position; with no AppRP loaded it is 0,
     * which disables ads because applyNativeAdSlot requires startPosition > 0.
     */
    public static CategoryList toLegacyCategoryList(CategoryDto c, int position) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        applyNativeAdSlot(o, position, Constant.appRP != null ? Constant.appRP.getNative_cat_position() : 0);
        o.addProperty("cid", s(c.slug));
        o.addProperty("category_name", s(c.name));
        // A null booksCount is shown as "0".
        o.addProperty("total_books", c.booksCount != null ? String.valueOf(c.booksCount) : "0");
        o.addProperty("cat_image_thumb", s(c.thumbUrl));
        o.addProperty("cat_image", s(c.imageUrl));
        // Book categories always get "0" here, while the subcategory and quiz mappers write "1".
        o.addProperty("sub_cat_status", "0");
        return GSON.fromJson(o, CategoryList.class);
    }

    // Shared ad-slot rule; the start offset is passed in by each content type.
    private static void applyNativeAdSlot(com.google.gson.JsonObject o, int position, int startPosition) {
        // A user counts as subscribed only when the first userDetails entry has subscription
        // status "1"; a missing homeRP or an empty list counts as not subscribed, so ads stay
        // possible.
        boolean isSub = Constant.homeRP != null && !Constant.homeRP.getUserDetails().isEmpty()
                && "1".equals(Constant.homeRP.getUserDetails().get(0).getSubscriptionStatus());
        // The first ad index is startPosition - 1, then every third index after it. With
        // startPosition 4: positions 3, 6 and 9 are ads; position 5 gives 5 - 3 = 2, not a
        // multiple of 3, so it is not. Subscribers, negative positions, a start of 0 or native ads
        // switched off give no ads.
        boolean isAds = !isSub && position >= 0 && startPosition > 0
                && Constant.appRP != null && Constant.appRP.isNative_ad()
                && position >= startPosition - 1
                && (position - (startPosition - 1)) % 3 == 0;
        // is_ads is written even when false, so the legacy flag is always set explicitly.
        o.addProperty("is_ads", isAds);
        if (isAds) {
            // Only ad slots get an ad id and network; appRP is non-null here because isAds
            // required it.
            o.addProperty("native_ad_id", Constant.appRP.getNative_ad_id());
            o.addProperty("native_ad_type", Constant.appRP.getAd_network());
        }
    }

    // ── BookSubCategoryList ──────────────────────────────────────────────────────
    public static BookSubCategoryList toLegacyBookSubCategoryList(SubCategoryDto s) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        // Subcategories are never flagged as ads, and they take no position.
        o.addProperty("is_ads", false);
        // Numeric ids become strings, e.g. id 7 becomes "7".
        o.addProperty("sid", String.valueOf(s.id));
        o.addProperty("sub_cid", String.valueOf(s.categoryId));
        o.addProperty("sub_category_name", s(s.name));
        o.addProperty("sub_category_image", s(s.imageUrl));
        o.addProperty("sub_image_thumb", s(s.thumbUrl));
        o.addProperty("sub_cat_status", "1");
        return GSON.fromJson(o, BookSubCategoryList.class);
    }

    // ── BookDetailRP ──────────────────────────────────────────────────────────
    public static BookDetailRP toLegacyBookDetail(BookDto b) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        // A fixed status "1" is written; nothing in BookDto sets it.
        o.addProperty("status", "1");
        o.addProperty("id", s(b.slug));
        o.addProperty("cat_id", b.category != null ? s(b.category.slug) : "");
        o.addProperty("aid", b.author != null ? s(b.author.slug) : "");
        o.addProperty("book_title", s(b.title));
        o.addProperty("book_description", s(b.description));
        o.addProperty("book_cover_img", s(b.coverUrl));
        // The cover URL doubles as the background image.
        o.addProperty("book_bg_img", s(b.coverUrl));
        // isEpub() picks the file type: "epub" when true, "pdf" for everything else.
        o.addProperty("book_file_type", b.isEpub() ? "epub" : "pdf");
        o.addProperty("book_file_url", s(b.fileUrl));
        // Favourite state and comment count are fixed defaults.
        o.addProperty("is_fav", "false");
        o.addProperty("total_rate", String.valueOf(b.ratingCount));
        o.addProperty("rate_avg", String.valueOf(b.rating));
        o.addProperty("book_views", String.valueOf(b.views));
        o.addProperty("total_comment", "0");
        o.addProperty("author_name", b.author != null ? s(b.author.name) : "");
        // Empty arrays make the related-book and comment lists deserialize as empty rather than
        // absent.
        o.add("related_books", new com.google.gson.JsonArray());
        o.add("user_comments", new com.google.gson.JsonArray());
        return GSON.fromJson(o, BookDetailRP.class);
    }

    // ── AuthorList ────────────────────────────────────────────────────────────
    public static AuthorList toLegacyAuthorList(AuthorDto a) { return toLegacyAuthorList(a, -1); }

    public static AuthorList toLegacyAuthorList(AuthorDto a, int position) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        // Authors use the same native_cat_position offset as categories, so both lists place ads
        // at the same indices.
        applyNativeAdSlot(o, position, Constant.appRP != null ? Constant.appRP.getNative_cat_position() : 0);
        o.addProperty("author_id", s(a.slug));
        o.addProperty("author_name", s(a.name));
        o.addProperty("author_image", s(a.imageUrl));
        return GSON.fromJson(o, AuthorList.class);
    }

    // ── Stub HomeRP with a single userDetails entry and empty lists ────────
    public static HomeRP buildStubHomeRP(UserDto user) {
        com.google.gson.JsonObject u = new com.google.gson.JsonObject();
        // A null user becomes a guest with id "0" and name "Guest".
        u.addProperty("id", user != null ? String.valueOf(user.id) : "0");
        u.addProperty("name", user != null ? user.name : "Guest");
        u.addProperty("email", user != null ? user.email : "");
        u.addProperty("phone", user != null ? user.phone : "");
        // Subscription status is "1" only for a user with an active subscription;
        // applyNativeAdSlot reads exactly this entry.
        u.addProperty("subscription_status", user != null && user.hasActiveSubscription ? "1" : "0");
        u.addProperty("status", "1");
        // Ads are shown for a guest, or when the user's shouldShowAds is true.
        u.addProperty("should_show_ads", user == null || user.shouldShowAds ? "1" : "0");
        // Badge fields are added only when the user has a badge; otherwise they stay absent.
        if (user != null && user.badge != null) {
            u.addProperty("badge_text", user.badge.text);
            u.addProperty("badge_color", user.badge.color);
            u.addProperty("badge_icon", user.badge.icon);
        }
        // Exactly one userDetails entry is built, which is the entry get(0) in applyNativeAdSlot
        // reads.
        com.google.gson.JsonArray userDetails = new com.google.gson.JsonArray();
        userDetails.add(u);
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("status", "1");
        o.addProperty("message", "");
        o.add("userDetails", userDetails);
        // Every content list starts empty.
        o.add("slider_books", new com.google.gson.JsonArray());
        o.add("continue_books", new com.google.gson.JsonArray());
        o.add("latest_books", new com.google.gson.JsonArray());
        o.add("popular_books", new com.google.gson.JsonArray());
        o.add("category_list", new com.google.gson.JsonArray());
        o.add("quizcategory_list", new com.google.gson.JsonArray());
        o.add("author_list", new com.google.gson.JsonArray());
        return GSON.fromJson(o, HomeRP.class);
    }

    /**
     * With native_ad false, applyNativeAdSlot flags nothing while this stub is the loaded AppRP.
     */
    public static AppRP buildStubAppRP() {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("status", "1");
        o.addProperty("message", "");
        o.addProperty("interstitial_ad", false);
        o.addProperty("banner_ad", false);
        o.addProperty("native_ad", false);
        o.addProperty("ad_network", "");
        o.addProperty("app_update_status", false);
        o.addProperty("app_new_version", 0);
        o.addProperty("app_subscription_type", "");
        o.addProperty("payment_gateway", "");
        o.addProperty("cancel_update_status", false);
        return GSON.fromJson(o, AppRP.class);
    }

    // ── Quiz mappers ──────────────────────────────────────────────────────────────
    public static QuizCategoryList toLegacyQuizCategoryList(QuizCategoryDto c) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("is_ads", false);
        // Quiz categories keep a numeric id as text, unlike book categories, which use the slug.
        o.addProperty("cid", String.valueOf(c.id));
        o.addProperty("category_name", s(c.name));
        // total_books is fixed at "0" for quiz categories.
        o.addProperty("total_books", "0");
        o.addProperty("cat_image_thumb", s(c.thumbUrl));
        o.addProperty("cat_image", s(c.imageUrl));
        o.addProperty("sub_cat_status", "1");
        return GSON.fromJson(o, QuizCategoryList.class);
    }

    /**
     * Quiz subcategories reuse BookSubCategoryList with the same keys as book subcategories.
     */
    public static BookSubCategoryList toLegacyQuizSubCategoryList(QuizSubCategoryDto s) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("is_ads", false);
        o.addProperty("sid", String.valueOf(s.id));
        o.addProperty("sub_cid", String.valueOf(s.categoryId));
        o.addProperty("sub_category_name", s(s.name));
        o.addProperty("sub_category_image", s(s.imageUrl));
        o.addProperty("sub_image_thumb", s(s.thumbUrl));
        o.addProperty("sub_cat_status", "1");
        return GSON.fromJson(o, BookSubCategoryList.class);
    }

    public static ebook.digital.library.item.BookSubjectList toLegacyQuizSubjectList(QuizSubjectDto s) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("is_ads", false);
        // The category and subcategory ids are written under two key sets, cid/sid and
        // subj_cid/subj_sid.
        o.addProperty("cid", String.valueOf(s.categoryId));
        o.addProperty("sid", String.valueOf(s.subcategoryId));
        o.addProperty("subjects_id", String.valueOf(s.id));
        o.addProperty("subj_cid", String.valueOf(s.categoryId));
        o.addProperty("subj_sid", String.valueOf(s.subcategoryId));
        // The language value is written through String.valueOf, so it reaches the legacy field as
        // text.
        o.addProperty("subj_lang_type", String.valueOf(s.lang));
        o.addProperty("subj_title", s(s.title));
        o.addProperty("subj_subTitle", s(s.subtitle));
        o.addProperty("subj_image", s(s.imageUrl));
        o.addProperty("status", "1");
        return GSON.fromJson(o, ebook.digital.library.item.BookSubjectList.class);
    }

    /**
     * A quiz topic maps to a chapter entry, with its parent subject, subcategory and category ids.
     */
    public static ebook.digital.library.item.BookChapterList toLegacyQuizTopicList(QuizTopicDto t) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("is_ads", false);
        o.addProperty("chapter_id", String.valueOf(t.id));
        o.addProperty("chap_subj_id", String.valueOf(t.subjectId));
        o.addProperty("chap_subj_sid", String.valueOf(t.subcategoryId));
        o.addProperty("chap_subj_cid", String.valueOf(t.categoryId));
        o.addProperty("chap_subj_title", s(t.title));
        o.addProperty("chap_subj_subTitle", s(t.subtitle));
        o.addProperty("chap_lang", String.valueOf(t.lang));
        o.addProperty("chap_status", "1");
        o.addProperty("chap_subj_image", s(t.imageUrl));
        return GSON.fromJson(o, ebook.digital.library.item.BookChapterList.class);
    }
}
