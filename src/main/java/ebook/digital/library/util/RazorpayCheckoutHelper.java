/*
 * Starts a payment for an order the backend has already created, then confirms it with the
 * backend. launchCheckout picks the gateway from order.gateway: "payu" starts PayUCheckoutActivity
 * for a result, and any other value goes to launch, which configures Razorpay Checkout with the
 * order's key and options. verify is independent of both launch methods; it posts the order id,
 * payment id and signature, and reports only success or failure through VerifyCallback.
 */
package ebook.digital.library.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.razorpay.Checkout;

import ebook.digital.library.R;
import ebook.digital.library.activity.PayUCheckoutActivity;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.CheckoutOrderDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.net.model.VerifyPaymentRequest;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Launches the payment gateway checkout and verifies payments with the backend. */
public final class RazorpayCheckoutHelper {

    /**
     * verify calls exactly one of these per request.
     */
    public interface VerifyCallback {
        void onVerified();

        void onFailed();
    }

    /**
     * Static helpers only.
     */
    private RazorpayCheckoutHelper() {}

    /**
     * Launches whichever gateway the backend named in {@link CheckoutOrderDto#gateway}:
     * PayU is started for result with {@code payuRequestCode}, anything else goes to Razorpay.
     */
    public static void launchCheckout(Activity activity, CheckoutOrderDto order,
                                      String prefillEmail, String prefillPhone,
                                      int payuRequestCode) {
        // A null order cannot be routed, so the user gets a toast instead.
        if (order == null) {
            Toast.makeText(activity, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        // The match is case-sensitive, and a null gateway falls through to Razorpay.
        if ("payu".equals(order.gateway)) {
            if (order.params == null) {
                Toast.makeText(activity, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
                return;
            }
            // The PayU result returns to the activity under payuRequestCode.
            activity.startActivityForResult(
                    PayUCheckoutActivity.buildIntent(activity, order.params, order.isProduction),
                    payuRequestCode);
        } else {
            launch(activity, order, prefillEmail, prefillPhone);
        }
    }

    public static void launch(Activity activity, CheckoutOrderDto order,
                              String prefillEmail, String prefillPhone) {
        // Razorpay needs both an order id and a non-empty key id; without them only a toast is
        // shown.
        if (order == null || order.orderId == null || order.keyId == null || order.keyId.isEmpty()) {
            Toast.makeText(activity, "Payment is currently unavailable. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        Checkout checkout = new Checkout();
        checkout.setKeyID(order.keyId);
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", order.orderId);
            options.put("amount", order.amount);
            options.put("currency", order.currency);
            options.put("name", activity.getString(R.string.app_name));
            JSONObject prefill = new JSONObject();
            // Prefill keys are added only when given; "contact" carries the phone number.
            if (prefillEmail != null) prefill.put("email", prefillEmail);
            if (prefillPhone != null) prefill.put("contact", prefillPhone);
            options.put("prefill", prefill);
            checkout.open(activity, options);
        } catch (JSONException e) {
            // Only JSON building errors are caught here, and they are shown as a toast.
            Toast.makeText(activity, "Could not start payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /** Asks the backend to verify the payment signature. */
    public static void verify(Context context, String orderId, String paymentId,
                              String signature, VerifyCallback callback) {
        VerifyPaymentRequest body = new VerifyPaymentRequest(orderId, paymentId, signature);
        ApiClientV2.getService(context).verifyPayment(body).enqueue(new Callback<SingleResponse<Object>>() {
            @Override
            public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> response) {
                // Any successful HTTP response counts as verified; the body is not inspected.
                if (response.isSuccessful()) callback.onVerified(); else callback.onFailed();
            }

            @Override
            public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
                // Network errors also report failure.
                callback.onFailed();
            }
        });
    }
}
