package ebook.digital.library.response;

/**
 * App config (ads, update prompt, payment); keys are the field names.
 */
public class AppRP {

    /**
     * Gson fills these by key; a key missing from the reply leaves false, 0 or null.
     */
    private String status;
    private String message;
    private boolean interstitial_ad;
    private boolean banner_ad;
    private boolean native_ad;
    private String native_ad_id;
    private int native_cat_position;
    private String ad_network;
    private boolean app_update_status;
    private int app_new_version;
    private String app_subscription_type;
    private String payment_gateway;
    private boolean cancel_update_status;

    public boolean isNative_ad() {
        return native_ad;
    }

    public String getNative_ad_id() {
        return native_ad_id;
    }

    /**
     * 0 when the reply has no native_cat_position.
     */
    public int getNative_cat_position() {
        return native_cat_position;
    }

    public String getAd_network() {
        return ad_network;
    }
}
