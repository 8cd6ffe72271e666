package com.dorbenia.arriveontheway.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.http.BaseResponseDeserializer
import me.goldze.mvvmhabit.network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the ApiService of the backend. The base URL is read from the system property
 * arriveontheway.backend on every call (default: this machine, port 18080). getApiService(clazz)
 * parses every answer with BaseResponseDeserializer, which turns an object "data" into clazz;
 * getApiService() parses with plain Gson, following the types ApiService declares.
 */
object RetrofitClient {
    private const val BACKEND_PROPERTY = "arriveontheway.backend"

    private const val DEFAULT_BACKEND = "http://127.0.0.1:18080/"

    private val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    /** The backend's address without the trailing slash; ApiService paths start with "/". */
    val baseUrl: String
        get() = System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND).trimEnd('/')

    val apiService: ApiService
        @JvmName("defaultApiService") get() = getApiService()

    @JvmStatic
    fun getApiService(): ApiService = create(Gson())

    @JvmStatic
    fun <T> getApiService(clazz: Class<T>): ApiService = create(
        GsonBuilder().registerTypeHierarchyAdapter(BaseResponse::class.java, BaseResponseDeserializer(clazz)).create()
    )

    private fun create(gson: Gson): ApiService = Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)
}
