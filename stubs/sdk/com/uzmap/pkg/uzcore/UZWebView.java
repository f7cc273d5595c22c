// Stand-in for the APICloud engine's page view (com.uzmap.pkg.uzcore), whose SDK no registry serves:
// here only the Activity the page runs in, for the modules made on it.
package com.uzmap.pkg.uzcore;

import android.app.Activity;

public class UZWebView {
    private final Activity mActivity;

    public UZWebView(Activity activity) {
        mActivity = activity;
    }

    public Activity getContext() {
        return mActivity;
    }
}
