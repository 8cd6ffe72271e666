/*
 * Holds typed references to the views of the activity_pending_payment layout and a
 * PendingPaymentViewModel slot, and offers ways to create the binding. A caller either inflates
 * the layout through one of the inflate overloads, which end in inflateInternal with the default
 * or a given component, or wraps an existing view through bind. Views are fixed at construction,
 * and setViewModel is left to a subclass that applies the view model to them.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.PendingPaymentViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * The view fields are public and final, assigned once by the constructor, so code holding the
 * binding reads the views directly instead of looking them up by id.
 */
public abstract class ActivityPendingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeButton btn01;

  @NonNull
  public final ShapeButton btn02;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final ConstraintLayout llSenderAddress;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlTopPrice;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView titleText01;

  @NonNull
  public final TextView titleText02;

  @NonNull
  public final TextView titleText03;

  @NonNull
  public final TextView tvJcyf;

  @NonNull
  public final TextView tvMore;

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
  protected PendingPaymentViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the views are
   * stored in argument order, so swapping two arguments of the same type would silently swap those
   * fields.
   */
  protected ActivityPendingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualAmount, ConstraintLayout bottomLayout, ShapeButton btn01, ShapeButton btn02,
      ImageView ivPriceArrow, LinearLayoutCompat llAddress, ConstraintLayout llSenderAddress,
      Guideline loginLeftLine, Guideline loginRightLine, NestedScrollView nestedScroll,
      RelativeLayout rlTopPrice, TitleBar title, TextView titleText01, TextView titleText02,
      TextView titleText03, TextView tvJcyf, TextView tvMore, TextView tvReceiveAddress,
      TextView tvReceiveName, TextView tvRemark, TextView tvSenderAddress, TextView tvSenderName,
      ImageView wordReceive, ImageView wordSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.bottomLayout = bottomLayout;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.ivPriceArrow = ivPriceArrow;
    this.llAddress = llAddress;
    this.llSenderAddress = llSenderAddress;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.nestedScroll = nestedScroll;
    this.rlTopPrice = rlTopPrice;
    this.title = title;
    this.titleText01 = titleText01;
    this.titleText02 = titleText02;
    this.titleText03 = titleText03;
    this.tvJcyf = tvJcyf;
    this.tvMore = tvMore;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Abstract, so the subclass can keep the view model and trigger a rebind; until it is called,
   * getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable PendingPaymentViewModel viewModel);

  @Nullable
  public PendingPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached tree (no parent, not attached) with the default component.
   */
  @NonNull
  public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object and passes it to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingPaymentBinding>inflateInternal(inflater, R.layout.activity_pending_payment, null, false, component);
  }

  /**
   * When root is given it provides the layout params, and attachToRoot true also adds the new tree
   * to it.
   */
  @NonNull
  public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingPaymentBinding>inflateInternal(inflater, R.layout.activity_pending_payment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_pending_payment, using the default component.
   */
  public static ActivityPendingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the view has to come from the
    // activity_pending_payment layout.
    return (ActivityPendingPaymentBinding)bind(component, view, R.layout.activity_pending_payment);
  }
}
