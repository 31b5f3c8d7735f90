// Stand-in for PayU's SDK (in.payu, not served here): an API call's reply: the raw body, the parsed result and the call's status.
package com.payu.india.Model;

import org.json.JSONObject;

public class ApiResponse<T> {
    private JSONObject rawResponse;
    private PostData postData;
    private T result;

    public JSONObject getRawResponse() { return rawResponse; }
    public void setRawResponse(JSONObject v) { rawResponse = v; }
    public PostData getPostData() { return postData; }
    public void setPostData(PostData v) { postData = v; }
    public T getResult() { return result; }
    public void setResult(T v) { result = v; }
}
