/*
 * Holds typed references to the views of the activity_search_travel layout and to the bound
 * SearchTravelViewModel, and offers static factories that inflate or bind that layout. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads call ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_search_travel. It has the same shape as
 * ActivitySearchOrderBinding, apart from the view model type and the absence of rvTopChoose. A
 * subclass must pass the views to the protected constructor and implement setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.SearchTravelViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySearchTravelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderSearch;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGarbage;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrderSearch;

  @NonNull
  public final RecyclerView rvSearchWord;

  @NonNull
  public final RecyclerView rvTwinkling;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SearchTravelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored as given, so the caller decides which inflated view lands in which field.
   */
  protected ActivitySearchTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOrderSearch, ImageView ivBlack, ImageView ivEmpty,
      ImageView ivGarbage, ConstraintLayout layoutEmpty, TwinklingRefreshLayout refreshLayout,
      RelativeLayout rlOrderSearch, RecyclerView rvSearchWord, RecyclerView rvTwinkling,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderSearch = etOrderSearch;
    this.ivBlack = ivBlack;
    this.ivEmpty = ivEmpty;
    this.ivGarbage = ivGarbage;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rlOrderSearch = rlOrderSearch;
    this.rvSearchWord = rvSearchWord;
    this.rvTwinkling = rvTwinkling;
    this.tvSearch = tvSearch;
  }

  /**
   * getViewModel returns only what the implementation stores in mViewModel, and null until then.
   */
  public abstract void setViewModel(@Nullable SearchTravelViewModel viewModel);

  @Nullable
  public SearchTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_travel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the inflated views.
    return ViewDataBinding.<ActivitySearchTravelBinding>inflateInternal(inflater, R.layout.activity_search_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached; the caller must add
    // binding.getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_travel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTravelBinding>inflateInternal(inflater, R.layout.activity_search_travel, null, false, component);
  }

  public static ActivitySearchTravelBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_search_travel layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is this type.
    return (ActivitySearchTravelBinding)bind(component, view, R.layout.activity_search_travel);
  }
}
