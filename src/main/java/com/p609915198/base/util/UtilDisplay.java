/*
 * Converts dp and sp to pixels and reports the screen size from the context's display metrics,
 * falling back to the system metrics when the context is null.
 */
package com.p609915198.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes and unit conversion. A null context uses the system's display metrics.
 */
public class UtilDisplay {

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is 28 px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so sp sizes follow the text size setting.
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
