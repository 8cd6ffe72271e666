/*
 * Exposes the views of the activity_publish_trip layout as typed final fields, plus a @Bindable
 * PublishTripViewModel slot, and provides static inflate and bind factories for that layout. The
 * subclass calls the protected constructor with every view already found, and the fields never
 * change after that. setViewModel is left abstract for the subclass to implement. Callers inflate
 * or bind once, keep the returned object, reach the edit texts, rows, check box and button through
 * its fields, and pass the view model in through setViewModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.PublishTripViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

public abstract class ActivityPublishTripBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeliveryMethod;

  @NonNull
  public final EditText etStartMethod;

  @NonNull
  public final LinearLayoutCompat includeLoginPhone;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final ShapeCheckBox loginCheckBox;

  @NonNull
  public final TextView loginPasswordAgreement;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ShapeButton shapeBtn;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvCountOrder1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPickupMethod;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView wordEnd;

  @NonNull
  public final ImageView wordStart;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that first call.
   */
  @Bindable
  protected PublishTripViewModel mViewModel;

  /**
   * Arguments follow the field order. Same-typed neighbours (two EditTexts, Guidelines and
   * LinearLayouts, and many TextViews and ImageViews) compile in any order, so a subclass must
   * keep this exact order or a field will point at another view.
   */
  protected ActivityPublishTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDeliveryMethod, EditText etStartMethod, LinearLayoutCompat includeLoginPhone,
      ImageView ivExchange, Guideline leftLine, LinearLayout llEndAddress,
      LinearLayout llStartAddress, ShapeCheckBox loginCheckBox, TextView loginPasswordAgreement,
      NestedScrollView nestedScroll, Guideline rightLine, ShapeButton shapeBtn, TitleBar title,
      TextView tvCountOrder, TextView tvCountOrder1, TextView tvCoupon, TextView tvDeliveryMethod,
      TextView tvEndAddress, TextView tvEndName, TextView tvEndTime, TextView tvPickupMethod,
      TextView tvStartAddress, TextView tvStartName, TextView tvStartTime, TextView userAgreement,
      ImageView wordEnd, ImageView wordStart) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeliveryMethod = etDeliveryMethod;
    this.etStartMethod = etStartMethod;
    this.includeLoginPhone = includeLoginPhone;
    this.ivExchange = ivExchange;
    this.leftLine = leftLine;
    this.llEndAddress = llEndAddress;
    this.llStartAddress = llStartAddress;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.nestedScroll = nestedScroll;
    this.rightLine = rightLine;
    this.shapeBtn = shapeBtn;
    this.title = title;
    this.tvCountOrder = tvCountOrder;
    this.tvCountOrder1 = tvCountOrder1;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvEndTime = tvEndTime;
    this.tvPickupMethod = tvPickupMethod;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
    this.tvStartTime = tvStartTime;
    this.userAgreement = userAgreement;
    this.wordEnd = wordEnd;
    this.wordStart = wordStart;
  }

  public abstract void setViewModel(@Nullable PublishTripViewModel viewModel);

  @Nullable
  public PublishTripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is the preferred entry point and passes the default component; with attachToRoot true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the plain overloads supply
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishTripBinding>inflateInternal(inflater, R.layout.activity_publish_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the result comes back detached.
    return ViewDataBinding.<ActivityPublishTripBinding>inflateInternal(inflater, R.layout.activity_publish_trip, null, false, component);
  }

  @NonNull
  public static ActivityPublishTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_publish_trip layout.
    return (ActivityPublishTripBinding)bind(component, view, R.layout.activity_publish_trip);
  }
}
