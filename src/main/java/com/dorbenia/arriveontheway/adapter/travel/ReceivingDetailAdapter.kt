/*
 * Binds each order of a travel into a row of the receiving-order list, and turns the row's buttons
 * into dialogs, screens and network calls. convert reads the shared TravelDetailViewModel. Its
 * infoT.travelState and each order's orderState decide the status text, which buttons show, and
 * which title or phone path a click takes. A phone click on an order in state 2 starts a chain:
 * chatBind, then isCanContact, then bindPrivacyTel, then makeCall. Each step starts only from the
 * previous one's successful response. A chat click runs the same bind request and then opens the
 * chat screen. A wait dialog shows while these requests run, through the shared showDialogS and
 * dismissDialogS helpers.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.CallVirtualPhoneDialog
import com.dorbenia.arriveontheway.dialog.ChooseGPSBtoDialog
import com.dorbenia.arriveontheway.dialog.ConfirmPickupBtoDialog
import com.dorbenia.arriveontheway.dialog.ConfirmReceiveBtoDialog
import com.dorbenia.arriveontheway.dialog.MultipleGPSDialog
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.travel.AmendOrderCompareActivity
import com.dorbenia.arriveontheway.ui.travel.CheckOrderStateActivity
import com.dorbenia.arriveontheway.ui.travel.CheckReviewTravelActivity
import com.dorbenia.arriveontheway.ui.travel.EvaluatePickupActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.TravelReceivingOrderState
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.isMapAppInstalled
import com.dorbenia.arriveontheway.utils.showDialogS
import com.dorbenia.arriveontheway.utils.toVisibility
import com.dorbenia.arriveontheway.utils.toVisibilityIN
import com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel
import com.hjq.shape.view.ShapeButton

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelReq
import me.goldze.mvvmhabit.data.entity.CallChatBindEntity
import me.goldze.mvvmhabit.data.entity.CallChatBindReq
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The adapter holds its rows in the base adapter's data list. viewModel defaults to null, but
 * convert dereferences it with !!, so any adapter that binds rows must be given one.
 */
