/*
 * Declares typed view handles and a view-model slot for the activity_privacy_security layout, and
 * offers static factories that build them. Each inflate or bind call ends in
 * ViewDataBinding.inflateInternal or bind with that layout. The concrete subclass fills the final
 * view fields through the protected constructor and implements setViewModel. Callers read the
 * guideline, title bar and tv001 references directly and hand in a PrivacySecurityViewModel, which
 * is kept in mViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.PrivacySecurityViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityPrivacySecurityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv001;

  /**
   * Holds whatever the subclass's setViewModel last stored; it stays null until that first call,
   * and getViewModel returns that null.
   */
  @Bindable
  protected PrivacySecurityViewModel mViewModel;

  /**
   * Arguments are assigned in the listed order, so a subclass must pass the two Guideline values
   * as leftLine then rightLine; swapping them still compiles but wires each field to the other
   * view.
   */
  protected ActivityPrivacySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftLine, Guideline rightLine, TitleBar title, TextView tv001) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.title = title;
    this.tv001 = tv001;
  }

  public abstract void setViewModel(@Nullable PrivacySecurityViewModel viewModel);

  @Nullable
  public PrivacySecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the plain ones pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySecurityBinding>inflateInternal(inflater, R.layout.activity_privacy_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not added to any
    // view group.
    return ViewDataBinding.<ActivityPrivacySecurityBinding>inflateInternal(inflater, R.layout.activity_privacy_security, null, false, component);
  }

  @NonNull
  public static ActivityPrivacySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_privacy_security layout.
    return (ActivityPrivacySecurityBinding)bind(component, view, R.layout.activity_privacy_security);
  }
}
