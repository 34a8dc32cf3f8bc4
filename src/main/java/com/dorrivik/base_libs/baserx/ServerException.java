/*
 * Checked exception that carries only a message string.
 */
package com.dorrivik.base_libs.baserx;

public class ServerException extends Exception {
    public ServerException(String msg) {
        super(msg);
    }
}
