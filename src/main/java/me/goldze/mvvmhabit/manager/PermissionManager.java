/*
 * Offers two static entry points for location permission, both driven by the same permission
 * array. checkLocationPermission asks PermissionUtils about each permission in turn.
 * requestLocationPermission hands the array to XXPermissions and turns its callbacks into one
 * success call or a toast. The caller hears only about full success.
 */
package me.goldze.mvvmhabit.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.util.List;

import me.goldze.mvvmhabit.permission.OnPermission;
import me.goldze.mvvmhabit.permission.PermissionUtils;
import me.goldze.mvvmhabit.permission.XXPermissions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 定位权限: checks and requests fine and coarse location together.
 */
public final class PermissionManager {

    /**
     * One array is shared by the check and the request, so both always cover the same pair.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private PermissionManager() {
    }

    /**
     * True only when both location permissions are granted.
     */
    public static boolean checkLocationPermission(Context context) {
        // Returns false at the first missing permission; the array order does not change the
        // result.
        for (String permission : LOCATION_PERMISSIONS) {
            if (!PermissionUtils.isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls the listener once both location permissions are granted (at once when they already
     * are); a refusal only shows a toast.
     */
    public static void requestLocationPermission(Activity activity, final OnPermissionListener listener) {
        // XXPermissions throws first if the manifest lists neither permission, and casts the
        // activity to FragmentActivity when it has to ask.
        XXPermissions.with(activity)
                .permission(LOCATION_PERMISSIONS)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is false when only one permission is granted; coarse granted with
                        // fine denied gives hasPermission([coarse], false), so the listener is not
                        // called.
                        if (isAll && listener != null) {
                            listener.onPermissionSuccess();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean isNeverAsk) {
                        // isNeverAsk is true when the system gives no rationale for any denied
                        // permission, so the message points to the settings.
                        if (isNeverAsk) {
                            ToastUtils.showShort("定位权限已被禁止，请在设置中开启");
                        } else {
                            ToastUtils.showShort("定位权限被拒绝");
                        }
                    }
                });
    }

    public interface OnPermissionListener {
        void onPermissionSuccess();
    }
}
