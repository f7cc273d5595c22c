/*
 * Adds Parcelable to RoomsMoreResponse. It writes and reads the five String fields in one fixed
 * order, so a found room can be put into a Parcel and rebuilt.
 */
package com.p609915198.basemodule.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room found by a search.
 */
public class SearchResponse extends RoomsMoreResponse implements Parcelable {
    public SearchResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, user name, frequency, cover. Both
     * sides must change together.
     */
    protected SearchResponse(Parcel in) {
        setRoom_id(in.readString());
        setRoom_name(in.readString());
        setUser_name(in.readString());
        setFrequency(in.readString());
        setCover_image(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getRoom_id());
        dest.writeString(getRoom_name());
        dest.writeString(getUser_name());
        dest.writeString(getFrequency());
        dest.writeString(getCover_image());
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Used by Android to rebuild SearchResponse items and arrays from a Parcel.
     */
    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel in) { return new SearchResponse(in); }
        @Override
        public SearchResponse[] newArray(int size) { return new SearchResponse[size]; }
    };
}
