/*
 * Complaint form where a radio group picks the reason. Choosing rb006 shows the free-text block
 * and sets type to "其他". Any other choice hides that block and resets type to "具体". Submit shows a
 * success toast and finishes. Only the "其他" case first checks the description, and it keeps the
 * screen open when the description is empty.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.os.Bundle
import android.view.View
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityComplaintContactsBinding
import com.dorbenia.arriveontheway.viewmodels.chat.ComplaintContactsViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 投诉联系人
 */
class ComplaintContactsActivity :
    BaseActivity<ActivityComplaintContactsBinding, ComplaintContactsViewModel>() {

    /**
     * Holds one of two literals that the submit handler compares against. It starts at "具体", so
     * submitting before touching the group succeeds straight away.
     */
    var type = "具体"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complaint_contacts
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // Visibility and type change together, so the text block shows exactly when the
        // description check applies.
        binding.shapeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb006) {
                binding.clAppeal.visibility = View.VISIBLE
                type = "其他"
            } else {
                binding.clAppeal.visibility = View.GONE
                type = "具体"
            }
        }
        binding.btnSubmit.setOnClickListener {
            if (type == "其他") {
                // Only an exactly empty string blocks submission. Whitespace-only text passes as a
                // reason.
                if (viewModel.editDescription.get().equals("")) {
                    ToastUtils.showShort("请填写具体举报原因")
                    return@setOnClickListener
                } else {
                    ToastUtils.showShort("投诉成功")
                    finish()
                }
            } else {
                ToastUtils.showShort("投诉成功")
                finish()
            }
        }

    }


}
