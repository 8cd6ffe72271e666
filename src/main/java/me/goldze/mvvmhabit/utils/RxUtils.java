package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for the requests of the app, used with compose().
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * 线程调度器: the request runs on the io scheduler, its results arrive on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 网络错误的异常转换: network and parse failures reach onError as an exception whose message
     * can be shown to the user (the original failure is its cause); other errors pass unchanged.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        return Observable.error(readable(throwable));
                    }
                });
            }
        };
    }

    private static Throwable readable(Throwable e) {
        if (e instanceof HttpException) {
            return new RuntimeException("网络错误(" + ((HttpException) e).code() + ")", e);
        } else if (e instanceof SocketTimeoutException) {
            return new RuntimeException("连接超时", e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new RuntimeException("连接失败", e);
        } else if (e instanceof JsonParseException) {
            return new RuntimeException("解析错误", e);
        }
        return e;
    }
}
