package me.goldze.mvvmhabit.base;

import android.app.Application;

/**
 * Application of the app. It keeps itself in a static field on creation, so the module's helpers
 * (toasts, preferences, crash handling) can reach the application context without being handed
 * one.
 */
public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
    }

    /**
     * Throws when no application has been set yet, which means the running Application does not
     * extend BaseApplication.
     */
    public static Application getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("BaseApplication has not been created; the Application must extend BaseApplication");
        }
        return sInstance;
    }
}
