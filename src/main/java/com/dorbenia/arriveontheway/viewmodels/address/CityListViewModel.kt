/*
 * Loads a city list filtered by the current search text and publishes it through cityListLiveData.
 * getCityList shows a dialog and calls the city API with the token. It flattens the grouped
 * response into CityInfoModel items and posts them, and both the success and the error path
 * dismiss the dialog. The screen must set mContext and token before calling getCityList.
 */
package com.dorbenia.arriveontheway.viewmodels.address

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.view.city.CityInfoModel

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.CityListInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class CityListViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var mContext: Context? = null
    var token: String? = null
    /**
     * Cleared on each successful getCityList call before the new cities are added.
     */
    private val cityListDTOS = ArrayList<CityInfoModel>()
    var searchText = ObservableField("")
    var currentCity = ObservableField("")
    val cityListLiveData = MutableLiveData<List<CityInfoModel>>()

    fun setCurrentCity(city: String) {
        // Stores the located city behind a fixed label for display.
        currentCity.set("当前定位：$city")
    }


    fun getCityList() {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(CityListInfoEntity::class.java)
                    .getCityList(token, if (searchText.get() != "") searchText.get()!! else ""),
                { result ->
                    dismissDialog()
                    // A non-success response leaves the previous list and the LiveData value
                    // unchanged.
                    if (result.isSuccess) {
                        val bodyData = result.data
                        cityListDTOS.clear()
                        // Groups are flattened in order: two tags holding 3 and 2 cities give 5
                        // models, and only cityName is filled in each.
                        for (i in bodyData.tagsList.indices) {
                            for (j in bodyData.tagsList[i].cityList.indices) {
                                val cityInfoModel = CityInfoModel()
                                cityInfoModel.cityName = bodyData.tagsList[i].cityList[j].city
                                cityListDTOS.add(cityInfoModel)
                            }
                        }
                        // Posts the same list instance each time, holding the latest results.
                        cityListLiveData.postValue(cityListDTOS)
                    }
                },
                { throwable: Throwable? ->
                    dismissDialog()
                    // Errors are only logged and shown as a toast, so the LiveData keeps its last
                    // value.
                    throwable?.message?.let { Log.e(TAG, it) }
                    ToastUtils.showShort(throwable?.message)
                }
            )
    }
}
