// Stand-in for PayU's SDK (in.payu, not served here): turns a V2 API body into its result.
package com.payu.india.Payu.v2ApiResponseParser;

import com.payu.india.Model.ApiResponse;
import com.payu.india.Model.fetchConvenienceFee.FetchConvFeeResponse;

import org.json.JSONObject;

public class V2ApiResponseParser {
    public void parseFetchConvFeeResponse(JSONObject body, ApiResponse<FetchConvFeeResponse> response) {
        JSONObject result = body.optJSONObject("result");
        if (result != null) response.setResult(new FetchConvFeeResponse(result));
    }
}
