package com.dorrivik.base_libs.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Creates the i-th type argument of o's generic superclass; null when used raw. */
class TUtil {
    @SuppressWarnings("unchecked")
    static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) return null;
        try {
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
