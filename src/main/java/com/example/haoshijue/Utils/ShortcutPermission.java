/*
 * Maps launcher support for pinned shortcuts onto the PackageManager grant constants, so callers
 * can compare the result the same way they compare a permission check.
 */
package com.example.haoshijue.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * 创建桌面快捷方式的权限检查
 */
public class ShortcutPermission {

    /**
     * @return PackageManager.PERMISSION_GRANTED，桌面不允许固定快捷方式时为 PERMISSION_DENIED（-1）
     */
    public static int check(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context)
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
}
