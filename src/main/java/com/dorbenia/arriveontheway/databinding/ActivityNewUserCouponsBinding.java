/*
 * Declares the binding for the activity_new_user_coupons layout. It exposes eight views from that
 * layout: an empty-state image and its container, two guidelines, a TwinklingRefreshLayout, two
 * RecyclerViews and a TitleBar. It also holds a bindable NewUserCouponsViewModel. The static
 * inflate and bind factories all hand R.layout.activity_new_user_coupons to ViewDataBinding, and a
 * subclass implements setViewModel.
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
import com.dorbenia.arriveontheway.viewmodels.user.NewUserCouponsViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityNewUserCouponsBinding extends ViewDataBinding {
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
  public final RecyclerView rvFindCoupons;

  @NonNull
  public final RecyclerView rvTopChoose;

  @NonNull
  public final TitleBar title;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected NewUserCouponsViewModel mViewModel;

  protected ActivityNewUserCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, ConstraintLayout layoutEmpty, Guideline leftLine,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, RecyclerView rvFindCoupons,
      RecyclerView rvTopChoose, TitleBar title) {
    // _localFieldCount goes to the superclass as the number of observable slots to track; each
    // view argument is then stored as given in the matching final field, so callers must pass the
    // views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.leftLine = leftLine;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.rvFindCoupons = rvFindCoupons;
    this.rvTopChoose = rvTopChoose;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NewUserCouponsViewModel viewModel);

  @Nullable
  public NewUserCouponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewUserCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityNewUserCouponsBinding>inflateInternal(inflater, R.layout.activity_new_user_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<ActivityNewUserCouponsBinding>inflateInternal(inflater, R.layout.activity_new_user_coupons, null, false, component);
  }

  public static ActivityNewUserCouponsBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view was inflated from
    // activity_new_user_coupons.
    return (ActivityNewUserCouponsBinding)bind(component, view, R.layout.activity_new_user_coupons);
  }
}
