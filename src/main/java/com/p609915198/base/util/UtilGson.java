/*
 * Converts objects to and from JSON through one shared Gson instance, which is thread-safe, so
 * every caller reuses it.
 */
package com.p609915198.base.util;

import com.google.gson.Gson;

/**
 * JSON to and from objects.
 */
public class UtilGson {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static Object jsonToObject(String json, Class<?> cls) {
        return GSON.fromJson(json, cls);
    }
}
