package ebook.digital.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.LruCache;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import ebook.digital.library.R;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.net.SessionManager;
import ebook.digital.library.preferences.SharedPrefrence;

/**
 * Helpers shared by the screens: login state, network check, alerts, preferences and item clicks.
 */
public class Method {

    /**
     * Set by every constructor. getImageLoader needs a Method to have been built first, or the
     * queue gets a null context.
     */
    private static Context appContext;
    private static ImageLoader imageLoader;

    public Activity activity;
    public SharedPrefrence preferencess;
    private final SharedPreferences pref;
    public SharedPreferences.Editor editor;
    public String userImage = "user_image";
    private OnClick onClick;

    public Method(Activity activity) {
        this(activity, null);
    }

    public Method(Activity activity, OnClick onClick) {
        this.activity = activity;
        this.onClick = onClick;
        // The application context, so the static field never holds on to the activity.
        appContext = activity.getApplicationContext();
        preferencess = new SharedPrefrence(activity);
        pref = SharedPrefrence.prefs(activity);
        editor = pref.edit();
    }

    /** Logged in while SessionManager holds a token. */
    public boolean isLogin() {
        // Only checks that a token is present; its validity is not checked here.
        return SessionManager.getToken(activity) != null;
    }

    public String userId() {
        // Null when no id has been stored.
        return pref.getString("user_id", null);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null with no network. "Connected" does not prove the server is
        // reachable.
        return info != null && info.isConnected();
    }

    public void alertBox(String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    /** There are no ads: a click goes straight to the item's callback. */
    public void onClickAd(int position, String type, String id, String subId, String title,
                          String type1, String type2, String url) {
        // Needs the two-argument constructor; the one-argument one leaves onClick null.
        onClick.position(position, type, id, subId, title, type1, type2, url);
    }

    public void forceRTLIfSupported() {
        // Any resource value other than "true" leaves the layout direction as it is.
        if ("true".equals(activity.getString(R.string.isRTL))) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public int getScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** One loader for NetworkImageView, with a small in-memory cache. */
    public static ImageLoader getImageLoader() {
        // Built once and kept for the life of the process.
        if (imageLoader == null) {
            imageLoader = new ImageLoader(Volley.newRequestQueue(appContext), new ImageLoader.ImageCache() {
                // sizeOf is not overridden, so the limit is 20 bitmaps, whatever their size.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }
}
