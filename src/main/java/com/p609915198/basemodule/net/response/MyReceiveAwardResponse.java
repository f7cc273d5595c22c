package com.p609915198.basemodule.net.response;

/**
 * A reward the user's room received.
 */
public class MyReceiveAwardResponse extends MyAwardResponse {
    private String user_name;

    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
}
