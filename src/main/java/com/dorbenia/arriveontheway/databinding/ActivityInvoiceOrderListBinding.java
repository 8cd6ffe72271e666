/*
 * Typed binding for R.layout.activity_invoice_order_list. It exposes a TitleBar, a RecyclerView
 * and two Guidelines as final fields, plus a bindable view model field. The static factories
 * inflate or bind that layout through ViewDataBinding and cast the result to this type. The
 * concrete subclass fills the fields and implements setViewModel. Overloads without a component
 * fall back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceOrderListViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityInvoiceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TitleBar title;

  /**
   * Set only through setViewModel and read back by getViewModel. It stays null until a model is
   * supplied.
   */
  @Bindable
  protected InvoiceOrderListViewModel mViewModel;

  protected ActivityInvoiceOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline leftLine, RecyclerView recycler, Guideline rightLine,
      TitleBar title) {
    // Each view must arrive under its own parameter name. leftLine and rightLine share a type, so
    // a swapped pair still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.recycler = recycler;
    this.rightLine = rightLine;
    this.title = title;
  }

  /**
   * The subclass for this layout only stores the model; it neither notifies listeners nor requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceOrderListViewModel viewModel);

  @Nullable
  public InvoiceOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceOrderListBinding>inflateInternal(inflater, R.layout.activity_invoice_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree whose root has no container layout params.
    return ViewDataBinding.<ActivityInvoiceOrderListBinding>inflateInternal(inflater, R.layout.activity_invoice_order_list, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_invoice_order_list layout.
    return (ActivityInvoiceOrderListBinding)bind(component, view, R.layout.activity_invoice_order_list);
  }
}
