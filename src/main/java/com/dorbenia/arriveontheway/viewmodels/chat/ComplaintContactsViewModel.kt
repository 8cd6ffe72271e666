/*
 * View model holding one observable description string, which starts as an empty string rather
 * than null.
 */
package com.dorbenia.arriveontheway.viewmodels.chat

import android.app.Application

import androidx.databinding.ObservableField

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class ComplaintContactsViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    var editDescription: ObservableField<String?> = ObservableField("")


}
