// Stand-in for PayU's SDK (in.payu, not served here): asks the merchant for the payment hash, then reports the payment failed; it never takes a payment.
package com.payu.checkoutpro;

import android.app.Activity;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import java.util.HashMap;

public final class PayUCheckoutPro {

    private PayUCheckoutPro() {}

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        // key|txnid|amount|productinfo|firstname|email|udf1..udf5 (empty)|||||| : the merchant's server appends its salt.
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", "payment_source");
        request.put("hashString", params.getKey() + "|" + params.getTransactionId() + "|" + params.getAmount() + "|"
                + params.getProductInfo() + "|" + params.getFirstName() + "|" + params.getEmail() + "|||||||||||");
        listener.generateHash(request, hashes -> {
            HashMap<String, Object> response = new HashMap<>();
            response.put("payuResponse", "{\"status\":\"failure\",\"txnid\":\"" + params.getTransactionId() + "\"}");
            listener.onPaymentFailure(response);
        });
    }
}
