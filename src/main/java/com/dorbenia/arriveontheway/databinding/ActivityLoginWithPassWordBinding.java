/*
 * Exposes the views of the activity_login_with_pass_word layout as public final fields and stores
 * the LoginWithPassWordViewModel that a concrete subclass binds to them. The inflate methods build
 * that layout, and bind wraps a view that already exists. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls into
 * ViewDataBinding. A caller then sets the model through setViewModel, and getViewModel returns it,
 * or null before that.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

public abstract class ActivityLoginWithPassWordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout aliLogin;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayoutCompat includeAgreement;

  @NonNull
  public final ImageView ivEyeClose;

  @NonNull
  public final ShapeCheckBox loginCheckBox;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final TextView loginPasswordAgreement;

  @NonNull
  public final Guideline loginPasswordBottomLine;

  @NonNull
  public final ConstraintLayout loginPasswordRoot;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TitleBar titlePasswordLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ShapeFrameLayout wechatLogin;

  /**
   * Bindable, so storing a new model can be announced as a property change; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected LoginWithPassWordViewModel mViewModel;

  /**
   * Only stores each view that the subclass has located; _localFieldCount is the number of
   * observable slots the subclass will watch.
   */
  protected ActivityLoginWithPassWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout aliLogin, ShapeButton btnLogin, EditText edtPassword,
      EditText edtPhone, LinearLayoutCompat includeAgreement, ImageView ivEyeClose,
      ShapeCheckBox loginCheckBox, Guideline loginLeftLine, TextView loginPasswordAgreement,
      Guideline loginPasswordBottomLine, ConstraintLayout loginPasswordRoot,
      Guideline loginRightLine, TextView privacyPolicy, TitleBar titlePasswordLogin,
      TextView tvForgetPassword, TextView tvToRegister, TextView userAgreement,
      ShapeFrameLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliLogin = aliLogin;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.includeAgreement = includeAgreement;
    this.ivEyeClose = ivEyeClose;
    this.loginCheckBox = loginCheckBox;
    this.loginLeftLine = loginLeftLine;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.loginPasswordBottomLine = loginPasswordBottomLine;
    this.loginPasswordRoot = loginPasswordRoot;
    this.loginRightLine = loginRightLine;
    this.privacyPolicy = privacyPolicy;
    this.titlePasswordLogin = titlePasswordLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvToRegister = tvToRegister;
    this.userAgreement = userAgreement;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind as well as store the
   * model.
   */
  public abstract void setViewModel(@Nullable LoginWithPassWordViewModel viewModel);

  @Nullable
  public LoginWithPassWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to the shared inflater; with attachToRoot false the new view is not
    // added to root, though root can still supply layout parameters.
    return ViewDataBinding.<ActivityLoginWithPassWordBinding>inflateInternal(inflater, R.layout.activity_login_with_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityLoginWithPassWordBinding>inflateInternal(inflater, R.layout.activity_login_with_pass_word, null, false, component);
  }

  public static ActivityLoginWithPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithPassWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base bind builds; the cast assumes the view
    // was inflated from R.layout.activity_login_with_pass_word.
    return (ActivityLoginWithPassWordBinding)bind(component, view, R.layout.activity_login_with_pass_word);
  }
}
