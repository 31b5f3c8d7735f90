// Stand-in for PayU's SDK (in.payu, not served here): a call's status code, status and result text.
package com.payu.india.Model;

public class PostData {
    private int code;
    private String status, result;

    public int getCode() { return code; }
    public void setCode(int v) { code = v; }
    public String getStatus() { return status; }
    public void setStatus(String v) { status = v; }
    public String getResult() { return result; }
    public void setResult(String v) { result = v; }
}
