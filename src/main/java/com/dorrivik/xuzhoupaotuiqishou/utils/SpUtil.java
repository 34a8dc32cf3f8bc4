/*
 * Reads and writes the app's private preferences file named "config". The typed getter or setter
 * is chosen from the runtime type of the value or the default.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrivik.xuzhoupaotuiqishou.App;

public class SpUtil {
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Null removes the key; any type other than the four listed is stored as its toString
        // text.
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value.toString());
        // apply writes to disk in the background, so put returns before the write is finished.
        editor.apply();
    }

    public static Object get(String key, Object def) {
        SharedPreferences sp = sp();
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        // A String or null default reads a string, and any other default type fails the cast. A
        // key read with a type other than the one it was written with throws ClassCastException.
        return sp.getString(key, (String) def);
    }
}
