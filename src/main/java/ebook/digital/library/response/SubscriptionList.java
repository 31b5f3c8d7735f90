package ebook.digital.library.response;

/**
 * A subscription plan row.
 */
public class SubscriptionList {

    private String subsId;
    private String subsTitle;
    private String subsSubtitle;
    /**
     * Price and duration stay the strings sent; nothing here parses them.
     */
    private String subsPrice;
    private String subscriptionDuration;
    private String subsBtntxt;
    private String badgeText;
    private String badgeColor;

    public String getSubsId() {
        return subsId;
    }

    public String getSubsTitle() {
        return subsTitle;
    }

    public String getSubsSubtitle() {
        return subsSubtitle;
    }

    public String getSubsPrice() {
        return subsPrice;
    }

    public String getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public String getSubsBtntxt() {
        return subsBtntxt;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getBadgeColor() {
        return badgeColor;
    }
}
