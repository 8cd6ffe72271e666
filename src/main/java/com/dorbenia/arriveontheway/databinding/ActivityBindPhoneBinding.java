/*
 * Holds typed references to the views of the activity_bind_phone layout and to the
 * BindPhoneViewModel they bind to. The views are two EditTexts, two TextViews, a ShapeButton, a
 * TitleBar, three Guidelines and the root ConstraintLayout. Instances come from the static inflate
 * and bind methods. ActivityBindPhoneBindingImpl fills the fields through the protected
 * constructor and implements setViewModel, which stores the view model and schedules the view
 * updates.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * The three Guidelines only position other views and carry no binding expressions. That is why
   * the Impl maps them through sViewsWithIds rather than binding them.
   */
  @NonNull
  public final Guideline bindBottomLine;

  @NonNull
  public final Guideline bindLeftLine;

  @NonNull
  public final ConstraintLayout bindMobileRoot;

  @NonNull
  public final Guideline bindRightLine;

  @NonNull
  public final ShapeButton btnBindLogin;

  @NonNull
  public final EditText edtBindPhone;

  @NonNull
  public final EditText edtBindSmsCode;

  @NonNull
  public final TextView tipsBindError;

  @NonNull
  public final TitleBar titleBindLogin;

  @NonNull
  public final TextView tvBindGetCode;

  /**
   * Written by ActivityBindPhoneBindingImpl.setViewModel before it flags and schedules a rebind.
   * Stays null until then, and every read in the Impl checks for null.
   */
  @Bindable
  protected BindPhoneViewModel mViewModel;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bindBottomLine, Guideline bindLeftLine, ConstraintLayout bindMobileRoot,
      Guideline bindRightLine, ShapeButton btnBindLogin, EditText edtBindPhone,
      EditText edtBindSmsCode, TextView tipsBindError, TitleBar titleBindLogin,
      TextView tvBindGetCode) {
    // The Impl passes 5 here, one slot for each observable it registers from the view model.
    super(_bindingComponent, _root, _localFieldCount);
    // The order must match the parameter list. The Impl passes bindings[7], [5] and [6] for the
    // three Guidelines, and swapping them would compile unnoticed.
    this.bindBottomLine = bindBottomLine;
    this.bindLeftLine = bindLeftLine;
    this.bindMobileRoot = bindMobileRoot;
    this.bindRightLine = bindRightLine;
    this.btnBindLogin = btnBindLogin;
    this.edtBindPhone = edtBindPhone;
    this.edtBindSmsCode = edtBindSmsCode;
    this.tipsBindError = tipsBindError;
    this.titleBindLogin = titleBindLogin;
    this.tvBindGetCode = tvBindGetCode;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that names
    // activity_bind_phone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_bind_phone; the deprecated overload casts the
    // runtime's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
