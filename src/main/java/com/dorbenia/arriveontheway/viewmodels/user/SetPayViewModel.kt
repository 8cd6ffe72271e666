package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * 设置支付相关
 */
class SetPayViewModel(application: Application) : BaseViewModel<BaseModel>(application) {


}
