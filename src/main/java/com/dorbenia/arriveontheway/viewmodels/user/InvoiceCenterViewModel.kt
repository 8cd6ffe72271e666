/*
 * Holds only an observable hasData flag, starting false, for the invoice center screen to bind to;
 * nothing in this class changes it.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import androidx.databinding.ObservableBoolean
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * 发票中心
 */
class InvoiceCenterViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var hasData: ObservableBoolean = ObservableBoolean(false)

}
