/*
 * Declares the binding for the activity_cancel_account layout. It holds final references to six of
 * that layout's views and a bindable CancelAccountViewModel slot. The inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_cancel_account and
 * fall back to the default component. A subclass supplies the looked-up views and implements
 * setViewModel, which writes the field that getViewModel returns.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.CancelAccountViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLinear;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView text001;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel; read through getViewModel.
   */
  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * The views arrive already looked up, and _localFieldCount is the number of observable fields
   * the subclass may register.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLinear, Guideline leftLine, Guideline rightLine, TextView text001,
      TitleBar title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.text001 = text001;
    this.title = title;
    this.webView = webView;
  }

  /**
   * The implementation stores the model and requests a rebind of the click handlers.
   */
  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view
    // itself.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cancel_account.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
