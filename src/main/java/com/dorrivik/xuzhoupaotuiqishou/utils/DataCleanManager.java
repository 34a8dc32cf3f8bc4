/*
 * Measures and deletes the internal and external cache directories by walking each tree
 * recursively. The size is summed in bytes and then shown from kilobytes upward.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除（内部与外部缓存目录）
 */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null dir covers getExternalCacheDir when external storage is not available.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        for (File f : file.listFiles()) size += getFolderSize(f);
        return size;
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        if (dir.isDirectory()) {
            for (File f : dir.listFiles()) deleteDir(f);
        }
        // Children are deleted before their folder, since File.delete fails on a folder that is
        // not empty; the cache roots are removed too.
        dir.delete();
    }

    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        size /= 1024;
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Example: 1,572,864 bytes becomes 1536 KB and then 1.5 MB, printed as "1.50MB". Zero
        // bytes prints "0KB", and the loop stops at TB.
        return new BigDecimal(size).setScale(size == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
