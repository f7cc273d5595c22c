package com.p609915198.basemodule.net.response;

import java.util.List;

/**
 * A room label with its rooms.
 */
public class RoomsListResponse {
    private String label;
    private String labelid;
    private List<DataBean> data;

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getLabelid() { return labelid; }
    public void setLabelid(String labelid) { this.labelid = labelid; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String room_id;
        private String room_name;
        private String user_name;
        private String frequency;
        private String cover_image;

        public String getRoom_id() { return room_id; }
        public void setRoom_id(String room_id) { this.room_id = room_id; }
        public String getRoom_name() { return room_name; }
        public void setRoom_name(String room_name) { this.room_name = room_name; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getFrequency() { return frequency; }
        public void setFrequency(String frequency) { this.frequency = frequency; }
        public String getCover_image() { return cover_image; }
        public void setCover_image(String cover_image) { this.cover_image = cover_image; }
    }
}
