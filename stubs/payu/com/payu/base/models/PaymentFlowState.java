// Stand-in for PayU's SDK (in.payu, not served here): the state a payment screen is opened in.
package com.payu.base.models;

public class PaymentFlowState {
    private PaymentState paymentState;

    public PaymentState getPaymentState() { return paymentState; }
    public void setPaymentState(PaymentState v) { paymentState = v; }
}
