/*
 * Returns true only when there is at least one result and every result is PERMISSION_GRANTED. An
 * empty array, as after an interrupted request, counts as denied.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
