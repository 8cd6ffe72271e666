/*
 * Exposes the views of the change-phone screen layout as typed fields. Callers create the binding
 * either by inflating that layout or by binding a view that is already inflated. Each inflate and
 * bind overload without a component argument fills in the default binding component and forwards
 * to the deprecated overload that takes one, which passes the layout id to the data binding
 * library. ActivityChangePhoneBindingImpl supplies setViewModel, and the view model reference it
 * writes lives in mViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Marked bindable so observers of this binding can be told when it is replaced. It stays null
   * until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The view arguments
   * arrive already cast from the layout's bindings array.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnLogin, EditText edtPhone, EditText edtSmsCode, Guideline leftLine,
      Guideline rightLine, TitleBar title, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtSmsCode = edtSmsCode;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.title = title;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
