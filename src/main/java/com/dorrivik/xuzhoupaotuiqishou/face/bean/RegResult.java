package com.dorrivik.xuzhoupaotuiqishou.face.bean;

/**
 * Empty type used as the result type of face registration callbacks.
 */
public class RegResult {
}
