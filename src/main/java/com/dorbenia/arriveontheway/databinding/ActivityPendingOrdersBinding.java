/*
 * Holds typed references to the views of the activity_pending_orders layout, plus a
 * PendingOrdersViewModel slot, and provides the factory methods that create such a binding. The
 * inflate overloads without a component fill in DataBindingUtil's default component and pass
 * through to the deprecated overloads, which build the tree with inflateInternal; bind does the
 * same for a view that already exists. The constructor only stores the views it is given, and
 * setViewModel is left to a subclass that decides how the view model reaches the views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityPendingOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final Barrier barrierNotification;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeButton btn01;

  @NonNull
  public final ShapeButton btn02;

  @NonNull
  public final ConstraintLayout cccccc;

  @NonNull
  public final ConstraintLayout clLayoutPay;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGroup288;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivWaringFF;

  @NonNull
  public final ImageView ivWord001;

  @NonNull
  public final ImageView ivWord002;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llGoods;

  @NonNull
  public final ConstraintLayout llSenderAddress;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rlTopPrice;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvJcyf;

  @NonNull
  public final TextView tvMore;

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
  public final TextView tvYhje;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  @Bindable
  protected PendingOrdersViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * Each view argument is stored in the field with the same name, so callers must pass the views
   * in exactly this order.
   */
  protected ActivityPendingOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualAmount, Barrier barrierNotification, ConstraintLayout bottomLayout,
      ShapeButton btn01, ShapeButton btn02, ConstraintLayout cccccc, ConstraintLayout clLayoutPay,
      ImageView ivCheck, ImageView ivGroup288, ImageView ivPriceArrow, ImageView ivWaringFF,
      ImageView ivWord001, ImageView ivWord002, Guideline leftLine,
      LinearLayoutCompat llAddress, LinearLayoutCompat llGoods,
      ConstraintLayout llSenderAddress, NestedScrollView nestedScroll, Guideline rightLine,
      RelativeLayout rlTopPrice, TitleBar title, TextView tvF, TextView tvJcyf, TextView tvMore,
      ShapeTextView tvPay, TextView tvReceiveAddress, TextView tvReceiveName, TextView tvRemark,
      TextView tvSenderAddress, TextView tvSenderName, TextView tvYhje, ImageView wordReceive,
      ImageView wordSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.barrierNotification = barrierNotification;
    this.bottomLayout = bottomLayout;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.cccccc = cccccc;
    this.clLayoutPay = clLayoutPay;
    this.ivCheck = ivCheck;
    this.ivGroup288 = ivGroup288;
    this.ivPriceArrow = ivPriceArrow;
    this.ivWaringFF = ivWaringFF;
    this.ivWord001 = ivWord001;
    this.ivWord002 = ivWord002;
    this.leftLine = leftLine;
    this.llAddress = llAddress;
    this.llGoods = llGoods;
    this.llSenderAddress = llSenderAddress;
    this.nestedScroll = nestedScroll;
    this.rightLine = rightLine;
    this.rlTopPrice = rlTopPrice;
    this.title = title;
    this.tvF = tvF;
    this.tvJcyf = tvJcyf;
    this.tvMore = tvMore;
    this.tvPay = tvPay;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvYhje = tvYhje;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Abstract, so the subclass can store the view model and schedule a rebind; getViewModel returns
   * what was last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable PendingOrdersViewModel viewModel);

  @Nullable
  public PendingOrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a new view tree with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object, which inflateInternal uses as the data-binding
   * component for the new tree.
   */
  @NonNull
  @Deprecated
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrdersBinding>inflateInternal(inflater, R.layout.activity_pending_orders, null, false, component);
  }

  /**
   * With a parent given, the root's layout params come from root; attachToRoot true also adds the
   * new tree to it.
   */
  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrdersBinding>inflateInternal(inflater, R.layout.activity_pending_orders, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_pending_orders; the component-taking overload casts
   * the base bind result to this type.
   */
  public static ActivityPendingOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the one the view was inflated from.
    return (ActivityPendingOrdersBinding)bind(component, view, R.layout.activity_pending_orders);
  }
}