class ReceivingDetailAdapter(
    val viewModel: TravelDetailViewModel?=null,
    layoutResId: Int = R.layout.item_receiving_order,
    data: MutableList<TravelDetailInfoEntity.OrderListDTO> = mutableListOf()
) : BaseQuickAdapter<TravelDetailInfoEntity.OrderListDTO, BaseViewHolder>(layoutResId, data) {

    /**
     * Set through setOnItemOrderClickListener. Row clicks do nothing until it is set.
     */
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null
    /**
     * Reassigned with a new SharedUtil each time a row is bound. The request methods below fetch
     * their token from their own SharedUtil instance instead.
     */
    private var sharedUtil: SharedUtil? = null

    /**
     * 替换数据，一般用于刷新
     */
    fun setData(newData: List<TravelDetailInfoEntity.OrderListDTO>?) {
        // A null list leaves the current rows untouched. An empty list falls through, clears every
        // row and redraws an empty list.
        if (newData == null) {
            return
        }
        // The list is replaced in place by clearing and then adding, not by swapping references.
        // This keeps the base adapter's data object the same.
        data.clear()
        data.addAll(newData)
        // Redraws every visible row, because no per-item change ranges are computed.
        notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Called for each row as it is bound or rebound on recycling. The views come from a recycled
     * holder, so this must set each visibility and click listener on every call, or the row keeps
     * what an earlier order set.
     */
    override fun convert(holder: BaseViewHolder, item: TravelDetailInfoEntity.OrderListDTO) {

        sharedUtil = SharedUtil.newInstance(context)

        val itemView = holder.getView<ConstraintLayout>(R.id.item_view)
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvEvaluate = holder.getView<TextView>(R.id.tv_evaluate)
        val tvTopState = holder.getView<TextView>(R.id.tv_top_state)
        val tvStartAddress = holder.getView<TextView>(R.id.tv_start_address_item)
        val tvEndAddress = holder.getView<TextView>(R.id.tv_end_address_item)
        val tvGoodsInfo = holder.getView<TextView>(R.id.tvGoodsInfo)
        val tvGoodsTime = holder.getView<TextView>(R.id.tvGoodsTime)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val btnOk = holder.getView<ShapeButton>(R.id.btnOk)
        val btnDelivery = holder.getView<ShapeButton>(R.id.btnDelivery)
        val btnEvaluate = holder.getView<ShapeButton>(R.id.btnEvaluate)
        val btnCheckOrder = holder.getView<ShapeButton>(R.id.btnCheckOrder)
        val btnCheckReview = holder.getView<ShapeButton>(R.id.btnCheckReview)
        val btnOkGps = holder.getView<ShapeButton>(R.id.btnOkGps)
        val btnDeliveryGps = holder.getView<ShapeButton>(R.id.btnDeliveryGps)
        // 操作 iv_order_chat  iv_order_phone
        val ivOrderChat = holder.getView<ImageView>(R.id.iv_order_chat)
        val ivOrderPhone = holder.getView<ImageView>(R.id.iv_order_phone)
        // 修改状态
        val cl005 = holder.getView<ConstraintLayout>(R.id.cl005)
        val cl006 = holder.getView<ConstraintLayout>(R.id.cl006)

        // The top title and the goods line both start with productType.
        tvTopTitle.text = item.productType
        // Joins the address parts with " · " between district and street. For example, city A,
        // district B, line C and other D give "AB · CD".
        tvStartAddress.text =
            item.pickUpAddress.city + item.pickUpAddress.district + " · " + item.pickUpAddress.addressLine + item.pickUpAddress.otherLine
        tvEndAddress.text =
            item.receiveAddress.city + item.receiveAddress.district + " · " + item.receiveAddress.addressLine + item.receiveAddress.otherLine
        // Gives "type/weightKG". For example, productType "T" and productWeight "5" give "T/5KG".
        tvGoodsInfo.text = item.productType + "/" + item.productWeight + "KG"

        tvGoodsTime.text = item.pickUpTime
        tvPrice.text = item.totalAmount

        // Loads the customer avatar cropped to a circle. If the load fails, the default avatar is
        // shown.
        Glide.with(context)
            .load(item.userInfo.avatar)// 图片地址
            .transform(CircleCrop())// 圆图显示
            .error(R.mipmap.default_avatar)// 错误占位图
            .into(ivIcon)// 目标控件

        // Forwards both the holder and the bound order, so the listener can tell which row was
        // tapped.
        itemView.setOnClickListener {
            mOnItemOrderClickListener?.onItemOrderClickListener(holder,item)
        }
        // Throws a NullPointerException if the adapter was built without a view model. While
        // travelState is 0, the row shows only the check-order button and a fixed status text.
        if (viewModel!!.infoT.travelState == 0) { //行程未开始
            btnCheckOrder.visibility = View.VISIBLE
            btnCheckReview.visibility = View.GONE
            //待取货
            tvTopState.text = "待取货"
        } else {
            // Once the trip has started, the status text and each button's visibility come from
            // the flags that TravelReceivingOrderState returns for this orderState. The two GPS
            // buttons use toVisibility, while the others use toVisibilityIN.
            val state = TravelReceivingOrderState.fromState(item.orderState)
            tvTopState.text = state.statusText
            btnOk.visibility = state.btnOk.toVisibilityIN()
            btnOkGps.visibility = state.btnOkGps.toVisibility()
            btnDelivery.visibility = state.btnDelivery.toVisibilityIN()
            btnDeliveryGps.visibility = state.btnDeliveryGps.toVisibility()
            btnEvaluate.visibility = state.btnEvaluate.toVisibilityIN()
            btnCheckOrder.visibility = state.btnCheckOrder.toVisibilityIN()
            btnCheckReview.visibility = state.btnCheckReview.toVisibilityIN()
            // 评论 和 查看评论 逻辑
            if (item.isTravelReview) {
                btnEvaluate.visibility = View.GONE
                btnCheckReview.visibility = View.VISIBLE
            }
            tvEvaluate.visibility = if (item.isTravelReview) View.VISIBLE else View.GONE
        }

        // 查看订单
        btnCheckOrder.setOnClickListener {
            // The screen gets the order id under "orderNo" and the raw state under "stateInt". The
            // title depends on the state. In state 2 it depends on whether the trip has started.
            // States 3, 4 and 9 each get a fixed title, and any other state sends no title at all.
            val bundle = Bundle()
            bundle.putString("orderNo", item.id)
            bundle.putInt("stateInt", item.orderState)
            if(item.orderState==2){
                if (viewModel.infoT.travelState == 0) { //行程未开始
                    bundle.putString("title", "行程暂未开始")
                } else {
                    bundle.putString("title", "正在前往取货")
                }
            }else if(item.orderState==3){
                bundle.putString("title", "正在运输中")
            }else if(item.orderState==4){
                bundle.putString("title", "货物已送达")
            }else if(item.orderState==9){
                bundle.putString("title", "订单已顺利完成")
            }
            val intent = Intent(context, CheckOrderStateActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // 确认取货
        btnOk.setOnClickListener {
            // Confirms pickup for this order within the current travel. The callback reloads the
            // travel detail with the view model's travelState, so the rows can be redrawn in their
            // new state.
            ConfirmPickupBtoDialog(context,
                viewModel.infoT.id,
                item.id) {
                viewModel.getTravelDetail(viewModel.travelState)
            }.show()
        }

        // 开始送货
        btnDelivery.setOnClickListener {
            // Same flow as pickup, for starting delivery. Its callback also reloads the travel
            // detail.
            ConfirmReceiveBtoDialog(context, viewModel.infoT.id, item.id) {
                viewModel.getTravelDetail(viewModel.travelState)
            }.show()
        }

        // 打开导航-发货地
        btnOkGps.setOnClickListener {
            // Falls back to the plain context when no activity can be found. The three package
            // names are checked to learn which navigation apps are installed.
            val activity = context.getActivity()?: context
            val isGaoDeInstalled = isMapAppInstalled(activity, "com.autonavi.minimap")
            val isTencentInstalled = isMapAppInstalled(activity, "com.tencent.map")
            val isBaiduInstalled = isMapAppInstalled(activity, "com.baidu.baidumap")
            Log.d(TAG, "OkGps 已安装的地图应用: 高德=$isGaoDeInstalled, 腾讯=$isTencentInstalled, 百度=$isBaiduInstalled")
            // With none of the three apps installed, MultipleGPSDialog is shown instead of the
            // chooser.
            if (!isGaoDeInstalled && !isTencentInstalled && !isBaiduInstalled) {
                MultipleGPSDialog(context).show()
            }else{
                // Navigates to the pickup point. The label joins city, district and addressLine
                // with no separator and leaves out otherLine, unlike the address text shown in the
                // row.
                ChooseGPSBtoDialog(context,
                    item.pickUpAddress.latitude,
                    item.pickUpAddress.longitude,
                    item.pickUpAddress.city + item.pickUpAddress.district + item.pickUpAddress.addressLine,
                    item.id).show()
            }
        }

        // 打开导航-收货地
        btnDeliveryGps.setOnClickListener {
            // Same flow as btnOkGps, but it targets the receive address.
            val activity = context.getActivity()?: context
            val isGaoDeInstalled = isMapAppInstalled(activity, "com.autonavi.minimap")
            val isTencentInstalled = isMapAppInstalled(activity, "com.tencent.map")
            val isBaiduInstalled = isMapAppInstalled(activity, "com.baidu.baidumap")
            Log.d(TAG, "DeliveryGps 已安装的地图应用: 高德=$isGaoDeInstalled, 腾讯=$isTencentInstalled, 百度=$isBaiduInstalled")
            if (!isGaoDeInstalled && !isTencentInstalled && !isBaiduInstalled) {
                MultipleGPSDialog(context).show()
            }else{
                // The label is built the same way as the pickup label: no separator and no
                // otherLine.
                ChooseGPSBtoDialog(context,
                    item.receiveAddress.latitude,
                    item.receiveAddress.longitude,
                    item.receiveAddress.city + item.receiveAddress.district + item.receiveAddress.addressLine,
                    item.id).show()
            }
        }

        // 评论
        btnEvaluate.setOnClickListener {
            val bundle = Bundle()
            // This screen takes the order id under "orderId", not the "orderNo" key used by the
            // check-order screen.
            bundle.putString("orderId", item.id)
            val intent = Intent(context, EvaluatePickupActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // 查看评论
        btnCheckReview.setOnClickListener {
            val bundle = Bundle()
            // The check-review screen uses the same "orderId" key as the evaluate screen.
            bundle.putString("orderId", item.id)
            val intent = Intent(context, CheckReviewTravelActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // 聊天
        ivOrderChat.setOnClickListener {
            // Binds a chat for this order within the current travel before opening the chat.
            chatEMBind(item.id,viewModel.infoT.id,item)
        }
        // 电话
        ivOrderPhone.setOnClickListener {
            // Only orders in state 2 go through the number-binding chain. Every other state opens
            // CallVirtualPhoneDialog with the order and travel ids.
            if(item.orderState==2){
                chatBind(item.id,viewModel.infoT.id)
            }else{
                CallVirtualPhoneDialog(context,item.id,viewModel.infoT.id).show()
            }
        }

        // 修改订单
        if(item.orderState==2||item.orderState==3){
            if (item.editState == 1) {
                cl005.visibility = View.VISIBLE
            }else{
                cl005.visibility = View.GONE
            }
            if(item.editState==2){
                cl006.visibility = View.VISIBLE
            }else{
                cl006.visibility = View.GONE
            }
            cl005.setOnClickListener {
                // Passes the order id and its current state to the comparison screen.
                val intent = Intent(context, AmendOrderCompareActivity::class.java)
                intent.putExtra("orderNo",item.id)
                intent.putExtra("orderState",item.orderState)
                context.startActivity(intent)
            }
        }else{
            cl005.visibility = View.GONE
            cl006.visibility = View.GONE
        }
    }

    /**
     * 点击事件监听器
     */
    interface OnItemOrderClickListener {
        /**
         * Receives the holder and the order of the tapped row.
         */
        fun onItemOrderClickListener(holder: BaseViewHolder,item: TravelDetailInfoEntity.OrderListDTO)
    }

    fun setOnItemOrderClickListener(mOnItemOrderClickListener: OnItemOrderClickListener){
        this.mOnItemOrderClickListener = mOnItemOrderClickListener
    }
    /**
     * 环信单聊
     */
    private fun chatEMBind(orderId:String,travelId:String,data: TravelDetailInfoEntity.OrderListDTO){
        // Every callback that ends the request dismisses the wait dialog. On success, onNext and
        // then onComplete both call dismissDialogS.
        showDialogS(context,"请稍等")
        val req = CallChatBindReq()
        req.orderId = orderId
        req.travelId = travelId
        // The token is read at click time, so the current login is always used.
        val token = SharedUtil.newInstance(context).token
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token,req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                // The Disposable is not stored.
                override fun onSubscribe(d: Disposable) {

                }

                // On success the chat opens with the order's customer id as the conversationId. On
                // failure the server message is shown as a toast and logged.
                override fun onNext(response: Any) {
                    dismissDialogS()
                    response as BaseResponse<*>
                    if (response.isSuccess) {
                        val bundle = Bundle()
                        bundle.putString("conversationId", data.userInfo.id)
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

    // 电话联系方式 1
    private fun chatBind(orderId:String,travelId:String) {
        // Sends the same bind request as chatEMBind. Here success hands the returned bind data on
        // to the contact check instead of opening the chat.
        showDialogS(context,"请稍等")
        val token = SharedUtil.newInstance(context).token
        val req = CallChatBindReq()
        req.orderId = orderId
        req.travelId = travelId
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token,req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                // Left empty because onNext already dismissed the dialog. On success, isCanContact
                // then shows its own dialog.
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: Any) {
                    dismissDialogS()
                    response as BaseResponse<*>
                    if (response.isSuccess) {
                        // The bind response carries the two user ids and the order and travel ids
                        // that the next two steps need.
                        isCanContact(token, response.data as CallChatBindEntity)
                    } else {
                        ToastUtils.showShort(response.msg)
                        Log.e(TAG, response.msg)
                    }
                }
            })
    }

    // 电话联系方式 2
    private fun isCanContact(token: String,data: CallChatBindEntity) {
        // Shows the wait dialog again, because chatBind dismissed it before calling this method.
        showDialogS(context,"请稍等")
        // Asks whether the two bound users may still contact each other.
        RetrofitClient.getApiService(OneBDataEntity::class.java)
            .canContact(token,data.userIdA,data.userIdB)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: Any) {
                    dismissDialogS()
                    response as BaseResponse<*>
                    if (response.isSuccess) {
                        val oneBDataEntity = response.data as OneBDataEntity
                        // Only a true isData continues to number binding. False ends the chain
                        // with a toast saying the channel is closed.
                        if (oneBDataEntity.isData) {
                            bindPrivacyTel(token,data)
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
     * Shows no wait dialog of its own. isCanContact dismissed its dialog before calling here, so
     * the dismissDialogS calls in this method find none showing.
     */
    private fun bindPrivacyTel(token: String, data: CallChatBindEntity) {
        val req = BindPrivacyTelReq()
        // Requests the number with callType 1, for the order and travel returned by the earlier
        // bind.
        req.callType = 1
        req.orderId = data.orderId
        req.travelId = data.travelId
        RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
            .bindPrivacyTel(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {
                    dismissDialogS()
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: Any) {
                    dismissDialogS()
                    response as BaseResponse<*>
                    if (response.isSuccess) {
                        // Prefixes the returned middleNumber with "tel:" to form the URI that
                        // makeCall dials.
                        val phone = "tel:" + (response.data as BindPrivacyTelEntity).middleNumber
                        // Dials at once when CALL_PHONE is already granted. Otherwise it asks for
                        // it first.
                        if (PermissionUtils.isPermissionGranted(
                                context,
                                Manifest.permission.CALL_PHONE
                            )
                        ) {
                            makeCall(phone)
                        } else {
                            XXPermissions.with(context.getActivity())
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermission {
                                    // Only CALL_PHONE is requested, so this callback means that
                                    // one permission was granted.
                                    override fun hasPermission(granted: List<String?>, all: Boolean) {
                                        makeCall(phone)
                                    }

                                    override fun noPermission(
                                        denied: List<String?>,
                                        never: Boolean
                                    ) {
                                        // A denial, even a permanent one, only shows a toast. No
                                        // call is placed.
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
     * 拨打电话
     */
    internal fun makeCall(callStr: String) {
        // ACTION_CALL places the call directly, without showing the dialer, so the CALL_PHONE
        // permission must be held.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse(callStr)
        // If no installed activity handles the call intent, a toast is shown instead of starting
        // it.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }
}
