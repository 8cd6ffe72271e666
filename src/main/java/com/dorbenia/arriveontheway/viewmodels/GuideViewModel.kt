/*
 * Adds nothing of its own; all behavior comes from BaseViewModel with a nullable BaseModel.
 */
package com.dorbenia.arriveontheway.viewmodels

import android.app.Application

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class GuideViewModel (application: Application) :
    BaseViewModel<BaseModel?>(application) {
}
