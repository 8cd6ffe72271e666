/*
 * Permission result handler in which any grant result, even a partial one, makes the adapter dial
 * the stored number, while a denial only shows a toast.
 */
package com.dorbenia.arriveontheway.adapter.order

import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 隐私号码拨打权限回调
 */
class PrivacyCallPermission(
    private val adapter: SearchOrderListAdapter,
    private val callPhone: String
) : OnPermission {
    override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
        adapter.makeCall(callPhone)
    }

    override fun noPermission(denied: MutableList<String>?, never: Boolean) {
        ToastUtils.showShort("拨打电话权限被拒绝")
    }
}
