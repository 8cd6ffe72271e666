/*
 * Holds references to the views of the activity_choose_address_map layout: an address EditText, a
 * center-location icon, an AMap TextureMapView, a RecyclerView inside a TwinklingRefreshLayout, a
 * TitleBar and a city label. It also has a slot for a ChooseAddressViewModel. The static inflate
 * overloads and bind resolve to this layout through ViewDataBinding and return the concrete
 * subclass that assigns each field. The model is attached with the abstract setViewModel and read
 * back with getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.address.ChooseAddressViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityChooseAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final ImageView ivCenterLocation;

  /**
   * TextureMapView is the AMap map drawn into a texture; this binding only keeps the reference,
   * and the caller drives any lifecycle the map needs.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvSelectedCity;

  /**
   * The refresh layout is exposed like any other view; this class registers no listener on it.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Stays null until setViewModel stores a model; it is protected so the subclass can write it.
   */
  @Bindable
  protected ChooseAddressViewModel mViewModel;

  /**
   * Views are matched to fields by argument position, and each one is stored exactly once after
   * the required super call.
   */
  protected ActivityChooseAddressMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddressName, ImageView ivCenterLocation,
      TextureMapView mapView, RecyclerView recyclerView, TitleBar title, TextView tvSelectedCity,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressName = etAddressName;
    this.ivCenterLocation = ivCenterLocation;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvSelectedCity = tvSelectedCity;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

  @Nullable
  public ChooseAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_choose_address_map. When attachToRoot is false, a non-null root
   * still supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChooseAddressMapBinding>inflateInternal(inflater, R.layout.activity_choose_address_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the caller responsible for attaching getRoot().
    return ViewDataBinding.<ActivityChooseAddressMapBinding>inflateInternal(inflater, R.layout.activity_choose_address_map, null, false, bindingComponent);
  }

  public static ActivityChooseAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base bind result; view is expected to be the root of
    // activity_choose_address_map.
    return (ActivityChooseAddressMapBinding)bind(bindingComponent, view, R.layout.activity_choose_address_map);
  }
}
