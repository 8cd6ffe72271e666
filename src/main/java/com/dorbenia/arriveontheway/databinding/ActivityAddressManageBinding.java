/*
 * Declares the typed view holder for the address-management layout: seven id'd views, the
 * AddressManageViewModel variable, and static methods that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those resolve R.layout.activity_address_manage through ViewDataBinding. A subclass supplies
 * setViewModel and the binding logic.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.address.AddressManageViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddressSearch;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlAddressSearch;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final TitleBar title;
    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as
     * is.
     */
    @Bindable
    protected AddressManageViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments are
     * stored unchanged and must match the layout's views.
     */
    protected ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddressSearch, ImageView ivEmpty, ConstraintLayout layoutEmpty, TwinklingRefreshLayout refreshLayout, RelativeLayout rlAddressSearch, RecyclerView rvAddress, TitleBar title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddressSearch = etAddressSearch;
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rlAddressSearch = rlAddressSearch;
        this.rvAddress = rvAddress;
        this.title = title;
    }

    /**
     * root and attachToRoot follow LayoutInflater's meaning: the parent for layout params, and
     * whether to add the inflated view to it.
     */
    @Deprecated
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
    }

    public static ActivityAddressManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @Deprecated
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
    }

    public static ActivityAddressManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_address_manage.
        return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
    }

    public abstract void setViewModel(@Nullable AddressManageViewModel viewModel);

    public AddressManageViewModel getViewModel() {
        return mViewModel;
    }
}
