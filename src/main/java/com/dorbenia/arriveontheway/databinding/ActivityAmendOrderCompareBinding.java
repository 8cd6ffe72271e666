/*
 * Declares typed references to the amend-order-compare layout's views and a slot for its
 * AmendOrderCompareViewModel, along with static factories that inflate or bind that layout. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls into ViewDataBinding with
 * R.layout.activity_amend_order_compare and casts the result to this type. getViewModel returns
 * whatever mViewModel holds, which is null until a model is set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.AmendOrderCompareViewModel;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAmendOrderCompareBinding extends ViewDataBinding {
  public final ShapeButton btnAgree;

  public final ShapeButton btnRefuse;

  public final Guideline leftLine;

  public final LinearLayoutCompat linearBottom;

  public final Guideline rightLine;

  public final TabLayout tabLayout;

  public final TitleBar title;

  public final ViewPager2 viewPager;

  @Bindable
  protected AmendOrderCompareViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; it sizes the table of observables a
   * subclass can register.
   */
  protected ActivityAmendOrderCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnAgree, ShapeButton btnRefuse, Guideline leftLine,
      LinearLayoutCompat linearBottom, Guideline rightLine, TabLayout tabLayout, TitleBar title,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.leftLine = leftLine;
    this.linearBottom = linearBottom;
    this.rightLine = rightLine;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AmendOrderCompareViewModel viewModel);

  @Nullable
  public AmendOrderCompareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAmendOrderCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendOrderCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout parameters from
    // a container and is not added to one.
    return ViewDataBinding.<ActivityAmendOrderCompareBinding>inflateInternal(inflater, R.layout.activity_amend_order_compare, null, false, component);
  }

  @NonNull
  public static ActivityAmendOrderCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendOrderCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent, and the binding still wraps
    // the inflated layout.
    return ViewDataBinding.<ActivityAmendOrderCompareBinding>inflateInternal(inflater, R.layout.activity_amend_order_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendOrderCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAmendOrderCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (ActivityAmendOrderCompareBinding)bind(component, view, R.layout.activity_amend_order_compare);
  }
}
