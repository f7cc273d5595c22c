/*
 * Resizes each tab view of a TabLayout to the width of its visible text and gives it equal side
 * margins. The work is deferred with post so that widths set by layout can be read. Tab padding is
 * cleared first, so a tab's final width is its text alone.
 */
package com.p609915198.fwb.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Makes each tab (and so its indicator) as wide as its text, with the given margin in dp on both sides.
 */
public class TabLayoutUtil {

    public static void reflex(final TabLayout tabLayout, final int marginDp) {
        // Runs after layout, when the tab texts have their widths.
        tabLayout.post(() -> {
            // Converts dp to pixels for this screen. For example, 10 dp at density 3 gives 30 px.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                    tabLayout.getResources().getDisplayMetrics());
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) continue;
                ViewGroup tabView = tab.view;
                tabView.setPadding(0, 0, 0, 0);
                int width = 0;
                // If a tab holds more than one visible TextView, the last one's width wins. A tab
                // with none gets width 0.
                for (int j = 0; j < tabView.getChildCount(); j++) {
                    View child = tabView.getChildAt(j);
                    if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                        width = child.getWidth();
                        if (width == 0) {
                            // A text not laid out yet reports width 0. Measuring it with
                            // unspecified specs (0 means UNSPECIFIED) gives its natural width
                            // instead.
                            child.measure(0, 0);
                            width = child.getMeasuredWidth();
                        }
                    }
                }
                // The cast holds only while the tab views sit in a LinearLayout. Other params
                // would throw ClassCastException here.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        });
    }
}
