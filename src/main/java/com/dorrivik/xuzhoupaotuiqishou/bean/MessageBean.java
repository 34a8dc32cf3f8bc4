/*
 * Empty Serializable bean. Deserializing into it sets nothing.
 */
package com.dorrivik.xuzhoupaotuiqishou.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {
}
