/*
 * Shows the details of a sent travel order. The order and travel IDs come from the launch extras
 * and go into the view model. On every resume the token is read again and the details reload.
 * View-model events load a round avatar, open a chat screen, or place a phone call once the call
 * permission is granted. Both the title-bar left button and the back key post FinishPendingPayment
 * before finishing, so subscribers to that event are told in either case.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySendTravelDetailBinding
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.viewmodels.order.SendTravelDetailViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class SendTravelDetailActivity : BaseActivity<ActivitySendTravelDetailBinding,SendTravelDetailViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_send_travel_detail
    }

    override fun initVariableId(): Int {
       return 2
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // onResume reads this with !!, so it must be set before the first resume.
        viewModel.sharedUtil = SharedUtil.newInstance(this)
        viewModel.mContext = this
        // With no extras, both IDs keep the view model's values, and a missing key gives an empty
        // string.
        intent.extras?.apply {
            viewModel.orderNo = getString("orderId", "")
            viewModel.travelNo = getString("travelId", "")
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                EventBus.getDefault().post(PendingPaymentActivity.FinishPendingPayment())
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val  sharedUtil = viewModel.sharedUtil
        // The token and the details are fetched again on each resume, so they also refresh when
        // the user comes back from the chat or call screens.
        viewModel.token = sharedUtil!!.token
        viewModel.getTravelDetail()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.setAvatarEvent.observe(this, androidx.lifecycle.Observer {
            Glide.with(this@SendTravelDetailActivity).load(it)
                .transform(CircleCrop())
                .error(com.dorbenia.arriveontheway.R.mipmap.default_avatar)
                .into(binding.ivIcon)
        })
        viewModel.chatEvent.observe(this, androidx.lifecycle.Observer {
            val bundle = Bundle()
            bundle.putString("conversationId", it)
            startActivity(CustomChatEMActivity::class.java, bundle)
        })
        viewModel.callEvent.observe(this, androidx.lifecycle.Observer {
            // Builds a tel: URI from the middle number, e.g. middleNumber 12345 gives tel:12345.
            val callNumber = "tel:" + it!!.middleNumber
            // If the permission is already granted, the call goes ahead at once. Otherwise only
            // the granted callback dials, and a denial just shows a toast.
            if (PermissionUtils.isPermissionGranted(this, "android.permission.CALL_PHONE")) {
                makeCall(callNumber)
            } else {
                XXPermissions.with(this.getActivity()).permission("android.permission.CALL_PHONE")
                    .request(object : OnPermission {
                        override fun noPermission(denied: List<String?>?, never: Boolean) {
                            ToastUtils.showShort("拨打电话权限被拒绝")
                        }

                        override fun hasPermission(granted: List<String?>?, all: Boolean) {
                            makeCall(callNumber)
                        }
                    })
            }
        })
    }
    /**
     * 拨打电话
     */
    fun makeCall(callStr: String?) {
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse(callStr)
        intent.data = data
        // 判断是否有activity能够接收这个intent(隐式意图)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Matches the title-bar left click. Returning true uses up the key, so the default back
        // handling does not run as well.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(PendingPaymentActivity.FinishPendingPayment())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
