/*
 * Shows a portrait-only, swipeable introduction of five pages, each an image with a title and
 * subtitle, with a row of dot indicators. initData builds the page list and hands it to
 * GuidePageAdapter on the pager. It then registers a page-change callback and creates one dot per
 * page. On every page change the callback shows or hides the bottom button and repaints the dots.
 * The button is visible only on the last page; it opens MainActivity, stores first_use as false
 * through SharedUtil and closes the guide.
 */
package com.dorbenia.arriveontheway.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.GuidePageAdapter
import com.dorbenia.arriveontheway.utils.pxToDp
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.GuideViewModel
import com.dorbenia.arriveontheway.databinding.ActivityGuideBinding

import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 引导页
 */
class GuideActivity : BaseActivity<ActivityGuideBinding, GuideViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Locks the guide to portrait before the views are set up.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()
    }

    private fun initView() {
        // Applies system-bar insets as left, right and bottom padding only; top padding is forced
        // to 0. Returning the insets unchanged lets child views receive them as well. If the root
        // id is not found, no listener is installed.
        findViewById<ConstraintLayout>(R.id.guidePageRoot)?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                insets
            }
        }
    }

    override fun initData() {
        // 实例化数据源
        val pages = listOf(
            GuidePageAdapter.GuidePageItem(
                R.drawable.svg_guide_01,
                getString(R.string.guiTitle01),
                getString(R.string.guideSubTitle01)
            ),
            GuidePageAdapter.GuidePageItem(
                R.drawable.svg_guide_02,
                getString(R.string.guiTitle02),
                getString(R.string.guideSubTitle02)
            ),
            GuidePageAdapter.GuidePageItem(
                R.drawable.svg_guide_03,
                getString(R.string.guideTitle03),
                getString(R.string.guideSubTitle03)
            ),
            GuidePageAdapter.GuidePageItem(
                R.drawable.svg_guide_04,
                getString(R.string.guideTitle04),
                getString(R.string.guideSubTitle04)
            ),
            GuidePageAdapter.GuidePageItem(
                R.drawable.svg_guide_05,
                getString(R.string.guideTitle05),
                getString(R.string.guideSubTitle05)
            )
        )
        val adapter = GuidePageAdapter(pages)
        // 加载数据源管理器
        binding.guidePager.adapter = adapter
        // 设置滑动监听
        binding.guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The button appears only on the final page: with five pages, position 4 shows it
                // and positions 0 to 3 hide it. GONE also removes its space from the layout.
                if (position == pages.size - 1) {
                    binding.gotos.visibility = View.VISIBLE
                } else {
                    binding.gotos.visibility = View.GONE
                }
                changeDot(position)
            }
        })
        // 设置底部按钮事件
        binding.gotos.setOnClickListener {
            // The flag is written after MainActivity is started but before finish(), so it is
            // stored while this activity is still alive.
            startActivity(MainActivity::class.java)
            val sharedUtil = SharedUtil.newInstance(this)
            sharedUtil["first_use"] = false
            finish()
        }
        // Each dot i is inserted at child index i, which is the index changeDot later reads.
        initDots(pages.size)
    }

    private fun initDots(pageCount: Int) {
        // 初始化圆点布局
        for (i in 0 until pageCount) {
            // Only the first dot (i == 0) starts with the current drawable, matching the pager's
            // starting page 0.
            val dotImage = ImageView(this)
            dotImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    if (i == 0) R.drawable.svg_dot_current else R.drawable.svg_dot
                )
            )
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts 20dp to pixels using the display density, for example 20 × 2.0 = 40 px on a
            // density-2.0 screen. The result is truncated to Int and used as the margin on all
            // four sides.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
            ).toInt()
            layoutParams.setMargins(padding, padding, padding, padding)
            dotImage.layoutParams = layoutParams
            dotImage.requestLayout()
            binding.layoutDots.addView(dotImage, i)
        }
    }

    // 改变小圆点的被选状态如果currentPage不是小圆点的下标
    internal fun changeDot(currentPage: Int) {
        // Walks the fixed indices 0 to 4, one per dot created for the five pages. The dot equal to
        // currentPage gets the current drawable and every other dot the plain one, so one dot is
        // highlighted. For example, currentPage 2 marks dot 2 and resets dots 0, 1, 3 and 4. Each
        // child is cast to ImageView.
        for (i in 0..4) {
            // 如果需要展示当前小圆点是被选状态
            if (currentPage == i) {
                val imageView: ImageView = binding.layoutDots.getChildAt(i) as ImageView
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.svg_dot_current
                    )
                )
            } else {
                val imageView: ImageView = binding.layoutDots.getChildAt(i) as ImageView
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.svg_dot
                    )
                )
            }
        }
    }
}
