package com.p609915198.base.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.p609915198.base.R;

/**
 * Starts activities with a slide animation.
 */
public class UtilIntent {

    /** The new screen slides in from the right, the current one out to the left. */
    public static void intentDIYLeftToRight(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.overridePendingTransition(R.anim.base_slide_in_right, R.anim.base_slide_out_left);
    }

    /** The new screen slides up from the bottom over the current one. */
    public static void intentDIYBottomToTop(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(new Intent(activity, cls).putExtras(bundle));
        activity.overridePendingTransition(R.anim.base_slide_in_bottom, R.anim.base_stay);
    }
}
