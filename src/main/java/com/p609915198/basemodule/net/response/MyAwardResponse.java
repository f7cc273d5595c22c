/*
 * Holds one reward given to a room: the room's name, summary and cover, plus the reward's time and
 * quantity, all as Strings. MyReceiveAwardResponse extends it and adds a user name.
 */
package com.p609915198.basemodule.net.response;

/**
 * A reward the user gave to a room.
 */
public class MyAwardResponse {
    private String room_name;
    private String room_summary;
    private String room_cover;
    private String award_time;
    /**
     * Time and quantity are kept as text, so sorting or summing them needs parsing first.
     */
    private String award_quantity;

    public String getRoom_name() { return room_name; }
    public void setRoom_name(String room_name) { this.room_name = room_name; }
    public String getRoom_summary() { return room_summary; }
    public void setRoom_summary(String room_summary) { this.room_summary = room_summary; }
    public String getRoom_cover() { return room_cover; }
    public void setRoom_cover(String room_cover) { this.room_cover = room_cover; }
    public String getAward_time() { return award_time; }
    public void setAward_time(String award_time) { this.award_time = award_time; }
    public String getAward_quantity() { return award_quantity; }
    public void setAward_quantity(String award_quantity) { this.award_quantity = award_quantity; }
}
