/*
 * Wraps a single String in data, null until set.
 */
package com.p609915198.basemodule.net.response;

/**
 * The service WeChat id.
 */
public class KFWEIXINResponse {
    private String data;

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
