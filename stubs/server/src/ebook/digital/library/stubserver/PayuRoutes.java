// Stand-in for PayU's servers: the merchant's payment options, the convenience fee and the crash-report store,
// also served over HTTPS (a key made at start) because PayU's clients open HttpsURLConnections.
package ebook.digital.library.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class PayuRoutes {

    public static void register(Router r, Store s) {
        r.get("payu/payment-options", q -> {
            if (!PaymentRoutes.PAYU_KEY.equals(q.query("key"))) return Reply.error(404, "Unknown merchant key.");
            JsonObject o = new JsonObject();
            o.add("netBanks", banks("SBIB", "State Bank of India", "HDFB", "HDFC Bank", "ICIB", "ICICI Bank",
                    "AXIB", "Axis Bank", "PNBB", "Punjab National Bank"));
            o.add("wallets", banks("AMON", "Airtel Money", "PAYTM", "Paytm"));
            JsonObject upi = new JsonObject();
            upi.addProperty("category", "Default");
            upi.addProperty("additionalCharge", "0");
            o.add("upi", upi);
            JsonArray saved = new JsonArray();
            saved.add(saved("VISA", "CC", "HDFC-411111XXXXXX1111", "tok_visa_1111", true));
            saved.add(saved("UPI", "UPI", "UPI-student", "student@upi", false));
            saved.add(saved("SBIB", "NB", "State Bank of India", null, false));
            o.add("savedOptions", saved);
            return Reply.ok(o);
        });

        // The fee is none; the reply gives the amount it applies to.
        r.post("payu/sdk/checkoutx/fetchConvenienceFee", q -> {
            String amount = q.str("amount");
            if (amount == null || !amount.matches("\\d+(\\.\\d+)?")) return Reply.error(400, "The amount is required.");
            JsonObject result = new JsonObject();
            result.addProperty("amount", new BigDecimal(amount).setScale(2).toPlainString());
            result.addProperty("convenienceFee", "0.00");
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.add("result", result);
            return Reply.ok(o);
        });

        r.post("payu/api/{project}/store/", q -> {
            String auth = q.header("X-Sentry-Auth");
            // Only the presence of "sentry_key=" is checked here, while Sentry itself also rejects
            // a key that does not belong to the project in the path.
            if (auth == null || !auth.contains("sentry_key=")) return Reply.error(401, "Missing sentry key.");
            JsonObject report = q.body().deepCopy();
            report.addProperty("project", q.param("project"));
            s.insert("crash_reports", report);
            JsonObject o = new JsonObject();
            // The id is fresh random hex, whereas Sentry answers with the event_id of the event it
            // stored.
            o.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            return Reply.ok(o);
        });
    }

    private static JsonArray banks(String... codeAndName) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < codeAndName.length; i += 2) {
            JsonObject b = new JsonObject();
            b.addProperty("bankCode", codeAndName[i]);
            b.addProperty("bankName", codeAndName[i + 1]);
            b.addProperty("additionalCharge", "0");
            a.add(b);
        }
        return a;
    }

    private static JsonObject saved(String code, String type, String title, String details, boolean token) {
        JsonObject o = new JsonObject();
        o.addProperty("ibiboCode", code);
        o.addProperty("paymentType", type);
        o.addProperty("category", type);
        o.addProperty("pgTitle", title);
        o.addProperty("pgDetails", details);
        o.addProperty("isPgUP", true);
        o.addProperty("isTokenTxn", token);
        return o;
    }

    /** Serves the server's routes over HTTPS on loopback too, trusted by this JVM's HTTPS clients; returns PayU's base. */
    public static HttpsServer https(StubServer server) {
        try {
            Path store = Files.createTempDirectory("payu").resolve("key.p12");
            char[] pass = "stubpass".toCharArray();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore",
                    store.toString(), "-storetype", "PKCS12", "-storepass", "stubpass", "-alias", "payu", "-keyalg", "RSA",
                    "-dname", "CN=localhost", "-validity", "2").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store.toFile())) {
                keys.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keys);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.createContext("/", server::handle);
            s.start();
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals(s.getAddress().getAddress().getHostAddress()));
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String base(HttpsServer s) {
        return "https://" + s.getAddress().getAddress().getHostAddress() + ":" + s.getAddress().getPort() + StubServer.PREFIX + "payu/";
    }
}
