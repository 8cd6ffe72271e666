// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.common.permission.PermissionsManager: asks for runtime permissions.
package com.hyphenate.easeui.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionsManager {
    private static final PermissionsManager instance = new PermissionsManager();

    private final AtomicInteger nextRequest = new AtomicInteger();

    public static PermissionsManager getInstance() {
        return instance;
    }

    /**
     * onGranted at once when every permission is held; otherwise the missing ones are requested through the
     * activity's result registry and the action gets the answer (onDenied with the first one refused).
     */
    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                       PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        // The kit's manager requests through ActivityCompat and needs the activity to pass results
        // to notifyPermissionsChange; this one asks only through a ComponentActivity's result
        // registry and reports any other activity as denied at once.
        if (!(activity instanceof ComponentActivity)) {
            action.onDenied(missing.get(0));
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionsManager#" + nextRequest.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            action.onDenied(permission);
                            return;
                        }
                    }
                    action.onGranted();
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }
}
