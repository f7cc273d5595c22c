/*
 * Holds one room's name, cover, number, user id and name, audio count, and a list of RoomReplyBean
 * entries. The class and its nested bean are both Serializable, so a whole room with its replies
 * can be written through Java serialization.
 */
package com.p609915198.basemodule.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * A room (album): its data and its latest comments.
 */
public class RoomDetailResponse implements Serializable {
    private String room_name;
    private String room_cover;
    private String room_number;
    private String user_id;
    private String user_name;
    /**
     * audio_sum is text, so using it as a count means parsing it first.
     */
    private String audio_sum;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it change
     * this room.
     */
    private List<RoomReplyBean> room_reply;

    public String getRoom_name() { return room_name; }
    public void setRoom_name(String room_name) { this.room_name = room_name; }
    public String getRoom_cover() { return room_cover; }
    public void setRoom_cover(String room_cover) { this.room_cover = room_cover; }
    public String getRoom_number() { return room_number; }
    public void setRoom_number(String room_number) { this.room_number = room_number; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getUser_name() { return user_name; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public String getAudio_sum() { return audio_sum; }
    public void setAudio_sum(String audio_sum) { this.audio_sum = audio_sum; }
    public List<RoomReplyBean> getRoom_reply() { return room_reply; }
    public void setRoom_reply(List<RoomReplyBean> room_reply) { this.room_reply = room_reply; }

    /**
     * Must stay Serializable, since a list field holding items that are not serializable would
     * make serializing the room fail.
     */
    public static class RoomReplyBean implements Serializable {
        private String user_name;

        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
    }
}
