/*
 * Holds typed references to the views of the activity_search_order layout and to the bound
 * SearchOrderViewModel, and offers static factories that inflate or bind that layout. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_search_order. ActivitySearchOrderBindingImpl fills the view fields through the
 * protected constructor and implements setViewModel, which writes the mViewModel that getViewModel
 * reads.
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
import com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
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
  public final RecyclerView rvTopChoose;

  @NonNull
  public final RecyclerView rvTwinkling;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SearchOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivitySearchOrderBindingImpl passes 2, for hasData and searchText. Each view argument is
   * stored as given, so the caller decides which inflated view lands in which field.
   */
  protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderSearch, ImageView ivBlack, ImageView ivEmpty, ImageView ivGarbage,
      ConstraintLayout layoutEmpty, TwinklingRefreshLayout refreshLayout,
      RelativeLayout rlOrderSearch, RecyclerView rvSearchWord, RecyclerView rvTopChoose,
      RecyclerView rvTwinkling, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderSearch = etOrderSearch;
    this.ivBlack = ivBlack;
    this.ivEmpty = ivEmpty;
    this.ivGarbage = ivGarbage;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rlOrderSearch = rlOrderSearch;
    this.rvSearchWord = rvSearchWord;
    this.rvTopChoose = rvTopChoose;
    this.rvTwinkling = rvTwinkling;
    this.tvSearch = tvSearch;
  }

  /**
   * A null model is allowed: ActivitySearchOrderBindingImpl then treats hasData as false and
   * searchText as null, so layoutEmpty shows, rvTwinkling hides, and tvSearch gets a null click
   * command.
   */
  public abstract void setViewModel(@Nullable SearchOrderViewModel viewModel);

  @Nullable
  public SearchOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the inflated views.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached; the caller must add
    // binding.getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout params of the root come from the layout file alone,
    // not from any parent.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_search_order layout.
   */
  public static ActivitySearchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is this type.
    return (ActivitySearchOrderBinding)bind(component, view, R.layout.activity_search_order);
  }
}
