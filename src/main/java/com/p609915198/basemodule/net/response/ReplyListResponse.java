/*
 * Holds one comment: its reply_id, the poster's name and head picture, and the post text, all as
 * Strings.
 */
package com.p609915198.basemodule.net.response;

/**
 * A comment of a room.
 */
public class ReplyListResponse {
    /**
     * reply_id is a String, so matching replies must compare text with equals, not ==.
     */
    private String reply_id;
    private String user_name;
    private String user_head;
    private String post_content;

    public String getReply_id() { return reply_id; }
    public void setReply_id(String reply_id) { this.reply_id = reply_id; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getPost_content() { return post_content; }
    public void setPost_content(String post_content) { this.post_content = post_content; }
}
