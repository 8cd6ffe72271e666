/*
 * Edits the remarks of an already published trip. The notes command only raises showNotesEvent,
 * leaving the view to write the entered text into notes. The publish command builds a
 * PublishTripInfoEntity from travelId and that text and sends it with the stored token. The view
 * sets travelId and mContext beforehand. On success a toast is shown and the screen finishes; on
 * error the message is logged and shown.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.PublishTripInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/** VM  发布行程-修改信息 */
@SuppressLint("CheckResult")
class AmendPublishPortionViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var mContext: Context? = null
    // 行程 id
    var travelId: String? = null
    // 备注信息
    var notes: ObservableField<String> = ObservableField("请备注捎件需求")

    /**
     * Both sharedUtil and token are lazy, so the token is read on the first publish and kept for
     * the ViewModel's life.
     */
    private val sharedUtil: SharedUtil by lazy {
        SharedUtil.newInstance(application)
    }

    private val token by lazy { sharedUtil.token }

    /** 备注 */
    var notesOnClickCommand = BindingCommand<View>(BindingAction {
        showNotesEvent.call()
    })

    /** 发布行程确认 */
    var publishOnClickCommand = BindingCommand<View>(BindingAction {
        // remarks becomes an empty string while notes still holds its initial prompt, so the
        // prompt text itself is never submitted as a remark.
        val entity = PublishTripInfoEntity()
        entity.id = this.travelId
        // 备注
        entity.remarks = if (notes.get() == "请备注捎件需求") "" else notes.get()
        // 这两个在这一步不提交
        entity.endAddress = null
        // Both addresses are set to null, so this request carries only the id and remarks from
        // this screen.
        entity.startAddress = null

        showDialog()
        NetworkingTools.newInstance(application, mContext)
            .handleObservableCode(
                RetrofitClient.getApiService()
                    .editTravel(token, entity), { t ->
                    dismissDialog()
                    // A response that is not a success dismisses the dialog with no message and
                    // leaves the screen open for another try.
                    if (t.isSuccess) {
                        ToastUtils.showShort("修改成功")
                        finish()
                    }
                }, { t: Throwable ->
                    dismissDialog()
                    Log.e(TAG, t.message ?: t.toString())
                    ToastUtils.showShort(t.message)
                })
    })

    // 备注弹出框
    val showNotesEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
}
