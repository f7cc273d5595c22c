package com.p609915198.base.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar metrics.
 */
public class UtilStatusBar {

    /** The status bar height in pixels; 0 when unknown or the context is null. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
