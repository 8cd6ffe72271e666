/*
 * Abstract data-binding class for the activity_system_massages layout. It exposes the layout's
 * views as final fields, assigned once by the constructor, and holds the bindable view model that
 * the subclass's setViewModel stores. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The public overloads pass
 * DataBindingUtil's default component, and the deprecated ones take an explicit one.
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
import com.dorbenia.arriveontheway.viewmodels.chat.SystemMassagesViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySystemMassagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TitleBar title;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it is null until a
   * model is set or after null is passed in.
   */
  @Bindable
  protected SystemMassagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass listens to;
   * ActivitySystemMassagesBindingImpl passes 1, for the view model's hasData flag.
   */
  protected ActivitySystemMassagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, ConstraintLayout layoutEmpty, Guideline leftLine, RecyclerView recycler,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.leftLine = leftLine;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SystemMassagesViewModel viewModel);

  @Nullable
  public SystemMassagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemMassagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMassagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMassagesBinding>inflateInternal(inflater, R.layout.activity_system_massages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMassagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMassagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivitySystemMassagesBinding>inflateInternal(inflater, R.layout.activity_system_massages, null, false, component);
  }

  public static ActivitySystemMassagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMassagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the layout id selecting this binding class.
    return (ActivitySystemMassagesBinding)bind(component, view, R.layout.activity_system_massages);
  }
}
