// Stand-in for PayU's SDK (in.payu, not served here): the checkout's session flags (offers, quick pay and NFC off).
package com.payu.base.models;

import java.util.List;

public class InternalConfig {
    public static SelectedOfferInfo selectedOfferInfo;
    public static Object userSelectedOfferInfo;
    public static Object emiOfferInfo;
    public static boolean isNfcEnabled;
    public static boolean isPaymentOptionSelected;
    public static boolean isQuickPayEnabled;
    public static boolean isQuickPayBottomSheetEnabled;
    public static List<?> userAccountInfoList;

    public static SelectedOfferInfo getSelectedOfferInfo() { return selectedOfferInfo; }
    public static Object getUserSelectedOfferInfo() { return userSelectedOfferInfo; }
    public static void setUserSelectedOfferInfo(Object v) { userSelectedOfferInfo = v; }
    public static boolean isPaymentOptionSelected() { return isPaymentOptionSelected; }
    public static void setPaymentOptionSelected(boolean v) { isPaymentOptionSelected = v; }
    public static boolean isQuickPayEnabled() { return isQuickPayEnabled; }
    public static boolean isOfferEnabled() { return false; }
    public static boolean isRetryTxn() { return false; }
    public static boolean isUserPersonalizedOffersAvailable() { return false; }
}
