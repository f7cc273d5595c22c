// Stand-in for the APICloud call context (com.uzmap.pkg.uzcore.uzmodule), whose SDK no registry
// serves: one JS call's arguments, and its callback - replies go to the host's Callback until one is
// sent with delete = true.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {
    public interface Callback {
        void onReply(JSONObject ret, boolean delete);
    }

    private final JSONObject mArgs;
    private Callback mCallback;

    public UZModuleContext(JSONObject args, Callback callback) {
        mArgs = args;
        mCallback = callback;
    }

    public String optString(String name) {
        return mArgs.optString(name);
    }

    public void success(JSONObject ret, boolean delete) {
        Callback callback = mCallback;
        if (delete) mCallback = null;
        if (callback != null) callback.onReply(ret, delete);
    }
}
