package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for any View, called by the generated binding classes.
 */
public class ViewAdapter {

    /**
     * Clicks within this time after a handled click are dropped when isThrottleFirst is set.
     */
    public static final int CLICK_INTERVAL = 1;

    /**
     * Runs the command on each click. With isThrottleFirst only the first click of every
     * CLICK_INTERVAL seconds runs it. A null command leaves the view without a click listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL * 1000L) {
                        return;
                    }
                    lastClickTime = now;
                }
                clickCommand.execute();
            }
        });
    }

    /**
     * VISIBLE when true, GONE when false.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, final boolean visibility) {
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
