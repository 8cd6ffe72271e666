/*
 * Declares the abstract binding for the fragment_amend_order_before layout. It holds 18 view
 * references that a subclass passes in through the constructor, along with the bound
 * AmendOrderBeforeViewModel. Static inflate and bind helpers create or find the binding for that
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderBeforeViewModel;

public abstract class FragmentAmendOrderBeforeBinding extends ViewDataBinding {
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
  protected AmendOrderBeforeViewModel mViewModel;

  /**
   * The view parameters are assigned in a fixed order, so a subclass must pass its array slots in
   * the same order. _localFieldCount tells the base class how many observables the subclass
   * tracks.
   */
  protected FragmentAmendOrderBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualAmount, ConstraintLayout clSendAddress, ImageView ivGroup288,
      ImageView ivPriceArrow, LinearLayoutCompat llAddress, LinearLayout llSendTime,
      LinearLayout llSendType, ConstraintLayout llSenderAddress, RelativeLayout rlTopPrice,
      TextView tvF, TextView tvJcyf, TextView tvReceiveAddress, TextView tvReceiveName,
      TextView tvRemark, TextView tvSenderAddress, TextView tvSenderName, ImageView wordReceive,
      ImageView wordSend) {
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
   * A subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AmendOrderBeforeViewModel viewModel);

  @Nullable
  public AmendOrderBeforeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentAmendOrderBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_amend_order_before, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAmendOrderBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmendOrderBeforeBinding>inflateInternal(inflater, R.layout.fragment_amend_order_before, null, false, component);
  }

  @NonNull
  public static FragmentAmendOrderBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_amend_order_before, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAmendOrderBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies the layout params.
    return ViewDataBinding.<FragmentAmendOrderBeforeBinding>inflateInternal(inflater, R.layout.fragment_amend_order_before, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmendOrderBeforeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAmendOrderBeforeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_amend_order_before and
    // casts it to this type.
    return (FragmentAmendOrderBeforeBinding)bind(component, view, R.layout.fragment_amend_order_before);
  }
}
