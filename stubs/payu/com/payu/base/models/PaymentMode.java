// Stand-in for PayU's SDK (in.payu, not served here): a payment tile (type, name and its options).
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaymentMode implements Parcelable {
    public String name, l1OptionSubText;
    public PaymentType type;
    public ArrayList<PaymentOption> optionDetail;
    private boolean offerValid, globalVault, unlockOptionsTile;

    public boolean isOfferValid() { return offerValid; }
    public void setOfferValid(boolean v) { offerValid = v; }
    public boolean getGlobalVaultPaymentMode() { return globalVault; }
    public boolean isGlobalVaultPaymentMode() { return globalVault; }
    public void setGlobalVaultPaymentMode(boolean v) { globalVault = v; }
    public boolean isUnlockOptionsTile() { return unlockOptionsTile; }
    public void setUnlockOptionsTile(boolean v) { unlockOptionsTile = v; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }
}
