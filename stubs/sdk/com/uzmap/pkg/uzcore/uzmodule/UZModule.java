// Stand-in for the APICloud module base (com.uzmap.pkg.uzcore.uzmodule), whose SDK no registry
// serves. Its host calls a module's public jsmethod_x(UZModuleContext) methods by name and the hooks
// below (onClean is protected: callable from this package or a subclass).
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;
import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    /** The Activity of the page. */
    protected Context mContext;

    public UZModule(UZWebView webView) {
        mContext = webView.getContext();
    }

    public Context getContext() {
        return mContext;
    }

    /** A result for an Activity the module started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The page is closing: drop what refers to it. */
    protected void onClean() {
    }
}
