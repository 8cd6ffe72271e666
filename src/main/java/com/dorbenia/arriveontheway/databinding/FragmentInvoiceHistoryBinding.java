/*
 * Exposes typed references to the views of the fragment_invoice_history layout together with the
 * InvoiceHistoryViewModel they display. A concrete subclass does the actual wiring: it supplies
 * the views through the protected constructor and implements setViewModel. The static inflate
 * overloads create the layout and return its binding, and bind wraps a view that was already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones that take it explicitly.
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
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHistoryViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a model is set, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected InvoiceHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored as given, after the subclass has located them in the inflated hierarchy.
   */
  protected FragmentInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, ConstraintLayout layoutEmpty, Guideline loginLeftLine,
      Guideline loginRightLine, TwinklingRefreshLayout refreshLayout, RecyclerView rvTransactions,
      ConstraintLayout topCl, TextView tvDate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.refreshLayout = refreshLayout;
    this.rvTransactions = rvTransactions;
    this.topCl = topCl;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable InvoiceHistoryViewModel viewModel);

  @Nullable
  public InvoiceHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the returned view itself.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, R.layout.fragment_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentInvoiceHistoryBinding>inflateInternal(inflater, R.layout.fragment_invoice_history, null, false, component);
  }

  public static FragmentInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_invoice_history hierarchy, since the layout id
    // selects which binding is built for it.
    return (FragmentInvoiceHistoryBinding)bind(component, view, R.layout.fragment_invoice_history);
  }
}
