// Stand-in for PayU's SDK (in.payu, not served here): receives a V2 API reply.
package com.payu.india.Interfaces;

public interface V2ApiResponseListener<T> {
    void onApiResponse(T response);
}
