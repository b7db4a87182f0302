// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): called on the main thread with
// the permissions granted (allGranted when none was refused) and, if any, those refused.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    /** never: a refused permission the system will not ask for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
