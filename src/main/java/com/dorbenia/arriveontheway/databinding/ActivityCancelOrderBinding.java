/*
 * Holds typed references to the views of the activity_cancel_order layout and a slot for a
 * CancelOrderViewModel, and provides the static ways to inflate or bind that layout. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload asks ViewDataBinding for the binding of
 * R.layout.activity_cancel_order. The view fields are set once in the constructor, while the model
 * is stored by the subclass's setViewModel and read back through getViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract because setViewModel and the rebinding logic for this layout live in a concrete
 * subclass created by the data binding runtime; callers only hold this type.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and NonNull, so the subclass must hand in a real
   * view for each one; none is looked up again later.
   */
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
  public final TextView textTitle;

  @NonNull
  public final TitleBar title;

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
  public final TextView tvYhje;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is; Bindable gives the
   * variable a property id for change notifications.
   */
  @Bindable
  protected CancelOrderViewModel mViewModel;

  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualAmount, ConstraintLayout bottomLayout, ShapeButton btn01, ShapeButton btn02,
      ImageView ivPriceArrow, ConstraintLayout llSenderAddress, Guideline loginLeftLine,
      Guideline loginRightLine, NestedScrollView nestedScroll, RelativeLayout rlTopPrice,
      TextView textTitle, TitleBar title, TextView tvJcyf, TextView tvMore,
      TextView tvReceiveAddress, TextView tvReceiveName, TextView tvRemark,
      TextView tvSenderAddress, TextView tvSenderName, TextView tvYhje, ImageView wordReceive,
      ImageView wordSend) {
    // The parent receives the root view and how many observable fields the subclass will watch
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmount = actualAmount;
    this.bottomLayout = bottomLayout;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.ivPriceArrow = ivPriceArrow;
    this.llSenderAddress = llSenderAddress;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.nestedScroll = nestedScroll;
    this.rlTopPrice = rlTopPrice;
    this.textTitle = textTitle;
    this.title = title;
    this.tvJcyf = tvJcyf;
    this.tvMore = tvMore;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvRemark = tvRemark;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvYhje = tvYhje;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the deprecated two-argument overload, so the layout
    // is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with a root and attachToRoot false,
    // LayoutInflater still applies the parent's layout params but leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the sibling below; the explicit generic argument types the
    // binding returned for this layout.
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from activity_cancel_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast, and receives the
    // layout id so the runtime can match the view to this binding.
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
