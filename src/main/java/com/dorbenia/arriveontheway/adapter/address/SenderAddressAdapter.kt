/*
 * Shows address entries through view binding. Each row joins the city, district, address line and
 * extra line, and adds the recipient name and masked phone. The adapter owns its list; setNewData
 * copies the given entries into it, and a row tap hands the entry to the view model.
 */
package com.dorbenia.arriveontheway.adapter.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorbenia.arriveontheway.databinding.ItemAddressBinding
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.viewmodels.address.AddAddressViewModel

import me.goldze.mvvmhabit.data.entity.AddAddressEntity

class SenderAddressAdapter(private val viewModel: AddAddressViewModel?=null) : RecyclerView.Adapter<SenderAddressAdapter.ViewHolder>() {
    /**
     * This private list is filled only by setNewData, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var addressList: MutableList<AddAddressEntity> = mutableListOf()
    // 2.ViewHolder类加强免findViewById
    inner class ViewHolder(private val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(address: AddAddressEntity) {
            binding.tvItemAddress.text = address.city + address.district + " · " + address.addressLine + address.otherLine
            binding.tvItemNamePhone.text = address.recipientName + "  " + maskPhoneNumber(address.recipientPhone)
            // With no view model, the row is still shown but taps do nothing.
            binding.root.setOnClickListener {
                viewModel?.onAddressItemClick(address)
            }
        }
    }
    // 3.Adapter生成
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = addressList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(addressList[position])
    }

    // 在外部调用 setNewData() 方法更新数据
    fun setNewData(newList: List<AddAddressEntity>) {
        // The entries are copied into the adapter's own list, and then every row is redrawn.
        addressList.clear()
        addressList.addAll(newList)
        notifyDataSetChanged()
    }
}
