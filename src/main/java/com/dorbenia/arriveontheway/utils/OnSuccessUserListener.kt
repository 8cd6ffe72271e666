/*
 * Success callback that hands the listener a UserInfoReq.
 */
package com.dorbenia.arriveontheway.utils

import me.goldze.mvvmhabit.data.entity.UserInfoReq

interface OnSuccessUserListener {
    fun onSuccess(req: UserInfoReq)
}
