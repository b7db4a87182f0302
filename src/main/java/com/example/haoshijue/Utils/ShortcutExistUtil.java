/*
 * Checks the launcher's pinned shortcuts for one that matches the given id or the given short
 * label.
 */
package com.example.haoshijue.Utils;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * 判断桌面快捷方式是否已经添加
 */
public class ShortcutExistUtil {

    public static boolean isShortcutExist(Context context, String id, String label) {
        for (ShortcutInfoCompat shortcut : ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)) {
            // Either match is enough, so a pinned shortcut with a different id but the same label
            // still counts as existing.
            if (shortcut.getId().equals(id) || label.contentEquals(shortcut.getShortLabel())) {
                return true;
            }
        }
        return false;
    }
}
