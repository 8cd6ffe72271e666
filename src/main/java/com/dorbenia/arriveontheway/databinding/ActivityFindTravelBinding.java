/*
 * Holds typed references to the views of the activity_find_travel layout and to a
 * FindTravelViewModel, and offers static factories that inflate that layout or attach to a view
 * that already exists. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding, which returns the concrete binding. The
 * view fields are final and set once by the constructor, while the view model is stored in
 * mViewModel by the subclass's setViewModel.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.FindTravelViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityFindTravelBinding extends ViewDataBinding {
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
  public final RecyclerView rvFindTravel;

  @NonNull
  public final RecyclerView rvTopChoose;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvFind01;

  @Bindable
  protected FindTravelViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and keeps them in the final fields;
   * _localFieldCount tells ViewDataBinding how many observable fields the binding may register.
   */
  protected ActivityFindTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView ivFind01, ConstraintLayout layoutEmpty, Guideline leftLine,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, RecyclerView rvFindTravel,
      RecyclerView rvTopChoose, TitleBar title, TextView tvFind01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.ivFind01 = ivFind01;
    this.layoutEmpty = layoutEmpty;
    this.leftLine = leftLine;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.rvFindTravel = rvFindTravel;
    this.rvTopChoose = rvTopChoose;
    this.title = title;
    this.tvFind01 = tvFind01;
  }

  /**
   * Abstract so the concrete binding decides which dirty flags a new view model sets and when a
   * rebind is requested.
   */
  public abstract void setViewModel(@Nullable FindTravelViewModel viewModel);

  @Nullable
  public FindTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated layout is added to
    // root as a child.
    return ViewDataBinding.<ActivityFindTravelBinding>inflateInternal(inflater, R.layout.activity_find_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityFindTravelBinding>inflateInternal(inflater, R.layout.activity_find_travel, null, false, component);
  }

  public static ActivityFindTravelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to create, so the cast holds
    // only if view is the root of an activity_find_travel layout.
    return (ActivityFindTravelBinding)bind(component, view, R.layout.activity_find_travel);
  }
}
