/*
 * Loads an existing order and lets the user change its remarks, pickup and delivery times, and
 * pickup and delivery methods, then saves them. The caller sets token, orderNo and mContext, then
 * calls getOrderDetails. That call fills the ObservableFields, trimming seconds from times and
 * splitting "(其他方式)"-prefixed method strings into a method and a free-text part. Each click
 * command fires a data-less SingleLiveEvent, and the view opens an editor and writes the choice
 * back into the fields. btnOnClick reverses the loading step: it rejoins method texts, turns the
 * remarks hint back into an empty string, sends the edit and closes the page on success.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.compareTime
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.EditProductOrderEntity
import me.goldze.mvvmhabit.data.entity.StartOrderDetailsEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 修改下单页部分信息
 */
class AlterPayOrderViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    var sharedUtil: SharedUtil? = null
    /**
     * Passed unchanged as the auth value to both the detail request and the edit request.
     */
    var token: String? = null
    var mContext: Context? = null

    /**
     * Used as the order number for the detail lookup and again as the id of the edit request, so
     * both calls target the same order.
     */
    var orderNo: String? = null

    //备注
    var notes = ObservableField<String>("")
    //取货时间
    var pickupTime = ObservableField<String>("")
    //收货时间
    var deliveryTime = ObservableField<String>("")
    /**
     * Holds either the plain method text or exactly "其他方式"; in the second case pickupMethodOther
     * carries the user's own wording, and btnOnClick joins the two back together.
     */
    var pickupMethod = ObservableField<String>("")
    var deliveryMethod = ObservableField<String>("")
    var pickupMethodOther = ObservableField<String>("")
    var deliveryMethodOther = ObservableField<String>("")

    /**
     * None of these events carry a value; the view reads the current field values itself and
     * writes the user's choice back into them.
     */
    val showNotesEvent = SingleLiveEvent<Void>()
    val showTimePickerEvent = SingleLiveEvent<Void>()
    val showTimeDeliveryEvent = SingleLiveEvent<Void>()
    val showMethodPickupEvent = SingleLiveEvent<Void>()
    val showMethodDeliveryEvent = SingleLiveEvent<Void>()

    lateinit var notesOnClickCommand: BindingCommand<View>
    lateinit var pickupTimeOnClickCommand: BindingCommand<View>
    lateinit var deliveryTimeOnClickCommand: BindingCommand<View>
    lateinit var pickupMethodOnClickCommand: BindingCommand<View>
    lateinit var deliveryMethodOnClickCommand: BindingCommand<View>
    lateinit var btnOnClickCommand: BindingCommand<View>

    init {
        notesOnClickCommand = BindingCommand { notesOnClick() }
        pickupTimeOnClickCommand = BindingCommand { pickupTimeOnClick() }
        deliveryTimeOnClickCommand = BindingCommand { deliveryTimeOnClick() }
        pickupMethodOnClickCommand = BindingCommand { pickupMethodOnClick() }
        deliveryMethodOnClickCommand = BindingCommand { deliveryMethodOnClick() }
        btnOnClickCommand = BindingCommand { btnOnClick() }
    }

    private fun notesOnClick() {
        showNotesEvent.call()
    }

    private fun pickupTimeOnClick() {
        showTimePickerEvent.call()
    }

    private fun deliveryTimeOnClick() {
        // A delivery time can only be picked once pickupTime differs from the "请选择" placeholder,
        // so the later comparison always has a pickup time to check against.
        if (pickupTime.get() == "请选择") {
            ToastUtils.showShort("请选择取货时间")
        } else {
            showTimeDeliveryEvent.call()
        }
    }

    private fun pickupMethodOnClick() {
        showMethodPickupEvent.call()
    }

    private fun deliveryMethodOnClick() {
        showMethodDeliveryEvent.call()
    }

    private fun setNotesInfo(notesInfo: String) {
        // An empty remark is shown as the hint text, and btnOnClick maps that exact text back to
        // "" before saving.
        notes.set(notesInfo.ifEmpty { "请备注货物描述、配送要求" })
    }

    private fun setPickupMethodType(pickupMethodType: String) {
        if (pickupMethodType.contains("(其他方式)")) {
            // Group 1 is everything after the marker to the end of the line, so "(其他方式) abc" gives
            // method "其他方式" and other text "abc"; any text before the marker is dropped.
            val regex = Regex("""\(其他方式\)(.*)""")
            val matchResult = regex.find(pickupMethodType)
            if (matchResult != null && matchResult.groupValues.size > 1) {
                // 提取出括号后的内容，并去除可能的空白字符
                val description = matchResult.groupValues[1].trim()
                pickupMethod.set("其他方式")
                pickupMethodOther.set(description)
            } else {
                // 如果没找到括号后的内容，使用原始字符串
                pickupMethod.set(pickupMethodType)
            }
        } else {
            // 如果不包含 "(其他方式)"，使用原始字符串
            pickupMethod.set(pickupMethodType)
        }
    }

    private fun setDeliveryMethodType(deliveryMethodType: String) {
        if (deliveryMethodType.contains("(其他方式)")) {
            val regex = Regex("""\(其他方式\)(.*)""")
            val matchResult = regex.find(deliveryMethodType)
            if (matchResult != null && matchResult.groupValues.size > 1) {
                // 提取出括号后的内容，并去除可能的空白字符
                val description = matchResult.groupValues[1].trim()
                deliveryMethod.set("其他方式")
                deliveryMethodOther.set(description)
            } else {
                // 如果没找到括号后的内容，使用原始字符串
                deliveryMethod.set(deliveryMethodType)
            }
        } else {
            // 如果不包含 "(其他方式)"，使用原始字符串
            deliveryMethod.set(deliveryMethodType)
        }
    }

    fun getOrderDetails() {
        showDialog()
        val model = RetrofitClient.getApiService(
            StartOrderDetailsEntity::class.java
        ).orderDetailsStart(
            token,
            orderNo
        )
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(model, { result ->
                dismissDialog()
                if (result.isSuccess) {
                    val detailsEntity = result.data
                    setNotesInfo(detailsEntity.remarks)
                    // Drops only a final ":" plus two digits, so "10:30:00" becomes "10:30", which
                    // is the form btnOnClick sends back.
                    pickupTime.set(detailsEntity.pickUpTime.replace(":\\d{2}$".toRegex(), ""))
                    deliveryTime.set(detailsEntity.receiveTime.replace(":\\d{2}$".toRegex(), ""))
                    setPickupMethodType(detailsEntity.pickUpType)
                    setDeliveryMethodType(detailsEntity.receiveType)
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message, throwable)
                ToastUtils.showShort(throwable.message)
            } )
    }

    private fun btnOnClick() {
        // Both fields start as "" and are never set to null, so the !! calls hold. When
        // compareTime returns true, the save stops and no request is sent.
        val compare = compareTime(
            pickupTime.get()!!, deliveryTime.get()!!, "取货时间不能大于等于收货时间"
        )
        if (compare) return

        val entity = EditProductOrderEntity()
        entity.id = orderNo
        entity.pickUpTime = pickupTime.get()
        entity.receiveTime = deliveryTime.get()
        entity.pickUpType =
            if (pickupMethod.get() == "其他方式") "(其他方式)" + pickupMethodOther.get() else pickupMethod.get()
        entity.receiveType =
            if (deliveryMethod.get() == "其他方式") "(其他方式)" + deliveryMethodOther.get() else deliveryMethod.get()
        // A user who never typed a note still has the hint text in notes, and that hint is sent as
        // an empty remark.
        entity.remarks = if (notes.get() == "请备注货物描述、配送要求") "" else notes.get()

        val model = RetrofitClient.getApiService().editOrderPart(token, entity)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(model, { result ->
                dismissDialog()
                if (result.isSuccess) {
                    ToastUtils.showShort("修改成功")
                    // The page closes only on a successful result; any other result leaves the
                    // edits on screen so the user can try again.
                    finish()
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, throwable.message, throwable)
                ToastUtils.showShort(throwable.message)
            })

    }

}
