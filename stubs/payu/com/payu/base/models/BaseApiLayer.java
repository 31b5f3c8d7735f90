// Stand-in for PayU's SDK (in.payu, not served here): what the checkout screens ask of the payment layer.
package com.payu.base.models;

import com.payu.base.listeners.OnFetchImageListener;

public abstract class BaseApiLayer {
    protected PayUPaymentParams payUPaymentParams;
    protected BaseConfig config;

    public PayUPaymentParams getPayUPaymentParams() { return payUPaymentParams; }
    public BaseConfig getConfig() { return config; }

    public abstract void updatePaymentState(PaymentModel paymentModel, Object toolbar);

    public abstract void getImageForPaymentOption(ImageParam imageParam, OnFetchImageListener listener);

    public abstract void fetchBalanceForOlw(OlwPaymentOption option, String userIdentifier, String bankCode, Object callback);
}
