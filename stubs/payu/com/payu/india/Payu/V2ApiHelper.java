// Stand-in for PayU's SDK (in.payu, not served here): the V2 API's auth headers; the app holds no V2 token, so there are none.
package com.payu.india.Payu;

import java.util.HashMap;

public class V2ApiHelper {
    private static final V2ApiHelper INSTANCE = new V2ApiHelper();

    public static V2ApiHelper getInstance() { return INSTANCE; }

    public HashMap<String, String> getAuthHeader(String api) { return new HashMap<>(); }
}
