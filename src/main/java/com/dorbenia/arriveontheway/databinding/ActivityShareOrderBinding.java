/*
 * Defines the abstract binding for the shared-order layout. It holds the web view and the title
 * bar, and lets a subclass store the view model. Each static inflate or bind call passes the same
 * layout id to the data binding runtime. The calls without a component use the default component.
 * The result is cast to this type.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.ShareOrderViewModel;

/**
 * Base type for the shared-order screen: the title bar and the web view, plus the optional view model.
 */
public abstract class ActivityShareOrderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The web view that the implementation fills from slot 2 of its bindings array.
     */
    @NonNull
    public final android.webkit.WebView illegalWeb;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    /**
     * The subclass writes this field, and getViewModel reads it. It stays null until setViewModel
     * is called.
     */
    @Bindable
    protected ShareOrderViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivityShareOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView illegalWeb
        , com.hjq.bar.TitleBar title
    ) {
        // The base class keeps the root and the count of watched observables. Both view fields are
        // final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.illegalWeb = illegalWeb;
        this.title = title;
    }
    /**
     * Each subclass decides what storing the model triggers.
     */
    public abstract void setViewModel(@Nullable ShareOrderViewModel viewModel);
    @Nullable
    public ShareOrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When root is null, no
        // parent layout parameters are applied.
        return (ActivityShareOrderBinding)inflateInternal(inflater, R.layout.activity_share_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the inflated view stays detached until the caller adds it.
        return (ActivityShareOrderBinding)inflateInternal(inflater, R.layout.activity_share_order, null, false, component);
    }
    @NonNull
    public static ActivityShareOrderBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_share_order, or the cast of the result fails.
        return (ActivityShareOrderBinding)bind(component, view, R.layout.activity_share_order);
    }
}
