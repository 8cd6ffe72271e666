/*
 * Declares the views of the activity_travel_add_address layout, together with a bindable
 * TravelAddAddressViewModel, for a subclass to fill in. A subclass passes the views it finds to
 * the protected constructor, which copies each one into a public final field so callers can reach
 * the views directly. The static inflate overloads create the view tree from the layout, and the
 * bind overloads attach a binding to a view tree that already exists. In both cases the result is
 * returned as this type. The overloads that take no component fall back to DataBindingUtil's
 * default component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityTravelAddAddressBinding extends ViewDataBinding {
    /**
     * The public fields are final and set once in the constructor, so callers can read the views
     * but cannot replace them.
     */
    @NonNull
    public final ShapeButton btnRegister;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final LinearLayoutCompat llcAddress;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final EditText tvAddressDetail;
    /**
     * Starts out null. Only the subclass's setViewModel assigns it, and getViewModel returns
     * whatever was last stored.
     */
    @Bindable
    protected TravelAddAddressViewModel mViewModel;

    /**
     * The view parameters must arrive in this order, because each one is copied into the field of
     * the same name.
     */
    protected ActivityTravelAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ShapeButton btnRegister, ImageView ivEmpty, ConstraintLayout layoutEmpty,
                                              LinearLayoutCompat llcAddress, RecyclerView rvAddress, TextView text01,
                                              TitleBar title, TextView titleText, TextView tvAddress,
                                              EditText tvAddressDetail) {
        // Passes _localFieldCount through, so the superclass reserves one registration for each
        // observable the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.llcAddress = llcAddress;
        this.rvAddress = rvAddress;
        this.text01 = text01;
        this.title = title;
        this.titleText = titleText;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
    }

    /**
     * Implemented by the subclass, which also decides whether a new view model marks the binding
     * dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TravelAddAddressViewModel viewModel);

    @Nullable
    public TravelAddAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTravelAddAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTravelAddAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_travel_add_address under root and returns the
        // binding built for it. attachToRoot decides whether the new views are added to root.
        return ViewDataBinding.<ActivityTravelAddAddressBinding>inflateInternal(inflater, R.layout.activity_travel_add_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTravelAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTravelAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot set to false, the inflated tree comes back detached, and
        // its root has no layout parameters from any container.
        return ViewDataBinding.<ActivityTravelAddAddressBinding>inflateInternal(inflater, R.layout.activity_travel_add_address, null, false, component);
    }

    public static ActivityTravelAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTravelAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from activity_travel_add_address, using the
        // given component, and casts the result to this type.
        return (ActivityTravelAddAddressBinding)bind(component, view, R.layout.activity_travel_add_address);
    }
}
