/*
 * Tells whether a package is installed: it asks PackageManager for the package's info and treats
 * NameNotFoundException as absent.
 */
package com.example.haoshijue.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstallUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // The returned info is not used; only whether the lookup throws matters.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
