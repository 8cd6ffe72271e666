/*
 * Declares the binding for R.layout.activity_travel_address_manage. It holds seven of that
 * layout's views as final fields, along with the current TravelAddressManageViewModel, which a
 * subclass writes in setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component unless one is passed.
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
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityTravelAddressManageBinding extends ViewDataBinding {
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

  @Bindable
  protected TravelAddressManageViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register;
   * ActivityTravelAddressManageBindingImpl passes 2. The view arguments are stored without checks.
   */
  protected ActivityTravelAddressManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddressSearch, ImageView ivEmpty,
      ConstraintLayout layoutEmpty, TwinklingRefreshLayout refreshLayout,
      RelativeLayout rlAddressSearch, RecyclerView rvAddress, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressSearch = etAddressSearch;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rlAddressSearch = rlAddressSearch;
    this.rvAddress = rvAddress;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TravelAddressManageViewModel viewModel);

  @Nullable
  public TravelAddressManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new copy of the layout. A non-null root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is also added to root.
   */
  @NonNull
  public static ActivityTravelAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelAddressManageBinding>inflateInternal(inflater, R.layout.activity_travel_address_manage, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ActivityTravelAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelAddressManageBinding>inflateInternal(inflater, R.layout.activity_travel_address_manage, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_travel_address_manage layout and returns
   * a binding for it.
   */
  @NonNull
  public static ActivityTravelAddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAddressManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTravelAddressManageBinding)bind(component, view, R.layout.activity_travel_address_manage);
  }
}
