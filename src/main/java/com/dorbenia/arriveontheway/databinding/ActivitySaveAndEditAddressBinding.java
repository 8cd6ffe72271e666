/*
 * Declares the typed view fields and the view model slot for the activity_save_and_edit_address
 * layout. Its static factories either inflate that layout or bind an already inflated view and
 * return the binding. A concrete subclass fills the fields and implements setViewModel.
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
import com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySaveAndEditAddressBinding extends ViewDataBinding {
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

  @NonNull
  public final EditText tvContacts;

  @NonNull
  public final ShapeTextView tvContactsRead;

  @NonNull
  public final EditText tvPhone;

  @Bindable
  protected SaveAndEditAddressViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class and sets how many observables the subclass
   * can listen to. Each view argument is stored in its field as given.
   */
  protected ActivitySaveAndEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnRegister, LinearLayoutCompat llcAddress,
      TitleBar title, TextView tvAddress, EditText tvAddressDetail, EditText tvContacts,
      ShapeTextView tvContactsRead, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.llcAddress = llcAddress;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvContacts = tvContacts;
    this.tvContactsRead = tvContactsRead;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable SaveAndEditAddressViewModel viewModel);

  @Nullable
  public SaveAndEditAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivitySaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_save_and_edit_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent is there to supply layout params
   * for the root view.
   */
  @NonNull
  public static ActivitySaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveAndEditAddressBinding>inflateInternal(inflater, R.layout.activity_save_and_edit_address, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySaveAndEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveAndEditAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_save_and_edit_address.
    return (ActivitySaveAndEditAddressBinding)bind(component, view, R.layout.activity_save_and_edit_address);
  }
}
