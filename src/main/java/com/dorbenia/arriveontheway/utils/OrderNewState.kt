/*
 * Maps each integer order status to a fixed set of UI settings: the status label, the texts and
 * visibility of a blue button and two dark buttons, flags for the top time, chat, phone and other
 * areas, and up to three popup entries. Each status is a singleton data object of the sealed class
 * that passes every constructor argument explicitly, so the defaults only matter for a subclass
 * that omits them. fromState turns a numeric code into its object, and a screen reads that
 * object's fields to set its views.
 */
package com.dorbenia.arriveontheway.utils

/**
 * The state field is the code that fromState switches on, so each subclass needs a distinct value
 * with a matching branch there. For every object below, black02ButtonVisible and popup03Visible
 * are false and black02ButtonText and popup03Text are empty, so those views stay hidden for every
 * known status.
 */
sealed class OrderNewState(
    val state: Int,
    val statusText: String,  // 关键状态文本（如“待支付”）
    val blueButtonText: String = "",
    val black01ButtonText: String = "",
    val black02ButtonText: String = "",
    val blueButtonVisible: Boolean = true,
    val black01ButtonVisible: Boolean =true,
    val black02ButtonVisible: Boolean = false,
    val topTimeVisible:Boolean = false, // 顶部时间可见
    val chatVisible:Boolean = false,     // 聊天可见
    val phoneVisible:Boolean = false,    // 电话可见
    val otherVisible:Boolean = true,    // 其他可见
    val popup01Text:String = "",
    val popup02Text:String = "",
    val popup03Text:String = "",
    val popup02Visible:Boolean = true,
    val popup03Visible:Boolean = false,
) {
    /**
     * Code 0, and also the fallback for unknown codes. It is the only status that shows the top
     * time area, and cancelling the order is its only popup entry.
     */
    data object WaitPay : OrderNewState(
        state = 0,
        statusText = "待支付",
        blueButtonText = "立即付款",
        black01ButtonText = "",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = false,
        black02ButtonVisible = false,
        topTimeVisible = true,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "取消订单",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )

    /**
     * Code 1 shows only the blue button, with cancel as its popup entry. Chat and phone stay
     * hidden until codes 2 to 4.
     */
    data object WaitAccept : OrderNewState(
        state = 1,
        statusText = "待接单",
        blueButtonText = "我要加价",
        black01ButtonText = "",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = false,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "取消订单",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )


    /**
     * Code 2 swaps the blue button for the first dark button. In code order, it is the first
     * status that shows chat and phone.
     */
    data object WaitPickup : OrderNewState(
        state = 2,
        statusText = "待取货",
        blueButtonText = "",
        black01ButtonText = "修改订单",
        black02ButtonText = "",
        blueButtonVisible = false,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = true,     // 聊天可见
        phoneVisible = true,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "取消订单",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )

    /**
     * Code 3 shares the label 待收货 with WAIT_CONFIRM, so only the buttons and popups tell them
     * apart. Here popup02 is shown with its own text.
     */
    data object DELIVERING : OrderNewState(
        state = 3,
        statusText = "待收货",
        blueButtonText = "",
        black01ButtonText = "分享轨迹",
        black02ButtonText = "",
        blueButtonVisible = false,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = true,     // 聊天可见
        phoneVisible = true,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "修改订单",
        popup02Text = "我要投诉",
        popup03Text = "",
        popup02Visible = true,
        popup03Visible = false,
    )

    /**
     * Code 4 brings back the blue button and is the last status in which chat and phone are shown.
     */
    data object WAIT_CONFIRM : OrderNewState(
        state = 4,
        statusText = "待收货",
        blueButtonText = "确认收货",
        black01ButtonText = "",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = false,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = true,     // 聊天可见
        phoneVisible = true,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "我要投诉",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )

    /**
     * Code 5 shows both the blue and the first dark button, with a single popup entry.
     */
    data object WAIT_REFUND : OrderNewState(
        state = 5,
        statusText = "退款中",
        blueButtonText = "重新下单",
        black01ButtonText = "退款详情",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible =false,      // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible =true,     // 其他可见
        popup01Text = "我要投诉",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )


    /**
     * Code 6 differs from CANCELED only in its state and its status label.
     */
    data object REFUNDED : OrderNewState(
        state = 6,
        statusText = "已退款",
        blueButtonText = "重新下单",
        black01ButtonText = "删除订单",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,     // 其他可见
        popup01Text = "我要投诉",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )

    /**
     * Code 7 has the same settings as TIMEOUT_CANCELED apart from state, so a screen given either
     * object renders the same.
     */
    data object CANCELED : OrderNewState(
        state = 7,
        statusText = "已取消",
        blueButtonText = "重新下单",
        black01ButtonText = "删除订单",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "我要投诉",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )

    /**
     * Code 8 has an empty text for every button and popup entry, while the blue button, the first
     * dark button and popup02 stay flagged visible.
     */
    data object ABNORMAL : OrderNewState(
        state = 8,
        statusText = "异常",
        blueButtonText = "",
        black01ButtonText = "",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = true,
        popup03Visible = false,
    )

    /**
     * Code 9 fills both buttons and shows two popup entries, popup01 and popup02.
     */
    data object COMPLETED : OrderNewState(
        state = 9,
        statusText = "已完成",
        blueButtonText = "立即评价",
        black01ButtonText = "开具发票",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "删除订单",
        popup02Text = "我要投诉",
        popup03Text = "",
        popup02Visible = true,
        popup03Visible = false,
    )

    /**
     * Code 10 keeps the 已取消 label, so it can be told apart from CANCELED only by state.
     */
    data object TIMEOUT_CANCELED : OrderNewState(
        state = 10,
        statusText = "已取消",
        blueButtonText = "重新下单",
        black01ButtonText = "删除订单",
        black02ButtonText = "",
        blueButtonVisible = true,
        black01ButtonVisible = true,
        black02ButtonVisible = false,
        topTimeVisible = false,  // 顶部时间可见
        chatVisible = false,     // 聊天可见
        phoneVisible = false,    // 电话可见
        otherVisible = true,    // 其他可见
        popup01Text = "我要投诉",
        popup02Text = "",
        popup03Text = "",
        popup02Visible = false,
        popup03Visible = false,
    )

    companion object {
        // Returns the singleton for a numeric code. For example, 3 gives DELIVERING, while -1 or
        // 11 reach the else branch and yield WaitPay, so an unrecognised code never throws but
        // shows the payment layout.
        fun fromState(state: Int): OrderNewState {
            return when (state) {
                0 -> WaitPay
                1 -> WaitAccept
                2 -> WaitPickup
                3 -> DELIVERING
                4 -> WAIT_CONFIRM
                5 -> WAIT_REFUND
                6 -> REFUNDED
                7 -> CANCELED
                8 -> ABNORMAL
                9 -> COMPLETED
                10 -> TIMEOUT_CANCELED
                // 未知状态按待支付处理
                else -> WaitPay
            }
        }
    }
}
