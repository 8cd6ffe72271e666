// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.common.permission.PermissionsResultAction: the outcome of a permission request.
package com.hyphenate.easeui.common.permission;

public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
