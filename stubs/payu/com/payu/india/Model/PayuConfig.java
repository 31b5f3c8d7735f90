// Stand-in for PayU's SDK (in.payu, not served here): which PayU environment to call and the request body.
package com.payu.india.Model;

public class PayuConfig {
    private int environment;
    private String data;

    public int getEnvironment() { return environment; }
    public void setEnvironment(int v) { environment = v; }
    public String getData() { return data; }
    public void setData(String v) { data = v; }
}
