/*
 * Holds a user's name and head value as plain strings, read and written through getters and
 * setters with no checks.
 */
package com.p609915198.basemodule.net.response;

/**
 * The user's base data.
 */
public class UserBaseInfoResponse {
    private String user_name;
    private String user_head;

    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
}
