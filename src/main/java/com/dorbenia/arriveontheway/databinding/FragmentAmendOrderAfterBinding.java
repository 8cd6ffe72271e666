/*
 * Holds typed view fields and a bindable view-model slot for the fragment_amend_order_after layout
 * under the AndroidX data-binding library. The class is abstract: setViewModel is left to a
 * concrete subclass, and getViewModel reads back the protected mViewModel field. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout. Both bind overloads go
 * through the library's bind with the same layout ID, and the overloads without a component pass
 * DataBindingUtil's default component. The view fields are fixed in the constructor, but the view
 * model can change later.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderAfterViewModel;

public abstract class FragmentAmendOrderAfterBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final ConstraintLayout clSendAddress;

  @NonNull
  public final ImageView ivGroup288;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final ConstraintLayout llSenderAddress;

  @NonNull
  public final RelativeLayout rlTopPrice;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvJcyf;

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
  protected AmendOrderAfterViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor;
   * every view argument is stored as given, in declaration order.
   */
  protected FragmentAmendOrderAfterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualAmount, ConstraintLayout clSendAddress,
      ImageView ivGroup288, ImageView ivPriceArrow, LinearLayoutCompat llAddress,
      LinearLayout llSendTime, LinearLayout llSendType, ConstraintLayout llSenderAddress,
      RelativeLayout rlTopPrice, TextView tvF, TextView tvJcyf, TextView tvReceiveAddress,
      TextView tvReceiveName, TextView tvRemark, TextView tvSenderAddress, TextView tvSenderName,
      ImageView wordReceive, ImageView wordSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.clSendAddress = clSendAddress;
    this.ivGroup288 = ivGroup288;
    this.ivPriceArrow = ivPriceArrow;
    this.llAddress = llAddress;
    this.llSendTime = llSendTime;
    this.llSendType = llSendType;
    this.llSenderAddress = llSenderAddress;
    this.rlTopPrice = rlTopPrice;
    this.tvF = tvF;
    this.tvJcyf = tvJcyf;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Abstract, so storing the model and refreshing the bound views happen in the concrete subclass;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AmendOrderAfterViewModel viewModel);

  @Nullable
  public AmendOrderAfterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAmendOrderAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), the app-wide component if one was set and
    // null otherwise, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmendOrderAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, which needs no
    // cast at the call site.
    return ViewDataBinding.<FragmentAmendOrderAfterBinding>inflateInternal(inflater, R.layout.fragment_amend_order_after, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmendOrderAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmendOrderAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and the caller must attach
    // it.
    return ViewDataBinding.<FragmentAmendOrderAfterBinding>inflateInternal(inflater, R.layout.fragment_amend_order_after, null, false, component);
  }

  public static FragmentAmendOrderAfterBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmendOrderAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited static bind(Object, View, int), which returns a plain
    // ViewDataBinding, hence the cast to this class.
    return (FragmentAmendOrderAfterBinding)bind(component, view, R.layout.fragment_amend_order_after);
  }
}
