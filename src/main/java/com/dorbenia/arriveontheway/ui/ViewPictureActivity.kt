/*
 * Shows pictures from a comma-separated URL string one at a time in an ImageSwitcher, with the
 * title giving the position, such as "2/5". A horizontal swipe of more than 100 pixels steps to
 * the previous or next picture and wraps around at both ends. index holds the shown position, and
 * touchDownX and touchUpX hold where the swipe starts and ends. Each step loads the picture with
 * Glide into the switcher's hidden view, then swaps it in with a fade.
 */
package com.dorbenia.arriveontheway.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityViewPictureBinding
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.ViewPictureViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import me.goldze.mvvmhabit.base.BaseActivity

class ViewPictureActivity : BaseActivity<ActivityViewPictureBinding, ViewPictureViewModel>() {

    private var index: Int = 0
    private var touchDownX: Float = 0f
    private var touchUpX: Float = 0f

    private var pictures: String = ""
    /**
     * Set only from the intent extras, so the caller must pass them before this screen reads the
     * list.
     */
    private lateinit var photoUrls: List<String>

    override fun initContentView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_view_picture;
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState);
        val bundle: Bundle? = this.intent.extras
        if (bundle != null) {
            pictures = bundle.getString("pictures", "")
            // For example, "a.jpg,b.jpg" gives two entries, while an empty "pictures" string gives
            // one empty entry, so the title reads 1/1.
            photoUrls = pictures.split(",")
        }
        photoUrls.forEach{
            Log.d(TAG, "照片 init: $it")
        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.title.setTitle("1/${photoUrls.size}")

        // The factory builds the two center-cropped ImageViews that the switcher alternates
        // between, and it must be set before currentView is used below.
        binding.imageSwitcher.setFactory {
            ImageView(this@ViewPictureActivity).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        Glide.with(this).asBitmap().load(photoUrls[index]).into(binding.imageSwitcher.currentView as ImageView)

        binding.imageSwitcher.setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning true for the down event is what makes the view deliver the later up
                // event.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.x
                    return true
                }
                if (event?.action == MotionEvent.ACTION_UP) {
                    touchUpX = event.x

                    if (touchUpX - touchDownX > 100) {// 向右滑动，显示上一张图片
                        if (index == 0) { // 移动到最后一张图片
                            index = photoUrls.size - 1
                        } else {
                            index--
                        }
                    } else if (touchDownX - touchUpX > 100) {
                        if (index >= photoUrls.size - 1) {
                            index = 0 // 到最后一张图片的时候，再滑动一次回到第一张图片
                        } else {
                            index++
                        }
                    }

                    binding.title.setTitle("${index + 1}/${photoUrls.size}")

                    binding.imageSwitcher.apply {
                        // The animations are set only after the first swipe, so the first picture
                        // appears without a fade.
                        inAnimation = AnimationUtils.loadAnimation(this@ViewPictureActivity, android.R.anim.fade_in)
                        outAnimation = AnimationUtils.loadAnimation(this@ViewPictureActivity, android.R.anim.fade_out)
                    }

                    Glide.with(this@ViewPictureActivity).asBitmap().load(photoUrls[index]).into(binding.imageSwitcher.nextView as ImageView)
                    binding.imageSwitcher.showNext()

                    return true
                }
                return false
            }
        })
    }

    override fun initVariableId(): Int {
        return 2
    }
}
