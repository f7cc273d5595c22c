/*
 * Holds one listening record: a room name, addtime_str, percent and a nested RoomDetailResponse
 * for the room itself.
 */
package com.p609915198.basemodule.net.response;

/**
 * A listening record: the room and how much of it was played.
 */
public class RecordSearchResponse {
    private String room_name;
    private String addtime_str;
    /**
     * percent is text, so using it as a number needs parsing, with null and bad text handled.
     */
    private String percent;
    /**
     * Null until set; the getter returns the stored object, not a copy.
     */
    private RoomDetailResponse room_detail;

    public String getRoom_name() { return room_name; }
    public void setRoom_name(String room_name) { this.room_name = room_name; }
    public String getAddtime_str() { return addtime_str; }
    public void setAddtime_str(String addtime_str) { this.addtime_str = addtime_str; }
    public String getPercent() { return percent; }
    public void setPercent(String percent) { this.percent = percent; }
    public RoomDetailResponse getRoom_detail() { return room_detail; }
    public void setRoom_detail(RoomDetailResponse room_detail) { this.room_detail = room_detail; }
}
