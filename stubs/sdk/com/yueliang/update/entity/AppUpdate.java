// Stand-in for the update library com.yueliang.update, which the registry does not serve: what
// the server says about a new version, handed to UpdateAppDialog in its arguments ("data").
package com.yueliang.update.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpdate implements Parcelable {
    /** Where the new version is downloaded. */
    public final String newVersionUrl;
    /** The new version's name as shown to the user. */
    public final String newVersionCode;
    public final String updateInfo;
    public final boolean silentMode;
    /** 1: the user cannot put the update off. */
    public final int forceUpdate;

    private AppUpdate(String newVersionUrl, String newVersionCode, String updateInfo, boolean silentMode, int forceUpdate) {
        this.newVersionUrl = newVersionUrl;
        this.newVersionCode = newVersionCode;
        this.updateInfo = updateInfo;
        this.silentMode = silentMode;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newVersionUrl);
        dest.writeString(newVersionCode);
        dest.writeString(updateInfo);
        dest.writeInt(silentMode ? 1 : 0);
        dest.writeInt(forceUpdate);
    }

    public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel in) {
            return new AppUpdate(in.readString(), in.readString(), in.readString(), in.readInt() == 1, in.readInt());
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };

    public static class Builder {
        private String newVersionUrl;
        private String newVersionCode;
        private String updateInfo;
        private boolean silentMode;
        private int forceUpdate;

        public Builder newVersionUrl(String url) {
            newVersionUrl = url;
            return this;
        }

        public Builder newVersionCode(String code) {
            newVersionCode = code;
            return this;
        }

        public Builder updateInfo(String info) {
            updateInfo = info;
            return this;
        }

        public Builder isSilentMode(boolean silent) {
            silentMode = silent;
            return this;
        }

        public Builder forceUpdate(int force) {
            forceUpdate = force;
            return this;
        }

        public AppUpdate build() {
            return new AppUpdate(newVersionUrl, newVersionCode, updateInfo, silentMode, forceUpdate);
        }
    }
}
