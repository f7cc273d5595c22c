/*
 * Builds a short, centred toast on the application context to show later; a null context yields a
 * wrapper whose show does nothing.
 */
package com.p609915198.base.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A short toast in the middle of the screen. A null context shows nothing.
 */
public class CustomToast {
    private final Toast toast;

    private CustomToast(Toast toast) {
        this.toast = toast;
    }

    public static CustomToast makeText(Context context, String text) {
        if (context == null) {
            // A wrapper with no toast spares callers a null check, since show() skips it.
            return new CustomToast(null);
        }
        // Using the application context keeps the toast from holding on to an activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return new CustomToast(toast);
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
