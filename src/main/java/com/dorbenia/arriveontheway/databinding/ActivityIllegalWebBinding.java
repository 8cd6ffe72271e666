/*
 * Gives typed access to the WebView and TitleBar of the activity_illegal_web layout and holds a
 * WebViewModel variable for a subclass to bind. The static inflate and bind methods either inflate
 * the layout or wrap an existing view, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.web.WebViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityIllegalWebBinding extends ViewDataBinding {
  public final WebView illegalWeb;

  public final TitleBar title;

  /**
   * Read back by getViewModel; assigning it is left to a subclass's setViewModel.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * The views arrive already looked up and are stored once as final fields.
   */
  protected ActivityIllegalWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView illegalWeb, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illegalWeb = illegalWeb;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true.
   */
  @NonNull
  public static ActivityIllegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIllegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIllegalWebBinding>inflateInternal(inflater, R.layout.activity_illegal_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIllegalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityIllegalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIllegalWebBinding>inflateInternal(inflater, R.layout.activity_illegal_web, null, false, component);
  }

  @NonNull
  public static ActivityIllegalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ActivityIllegalWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIllegalWebBinding)bind(component, view, R.layout.activity_illegal_web);
  }
}
