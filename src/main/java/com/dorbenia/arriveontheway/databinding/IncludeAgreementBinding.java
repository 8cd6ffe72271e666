/*
 * Data binding class for the include_agreement layout. It exposes the LinearLayoutCompat root
 * llcShake, the ShapeCheckBox and three text views, plus a bindable LoginViewModel slot. Instances
 * come from the inflate overloads, which inflate the layout, or from bind, which wraps an existing
 * view; overloads without a component argument use DataBindingUtil.getDefaultComponent and
 * delegate. The class is abstract, and IncludeAgreementBindingImpl supplies setViewModel and the
 * rebinding logic.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel;
import com.hjq.shape.view.ShapeCheckBox;

public abstract class IncludeAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcShake;

  @NonNull
  public final ShapeCheckBox loginCheckBox;

  @NonNull
  public final TextView loginPasswordAgreement;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view parameters follow field order: llcShake, loginCheckBox, loginPasswordAgreement,
   * privacyPolicy, userAgreement. Three of them are TextViews, so a swapped order still compiles.
   */
  protected IncludeAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llcShake, ShapeCheckBox loginCheckBox, TextView loginPasswordAgreement,
      TextView privacyPolicy, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcShake = llcShake;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root may be
    // null.
    return ViewDataBinding.<IncludeAgreementBinding>inflateInternal(inflater, R.layout.include_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, so the caller adds getRoot() to a container.
    return ViewDataBinding.<IncludeAgreementBinding>inflateInternal(inflater, R.layout.include_agreement, null, false, component);
  }

  public static IncludeAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for include_agreement, and the cast
    // assumes view came from that layout.
    return (IncludeAgreementBinding)bind(component, view, R.layout.include_agreement);
  }
}
