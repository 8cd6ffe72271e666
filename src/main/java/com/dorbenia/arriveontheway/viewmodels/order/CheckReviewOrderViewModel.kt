/*
 * An empty view model on the base model type, with no state or behavior of its own.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class CheckReviewOrderViewModel(application: Application): BaseViewModel<BaseModel>(application) {
}
