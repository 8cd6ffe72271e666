/*
 * Holds no state or logic and adds nothing to the base view model.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class ShareOrderViewModel(application: Application) :
    BaseViewModel<BaseModel?>(application) {
}
