/*
 * Drives the detail screen for one placed delivery order: status text, action buttons, a progress
 * trace list and a map with the route and a moving driver marker. Data flows from
 * AwaitingPickupViewModel into observers registered in initViewObservable and initData, and every
 * onResume, plus every local system-message broadcast received while resumed, calls
 * getOrderDetails to refresh it. stateInt holds the latest orderState and is shared by the button
 * layout, the "more" menu and the trace list. Each travelMode emission rebuilds the map: it picks
 * a drawing function, re-subscribes to pointList and re-subscribes to the driver location. The
 * driver marker is reset whenever the route is redrawn. The activity forwards its own lifecycle
 * callbacks to the embedded MapView.
 */
package com.dorbenia.arriveontheway.ui.order

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.order.TransportTraceAdapter
import com.dorbenia.arriveontheway.databinding.ActivityAwaitingPickupBinding
import com.dorbenia.arriveontheway.dialog.AmendAwaitingPickupOrderDialog
import com.dorbenia.arriveontheway.dialog.CallServiceDialog
import com.dorbenia.arriveontheway.dialog.ConfirmOrderDialog
import com.dorbenia.arriveontheway.dialog.DeleteOrderDialog
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.dialog.ShareOrderDialog
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.showOnePop
import com.dorbenia.arriveontheway.utils.showStateOnePop
import com.dorbenia.arriveontheway.utils.showTwoPop
import com.dorbenia.arriveontheway.viewmodels.order.AwaitingPickupViewModel
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel
import com.dorbenia.overlay.AMapUtil
import com.dorbenia.overlay.DrivingRouteOverlay
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.BindPrivacyTelEntity
import me.goldze.mvvmhabit.data.entity.TransportTraceEntity
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AwaitingPickupActivity: BaseActivity<ActivityAwaitingPickupBinding, AwaitingPickupViewModel>() {

    /**
     * The adapter is given transportTraceList itself in initData, so clearing and refilling this
     * list and then calling notifyDataSetChanged is how the trace view is refreshed.
     */
    private lateinit var transportTraceAdapter: TransportTraceAdapter
    private lateinit var transportTraceList: MutableList<TransportTraceEntity>

    /**
     * Timestamps for each progress stage, indexed the same way as acceptTypeList and
     * acceptStationList; replaced wholesale whenever transportTime emits.
     */
    private lateinit var acceptTimeList: MutableList<String>

    /**
     * True while the price detail panel is hidden, so the next arrow tap shows it.
     */
    private var isVis = true

    /**
     * Stage labels indexed 0 to 5; the trace code reads them with an index capped at 5, so any
     * stateInt above 5 (such as 9) maps to the last entry.
     */
    private val acceptTypeArray = arrayOf(
        "下单成功", "已接单", "待取货", "运输中", "待收货", "已完成"
    )
    private val acceptTypeList: List<String> = acceptTypeArray.toList()

    /**
     * Per-stage description lines, paired one-to-one with acceptTypeArray by index.
     */
    private val acceptStationArray = arrayOf(
        "正在全力匹配捎件人", "您的订单已被接单", "捎件人正在赶来的路上",
        "您的货物正在运输中", "您的货物已送达，请确认签收", "订单已顺利完成，感谢您的使用！"
    )
    private val acceptStationList: List<String> = acceptStationArray.toList()

    /**
     * Marker for the live driver position; set to null whenever the map is cleared for a redraw,
     * so updateDriverMarker creates a fresh one instead of moving a marker that is no longer on
     * the map.
     */
    private var driverMarker: Marker? = null
    /**
     * Copy of the latest orderState, kept so click handlers and the trace builder can read it
     * without going back to the view model.
     */
    private var stateInt = 0

    /**
     * True means the trace list is currently collapsed and the next toggle will expand it; the
     * name is used as it stands.
     */
    private var isExpanded = true

    /**
     * Obtained lazily from the MapView; null until initMap runs in init.
     */
    private var aMap: AMap? = null

    private var routeSearch: RouteSearch? = null
    /**
     * Created in initData; not read elsewhere in this class.
     */
    private lateinit var latLonPointList: MutableList<LatLonPoint>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_awaiting_pickup
    }

    /**
     * Order matters here: the MapView must receive onCreate before its map is fetched in initMap,
     * and the EventBus registration is undone in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.sharedUtil = SharedUtil.newInstance(this)
        viewModel.mContext = this
        binding.mapView.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        //获取地图信息
        initMap()

        // If the extras lack "orderNo", orderIdStr becomes the empty default. If there are no
        // extras at all, it is left untouched, and the later !! reads of orderIdStr would throw if
        // it is still null.
        val bundle = intent.extras
        if (bundle != null) {
            //从别的界面
            viewModel.orderIdStr = bundle.getString("orderNo", "")
        }
    }

    /**
     * Closes this screen when another screen cancels the same order; events for other order ids
     * are ignored. ThreadMode.MAIN delivers it on the UI thread, so finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCancelEvent(event: CancelOrderReasonViewModel.OrderCancelEvent) {
        if (event.orderId == viewModel.orderIdStr) {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //弹出详情界面的箭头
        viewModel.showPriceArrowEvent.observe(this) {
            // Toggles the price panel and mirrors its state into isPriceDetailShown, so bound
            // views can react as well.
            if (isVis) {
                binding.rlTopPrice.visibility = View.VISIBLE
                viewModel.isPriceDetailShown.set(true)
                isVis = false
            } else {
                binding.rlTopPrice.visibility = View.GONE
                viewModel.isPriceDetailShown.set(false)
                isVis = true
            }
        }

        viewModel.infoData.observe(this) { infoData ->
            Glide.with(this@AwaitingPickupActivity)
                .load(infoData.userInfo.avatar)
                .transform(CircleCrop())
                .error(R.mipmap.default_avatar)
                .into(binding.ivIcon)

            // All five state-dependent buttons are hidden first so that a state change never
            // leaves the previous state's button showing. Order states other than 2, 3, 4 and 9
            // end with all five hidden and textType unchanged.
            stateInt = infoData.orderState
            binding.btnAmend.visibility = View.GONE
            binding.btnShare.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
            binding.btnEvaluate.visibility = View.GONE
            when (infoData.orderState) {
                2 -> {
                    binding.textType.text = "捎件人正在赶来的路上"
                    binding.btnAmend.visibility = View.VISIBLE
                }

                3 -> {
                    binding.textType.text = "货物正在运输中"
                    binding.btnShare.visibility = View.VISIBLE
                }

                4 -> {
                    binding.textType.text = "货物已送达"
                    binding.btnConfirm.visibility = View.VISIBLE
                }

                // A completed order offers either delete (already reviewed) or evaluate (not yet
                // reviewed), never both.
                9 -> {
                    binding.textType.text = "订单已顺利完成"
                    if (infoData.isOrderReview) {
                        //已评价
                        binding.btnDelete.visibility = View.VISIBLE
                    } else {
                        binding.btnEvaluate.visibility = View.VISIBLE
                    }
                    // btnInvoice is only touched in state 9 and is not part of the reset above.
                    binding.btnInvoice.visibility = if (infoData.isInvoice) View.GONE else View.VISIBLE
                }
            }
        }
        // A null or empty remark shows a grey placeholder; a real remark is shown in dark text.
        viewModel.remarkSet.observe(this) { remark ->
            if (remark == null || remark.isEmpty()) {
                binding.tvRemark.text = "未填写"
                binding.tvRemark.setTextColor(Color.parseColor("#6F767C"))
            } else {
                binding.tvRemark.text = remark
                binding.tvRemark.setTextColor(Color.parseColor("#191B1D"))
            }
        }

        //显示修改订单弹框
        viewModel.showAmendOrderEvent.observe(this) {
            // The branch follows editState first and orderState second. Example: editState 0 with
            // orderState 2 opens the amend dialog at once, while editState 0 with orderState 3
            // first shows a warning whose confirm callback opens it. Any other orderState does
            // nothing.
            when (viewModel.entity.editState) {
                // editState 为 0 或 3 时按订单状态处理修改
                0, 3 -> {
                    if (viewModel.entity.orderState == 2) {
                        AmendAwaitingPickupOrderDialog(this, viewModel.entity.id).show()
                    } else if (viewModel.entity.orderState == 3) {
                        //运输中，修改前提示先与捎件人协商
                        MultipleChoiceCallbackDialog(this, "修改订单", "捎件人已取货，修改订单可能会导致捎件人顺路程度降低，影响捎件人行程成本，请提前与捎件人协商，是否继续修改？",
                            "确认", {}, {}, { AmendAwaitingPickupOrderDialog(this, viewModel.entity.id).show() }, true).show()
                    } else {
                        // Leaves only this observer invocation, not the activity, for order states
                        // where amending is not offered.
                        return@observe
                    }
                }

                // editState 1: a request is already pending, so the dialog only informs.
                1 -> {
                    //修改订单申请已推送给捎件人，捎件人同意后可修改成功。
                    MultipleChoiceCallbackDialog(this, "温馨提示", "修改订单申请已推送给捎件人，捎件人同意后可修改成功。",
                        "我知道了", {}, {}, {}).show()
                }

                // editState 2 and 4 both block further amendment with the same toast. editState
                // values not listed here do nothing.
                2 -> {
                    ToastUtils.showShort("已修改订单，不可再次操作")
                }

                4 -> {
                    ToastUtils.showShort("已修改订单，不可再次操作")
                }
            }
        }

        //显示确认订单弹框
        viewModel.showConfirmOrderEvent.observe(this) {
            // The callback refetches order details whatever the confirmed value, so the screen
            // picks up the new state.
            ConfirmOrderDialog(this, viewModel.orderIdStr!!) { confirmed ->
                viewModel.getOrderDetails()
            }.show()
        }

        //显示分享订单弹框
        viewModel.showShareOrderEvent.observe(this) {
            ShareOrderDialog(this, viewModel.orderIdStr!!).show()
        }

        //显示删除订单弹框
        viewModel.showDeleteOrderEvent.observe(this) {
            // finish runs only through the dialog's callback.
            DeleteOrderDialog(this, viewModel.orderIdStr!!) { finish() }.show()
        }

        // Opens the chat screen for the conversation id the view model emits.
        viewModel.chatEvent.observe(this) { cid: String ->
            val bundle = Bundle()
            bundle.putString("conversationId", cid)
            startActivity(CustomChatEMActivity::class.java, bundle)
        }

        //拨打电话
        viewModel.callEvent.observe(this) { phone: BindPrivacyTelEntity ->
            val callStr = "tel:" + phone.middleNumber
            // The number dialed is the bound middleNumber, not a personal number. Without the
            // permission, a request is made; if it is denied, nothing further happens.
            if (PermissionUtils.isPermissionGranted(this, Manifest.permission.CALL_PHONE)) {
                makeCall(callStr)
            } else {
                XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE).request(object : OnPermission {
                        override fun hasPermission(granted: List<String>?, isAll: Boolean) {
                            // Dials only when every requested permission was granted.
                            if (isAll) makeCall(callStr)
                        }

                        override fun noPermission(denied: List<String>?, quick: Boolean) {
                        }
                    })
            }
        }

        //订单已删除
        viewModel.isDataDelete.observe(this) {
            // Once the order is gone, contact options, the evaluate entry and the bottom bar are
            // hidden, leaving only the status text.
            binding.textType.text = "订单已删除"
            binding.ivTravelMode.visibility = View.GONE
            binding.tvEvaluate.visibility = View.GONE
            binding.llCall.visibility = View.GONE
            binding.llChat.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }

        //《修改订单提醒01》  editState = 1 修改订单申请已推送给捎件人，捎件人同意后可修改成功。
        viewModel.showEditState01Event.observe(this) {
            // Shows each reminder once per order. The key contains the order id and the stored
            // value is the order id itself, so once the pair is written, later emissions for the
            // same order skip the dialog. The same pattern is used for the 03 and 04 reminders
            // below.
            val key = "key01_${viewModel.orderIdStr}"
            if (viewModel.sharedUtil!!.getString(key) != viewModel.orderIdStr) {
                MultipleChoiceCallbackDialog(this, "温馨提示", "修改订单申请已推送给捎件人，捎件人同意后可修改成功。",
                    "我知道了", {}, {}, {}).show()
                viewModel.sharedUtil!!.set(key, viewModel.orderIdStr)
            }
        }

        //《修改订单提醒02》  editState=2
        viewModel.showEditState02Event.observe(this) {
            // Unlike the neighbouring reminders, this one has no stored-key guard and shows on
            // every emission; its action button opens the amend dialog to complete payment.
            MultipleChoiceCallbackDialog(this, "温馨提示", "捎件人已同意您的订单修改，完成支付后修改成功。",
                "去支付", {}, {}, { AmendAwaitingPickupOrderDialog(this, viewModel.entity.id).show() }).show()
        }

        //《修改订单提醒03》 捎件人拒绝了修改订单申请
        viewModel.showEditState03OrderState02Event.observe(this) {
            val key = "key03OrderState02_${viewModel.orderIdStr}"
            if (viewModel.sharedUtil!!.getString(key) != viewModel.orderIdStr) {
                MultipleChoiceCallbackDialog(this, "温馨提示", "捎件人拒绝了您的订单修改请求，如需继续修改，请与捎件人友好沟通，或取消订单重新下单。",
                    "确认", {}, {}, {}).show()
                viewModel.sharedUtil!!.set(key, viewModel.orderIdStr)
            }
        }

        // 每个订单只弹出一次联系客服弹框
        viewModel.showEditState03Event.observe(this) {
            // Uses its own key3 prefix, so it does not share the once-only flag with the
            // orderState-02 rejection reminder above.
            val key3 = "key03_${viewModel.orderIdStr}"
            if (viewModel.sharedUtil!!.getString(key3) != viewModel.orderIdStr) {
                CallServiceDialog(this).show()
                viewModel.sharedUtil!!.set(key3, viewModel.orderIdStr)
            }
        }

        //《修改订单提醒04》 editState=4 订单修改成功！
        viewModel.showEditState04Event.observe(this) {
            val key = "key04_${viewModel.orderIdStr}"
            if (viewModel.sharedUtil!!.getString(key) != viewModel.orderIdStr) {
                MultipleChoiceCallbackDialog(this, "温馨提示", "捎件人已同意您的订单修改，订单修改成功！",
                    "确认", {}, {}, {}).show()

                viewModel.sharedUtil!!.set(key, viewModel.orderIdStr)
            }
        }

        // The emitted value is shown as the dialog body.
        viewModel.showReceiveCodeEvent.observe(this) {
            MultipleChoiceCallbackDialog(this, "收货码", it,
                "确认", {}, {}, {}).show()
        }
    }

    /**
     * Reuses the existing map object on later calls and only removes its overlays; settingMap is
     * reapplied either way.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView.map
        } else {
            aMap?.clear()
        }
        settingMap()
    }

    /**
     * The lists must exist before any observer registered here fires, because the transportTime
     * observer writes into acceptTimeList right away.
     */
    override fun initData() {
        super.initData()
        // 初始化RecyclerView和列表
        transportTraceAdapter = TransportTraceAdapter()
        transportTraceList = mutableListOf()
        acceptTimeList = mutableListOf()
        latLonPointList = mutableListOf()

        with(binding) {
            recyclerTransport.apply {
                layoutManager = LinearLayoutManager(this@AwaitingPickupActivity)
                adapter = transportTraceAdapter
            }
        }

        // 观察时间数据变化
        viewModel.transportTime.observe(this) {
            // A fresh time list always resets the trace to the collapsed single-entry view.
            acceptTimeList.clear()
            acceptTimeList.addAll(it)
            initTransportTrace()
        }

        // Hands the adapter the same list instance that initTransportTrace and toggleData mutate.
        transportTraceAdapter.setNewInstance(transportTraceList)

        binding.tvShowTransport.setOnClickListener {
            toggleData()
        }

        binding.ivBack.setOnClickListener { finish() }

        viewModel.travelMode.observe(this) {
            routing(it)
        }

        // The menu contents depend on stateInt at click time. Inside binding.run, viewModel
        // resolves to the binding's nullable variable, hence the !!; the else branch outside run
        // uses the activity's viewModel.
        binding.tvMore.setOnClickListener {
            when (stateInt) {
                9 -> {
                    binding.run {
                        // Reviewed completed orders offer viewing the review; unreviewed ones
                        // offer deletion instead.
                        val item = if (viewModel!!.entity.isOrderReview) {
                            arrayOf("查看评价", "我要投诉")
                        } else {
                            arrayOf("删除订单", "我要投诉")
                        }
                        showTwoPop(
                            this@AwaitingPickupActivity, it, item, viewModel!!.orderNo.get().toString(), stateInt
                        )
                    }
                }

                // In transit, editState is passed along so the popup can handle the modify entry
                // itself.
                3 -> {
                    binding.run {
                        val item = arrayOf("修改订单", "我要投诉")
                        showTwoPop(
                            this@AwaitingPickupActivity,
                            it,
                            item,
                            viewModel!!.orderNo.get().toString(),
                            stateInt,
                            viewModel!!.entity.editState
                        )
                    }
                }
                2 -> {
                    binding.run {
                        val item = arrayOf("取消订单")
                        showTwoPop(
                            this@AwaitingPickupActivity, it, item, viewModel!!.orderNo.get().toString(), stateInt
                        )
                    }
                }
                4 -> {
                    binding.run {
                        val item = arrayOf("我要投诉")
                        showOnePop(
                            this@AwaitingPickupActivity,
                            it,
                            item,
                            viewModel!!.entity.orderState,
                            viewModel!!.orderNo.get().toString(),
                            viewModel!!.entity.remarks.toString()
                        )
                    }
                }
                else -> {
                    // 默认弹窗
                    val item = arrayOf("取消订单")
                    // Every stateInt not matched above, such as 0 or 1, falls through to this
                    // cancel-only popup.
                    showStateOnePop(
                        this@AwaitingPickupActivity,
                        it, item,
                        viewModel.orderNo.get().toString(),
                        viewModel.entity.remarks.toString(),
                        stateInt
                    )
                }
            }
        }
    }

    /**
     * Shows only the current stage. The index is stateInt capped at 5: for example, stateInt 2
     * picks entry 2, and stateInt 9 picks entry 5. acceptTimeList must have at least index+1
     * entries, or the lookup throws.
     */
    private fun initTransportTrace() {
        transportTraceList.clear()
        val trace = TransportTraceEntity()

        // 确保索引不越界
        val index = minOf(stateInt, acceptTypeList.size - 1)

        trace.apply {
            acceptType = acceptTypeList[index]
            acceptStation = acceptStationList[index]
            acceptTime = acceptTimeList[index]
        }

        transportTraceList.add(trace)
        // Resets to the collapsed state, so the next tap on tvShowTransport expands.
        isExpanded = true
        binding.tvShowTransport.text = "展开"
        viewModel.isTransportShown.set(false)
        transportTraceAdapter.notifyDataSetChanged()
    }

    /**
     * Alternates between the single current stage and all stages up to it. With no times loaded,
     * nothing happens.
     */
    private fun toggleData() {
        if (acceptTimeList.isEmpty()) return

        val maxIndex = minOf(stateInt, acceptTypeList.size - 1)

        // isExpanded true here means the list is collapsed now, so the else branch performs the
        // expand.
        if (!isExpanded) {
            // 隐藏数据
            transportTraceList.clear()
            TransportTraceEntity().run {
                acceptType = acceptTypeList[maxIndex]
                acceptStation = acceptStationList[maxIndex]
                acceptTime = acceptTimeList[maxIndex]
                transportTraceList.add(this)
            }
            binding.tvShowTransport.text = "展开"
            viewModel.isTransportShown.set(false)
        } else {
            // 显示所有数据
            transportTraceList.clear()
            // Newest first. For example, stateInt 3 lists stages 3, 2, 1, 0, and stateInt 9 lists
            // all six from 5 down to 0.
            for (index in maxIndex downTo 0) {
                TransportTraceEntity().run {
                    acceptType = acceptTypeList[index]
                    acceptStation = acceptStationList[index]
                    acceptTime = acceptTimeList[index]
                    transportTraceList.add(this)
                }
            }
            binding.tvShowTransport.text = "收起"
            viewModel.isTransportShown.set(true)
        }

        // Flipped after the list is rebuilt, so the next tap takes the other branch.
        isExpanded = !isExpanded
        transportTraceAdapter.notifyDataSetChanged()
    }

    //拨打电话
    fun makeCall(callStr: String) {
        // ACTION_CALL dials without user confirmation and needs CALL_PHONE, which the caller
        // checks before calling this.
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse(callStr)
        }
        // 确保有应用可以处理这个 Intent
        if (intent.resolveActivity(packageManager) != null) {
            // Launches only when some activity can handle the intent; otherwise a toast is shown
            // instead of risking an unresolved start.
            startActivity(intent)
        } else {
            ToastUtils.showShort("无法拨打电话，请检查权限设置")
        }
    }

    /**
     * Reloads the token and order details on every return to the foreground and starts listening
     * for system-message broadcasts, which onPause stops again.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        // The token is read before getOrderDetails so the request uses the current value.
        viewModel.token = viewModel.sharedUtil!!.getToken()
        viewModel.getOrderDetails()
        registerSystemMessageReceiver()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Pairs with the registration in onResume, so broadcasts refresh the screen only while it
        // is resumed.
        unregisterSystemMessageReceiver()
    }

    /**
     * The MapView keeps its own state in the same bundle, so it must be forwarded here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //再次调用保存activity状态的bundle中；
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Releases the MapView and drops the EventBus subscription made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // 取消订阅事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the map and picks an icon and drawing function by travel mode: self-drive gets a
     * planned driving route, while the other listed modes get straight lines through the points.
     * An unmatched mode string skips the icon and point observer setup, but the driver observer is
     * still installed.
     */
    private fun routing(travelMode: String) {
        aMap?.clear()
        when (travelMode) {
            "自驾" -> {
                setupTravelMode(R.drawable.img_self_drive) { pointList -> initSelfDriveMap(pointList) }
            }

            "组合" -> {
                setupTravelMode(R.drawable.img_group) { pointList -> initOtherMap(pointList) }
            }

            "火车" -> {
                setupTravelMode(R.drawable.img_train) { pointList -> initOtherMap(pointList) }
            }

            "飞机" -> {
                setupTravelMode(R.drawable.img_aircraft) { pointList -> initOtherMap(pointList) }
            }

            "轮船" -> {
                setupTravelMode(R.drawable.img_ship) { pointList -> initOtherMap(pointList) }
            }
        }

        // Re-subscribing on each routing call keeps exactly one driver-location observer.
        setupDriverLocationObserver()
    }

    /**
     * Zoom buttons are off, the scale bar is on and the own-location layer is off.
     */
    private fun settingMap() {
        aMap!!.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = true
            isScaleControlsEnabled = true // 显示比例尺
        }

        //是否显示自己的位置
        aMap!!.setMyLocationEnabled(false)
    }

    //自驾的全程规划
    private fun initSelfDriveMap(pointList: List<LatLonPoint>) {
        // Expects at least four points: start, pick-up, receive and end at indexes 0 to 3. Fewer
        // points make the marker code throw.
        if (aMap == null) aMap = binding.mapView.map
        settingMap()
        aMap?.clear()  // 清除之前的
        // clear removed the old driver marker, so the reference is dropped to force recreation.
        driverMarker = null  // 重置司机标记

        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[0]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_start))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[1]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_pick_up))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[2]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_receive_map))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[3]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_end_581))
        )

        // A new RouteSearch is created on each redraw; the result arrives later through the
        // listener.
        routeSearch = RouteSearch(this)

        routeSearch?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // Only a successful search with a result draws anything; failures are ignored
                // silently.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null) {
                        // Uses only the first returned path, drawn from the first point to the
                        // last.
                        val path = result.getPaths()[0] as DrivePath
                        val drivingRouteOverlay = DrivingRouteOverlay(
                            this@AwaitingPickupActivity,
                            aMap,
                            path,
                            pointList[0],
                            pointList[pointList.size - 1],
                            null
                        )
                        drivingRouteOverlay.addToMap()
                    }
                }
            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
            }

            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
            }
        })

        // Every interior point becomes a waypoint. For example, with four points, points 1 and 2
        // are passed through while 0 and 3 are the ends.
        val throughPoint = pointList.subList(1, pointList.size - 1)
            .map { LatLonPoint(it.latitude, it.longitude) }
            .toMutableList()

        val startPoint = LatLonPoint(pointList[0].latitude, pointList[0].longitude)
        val endPoint =
            LatLonPoint(pointList[pointList.size - 1].latitude, pointList[pointList.size - 1].longitude)

        //起点终点
        val fromAndTo: RouteSearch.FromAndTo =
            RouteSearch.FromAndTo(startPoint, endPoint)

        // DRIVING_SINGLE_DEFAULT asks for the default single driving route; the last two nulls
        // give no avoid areas or roads.
        val query: RouteSearch.DriveRouteQuery =
            RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, throughPoint, null, null)
        routeSearch?.calculateDriveRouteAsyn(query)

        // The camera is fitted to all points without waiting for the route, with padding of 20,
        // 20, 50 and 50 pixels.
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()

            for (point in pointList) {
                boundsBuilder.include(
                    AMapUtil.convertToLatLng(
                        LatLonPoint(point.latitude, point.longitude)
                    )
                )
            }

            val bounds = boundsBuilder.build()
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 20, 20, 50, 50))
        }
    }

    // 其他出行方式的地图显示（飞机、火车、轮船、组合）
    private fun initOtherMap(pointList: List<LatLonPoint>) {
        // Same marker layout and four-point minimum as initSelfDriveMap, but no route search is
        // made.
        if (aMap == null) aMap = binding.mapView.map
        settingMap()
        aMap?.clear()  // 清除之前的
        driverMarker = null  // 重置司机标记

        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[0]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_start))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[1]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_pick_up))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[2]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_receive_map))
        )
        aMap?.addMarker(
            MarkerOptions()
                .position(AMapUtil.convertToLatLng(pointList[3]))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_end_581))
        )

        // Straight 10-pixel blue segments join the points in list order, not a real travel path.
        val polylineOptions = PolylineOptions()
            .width(10f)
            .color(Color.parseColor("#007BFF"))

        for (point in pointList) {
            polylineOptions.add(
                AMapUtil.convertToLatLng(
                    LatLonPoint(point.latitude, point.longitude)
                )
            )
        }
        aMap?.addPolyline(polylineOptions)

        // Frames every point with the same padding as the self-drive view.
        if (pointList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()

            for (point in pointList) {
                boundsBuilder.include(
                    AMapUtil.convertToLatLng(
                        LatLonPoint(point.latitude, point.longitude)
                    )
                )
            }

            val bounds = boundsBuilder.build()
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 20, 20, 50, 50))
        }
    }

    // 设置司机位置观察者
    private fun setupDriverLocationObserver() {
        // 重新设置观察者，确保使用最新的viewModel状态
        viewModel.currentDriverLocation.removeObservers(this)
        // Each location update is applied 200 ms later on the main looper, not immediately.
        viewModel.currentDriverLocation.observe(this) { currentLocation ->
            // 确保在主线程中执行UI操作
            Handler(Looper.getMainLooper()).postDelayed({ updateDriverMarker(currentLocation) }, 200)
        }
    }

    // 更新司机位置标记
    private fun updateDriverMarker(location: LatLonPoint) {
        // Updates arriving before a map exists are dropped.
        if (aMap == null) return

        val newPosition = LatLng(location.latitude, location.longitude)

        // The marker is created on the first update after a redraw and moved on later ones; the
        // camera follows every update.
        if (driverMarker == null) {
            // 首次创建标记
            driverMarker = aMap?.addMarker(
                MarkerOptions()
                    .position(newPosition)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_travel_location))
            )
        } else {
            // 更新现有标记位置
            driverMarker?.position = newPosition
        }

        // 移动地图视角到司机位置
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLng(newPosition)
        )
    }

    // 设置出行方式 - 统一处理逻辑
    private fun setupTravelMode(imageResId: Int, mapInitFunction: (List<LatLonPoint>) -> Unit) {
        // Clears the map and applies the mode icon before the point observer can draw.
        initMap()
        binding.ivTravelMode.setBackgroundResource(imageResId)

        // 重新设置观察者，确保每次切换都能正确响应位置变化
        viewModel.pointList.removeObservers(this)
        // Old observers are removed first so only the current mode's drawing function runs when
        // pointList emits; the LiveData may redeliver its last value right away.
        viewModel.pointList.observe(this) { points -> mapInitFunction(points) }
    }

    /**
     * Non-null only between registerSystemMessageReceiver and unregisterSystemMessageReceiver.
     */
    private var systemMessageReceiver: BroadcastReceiver? = null

    //监听订单的改变，接收广播
    private fun registerSystemMessageReceiver() {
        // Guards against a second registration; if one is already active, it only logs a warning.
        if (systemMessageReceiver == null) {
            systemMessageReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Runs the refresh on the UI thread, reloading the token first as onResume
                    // does.
                    runOnUiThread {
                        viewModel.token = viewModel.sharedUtil?.getToken()
                        viewModel.getOrderDetails()
                    }
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction("com.dorbenia.arriveontheway.SYSTEM_MESSAGE")
            }
            // LocalBroadcastManager keeps the action inside this app's process.
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(systemMessageReceiver!!, intentFilter)
        } else {
            Log.w(TAG, "registerSystemMessageReceiver called but systemMessageReceiver was not null!")
        }
    }

    /**
     * Unregistration errors are logged and not rethrown.
     */
    private fun unregisterSystemMessageReceiver() {
        systemMessageReceiver?.let {
            try {
                LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it)
            } catch (e: Exception) {
                Log.e(TAG, "取消注册本地系统消息广播接收器失败", e)
            }
        }
        // Cleared in every case, so the next onResume registers a new receiver.
        systemMessageReceiver = null
    }

    override fun initVariableId(): Int {
        return 2
    }

}
