/*
 * Subclasses Material's TabLayout with only the code and XML constructors, adding no behavior of
 * its own.
 */
package com.p609915198.basemodule.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab bar of the older screens.
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
