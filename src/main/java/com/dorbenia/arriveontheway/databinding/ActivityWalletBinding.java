/*
 * Abstract binding for the wallet layout. It exposes the button, container, eye icon, two
 * guidelines, title bar and three text views as final fields, together with a WalletViewModel
 * variable. Its static inflate and bind methods resolve R.layout.activity_wallet and cast the
 * result to this type, and the shorter forms supply DataBindingUtil's default component. A
 * concrete subclass passes the found views into the protected constructor and implements
 * setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.WalletViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityWalletBinding extends ViewDataBinding {

  /**
   * Held here so that getViewModel works for any subclass; subclasses write it in setViewModel.
   */
  @Bindable
  protected WalletViewModel mViewModel;
  @NonNull
  public final ShapeButton btnLogin;
  @NonNull
  public final ConstraintLayout cl01;
  @NonNull
  public final ImageView ivEyeClose;
  @NonNull
  public final Guideline loginLeftLine;
  @NonNull
  public final Guideline loginRightLine;
  @NonNull
  public final TitleBar title;
  @NonNull
  public final TextView tv001;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvMoney1;

  /**
   * Each view argument is stored unchanged in a final field, so callers must pass the views in
   * parameter order; _localFieldCount goes to the base class to size its observable registrations.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton btnLogin, ConstraintLayout cl01, ImageView ivEyeClose, Guideline loginLeftLine,
        Guideline loginRightLine, TitleBar title, TextView tv001, TextView tvMoney,
        TextView tvMoney1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cl01 = cl01;
    this.ivEyeClose = ivEyeClose;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.title = title;
    this.tv001 = tv001;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
  }

  public abstract void setViewModel(@Nullable WalletViewModel ViewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  // static methods
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return (ActivityWalletBinding)inflateInternal(inflater, R.layout.activity_wallet, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated activity_wallet view instead of inflating a new one.
    return (ActivityWalletBinding)bind(bindingComponent, view, R.layout.activity_wallet);
  }
}
