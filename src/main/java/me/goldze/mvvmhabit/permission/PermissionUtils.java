package me.goldze.mvvmhabit.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission checks used by XXPermissions and the callers.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * 检查某个权限是否已授予
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The permissions of the list that are not granted yet.
     */
    static List<String> getFailPermissions(Context context, List<String> permissions) {
        List<String> failPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                failPermissions.add(permission);
            }
        }
        return failPermissions;
    }

    /**
     * Throws ManifestException when the manifest requests no permission at all, and
     * ManifestRegisterException for the first requested permission it does not list.
     */
    static void checkPermissionsRegistered(Context context, List<String> permissions) {
        List<String> manifest = getManifestPermissions(context);
        if (manifest.isEmpty()) {
            throw new ManifestException();
        }
        for (String permission : permissions) {
            if (!manifest.contains(permission)) {
                throw new ManifestRegisterException(permission);
            }
        }
    }

    private static List<String> getManifestPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                return Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * True when the user ticked "don't ask again" for any of the denied permissions: the system
     * then gives no reason to show and will not ask again.
     */
    static boolean checkMoreNeverAsk(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
