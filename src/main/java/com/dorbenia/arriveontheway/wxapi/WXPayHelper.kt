/*
 * Holds one shared IWXAPI so that the code starting a payment and WXPayEntryActivity can use the
 * same instance. getInstance creates the helper lazily, and getWXApi returns null until setWXApi
 * is called.
 */
package com.dorbenia.arriveontheway.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI

class WXPayHelper private constructor() {
    companion object {
        private var instance: WXPayHelper? = null

        @JvmStatic
        fun getInstance(): WXPayHelper {
            if (instance == null) {
                // The second null check inside the lock stops two racing callers from each
                // creating a helper.
                synchronized(WXPayHelper::class.java) {
                    if (instance == null) {
                        instance = WXPayHelper()
                    }
                }
            }
            return instance!!
        }
    }

    private var wxApi: IWXAPI? = null

    fun setWXApi(api: IWXAPI?) {
        wxApi = api
    }

    fun getWXApi(): IWXAPI? {
        return wxApi
    }
}
