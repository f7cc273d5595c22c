/*
 * Wraps a ranking as data.normal, a list of NormalBean entries. NormalBean reuses
 * RoomGiftBangResponse's four String fields and adds Parcelable so an entry can be written to a
 * Parcel.
 */
package com.p609915198.basemodule.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A ranking: its entries.
 */
public class BangResponse {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<NormalBean> normal;

        public List<NormalBean> getNormal() { return normal; }
        public void setNormal(List<NormalBean> normal) { this.normal = normal; }

        public static class NormalBean extends RoomGiftBangResponse implements Parcelable {
            public NormalBean() {
            }

            /**
             * Reads the four fields in the order writeToParcel writes them: user id, name, head,
             * total. Changing one order without the other mixes the fields up.
             */
            protected NormalBean(Parcel in) {
                setUser_id(in.readString());
                setUser_name(in.readString());
                setUser_head(in.readString());
                setTotal(in.readString());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(getUser_id());
                dest.writeString(getUser_name());
                dest.writeString(getUser_head());
                dest.writeString(getTotal());
            }

            /**
             * No special contents such as file descriptors are written, so this returns 0.
             */
            @Override
            public int describeContents() { return 0; }

            /**
             * Lets Android rebuild NormalBean entries and arrays from a Parcel through the
             * protected constructor.
             */
            public static final Creator<NormalBean> CREATOR = new Creator<NormalBean>() {
                @Override
                public NormalBean createFromParcel(Parcel in) { return new NormalBean(in); }
                @Override
                public NormalBean[] newArray(int size) { return new NormalBean[size]; }
            };
        }
    }
}
