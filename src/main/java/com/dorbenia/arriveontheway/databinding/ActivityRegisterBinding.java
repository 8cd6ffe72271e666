/*
 * Gives typed access to the views of the activity_register layout, namely edit texts, image views,
 * a check box, a button, text views and guidelines, along with a @Bindable RegisterViewModel slot.
 * All factories funnel into ViewDataBinding.inflateInternal or bind with that layout id, using the
 * default binding component unless one is given. The concrete subclass fills the final fields
 * through the protected constructor and implements setViewModel, which stores into mViewModel for
 * later reads through getViewModel.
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
import com.dorbenia.arriveontheway.viewmodels.RegisterViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor; nothing else here writes
   * them.
   */
  @NonNull
  public final Guideline bottomLineRegister;

  @NonNull
  public final ShapeButton btnRegister;

  @NonNull
  public final EditText edtRegisterPassword;

  @NonNull
  public final EditText edtRegisterPasswordConfirm;

  @NonNull
  public final EditText edtRegisterPhone;

  @NonNull
  public final EditText edtRegisterSmsCode;

  @NonNull
  public final LinearLayoutCompat includeLoginPhone;

  @NonNull
  public final ImageView ivEyeClose01;

  @NonNull
  public final ImageView ivEyeClose02;

  @NonNull
  public final Guideline leftLineRegister;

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
  public final ConstraintLayout main;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Guideline rightLineRegister;

  @NonNull
  public final TitleBar titleRegister;

  @NonNull
  public final Guideline topLineRegister;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView userAgreement;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null before that call.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Seven Guidelines and four EditTexts sit among these parameters. Because equal types can be
   * swapped silently, a subclass must pass them in exactly this order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomLineRegister, ShapeButton btnRegister, EditText edtRegisterPassword,
      EditText edtRegisterPasswordConfirm, EditText edtRegisterPhone, EditText edtRegisterSmsCode,
      LinearLayoutCompat includeLoginPhone, ImageView ivEyeClose01, ImageView ivEyeClose02,
      Guideline leftLineRegister, Guideline loginBottomLine, ShapeCheckBox loginCheckBox,
      Guideline loginLeftLine, TextView loginPasswordAgreement, Guideline loginRightLine,
      ConstraintLayout main, TextView privacyPolicy, Guideline rightLineRegister,
      TitleBar titleRegister, Guideline topLineRegister, TextView tvGetCode, TextView userAgreement) {
    // The base class receives the component, the root view and the count of observable fields the
    // subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineRegister = bottomLineRegister;
    this.btnRegister = btnRegister;
    this.edtRegisterPassword = edtRegisterPassword;
    this.edtRegisterPasswordConfirm = edtRegisterPasswordConfirm;
    this.edtRegisterPhone = edtRegisterPhone;
    this.edtRegisterSmsCode = edtRegisterSmsCode;
    this.includeLoginPhone = includeLoginPhone;
    this.ivEyeClose01 = ivEyeClose01;
    this.ivEyeClose02 = ivEyeClose02;
    this.leftLineRegister = leftLineRegister;
    this.loginBottomLine = loginBottomLine;
    this.loginCheckBox = loginCheckBox;
    this.loginLeftLine = loginLeftLine;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.loginRightLine = loginRightLine;
    this.main = main;
    this.privacyPolicy = privacyPolicy;
    this.rightLineRegister = rightLineRegister;
    this.titleRegister = titleRegister;
    this.topLineRegister = topLineRegister;
    this.tvGetCode = tvGetCode;
    this.userAgreement = userAgreement;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated path delegates with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant for callers that supply their own binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is not attached to any
    // view group.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_register layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
