/*
 * Returns the MD5 digest of the UTF-8 bytes of text as 32 lowercase hex digits.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import java.security.MessageDigest;

public class Md5 {
    public static String encode(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // b & 0xff with %02x keeps leading zeros and avoids negative values, so byte -1
                // becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
