/*
 * Shows a bottom sheet, anchored above the screen bottom, that the user either closes from the
 * title bar's right action or taps to go to identity verification. The constructor inflates the
 * layout before wiring the views, and the lazily found views depend on that order.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.VerifyIdActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.utils.ToastUtils

class ChooseBankCardBtoDialog(context: Context) :
    BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * Both lookups are lazy and cache their first result, so they must not be read before
     * setContentView runs, or they stay null for the dialog's life.
     */
    private val title: TitleBar? by lazy { findViewById(R.id.title) }
    private val constrain: ConstraintLayout? by lazy { findViewById(R.id.constrain) }

    init {
        setContentView(R.layout.dialog_choose_bank_card)
        initView()
    }

    private fun initView() {

                /**
                 * 底部弹出样式
                 */
                window?.run {
                    setBackgroundDrawableResource(android.R.color.transparent)
                    attributes?.run {
                        windowAnimations = R.style.BottomSheetAnimation
                    }
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    window?.attributes?.apply {
                        val bottomMargin =
                            context.resources.getDimensionPixelSize(R.dimen.dp_60)//设置你要距离底部的距离
                        gravity = Gravity.BOTTOM
                        // With BOTTOM gravity, y lifts the window that many pixels above the
                        // bottom edge, here the size of the dp_60 dimension.
                        y = bottomMargin
                    }
                    // Writing the attributes back through the setter applies the gravity and
                    // offset changes to the window.
                    window?.attributes = attributes
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) // 设置为整个屏幕的宽度
                }
        title?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })
        // A tap shows a toast, starts VerifyIdActivity with the dialog's context, then dismisses
        // the sheet.
        constrain?.setOnClickListener{
            ToastUtils.showShort("请先验证本人身份, 以确保本人操作")
            context.startActivity(Intent(context, VerifyIdActivity::class.java))
            dismiss()
        }
    }
}
