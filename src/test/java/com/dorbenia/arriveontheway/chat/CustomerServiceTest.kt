/*
 * Checks the customer-service screen: a question typed and sent with the keyboard's send action
 * brings up matching questions, and tapping one shows its answer.
 */
package com.dorbenia.arriveontheway.chat

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.login.ScreenTest
import com.dorbenia.arriveontheway.login.type
import com.dorbenia.arriveontheway.ui.user.CustomerChatActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/** The customer-service chat offers the matching questions and answers the one tapped. */
class CustomerServiceTest : ScreenTest() {

    @Test
    fun aQuestionIsMatchedAndItsAnswerShown() {
        login("13800000061")
        val screen = Robolectric.buildActivity(CustomerChatActivity::class.java).setup().get()
        screen.type(R.id.edInput, "怎么寄件")
        // Fires the editor action directly, as the keyboard's send key would.
        screen.findViewById<TextView>(R.id.edInput).onEditorAction(EditorInfo.IME_ACTION_SEND)
        val root = screen.window.decorView
        waitUntil { viewWithText(root, "1、如何寄件？") != null }
        assertNotNull(viewWithText(root, "怎么寄件"))

        var row = viewWithText(root, "1、如何寄件？")!!
        // Climbs from the question's text to the RecyclerView's direct child, the whole row, which
        // is then clicked.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        waitUntil { viewWithText(root, "在首页选择“我要寄件”，填写寄件和收件地址、物品信息与时间，确认价格并支付后，订单会推送给顺路的捎件人。") != null }
    }
}
