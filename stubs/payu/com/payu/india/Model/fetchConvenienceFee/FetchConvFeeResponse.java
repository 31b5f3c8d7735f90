// Stand-in for PayU's SDK (in.payu, not served here): the convenience fee PayU reports for a payment.
package com.payu.india.Model.fetchConvenienceFee;

import org.json.JSONObject;

public class FetchConvFeeResponse {
    public final JSONObject result;

    public FetchConvFeeResponse(JSONObject result) { this.result = result; }
}
