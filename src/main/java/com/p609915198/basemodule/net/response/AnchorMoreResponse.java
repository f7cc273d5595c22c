/*
 * Holds one host's id, name, head picture and summary as Strings, and implements Serializable so
 * it can go through Java serialization. AnchorListResponse.DataBean extends it with the same
 * fields.
 */
package com.p609915198.basemodule.net.response;

import java.io.Serializable;

/**
 * A host of a label.
 */
public class AnchorMoreResponse implements Serializable {
    private String user_id;
    private String user_name;
    /**
     * Each field stays null until set.
     */
    private String user_head;
    private String user_summary;

    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getUser_summary() { return user_summary; }
    public void setUser_summary(String user_summary) { this.user_summary = user_summary; }
}
