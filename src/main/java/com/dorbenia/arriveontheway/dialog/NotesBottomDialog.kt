/*
 * A bottom sheet for editing a notes string of at most etMaxLength characters, which passes the
 * result back through onConfirm. The constructor sets the layout and wires the views in init, so
 * the dialog is ready as soon as it is built. If currentNotes is one of two placeholder prompts,
 * the field starts empty and shows a matching hint. Otherwise the field is pre-filled with it. A
 * TextWatcher keeps the "n/max" counter current and trims overflow. Confirm hands over non-empty
 * text and closes the sheet, while empty text only shows a toast.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.utils.ToastUtils

class NotesBottomDialog(
    context: Context,
    private val etMaxLength: Int,
    private val currentNotes: String,
    private val onConfirm: ((notes: String) -> Unit),
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * These are nullable because the BottomSheetDialog lookup can return null, and they resolve
     * only after setContentView in init.
     */
    private val titleBar: TitleBar? by lazy { findViewById(R.id.title) }
    private val etNotes: EditText? by lazy { findViewById(R.id.et_notes) }
    private val tvCount: TextView? by lazy { findViewById(R.id.tv_count) }
    private val btnConfirm: ShapeButton? by lazy { findViewById(R.id.btn_confirm) }

    /**
     * The layout must be set before initView, or the lazy lookups would find nothing.
     */
    init {
        setContentView(R.layout.dialog_notes_bottom)
        initView()
    }

    private fun initView() {
        // Tapping outside does not close the sheet.
        setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes?.apply {
                // With BOTTOM gravity, y lifts the sheet from the screen's bottom edge by the
                // dp_60 dimension in pixels.
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = bottomMargin
            }
        }
        // Full screen width, with height following the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        titleBar?.setOnTitleBarListener(object :
            OnTitleBarListener {
            // The right title-bar action closes the sheet without calling onConfirm.
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        etNotes?.apply {
            // Either placeholder prompt counts as no notes yet; any other value is shown for
            // editing.
            if (currentNotes != "请备注货物描述、配送要求" && currentNotes != "请备注捎件需求") {
                // 回显上级参数
                setText(currentNotes)
                setSelection(currentNotes.length)
                // For example, "abc" with a limit of 50 shows "3/50".
                tvCount?.text = "${currentNotes.length}/$etMaxLength"
            } else {
                // Each placeholder maps to its own input hint, and the field is cleared.
                when (currentNotes) {
                    "请备注货物描述、配送要求" -> {
                        hint = "请输入货物描述、配送要求"
                    }

                    "请备注捎件需求" -> {
                        hint = "请输入捎件需求"
                    }
                }
                setText("")
                setSelection(0)
                tvCount?.text = "0/$etMaxLength"
            }
            // 监听输入字数变化
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The counter is rebuilt on every edit from the current length, so empty text
                // gives "0/max".
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    tvCount?.text = "${length}/$etMaxLength"

                    // 如果超过最大长度，截取多余部分
                    if (length > etMaxLength) {
                        // For example, with a limit of 50, a 53-character text keeps its first 50
                        // characters. This setText fires the watcher again, but the length is now
                        // equal to the limit, so the branch does not repeat.
                        val truncatedText = s?.subSequence(0, etMaxLength)?.toString()
                        setText(truncatedText)
                        // Puts the cursor at the end of the kept text.
                        setSelection(etMaxLength)
                    }
                }
            })

            // 限制最大长度
            filters = arrayOf(InputFilter.LengthFilter(etMaxLength))
        }

        btnConfirm?.setOnClickListener {
            // Only a fully empty field is rejected, so text made only of whitespace is still
            // passed on.
            if (etNotes?.text.toString() != "") {
                // 返回输入的备注内容
                etNotes?.text?.let { it1 ->
                    onConfirm(it1.toString())
                }
                // The sheet closes only after the callback has received the text.
                dismiss()
            } else {
                ToastUtils.showShort("请输入内容")
            }
        }
    }
}
