/*
 * Holds typed references to the views of the activity_awaiting_pickup layout, together with the
 * AwaitingPickupViewModel the layout binds to. Callers get an instance through the static inflate
 * or bind methods. Those methods hand the layout id to the data-binding runtime, which builds the
 * concrete subclass. That subclass passes each view into the protected constructor in the
 * parameter order declared here. The view fields then stay fixed for the life of the binding,
 * while the view model is supplied through the abstract setViewModel and read back through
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.AwaitingPickupViewModel;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * Declared abstract because setViewModel has no body here, so every instance is a subclass
 * obtained through inflate or bind rather than built directly.
 */
public abstract class ActivityAwaitingPickupBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  /**
   * A ConstraintLayout Barrier is a helper that other views are positioned against; it takes its
   * edge from the views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierNotification;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeButton btnAmend;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnEvaluate;

  @NonNull
  public final ShapeButton btnInvoice;

  @NonNull
  public final ShapeButton btnShare;

  @NonNull
  public final ConstraintLayout clAgainCode;

  @NonNull
  public final ConstraintLayout clLayoutAgree;

  @NonNull
  public final ConstraintLayout clLayoutPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroup288;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivTransportArrow;

  @NonNull
  public final ImageView ivTravelMode;

  @NonNull
  public final ImageView ivWaringF3;

  @NonNull
  public final ImageView ivWaringFF;

  @NonNull
  public final ImageView ivWaringFF8;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  /**
   * Typed as ConstraintLayout despite the ll prefix, so code that casts this view to LinearLayout
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSenderAddress;

  @NonNull
  public final LinearLayout llTitle000;

  /**
   * AMap's MapView expects its host to forward lifecycle calls (onCreate, onResume, onPause,
   * onDestroy). Without them the map does not render or release its resources, and this class
   * makes none of those calls.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A NestedScrollView accepts only one direct child, so content added to it must go inside that
   * child.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A RecyclerView shows nothing until a LayoutManager and an adapter are set; this class sets
   * neither, so the caller must.
   */
  @NonNull
  public final RecyclerView recyclerTransport;

  @NonNull
  public final RelativeLayout rlTopPrice;

  @NonNull
  public final TextView textType;

  @NonNull
  public final ConstraintLayout title02;

  @NonNull
  public final ShapeTextView tvAgainCode;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvJcyf;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvPay;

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
  public final TextView tvShowTransport;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYhje;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  @Bindable
  protected AwaitingPickupViewModel mViewModel;

  protected ActivityAwaitingPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualAmount, Barrier barrierNotification, ConstraintLayout bottomLayout,
      ShapeButton btnAmend, ShapeButton btnConfirm, ShapeButton btnDelete, ShapeButton btnEvaluate,
      ShapeButton btnInvoice, ShapeButton btnShare, ConstraintLayout clAgainCode,
      ConstraintLayout clLayoutAgree, ConstraintLayout clLayoutPay, ImageView ivBack,
      ImageView ivGroup288, ImageView ivIcon, ImageView ivPriceArrow, ImageView ivTransportArrow,
      ImageView ivTravelMode, ImageView ivWaringF3, ImageView ivWaringFF, ImageView ivWaringFF8,
      LinearLayoutCompat llAddress, LinearLayout llCall, LinearLayout llChat,
      ConstraintLayout llSenderAddress, LinearLayout llTitle000, MapView mapView,
      NestedScrollView nestedScroll, RecyclerView recyclerTransport, RelativeLayout rlTopPrice,
      TextView textType, ConstraintLayout title02, ShapeTextView tvAgainCode,
      ShapeTextView tvEvaluate, TextView tvF, TextView tvFrequency, TextView tvJcyf, TextView tvMore,
      TextView tvName, ShapeTextView tvPay, TextView tvReceiveAddress, TextView tvReceiveName,
      TextView tvRemark, TextView tvSenderAddress, TextView tvSenderName, TextView tvShowTransport,
      TextView tvYear, TextView tvYhje, View viewLine, ImageView wordReceive, ImageView wordSend) {
    // _localFieldCount tells the base class how many observable slots the subclass will register,
    // so the listener array is sized before any registration happens.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one. Many parameters share a type, so a
    // subclass passing views in the wrong order would still compile but would wire the wrong view
    // to each field.
    this.actualAmount = actualAmount;
    this.barrierNotification = barrierNotification;
    this.bottomLayout = bottomLayout;
    this.btnAmend = btnAmend;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnEvaluate = btnEvaluate;
    this.btnInvoice = btnInvoice;
    this.btnShare = btnShare;
    this.clAgainCode = clAgainCode;
    this.clLayoutAgree = clLayoutAgree;
    this.clLayoutPay = clLayoutPay;
    this.ivBack = ivBack;
    this.ivGroup288 = ivGroup288;
    this.ivIcon = ivIcon;
    this.ivPriceArrow = ivPriceArrow;
    this.ivTransportArrow = ivTransportArrow;
    this.ivTravelMode = ivTravelMode;
    this.ivWaringF3 = ivWaringF3;
    this.ivWaringFF = ivWaringFF;
    this.ivWaringFF8 = ivWaringFF8;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llSenderAddress = llSenderAddress;
    this.llTitle000 = llTitle000;
    this.mapView = mapView;
    this.nestedScroll = nestedScroll;
    this.recyclerTransport = recyclerTransport;
    this.rlTopPrice = rlTopPrice;
    this.textType = textType;
    this.title02 = title02;
    this.tvAgainCode = tvAgainCode;
    this.tvEvaluate = tvEvaluate;
    this.tvF = tvF;
    this.tvFrequency = tvFrequency;
    this.tvJcyf = tvJcyf;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvShowTransport = tvShowTransport;
    this.tvYear = tvYear;
    this.tvYhje = tvYhje;
    this.viewLine = viewLine;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * The parameter is nullable, so implementations must accept a null view model, for example when
   * detaching the screen.
   */
  public abstract void setViewModel(@Nullable AwaitingPickupViewModel viewModel);

  @Nullable
  public AwaitingPickupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAwaitingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers don't need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwaitingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_awaiting_pickup, attaching the result to root only when
    // attachToRoot is true, and returns the binding attached to the inflated tree.
    return ViewDataBinding.<ActivityAwaitingPickupBinding>inflateInternal(inflater, R.layout.activity_awaiting_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwaitingPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwaitingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout root's layout_ parameters are not resolved
    // against a parent until the caller adds the view to a container or sets it as content.
    return ViewDataBinding.<ActivityAwaitingPickupBinding>inflateInternal(inflater, R.layout.activity_awaiting_pickup, null, false, component);
  }

  public static ActivityAwaitingPickupBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_awaiting_pickup, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwaitingPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_awaiting_pickup; a view from another layout
    // would yield a different binding type.
    return (ActivityAwaitingPickupBinding)bind(component, view, R.layout.activity_awaiting_pickup);
  }
}
