/*
 * Fetches the order list for the record held in id and puts it into the adapter. The caller sets
 * id, listAdapter and mContext, then calls getRecordOrderList. The request goes through
 * NetworkingTools.handleObservableCode together with a result callback and an error callback, and
 * each path closes the progress dialog.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.util.Log

import com.dorbenia.arriveontheway.adapter.user.InvoiceOrderListAdapter
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.InvoiceOrderListItemEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils

class InvoiceOrderListViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var listAdapter: InvoiceOrderListAdapter? = null
    var mContext: Context? = null
    /**
     * Read eagerly when the view model is built.
     */
    val token: String = SharedUtil.newInstance(application).token
    var id = ""

    fun getRecordOrderList() {
        showDialog()
        val model = this
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().recordOrderList(token, id),
                { result: BaseResponse<*> ->
                    if (result.isSuccess) {
                        // result.data carries no element type, so it is turned back into JSON and
                        // parsed again as a typed list; the TypeToken supplies the generic type
                        // that erasure would lose.
                        val listData: List<InvoiceOrderListItemEntity> =
                            Gson().fromJson(
                                Gson().toJson(result.data),
                                object : TypeToken<List<InvoiceOrderListItemEntity>>() {}.type
                            )
                        listAdapter?.setData(listData)
                        model.dismissDialog()
                    } else {
                        model.dismissDialog()
                        ToastUtils.showShort(result.msg)
                    }
                },
                { throwable: Throwable ->
                    model.dismissDialog()
                    // Errors are logged and toasted, and the adapter keeps whatever it held.
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                }
            )
    }
}
