/*
 * Shows a paged list of saved addresses with a swipe menu on each row, built on BaseQuickAdapter
 * with load-more and drag modules. Scrolling near the end asks the view model's loadMoreData for
 * more. appendData adds a page to the end, while setData replaces all rows for a refresh. Each
 * bound row sends edit taps to the view model, and sends delete-menu and content taps to the
 * listeners registered through the two setters. Those listeners must be set before any such tap.
 */
package com.dorbenia.arriveontheway.adapter.address

import android.view.View
import cn.ljp.swipemenu.SwipeMenuLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel
import me.goldze.mvvmhabit.data.entity.AddressListEntity

class TravelEditAddressAdapter(private val viewModel: TravelAddressManageViewModel? = null,layoutResId: Int = R.layout.item_address_add,data: MutableList<AddressListEntity.RecordsDTO> = mutableListOf()) :
        BaseQuickAdapter<AddressListEntity.RecordsDTO, BaseViewHolder>(layoutResId, data),
        LoadMoreModule,
        DraggableModule {
        /**
         * Set through setOnItemDeleteClickListener and called with !! in convert, so it must be
         * registered before a delete menu is tapped.
         */
        private var mOnItemDeleteClickListener: OnItemDeleteClickListener? = null
        private var mOnItemAddressClickListener: OnItemAddressClickListener? = null

        init {
            // 加载完成项的布局，EmptyLoadMoreView表示不显示任何东西
            // 如果你想打印信息，可以自己继承LoadMoreView进行实现
            loadMoreModule.apply {
                // Load-more starts by itself as the list nears its end; preLoadNumber 1 sets how
                // close to the end that happens.
                isAutoLoadMore = true
                isEnableLoadMore = true
                preLoadNumber = 1
                loadMoreView = EmptyLoadMoreView()
                // The adapter fetches nothing itself; each load-more request goes to the view
                // model, if there is one.
                setOnLoadMoreListener {
                    // 统一在vm中处理加载更多逻辑
                    viewModel?.loadMoreData()
                }
            }

        }

        /**
         * Runs on every bind, so the click listeners are set again each time and always capture
         * the item currently shown by a reused holder.
         */
        override fun convert(helper: BaseViewHolder, item: AddressListEntity.RecordsDTO) {
            // 设置文本内容
            helper.setText(R.id.tv_item_address_m, item.addressLine)
            // Province, city and district are joined with no separator.
            helper.setText(R.id.tv_item_name_phone_m, item.province+item.city+item.district)

            // 处理编辑按钮点击事件
            helper.getView<View>(R.id.iv_edit_m).setOnClickListener {
                viewModel?.onEditClick(item)
            }

            // 处理侧滑删除菜单点击事件
            helper.getView<View>(R.id.tv_menu).setOnClickListener {
                // Passes the holder and item to the registered listener; a tap before
                // setOnItemDeleteClickListener is called fails on !!.
                mOnItemDeleteClickListener!!.onItemDeleteClickListener(helper, item)
            }
            helper.getView<View>(R.id.content_layout).setOnClickListener {
                // Same rule as the delete menu: setOnItemAddressClickListener must have been
                // called first.
                mOnItemAddressClickListener!!.onItemAddressClickListener(helper, item)
            }

            // 禁用右滑
            val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.swipe_menu_layout)
            // Set again on each bind because holders are reused, so only the left swipe can open
            // the menu.
            swipeMenuLayout.isEnableRightSwipe = false
        }
        /**
         * 设置数据（适用于下拉刷新回调）
         */
        fun setData(newData: List<AddressListEntity.RecordsDTO>?) {
            // A null list keeps the current rows, while an empty list clears them all.
            if (newData == null) {
                return
            }
            data.clear()
            data.addAll(newData)
            notifyDataSetChanged()
        }

        /**
         * 填充数据（适用于上拉加载更多回调）
         */
        fun appendData(moreData: List<AddressListEntity.RecordsDTO>?) {
            if (moreData == null) {
                return
            }
            // The old size is the first new index: with 10 rows and 5 more,
            // notifyItemRangeInserted(10, 5) updates only the added rows.
            val position = data.size
            data.addAll(moreData)
            notifyItemRangeInserted(position, moreData.size)
        }

        /**
         * A later call replaces the earlier listener; only one is kept.
         */
        fun setOnItemDeleteClickListener(onItemDeleteClickListener: OnItemDeleteClickListener) {
            mOnItemDeleteClickListener = onItemDeleteClickListener
        }

        /**
         * 侧滑删除回调
         */
        interface OnItemDeleteClickListener {
            /**
             * Receives the tapped row's holder and its item.
             */
            fun onItemDeleteClickListener(holder: BaseViewHolder, item: AddressListEntity.RecordsDTO)
        }
        /**
         * A later call replaces the earlier listener; only one is kept.
         */
        fun setOnItemAddressClickListener(onItemAddressClickListener: OnItemAddressClickListener) {
            mOnItemAddressClickListener = onItemAddressClickListener
        }

        /**
         * 点击地址回调
         */
        interface OnItemAddressClickListener {
            fun onItemAddressClickListener(holder: BaseViewHolder, item: AddressListEntity.RecordsDTO)
        }
}
