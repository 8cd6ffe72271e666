/*
 * Shows a bottom sheet that breaks down an amended order price from an AmendPriceDetailBean. The
 * init block inflates the layout and positions the window first, and only then calls initView to
 * fill the text views, so the lazy view lookups run after the content exists. Each amount is
 * formatted to two decimals with Locale.US. The listener given to the constructor runs whenever
 * the sheet closes, and a tap on text002 opens WebActivity with a title and PRICINGRULESURL.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.bean.AmendPriceDetailBean
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.PRICINGRULESURL
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import kotlin.math.abs

class AmendPriceDetailDialog(
    context: Context,
    private val bean: AmendPriceDetailBean,
    private val onDismissListener: () -> Unit
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * These lookups resolve on first use and lazy caches the result, so reading one before
     * setContentView would store null for good and every safe call on it would do nothing.
     */
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvZjfy by lazy { findViewById<TextView>(R.id.tv_zjfy) }
    private val tvJzf by lazy { findViewById<TextView>(R.id.tv_jzf) }
    private val tvYhje by lazy { findViewById<TextView>(R.id.tv_yhje) }
    private val tvWordYj by lazy { findViewById<TextView>(R.id.tvWordYj) }
    private val tvYj by lazy { findViewById<TextView>(R.id.tv_yj) }
    private val text002 by lazy { findViewById<TextView>(R.id.text_002) }

    init {
        // 设置对话框布局
        setContentView(R.layout.dialog_show_amend_price_bto)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        window?.apply {
            // 1. 设置窗口背景透明
            setBackgroundDrawableResource(android.R.color.transparent)

            // 2. 获取窗口属性
            val params = attributes

            // 3. 设置底部边距，使用尺寸资源
            val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_60) // 在dimens.xml中定义
            // With BOTTOM gravity, y is the offset up from the bottom edge, so the sheet sits
            // dp_60 above it; the params are assigned back to attributes so the window applies
            // them.
            params?.gravity = Gravity.BOTTOM
            params?.y = bottomMargin

            // 4. 应用窗口属性
            attributes = params
        }

        // 5. 设置窗口大小
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,  // 宽度
            WindowManager.LayoutParams.WRAP_CONTENT    // 高度
        )

        initView()
    }

    private fun initView() {
        // 关闭按钮点击事件
        ivClose?.setOnClickListener {
            dismiss()
        }

        val basePrice = bean.basePrice //本次订单费用（元）
        val appendAmount = bean.appendAmount //本次订单增加/退款金额（元）
        val etAppendAmount = bean.etAppendAmount //本次异常费用（元）
        // Sum of three amounts, e.g. 30 + 5 + 2 gives "37.00元"; Locale.US keeps a dot as the
        // decimal separator on any device locale.
        tvZjfy?.text = String.format(Locale.US, "%.2f", basePrice.toDouble() + appendAmount.toDouble() + etAppendAmount.toDouble()) + "元"

        val actualAmount = bean.actualAmount
        val newAppendAmount = bean.appendAmount // 本次订单增加/退款金额（元）
        val totalActualPrice = actualAmount.toDouble() + newAppendAmount.toDouble()
        tvJzf?.text = String.format(Locale.US, "%.2f", totalActualPrice) + "元"

        // Only the exact string "0.00" is shortened, so "0.0" passes unchanged, and the minus sign
        // is always added, so zero shows as "-0元".
        val discountPrice = if (bean.discountPrice == "0.00") "0" else bean.discountPrice
        tvYhje?.text = "-"+discountPrice + "元"

        val basePrice1 = bean.basePrice //本次订单费用（元）
        val amount = bean.amount
        val etAppendAmount1 = bean.etAppendAmount

        // The sign picks the label and abs gives the shown figure: 50 - 60 + 5 = -5 shows 预计退还
        // with "5.00元", and a result of exactly 0 also takes the else branch.
        val yjje =  basePrice1.toDouble() - amount.toDouble() + etAppendAmount1.toDouble()
        if (yjje > 0) {
            tvWordYj?.text = "预计增加"
        } else{
            tvWordYj?.text = "预计退还"
        }

        tvYj?.text = String.format(Locale.US, "%.2f", abs(yjje)) + "元"

        // Fires on every dismissal, including the close button's dismiss().
        setOnDismissListener {
            // 对话框关闭时回调
            onDismissListener()
        }

        text002?.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", "计价规则")
            intent.putExtra("url", PRICINGRULESURL)
            context.startActivity(intent)
        }
    }
}
