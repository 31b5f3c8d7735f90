/*
 * Runs a PayU checkout from a map of payment fields and reports the outcome to the caller through
 * setResult. onCreate checks the fields, keeps the transaction id and opens PayUCheckoutPro; the
 * SDK then calls back to this activity for hashes and for the final outcome. Each hash is computed
 * by the server through payuHash. A success, or a cancel after the transaction started, is not
 * trusted as it stands: verifyAndFinish asks the server about txnid first. Every path ends in
 * either finishWithStatus("success") or finishCancelled.
 */
package ebook.digital.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.PayuHashDto;
import ebook.digital.library.net.model.PayuHashRequest;
import ebook.digital.library.net.model.PayuVerifyTransactionRequest;
import ebook.digital.library.net.model.SingleResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts PayU's checkout UI and verifies the transaction with the server before
 * returning a result.
 */
public class PayUCheckoutActivity extends AppCompatActivity {

    /**
     * Intent extra keys shared with callers: the first two are read in onCreate, and EXTRA_STATUS
     * is written into the result.
     */
    public static final String EXTRA_PARAMS = "params";
    public static final String EXTRA_IS_PRODUCTION = "is_production";
    public static final String EXTRA_STATUS = "status";

    /**
     * Set in onCreate before the checkout opens, and read later by verifyAndFinish.
     */
    private String txnid;

    /**
     * The map is copied into a HashMap because putExtra needs a Serializable value. The copy also
     * keeps later changes to the caller's map out of the intent.
     */
    public static Intent buildIntent(Activity activity, Map<String, String> params, boolean isProduction) {
        Intent intent = new Intent(activity, PayUCheckoutActivity.class);
        intent.putExtra(EXTRA_PARAMS, new HashMap<>(params));
        intent.putExtra(EXTRA_IS_PRODUCTION, isProduction);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An unchecked cast; the extra is the HashMap that buildIntent stored.
        Map<String, String> params =
                (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        boolean isProduction = getIntent().getBooleanExtra(EXTRA_IS_PRODUCTION, false);

        // Only key and txnid are required. The other fields may be null and are passed to the
        // builder as they are.
        if (params == null || params.get("key") == null || params.get("txnid") == null) {
            finishCancelled();
            return;
        }

        txnid = params.get("txnid");
        PayUPaymentParams payUPaymentParams = new PayUPaymentParams.Builder()
                .setKey(params.get("key"))
                .setTransactionId(txnid)
                .setAmount(params.get("amount"))
                .setProductInfo(params.get("productinfo"))
                .setFirstName(params.get("firstname"))
                .setEmail(params.get("email"))
                .setPhone(params.get("phone"))
                .setSurl(params.get("surl"))
                .setFurl(params.get("furl"))
                .setUserCredential(params.get("key") + ":" + params.get("email"))
                .setIsProduction(isProduction)
                .build();

        PayUCheckoutPro.open(this, payUPaymentParams, new PayUCheckoutProConfig(), new PayUCheckoutProListener() {
            @Override
            public void onPaymentSuccess(Object response) {
                // The SDK's success alone is not reported; the server's verification decides the
                // result.
                verifyAndFinish();
            }

            @Override
            public void onPaymentFailure(Object response) {
                // A failure reported by the SDK ends as cancelled with no server check.
                finishCancelled();
            }

            @Override
            public void onPaymentCancel(boolean isTxnInitiated) {
                if (isTxnInitiated) {
                    // The transaction was initiated, so its outcome is checked with the server.
                    verifyAndFinish();
                } else {
                    finishCancelled();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // Falls back to a fixed message when there is no error object or its message is
                // empty.
                String message = errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorMessage())
                        ? errorResponse.getErrorMessage() : "Payment could not be started.";
                Toast.makeText(PayUCheckoutActivity.this, message, Toast.LENGTH_LONG).show();
                finishCancelled();
            }

            @Override
            public void setWebViewProperties(WebView webView, Object advancedWebViewClient) {
            }

            @Override
            public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                // The SDK sends the name of the hash it needs and the string to hash; postSalt is
                // optional and is sent as an empty string when absent.
                String hashName = valueMap.get("hashName");
                String hashString = valueMap.get("hashString");
                String postSalt = valueMap.get("postSalt");
                // Without a hash name or hash string, no request is made and the listener is not
                // called.
                if (TextUtils.isEmpty(hashName) || TextUtils.isEmpty(hashString)) {
                    return;
                }
                ApiClientV2.getService(PayUCheckoutActivity.this)
                        .payuHash(new PayuHashRequest(hashName, hashString, postSalt != null ? postSalt : ""))
                        .enqueue(new Callback<SingleResponse<PayuHashDto>>() {
                            @Override
                            public void onResponse(Call<SingleResponse<PayuHashDto>> call, Response<SingleResponse<PayuHashDto>> response) {
                                // The reply map is keyed by the hash name the server returns, with
                                // the computed hash as its value.
                                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                                    HashMap<String, String> dataMap = new HashMap<>();
                                    dataMap.put(response.body().data.hashName, response.body().data.hash);
                                    hashGenerationListener.onHashGenerated(dataMap);
                                }
                            }

                            @Override
                            public void onFailure(Call<SingleResponse<PayuHashDto>> call, Throwable t) {
                            }
                        });
            }
        });
    }

    /**
     * Any successful HTTP status counts as verified, whatever the body holds; a non-2xx status or
     * a network failure ends as cancelled.
     */
    private void verifyAndFinish() {
        ApiClientV2.getService(this).payuVerifyTransaction(new PayuVerifyTransactionRequest(txnid))
                .enqueue(new Callback<SingleResponse<Object>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
                        if (response.isSuccessful()) {
                            finishWithStatus("success");
                        } else {
                            finishCancelled();
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
                        finishCancelled();
                    }
                });
    }

    /**
     * The only path that returns RESULT_OK, and it is reached only after server verification.
     */
    private void finishWithStatus(String status) {
        Intent result = new Intent();
        result.putExtra(EXTRA_STATUS, status);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Used for every non-success outcome, including missing parameters, so callers always find a
     * status extra.
     */
    private void finishCancelled() {
        Intent result = new Intent();
        result.putExtra(EXTRA_STATUS, "failed");
        setResult(Activity.RESULT_CANCELED, result);
        finish();
    }
}
