/*
 * Holds four observable text fields, all empty by default, for a data-bound screen; it makes no
 * requests and has no behaviour of its own.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application

import androidx.databinding.ObservableField

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 *
 * @ClassName: OtherMoreViewModel
 * @Description: 收票人更多信息ViewModel
 *
 */
class OtherMoreViewModel(application: Application) : BaseViewModel<BaseModel>(application){

    var address = ObservableField<String>("")

    var phone = ObservableField<String>("")

    var openingBank = ObservableField<String>("")

    var openingBankAccount = ObservableField<String>("")

}
