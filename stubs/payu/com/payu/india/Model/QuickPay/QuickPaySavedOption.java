// Stand-in for PayU's SDK (in.payu, not served here): an option the payer saved with PayU (quick pay).
package com.payu.india.Model.QuickPay;

public class QuickPaySavedOption {
    public String ibiboCode, pgTitle, pgDetails, phoneNumber, userCredential, category;
    public String paymentType = "";
    public boolean isPgUP, isTokenTxn;
}
