package com.dorrivik.xuzhoupaotuiqishou.face.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * readFile sizes a byte array from file.length() and fills it. readFully throws EOFException if
 * the file holds fewer bytes by then.
 */
public class Base64RequestBody {
    public static byte[] readFile(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }
}
