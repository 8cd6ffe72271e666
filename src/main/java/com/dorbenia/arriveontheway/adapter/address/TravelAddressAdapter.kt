/*
 * Shows address entries in a RecyclerView, one ItemAddressBinding row each. setNewData replaces
 * the whole list and redraws it, and tapping a row passes that entry to the view model if one was
 * given.
 */
package com.dorbenia.arriveontheway.adapter.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.databinding.ItemAddressBinding
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel
import me.goldze.mvvmhabit.data.entity.AddAddressEntity

class TravelAddressAdapter(private val viewModel: TravelAddAddressViewModel? = null) :
    RecyclerView.Adapter<TravelAddressAdapter.ViewHolder>() {

    /**
     * Backs both getItemCount and onBindViewHolder; setNewData refills this same list in place
     * rather than swapping in the caller's list.
     */
    private var addressList: MutableList<AddAddressEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = addressList[position]
        holder.bind(address)
    }

    override fun getItemCount(): Int = addressList.size

    /**
     * Clears, refills and then redraws every row with notifyDataSetChanged; an empty list leaves
     * no rows.
     */
    fun setNewData(newList: List<AddAddressEntity>) {
        addressList.clear()
        addressList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(address: AddAddressEntity) {
            // Address and other line are joined with no separator.
            binding.tvItemAddress.text = address.addressLine+address.otherLine
            binding.tvItemNamePhone.text = address.province+address.city+address.district

            // 处理点击事件
            binding.root.setOnClickListener {
                // With no view model, the tap does nothing.
                viewModel?.onAddressItemClick(address)
            }
        }
    }
}
