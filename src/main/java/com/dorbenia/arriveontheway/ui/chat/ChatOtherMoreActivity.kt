/*
 * Shows details of the other party in a chat. Pressing back in the title bar closes the screen,
 * and tapping the complaint row opens ComplaintContactsActivity. All wiring happens in initData,
 * once the binding exists.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityChatOtherMoreBinding
import com.dorbenia.arriveontheway.viewmodels.chat.ChatOtherMoreViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 环信聊天对方详情页面
 */
class ChatOtherMoreActivity :
    BaseActivity<ActivityChatOtherMoreBinding, ChatOtherMoreViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat_other_more
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initData() {
        super.initData()
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Opens the complaint screen on top, leaving this one on the back stack.
        binding.tvComplaint.setOnClickListener {
            startActivity(ComplaintContactsActivity::class.java)
        }
    }
}
