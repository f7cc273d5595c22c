/*
 * Holds the user id and token of a login as Strings, both null until set.
 */
package com.p609915198.basemodule.net.response;

/**
 * The logged-in user and the token.
 */
public class LoginResponse {
    private String userid;
    private String token;

    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
