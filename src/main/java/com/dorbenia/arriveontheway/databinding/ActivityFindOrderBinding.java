/*
 * Holds the typed views of the activity_find_order layout: ten public final view fields, a
 * bindable FindOrderViewModel slot, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.activity_find_order, which
 * decides the binding returned. Callers inflate or bind first and then call setViewModel, whose
 * implementation stores the model and schedules a rebind.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorbenia.arriveontheway.viewmodels.travel.FindOrderViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityFindOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivFind01;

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
  public final RecyclerView rvTopChoose;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvFind01;

  /**
   * The subclass reads this model during binding. It stays null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected FindOrderViewModel mViewModel;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observables the
   * base class may listen to; the implementation passes 1.
   */
  protected ActivityFindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView ivFind01, ConstraintLayout layoutEmpty, Guideline leftLine,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, RecyclerView rvFindOrder,
      RecyclerView rvTopChoose, TitleBar title, TextView tvFind01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.ivFind01 = ivFind01;
    this.layoutEmpty = layoutEmpty;
    this.leftLine = leftLine;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.rvFindOrder = rvFindOrder;
    this.rvTopChoose = rvTopChoose;
    this.title = title;
    this.tvFind01 = tvFind01;
  }

  /**
   * Abstract so the implementation can mark dirty flags and request a rebind besides storing the
   * model.
   */
  public abstract void setViewModel(@Nullable FindOrderViewModel viewModel);

  @Nullable
  public FindOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component for the attach-aware inflate.
   */
  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityFindOrderBinding>inflateInternal(inflater, R.layout.activity_find_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching. The caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityFindOrderBinding>inflateInternal(inflater, R.layout.activity_find_order, null, false, component);
  }

  /**
   * Wraps an already-inflated activity_find_order view, using the default component.
   */
  public static ActivityFindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFindOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_find_order, the id the base
    // bind call uses to choose the binding.
    return (ActivityFindOrderBinding)bind(component, view, R.layout.activity_find_order);
  }
}
