/*
 * Declares the common web screen's binding: a WebView, a ProgressBar and a title bar as final
 * fields, a bindable CommonWebViewModel, and static factories that inflate or bind the
 * activity_common_web layout, using DataBindingUtil's default component when none is given.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.web.CommonWebViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView commonWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar title;

  /**
   * Null until the concrete binding's setViewModel stores one; getViewModel returns it as stored.
   */
  @Bindable
  protected CommonWebViewModel mViewModel;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView commonWeb, ProgressBar progressBar, TitleBar title) {
    // The parent receives the root and the number of observable fields; the views are then stored
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWeb = commonWeb;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);

  @Nullable
  public CommonWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the parent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_common_web.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
