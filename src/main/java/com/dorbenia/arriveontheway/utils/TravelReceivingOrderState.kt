/*
 * Maps an order's integer status code to one of four fixed states, each holding display text and
 * flags for which action buttons apply; fromState turns a code into its state.
 */
package com.dorbenia.arriveontheway.utils

/**
 * 到途式接单状态
 * 状态值: 2待取货 -> 3待送达 -> 4已送达 -> 9已完成
 */
sealed class TravelReceivingOrderState(
    val state: Int,
    val statusText: String,
    val btnOk: Boolean = false,
    val btnDelivery: Boolean = false,
    val btnEvaluate: Boolean = false,
    val btnCheckOrder: Boolean = false,
    val btnCheckReview: Boolean = false,
    val btnOkGps: Boolean = false,
    val btnDeliveryGps: Boolean = false
) {
    /**
     * Code 2 turns on only btnOk and btnOkGps.
     */
    data object AwaitingPickup : TravelReceivingOrderState(
        state = 2,
        statusText = "待取货",
        btnOk = true,
        btnOkGps = true
    )

    data object InTransit : TravelReceivingOrderState(
        state = 3,
        statusText = "待送达",
        btnDelivery = true,
        btnDeliveryGps = true
    )

    data object Delivered : TravelReceivingOrderState(
        state = 4,
        statusText = "已送达",
        btnEvaluate = true
    )

    /**
     * Shares Delivered's flags; only the code and text differ.
     */
    data object Completed : TravelReceivingOrderState(
        state = 9,
        statusText = "已完成",
        btnEvaluate = true
    )

    companion object {
        /** 根据状态值获取对应的 sealed class 状态 */
        fun fromState(state: Int): TravelReceivingOrderState = when(state) {
            2 -> AwaitingPickup
            3 -> InTransit
            4 -> Delivered
            // Unknown codes, such as 0 or 5, fall back to AwaitingPickup instead of failing.
            9 -> Completed
            else -> AwaitingPickup
        }
    }
}
