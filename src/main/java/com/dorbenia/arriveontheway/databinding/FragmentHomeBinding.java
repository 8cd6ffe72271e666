/*
 * Holds typed references to the views of the home fragment layout, plus a bindable HomeViewModel,
 * and offers static factories that either inflate R.layout.fragment_home or bind a view that is
 * already inflated. Each factory that takes no component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated twin, which does the work through
 * ViewDataBinding. The constructor receives every view already looked up and keeps it in a final
 * field, so callers use the widgets directly rather than searching the hierarchy. The view model
 * is read through getViewModel, and setting it is left to the abstract setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.fragment.HomeViewModel;
import com.hjq.shape.view.ShapeButton;
import com.youth.banner.Banner;

/**
 * Abstract so that a concrete subclass can implement setViewModel; the static factories return
 * that subclass typed as this class.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Barrier and Guideline are layout helpers that are never drawn; they are kept as fields like
   * every other view in the layout.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnCarry;

  @NonNull
  public final Button btnCheckOrder;

  @NonNull
  public final Button btnCheckTravel;

  @NonNull
  public final ShapeButton btnPlaceAnOrder;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ShapeButton btnTravel;

  @NonNull
  public final LinearLayout endAddressBook;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView ivCloseNotification;

  @NonNull
  public final ImageView ivCloseNotificationTravel;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivExchangeTravel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llReceiveAddress;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final LinearLayout llSenderAddress;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final LinearLayoutCompat llTravel;

  @NonNull
  public final LinearLayoutCompat llTravelAddress;

  @NonNull
  public final RelativeLayout notificationBar;

  @NonNull
  public final RelativeLayout notificationBarTravel;

  @NonNull
  public final LinearLayout receiveAddressBook;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ConstraintLayout rlChoose;

  @NonNull
  public final RelativeLayout rlDaihuoliucheng;

  @NonNull
  public final RelativeLayout rlJijianliucheng;

  @NonNull
  public final LinearLayout senderAddressBook;

  @NonNull
  public final LinearLayout startAddressBook;

  @NonNull
  public final TextView textReceive;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvOrderNotification;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final ImageView wordEnd;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  @NonNull
  public final ImageView wordStart;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The parameters must come in exactly this order, because the subclass passes the views
   * positionally and each one lands in the field of the same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Button btnCarry, Button btnCheckOrder, Button btnCheckTravel,
      ShapeButton btnPlaceAnOrder, Button btnSend, ShapeButton btnTravel, LinearLayout endAddressBook,
      Banner imgBanner, ImageView ivCloseNotification, ImageView ivCloseNotificationTravel,
      ImageView ivExchange, ImageView ivExchangeTravel, ImageView ivIcon, Guideline leftLine,
      LinearLayoutCompat llAddress, LinearLayoutCompat llChoose, LinearLayout llEndAddress,
      LinearLayout llReceiveAddress, LinearLayoutCompat llSend, LinearLayout llSenderAddress,
      LinearLayout llStartAddress, LinearLayoutCompat llTravel, LinearLayoutCompat llTravelAddress,
      RelativeLayout notificationBar, RelativeLayout notificationBarTravel,
      LinearLayout receiveAddressBook, Guideline rightLine, ConstraintLayout rlChoose,
      RelativeLayout rlDaihuoliucheng, RelativeLayout rlJijianliucheng,
      LinearLayout senderAddressBook, LinearLayout startAddressBook, TextView textReceive,
      TextView textSend, TextView tvEndAddress, TextView tvEndName, TextView tvOrderNotification,
      TextView tvReceiveAddress, TextView tvReceiveName, TextView tvSenderAddress,
      TextView tvSenderName, TextView tvStartAddress, TextView tvStartName, ImageView wordEnd,
      ImageView wordReceive, ImageView wordSend, ImageView wordStart) {
    // Hands the component, root view and tracked local-field count to ViewDataBinding, which needs
    // them before any binding work; the view fields are assigned afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btnCarry = btnCarry;
    this.btnCheckOrder = btnCheckOrder;
    this.btnCheckTravel = btnCheckTravel;
    this.btnPlaceAnOrder = btnPlaceAnOrder;
    this.btnSend = btnSend;
    this.btnTravel = btnTravel;
    this.endAddressBook = endAddressBook;
    this.imgBanner = imgBanner;
    this.ivCloseNotification = ivCloseNotification;
    this.ivCloseNotificationTravel = ivCloseNotificationTravel;
    this.ivExchange = ivExchange;
    this.ivExchangeTravel = ivExchangeTravel;
    this.ivIcon = ivIcon;
    this.leftLine = leftLine;
    this.llAddress = llAddress;
    this.llChoose = llChoose;
    this.llEndAddress = llEndAddress;
    this.llReceiveAddress = llReceiveAddress;
    this.llSend = llSend;
    this.llSenderAddress = llSenderAddress;
    this.llStartAddress = llStartAddress;
    this.llTravel = llTravel;
    this.llTravelAddress = llTravelAddress;
    this.notificationBar = notificationBar;
    this.notificationBarTravel = notificationBarTravel;
    this.receiveAddressBook = receiveAddressBook;
    this.rightLine = rightLine;
    this.rlChoose = rlChoose;
    this.rlDaihuoliucheng = rlDaihuoliucheng;
    this.rlJijianliucheng = rlJijianliucheng;
    this.senderAddressBook = senderAddressBook;
    this.startAddressBook = startAddressBook;
    this.textReceive = textReceive;
    this.textSend = textSend;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvOrderNotification = tvOrderNotification;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
    this.wordEnd = wordEnd;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
    this.wordStart = wordStart;
  }

  /**
   * The subclass decides how the model is stored and what is refreshed; passing null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever was last set, or null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not need to supply one, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding; attachToRoot follows LayoutInflater rules, so
    // passing true with a null root has nothing to attach to, while a non-null root with false
    // still supplies layout params to the inflated root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut as above, for callers that have no parent at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater applies no layout
    // params from the root element and the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one created elsewhere from this layout,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_home and casts the result; this works because the
    // binding created for this layout is a FragmentHomeBinding subclass, and passing a view from
    // another layout does not give a binding of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
