/*
 * Provides a bottom sheet for editing a nickname, prefilled with nickName, that returns the
 * trimmed, non-blank name through onConfirm and then closes. All setup runs in init, at
 * construction time. The keyboard Done action and the confirm button apply the same trim and blank
 * check. A blank entry keeps the sheet open and shows a toast. A right title-bar click closes the
 * sheet without calling onConfirm.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.utils.ToastUtils

class ChangeNickBtoDialog(
    context: Context,
    private val nickName: String?,
    private val onConfirm: (String) -> Unit,
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {
    /**
     * These lazy lookups must first be read after setContentView, or findViewById returns null and
     * lazy caches that null.
     */
    private val titleBar by lazy { findViewById<TitleBar>(R.id.title) }
    private val etNick by lazy { findViewById<EditText>(R.id.et_nick) }
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }

    /**
     * setContentView must come before initView so the lazy view lookups find the inflated views.
     */
    init {
        setContentView(R.layout.dialog_change_nick)
        initView()
    }

    private fun initView() {
        // Tapping outside does not close the sheet; it closes through the title bar or a
        // successful confirm.
        this.setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes?.apply {
                // With BOTTOM gravity, y lifts the sheet dp_60 above the bottom edge of the
                // screen.
                y = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
            }
            // Full screen width, with the height following the content.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })
        // A null nickName leaves the field empty.
        etNick?.setText(nickName)
        etNick?.imeOptions = EditorInfo.IME_ACTION_DONE
        etNick?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Input "  Ann " yields "Ann"; input "   " trims to empty and only shows the
                // toast.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard Done path trims the text and checks for blank input, like the
                    // confirm button.
                    val newName = etNick?.text?.toString()?.trim() ?: ""
                    if (newName.isNotBlank()) {
                        this@ChangeNickBtoDialog.onConfirm(newName)
                        dismiss()
                    } else {
                        ToastUtils.showShort("请输入要改的昵称")
                    }
                    // Done is consumed even on blank input, so the keyboard's default Done
                    // handling does not run; other actions return false.
                    return true
                }
                return false
            }
        })
        btnConfirm?.setOnClickListener {
            val newName = etNick?.text?.toString()?.trim() ?: ""
            if (newName.isNotBlank()) {
                onConfirm(newName)
                dismiss()
            } else {
                // 给出提示信息
                ToastUtils.showShort("请输入要改的昵称")
            }
        }
    }
}
