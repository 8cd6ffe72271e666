/*
 * Declares the binding for the send-SMS-code layout: a final reference to each of its views, the
 * bindable SendSmsCodeViewModel slot, and static factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_send_sms_code, using the
 * default component when none is given. The subclass supplies setViewModel and the code that moves
 * values between the view model and the views.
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
import com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivitySendSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText edtPhoneReset;

  @NonNull
  public final EditText edtSmsCodeReset;

  @NonNull
  public final Guideline guideLineResetLeft;

  @NonNull
  public final Guideline guideLineResetRight;

  @NonNull
  public final ConstraintLayout sendSmsCodeRoot;

  @NonNull
  public final TextView tipsResetError;

  @NonNull
  public final TitleBar titleBarResetPassword;

  @NonNull
  public final TextView tvGetCodeReset;

  @Bindable
  protected SendSmsCodeViewModel mViewModel;

  /**
   * The views arrive in the order the subclass picks them out of its bindings array.
   * _localFieldCount is how many observable slots that subclass registers.
   */
  protected ActivitySendSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, EditText edtPhoneReset, EditText edtSmsCodeReset,
      Guideline guideLineResetLeft, Guideline guideLineResetRight,
      ConstraintLayout sendSmsCodeRoot, TextView tipsResetError, TitleBar titleBarResetPassword,
      TextView tvGetCodeReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtPhoneReset = edtPhoneReset;
    this.edtSmsCodeReset = edtSmsCodeReset;
    this.guideLineResetLeft = guideLineResetLeft;
    this.guideLineResetRight = guideLineResetRight;
    this.sendSmsCodeRoot = sendSmsCodeRoot;
    this.tipsResetError = tipsResetError;
    this.titleBarResetPassword = titleBarResetPassword;
    this.tvGetCodeReset = tvGetCodeReset;
  }

  /**
   * An implementation must store the view model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SendSmsCodeViewModel viewModel);

  @Nullable
  public SendSmsCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With a null root, attachToRoot has no parent
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendSmsCodeBinding>inflateInternal(inflater, R.layout.activity_send_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivitySendSmsCodeBinding>inflateInternal(inflater, R.layout.activity_send_sms_code, null, false, component);
  }

  public static ActivitySendSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_send_sms_code. The cast assumes bind returns this layout's
    // binding class.
    return (ActivitySendSmsCodeBinding)bind(component, view, R.layout.activity_send_sms_code);
  }
}
