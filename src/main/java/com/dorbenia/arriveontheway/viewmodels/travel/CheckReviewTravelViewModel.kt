package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/** VM 查看评价 */
class CheckReviewTravelViewModel(
        application: Application)
    : BaseViewModel<BaseModel>(application)
{
}
