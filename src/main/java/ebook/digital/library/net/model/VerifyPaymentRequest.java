package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Razorpay's payment result, sent for the server to check the signature.
 */
public class VerifyPaymentRequest implements Serializable {
    /**
     * The JSON keys keep the razorpay_ prefix that the Java names drop. The three values must stay
     * unchanged, since the server checks the signature over them.
     */
    @SerializedName("razorpay_order_id") public String orderId;
    @SerializedName("razorpay_payment_id") public String paymentId;
    @SerializedName("razorpay_signature") public String signature;

    public VerifyPaymentRequest(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }
}
