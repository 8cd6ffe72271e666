/*
 * Bottom sheet that shows a price breakdown from a NewPriceEntity and reports its own dismissal to
 * the caller. Everything is set up in the constructor: the layout, window placement, the three
 * amount texts and the listeners. The amounts are formatted with a 元 suffix, and the discount also
 * gets a leading minus. The text_002 row opens the pricing rules page in WebActivity.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRICINGRULESURL
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.goldze.mvvmhabit.data.entity.NewPriceEntity

class PriceDetailDialog(context: Context, private val bean: NewPriceEntity, private val onDismissListener: () -> Unit) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {
    private val ivClose: ImageView? by lazy { findViewById(R.id.iv_close) }
    private val tvJcyf: TextView? by lazy { findViewById(R.id.tv_jcyf) }
    private val tvYhje: TextView? by lazy { findViewById(R.id.tv_yhje) }
    private val tvZjfy: TextView? by lazy { findViewById(R.id.tv_zjfy) }
    private val text002: TextView? by lazy { findViewById(R.id.text_002) }
    init {
        setContentView(R.layout.dialog_show_price_bottom)
        initView()
    }

    private fun initView() {
        window?.setBackgroundDrawableResource(android.R.color.transparent) // 设置背景透明
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation // 可选：自定义动画

        // 设置窗口的布局参数
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes?.apply {
                gravity = Gravity.BOTTOM  // 使 BottomSheetDialog 在底部
                y = it.context.resources.getDimensionPixelSize(R.dimen.dp_60)  // 设置距底部的边距
            }
        }
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) // 设置宽高

        ivClose?.setOnClickListener {
            dismiss()
        }

        // For example, basePrice 30, discountPrice 5 and totalPrice 25 show as 30元, -5元 and 25元;
        // the values are printed as given, and the total is not recomputed.
        tvJcyf?.text = "${bean.basePrice}元"
        tvYhje?.text = "-${bean.discountPrice}元"
        tvZjfy?.text = "${bean.totalPrice}元"

        // Fires on every way the sheet closes, including the close icon; a later
        // setOnDismissListener call by a caller would replace this callback.
        setOnDismissListener {
            onDismissListener()
        }

        text002?.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title","计价规则")
            intent.putExtra("url", PRICINGRULESURL)
            context.startActivity(intent)
        }
    }
}
