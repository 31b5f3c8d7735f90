// Stand-in for PayU's SDK (in.payu, not served here): one HTTP request to PayU.
package com.payu.india.Payu;

import java.util.Map;

public class HttpRequest {
    public enum Method { POST }

    Method method;
    String url, postData, requestType;
    Map<String, String> headers;

    public static class Builder {
        private final HttpRequest r = new HttpRequest();

        public Builder setMethod(Method v) { r.method = v; return this; }
        public Builder setURL(String v) { r.url = v; return this; }
        public Builder setPostData(String v) { r.postData = v; return this; }
        public Builder setHeaders(Map<String, String> v) { r.headers = v; return this; }
        public Builder setRequestType(String v) { r.requestType = v; return this; }
        public HttpRequest build() { return r; }
    }
}
