// Stand-in for PayU's SDK (in.payu, not served here): opens the stand-in checkout; it never takes a payment.
package com.payu.checkoutpro;

import android.app.Activity;

import com.payu.base.models.BaseConfig;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

public final class PayUCheckoutPro {

    private PayUCheckoutPro() {}

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        // The config argument is ignored and an empty BaseConfig is used, unlike PayU's SDK, which
        // applies the given config.
        new CheckoutProApiLayer(params, new BaseConfig(), listener).open(activity);
    }
}
