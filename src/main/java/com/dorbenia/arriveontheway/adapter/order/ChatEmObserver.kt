/*
 * Observer for a chat-binding request that dismisses the loading dialog on every result path. A
 * successful BaseResponse opens CustomChatEMActivity with the order's travel userId as the
 * conversation id, and a failure shows the message in a toast and logs it.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.OrderDetailsTravelEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 聊天绑定结果回调，成功后打开聊天页面
 */
class ChatEmObserver(
    private val entity: OrderDetailsTravelEntity,
    private val adapter: SearchOrderListAdapter
) : Observer<Any> {

    override fun onComplete() {
        dismissDialogS()
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(tBaseResponse: Any) {
        dismissDialogS()
        val baseResponse = tBaseResponse as BaseResponse<*>
        if (baseResponse.isSuccess) {
            val bundle = Bundle()
            // Requires travelInfo to be set, because the !! throws NullPointerException when it is
            // null.
            bundle.putString("conversationId", entity.travelInfo!!.userId)
            val intent = Intent(adapter.context, CustomChatEMActivity::class.java)
            intent.putExtras(bundle)
            adapter.context.startActivity(intent)
        } else {
            ToastUtils.showShort(baseResponse.msg)
            Log.e(TAG, baseResponse.msg)
        }
    }

    /**
     * The dialog is dismissed here as well because onComplete is not called after an error, and a
     * null message is logged as an empty string.
     */
    override fun onError(e: Throwable) {
        dismissDialogS()
        ToastUtils.showShort(e.message)
        Log.e(TAG, e.message ?: "")
    }
}
