package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 全局异常捕获: settings of the handler for uncaught exceptions, built with
 * CaocConfig.Builder.create()...apply(). The handler, when enabled, ends the crashed process and
 * starts restartActivity in a new task. It does not restart when the previous crash is less than
 * minTimeBetweenCrashesMs ago (the crash then goes to the handler that was there before), nor,
 * with BACKGROUND_MODE_SILENT and activity tracking, when no activity of the app was visible.
 * showErrorDetails, showRestartButton and errorDrawable are kept for an error screen; the app has
 * none, so they change nothing here.
 */
public class CaocConfig {

    /** 崩溃时在后台: no screen is shown, the process just ends. */
    public static final int BACKGROUND_MODE_SILENT = 0;
    /** 崩溃时在后台: restartActivity is shown as when in the foreground. */
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;
    /** 崩溃时在后台: the crash goes to the handler that was there before. */
    public static final int BACKGROUND_MODE_CRASH = 2;

    private static final String TAG = "CaocConfig";
    private static final String SHARED_PREFERENCES_FILE = "custom_activity_on_crash";
    private static final String SHARED_PREFERENCES_FIELD_TIMESTAMP = "last_crash_timestamp";

    private int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable = null;
    private Class<? extends Activity> restartActivityClass = null;

    private static int startedActivities;

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            builder.config = new CaocConfig();
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /**
         * Installs the handler with these settings on the application of BaseApplication; with
         * enabled(false) nothing is installed.
         */
        public void apply() {
            if (config.enabled) {
                install(BaseApplication.getInstance(), config);
            }
        }
    }

    private static void install(final Application application, final CaocConfig config) {
        if (config.trackActivities) {
            application.registerActivityLifecycleCallbacks(new ActivityCounter());
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                KLog.e(TAG, "App has crashed", throwable);
                SharedPreferences preferences = application.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                long last = preferences.getLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, -1);
                preferences.edit().putLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, now).commit();
                boolean tooSoon = last > 0 && now - last < config.minTimeBetweenCrashesMs;
                boolean inBackground = config.trackActivities && startedActivities == 0;
                if (tooSoon || config.restartActivityClass == null
                        || (inBackground && config.backgroundMode == BACKGROUND_MODE_CRASH)) {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                if (!(inBackground && config.backgroundMode == BACKGROUND_MODE_SILENT)) {
                    Intent intent = new Intent(application, config.restartActivityClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    application.startActivity(intent);
                }
                Process.killProcess(Process.myPid());
            }
        });
    }

    /**
     * Counts the started activities of the app, to tell a crash in the background.
     */
    private static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
