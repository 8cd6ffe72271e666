/*
 * Declares the city list screen's binding: it exposes the layout's views as final fields, holds
 * the bindable CityListViewModel, and supplies static factories that inflate or bind the
 * activity_city_list layout. Each inflate overload without a component passes DataBindingUtil's
 * default component. The single-argument form inflates without a parent, so the caller must attach
 * the root itself. setViewModel is left abstract, so the concrete binding decides what a new view
 * model invalidates.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.view.city.FastIndexView;
import com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final FastIndexView fastIndexView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycleCityList;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final View vi;

  @Bindable
  protected CityListViewModel mViewModel;

  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressName, FastIndexView fastIndexView, ImageView ivBlack, LinearLayout llTop,
      RecyclerView recycleCityList, TextView tvCityName, View vi) {
    // The local field count tells the parent how many observable fields the concrete binding may
    // register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressName = etAddressName;
    this.fastIndexView = fastIndexView;
    this.ivBlack = ivBlack;
    this.llTop = llTop;
    this.recycleCityList = recycleCityList;
    this.tvCityName = tvCityName;
    this.vi = vi;
  }

  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  @Nullable
  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent root, if given, supplies only layout parameters and the
    // inflated root is not added to it.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to be the root of
    // activity_city_list.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
