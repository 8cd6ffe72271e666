/*
 * Renders each matched order in a paged list with its match-ratio badge, route, times, price and
 * poster, and forwards row and button taps to listeners set by the host. Paging is driven by the
 * adapter's load-more module, which asks the view model for the next page; the host then feeds
 * results back through setData or appendData. The chat and phone icons start network chains that
 * share the user's token: chat binds the order to the view model's travel number and opens a
 * conversation; phone binds, checks that both sides can be reached, fetches a masked number, then
 * dials once CALL_PHONE is granted.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.formatDouble
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.view.EmptyLoadMoreView
import com.dorbenia.arriveontheway.viewmodels.travel.FindOrderViewModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.FindOrderEntity
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class FindOrderItemAdapter @JvmOverloads constructor(
    private val viewModel: FindOrderViewModel? = null,
    layoutResId: Int = R.layout.item_find_order,
    data: MutableList<FindOrderEntity.RecordsDTO> = ArrayList<FindOrderEntity.RecordsDTO>()
) :
    BaseQuickAdapter<FindOrderEntity.RecordsDTO, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    /**
     * Both listeners start null and stay optional; convert checks them on each tap, so setting one
     * after rows are bound still takes effect on the next tap.
     */
    private var mOnItemChooseClickListener: OnItemChooseClickListener? = null
    private var mOnItemOrderClickListener : OnItemOrderClickListener? = null

    interface OnItemChooseClickListener {
        fun onItemChooseClickListener(holder: BaseViewHolder, item: FindOrderEntity.RecordsDTO)
    }

    interface OnItemOrderClickListener{
        fun onItemOrderClickListener(holder: BaseViewHolder, item: FindOrderEntity.RecordsDTO)
    }

    init {
        loadMoreModule.isAutoLoadMore = true // 设置自动加载更多 ， 默认自动调用load more回调
        loadMoreModule.isEnableLoadMore = true // 默认开启loadmode功能
        loadMoreModule.preLoadNumber = 1 // 预加载的数量
        loadMoreModule.loadMoreView = EmptyLoadMoreView() // 自定义loadmore
        // Called when the list nears its end; with a null viewModel the call is skipped and no
        // further page is requested.
        loadMoreModule.setOnLoadMoreListener { viewModel?.loadMoreData() }
    }

    /**
     * Runs for every bound or recycled row, so every view state it touches (badge colour, marker
     * visibility, click handlers) is set on every call to avoid leftovers from the previous item.
     */
    protected override fun convert(holder: BaseViewHolder, item: FindOrderEntity.RecordsDTO) {
        val itemLayout = holder.getView<ConstraintLayout>(R.id.item_view)
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val ivGroup288 = holder.getView<ImageView>(R.id.iv_group_288)
        val tvTopGoods = holder.getView<TextView>(R.id.tv_top_goods)
        val tvStartAddressItem = holder.getView<TextView>(R.id.tv_start_address_item)
        val tvEndAddressItem = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvOrderStartTime = holder.getView<TextView>(R.id.tv_order_start_time)
        val tvOrderEndTime = holder.getView<TextView>(R.id.tv_order_end_time)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val btnOk = holder.getView<Button>(R.id.btnOk)
        val ivOrderChat = holder.getView<ImageView>(R.id.iv_order_chat)
        val ivOrderPhone = holder.getView<ImageView>(R.id.iv_order_phone)

        // Ranges are half-open at the bottom: 95.5 gets top_left_1, exactly 95 gets top_left_2, 90
        // gets top_left_3, and 80 or anything outside 80–100 falls to top_left_4.
        if (item.matchRatio > 95 && item.matchRatio <= 100) {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_1)
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white text on the three stronger badges.
            tvTopTitle.setTextColor(-0x1)
        } else if (item.matchRatio > 90 && item.matchRatio <= 95) {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_2)
            tvTopTitle.setTextColor(-0x1)
        } else if (item.matchRatio > 80 && item.matchRatio <= 90) {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_3)
            tvTopTitle.setTextColor(-0x1)
        } else {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_4)
            // The weakest badge uses blue text instead of white.
            tvTopTitle.setTextColor(Color.parseColor("#007BFF"))
        }
        tvTopTitle.text = formatDouble(item.matchRatio) + "%顺路"
        // Shows type and weight, e.g. "Box/12KG"; the unit is appended to the raw weight text.
        tvTopGoods.text = item.productType + "/" + item.productWeight + "KG"
        tvStartAddressItem.text =
            item.startAddress.city + item.startAddress.district + " · " + item.startAddress.addressLine
        tvEndAddressItem.text =
            item.endAddress.city + item.endAddress.district + " · " + item.endAddress.addressLine
        tvOrderStartTime.text = "取货时间：" + item.startTime
        tvOrderEndTime.text = "送达时间：" + item.arrivalTime

        // Compared as text, so only the exact string "0.00" hides the extra-amount marker; "0" or
        // "0.0" would show it.
        if (item.appendAmount == "0.00") {
            ivGroup288.visibility = View.GONE
        } else {
            ivGroup288.visibility = View.VISIBLE
        }

        // toFloat throws NumberFormatException on non-numeric text, so a malformed commission or
        // append amount stops this row from binding.
        val orderPriceFloat = item.commissionAmount.toFloat()
        val otherOrderPriceFloat = item.appendAmount.toFloat()

        // The shown price is the server's totalAmount string as is, not a sum computed here.
        tvPrice.text = item.totalAmount
        tvName.text = item.userInfo.nickName
        // Loads the avatar into a circle; on a failed load the default avatar is shown.
        Glide.with(context).load(item.userInfo.avatar).transform(CircleCrop())
            .error(R.mipmap.default_avatar).into(ivIcon)

        btnOk.setOnClickListener {
            if (mOnItemChooseClickListener != null){
                mOnItemChooseClickListener!!.onItemChooseClickListener(holder, item)
            }
        }

        // Tapping anywhere on the row card reports the order, separate from the choose button
        // above.
        itemLayout.setOnClickListener{
            if (mOnItemOrderClickListener != null){
                mOnItemOrderClickListener!!.onItemOrderClickListener(holder, item)
            }
        }

        ivOrderChat.setOnClickListener {
            chatEMBind(item)
        }

        ivOrderPhone.setOnClickListener {
            chatBind(item)
        }
    }

    /**
     * A null list leaves the current rows untouched, while an empty list clears them; the whole
     * list is redrawn.
     */
    fun setData(newData: List<FindOrderEntity.RecordsDTO>?) {
        if (newData == null) return
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Inserts after the current last row: with 10 rows and 5 new ones, positions 10 to 14 are
     * announced, so existing rows are not rebound.
     */
    fun appendData(moreData: List<FindOrderEntity.RecordsDTO>?) {
        if (moreData == null) return
        val dataCount = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(dataCount, moreData.size)
    }

    fun setOnItemChooseClickListener(onItemChooseClickListener: OnItemChooseClickListener) {
        mOnItemChooseClickListener = onItemChooseClickListener
    }

    // 设置监听器的方法
    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener){
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }

    /**
     * Only acts when isSuccess is true; rows whose btnReceiving view is not currently bound return
     * null and are skipped, so rows bound later are not changed by this pass.
     */
    fun updateButtonStateStart(isSuccess: Boolean) {
        val buttonId = R.id.btnReceiving

        // 遍历所有项，更新按钮状态
        for (i in 0 until data.size) {
            val viewHolder1 = getViewByPosition(i, buttonId)
            val button = viewHolder1?.findViewById<Button>(buttonId) ?: continue
            if (isSuccess) {
                button.text = "已接单"
                button.isEnabled = false
            }
        }
    }

    /**
     * Mirror of updateButtonStateStart: restores the label and re-enables the button on every
     * bound row, and does nothing when isSuccess is false.
     */
    fun updateButtonStateEnd(isSuccess: Boolean) {
        val buttonId = R.id.btnReceiving

        // 遍历所有项，更新按钮状态
        for (i in 0 until data.size) {
            val viewHolder1 = getViewByPosition(i, buttonId)
            val button = viewHolder1?.findViewById<Button>(buttonId) ?: continue
            if (isSuccess) {
                button.text = "接单"
                button.isEnabled = true
            }
        }
    }

    /**
     * 绑定聊天后进入会话页
     */
    private fun chatEMBind(data: FindOrderEntity.RecordsDTO ) {
        // The wait dialog is closed in onNext, onError and onComplete, whichever comes first.
        showDialogS(context, "请稍等")
        val req = CallChatBindReq()
        req.orderId = data.id
        // Links the order to the view model's travel number; throws if the adapter has no view
        // model.
        req.travelId = viewModel!!.travelNo
        val token = SharedUtil.newInstance(context).token
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    dismissDialogS()
                    val response = o as BaseResponse<CallChatBindEntity?>
                    if (response.isSuccess) {
                        val bundle = Bundle()
                        // The chat screen is keyed by the order owner's userId, not by anything
                        // returned from the bind call.
                        bundle.putString("conversationId", data.userId)
                        val intent = Intent(context, CustomChatEMActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }
            })
    }

    /**
     * 绑定通话后检查双方能否联系
     */
    private fun chatBind(data: FindOrderEntity.RecordsDTO) {
        // Same bind request as chatEMBind, but on success it goes on to the contact check instead
        // of opening chat.
        showDialogS(context, "请稍等")
        val req = CallChatBindReq()
        req.orderId = data.id
        req.travelId = viewModel!!.travelNo
        val token = SharedUtil.newInstance(context).token
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    dismissDialogS()
                    val response = o as BaseResponse<CallChatBindEntity?>
                    if (response.isSuccess) {
                        // Passes the bind result on; its user ids and order and travel ids feed
                        // the next two requests, and a success response with null data throws
                        // here.
                        isCanContact(token, response.data!!)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {}
            })
    }

    /**
     * 判断双方的通讯功能是否生效
     */
    private fun isCanContact(
        token: String, data: CallChatBindEntity
    ) {
        // Second step of the phone chain: asks whether the two users from the bind result may
        // contact each other.
        showDialogS(context, "请稍等")
        RetrofitClient.getApiService(OneBDataEntity::class.java)
            .canContact(token, data.userIdA, data.userIdB)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    dismissDialogS()
                    val response = o as BaseResponse<OneBDataEntity?>
                    if (response.isSuccess) {
                        // isData false means the contact channel is closed, so the user is told
                        // and no number is requested.
                        if (response.data!!.isData) {
                            bindPrivacyTel(token, data)
                        } else {
                            ToastUtils.showShort("当前联系通道已关闭")
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }
            })
    }

    /**
     * 双方均绑定时，给到可拨打的隐私号码
     */
    private fun bindPrivacyTel(
        token: String, data: CallChatBindEntity
    ) {
        // Last network step: requests a masked number for this order and travel; callType 1 is
        // sent unchanged.
        val req = BindPrivacyTelReq()
        req.callType = 1
        req.orderId = data.orderId
        req.travelId = data.travelId
        // Opens no dialog of its own; it closes the one left over from earlier steps once its
        // result arrives.
        RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
            .bindPrivacyTel(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    dismissDialogS()
                    val response = o as BaseResponse<BindPrivacyTelEntity?>
                    if (response.isSuccess) {
                        // Builds a tel: URI from the masked number returned by the server, not the
                        // user's real number.
                        val callStr = "tel:" + response.data!!.middleNumber
                        val hasPhonePermission =
                            PermissionUtils.isPermissionGranted(context,
                                Manifest.permission.CALL_PHONE)
                        if (hasPhonePermission) {
                            makeCall(callStr)
                        } else {
                            // Asks at runtime only when CALL_PHONE is missing; the request needs
                            // an activity, which is derived from the adapter's context.
                            XXPermissions.with(context.getActivity())
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermission {
                                    override fun hasPermission(granted: List<String>,
                                                               isAll: Boolean) {
                                        // Dials on any grant callback, including a partial one,
                                        // since CALL_PHONE is the only permission requested.
                                        makeCall(callStr)
                                    }

                                    override fun noPermission(denied: List<String>,
                                                              quick: Boolean) {
                                        ToastUtils.showShort("拨打电话权限被拒绝")
                                    }
                                })
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }
            })
    }

    /**
     * 拨打电话
     *
     * @param callStr 电话号
     */
    private fun makeCall(callStr: String) {
        // ACTION_CALL dials at once without showing the dialer, which is why the CALL_PHONE check
        // must come first.
        val phoneIntent = Intent(
            Intent.ACTION_CALL)
        phoneIntent.data = Uri.parse(callStr)
        // resolveActivity returns null when no installed app handles the call intent, so a toast
        // is shown instead of letting startActivity throw.
        if (phoneIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(phoneIntent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }
}
