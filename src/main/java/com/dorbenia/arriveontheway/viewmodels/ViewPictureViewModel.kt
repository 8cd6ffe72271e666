/*
 * Empty view model over BaseModel that adds nothing to what BaseViewModel provides.
 */
package com.dorbenia.arriveontheway.viewmodels

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class ViewPictureViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

}
