/*
 * Shows a list of orders from which the user picks one by tapping its row. The choice is stored as
 * an adapter position in selectedPosition. convert fills each row's addresses, goods, price,
 * avatar and status, and checks the box only on the row whose position matches. A tap moves the
 * selection, rebinds the old and new rows, then notifies the listener. setData resets the
 * selection along with the data.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TravelReceivingOrderState
import com.hjq.shape.view.ShapeCheckBox
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity

class ComplaintOrderListAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_complaint_order_list,
    data: MutableList<TravelDetailInfoEntity.OrderListDTO> = ArrayList<TravelDetailInfoEntity.OrderListDTO>()
) : BaseQuickAdapter<TravelDetailInfoEntity.OrderListDTO, BaseViewHolder>(layoutResId, data) {
    interface OnItemOrderClickListener {
        fun onItemOrderClickListener(holder: BaseViewHolder, item: TravelDetailInfoEntity.OrderListDTO)
    }

    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null
    /**
     * -1 means no row is selected. The value is a position, so it only stays valid while the list
     * is unchanged.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: TravelDetailInfoEntity.OrderListDTO) {
        sharedUtil = SharedUtil.newInstance(context)

        val item_view = holder.getView<ConstraintLayout>(R.id.item_view)
        val ckChooseOrder = holder.getView<ShapeCheckBox>(R.id.ck_choose_order)
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvEvaluate = holder.getView<TextView>(R.id.tv_evaluate)
        val tvTopState = holder.getView<TextView>(R.id.tv_top_state)
        val tvStartAddressItem = holder.getView<TextView>(R.id.tv_start_address_item)

        val tvEndAddressItem = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvGoodsInfo = holder.getView<TextView>(R.id.tvGoodsInfo)
        val tvGoodsTime = holder.getView<TextView>(R.id.tvGoodsTime)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        tvTopTitle!!.setText(item.productType)
        // Each address is the city and district run together, then " · ", then the address line.
        tvStartAddressItem!!.setText(item.pickUpAddress.city + item.pickUpAddress.district + " · " + item.pickUpAddress.addressLine)
        tvEndAddressItem!!.setText(item.receiveAddress.city + item.receiveAddress.district + " · " + item.receiveAddress.addressLine)
        tvGoodsInfo!!.setText(item.productType + "/" + item.productWeight + "KG")
        tvGoodsTime!!.setText(item.pickUpTime)
        tvPrice!!.setText(item.totalAmount)
        // The avatar is drawn cropped to a circle. default_avatar is shown if loading fails.
        Glide.with(context)
            .load(item.userInfo.avatar)
            .transform(CircleCrop())
            .error(R.mipmap.default_avatar)
            .into(ivIcon!!)
        tvName!!.setText(item.userInfo.nickName)
        // The status label comes from mapping orderState through
        // TravelReceivingOrderState.fromState.
        val s = TravelReceivingOrderState.Companion.fromState(item.orderState).statusText
        tvTopState!!.setText(s)


        tvEvaluate!!.setVisibility(if (item.isOrderReview) View.VISIBLE else View.GONE)
        // The check state is set on every bind, so a reused view does not carry over another row's
        // check.
        if (holder.bindingAdapterPosition == selectedPosition) {
            ckChooseOrder!!.setChecked(true)
        } else {
            ckChooseOrder!!.setChecked(false)
        }


        //点击选中事件
        item_view!!.setOnClickListener(View.OnClickListener { view: View? ->
            val temp = selectedPosition
            selectedPosition = holder.getAdapterPosition()
            notifyItemChanged(temp)
            //通知adapter数据集改变
            notifyItemChanged(selectedPosition)
            if (mOnItemOrderClickListener != null) mOnItemOrderClickListener!!.onItemOrderClickListener(
                holder,
                item
            )
        })
    }


    private var sharedUtil: SharedUtil? = null
    /**
     * A null list is ignored. The selection is cleared before the new rows are added, because the
     * old position would point at an unrelated order.
     */
    fun setData(newData: MutableList<out TravelDetailInfoEntity.OrderListDTO>?) {
        if (newData == null) return
        data.clear()
        selectedPosition = -1
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The setter holds a single listener, replacing any earlier one.
     */
    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener) {
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }
}
