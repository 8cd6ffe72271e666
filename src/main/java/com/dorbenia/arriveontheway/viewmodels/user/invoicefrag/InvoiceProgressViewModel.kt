/*
 * Loads one invoicing record and the count of its orders from the API and exposes them as
 * observable fields for a data-bound progress screen. Callers must set mContext and id before
 * calling getRecordDetail or getRecordOrderList, because both requests pass them to
 * NetworkingTools and the API service along with the token read at construction. Each request
 * shows a dialog first and dismisses it in every outcome: on success, on an unsuccessful response
 * and on error. In the last two cases it also shows the message as a toast. The three click
 * commands either post the record's invoice file through lookInvoiceEvent or open another screen
 * that receives id.
 */
package com.dorbenia.arriveontheway.viewmodels.user.invoicefrag

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.dorbenia.arriveontheway.ui.user.invoicefrag.AmendInvoiceActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceOrderListActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.InvoiceOrderListItemEntity
import me.goldze.mvvmhabit.data.entity.RecordDetailEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 *
 * @ClassName: InvoiceProgressViewModel
 * @Description: 开票进度界面ViewModel
 *
 */
class InvoiceProgressViewModel(application: Application)   : BaseViewModel<BaseModel>(application) {

    var mContext : Context? = null

    /**
     * Read once when the view model is created, so a token that changes later is not picked up by
     * either request.
     */
    val token: String = SharedUtil.newInstance(application).getToken()

    /**
     * Record identifier sent with both requests and passed under the "id" key to the order list
     * and amend screens; it stays empty until the caller sets it.
     */
    var id = ""

    var type = ObservableField<String>("")

    var typeM = ObservableField<String>("")

    var invoiceType = ObservableField<String>("电子发票")

    var buyerName = ObservableField<String>("")

    var buyerTaxId = ObservableField<String>("")

    var createTime = ObservableField<String>("")

    var email = ObservableField<String>("")

    var totalAmount = ObservableField<String>("")

    var updateTime = ObservableField<String>("")

    var orderAll = ObservableField<String>("")

    var failureReason = ObservableField<String>("")

    var failureTime = ObservableField<String>("")

    /**
     * Only getRecordDetail changes this flag and hasSuccess, based on the record's state; both
     * start true.
     */
    var hasState = ObservableBoolean(true)

    var hasSuccess = ObservableBoolean(true)

    /**
     * Last record loaded by getRecordDetail; lookPictureOnClick reads its invoiceFile.
     */
    var entity : RecordDetailEntity? = null

    var lookPictureOnClickCommand = BindingCommand<View>(BindingAction {
        lookPictureOnClick()
    })

    var lookOrderOnClickCommand = BindingCommand<View>(BindingAction {
        lookOrderOnClick()
    })

    var amendOnClickCommand = BindingCommand<View>(BindingAction {
        amendOnClick()
    })

    /**
     * 查看发票图片
     */
    val lookInvoiceEvent: SingleLiveEvent<String> =
        SingleLiveEvent()


    private fun lookPictureOnClick(){
        // The file value is only posted here, not opened; if entity is null the event carries
        // null. postValue allows this to be called off the main thread.
        lookInvoiceEvent.postValue(entity?.invoiceFile)
    }


    private fun lookOrderOnClick(){

        //跳转传值
        val bundle = Bundle()
        bundle.putString("id",id)
        startActivity(InvoiceOrderListActivity::class.java,bundle)
    }


    private fun amendOnClick(){
        //跳转传值
        val bundle = Bundle()
        bundle.putString("id",id)
        startActivity(AmendInvoiceActivity::class.java,bundle)
    }



    /**
     * 开票详情
     */
    fun getRecordDetail(){
        // Replacing the entity before the request means a picture click during loading posts the
        // new object's invoiceFile rather than the previous record's.
        entity = RecordDetailEntity()
        showDialog()
        NetworkingTools.newInstance(
            getApplication(),
            mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(RecordDetailEntity::class.java).recordDetail(token,id),
                { res ->
                    if(res.isSuccess()) {
                        run {
                            entity = res.data
                            // State 0 leaves both flags true, 1 or 4 clears hasState, and 2 clears
                            // hasSuccess. Any other value keeps the earlier type, typeM and flags
                            // unchanged, while the fields below are still refreshed.
                            when(entity!!.state){
                                0->{
                                    run {
                                        type.set("开票中")
                                        typeM.set("预计1-3个工作日开出，请关注您的邮箱！")

                                        hasState.set(true)
                                        hasSuccess.set(true)
                                    }
                                }
                                1,4->{
                                    run {
                                        type.set("开票完成")
                                        typeM.set("已完成，感谢您的使用！")

                                        hasState.set(false)
                                        hasSuccess.set(true)
                                    }
                                }
                                2->{
                                    run {
                                        type.set("开票失败")
                                        typeM.set("修改发票信息后，可重新提交申请！")

                                        hasState.set(true)
                                        hasSuccess.set(false)
                                    }
                                }

                            }
                            buyerName.set(entity!!.buyerName)
                            buyerTaxId.set(entity!!.buyerTaxId)
                            createTime.set(entity!!.createTime)
                            email.set(entity!!.email)
                            totalAmount.set(entity!!.totalAmount)
                            updateTime.set(entity!!.updateTime)
                            // The failure fields are filled whatever the state, not only for a
                            // failed record.
                            failureReason.set(entity!!.operatorRemark)
                            // failureTime reuses updateTime; this mapping reads no separate
                            // failure timestamp.
                            failureTime.set(entity!!.updateTime)
                        }
                        dismissDialog()
                    }else{
                        dismissDialog()
                        ToastUtils.showShort(res.msg)
                    }
                }, { throwable ->
                    dismissDialog()
                    // Falls back to toString when the throwable has no message, so the log line
                    // still names what failed.
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }



    /**
     * 查询开票显示订单列表
     */
    fun getRecordOrderList(){
        showDialog()
        NetworkingTools.newInstance(
            getApplication(),
            mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().recordOrderList(token,id),
                { res ->
                    if(res.isSuccess()) {
                        run {
                            // Re-serializing res.data with Gson and parsing it against this
                            // TypeToken turns the untyped payload into a typed list. Only its size
                            // is used: for example, three items put 3 into the count text set on
                            // orderAll.
                            val type = object : TypeToken<List<InvoiceOrderListItemEntity>>() {

                            }.type
                            val list = Gson().fromJson<List<InvoiceOrderListItemEntity>>(Gson().toJson(res.data), type)
                            orderAll.set("共包含"+list.size +"个订单")
                        }

                        dismissDialog()
                    }else{
                        dismissDialog()
                        ToastUtils.showShort(res.msg)
                    }
                }, { throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.message ?: throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

}
