/*
 * Reads this app's version code and name from the package manager. It also checks whether a
 * service with a given class name is running by scanning the list of running services.
 */
package com.p609915198.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version and its running services.
 */
public class UtilSystem {

    /** Whether a service of this app with the given class name is running. */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // MAX_VALUE asks for every running service; on newer Android versions the list holds only
        // this app's own services.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // The match is on the full class name only, so the caller must pass the fully
            // qualified name, e.g. from Service.class.getName().
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so a lookup failure becomes an
            // unchecked error instead of a checked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The int versionCode is deprecated in favour of a long version code on newer APIs; the
     * warning is suppressed here.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }
}
