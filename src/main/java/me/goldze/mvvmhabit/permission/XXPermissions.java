package me.goldze.mvvmhabit.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态权限申请: XXPermissions.with(activity).permission(...).request(callback).
 * Permissions already granted are reported at once; the others are asked of the user through a
 * fragment without a view added to the activity (which must be a FragmentActivity). Every
 * permission asked for must be listed in the manifest.
 */
public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * hasPermission gets the granted ones (isAll when nothing was denied); noPermission gets the
     * denied ones, with isNeverAsk when the user chose not to be asked again. Both may be called
     * for one request.
     */
    public void request(OnPermission callback) {
        PermissionUtils.checkPermissionsRegistered(mActivity, mPermissions);
        List<String> failPermissions = PermissionUtils.getFailPermissions(mActivity, mPermissions);
        if (failPermissions.isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = failPermissions.toArray(new String[0]);
        fragment.requested = new ArrayList<>(mPermissions);
        fragment.callback = callback;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Asks for the permissions once it is created, hands the answer to the callback and removes
     * itself.
     */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x3A1;
        String[] permissions;
        List<String> requested;
        OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request was made: nothing to answer to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            for (String permission : requested) {
                if (!Arrays.asList(this.permissions).contains(permission)) {
                    granted.add(permission);
                }
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty() && permissions.length > 0);
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, PermissionUtils.checkMoreNeverAsk(requireActivity(), denied));
            }
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
