// Stand-in for PayU's SDK (in.payu, not served here): standing-instruction (mandate) details.
package com.payu.base.models;

public class PayUSIParams {
    public boolean isFreeTrial;
    public String paymentStartDate, paymentEndDate, billingAmount, billingCurrency, remarks, billingDate;
    public String ccCategory, ccCardType;
    public PayUBillingCycle billingCycle;
    public Integer billingInterval;
    public PayUBillingLimit billingLimit;
    public PayUBillingRule billingRule;
    private boolean isPreAuthTxn;

    public boolean isPreAuthTxn() { return isPreAuthTxn; }
    public void setPreAuthTxn(boolean v) { isPreAuthTxn = v; }

    public enum PayUBillingCycle { DAILY, WEEKLY, MONTHLY, YEARLY, ONCE, ADHOC }
    public enum PayUBillingLimit { ON, BEFORE, AFTER }
    public enum PayUBillingRule { MAX, EXACT }
}
