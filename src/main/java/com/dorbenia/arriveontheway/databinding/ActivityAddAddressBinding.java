/*
 * Exposes the views of the R.layout.activity_add_address screen as final fields and holds the
 * AddAddressViewModel they display. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id. That call builds the concrete subclass, which
 * supplies the views through the protected constructor and implements setViewModel.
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
import com.dorbenia.arriveontheway.viewmodels.address.AddAddressViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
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

  @NonNull
  public final EditText tvContacts;

  @NonNull
  public final ShapeTextView tvContactsRead;

  @NonNull
  public final EditText tvPhone;

  @Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * Receives each view already looked up from the inflated hierarchy and stores it once, so the
   * fields never change for the life of the binding; _localFieldCount tells the base class how
   * many observables the subclass may register.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRegister, ImageView ivEmpty, ConstraintLayout layoutEmpty,
      LinearLayoutCompat llcAddress, RecyclerView rvAddress, TextView text01, TitleBar title,
      TextView titleText, TextView tvAddress, EditText tvAddressDetail, EditText tvContacts,
      ShapeTextView tvContactsRead, EditText tvPhone) {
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
    this.tvContacts = tvContacts;
    this.tvContactsRead = tvContactsRead;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  /**
   * Returns the last view model stored, or null before any has been set.
   */
  @Nullable
  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil; as with LayoutInflater,
   * attachToRoot decides whether the inflated layout is added to root or only measured against it.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; the non-deprecated overload routes here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_add_address, such as an activity's content
   * view, instead of inflating a new one, using the default component.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
