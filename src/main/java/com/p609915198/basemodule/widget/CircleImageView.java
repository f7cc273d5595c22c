/*
 * Subclasses the circleimageview library's view with only its two constructors, so layouts can
 * name it in this package.
 */
package com.p609915198.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image shown as a circle.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
