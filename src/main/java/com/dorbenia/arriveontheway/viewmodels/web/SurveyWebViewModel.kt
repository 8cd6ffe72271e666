/*
 * Declares a view model with no members of its own, relying entirely on BaseViewModel with
 * BaseModel.
 */
package com.dorbenia.arriveontheway.viewmodels.web

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class SurveyWebViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
}
