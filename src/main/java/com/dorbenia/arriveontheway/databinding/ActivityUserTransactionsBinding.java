/*
 * Declares the view references and view-model slot of the activity_user_transactions layout
 * binding, along with static factories that inflate that layout or wrap an already inflated view.
 * Each inflate and bind overload without a component argument delegates to its component variant,
 * passing DataBindingUtil.getDefaultComponent(). Those variants call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_user_transactions. setViewModel is left to a
 * subclass, which stores the model in mViewModel so that getViewModel can return it.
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
import com.dorbenia.arriveontheway.viewmodels.user.UserTransactionsViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityUserTransactionsBinding extends ViewDataBinding {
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
  public final RecyclerView rvTopChoose;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected UserTransactionsViewModel mViewModel;

  /**
   * The view arguments are stored exactly as given; the subclass passes them already cast from its
   * bindings array. _localFieldCount is the number of observables the subclass tracks.
   */
  protected ActivityUserTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, ConstraintLayout layoutEmpty, Guideline loginLeftLine,
      Guideline loginRightLine, TwinklingRefreshLayout refreshLayout, RecyclerView rvTopChoose,
      RecyclerView rvTransactions, TitleBar title, ConstraintLayout topCl, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.refreshLayout = refreshLayout;
    this.rvTopChoose = rvTopChoose;
    this.rvTransactions = rvTransactions;
    this.title = title;
    this.topCl = topCl;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable UserTransactionsViewModel viewModel);

  @Nullable
  public UserTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to
    // activity_user_transactions.
    return ViewDataBinding.<ActivityUserTransactionsBinding>inflateInternal(inflater, R.layout.activity_user_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityUserTransactionsBinding>inflateInternal(inflater, R.layout.activity_user_transactions, null, false, component);
  }

  public static ActivityUserTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_transactions.
    return (ActivityUserTransactionsBinding)bind(component, view, R.layout.activity_user_transactions);
  }
}
