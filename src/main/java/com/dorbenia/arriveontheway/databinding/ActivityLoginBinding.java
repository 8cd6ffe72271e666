/*
 * Exposes the views of the activity_login layout as public final fields and holds the
 * LoginViewModel that a concrete subclass binds to them. The static inflate methods build the view
 * tree from R.layout.activity_login and return the binding, while bind wraps a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work through
 * ViewDataBinding. After construction a caller hands a model to setViewModel, and getViewModel
 * returns whatever mViewModel last held.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout aliLogin;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final LinearLayoutCompat includeLoginPhone;

  @NonNull
  public final Guideline loginBottomLine;

  @NonNull
  public final ShapeCheckBox loginCheckBox;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final TextView loginPasswordAgreement;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TitleBar titleCodeLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ShapeFrameLayout wechatLogin;

  /**
   * Bindable, so storing a new model can be announced as a property change; it stays null until
   * setViewModel runs, and getViewModel returns null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only stores views that the subclass has already located, in parameter order; _localFieldCount
   * tells ViewDataBinding how many observable slots the subclass will track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout aliLogin, ShapeButton btnLogin, EditText edtPhone, EditText edtSmsCode,
      LinearLayoutCompat includeLoginPhone, Guideline loginBottomLine, ShapeCheckBox loginCheckBox,
      Guideline loginLeftLine, TextView loginPasswordAgreement, Guideline loginRightLine,
      ConstraintLayout loginRoot, TextView privacyPolicy, TitleBar titleCodeLogin,
      TextView tvGetCode, TextView userAgreement, ShapeFrameLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliLogin = aliLogin;
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtSmsCode = edtSmsCode;
    this.includeLoginPhone = includeLoginPhone;
    this.loginBottomLine = loginBottomLine;
    this.loginCheckBox = loginCheckBox;
    this.loginLeftLine = loginLeftLine;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.loginRightLine = loginRightLine;
    this.loginRoot = loginRoot;
    this.privacyPolicy = privacyPolicy;
    this.titleCodeLogin = titleCodeLogin;
    this.tvGetCode = tvGetCode;
    this.userAgreement = userAgreement;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Abstract so the subclass can also mark the binding dirty and schedule a rebind when it stores
   * the model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, though root can still supply its
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base bind builds; the cast assumes the view
    // really came from R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
