/*
 * Hosts a prompt dialog about an order change request on a trip and closes itself once the dialog
 * is gone. onCreate reads the trip id and passes it to showDialog. The third callback opens
 * TravelDetailActivity for that trip, and every path ends in finish.
 */
package com.dorbenia.arriveontheway.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.ui.travel.TravelDetailActivity

class AmendOrderDialogActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so both ids are never null.
        val orderId = intent.getStringExtra("orderId") ?: ""
        val travelId = intent.getStringExtra("travelId") ?: ""
        showDialog(orderId, travelId)
    }

    private fun showDialog(orderId: String, travelId: String) {
        val dialog = MultipleChoiceCallbackDialog(
            this, "温馨提示", "当前行程下有订单修改请求，请尽快查看！", "确认",
            { finish() },
            { finish() },
            {
                val intent = Intent(this, TravelDetailActivity::class.java)
                // The trip id is forwarded under the key "travelNo", not "travelId".
                intent.putExtra("travelNo", travelId)
                startActivity(intent)
                finish()
            }
        )
        // Dismissing the dialog by any means also finishes this activity, so it never stays open
        // without its dialog.
        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }
}
