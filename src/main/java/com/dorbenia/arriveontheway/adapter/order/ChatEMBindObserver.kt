/*
 * Handles the result of a bind request as an RxJava observer and, on success, opens the chat
 * screen for the travel info's user. Every terminal path dismisses the shared loading dialog, and
 * any failure shows a toast and writes a log entry.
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

class ChatEMBindObserver(
    private val data: OrderDetailsTravelEntity,
    private val adapter: OrderListAdapter
) : Observer<Any> {
    override fun onComplete() {
        dismissDialogS()
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        dismissDialogS()
        ToastUtils.showShort(e.message)
        Log.e(TAG, e.message ?: e.toString())
    }

    override fun onNext(response: Any) {
        dismissDialogS()
        // The stream is typed Any, so each emitted value must be a BaseResponse for this cast to
        // succeed.
        val response = response as BaseResponse<Any>
        if (response.isSuccess()) {
            val bundle = Bundle()
            // The travel info's userId becomes the chat's conversationId, so travelInfo must be
            // non-null here.
            bundle.putString("conversationId", data.travelInfo!!.userId)
            val intent = Intent(adapter.context, CustomChatEMActivity::class.java)
            intent.putExtras(bundle)
            adapter.context.startActivity(intent)
        } else {
            ToastUtils.showShort(response.msg)
            Log.e(TAG, response.msg)
        }
    }
}
