package com.p609915198.basemodule.net.response;

/**
 * Ad sent with a room list: self_ad is its picture.
 */
public class AdResponse {
    private String self_ad;

    public String getSelf_ad() { return self_ad; }
    public void setSelf_ad(String self_ad) { this.self_ad = self_ad; }
}
