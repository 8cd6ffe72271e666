/*
 * Renders the user's coupons in a paged list. Each row shows either the discount block or the
 * fixed-amount block, depending on the coupon type. It fills the audience, scope and
 * usage-condition labels from integer codes, and greys the row out for states 1 and 2. When
 * scrolling nears the end, the adapter asks the view model passed at construction for the next
 * page. setData replaces the whole list, and appendData adds a page after the existing rows.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.user.NewUserCouponsViewModel

import me.goldze.mvvmhabit.data.entity.UserCouponsReq

class UserCouponsAdapter @JvmOverloads constructor(private val viewModel: NewUserCouponsViewModel? = null, layoutResId: Int = R.layout.item_user_coupons, data: MutableList<UserCouponsReq.RecordsDTO> = ArrayList())
    : BaseQuickAdapter<UserCouponsReq.RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Load-more is set up once per adapter. Without a view model the listener does nothing, so
     * only setData and appendData can change the rows.
     */
    init {
        loadMoreModule.apply {
            isAutoLoadMore = true                 // 启用自动加载更多
            isEnableLoadMore = true               // 启用加载更多功能
            preLoadNumber = 1                 // 预加载数量
            loadMoreView = EmptyLoadMoreView()    // 设置自定义加载更多视图（可选）
            setOnLoadMoreListener {
                viewModel?.loadMoreData()
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: UserCouponsReq.RecordsDTO) {
        val tvTicketName = holder.getView<TextView>(R.id.tvTicketName)
        val tvUseTime = holder.getView<TextView>(R.id.tvUseTime)
        val imgType = holder.getView<ImageView>(R.id.imgType)

        val tv001 = holder.getView<TextView>(R.id.tv001)
        val tv0001 = holder.getView<TextView>(R.id.tv0001)
        val tv0002 = holder.getView<TextView>(R.id.tv0002)
        val tv0003 = holder.getView<TextView>(R.id.tv0003)

        val ivON = holder.getView<ImageView>(R.id.ivON)
        val ivUP = holder.getView<ImageView>(R.id.ivUP)

        val rlBto0 = holder.getView<RelativeLayout>(R.id.rl_bto_0)
        val rlBto1 = holder.getView<RelativeLayout>(R.id.rl_bto_1)

        val rlLeft1 = holder.getView<ConstraintLayout>(R.id.rl_left_1)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvRequirement = holder.getView<TextView>(R.id.tv_requirement)
        val tvF = holder.getView<TextView>(R.id.tv_f)


        val rlLeft2 = holder.getView<ConstraintLayout>(R.id.rl_left_2)
        val tvMoney2 = holder.getView<TextView>(R.id.tvMoney2)
        val tvRequirement2 = holder.getView<TextView>(R.id.tvRequirement_2)
        val tvZhe = holder.getView<TextView>(R.id.tv_zhe)

        // Type 1 shows the discount block and hides the amount block, and type 2 does the reverse.
        // Any other type changes neither block, so a recycled row keeps what the previous item
        // left.
        if (item.couponType == 1) {
            rlLeft2.visibility = View.VISIBLE
            rlLeft1.visibility = View.GONE

            // The discount is divided by ten and shown with one decimal, so 85 becomes "8.5".
            val zhekou = String.format("%.1f", (item.discount / 10.0))
            tvMoney2.text = zhekou

            // Only conditions 1 and 2 set the requirement text; any other value leaves the
            // recycled text in place.
            when (item.useCondition) {
                1 -> {
                    tvRequirement2.text = "满" + item.minimumSpend.toString() + "可用"
                }

                2 -> {
                    tvRequirement2.text = "无条件使用"
                }
            }

        } else if (item.couponType == 2) {
            rlLeft2.visibility = View.GONE
            rlLeft1.visibility = View.VISIBLE

            tvMoney.text = item.couponAmount.toString()
            when (item.useCondition) {
                1 -> {
                    tvRequirement.text = "满" + item.minimumSpend.toString() + "可用"
                }

                2 -> {
                    tvRequirement.text = "无条件使用"
                }
            }
        }

        tvTicketName.text = item.couponName
        // The view is marked selected so that marquee scrolling can run for long names if the
        // layout turns it on.
        tvTicketName.isSelected = true

        // Each time is cut before its last colon, so a value ending in hours:minutes:seconds keeps
        // only hours and minutes. A time with no colon stays whole.
        tvUseTime.text = item.startTime.substringBeforeLast(":") + "至" +item.endTime.substringBeforeLast(":")
        tvUseTime.isSelected = true

        // User type codes 1 to 4 write the same label into both audience views. An unknown code
        // leaves the old text.
        when (item.userType) {
            1 -> {
                tv001.text = "新用户"
                tv0001.text = "新用户"
            }

            2 -> {
                tv001.text = "老用户"
                tv0001.text = "老用户"
            }

            3 -> {
                tv001.text = "回归用户"
                tv0001.text = "回归用户"
            }

            4 -> {
                tv001.text = "全平台"
                tv0001.text = "全平台"
            }
        }

        // Scope codes 1 and 2 set their label; other codes keep the recycled text.
        when (item.useScope) {
            1 -> {
                tv0002.text = "寄件订单"
            }

            2 -> {
                tv0002.text = "揽件人订单"
            }
        }

        when (item.useCondition) {
            1 -> {
                tv0003.text = "满足最低消费金额可用(最低消费"+item.minimumSpend+"元)"
            }

            2 -> {
                tv0003.text = "无条件使用"
            }
        }

        // The first bind of this view saves its original text colors in its tag. Rows are recycled
        // after being greyed, so the active branch restores this saved copy instead of reading a
        // color that may already be grey.
        if (tvRequirement2.tag == null) {
            tvRequirement2.tag = tvRequirement2.textColors
        }

        // States 1 and 2 show a status stamp and grey every price and name text. Every other state
        // hides the stamp and applies the active colors.
        when (item.state) {
            1 -> {
                imgType.visibility = View.VISIBLE
                imgType.setBackgroundResource(R.drawable.img_yishiyong)

                tvF.setTextColor(Color.parseColor("#6F767C"))
                tvMoney.setTextColor(Color.parseColor("#6F767C"))

                tvTicketName.setTextColor(Color.parseColor("#6F767C"))
                tvMoney2.setTextColor(Color.parseColor("#6F767C"))
                tvRequirement2.setTextColor(Color.parseColor("#6F767C"))
                tvZhe.setTextColor(Color.parseColor("#6F767C"))
            }

            2 -> {
                imgType.visibility = View.VISIBLE
                imgType.setBackgroundResource(R.drawable.img_yiguoqi)

                tvF.setTextColor(Color.parseColor("#6F767C"))
                tvMoney.setTextColor(Color.parseColor("#6F767C"))

                tvTicketName.setTextColor(Color.parseColor("#6F767C"))
                tvMoney2.setTextColor(Color.parseColor("#6F767C"))
                tvRequirement2.setTextColor(Color.parseColor("#6F767C"))
                tvZhe.setTextColor(Color.parseColor("#6F767C"))
            }

            else -> {
                // The active branch must reset each color that the grey branches changed, or a
                // recycled greyed row would stay grey.
                imgType.visibility = View.GONE

                tvF.setTextColor(Color.parseColor("#FC3C39"))
                tvZhe.setTextColor(Color.parseColor("#FC3C39"))

                tvMoney.setTextColor(Color.parseColor("#FC3C39"))
                tvMoney2.setTextColor(Color.parseColor("#FC3C39"))

                tvTicketName.setTextColor(Color.parseColor("#191B1D"))
                (tvRequirement2.tag as? ColorStateList)?.let { tvRequirement2.setTextColor(it) }
            }
        }


        // Each bind starts with the footer collapsed, because a recycled holder may have been left
        // expanded. ivON expands the footer and ivUP collapses it. This state is not stored per
        // item, so rebinding collapses the footer again.
        rlBto0.visibility = View.VISIBLE
        rlBto1.visibility = View.GONE
        ivON.setOnClickListener {
            rlBto0.visibility = View.GONE
            rlBto1.visibility = View.VISIBLE
        }

        ivUP.setOnClickListener {
            rlBto0.visibility = View.VISIBLE
            rlBto1.visibility = View.GONE
        }
    }

    /**
     * A null list is ignored. Otherwise every row is replaced and the whole list is redrawn.
     */
    fun setData(newData: List<UserCouponsReq.RecordsDTO>?) {
        if (newData == null) {
            return
        }
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
    /**
     * New rows go after the last existing one, and only the inserted range is notified, so bound
     * rows are not rebuilt. For example, 10 existing rows plus 5 new ones notify five insertions
     * starting at position 10.
     */
    fun appendData(moreData: List<UserCouponsReq.RecordsDTO>?) {
        if (moreData == null) return
        val startPosition = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(startPosition, moreData.size)
    }
}
