// Stand-in for PayU's SDK (in.payu, not served here): opens PayU connections. PayU's hosts are replaced by the setting payu.base when it is set.
package com.payu.india.Payu;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class PayuUtils {

    public static HttpsURLConnection getHttpsConn(HttpRequest request) throws IOException {
        String url = request.url, base = System.getProperty("payu.base");
        if (base != null) url = base + url.replaceFirst("^https://[^/]+/", "");
        HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(request.method.name());
        conn.setRequestProperty("Content-Type", request.requestType);
        if (request.headers != null) {
            for (Map.Entry<String, String> h : request.headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
        }
        if (request.postData != null) {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request.postData.getBytes(StandardCharsets.UTF_8));
            }
        }
        return conn;
    }

    public static void safeClose(InputStream is) {
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }
}
