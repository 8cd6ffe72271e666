/*
 * Holds typed references to the views of the activity_check_order_state layout, among them a map,
 * a transport list, several action buttons and sender and receiver text fields, plus a slot for a
 * CheckOrderStateViewModel. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and bind wraps a root that is already inflated. Either way
 * ViewDataBinding produces a concrete subclass whose constructor fills each final view field.
 * Callers then attach a view model through the abstract setViewModel and read it back with
 * getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.CheckOrderStateViewModel;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * The constructor is protected, so code outside this package hierarchy gets instances only from
 * the static inflate and bind methods.
 */
public abstract class ActivityCheckOrderStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeButton btn03;

  @NonNull
  public final ShapeButton btnDelivery;

  @NonNull
  public final ShapeButton btnDeliveryGps;

  @NonNull
  public final ShapeButton btnOk;

  @NonNull
  public final ShapeButton btnOkGps;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroup288;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivOrderState;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivTransportArrow;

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

  /**
   * MapView is the AMap map widget; this class only holds the reference, so any lifecycle calls
   * the map needs stay with whoever owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerTransport;

  @NonNull
  public final RelativeLayout rlTopPrice;

  @NonNull
  public final ConstraintLayout title02;

  @NonNull
  public final ShapeTextView tvEvaluate;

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
  public final TextView tvRemarkPick;

  @NonNull
  public final TextView tvRemarkReceive;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvShowTransport;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  @Bindable
  protected CheckOrderStateViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass and stores each one positionally. Many
   * parameters share a type (five ShapeButtons and more than a dozen TextViews), so swapping two
   * of them still compiles but binds the wrong widget to a field.
   */
  protected ActivityCheckOrderStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualAmount, ConstraintLayout bottomLayout, ShapeButton btn03,
      ShapeButton btnDelivery, ShapeButton btnDeliveryGps, ShapeButton btnOk,
      ShapeButton btnOkGps, ImageView ivBack, ImageView ivGroup288, ImageView ivIcon,
      TextView ivOrderState, ImageView ivPriceArrow, ImageView ivTransportArrow,
      LinearLayoutCompat llAddress, LinearLayout llCall, LinearLayout llChat,
      ConstraintLayout llSenderAddress, LinearLayout llTitle000, Guideline loginLeftLine,
      Guideline loginRightLine, MapView mapView, RecyclerView recyclerTransport,
      RelativeLayout rlTopPrice, ConstraintLayout title02, ShapeTextView tvEvaluate, TextView tvF,
      TextView tvJcyf, TextView tvName, TextView tvReceiveAddress, TextView tvReceiveName,
      TextView tvRemark, TextView tvRemarkPick, TextView tvRemarkReceive, TextView tvSenderAddress,
      TextView tvSenderName, TextView tvShowTransport, ImageView wordReceive, ImageView wordSend) {
    // Java requires the super call first; it registers the binding component and root view and
    // reserves room for _localFieldCount observed fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.bottomLayout = bottomLayout;
    this.btn03 = btn03;
    this.btnDelivery = btnDelivery;
    this.btnDeliveryGps = btnDeliveryGps;
    this.btnOk = btnOk;
    this.btnOkGps = btnOkGps;
    this.ivBack = ivBack;
    this.ivGroup288 = ivGroup288;
    this.ivIcon = ivIcon;
    this.ivOrderState = ivOrderState;
    this.ivPriceArrow = ivPriceArrow;
    this.ivTransportArrow = ivTransportArrow;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llSenderAddress = llSenderAddress;
    this.llTitle000 = llTitle000;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.mapView = mapView;
    this.recyclerTransport = recyclerTransport;
    this.rlTopPrice = rlTopPrice;
    this.title02 = title02;
    this.tvEvaluate = tvEvaluate;
    this.tvF = tvF;
    this.tvJcyf = tvJcyf;
    this.tvName = tvName;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvRemarkPick = tvRemarkPick;
    this.tvRemarkReceive = tvRemarkReceive;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvShowTransport = tvShowTransport;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Left to the concrete subclass, which decides whether a new model also schedules a rebind; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable CheckOrderStateViewModel viewModel);

  @Nullable
  public CheckOrderStateViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  /**
   * Fills in the component registered with DataBindingUtil.setDefaultComponent, which is null if
   * none was set, then delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityCheckOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, a non-null
   * root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckOrderStateBinding>inflateInternal(inflater, R.layout.activity_check_order_state, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root is detached. The caller must attach it, for
   * example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCheckOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckOrderStateBinding>inflateInternal(inflater, R.layout.activity_check_order_state, null, false, bindingComponent);
  }

  public static ActivityCheckOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckOrderStateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns ViewDataBinding, hence the cast; view is expected to be the root
    // inflated from activity_check_order_state.
    return (ActivityCheckOrderStateBinding)bind(bindingComponent, view, R.layout.activity_check_order_state);
  }
}
