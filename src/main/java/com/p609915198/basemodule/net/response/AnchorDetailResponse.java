/*
 * Holds a host's page as a list of work entries. Each ClassicsWorksBean carries one room's id,
 * name, user name, view count and cover, all as Strings.
 */
package com.p609915198.basemodule.net.response;

import java.util.List;

/**
 * A host's page: the host's works.
 */
public class AnchorDetailResponse {
    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * reach this object.
     */
    private List<ClassicsWorksBean> classics_works;

    public List<ClassicsWorksBean> getClassics_works() { return classics_works; }
    public void setClassics_works(List<ClassicsWorksBean> classics_works) { this.classics_works = classics_works; }

    public static class ClassicsWorksBean {
        private String room_id;
        private String room_name;
        private String user_name;
        /**
         * The view count is kept as text, so callers that need a number must parse it and handle
         * text that isn't one.
         */
        private String room_views;
        private String room_cover;

        public String getRoom_id() { return room_id; }
        public void setRoom_id(String room_id) { this.room_id = room_id; }
        public String getRoom_name() { return room_name; }
        public void setRoom_name(String room_name) { this.room_name = room_name; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getRoom_views() { return room_views; }
        public void setRoom_views(String room_views) { this.room_views = room_views; }
        public String getRoom_cover() { return room_cover; }
        public void setRoom_cover(String room_cover) { this.room_cover = room_cover; }
    }
}
