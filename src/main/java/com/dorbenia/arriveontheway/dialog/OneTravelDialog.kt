package com.dorbenia.arriveontheway.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.DialogOneTravelBinding
import com.dorbenia.arriveontheway.ui.travel.AmendPublishPortionActivity
import com.dorbenia.arriveontheway.ui.travel.AmendPublishTripActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 当前行程的操作：修改行程或取消行程
 */
class OneTravelDialog(
    context: Context,
    private val travelId: String
) : Dialog(context, R.style.RoundCornerDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogOneTravelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvMessage.text = "行程操作"
        // As on the Orders tab: a trip that already has orders opens the partial edit screen with its
        // remarks and cancels through CancelTravelDialog; a trip without orders gets the full edit and
        // the no-order cancel.
        binding.tvAmend.setOnClickListener {
            withTrip { trip ->
                val bundle = Bundle()
                bundle.putString("travelId", travelId)
                if (trip.orderList.isNotEmpty()) {
                    bundle.putString("remarks", trip.remarks)
                    context.startActivity(Intent(context, AmendPublishPortionActivity::class.java).putExtras(bundle))
                } else {
                    context.startActivity(Intent(context, AmendPublishTripActivity::class.java).putExtras(bundle))
                }
            }
        }
        binding.tvCancel.setOnClickListener {
            withTrip { trip ->
                if (trip.orderList.isNotEmpty()) {
                    CancelTravelDialog(context, travelId).show()
                } else {
                    CancelTravelNoOrderDialog(context, travelId) {}.show()
                }
            }
        }
    }

    /** Loads the trip as it is now (an order may have been taken on this screen), then closes the dialog. */
    private fun withTrip(then: (TravelDetailInfoEntity) -> Unit) {
        RetrofitClient.getApiService(TravelDetailInfoEntity::class.java)
            .travelDetail(SharedUtil.newInstance(context).token, travelId, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) then(it.data!!) else ToastUtils.showShort(it.msg)
                dismiss()
            }, {
                ToastUtils.showShort(it.message)
                dismiss()
            })
    }
}
