/*
 * Shows one travel record as a read-only bottom sheet raised above the screen's bottom edge. The
 * constructor sets the layout and then runs initView. initView first adjusts the window, then
 * copies fields of the given entity into text views found lazily by id. Nothing is reloaded later,
 * so the sheet shows the entity as it was when the dialog was built.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity

class ShowTravelInfoBtoDialog(context: Context, private val entity: TravelDetailInfoEntity) :
    BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * Each view is looked up on first read and then cached. A read before setContentView would
     * cache null for good, so initView must run only after the layout is set.
     */
    private val title by lazy {
        findViewById<TitleBar>(R.id.title)
    }

    private val tvTravelId by lazy {
        findViewById<TextView>(R.id.tvTravelId)
    }

    private val tvTravelInfo by lazy {
        findViewById<TextView>(R.id.tvTravelInfo)
    }

    private val tvTravelRemark by lazy {
        findViewById<TextView>(R.id.tvTravelRemark)
    }

    private val tvTravelStartTime by lazy {
        findViewById<TextView>(R.id.tvTravelStartTime)
    }

    private val tvTravelEndTime by lazy {
        findViewById<TextView>(R.id.tvTravelEndTime)
    }

    private val tvTravelPick by lazy {
        findViewById<TextView>(R.id.tvTravelPick)
    }

    private val tvTravelReceive by lazy {
        findViewById<TextView>(R.id.tvTravelReceive)
    }

    private val tvTravelPortableWeight by lazy {
        findViewById<TextView>(R.id.tvTravelPortableWeight)
    }

    private val tvTravelCreateTime by lazy {
        findViewById<TextView>(R.id.tvTravelCreateTime)
    }

    init {
        setContentView(R.layout.dialog_show_travel_info_bottom)
        initView()
    }

    private fun initView() {
        // The transparent background lets the sheet's own layout define its visible shape. The
        // window is pinned to the bottom, and its y offset is the dp_60 dimension converted to
        // pixels.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes?.apply {
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = bottomMargin
            }
        }

        // Full screen width, with height taken from the content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Only the right action of the title bar is handled, and it closes the sheet.
        title?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        tvTravelId?.text = entity.id
        // Mode and certificate share one line, so mode "A" with certificate "B" reads "A/B".
        tvTravelInfo?.text = "${entity.travelMode}/${entity.travelCertificate}"
        // An empty remark shows a grey placeholder instead of a blank line. A non-empty remark
        // keeps the layout's text colour.
        if (entity.remarks.isNotEmpty()) {
            tvTravelRemark?.text = entity.remarks
        } else {
            tvTravelRemark?.text = "未填写"
            tvTravelRemark?.setTextColor(Color.parseColor("#6F767C"))
        }
        tvTravelStartTime?.text = entity.startTime
        tvTravelEndTime?.text = entity.arrivalTime
        tvTravelPick?.text = entity.pickUpType
        tvTravelReceive?.text = entity.receiveType
        // A unit is appended to the weight, so 20 becomes "20KG".
        tvTravelPortableWeight?.text = "${entity.portableWeight}KG"
        tvTravelCreateTime?.text = entity.createTime
    }

}
