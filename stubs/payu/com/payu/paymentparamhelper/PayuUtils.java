// Stand-in for PayU's SDK (in.payu, not served here): builds the key/value pairs of the SI details in a hash string.
package com.payu.paymentparamhelper;

public class PayuUtils {
    public static String appendKeyValueToStingBuilder(String key, Object value) {
        return "\"" + key + "\":\"" + value + "\",";
    }
}
