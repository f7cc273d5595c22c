package com.p609915198.basemodule.widget.divider;

import android.content.Context;

/**
 * A line between the rows of a list (orientation: LinearLayout.VERTICAL or HORIZONTAL).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
