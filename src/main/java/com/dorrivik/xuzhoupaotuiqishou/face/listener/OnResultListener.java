package com.dorrivik.xuzhoupaotuiqishou.face.listener;

import com.dorrivik.xuzhoupaotuiqishou.face.exception.FaceError;

/**
 * Callback with one success method and one failure method, generic over the result type.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(FaceError error);
}
