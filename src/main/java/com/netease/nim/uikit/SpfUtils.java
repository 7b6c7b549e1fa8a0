/*
 * Stores and reads single values in the private "spf_data" preferences file, choosing the typed
 * accessor from the runtime type of the value or of the default.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper: values keep their type (String, Integer, Boolean, Float, Long).
 */
public class SpfUtils {
    private static final String FILE_NAME = "spf_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as a Double, is stored as its String.valueOf text, so 2.5d
            // comes back only through a String default; a null value removes the key.
            editor.putString(key, object == null ? null : String.valueOf(object));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        SharedPreferencesCompat.apply(editor);
    }

    /** Returns the stored value with the type of defaultObject, or defaultObject when absent. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's type picks the getter, so get(ctx, "n", 0) returns an Integer; if the key
        // holds another type, SharedPreferences throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }

    public static class SharedPreferencesCompat {
        public static void apply(SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
