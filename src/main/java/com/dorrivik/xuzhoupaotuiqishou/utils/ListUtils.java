/*
 * Reports whether a list is null or holds no elements.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import java.util.List;

/**
 * 判断list 是否为空
 */

public class ListUtils {
    public static boolean isImpty(List<?> list) {
        return (null == list || list.size() <= 0);
    }
}
