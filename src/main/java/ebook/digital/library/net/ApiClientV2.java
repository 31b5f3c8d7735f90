package ebook.digital.library.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import ebook.digital.library.BuildConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiServiceV2 client. The base is BuildConfig.Api_v2 unless the system property
 * "ebook.api.base" names another one.
 */
public class ApiClientV2 {

    public static final String BASE_PROPERTY = "ebook.api.base";

    /**
     * One service per base URL: changing the property at run time builds a new client and keeps
     * the old one.
     */
    private static final Map<String, ApiServiceV2> SERVICES = new HashMap<>();
    private static Context appContext;

    /**
     * Synchronized so two threads cannot build two services for the same base.
     */
    public static synchronized ApiServiceV2 getService(Context context) {
        // Only the application context is kept in this static field, so no activity is held.
        appContext = context.getApplicationContext();
        // The property is read on every call, so a change applies from the next getService.
        String base = System.getProperty(BASE_PROPERTY, BuildConfig.Api_v2);
        ApiServiceV2 service = SERVICES.get(base);
        if (service == null) {
            // The token is read on every request, so a login or logout applies at once.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder b = chain.request().newBuilder().header("Accept", "application/json");
                String token = SessionManager.getToken(appContext);
                // With no token the request goes out without an Authorization header.
                if (token != null) b.header("Authorization", "Bearer " + token);
                return chain.proceed(b.build());
            }).build();
            // Replies reach the screens on the main thread, as Retrofit does by itself on a device.
            Handler main = new Handler(Looper.getMainLooper());
            // Retrofit rejects a base URL whose path does not end in "/".
            service = new Retrofit.Builder().baseUrl(base).client(client).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiServiceV2.class);
            SERVICES.put(base, service);
        }
        return service;
    }
}
