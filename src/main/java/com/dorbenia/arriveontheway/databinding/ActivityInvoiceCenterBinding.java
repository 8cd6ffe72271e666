/*
 * Declares the typed binding for R.layout.activity_invoice_center. It exposes a TitleBar, a
 * TabLayout, a ViewPager2 and two Guidelines as final fields, each set once by a subclass
 * constructor, plus a bindable view model. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.InvoiceCenterViewModel;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public abstract class ActivityInvoiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever the last setViewModel call stored. It is null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected InvoiceCenterViewModel mViewModel;

  protected ActivityInvoiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftLine, Guideline rightLine, TabLayout tabLayout, TitleBar title,
      ViewPager2 viewPager) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass for this layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tabLayout = tabLayout;
    this.title = title;
    // The fields are assigned after super, so they can stay final. The two Guideline parameters
    // share a type, so swapping them would still compile but would bind the wrong guides.
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable InvoiceCenterViewModel viewModel);

  @Nullable
  public InvoiceCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the new tree is not added to it.
    return ViewDataBinding.<ActivityInvoiceCenterBinding>inflateInternal(inflater, R.layout.activity_invoice_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityInvoiceCenterBinding>inflateInternal(inflater, R.layout.activity_invoice_center, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of an activity_invoice_center
    // layout.
    return (ActivityInvoiceCenterBinding)bind(component, view, R.layout.activity_invoice_center);
  }
}
