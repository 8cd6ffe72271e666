/*
 * Shows a short "authentication failed" toast; callable only within this file.
 */
package com.dorbenia.arriveontheway.dialog

import me.goldze.mvvmhabit.utils.ToastUtils

private fun showAliAuthenticationFailed() {
    ToastUtils.showShort("认证失败")
}
