/*
 * Empty view model: it adds no fields or methods to its base class.
 */
package com.dorbenia.arriveontheway.viewmodels.chat

import android.app.Application

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class ChatOtherMoreViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {



}
