/*
 * Holds the views of activity_discount that have ids, together with the optional view model. The
 * inflate overloads create the layout, and the bind overloads wrap a view that is already
 * inflated. Every overload passes the activity_discount resource id to the base class and casts
 * the result to this type. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.DiscountViewModel;

/**
 * Base type for the coupons screen: the title bar, the header image, today's coupons (llTopDay, list
 * rlTopDis), the time-limited ones (rlCenter, list rlTLD) and the footer note, plus the optional view model.
 */
public abstract class ActivityDiscountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img001;
    @NonNull
    public final android.widget.LinearLayout llBto;
    @NonNull
    public final android.widget.LinearLayout llTopDay;
    /**
     * Although it is named like the lists, this is a LinearLayout; it is the block whose
     * visibility the binding switches.
     */
    @NonNull
    public final android.widget.LinearLayout rlCenter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlTLD;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlTopDis;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @Bindable
    protected DiscountViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivityDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img001
        , android.widget.LinearLayout llBto
        , android.widget.LinearLayout llTopDay
        , android.widget.LinearLayout rlCenter
        , androidx.recyclerview.widget.RecyclerView rlTLD
        , androidx.recyclerview.widget.RecyclerView rlTopDis
        , com.hjq.bar.TitleBar title
    ) {
        // The subclass passes 2 here, one slot for each watched boolean.
        super(_bindingComponent, _root, _localFieldCount);
        this.img001 = img001;
        this.llBto = llBto;
        this.llTopDay = llTopDay;
        this.rlCenter = rlCenter;
        this.rlTLD = rlTLD;
        this.rlTopDis = rlTopDis;
        this.title = title;
    }
    /**
     * A subclass must store the model and schedule a rebind so that the visibilities follow it.
     */
    public abstract void setViewModel(@Nullable DiscountViewModel viewModel);
    @Nullable
    public DiscountViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect in LayoutInflater.
        return (ActivityDiscountBinding)inflateInternal(inflater, R.layout.activity_discount, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (ActivityDiscountBinding)inflateInternal(inflater, R.layout.activity_discount, null, false, component);
    }
    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view) {
        // Wraps an existing view tree with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_discount, or the cast of the result fails.
        return (ActivityDiscountBinding)bind(component, view, R.layout.activity_discount);
    }
}
