/*
 * Declares typed handles for the views of the complaint order list layout and a slot for its view
 * model, plus static factories that inflate that layout or bind an already inflated view. Callers
 * get an instance from inflate or bind, then call setViewModel; the concrete subclass stores the
 * model in mViewModel, which getViewModel returns. The three-argument inflate, the one-argument
 * inflate and the one-argument bind each forward to a deprecated overload, passing the default
 * binding component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.ComplaintOrderListViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityComplaintOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RecyclerView rvFindOrder;

  @NonNull
  public final TitleBar title;

  /**
   * Holds the model last passed to setViewModel; the subclass assigns it, and it stays null until
   * then.
   */
  @Bindable
  protected ComplaintOrderListViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount tells
   * the base class how many observable fields the subclass watches.
   */
  protected ActivityComplaintOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ConstraintLayout layoutEmpty, Guideline leftLine,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, RecyclerView rvFindOrder,
      TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.leftLine = leftLine;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.rvFindOrder = rvFindOrder;
    this.title = title;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so callers
   * should set the model after inflating.
   */
  public abstract void setViewModel(@Nullable ComplaintOrderListViewModel viewModel);

  @Nullable
  public ComplaintOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the one fixed layout resource and casts the result to this type, whatever
    // component is passed.
    return ViewDataBinding.<ActivityComplaintOrderListBinding>inflateInternal(inflater, R.layout.activity_complaint_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, for the caller to
    // attach later.
    return ViewDataBinding.<ActivityComplaintOrderListBinding>inflateInternal(inflater, R.layout.activity_complaint_order_list, null, false, component);
  }

  public static ActivityComplaintOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base method returns the general binding type for the given
    // layout id.
    return (ActivityComplaintOrderListBinding)bind(component, view, R.layout.activity_complaint_order_list);
  }
}
