/*
 * Shows a bottom sheet offering two question categories, highlights whichever row the user taps,
 * and passes that row's first label text to onConfirm when the confirm button is pressed. The
 * constructor inflates the layout and wires every listener at once. The chosen label lives in
 * type: each row's click handler overwrites it and the confirm handler reads it. If no row is
 * tapped, the initial value is delivered.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorbenia.arriveontheway.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class ChooseQuestionDialog(context: Context, private val onConfirm: (String) -> Unit) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog){

    /**
     * Each lazy property runs findViewById on first access, which happens inside initView after
     * setContentView, and caches that result for every later access.
     */
    private val titleBar by lazy { findViewById<TitleBar>(R.id.title) }
    private val rlQuestion01 by lazy { findViewById<LinearLayout>(R.id.rl_question_01) }
    private val tvQuestion0101 by lazy { findViewById<TextView>(R.id.tv_question_01_01) }
    private val tvQuestion0102 by lazy { findViewById<TextView>(R.id.tv_question_01_02) }
    private val rlQuestion02 by lazy { findViewById<LinearLayout>(R.id.rl_question_02) }
    private val tvQuestion0201 by lazy { findViewById<TextView>(R.id.tv_question_02_01) }
    private val tvQuestion0202 by lazy { findViewById<TextView>(R.id.tv_question_02_02) }
    private val btnConfirm by lazy { findViewById<Button>(R.id.btn_confirm) }
    /**
     * Category handed to onConfirm. It keeps this initial label until a row is tapped, then holds
     * the first TextView text of the tapped row.
     */
    private var type = "功能问题"

    init {
        setContentView(R.layout.dialog_choose_question)
        initView()
    }

    private fun initView() {
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        // 底部对齐，下方边距60dp
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Reassigning attributes pushes the edited layout params back to the window. With
            // gravity BOTTOM, y counts up from the bottom edge, so the sheet sits dp_60 pixels
            // above it.
            attributes = attributes?.apply {
                val y = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                this.y = y
            }
        }

        // MATCH_PARENT width spans the screen, while WRAP_CONTENT height sizes the window to its
        // content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Only the right title-bar action is handled, and it closes the sheet without calling
        // onConfirm.
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })
        // Tapping a row restyles both rows. The tapped row turns blue with blue texts, and the
        // other goes back to grey with dark and lighter text colours, so one row looks selected at
        // a time.
        rlQuestion01?.setOnClickListener {
            rlQuestion01!!.setBackgroundResource(R.drawable.round_blue)
            tvQuestion0101!!.setTextColor(ContextCompat.getColor(context,R.color.color_007BFF))
            tvQuestion0102!!.setTextColor(ContextCompat.getColor(context,R.color.color_007BFF))
            rlQuestion02!!.setBackgroundResource(R.drawable.round_grey)
            tvQuestion0201!!.setTextColor(ContextCompat.getColor(context,R.color.color_191B1D))
            tvQuestion0202!!.setTextColor(ContextCompat.getColor(context,R.color.color_6F767C))
            // Only the first label of the row is stored; the second TextView is recoloured but
            // never read.
            type = tvQuestion0101?.text?.toString().toString()
        }
        rlQuestion02?.setOnClickListener {
            rlQuestion02!!.setBackgroundResource(R.drawable.round_blue)
            tvQuestion0201!!.setTextColor(ContextCompat.getColor(context,R.color.color_007BFF))
            tvQuestion0202!!.setTextColor(ContextCompat.getColor(context,R.color.color_007BFF))
            rlQuestion01!!.setBackgroundResource(R.drawable.round_grey)
            tvQuestion0101!!.setTextColor(ContextCompat.getColor(context,R.color.color_191B1D))
            tvQuestion0102!!.setTextColor(ContextCompat.getColor(context,R.color.color_6F767C))
            type = tvQuestion0201?.text?.toString().toString()
        }
        // Confirm delivers the current type and then closes. Nothing resets type or the row
        // styling, so showing the same instance again keeps the last choice.
        btnConfirm?.setOnClickListener {
            onConfirm.invoke(type)
            dismiss()
        }
    }


}
