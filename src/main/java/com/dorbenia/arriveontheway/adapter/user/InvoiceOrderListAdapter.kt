/*
 * Binds each completed invoice order to one list row. The row shows the product type as its title
 * and the pickup and delivery addresses as city, district and street line. It also shows the order
 * number, the completion time and a total price. The price is the actual, edited and appended
 * amounts added together and shown to two decimals. setData swaps in a whole new list and redraws
 * it.
 */
package com.dorbenia.arriveontheway.adapter.user

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R

import java.util.Locale

import me.goldze.mvvmhabit.data.entity.InvoiceOrderListItemEntity

class InvoiceOrderListAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_invoice_order_list, data: MutableList<InvoiceOrderListItemEntity> = arrayListOf()) : BaseQuickAdapter<InvoiceOrderListItemEntity,
        BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: InvoiceOrderListItemEntity) {
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvStartAddressItem = holder.getView<TextView>(R.id.tv_start_address_item)
        val tvEndAddressItem = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvGoodsNo = holder.getView<TextView>(R.id.tvGoodsNo)
        val tvGoodsTime = holder.getView<TextView>(R.id.tvGoodsTime)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)

        tvTopTitle.text = item.productType
        // City and district are run together with no space, then a middle dot, then the street
        // line; the delivery address below uses the same pattern.
        tvStartAddressItem.text = "${item.pickUpAddress.city}${item.pickUpAddress.district} · ${item.pickUpAddress.addressLine}"
        tvEndAddressItem.text = "${item.receiveAddress.city}${item.receiveAddress.district} · ${item.receiveAddress.addressLine}"
        tvGoodsNo.text = "订单编号:${item.id}"
        tvGoodsTime.text = "完成时间:${item.confirmTime}"
        // 金额无法解析时回退为原始实付金额
        val price = try {
            // Each amount string is parsed on its own, and a null amount counts as zero. For
            // example, actual "10.5", edit "2" and append null give 12.5, shown as "12.50". A
            // non-numeric string throws and sends control to the catch branch.
            val actualAmount = item.actualAmount?.toFloat() ?: 0f
            val editAmount = item.editAmount?.toFloat() ?: 0f
            val appendAmount = item.appendAmount?.toFloat() ?: 0f
            val totalPrice = actualAmount + editAmount + appendAmount
            String.format(Locale.US, "%.2f", totalPrice)
        } catch (e: Exception) {
            item.actualAmount ?: "0.00"
        }
        tvPrice.text = price.toString()
    }
    /**
     * A null list is ignored and the current rows stay. An empty list clears every row. The whole
     * list is redrawn, not only the rows that changed.
     */
    fun setData(newData: List<InvoiceOrderListItemEntity>?) {
        if (newData == null) {
            return
        }
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
