/*
 * Binds each order of a trip into a list row for the carrier: addresses, goods, price and the
 * customer's avatar, plus action buttons whose visibility depends on the trip's state in the
 * shared OrderViewModel and on each order's own state. Clicks open detail, review, evaluation and
 * amendment screens. They can also open confirmation dialogs that refresh the trip through the
 * view model, or a navigation chooser when at least one of three map app packages is installed.
 * Contact actions run request chains through RetrofitClient: the chat bind opens a chat screen,
 * while the phone path checks whether contact is allowed, binds a middle number and dials it once
 * the call permission is available. The view model must be set before any row binds.
 */
package com.dorbenia.arriveontheway.adapter.travel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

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
import com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel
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
 * Rows hold TravelDetailInfoEntity.OrderListDTO items. The view model defaults to null, yet
 * convert dereferences it with !!, so an adapter built without one throws on its first bind.
 */
class ReceivingOrderListAdapter(
    val viewModel: OrderViewModel? = null,
    layoutResId: Int = R.layout.item_receiving_order,
    data: MutableList<TravelDetailInfoEntity.OrderListDTO> = mutableListOf()
) : BaseQuickAdapter<TravelDetailInfoEntity.OrderListDTO, BaseViewHolder>(layoutResId, data) {

    /**
     * Overwritten with a fresh SharedUtil on every bind; the request helpers below create their
     * own instance to read the token instead of reading this field.
     */
    private var sharedUtil: SharedUtil? = null

    /**
     * 调用此方法填充数据源
     *
     * @param responseData
     */
    fun setData(responseData: List<TravelDetailInfoEntity.OrderListDTO>?) {
        // A null list leaves the current rows untouched, while an empty list clears them. Clearing
        // and refilling keeps the adapter's own list instance, and notifyDataSetChanged redraws
        // every row.
        if (responseData != null) {
            data.clear()
            data.addAll(responseData)
            notifyDataSetChanged()
        }
    }

    /**
     * Has the same effect on the rows as setData with an empty list, without needing an argument.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Inside this method the parameter data is the order being bound and shadows the adapter's
     * list. Every data reference below, including those inside click lambdas, therefore means this
     * one order. Listeners are reassigned on each bind, so a recycled row's buttons always act on
     * the order it currently shows.
     */
    override fun convert(helper: BaseViewHolder, data: TravelDetailInfoEntity.OrderListDTO) {
        sharedUtil = SharedUtil.newInstance(context)

        //获取控件
        val itemView: ConstraintLayout = helper.getView<ConstraintLayout>(R.id.item_view)
        val tvTopTitle: TextView = helper.getView<TextView>(R.id.tv_top_title)
        val tvEvaluate: TextView = helper.getView<TextView>(R.id.tv_evaluate)
        val tvTopState: TextView = helper.getView<TextView>(R.id.tv_top_state)
        val tvStartAddress: TextView = helper.getView<TextView>(R.id.tv_start_address_item)
        val tvEndAddress: TextView = helper.getView<TextView>(R.id.tv_end_address_item)
        val tvGoodsInfo: TextView = helper.getView<TextView>(R.id.tvGoodsInfo)
        val tvGoodsTime: TextView = helper.getView<TextView>(R.id.tvGoodsTime)
        val tvPrice: TextView = helper.getView<TextView>(R.id.tvPrice)
        val ivIcon: ImageView = helper.getView<ImageView>(R.id.iv_icon)
        val btnOk: ShapeButton = helper.getView<ShapeButton>(R.id.btnOk)
        val btnDelivery: ShapeButton = helper.getView<ShapeButton>(R.id.btnDelivery)
        val btnEvaluate: ShapeButton = helper.getView<ShapeButton>(R.id.btnEvaluate)
        val btnCheckOrder: ShapeButton = helper.getView<ShapeButton>(R.id.btnCheckOrder)
        val btnCheckReview: ShapeButton = helper.getView<ShapeButton>(R.id.btnCheckReview)
        val btnOkGps: ShapeButton = helper.getView<ShapeButton>(R.id.btnOkGps)
        val btnDeliveryGps: ShapeButton = helper.getView<ShapeButton>(R.id.btnDeliveryGps)
        val ivOrderChat: ImageView = helper.getView<ImageView>(R.id.iv_order_chat)
        val ivOrderPhone: ImageView = helper.getView<ImageView>(R.id.iv_order_phone)
        val cl005: ConstraintLayout = helper.getView<ConstraintLayout>(R.id.cl005)
        val cl006: ConstraintLayout = helper.getView<ConstraintLayout>(R.id.cl006)

        //根据业务对赋值
        tvTopTitle.text = data.productType
        // For example, city "X", district "Y", addressLine "Z" and otherLine "W" give "XY · ZW".
        // The navigation buttons below build their label without the separator and without
        // otherLine.
        tvStartAddress.text = data.pickUpAddress.city + data.pickUpAddress.district + " · " +
                data.pickUpAddress.addressLine + data.pickUpAddress.otherLine
        tvEndAddress.text =
            data.receiveAddress.city + data.receiveAddress.district + " · " + data.receiveAddress.addressLine + data.receiveAddress.otherLine
        // A productType of "Box" and a productWeight of "5" show "Box/5KG".
        tvGoodsInfo.text = data.productType + "/" + data.productWeight + "KG"
        tvGoodsTime.text = data.pickUpTime
        // totalAmount is shown exactly as the server sent it, with no formatting.
        tvPrice.text = data.totalAmount
        //加载图片
        Glide.with(context)
            .load(data.userInfo.avatar)
            .transform(CircleCrop())
            .error(R.mipmap.default_avatar)
            .into(ivIcon)

        //点击条目
        itemView.setOnClickListener { mOnItemOrderClickListener?.onItemOrderClickListener(helper, data) }

        // The trip's state, not the order's, chooses the branch. With travelState 0 every order
        // gets the fixed status text, and only the check-order and check-review buttons are set
        // here. Once this !! passes, Kotlin smart-casts viewModel as non-null for the lambdas
        // below.
        if (viewModel!!.infoT.travelState == 0) {
            //行程待开始
            btnCheckOrder.visibility = View.VISIBLE
            btnCheckReview.visibility = View.GONE
            tvTopState.text = "待取货"
        } else {
            // For any other trip state, TravelReceivingOrderState maps the order's numeric state
            // to the status text and to one flag per button. The two extension helpers turn each
            // flag into a View visibility constant.
            val state = data.orderState
            val orderState = TravelReceivingOrderState.fromState(state)
            tvTopState.text = orderState.statusText
            btnOk.visibility = orderState.btnOk.toVisibilityIN();
            btnOkGps.visibility = orderState.btnOkGps.toVisibility();
            btnDelivery.visibility = orderState.btnDelivery.toVisibilityIN();
            btnDeliveryGps.visibility = orderState.btnDeliveryGps.toVisibility();
            btnEvaluate.visibility = orderState.btnEvaluate.toVisibilityIN();
            btnCheckOrder.visibility = orderState.btnCheckOrder.toVisibilityIN();
            btnCheckReview.visibility = View.GONE
            // A reviewed order swaps the evaluate button for the check-review button, overriding
            // whatever the state mapping set for evaluation.
            if (data.isTravelReview) {
                //已评价
                btnEvaluate.visibility = View.GONE
                btnCheckReview.visibility = View.VISIBLE
            }
            // The reviewed label is shown exactly when isTravelReview is true.
            tvEvaluate.isVisible = data.isTravelReview
        }
        //查看订单
        btnCheckOrder.setOnClickListener {
            // CheckOrderStateActivity gets the order id under "orderNo" and the raw state under
            // "stateInt". The title depends on both the order and the trip. State 2 on a trip with
            // travelState 0 gets the not-started title, while state 2 on any other trip gets the
            // heading-to-pickup title. Any state other than 2, 3, 4 or 9 gets no title extra at
            // all.
            val b = Bundle()
            b.putString("orderNo", data.id)
            b.putInt("stateInt", data.orderState)
            if (data.orderState == 2) {
                if (viewModel!!.infoT.travelState == 0) {
                    b.putString("title", "行程暂未开始")
                } else {
                    b.putString("title", "正在前往取货")
                }
            } else if (data.orderState == 3) {
                b.putString("title", "正在运输中")
            } else if (data.orderState == 4) {
                b.putString("title", "货物已送达")
            } else if (data.orderState == 9) {
                b.putString("title", "订单已顺利完成")
            }
            val intent = Intent(context, CheckOrderStateActivity::class.java)
            intent.putExtras(b)
            context.startActivity(intent)
        }
        //确认取货
        btnOk.setOnClickListener {
            // The dialog receives the trip id and the order id. Its callback asks the view model
            // for the trip detail again using viewModel.travelState, a different property from the
            // infoT.travelState tested above.
            ConfirmPickupBtoDialog(context, viewModel.infoT.id, data.id) { //刷新行程详情
                viewModel.getTravelDetail("", viewModel.travelState)
            }.show()
        }
        //已完成派送
        btnDelivery.setOnClickListener {
            // Follows the same refresh pattern as pickup confirmation, here for marking the order
            // delivered.
            ConfirmReceiveBtoDialog(context, viewModel.infoT.id, data.id) { //刷新行程详情
                viewModel.getTravelDetail("", viewModel.travelState)
            }.show()
        }
        // 开始取货-GPS
        btnOkGps.setOnClickListener {
            // The installed-app check prefers the activity returned by getActivity and falls back
            // to the adapter's context. The dialogs below are still built with the adapter's
            // context.
            val context = context.getActivity() ?: this.context as Context

            // 检查地图应用是否安装
            val isGdMapInstalled = isMapAppInstalled(context, "com.autonavi.minimap")
            val isTencentMapInstalled = isMapAppInstalled(context, "com.tencent.map")
            val isBaiduMapInstalled = isMapAppInstalled(context, "com.baidu.baidumap")

            // If none of the three map packages is installed, MultipleGPSDialog is shown without
            // any coordinates. If at least one is installed, ChooseGPSBtoDialog gets the pickup
            // point's latitude and longitude, a city+district+addressLine label and the order id.
            if (!isGdMapInstalled && !isTencentMapInstalled && !isBaiduMapInstalled) {
                // 没有安装任何地图应用，使用MultipleGPSDialog弹窗
                val dialog = MultipleGPSDialog(this.context)
                dialog.show()
            } else {
                // 使用地图应用进行路线导航
                val pickUpAddress = data.pickUpAddress
                val latitude: Double = pickUpAddress.latitude
                val longitude: Double = pickUpAddress.longitude
                val addressLine: String =
                    pickUpAddress.city + pickUpAddress.district + pickUpAddress.addressLine
                ChooseGPSBtoDialog(this.context, latitude, longitude, addressLine, data.id).show()
            }

        }
        // 配送完成-GPS
        btnDeliveryGps.setOnClickListener {
            // 获取当前的Activity或上下文对象，例如通过getActivity()方法来获取当前的Activity
            val context = context.getActivity() ?: this.context as Context

            // 检查地图应用是否安装
            val isGdMapInstalled = isMapAppInstalled(context, "com.autonavi.minimap")
            val isTencentMapInstalled = isMapAppInstalled(context, "com.tencent.map")
            val isBaiduMapInstalled = isMapAppInstalled(context, "com.baidu.baidumap")

            // Mirrors the pickup navigation button but targets the receiving address, so only the
            // coordinates and the label differ.
            if (!isGdMapInstalled && !isTencentMapInstalled && !isBaiduMapInstalled) {
                // 没有安装任何地图应用，使用MultipleGPSDialog弹窗
                val dialog = MultipleGPSDialog(this.context)
                dialog.show()
            } else {
                // 使用地图应用进行路线导航
                val receiveAddress = data.receiveAddress
                val latitude: Double = receiveAddress.latitude
                val longitude: Double = receiveAddress.longitude
                val addressLine =
                    receiveAddress.city + receiveAddress.district + receiveAddress.addressLine
                ChooseGPSBtoDialog(this.context, latitude, longitude, addressLine, data.id).show()
            }
        }
        //评价
        btnEvaluate.setOnClickListener {
            val b = Bundle()
            // The evaluation and review screens both read the order id under "orderId", unlike the
            // check-order screen, which reads "orderNo".
            b.putString("orderId", data.id)
            val intent = Intent(context, EvaluatePickupActivity::class.java)
            intent.putExtras(b)
            context.startActivity(intent)
        }
        //查看评论
        btnCheckReview.setOnClickListener {
            val b = Bundle()
            b.putString("orderId", data.id)
            val intent = Intent(context, CheckReviewTravelActivity::class.java)
            intent.putExtras(b)
            context.startActivity(intent)
        }
        //发起会话
        ivOrderChat.setOnClickListener {
            // Binds the chat for this order and trip on the server first; the chat screen opens
            // only after that call succeeds.
            chatEMBind(data.id, viewModel.infoT.id, data)
        }
        //拨打电话
        ivOrderPhone.setOnClickListener {
            // Only orders in state 2 run the chain chatBind, isCanContact, bindPrivacyTel,
            // makeCall inside this adapter. Every other state hands the order and trip ids to
            // CallVirtualPhoneDialog.
            if (data.orderState == 2) { //虚拟号码
                chatBind(data.id, viewModel.infoT.id)
            } else {
                CallVirtualPhoneDialog(
                    context, data.id, viewModel.infoT.id
                ).show()
            }
        }
        // The amendment banners apply only to states 2 and 3. There, editState 1 shows cl005,
        // editState 2 shows cl006, and any other value hides both. Outside those states both are
        // hidden, so a recycled row cannot keep a stale banner. Only cl005 gets a click handler,
        // which opens the amendment comparison screen.
        if (data.orderState == 2 || data.orderState == 3) {
            if (data.editState == 1) {
                cl005.visibility = View.VISIBLE
            } else {
                cl005.visibility = View.GONE
            }
            if (data.editState == 2) {
                cl006.visibility = View.VISIBLE
            } else {
                cl006.visibility = View.GONE
            }
            cl005.setOnClickListener {
                val intent = Intent(context, AmendOrderCompareActivity::class.java)
                intent.putExtra("orderNo", data.id)
                intent.putExtra("orderState", data.orderState)
                context.startActivity(intent)
            }
        } else {
            cl005.visibility = View.GONE
            cl006.visibility = View.GONE
        }
    }

    //接口定义
    interface OnItemOrderClickListener {
        /**
         * The holder is nullable in this signature, but the row click always passes the holder
         * being bound.
         */
        fun onItemOrderClickListener(
            helper: BaseViewHolder?,
            data: TravelDetailInfoEntity.OrderListDTO
        )
    }

    //保存条目点击回调
    private var mOnItemOrderClickListener: OnItemOrderClickListener? = null

    //点击事件接口方法
    fun setOnItemOrderClickListener(onItemOrderClickListener: OnItemOrderClickListener) {
        // Holds a single listener, so a later call replaces the earlier one. The row click reads
        // this field at tap time, so a replacement applies to rows that are already bound.
        mOnItemOrderClickListener = onItemOrderClickListener
    }

    //发起会话
    private fun chatEMBind(orderId: String, travelId: String, data: TravelDetailInfoEntity.OrderListDTO) {
        // The token is read from SharedUtil at call time. onNext, onError and onComplete all call
        // dismissDialogS, so the waiting dialog closes on success, on a server failure and on a
        // transport error.
        showDialogS(context, "请稍等")
        val callChatBindReq = CallChatBindReq()
        callChatBindReq.orderId = orderId
        callChatBindReq.travelId = travelId
        val token = SharedUtil.newInstance(context).token
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token, callChatBindReq)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {
                    dismissDialogS()
                    // The observer is typed Any?, so each response is cast to BaseResponse<*>. A
                    // non-success response only shows and logs its message.
                    val bindResponse = response as BaseResponse<*>
                    if (bindResponse.isSuccess) {
                        //进入聊天窗口
                        val b = Bundle()
                        // The conversation is keyed by the customer's user id from the order, not
                        // by the order id sent in the bind request.
                        b.putString("conversationId", data.userInfo.id)
                        val it = Intent(context, CustomChatEMActivity::class.java)
                        it.putExtras(b)
                        context.startActivity(it)
                    } else {
                        ToastUtils.showShort(bindResponse.msg)
                        Log.e(TAG, bindResponse.msg)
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

    //虚拟号码
    private fun chatBind(orderId: String, travelId: String) {
        // Starts the phone chain with the same chat bind request that chatEMBind sends.
        showDialogS(context, "请稍等")
        val token = SharedUtil.newInstance(context).token
        val req = CallChatBindReq()
        req.orderId = orderId
        req.travelId = travelId
        RetrofitClient.getApiService(CallChatBindEntity::class.java)
            .chatBind(token, req)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {
                    dismissDialogS()
                    val bindResponse = response as BaseResponse<*>
                    if (bindResponse.isSuccess) {
                        // On success, the returned CallChatBindEntity carries the two user ids and
                        // the order and trip ids that the next steps use.
                        val data: CallChatBindEntity = bindResponse.data as CallChatBindEntity
                        //是否允许联系
                        isCanContact(token, data)
                    } else {
                        ToastUtils.showShort(bindResponse.msg)
                        Log.e(TAG, bindResponse.msg)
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
     * Asks the server whether userIdA and userIdB may still contact each other, passing the same
     * token along the chain.
     */
    private fun isCanContact(
        token: String,
        data: CallChatBindEntity
    ) {
        showDialogS(context, "请稍等")
        RetrofitClient.getApiService(OneBDataEntity::class.java)
            .canContact(token, data.userIdA, data.userIdB)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {
                    dismissDialogS()
                    val canContactResponse = response as BaseResponse<*>
                    if (canContactResponse.isSuccess) {
                        // A successful response whose isData is false ends the chain with a
                        // channel-closed toast. Only true moves on to binding a middle number.
                        if ((canContactResponse.data as OneBDataEntity).isData) {
                            //发起绑定虚拟号码
                            bindPrivacyTel(token, data)
                        } else {
                            ToastUtils.showShort("当前联系通道已关闭")
                        }
                    } else {
                        ToastUtils.showShort(canContactResponse.msg)
                        Log.e(TAG, canContactResponse.msg)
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
     * Requests a middle number with callType 1, using the order and trip ids taken from the bind
     * result rather than from the row.
     */
    private fun bindPrivacyTel(token: String, data: CallChatBindEntity) {
        val privacyTelReq = BindPrivacyTelReq()
        privacyTelReq.callType = 1
        privacyTelReq.orderId = data.orderId
        privacyTelReq.travelId = data.travelId
        RetrofitClient.getApiService(BindPrivacyTelEntity::class.java)
            .bindPrivacyTel(token, privacyTelReq)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {
                    dismissDialogS()
                    val privacyTelResponse = response as BaseResponse<*>
                    if (privacyTelResponse.isSuccess) {
                        val bindPrivacyTelEntity: BindPrivacyTelEntity =
                            privacyTelResponse.data as BindPrivacyTelEntity
                        // For example, a middleNumber of "555" gives the URI "tel:555".
                        val telUrl = "tel:" + bindPrivacyTelEntity.middleNumber
                        // ACTION_CALL needs CALL_PHONE at runtime, so the call is made at once if
                        // that permission is already granted. Otherwise the permission is
                        // requested through the host activity, and the call happens only in
                        // hasPermission. A denial shows a toast and dials nothing.
                        if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE)
                        ) {
                            makeCall(telUrl)
                        } else { //直接请求拨打电话权限
                            XXPermissions.with(context.getActivity())
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(object : OnPermission {
                                    override fun hasPermission(granted: List<String>, isAll: Boolean) {
                                        makeCall(telUrl)
                                    }

                                    override fun noPermission(denied: List<String>, quick: Boolean) {
                                        ToastUtils.showShort("拨打电话权限被拒绝")
                                    }
                                })
                        }
                    } else {
                        ToastUtils.showShort(privacyTelResponse.msg)
                        Log.e(TAG, privacyTelResponse.msg)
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
     * 进行拨打电话
     */
    fun makeCall(callStr: String?) {
        // ACTION_CALL dials the tel: URI directly instead of opening the dialer. When
        // resolveActivity returns null, no installed app can handle the intent, and a toast is
        // shown instead of letting startActivity throw ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_CALL)
        val uri = Uri.parse(callStr)
        intent.data = uri
        //判断系统能否接受该Intent，以防出错
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }
}
