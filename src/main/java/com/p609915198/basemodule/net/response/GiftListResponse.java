/*
 * Holds a sendable gift's name, cover picture and price as Strings.
 */
package com.p609915198.basemodule.net.response;

/**
 * A gift that can be sent.
 */
public class GiftListResponse {
    private String gift_name;
    private String gift_cover;
    /**
     * The price is text, so any sum or comparison must parse it first and handle text that is not
     * a number.
     */
    private String gift_price;

    public String getGift_name() { return gift_name; }
    public void setGift_name(String gift_name) { this.gift_name = gift_name; }
    public String getGift_cover() { return gift_cover; }
    public void setGift_cover(String gift_cover) { this.gift_cover = gift_cover; }
    public String getGift_price() { return gift_price; }
    public void setGift_price(String gift_price) { this.gift_price = gift_price; }
}
