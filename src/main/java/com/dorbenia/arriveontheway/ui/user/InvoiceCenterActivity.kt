/*
 * Hosts three invoice pages in a ViewPager2 driven by a tab strip. init wires the back button,
 * then initTopChoose installs the pager adapter, adjusts tab spacing once the tabs are laid out,
 * and links tabs to pages through TabLayoutMediator. Positions 0, 1 and 2 must line up across
 * fragments, titles, createFragment and the icon choice, because the mediator indexes titles by
 * pager position.
 */
package com.dorbenia.arriveontheway.ui.user

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityInvoiceCenterBinding
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceCreateFragment
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceHeaderFragment
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceHistoryFragment
import com.dorbenia.arriveontheway.viewmodels.user.InvoiceCenterViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class InvoiceCenterActivity :
    BaseActivity<ActivityInvoiceCenterBinding, InvoiceCenterViewModel>() {

    // 各Tab对应的Fragment，顺序与titles一致
    val fragments: List<BaseFragment<out ViewDataBinding, out BaseViewModel<BaseModel>>> =
        listOf(
            InvoiceCreateFragment(), // 开具发票
            InvoiceHistoryFragment(), // 开票历史
            InvoiceHeaderFragment()  // 发票抬头
        )

    /**
     * Tab labels indexed by pager position; with three pages every position from 0 to 2 has a
     * label, but a page without a matching title would throw inside the mediator.
     */
    private val titles = listOf(
        "开具发票", "开票历史", "发票抬头"
    )

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_invoice_center

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initTopChoose()
    }


    private fun initTopChoose() {
        binding.viewPager.apply {
            // Swiping is off, so the page changes only when a tab is selected through the mediator
            // attached below.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@InvoiceCenterActivity) {
                override fun getItemCount() = fragments.size
                // Creates a new instance of the page at position, in the same order as fragments.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> InvoiceCreateFragment()
                    1 -> InvoiceHistoryFragment()
                    else -> InvoiceHeaderFragment()
                }
            }
        }

        binding.tabLayout.apply {
            // 设置tab模式为 固定
            tabMode = TabLayout.MODE_FIXED

            isClickable = false
            isFocusable = false

            // 动态设置Tab左右间距
            post {
                // Runs after layout so the tabs exist; child 0 of the TabLayout is the strip
                // holding one view per tab, and each tab view gets 4 dp on both sides, which
                // relies on its params being margin params.
                val tabCount = binding.tabLayout.tabCount
                for (i in 0 until tabCount) {
                    val tabChild = binding.tabLayout.getChildAt(0) as? ViewGroup
                    tabChild?.getChildAt(i)?.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(getDpToPx(4), 0, getDpToPx(4), 0)
                        layoutParams = params
                    }
                }
            }

        }

        // Called once per pager position on attach; it inflates a custom tab whose icon and text
        // use selector resources, so both follow the tab's selected state.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = layoutInflater.inflate(R.layout.custom_tab_layout, null)
            tab.text = titles[position]
            // Positions outside 0 to 2 fall back to the first icon.
            customView.findViewById<ImageView>(R.id.tab_icon).setImageResource(when(position) {
                0 -> R.drawable.ab_icon_1_selector
                1 -> R.drawable.ab_icon_2_selector
                2 -> R.drawable.ab_icon_3_selector
                else -> R.drawable.ab_icon_1_selector
            })
            customView.findViewById<TextView>(R.id.tab_text).apply {
                text = titles[position]
                setTextColor(resources.getColorStateList(R.color.ab_text_selector, null))
            }
            tab.customView = customView
        }.attach()
    }


    /**
     * dp转px
     */
    private fun getDpToPx(dp: Int): Int {
        // Truncates toward zero: 4 dp at density 2.75 gives 11.0, so 11 px; at density 1.5 it
        // gives 6.
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Supplies the binding variable id to the base activity.
     */
    override fun initVariableId(): Int {
        return 2
    }

}
