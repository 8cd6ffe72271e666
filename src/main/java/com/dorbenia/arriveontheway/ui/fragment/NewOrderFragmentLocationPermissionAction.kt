/*
 * Runs as a no-argument function that starts the location service for the current order once
 * location permission is available. If permission is already held, it starts the service at once.
 * Otherwise it shows an explanation dialog, that dialog's callback asks the system for permission,
 * and only the grant callback starts the service. Both paths cast the fragment's viewModel to
 * OrderViewModel and pass infoT.id.
 */
package com.dorbenia.arriveontheway.ui.fragment

import com.dorbenia.arriveontheway.dialog.permission.LocationPermissionDialog
import com.dorbenia.arriveontheway.utils.hasLocationPermission
import com.dorbenia.arriveontheway.utils.startLocationService
import com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel
import me.goldze.mvvmhabit.manager.PermissionManager

/**
 * 定位权限申请与定位服务启动流程。
 */
class NewOrderFragmentLocationPermissionAction(private val fragment: NewOrderFragment) : () -> Unit {

    /**
     * 如果当前已经具备定位权限，则直接启动定位服务；
     * 否则先显示定位权限说明框，在用户确认后请求系统权限，
     * 权限授予后再启动定位服务。
     */
    override fun invoke() {
        // 如果当前已经具备定位权限，直接启动定位服务，无需再次提示。
        if (hasLocationPermission(fragment.requireContext())) {
            // 使用当前订单的 id 启动定位服务。
            startLocationService(
                fragment.requireContext(),
                (fragment.viewModel as OrderViewModel).infoT.id
            )
            // Returning here keeps the explanation dialog and permission request from appearing
            // when permission is already granted.
            return
        }

        // 构建定位权限说明弹窗。
        LocationPermissionDialog(fragment.requireContext()) {
            // 当用户已经阅读权限说明后，向系统申请定位权限。
            PermissionManager.requestLocationPermission(fragment.activity) {
                // 权限授予后立即启动定位服务函数。
                startLocationService(
                    fragment.requireContext(),
                    (fragment.viewModel as OrderViewModel).infoT.id
                )
            }
        }.show()
    }
}
