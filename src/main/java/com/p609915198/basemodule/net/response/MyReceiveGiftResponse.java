/*
 * Holds one received gift: a user's name and head, the gift's name and cover, a room name and
 * audio_set, all as Strings.
 */
package com.p609915198.basemodule.net.response;

/**
 * A gift the user's work received.
 */
public class MyReceiveGiftResponse {
    /**
     * Shares several field names with MyGiftResponse but does not extend it, so a change to one
     * does not reach the other.
     */
    private String user_name;
    private String user_head;
    private String gift_name;
    private String gift_cover;
    private String room_name;
    /**
     * audio_set is kept as given, as text; nothing here splits or checks it.
     */
    private String audio_set;

    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getUser_head() { return user_head; }
    public void setUser_head(String user_head) { this.user_head = user_head; }
    public String getGift_name() { return gift_name; }
    public void setGift_name(String gift_name) { this.gift_name = gift_name; }
    public String getGift_cover() { return gift_cover; }
    public void setGift_cover(String gift_cover) { this.gift_cover = gift_cover; }
    public String getRoom_name() { return room_name; }
    public void setRoom_name(String room_name) { this.room_name = room_name; }
    public String getAudio_set() { return audio_set; }
    public void setAudio_set(String audio_set) { this.audio_set = audio_set; }
}
