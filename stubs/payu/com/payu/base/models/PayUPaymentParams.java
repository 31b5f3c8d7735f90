// Stand-in for PayU's SDK (in.payu, not served here): the payment's parameters and their builder.
package com.payu.base.models;

import java.util.HashMap;

public class PayUPaymentParams {

    private String key, transactionId, amount, productInfo, firstName, email, phone, surl, furl, userCredential;
    private String additionalCharges, splitPaymentDetails, percentageAdditionalCharges;
    private boolean isProduction;
    private PayUSIParams payUSIParams;
    // The udfs are empty unless a caller sets them.
    private HashMap<String, Object> additionalParams = new HashMap<>();

    public PayUPaymentParams() {
        for (int i = 1; i <= 5; i++) additionalParams.put("udf" + i, "");
    }

    public String getKey() { return key; }
    public String getTransactionId() { return transactionId; }
    public String getAmount() { return amount; }
    public String getProductInfo() { return productInfo; }
    public String getFirstName() { return firstName; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getSurl() { return surl; }
    public String getFurl() { return furl; }
    public String getUserCredential() { return userCredential; }
    public boolean isProduction() { return isProduction; }
    public HashMap<String, Object> getAdditionalParams() { return additionalParams; }
    public PayUSIParams getPayUSIParams() { return payUSIParams; }
    public String getAdditionalCharges() { return additionalCharges; }
    public String getSplitPaymentDetails() { return splitPaymentDetails; }
    public String getPercentageAdditionalCharges() { return percentageAdditionalCharges; }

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
        public Builder setAdditionalParams(HashMap<String, Object> v) { p.additionalParams = v; return this; }
        public Builder setPayUSIParams(PayUSIParams v) { p.payUSIParams = v; return this; }
        public Builder setAdditionalCharges(String v) { p.additionalCharges = v; return this; }
        public Builder setSplitPaymentDetails(String v) { p.splitPaymentDetails = v; return this; }
        public Builder setPercentageAdditionalCharges(String v) { p.percentageAdditionalCharges = v; return this; }

        public PayUPaymentParams build() { return p; }
    }
}
