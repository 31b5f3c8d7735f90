/*
 * Performs one POST to the convenience-fee endpoint, reads the JSON reply and lets
 * V2ApiResponseParser fill the same ApiResponse. doInBackground builds the request from the first
 * PayuConfig: the host comes from its environment, the body from getData and the auth header from
 * V2ApiHelper. Failures are recorded in a PostData attached to the result. onPostExecute then
 * hands that result to the listener given at construction.
 */
package com.payu.india.Tasks;

import android.util.Log;

import com.payu.india.Interfaces.V2ApiResponseListener;
import com.payu.india.Model.ApiResponse;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PostData;
import com.payu.india.Model.fetchConvenienceFee.FetchConvFeeResponse;
import com.payu.india.Payu.HttpRequest;
import com.payu.india.Payu.PayuUtils;
import com.payu.india.Payu.V2ApiHelper;
import com.payu.india.Payu.v2ApiResponseParser.V2ApiResponseParser;
import com.payu.india.Tasks.base.PayUAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Networking Task: fetches convenience fee details
 */
public class FetchConvFeeTask extends PayUAsyncTask<PayuConfig, String, ApiResponse<FetchConvFeeResponse>> {
    private final String TAG = getClass().getSimpleName();

    /**
     * Receives the result once per execution in onPostExecute; it is not null-checked there, so it
     * must be non-null.
     */
    private final V2ApiResponseListener<ApiResponse<FetchConvFeeResponse>> v2ApiResponseListener;

    public FetchConvFeeTask(V2ApiResponseListener<ApiResponse<FetchConvFeeResponse>> v2ApiResponseListener) {
        this.v2ApiResponseListener = v2ApiResponseListener;
    }


    @Override
    protected ApiResponse<FetchConvFeeResponse> doInBackground(PayuConfig... params) {
        Log.d(TAG, "doInBackground");
        ApiResponse<FetchConvFeeResponse> apiResponse = new ApiResponse<>();
        PostData postData = new PostData();
        InputStream is = null;
        String res;
        try {
            // Only the first config is read; an empty params array throws
            // ArrayIndexOutOfBoundsException, which none of the catches below handle.
            PayuConfig payuConfig = params[0];
            URL url = null;
            // Environment 2 selects the sandbox host; 0 and every other value use the api host, so
            // environment 1 also gets api.payu.in.
            switch (payuConfig.getEnvironment()) {
                case 0:
                    url = new URL("https://api.payu.in/");
                    break;
                case 2:
                    url = new URL("https://sandbox.payu.in/");
                    break;
                default:
                    url = new URL("https://api.payu.in/");
            }

            HttpRequest httpRequest = new HttpRequest.Builder()
                    .setMethod(HttpRequest.Method.POST)
                    .setURL(url + "sdk/checkoutx/fetchConvenienceFee")
                    .setPostData(payuConfig.getData())
                    .setHeaders(V2ApiHelper.getInstance().getAuthHeader("fetchConvFee"))
                    .setRequestType("application/json")
                    .build();

            HttpsURLConnection conn = PayuUtils.getHttpsConn(httpRequest);
            // With no connection, the result carries neither raw JSON nor parsed data, and its
            // PostData stays as constructed.
            if (conn != null) {
                is = conn.getInputStream();
                StringBuilder sb = new StringBuilder();
                byte[] bytes = new byte[1024];
                int read;
                // Reads the body in chunks of up to 1024 bytes until read returns -1.
                while ((read = is.read(bytes)) != -1) {
                    sb.append(new String(bytes, 0, read));
                }
                res = sb.toString();
                JSONObject jsonResponse = new JSONObject(res);
                apiResponse.setRawResponse(jsonResponse);
                V2ApiResponseParser v2ApiResponseParser = new V2ApiResponseParser();
                v2ApiResponseParser.parseFetchConvFeeResponse(jsonResponse, apiResponse);
            }
        } catch (MalformedURLException e) {
            Log.d(TAG, " MalformedURLException" + e.getMessage());
            postData.setCode(5022);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, " MalformedURLException" + e.getMessage());
            postData.setCode(5016);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } catch (JSONException e) {
            Log.d(TAG, " JSONException" + e.getMessage());
            postData.setCode(5014);
            postData.setStatus("ERROR");
            postData.setResult(e.getMessage());
        } finally {
            // Runs on success and on failure, so the stream is closed whenever it was opened.
            if (is != null) {
                PayuUtils.safeClose(is);
            }
        }
        // PostData is attached on every path, so callers tell failure apart by its status and
        // code.
        apiResponse.setPostData(postData);
        return apiResponse;
    }

    @Override
    protected void onPostExecute(ApiResponse<FetchConvFeeResponse> apiResponse) {
        super.onPostExecute(apiResponse);
        v2ApiResponseListener.onApiResponse(apiResponse);
    }

}
