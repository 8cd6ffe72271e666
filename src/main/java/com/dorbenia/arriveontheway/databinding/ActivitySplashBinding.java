/*
 * Defines the abstract binding for the splash layout. It exposes the root layout and the app name
 * text, and holds a view model that a subclass sets. The static inflate and bind methods pass
 * activity_splash to the data binding runtime and cast the result back. Overloads without a
 * component fill in the default component before delegating.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.SplashViewModel;

/**
 * Base type for the splash layout: the root and the app name, plus the optional view model.
 */
public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is the layout's root view. The implementation passes bindings[0] here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout splashRoot;
    @NonNull
    public final android.widget.TextView tvAppName;
    /**
     * Filled only through the subclass's setViewModel, and returned by getViewModel. It is null
     * before that.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout splashRoot
        , android.widget.TextView tvAppName
    ) {
        // The superclass stores the root and the observable count before the two final fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.splashRoot = splashRoot;
        this.tvAppName = tvAppName;
    }
    /**
     * Subclasses decide whether storing a model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. The new view is added to it only when attachToRoot is
        // true.
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Binds an existing view, filling in the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_splash, or the cast of the result fails.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
