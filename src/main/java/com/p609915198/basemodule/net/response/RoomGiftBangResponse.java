/*
 * Holds one ranking entry: user id, name, head picture and total, all Strings.
 * BangResponse.NormalBean extends it and copies these four fields to and from a Parcel.
 */
package com.p609915198.basemodule.net.response;

/**
 * An entry of a room's gift or reward ranking.
 */
public class RoomGiftBangResponse {
    private String user_id;
    private String user_name;
    private String user_head;
    /**
     * total is text, so ranking by it needs parsing.
     */
    private String total;

    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
}
