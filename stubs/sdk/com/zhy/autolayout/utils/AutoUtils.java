// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout), which the registry does not serve. The
// library rescales a view's sizes from a design size set in the manifest; this app sets none, so
// auto() leaves the view as it is (a no-op).
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void auto(View view) {
    }
}
