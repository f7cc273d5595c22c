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

        public static class NormalBean implements Parcelable {
            private String user_id;
            private String user_name;
            private String user_head;
            private String total;

            public String getUser_id() { return user_id; }
            public void setUser_id(String user_id) { this.user_id = user_id; }
            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
            public String getUser_head() { return user_head; }
            public void setUser_head(String user_head) { this.user_head = user_head; }
            public String getTotal() { return total; }
            public void setTotal(String total) { this.total = total; }

            public NormalBean() {
            }

            protected NormalBean(Parcel in) {
                user_id = in.readString();
                user_name = in.readString();
                user_head = in.readString();
                total = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(user_id);
                dest.writeString(user_name);
                dest.writeString(user_head);
                dest.writeString(total);
            }

            @Override
            public int describeContents() { return 0; }

            public static final Creator<NormalBean> CREATOR = new Creator<NormalBean>() {
                @Override
                public NormalBean createFromParcel(Parcel in) { return new NormalBean(in); }
                @Override
                public NormalBean[] newArray(int size) { return new NormalBean[size]; }
            };
        }
    }
}
