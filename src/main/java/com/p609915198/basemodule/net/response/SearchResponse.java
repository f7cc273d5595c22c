package com.p609915198.basemodule.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room found by a search.
 */
public class SearchResponse implements Parcelable {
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

    public SearchResponse() {
    }

    protected SearchResponse(Parcel in) {
        room_id = in.readString();
        room_name = in.readString();
        user_name = in.readString();
        frequency = in.readString();
        cover_image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(room_id);
        dest.writeString(room_name);
        dest.writeString(user_name);
        dest.writeString(frequency);
        dest.writeString(cover_image);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel in) { return new SearchResponse(in); }
        @Override
        public SearchResponse[] newArray(int size) { return new SearchResponse[size]; }
    };
}
