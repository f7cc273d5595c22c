package com.p609915198.basemodule.net;

import com.p609915198.basemodule.net.response.AdResponse;

/**
 * The server's answer: code 200 is success, 208 an expired token; result holds the data.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T result;
    // Sent with some room lists: the ad shown above them.
    private AdResponse ad;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getResult() { return result; }
    public void setResult(T result) { this.result = result; }
    public AdResponse getAd() { return ad; }
    public void setAd(AdResponse ad) { this.ad = ad; }
}
