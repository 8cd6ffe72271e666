/*
 * Gives typed access to the views of activity_cancel_order_reason, such as the description
 * EditText and the reason TextView, and keeps a slot for a CancelOrderReasonViewModel. It also
 * supplies static inflate and bind methods for that layout. Overloads without a component use
 * DataBindingUtil's default and then call inflateInternal or the inherited bind with
 * R.layout.activity_cancel_order_reason. ActivityCancelOrderReasonBindingImpl is the concrete
 * subclass: it fills these fields through this constructor and implements setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityCancelOrderReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppeal;

  /**
   * The only editable view here; the subclass copies its text into the model's editDescription
   * field and writes that field back into it.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvDescription;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * reading it before then yields null.
   */
  @Bindable
  protected CancelOrderReasonViewModel mViewModel;

  protected ActivityCancelOrderReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAppeal, EditText etDescription,
      Guideline loginLeftLine, Guideline loginRightLine, RelativeLayout rlDescription,
      RelativeLayout rlText, TitleBar title, TextView tvCancelReason, TextView tvDescription) {
    // Runs before the fields are assigned; the subclass passes views it has already taken out of
    // its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppeal = clAppeal;
    this.etDescription = etDescription;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.rlDescription = rlDescription;
    this.rlText = rlText;
    this.title = title;
    this.tvCancelReason = tvCancelReason;
    this.tvDescription = tvDescription;
  }

  /**
   * Accepts null, in which case every value the subclass derives from the model comes out null or
   * false on the next rebind.
   */
  public abstract void setViewModel(@Nullable CancelOrderReasonViewModel viewModel);

  @Nullable
  public CancelOrderReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through to LayoutInflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityCancelOrderReasonBinding>inflateInternal(inflater, R.layout.activity_cancel_order_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderReasonBinding>inflateInternal(inflater, R.layout.activity_cancel_order_reason, null, false, component);
  }

  @NonNull
  public static ActivityCancelOrderReasonBinding bind(@NonNull View view) {
    // For a view that is already inflated from activity_cancel_order_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (ActivityCancelOrderReasonBinding)bind(component, view, R.layout.activity_cancel_order_reason);
  }
}
