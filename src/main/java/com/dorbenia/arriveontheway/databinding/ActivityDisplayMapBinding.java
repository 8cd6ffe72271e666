/*
 * Holds the four views of activity_display_map that have ids, together with the optional view
 * model. The inflate overloads create the layout, and the bind overloads wrap a view that is
 * already inflated. Both kinds pass the activity_display_map resource id to the base class and
 * cast the result to this type. The overloads without a component argument use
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
import com.dorbenia.arriveontheway.viewmodels.chat.DisplayMapViewModel;

/**
 * Base type for the shared-location screen: the title bar, the map and the place name and address under it.
 */
public abstract class ActivityDisplayMapBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView locationName;
    /**
     * The map view is only held here; calls on it are left to the user of the binding.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @Bindable
    protected DisplayMapViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivityDisplayMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.widget.TextView locationName
        , com.amap.api.maps.MapView mapView
        , com.hjq.bar.TitleBar title
    ) {
        // The subclass passes 0, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.locationName = locationName;
        this.mapView = mapView;
        this.title = title;
    }
    /**
     * A subclass decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable DisplayMapViewModel viewModel);
    @Nullable
    public DisplayMapViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityDisplayMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisplayMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, LayoutInflater ignores attachToRoot.
        return (ActivityDisplayMapBinding)inflateInternal(inflater, R.layout.activity_display_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDisplayMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisplayMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a parent itself.
        return (ActivityDisplayMapBinding)inflateInternal(inflater, R.layout.activity_display_map, null, false, component);
    }
    @NonNull
    public static ActivityDisplayMapBinding bind(@NonNull View view) {
        // Wraps an existing view tree with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisplayMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_display_map, or the cast of the result fails.
        return (ActivityDisplayMapBinding)bind(component, view, R.layout.activity_display_map);
    }
}
