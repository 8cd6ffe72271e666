/*
 * Binds the order check-and-receive screen's layout to typed view fields and to a
 * CheckAndReceivingOrderViewModel. Callers obtain an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an already inflated view with bind. Both
 * paths resolve the same layout resource and hand back the concrete binding, whose constructor
 * stores each child view once. After that, setViewModel supplies the screen's state, and
 * getViewModel reads it back from the shared mViewModel field.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.CheckAndReceivingOrderViewModel;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityCheckAndReceivingOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final ShapeButton bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroup288;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ConstraintLayout llSenderAddress;

  @NonNull
  public final LinearLayout llTitle000;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTopPrice;

  @NonNull
  public final ConstraintLayout title02;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvJcyf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  @Bindable
  protected CheckAndReceivingOrderViewModel mViewModel;

  /**
   * Receives views that the caller has already looked up in the inflated hierarchy and only
   * assigns them, so the order of parameters must match the order of fields the concrete subclass
   * passes.
   */
  protected ActivityCheckAndReceivingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualAmount, ShapeButton bottomLayout, ImageView ivBack,
      ImageView ivGroup288, ImageView ivIcon, ImageView ivPriceArrow, LinearLayoutCompat llAddress,
      LinearLayout llCall, LinearLayout llChat, ConstraintLayout llSenderAddress,
      LinearLayout llTitle000, Guideline loginLeftLine, Guideline loginRightLine, MapView mapView,
      RelativeLayout rlTopPrice, ConstraintLayout title02, TextView tvF, TextView tvJcyf,
      TextView tvName, TextView tvReceiveAddress, TextView tvReceiveName, TextView tvRemark,
      TextView tvSenderAddress, TextView tvSenderName, ImageView wordReceive, ImageView wordSend) {
    // _localFieldCount tells the base class how many observable fields this binding tracks, and
    // Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.ivGroup288 = ivGroup288;
    this.ivIcon = ivIcon;
    this.ivPriceArrow = ivPriceArrow;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llSenderAddress = llSenderAddress;
    this.llTitle000 = llTitle000;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.mapView = mapView;
    this.rlTopPrice = rlTopPrice;
    this.title02 = title02;
    this.tvF = tvF;
    this.tvJcyf = tvJcyf;
    this.tvName = tvName;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model, or null, is stored in
   * mViewModel and applied to the views.
   */
  public abstract void setViewModel(@Nullable CheckAndReceivingOrderViewModel viewModel);

  @Nullable
  public CheckAndReceivingOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckAndReceivingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one; this is the
    // non-deprecated form of the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAndReceivingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityCheckAndReceivingOrderBinding>inflateInternal(inflater, R.layout.activity_check_and_receiving_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAndReceivingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAndReceivingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached and has no
    // parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityCheckAndReceivingOrderBinding>inflateInternal(inflater, R.layout.activity_check_and_receiving_order, null, false, component);
  }

  public static ActivityCheckAndReceivingOrderBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckAndReceivingOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type using
    // the same layout resource the inflate methods use.
    return (ActivityCheckAndReceivingOrderBinding)bind(component, view, R.layout.activity_check_and_receiving_order);
  }
}
