/*
 * Singleton wrapper over one private SharedPreferences file that reads and writes typed values.
 * getInstance ties the singleton to an application context and rebuilds it when a different one is
 * passed. Each setter writes through apply, so later reads see the value at once while the disk
 * write happens in the background.
 */
package com.p609915198.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences. A null string removes its key.
 */
public class UtilSPutil {
    /**
     * Every instance opens the same file name, so rebuilding the singleton keeps the stored
     * values.
     */
    private static final String NAME = "app_config";
    private static UtilSPutil instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private UtilSPutil(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UtilSPutil getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The contexts are compared by reference; a different application context object replaces
        // the instance, and the stored data stays because the file name is fixed.
        if (instance == null || instance.appContext != appContext) {
            instance = new UtilSPutil(appContext);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply does not report write failures; the value is kept in memory even if the disk write
        // fails.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public void setFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // Removing the key instead of storing null makes getString return the caller's default
        // afterwards.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
