// Stand-in for PayU's SDK (in.payu, not served here): one way to pay (a bank, wallet, UPI app or card). Parcels are kept in memory only.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaymentOption implements Parcelable {
    public String bankName = "";
    public Object otherParams;
    public boolean bankDown;
    public PaymentType paymentType;
    public String subText, phoneNumber, bankCode, imageURL, category, accountNumber, ifscCode, userAgent, error;
    public Double additionalCharge, gstPercentageValue;
    public CardBinInfo cardBinInfo;
    public ArrayList<PaymentOption> optionList;

    public String getBankName() { return bankName; }
    public Object getOtherParams() { return otherParams; }
    public PaymentType getPaymentType() { return paymentType; }
    public Double getAdditionalCharge() { return additionalCharge; }
    public Double getGstPercentageValue() { return gstPercentageValue; }
    public ArrayList<PaymentOption> getOptionList() { return optionList; }
    public void setUserAgent(String v) { userAgent = v; }
    public void setError(String v) { error = v; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }
}
