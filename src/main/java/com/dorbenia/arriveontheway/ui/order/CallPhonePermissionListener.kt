/*
 * Permission callback for the call action: when permission is granted it dials the stored number
 * through the activity; when it is denied it shows a short toast.
 */
package com.dorbenia.arriveontheway.ui.order

import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 待取货Activity - 拨打电话权限回调
 */
class CallPhonePermissionListener(private val activity: AwaitingPickupActivity, private val phone: String) : OnPermission {
    /**
     * Dials even when isAll is false, so a partial grant still places the call.
     */
    override fun hasPermission(granted: MutableList<String>?, isAll: Boolean) {
        activity.makeCall(phone)
    }

    override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
        ToastUtils.showShort("拨打电话权限被拒绝")
    }
}
