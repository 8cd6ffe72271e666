/*
 * Lists travel offers in a RecyclerView that can load more pages, and lets the user invite a
 * traveller, chat with them or phone them through a hidden number. convert fills each row and
 * reads invitedIds, so a row's invited state survives view recycling; updateButtonStateStart and
 * updateButtonStateEnd change that set and any row view on screen. The phone icon starts a fixed
 * chain of requests: chatBind, then canContact, then bindPrivacyTel, then the CALL_PHONE
 * permission check, then makeCall. Each step runs only if the one before it succeeded. The chat
 * icon sends the same chatBind request and then opens the chat screen.
 */
package com.dorbenia.arriveontheway.adapter.order

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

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
import com.dorbenia.arriveontheway.viewmodels.order.FindTravelViewModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.FindTravelEntity
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The view model is optional for display and paging, but both icon handlers read viewModel with
 * !!, so any adapter whose rows can be tapped needs a non-null viewModel.
 */
class FindTravelItemAdapter(
    private val viewModel: FindTravelViewModel? = null,
    layoutResId: Int = R.layout.item_find_travel,
    data: MutableList<FindTravelEntity.RecordsDTO>? = ArrayList()
) : BaseQuickAdapter<FindTravelEntity.RecordsDTO, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Holds at most one listener; setting a new one replaces the old one, and the invite button
     * does nothing while it is null.
     */
    private var mOnItemChooseClickListener: OnItemChooseClickListener? = null
    /**
     * Ids of offers already invited, keyed by the item's id. A null id is allowed, so all offers
     * with a null id share one entry.
     */
    private val invitedIds = mutableSetOf<Any?>()

    /**
     * Called for each bound row. Every value is written on each call, so a recycled view shows
     * this item rather than the previous one.
     */
    override fun convert(holder: BaseViewHolder, item: FindTravelEntity.RecordsDTO) {
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val ivTopTitle = holder.getView<ImageView>(R.id.iv_top_title)
        val tvTopTime = holder.getView<TextView>(R.id.tv_top_time)
        val tvSenderAddressItem = holder.getView<TextView>(R.id.tv_sender_address_item)
        val tvDeliveryAddressItem = holder.getView<TextView>(R.id.tv_delivery_address_item)
        val tvOrderWeight = holder.getView<TextView>(R.id.tv_order_weight)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvYear = holder.getView<TextView>(R.id.tv_year)
        val tvFrequency = holder.getView<TextView>(R.id.tv_frequency)
        val btnReceiving = holder.getView<Button>(R.id.btnReceiving)
        val ivOrderChat = holder.getView<ImageView>(R.id.iv_order_chat)
        val ivOrderPhone = holder.getView<ImageView>(R.id.iv_order_phone)
        // Read from the shared set rather than from the item, so the button state comes from
        // updateButtonStateStart and updateButtonStateEnd.
        val invited = invitedIds.contains(item.id)
        btnReceiving.text = if (invited) "已邀请" else "邀请接单"
        btnReceiving.isEnabled = !invited

        // 匹配比例显示和背景
        if (item.matchRatio > 95.0 && item.matchRatio <= 100.0) {
            // The bands include their upper bound: 96.5 and 100.0 get style 1, 95.0 gets style 2,
            // 90.0 gets style 3, and 80.0, values above 100 and negative values fall to the last
            // style with blue text.
            tvTopTitle.setBackgroundResource(R.drawable.top_left_1)
            tvTopTitle.setTextColor(Color.WHITE)
        } else if (item.matchRatio > 90.0 && item.matchRatio <= 95.0) {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_2)
            tvTopTitle.setTextColor(Color.WHITE)
        } else if (item.matchRatio > 80.0 && item.matchRatio <= 90.0) {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_3)
            tvTopTitle.setTextColor(Color.WHITE)
        } else {
            tvTopTitle.setBackgroundResource(R.drawable.top_left_4)
            tvTopTitle.setTextColor(Color.parseColor("#007BFF"))
        }
        // The label is the formatted ratio followed by the fixed suffix; formatDouble decides the
        // rounding.
        tvTopTitle.text = formatDouble(item.matchRatio) + "%顺路"
        // 出行图标
        when (item.travelMode) {
            "火车" -> ivTopTitle.setBackgroundResource(R.drawable.img_train)
            "飞机" -> ivTopTitle.setBackgroundResource(R.drawable.img_aircraft)
            "轮船" -> ivTopTitle.setBackgroundResource(R.drawable.img_ship)
            "自驾" -> ivTopTitle.setBackgroundResource(R.drawable.img_self_drive)
            "组合" -> ivTopTitle.setBackgroundResource(R.drawable.img_group)
        }

        tvTopTime.text = item.startTime + "出发"
        // City and district are joined with no separator, then a dot separates them from the
        // street line. The end address below is built the same way.
        tvSenderAddressItem.text = item.startAddress.city + item.startAddress.district + " · " + item.startAddress.addressLine
        tvDeliveryAddressItem.text = item.endAddress.city + item.endAddress.district + " · " + item.endAddress.addressLine
        tvOrderWeight.text = "可携带" + item.portableWeight + "KG"
        tvName.text = item.userInfo.nickName
        tvYear.text = item.userInfo.ageGroup
        tvFrequency.text = "出行" + item.userInfo.travelCount + "次"
        // Avatars are loaded as circles, and the default avatar is shown if the load fails.
        Glide.with(context)
            .load(item.userInfo.avatar)
            .transform(CircleCrop())
            .error(R.mipmap.default_avatar)
            .into(ivIcon)

        // 按钮点击监听
        btnReceiving.setOnClickListener { v ->
            if (mOnItemChooseClickListener != null) {
                // The holder is passed along so the listener can find the row position, which the
                // updateButtonState methods take.
                mOnItemChooseClickListener!!.onItemChooseClickListener(holder, item)
            }
        }
        // Sends the chat bind request, and on success opens the chat with this traveller.
        ivOrderChat.setOnClickListener { v -> chatEMBind(item) }
        // Starts the hidden-number call chain, beginning with the same bind request used for chat.
        ivOrderPhone.setOnClickListener { v -> getOrderDetails(item) }
    }

    /**
     * Replaces the whole list and redraws it. Null is ignored and keeps the current rows, while an
     * empty list clears them. invitedIds is left as it is.
     */
    fun setData(newData: List<FindTravelEntity.RecordsDTO>?) {
        if (newData == null) {
            return
        }
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Appends one page and notifies only the new range. With 10 rows and 5 new ones, the call is
     * notifyItemRangeInserted(10, 5). Null is ignored.
     */
    fun appendData(moreData: List<FindTravelEntity.RecordsDTO>?) {
        if (moreData == null) {
            return
        }
        val previousSize = data.size
        data.addAll(moreData)
        notifyItemRangeInserted(previousSize, moreData.size)
    }

    // 定义点击接口
    interface OnItemChooseClickListener {
        /**
         * Both parameters are typed as nullable, but convert always passes a non-null holder and
         * item.
         */
        fun onItemChooseClickListener(holder: BaseViewHolder?, item: FindTravelEntity.RecordsDTO?)
    }

    // 初始化设置加载监听
    init {
        // Registers clLayout as a child view, so clicks on it reach the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.clLayout)
        val loadMoreModule = loadMoreModule
        loadMoreModule.isAutoLoadMore = true // 自动加载
        loadMoreModule.isEnableLoadMore = true // 开启加载更多
        // With auto load on, the next page is requested when the list scrolls to within one item
        // of its end.
        loadMoreModule.preLoadNumber = 1
        loadMoreModule.loadMoreView = EmptyLoadMoreView()
        // Paging belongs to the view model. loadMoreData must add rows, for example through
        // appendData. With a null viewModel, this listener does nothing.
        loadMoreModule.setOnLoadMoreListener {
            viewModel?.loadMoreData()
        }
    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    fun setOnItemChooseClickListener(onItemChooseClickListener: OnItemChooseClickListener) {
        mOnItemChooseClickListener = onItemChooseClickListener
    }

    /**
     * 开始同行
     */
    fun updateButtonStateStart(isSuccess: Boolean, position: Int = -1) {
        // Works only when isSuccess is true. An out-of-range position, including the default -1,
        // applies the change to every row. getViewByPosition returns null for rows not on screen,
        // so those rows have no view to change now. convert sets this button's text and enabled
        // state from the recorded invited ids, so the change follows the row when it is bound.
        if (position >= 0 && position < data.size) {
            if (isSuccess) invitedIds.add(data[position].id)
            val button = getViewByPosition(position, R.id.btnReceiving)?.findViewById<Button>(R.id.btnReceiving) ?: return
            if (isSuccess) {
                button.text = "已邀请"
                button.isEnabled = false
            }
        } else {
            if (isSuccess) data.forEach { invitedIds.add(it.id) }
            for (i in data.indices) {
                val button = getViewByPosition(i, R.id.btnReceiving)?.findViewById<Button>(R.id.btnReceiving)
                if (button != null) {
                    if (isSuccess) {
                        button.text = "已邀请"
                        button.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * 将按钮恢复为邀请接单
     */
    fun updateButtonStateEnd(isSuccess: Boolean, position: Int = -1) {
        // Works the same way as updateButtonStateStart, but removes ids from invitedIds and sets
        // the button back to the enabled invite label. Ids are removed before the view lookup, so
        // off-screen rows are also reset when they are bound again.
        if (position >= 0 && position < data.size) {
            if (isSuccess) invitedIds.remove(data[position].id)
            val button =
                getViewByPosition(position, R.id.btnReceiving)?.findViewById<Button>(R.id.btnReceiving) ?: return
            if (isSuccess) {
                button.text = "邀请接单"
                button.isEnabled = true
            }
        } else {
            if (isSuccess) data.forEach { invitedIds.remove(it.id) }
            for (i in data.indices) {
                val button = getViewByPosition(i, R.id.btnReceiving)?.findViewById<Button>(R.id.btnReceiving)
                if (button != null) {
                    if (isSuccess) {
                        button.text = "邀请接单"
                        button.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * 在线电话
     */
    private fun getOrderDetails(data: FindTravelEntity.RecordsDTO) {
        // onNext and onError dismiss this dialog. isCanContact then opens
        // its own dialog for the second request.
        showDialogS(context, "请稍等")
        val req = CallChatBindReq()
        // Throws if the adapter was built without a viewModel. orderNo links this call to the
        // current order.
        req.orderId = viewModel!!.orderNo
        req.travelId = data.id
        // This path reads the stored token, while chatEMBind uses the view model's token.
        val token = SharedUtil.newInstance(context).token
        RetrofitClient.getApiService(CallChatBindEntity::class.java!!)
            .chatBind(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {}

                override fun onNext(t: Any) {
                    dismissDialogS()
                    // Because of generic erasure, only the BaseResponse type is checked at run
                    // time. The data type is assumed from the API.
                    val response = t as BaseResponse<CallChatBindEntity>
                    if (response.isSuccess) {
                        // Moves to the contact check with the bind result. The users and ids it
                        // returns are used by both later requests.
                        isCanContact(token, response.getData())
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    /**
     * 聊天邀请
     */
    private fun chatEMBind(data: FindTravelEntity.RecordsDTO) {
        // Shows a wait dialog that every callback below dismisses. It sends the same bind request
        // as the call path, but with the view model's token.
        showDialogS(context, "请稍等")
        val req = CallChatBindReq()
        // After this !!, viewModel is smart-cast to non-null, which lets the next call read
        // viewModel.token without a check.
        req.orderId = viewModel!!.orderNo
        req.travelId = data.id
        RetrofitClient.getApiService(CallChatBindEntity::class.java!!)
            .chatBind(viewModel.token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onNext(t: Any) {
                    dismissDialogS()
                    val response = t as BaseResponse<CallChatBindEntity>
                    if (response.isSuccess) {
                        val bundle = Bundle()
                        // The chat is keyed by the traveller's userId, not by the offer id.
                        bundle.putString("conversationId", data.userId)
                        val intent = Intent(context, CustomChatEMActivity::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    /**
     * 隐藏电话
     */
    private fun chatBind(data: FindTravelEntity.RecordsDTO) {
        // Binds and then calls bindPrivacyTel directly, without the canContact check that
        // getOrderDetails runs.
        showDialogS(context, "请稍等")
        val req = CallChatBindReq()
        req.orderId = viewModel!!.orderNo
        req.travelId = data.id
        val token = SharedUtil.newInstance(context).token
        RetrofitClient.getApiService(CallChatBindEntity::class.java!!)
            .chatBind(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onNext(t: Any) {
                    dismissDialogS()
                    val response = t as BaseResponse<CallChatBindEntity>
                    if (response.isSuccess) {
                        val data = response.getData()
                        bindPrivacyTel(token, data)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    /**
     * 隐藏手机号双向 - 互相绑定是否能隐式通话
     */
    private fun isCanContact(token: String, data: CallChatBindEntity) {
        // Asks the server whether userIdA and userIdB may still contact each other, and shows its
        // own wait dialog for that request.
        showDialogS(context, "请稍等")
        RetrofitClient.getApiService(OneBDataEntity::class.java!!)
            .canContact(token, data.getUserIdA(), data.getUserIdB())
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onNext(t: Any) {
                    dismissDialogS()
                    val response = t as BaseResponse<OneBDataEntity>
                    if (response.isSuccess) {
                        // A false result stops the chain with a toast that the channel is closed,
                        // and no number is bound.
                        if (response.getData().isData) {
                            bindPrivacyTel(token, data)
                        } else {
                            ToastUtils.showShort("当前联系通道已关闭")
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    /**
     * 隐藏手机号
     */
    private fun bindPrivacyTel(token: String, data: CallChatBindEntity) {
        // Opens no dialog of its own. The dismissDialogS calls in its callbacks close whatever
        // wait dialog is still showing.
        val req = BindPrivacyTelReq()
        // Sent as a fixed value in the request. The adapter gives no meaning for 3.
        req.callType = 3
        // The order and travel ids come from the bind response, not from the row item.
        req.orderId = data.orderId
        req.travelId = data.travelId
        RetrofitClient.getApiService(BindPrivacyTelEntity::class.java!!)
            .bindPrivacyTel(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onNext(t: Any) {
                    dismissDialogS()
                    val response = t as BaseResponse<BindPrivacyTelEntity>
                    if (response.isSuccess) {
                        // Builds a tel: URI from the middle number the server returns, so the
                        // device dials that number rather than the traveller's own.
                        val telBean = "tel:" + response.getData().getMiddleNumber()
                        // If the permission is already granted, it dials at once. Otherwise it
                        // asks first, and the chain ends with a toast if the user refuses.
                        if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
                            makeCall(telBean)
                        } else {
                            XXPermissions.with(context.getActivity())
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermission {
                                    // Dials whenever this callback runs, even when all is false,
                                    // because only CALL_PHONE is requested.
                                    override fun hasPermission(granted: List<String>, all: Boolean) {
                                        makeCall(telBean)
                                    }

                                    override fun noPermission(denied: List<String>, never: Boolean) {
                                        ToastUtils.showShort("拨打电话权限被拒绝")
                                    }
                                })
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    /**
     * 调起系统拨号
     */
    fun makeCall(callStr: String?) {
        // ACTION_CALL dials right away instead of opening the dialer, so it depends on CALL_PHONE
        // being granted as bindPrivacyTel checks.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(callStr)
        // If no activity can handle the call intent, a toast is shown instead of starting one, so
        // startActivity is never given an unresolved intent.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }
}
