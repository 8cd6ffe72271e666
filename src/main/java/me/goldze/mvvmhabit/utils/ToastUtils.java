package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Toasts on the application context, callable from any thread: off the main thread the toast is
 * posted to it.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * 安全地显示短时吐司
     *
     * @param text 文本; null shows an empty toast
     */
    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), text, duration).show();
                }
            });
        }
    }
}
