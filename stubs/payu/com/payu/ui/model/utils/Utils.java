// Stand-in for PayU's SDK (in.payu, not served here): helpers the checkout screens share, and the bank lists of the list screen.
package com.payu.ui.model.utils;

import android.content.Context;

import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.base.models.UPIOption;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

public class Utils {
    public static boolean isSiTxn;
    public static boolean isOfferSelected;
    public static ArrayList<PaymentOption> topBankList = new ArrayList<>();
    public static ArrayList<PaymentOption> otherBanksList = new ArrayList<>();
    public static ArrayList<PaymentOption> upiIntentList = new ArrayList<>();

    public static boolean isSiTxn() { return isSiTxn; }

    public static String formatAmount(String amount) {
        try {
            return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount));
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static <K, V> String getBankCodeFromMap(HashMap<K, V> map) {
        Object code = map.get("bankCode");
        return code == null ? null : code.toString();
    }

    public static Object getValueFromPaymentOption(String key, HashMap<?, ?> map) {
        return map == null ? null : map.get(key);
    }

    public static String getCategoryForOffer(String pg) { return pg; }

    public static String getCustomeNoteDetails(PaymentType type, List<Object> notes) { return null; }

    public static Pair<String, String> getGlobalVaultStoredUserToken(Context context) { return new Pair<>(null, null); }

    public static Boolean getUserConsent(Context context) { return null; }

    public static void storeUserConsent(Context context, boolean consent) { }

    public static PaymentModel getPaymentModel(PaymentOption option, PaymentFlowState state) {
        return new PaymentModel(option, state);
    }

    public static String getUpiAnalyticsString(Context context) { return ""; }

    public static PaymentOption getUpiCollectPaymentOption(ArrayList<PaymentOption> options) {
        for (PaymentOption o : options) {
            if (o instanceof UPIOption && o.paymentType == PaymentType.UPI) return o;
        }
        return null;
    }

    public static boolean isEnachPayment(PaymentType type) { return false; }

    public static boolean isListHasItemsWithoutSodexoAndClw(ArrayList<PaymentMode> modes) {
        if (modes == null) return false;
        for (PaymentMode m : modes) if (m.type != PaymentType.SODEXO) return true;
        return false;
    }

    public static boolean isOfferAvailableInPaymentType(PaymentType type) { return false; }

    public static boolean isPaymentOptionAvailable(ArrayList<PaymentOption> options, String bankCode) {
        for (PaymentOption o : options) if (bankCode.equals(o.bankCode)) return true;
        return false;
    }

    public static boolean isSdkAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** MM/YY, a real month, not before this month. */
    public static boolean isValidExpiry(String expiry) {
        String digits = expiry.replace("/", "");
        if (!digits.matches("\\d{4}")) return false;
        int month = Integer.parseInt(digits.substring(0, 2)), year = 2000 + Integer.parseInt(digits.substring(2));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return month >= 1 && month <= 12 && (year > thisYear || (year == thisYear && month >= thisMonth));
    }

    public static boolean isValidNameOnCard(String name) { return !name.trim().isEmpty(); }
}
