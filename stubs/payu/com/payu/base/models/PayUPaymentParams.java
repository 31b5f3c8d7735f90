// Stand-in for PayU's SDK (in.payu, not served here): the payment's parameters and their builder.
package com.payu.base.models;

public class PayUPaymentParams {

    private String key, transactionId, amount, productInfo, firstName, email, phone, surl, furl, userCredential;
    private boolean isProduction;

    public String getKey() { return key; }
    public String getTransactionId() { return transactionId; }
    public String getAmount() { return amount; }
    public String getProductInfo() { return productInfo; }
    public String getFirstName() { return firstName; }
    public String getEmail() { return email; }

    public static class Builder {
        private final PayUPaymentParams p = new PayUPaymentParams();

        public Builder setKey(String v) { p.key = v; return this; }
        public Builder setTransactionId(String v) { p.transactionId = v; return this; }
        public Builder setAmount(String v) { p.amount = v; return this; }
        public Builder setProductInfo(String v) { p.productInfo = v; return this; }
        public Builder setFirstName(String v) { p.firstName = v; return this; }
        public Builder setEmail(String v) { p.email = v; return this; }
        public Builder setPhone(String v) { p.phone = v; return this; }
        public Builder setSurl(String v) { p.surl = v; return this; }
        public Builder setFurl(String v) { p.furl = v; return this; }
        public Builder setUserCredential(String v) { p.userCredential = v; return this; }
        public Builder setIsProduction(boolean v) { p.isProduction = v; return this; }

        public PayUPaymentParams build() { return p; }
    }
}
