/*
 * Renders a customer-service chat from one row layout. A type 2 message is shown in a left bubble,
 * and any other type in a right bubble, with an optional time header above. The time header
 * appears on the first row and wherever a message is at least five minutes later than the one
 * before it in the adapter's data. A type 2 message with a non-empty question list shows a nested
 * list of tappable questions instead of its text, and a tap sends the chosen question through the
 * view model. The first 人工客服 in left-bubble text becomes a link that opens the call-service
 * dialog.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.CallServiceBtoDialog
import com.dorbenia.arriveontheway.utils.StringTimeUtils
import com.dorbenia.arriveontheway.viewmodels.user.CustomerChatViewModel
import me.goldze.mvvmhabit.data.entity.ChatMessageListEntity
import me.goldze.mvvmhabit.data.entity.ChatUserQuestionEntity

class CustomerChatAdapter(
    private val viewModel: CustomerChatViewModel? = null,
    layoutResId: Int = R.layout.item_chat_customer,
    data: MutableList<ChatMessageListEntity> = ArrayList()
) : BaseQuickAdapter<ChatMessageListEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChatMessageListEntity) {
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvMsgLeft = holder.getView<TextView>(R.id.tvMsgLeft)
        val tvMsgRight = holder.getView<TextView>(R.id.tvMsgRight)
        val llQuestion = holder.getView<LinearLayout>(R.id.llQuestion)
        val rvQuestions = holder.getView<RecyclerView>(R.id.rvQuestions)

        // The row's position is used to read the previous message from data, and position 0 always
        // shows the time.
        val position = holder.bindingAdapterPosition

        // ---------- 时间是否显示 ----------
        val showTime = if (position == 0) {
            true
        } else {
            // Times that cannot be parsed count as 0. For example, messages at 10:00 and 10:04 are
            // 240000 ms apart, below 300000, so no header is shown; at 10:05 the header shows.
            val current = StringTimeUtils.conversionTime(item.createTime) ?: 0L
            val previous = StringTimeUtils.conversionTime(data[position - 1].createTime) ?: 0L
            (current - previous) >= 5 * 60 * 1000   // 5 分钟
        }

        // ---------- 时间显示逻辑 ----------
        if (showTime) {
            tvTime.visibility = View.VISIBLE
            val msgTime = StringTimeUtils.conversionTime(item.createTime) ?: 0L
            // Calendars use the device's default time zone, so "today" and "yesterday" are judged
            // in local time.
            val cal = java.util.Calendar.getInstance().apply { timeInMillis = msgTime }
            val today = java.util.Calendar.getInstance()
            // Subtracting a day through Calendar rolls the year back on January 1, so comparing
            // YEAR and DAY_OF_YEAR still matches December 31 of the prior year.
            val yesterday = java.util.Calendar.getInstance().apply {
                add(java.util.Calendar.DAY_OF_YEAR, -1)
            }

            val isToday = today.get(java.util.Calendar.YEAR) == cal.get(java.util.Calendar.YEAR) &&
                    today.get(java.util.Calendar.DAY_OF_YEAR) == cal.get(java.util.Calendar.DAY_OF_YEAR)
            val isYesterday = yesterday.get(java.util.Calendar.YEAR) == cal.get(java.util.Calendar.YEAR) &&
                    yesterday.get(java.util.Calendar.DAY_OF_YEAR) == cal.get(java.util.Calendar.DAY_OF_YEAR)

            // Today shows only HH:mm, yesterday shows 昨天 plus HH:mm, and anything older shows the
            // full date and time.
            tvTime.text = when {
                isToday     -> StringTimeUtils.conversionTime(msgTime, "HH:mm")
                isYesterday -> "昨天 ${StringTimeUtils.conversionTime(msgTime, "HH:mm")}"
                else        -> StringTimeUtils.conversionTime(msgTime, "yyyy-MM-dd HH:mm")
            }
        } else {
            tvTime.visibility = View.GONE
        }

        // ---------- 文本 / 问题卡 ----------
           if (item.type == 2) {
               tvMsgLeft.visibility = View.VISIBLE
               // The plain text is set on every bind, which clears a link span left by an earlier
               // message in a recycled row.
               tvMsgLeft.text = item.message
               tvMsgRight.visibility = View.GONE
               llQuestion.visibility = View.GONE

               if (item.hasQuestionList() && item.questionList.isNotEmpty()) {
                   llQuestion.visibility = View.VISIBLE
                   tvMsgLeft.visibility = View.GONE
                   // The nested adapter is created once per row view and reused. Its click
                   // listener reads from the nested adapter's current data, so it follows whatever
                   // list setList loaded last.
                   if (rvQuestions.adapter == null) {
                       rvQuestions.layoutManager = LinearLayoutManager(context)
                       val questionAdapter = CustomerQuestionAdapter()
                       questionAdapter.setOnItemClickListener { adapter, _, position ->
                           val item = adapter.data[position] as ChatUserQuestionEntity
                           // A view model must be passed to the constructor wherever question
                           // lists can appear, because this call uses !!.
                           viewModel!!.sendQuestionMessage(item.question, item.id)
                       }
                       rvQuestions.adapter = questionAdapter
                   }
                   (rvQuestions.adapter as CustomerQuestionAdapter).setList(item.questionList)
               } else {
                   llQuestion.visibility = View.GONE
               }
               val  text = item.message
                // Only the first occurrence is linked, and end is start plus the four characters
                // of the phrase. The span is applied even when the question card has hidden
                // tvMsgLeft.
                if (text.contains("人工客服")) {
                    val ssb = SpannableString(item.message)
                    val start = item.message.indexOf("人工客服")
                    val end = start + 4
                    ssb.setSpan(object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            val dialog = CallServiceBtoDialog(context)
                            dialog.show()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = context.resources.getColor(R.color.color_007BFF, null)
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvMsgLeft.text =ssb
                    // Without LinkMovementMethod, the TextView does not deliver taps to the
                    // ClickableSpan.
                    tvMsgLeft.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // Any type other than 2 is drawn as the right-hand bubble, with the question card
                // hidden.
                tvMsgRight.visibility = View.VISIBLE
                tvMsgRight.text = item.message
                tvMsgLeft.visibility = View.GONE
                llQuestion.visibility = View.GONE
            }
    }
}
