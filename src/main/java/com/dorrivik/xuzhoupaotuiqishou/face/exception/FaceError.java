package com.dorrivik.xuzhoupaotuiqishou.face.exception;

/**
 * Checked exception carrying only a message, delivered through OnResultListener.onError.
 */
public class FaceError extends Exception {
    public FaceError(String message) {
        super(message);
    }
}
