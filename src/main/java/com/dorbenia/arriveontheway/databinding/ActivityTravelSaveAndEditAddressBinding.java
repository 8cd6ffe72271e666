/*
 * Holds typed references to the views of the activity_travel_save_and_edit_address layout, along
 * with the TravelSaveAndEditAddressViewModel those views are bound to. Static factories either
 * inflate that layout or attach to a view that is already inflated. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to a deprecated
 * overload. That overload then calls ViewDataBinding's inflateInternal or bind with this layout
 * id. The concrete subclass supplies setViewModel and fills the view fields through the protected
 * constructor, and getViewModel returns whatever mViewModel holds.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityTravelSaveAndEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRegister;

  @NonNull
  public final LinearLayoutCompat llcAddress;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText tvAddressDetail;

  @Bindable
  protected TravelSaveAndEditAddressViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is stored once into a final field, so these references stay fixed for the life
   * of the binding.
   */
  protected ActivityTravelSaveAndEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnRegister, LinearLayoutCompat llcAddress,
      TitleBar title, TextView tvAddress, EditText tvAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.llcAddress = llcAddress;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
  }

  /**
   * Abstract so the subclass can both store the view model and mark which of its bound values must
   * be re-read on the next pass.
   */
  public abstract void setViewModel(@Nullable TravelSaveAndEditAddressViewModel viewModel);

  @Nullable
  public TravelSaveAndEditAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTravelSaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself. With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelSaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is built, and the base class returns a binding typed to
    // this class for it.
    return ViewDataBinding.<ActivityTravelSaveAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_travel_save_and_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelSaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelSaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and without attaching it, so the returned root view must be
    // placed in a hierarchy by the caller.
    return ViewDataBinding.<ActivityTravelSaveAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_travel_save_and_edit_address, null, false, component);
  }

  public static ActivityTravelSaveAndEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelSaveAndEditAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an activity_travel_save_and_edit_address
    // hierarchy, so the base class resolves it to this binding type.
    return (ActivityTravelSaveAndEditAddressBinding)bind(component, view, R.layout.activity_travel_save_and_edit_address);
  }
}
