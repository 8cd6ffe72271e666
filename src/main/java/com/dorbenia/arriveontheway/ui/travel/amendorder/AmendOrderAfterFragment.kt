/*
 * Shows an order's details after amendment. It gives the view model the stored token, a context
 * and the order number from its arguments, and asks for the details on every resume. It then
 * reacts to three view-model events: it toggles the price panel, fills in the remark line and
 * hides the delivery rows.
 */
package com.dorbenia.arriveontheway.ui.travel.amendorder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.FragmentAmendOrderAfterBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderAfterViewModel

import me.goldze.mvvmhabit.base.BaseFragment

class AmendOrderAfterFragment : BaseFragment<FragmentAmendOrderAfterBinding, AmendOrderAfterViewModel>() {
    /**
     * Flipped by every price-arrow event; because it starts true, the first event shows the panel.
     */
    private var isVis = true //价格详情是否可见，false为可见
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_amend_order_after
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // A missing "orderNo" argument or a missing bundle becomes an empty string rather than
        // null.
        viewModel.token = SharedUtil.newInstance(requireContext()).token
        viewModel.mContext = requireContext()
        viewModel.orderNo = arguments?.getString("orderNo") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the details are requested again each time the
        // fragment comes back to the foreground.
        viewModel.getAfterOrderDetails()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Toggles the price panel. When isVis is true it shows rlTopPrice, sets isPriceDetailShown
        // to true and flips isVis to false; the next event reverses all three.
        viewModel.showPriceArrowEvent.observe(this as LifecycleOwner, {
            isVis = if (isVis) {
                binding.rlTopPrice.visibility = View.VISIBLE
                viewModel.isPriceDetailShown.set(true)
                false
            } else {
                binding.rlTopPrice.visibility = View.GONE
                viewModel.isPriceDetailShown.set(false)
                true
            }
        }
        )
        // A null or empty remark shows the placeholder text in a second colour instead of leaving
        // the field blank.
        viewModel.remarkSet.observe(this as LifecycleOwner, { s ->
            if (s != null && s.isNotEmpty()) {
                binding.tvRemark.text = s
                binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
            } else {
                binding.tvRemark.text = "未填写"
                binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
            }
        }
        )
        // Only state 3 hides the send-address, send-time and send-type rows; null and other values
        // change nothing, and no branch makes them visible again.
        viewModel.showOrderStateEvent.observe(this as LifecycleOwner, { integer: Int? ->
            if (integer != null) {
                if (integer == 3) {
                    binding.clSendAddress.visibility = View.GONE
                    binding.llSendTime.visibility = View.GONE
                    binding.llSendType.visibility = View.GONE
                }
            }
        }
        )
    }

    override fun initVariableId(): Int {
        return 2
    }

    companion object {
        /**
         * Stores orderNo under the same key that init reads back; a fragment built without this
         * factory ends up with an empty order number.
         */
        fun newInstance(orderNo: String): AmendOrderAfterFragment {
            val fragment = AmendOrderAfterFragment()
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
