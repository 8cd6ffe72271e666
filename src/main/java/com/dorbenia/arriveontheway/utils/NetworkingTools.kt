package com.dorbenia.arriveontheway.utils

import android.app.Application
import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.http.BaseResponse

/**
 * Runs a backend call for a screen: the request goes out on the io scheduler and its answer comes
 * back on the main thread. Every answer reaches onNext, whether it reports success or not (callers
 * read isSuccess, code and msg); a network or parse failure reaches onError.
 */
class NetworkingTools private constructor(
    private val application: Application,
    private val context: Context?
) {

    fun <R : BaseResponse<*>> handleObservableCode(
        observable: Observable<R>,
        onNext: Consumer<in R>,
        onError: Consumer<in Throwable>
    ) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    companion object {
        @JvmStatic
        fun newInstance(application: Application, context: Context?): NetworkingTools =
            NetworkingTools(application, context)

        /** The same as newInstance(application, context); callers name the answer's data type. */
        @JvmStatic
        @JvmName("newTypedInstance")
        fun <T> newInstance(application: Application, context: Context?): NetworkingTools =
            NetworkingTools(application, context)
    }
}
