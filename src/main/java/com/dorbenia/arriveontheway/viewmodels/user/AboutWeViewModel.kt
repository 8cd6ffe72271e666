/*
 * Holds a version string as an observable field for an about screen to bind to.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import androidx.databinding.ObservableField
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class AboutWeViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var version = ObservableField("")
}
