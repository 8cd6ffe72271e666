/*
 * Gives typed access to the views of the activity_use_coupons layout, along with the
 * UseCouponsViewModel bound to them. Those views are the refresh layout, the coupon RecyclerView,
 * the bottom bar with its order button, the title bar and two guidelines. Static inflate and bind
 * methods either create a binding for that layout or attach one to a view that already exists.
 * Overloads without a component argument forward to the deprecated ones using DataBindingUtil's
 * default component. The concrete subclass implements setViewModel, and getViewModel returns the
 * stored mViewModel, which is null until one is set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.UseCouponsViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityUseCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TitleBar title;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. When it is null, the
   * subclass binds null text and a null command.
   */
  @Bindable
  protected UseCouponsViewModel mViewModel;

  protected ActivityUseCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, TextView btnOrder, Guideline leftLine,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, RecyclerView rvCoupons,
      TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnOrder = btnOrder;
    this.leftLine = leftLine;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.rvCoupons = rvCoupons;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UseCouponsViewModel viewModel);

  @Nullable
  public UseCouponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityUseCouponsBinding>inflateInternal(inflater, R.layout.activity_use_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityUseCouponsBinding>inflateInternal(inflater, R.layout.activity_use_coupons, null, false, component);
  }

  public static ActivityUseCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_use_coupons hierarchy inflated earlier, and casts
    // the base class's result to this type.
    return (ActivityUseCouponsBinding)bind(component, view, R.layout.activity_use_coupons);
  }
}
