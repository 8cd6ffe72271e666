/*
 * Shows each CityInfoModel's city name in its own row; setData replaces the whole list and redraws
 * every row.
 */
package com.dorbenia.arriveontheway.adapter.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.view.city.CityInfoModel

class CityAddHeaderAdapter  @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_layout_normal,
    data :MutableList<CityInfoModel> = mutableListOf()
) : BaseQuickAdapter<CityInfoModel, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder, item: CityInfoModel) {
        holder.setText(R.id.tv_city,item.cityName)
    }
// 在外部调用 setData() 方法更新数据
fun setData(newData: List<CityInfoModel>) {
    // Clearing before adding keeps the adapter's own list instance and replaces its contents
    // rather than appending.
    data.clear()
    data.addAll(newData)
    notifyDataSetChanged()
}
}
