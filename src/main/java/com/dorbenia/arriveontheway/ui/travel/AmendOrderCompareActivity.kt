/*
 * Shows an order before and after an amendment as two pages under a fixed tab strip, and asks the
 * user to confirm refusing or accepting that amendment. init puts the order number from the intent
 * and the stored token into the view model, builds both page fragments from that order number, and
 * only then calls initTopChoose, because the pager adapter reads the fragments list.
 * initViewObservable turns two view-model events into dialogs: confirming the refuse dialog calls
 * editOrderState(false), and the agree dialog shows the event's message and finishes the activity.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAmendOrderCompareBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.ui.travel.amendorder.AmendOrderAfterFragment
import com.dorbenia.arriveontheway.ui.travel.amendorder.AmendOrderBeforeFragment
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.travel.AmendOrderCompareViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class AmendOrderCompareActivity :
    BaseActivity<ActivityAmendOrderCompareBinding, AmendOrderCompareViewModel>() {
    /**
     * Tab labels indexed by pager position; the mediator reads titles[position] for every page, so
     * this list must be at least as long as fragments.
     */
    private val titles = listOf("修改前", "修改后")
    /**
     * Assigned in init before the adapter is attached; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: List<Fragment>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amend_order_compare
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        viewModel.token = SharedUtil.newInstance(this).token
        // A missing extra becomes an empty string, so both fragments are still created, with an
        // empty order number.
        viewModel.orderNo = intent.getStringExtra("orderNo") ?: ""
        // Order here must match titles: index 0 is the before page and index 1 the after page.
        fragments = listOf(
            AmendOrderBeforeFragment.newInstance(viewModel.orderNo),
            AmendOrderAfterFragment.newInstance(viewModel.orderNo)
        )
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        initTopChoose()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Confirming sends false to editOrderState; closing or cancelling does nothing.
        viewModel.showRefuseDialogEvent.observe(this) {
            MultipleChoiceCallbackDialog(
                this,
                "拒绝申请",
                "是否确认驳回寄件人请求？",
                "确认",
                onClose = {},
                onCancel = {},
                onConfirm = {
                    viewModel.editOrderState(false)
                },
                isCancel = true
            ).show()
        }
        viewModel.showAgreeDialogEvent.observe(this) {
            // The dialog body is the event's payload text, and the activity finishes from two of
            // the callbacks.
            MultipleChoiceCallbackDialog(
                this,
                "修改成功",
                it,
                "确认",
                {
                    finish()
                },
                {},
                {
                    finish()
                }).show()
        }
    }

    private fun initTopChoose() {
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.isClickable = false
        binding.tabLayout.isFocusable = false
        // Give each tab view a 4dp horizontal margin once the tabs are laid out
        binding.tabLayout.post {
            // The loop is bounded by the tab count, but it walks the children of the tab layout's
            // first child; with two tabs, children 0 and 1 get margins.
            val childCount = binding.tabLayout.tabCount
            for (i in 0 until childCount) {
                val layout = binding.tabLayout.getChildAt(0) as? ViewGroup
                val linearChild = layout?.getChildAt(i)
                if (linearChild != null) {
                    val lp = linearChild.layoutParams as ViewGroup.MarginLayoutParams

                    // With a density of 2.75, getDpToPx(4) gives 11 px on each side.
                    lp.setMargins(getDpToPx(4), 0, getDpToPx(4), 0)
                    linearChild.layoutParams = lp
                }
            }
        }
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            run {
                val customView = layoutInflater.inflate(R.layout.custom_tab_layout, null)
                // The plain tab text is set too, although the custom view below shows its own copy
                // of the label.
                tab.text = titles[position]
                val icon = customView.findViewById<ImageView>(R.id.tab_icon)
                icon.visibility = View.GONE
                val textView: TextView = customView.findViewById(R.id.tab_text)

                textView.text = titles[position]
                // A color state list lets the label color follow the tab's state rather than stay
                // fixed.
                textView.setTextColor(
                    textView.resources.getColorStateList(
                        R.color.ab_text_selector,
                        null
                    )
                )
                tab.customView = customView
            }
        }
        // Must run after the adapter is set, because attach throws IllegalStateException when the
        // ViewPager2 has no adapter.
        tabLayoutMediator.attach()
    }

    private fun getDpToPx(dp: Int): Int {
        val scale = this.resources.displayMetrics.density
        // toInt truncates, so 4 dp at a density of 1.5 gives 6 px, and 1 dp at a density of 0.75
        // gives 0.
        return (dp * scale).toInt()
    }


}
