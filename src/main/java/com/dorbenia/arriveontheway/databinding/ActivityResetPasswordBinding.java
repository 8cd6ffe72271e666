/*
 * Declares the view references and view model slot for the reset-password layout, plus static
 * factories that inflate or bind R.layout.activity_reset_password. The constructor fills the final
 * view fields once. A concrete subclass supplies setViewModel and the binding logic. Each inflate
 * or bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the overload that takes one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnResetPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtNewPasswordAgain;

  @NonNull
  public final Guideline guideLineResetLeft;

  @NonNull
  public final Guideline guideLineResetRight;

  @NonNull
  public final ImageView ivEyeClose;

  @NonNull
  public final ImageView ivEyeClose02;

  @NonNull
  public final ConstraintLayout resetPasswordRoot;

  @NonNull
  public final TextView tipsResetError;

  @NonNull
  public final TitleBar titleBarResetPassword;

  /**
   * Starts as null; getViewModel returns it as is until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * may register. Each view argument is stored unchanged in its final field.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnResetPassword, EditText edtNewPassword, EditText edtNewPasswordAgain,
      Guideline guideLineResetLeft, Guideline guideLineResetRight, ImageView ivEyeClose,
      ImageView ivEyeClose02, ConstraintLayout resetPasswordRoot, TextView tipsResetError,
      TitleBar titleBarResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordAgain = edtNewPasswordAgain;
    this.guideLineResetLeft = guideLineResetLeft;
    this.guideLineResetRight = guideLineResetRight;
    this.ivEyeClose = ivEyeClose;
    this.ivEyeClose02 = ivEyeClose02;
    this.resetPasswordRoot = resetPasswordRoot;
    this.tipsResetError = tipsResetError;
    this.titleBarResetPassword = titleBarResetPassword;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of activity_reset_password, because bind looks up the
   * binding type from that layout id.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
