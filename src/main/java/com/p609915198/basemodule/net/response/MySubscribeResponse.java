/*
 * Holds one subscribed room: its name, summary and cover, a user name and last_update, all as
 * Strings.
 */
package com.p609915198.basemodule.net.response;

/**
 * A subscribed room.
 */
public class MySubscribeResponse {
    private String room_name;
    private String room_summary;
    private String room_cover;
    private String user_name;
    /**
     * last_update is text as received; showing or comparing it as a time means parsing it, with a
     * fallback for text that doesn't parse.
     */
    private String last_update;

    public String getRoom_name() { return room_name; }
    public void setRoom_name(String room_name) { this.room_name = room_name; }
    public String getRoom_summary() { return room_summary; }
    public void setRoom_summary(String room_summary) { this.room_summary = room_summary; }
    public String getRoom_cover() { return room_cover; }
    public void setRoom_cover(String room_cover) { this.room_cover = room_cover; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getLast_update() { return last_update; }
    public void setLast_update(String last_update) { this.last_update = last_update; }
}
