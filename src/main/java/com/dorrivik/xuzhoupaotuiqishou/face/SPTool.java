/*
 * Static HashMap shared across the process. getSessionValue returns the stored value's toString(),
 * or null when the key is missing or maps to null.
 */
package com.dorrivik.xuzhoupaotuiqishou.face;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内会话值
 */
public class SPTool {
    private static final Map<String, Object> session = new HashMap<>();

    public static String getSessionValue(String key) {
        Object value = session.get(key);
        return value == null ? null : value.toString();
    }

    public static void addSessionMap(String key, Object value) {
        session.put(key, value);
    }
}
