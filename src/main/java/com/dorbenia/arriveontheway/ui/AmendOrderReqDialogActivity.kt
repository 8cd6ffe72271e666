/*
 * Shows one order-edit notice dialog, chosen from the editState and orderState intent extras.
 * onCreate picks the dialog, ties its dismissal to finish, and shows it. If no case matches, there
 * is nothing to show, so the activity finishes at once.
 */
package com.dorbenia.arriveontheway.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorbenia.arriveontheway.dialog.CallServiceDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.ui.order.AwaitingPickupActivity

class AmendOrderReqDialogActivity : AppCompatActivity() {

    /**
     * Stays null when no when branch matches, which the last line of onCreate relies on.
     */
    var dialog: Dialog? = null
    var token = ""
    var orderId = ""

    /**
    编辑订单后的状态
    1 代表待确认,2 代表待支付,3 代表查看提示,4 代表确认
    */
    var editState = -1

    /**
     * Only read when editState is 3.
     */
    var orderState = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.getStringExtra("orderId") ?: ""
        // A missing extra gives -1, which matches no branch, so the activity just finishes.
        editState = intent.getIntExtra("editState", -1)
        orderState = intent.getIntExtra("orderState", -1)
        when (editState) {
            1 -> {
                dialog = MultipleChoiceCallbackDialog(
                    this, "温馨提示", "修改订单申请已推送给捎件人，捎件人同意后可修改成功。", "我知道了",
                    {}, {}, {
                    }
                )
            }
            2 -> {
                dialog = MultipleChoiceCallbackDialog(
                    this, "温馨提示", "捎件人已同意您的订单修改，完成支付后修改成功。", "去支付",
                    {}, {}, {
                        // The order id is forwarded under the key "orderNo" to
                        // AwaitingPickupActivity.
                        val bundle = Bundle()
                        bundle.putString("orderNo", orderId)
                        val intent =
                            Intent(this, AwaitingPickupActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                )
            }
            3 -> {
                // Value 2 gives the refusal notice, and 3 or 4 give CallServiceDialog. Any other
                // value, such as 1, leaves dialog null.
                when (orderState) {
                    2 -> {
                        dialog = MultipleChoiceCallbackDialog(
                            this,
                            "温馨提示",
                            "捎件人拒绝了您的订单修改请求，如需继续修改，请与捎件人友好沟通，或取消订单重新下单。",
                            "确认",
                            {}, {}, {}
                        )
                    }
                    3, 4 -> {
                        dialog = CallServiceDialog(this)
                    }
                }
            }
            4 -> {
                dialog = MultipleChoiceCallbackDialog(
                    this, "温馨提示", "捎件人已同意您的订单修改，订单修改成功！", "确认",
                    {}, {}, {}
                )
            }
        }

        // Any dismissal of the chosen dialog ends this activity.
        dialog?.setOnDismissListener {
            finish()
        }
        // show() returns Unit, so the elvis branch runs only when dialog is null, for example
        // editState 5, or editState 3 with orderState 1.
        dialog?.show() ?: finish()
    }

}
