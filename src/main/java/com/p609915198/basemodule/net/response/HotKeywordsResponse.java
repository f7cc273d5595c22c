/*
 * Holds one hot keyword as a String, null until set.
 */
package com.p609915198.basemodule.net.response;

/**
 * A hot search keyword.
 */
public class HotKeywordsResponse {
    private String keywords;

    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
}
