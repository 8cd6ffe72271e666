/*
 * Lists the suggested questions of a chat card and numbers each one from its position plus one, so
 * position 0 with question Q reads "1、Q". CustomerChatAdapter fills it through setList and handles
 * its taps.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import me.goldze.mvvmhabit.data.entity.ChatUserQuestionEntity

class CustomerQuestionAdapter(
    layoutResId: Int = R.layout.item_customer_question,
    data: MutableList<ChatUserQuestionEntity> = ArrayList()
) : BaseQuickAdapter<ChatUserQuestionEntity,BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChatUserQuestionEntity) {
        val tvQuestion = holder.getView<TextView>(R.id.tvQuestion)
        val position = holder.bindingAdapterPosition
        tvQuestion.text = "${position+1}、${item.question}"
    }
}
