/*
 * Permission callback for placing a phone call. When permission is granted, it dials the captured
 * number through the adapter, even if all is false. When permission is denied, it shows a toast
 * instead.
 */
package com.dorbenia.arriveontheway.adapter.order

import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.utils.ToastUtils

class PrivacyTelPermissionListener(
    private val adapter: OrderListAdapter,
    private val callPhone: String
) : OnPermission {
    override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
        adapter.makeCall(callPhone)
    }

    override fun noPermission(denied: MutableList<String>?, never: Boolean) {
        ToastUtils.showShort("拨打电话权限被拒绝")
    }
}
