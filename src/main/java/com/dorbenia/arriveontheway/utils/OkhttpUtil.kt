package com.dorbenia.arriveontheway.utils

import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Plain OkHttp requests made outside Retrofit; one client for all of them.
 */
object OkhttpUtil {
    private val client by lazy { OkHttpClient() }

    /**
     * Sends a GET to url with params added as query parameters. The answer, or the failure, goes
     * to callback on OkHttp's thread.
     */
    fun getAsyncRequest(url: String, params: Map<String, String>?, callback: Callback) {
        val builder = HttpUrl.get(url).newBuilder()
        params?.forEach { (name, value) -> builder.addQueryParameter(name, value) }
        client.newCall(Request.Builder().url(builder.build()).get().build()).enqueue(callback)
    }
}
