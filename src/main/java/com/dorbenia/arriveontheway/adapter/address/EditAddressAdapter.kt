/*
 * Shows the user's saved addresses as swipeable rows with paged loading. Reaching the end of the
 * list calls the view model's loadMoreData. appendData adds a further page at the end, while
 * setData replaces the whole list. Each row shows the address and the recipient with a masked
 * phone number. Edit taps go to the view model, and delete and row taps go to listeners set from
 * outside.
 */
package com.dorbenia.arriveontheway.adapter.address

import android.view.View

import cn.ljp.swipemenu.SwipeMenuLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.address.AddressManageViewModel

import me.goldze.mvvmhabit.data.entity.AddressListEntity

class EditAddressAdapter @JvmOverloads constructor(
    private val viewModel: AddressManageViewModel? = null,
    layoutResId: Int = R.layout.item_address_add,
    data: MutableList<AddressListEntity.RecordsDTO> = mutableListOf()
) : BaseQuickAdapter<AddressListEntity.RecordsDTO, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    init {
       loadMoreModule?.let {
            it.isAutoLoadMore = true     // 自动加载
            it.isEnableLoadMore = true     // 开启加载更多
            it.preLoadNumber = 1         // 预加载数量
            it.loadMoreView = EmptyLoadMoreView()      //do nothing view
            // With auto load on, reaching the end calls viewModel.loadMoreData; when no view model
            // was passed, this listener does nothing.
            it.setOnLoadMoreListener {
                // 执行加载更多
                viewModel?.loadMoreData()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: AddressListEntity.RecordsDTO) {
        helper.setText(R.id.tv_item_address_m, item.city+item.district+" · "+item.addressLine)
        helper.setText(R.id.tv_item_name_phone_m, item.recipientName+" "+maskPhoneNumber(item.recipientPhone))

        helper.getView<View>(R.id.iv_edit_m).setOnClickListener {
            viewModel?.onEditClick(item)
        }
        helper.getView<View>(R.id.llDelete).setOnClickListener {
            // Both the delete and the row listener must be set before the user taps a row, because
            // they are called through !!.
            mOnItemDeleteClickListener!!.onItemDeleteClickListener(helper, item)
        }
        helper.getView<View>(R.id.content_layout).setOnClickListener {
            mOnItemAddressClickListener!!.onItemAddressClickListener(helper, item)
        }
        val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.swipe_menu_layout)
        // Right swipe is turned off on every bind, so each row allows only the other swipe
        // direction.
        swipeMenuLayout.isEnableRightSwipe = false

    }
    // 在外部调用 setData() 方法更新数据
    fun setData(newData: List<AddressListEntity.RecordsDTO>?) {
        // A null list is ignored and leaves the current rows in place, while an empty list clears
        // them.
        if (null == newData) return
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
    fun appendData(moreData: List<AddressListEntity.RecordsDTO>?) {
        if (null == moreData) return
        // Example: with 10 rows and 5 new ones, rows 10 to 14 are reported as inserted, so the
        // existing rows are not redrawn.
        val startIndex = data.size // 新数据插入的起始位置
        data.addAll(moreData)
        notifyItemRangeInserted(startIndex, moreData.size) // 局部刷新
    }
    interface OnItemDeleteClickListener {
        fun onItemDeleteClickListener(holder: BaseViewHolder, item: AddressListEntity.RecordsDTO)
    }

    private var mOnItemDeleteClickListener: OnItemDeleteClickListener? = null
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: OnItemDeleteClickListener) {
        mOnItemDeleteClickListener = onItemDeleteClickListener
    }

    interface OnItemAddressClickListener {
        fun onItemAddressClickListener(holder: BaseViewHolder, item: AddressListEntity.RecordsDTO)
    }

    private var mOnItemAddressClickListener: OnItemAddressClickListener? = null
    fun setOnItemAddressClickListener(onItemAddressClickListener: OnItemAddressClickListener) {
        mOnItemAddressClickListener = onItemAddressClickListener
    }
}
