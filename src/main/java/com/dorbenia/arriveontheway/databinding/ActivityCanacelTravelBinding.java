/*
 * Declares the binding for the activity_canacel_travel layout. It holds final references to nine
 * of that layout's views and a bindable CancelTravelViewModel slot. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_canacel_travel, and use DataBindingUtil's default component when none is
 * given. A subclass passes in the looked-up views through the constructor and implements
 * setViewModel, which writes the protected field that getViewModel returns.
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
import com.dorbenia.arriveontheway.viewmodels.travel.CancelTravelViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityCanacelTravelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppeal;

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

  @Bindable
  protected CancelTravelViewModel mViewModel;

  /**
   * The views arrive already looked up, and _localFieldCount tells the base class how many
   * observable fields the subclass may register.
   */
  protected ActivityCanacelTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppeal, EditText etDescription, Guideline loginLeftLine,
      Guideline loginRightLine, RelativeLayout rlDescription, RelativeLayout rlText,
      TitleBar title, TextView tvCancelReason, TextView tvDescription) {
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
   * The implementation stores the model, marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CancelTravelViewModel viewModel);

  @Nullable
  public CancelTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCanacelTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCanacelTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCanacelTravelBinding>inflateInternal(inflater, R.layout.activity_canacel_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCanacelTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCanacelTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCanacelTravelBinding>inflateInternal(inflater, R.layout.activity_canacel_travel, null, false, component);
  }

  public static ActivityCanacelTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCanacelTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_canacel_travel.
    return (ActivityCanacelTravelBinding)bind(component, view, R.layout.activity_canacel_travel);
  }
}
