/*
 * Declares the complaint screen's binding, which exposes twelve views of the activity_complaint
 * layout as final fields and holds a bindable ComplaintViewModel. The protected constructor takes
 * those views in a fixed order, so a concrete binding must pass them in parameter order. The
 * static factories inflate or bind the layout, using DataBindingUtil's default component when none
 * is given, and setViewModel is left abstract.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.ComplaintViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAppeal;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final EditText etDescription;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final RecyclerView rvPhotosAppeal;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReasonType;

  /**
   * Stays null until setViewModel runs in the concrete binding; getViewModel returns it as stored.
   */
  @Bindable
  protected ComplaintViewModel mViewModel;

  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnAppeal, ConstraintLayout clAppeal, EditText etDescription,
      Guideline loginLeftLine, Guideline loginRightLine, RelativeLayout rlDescription,
      LinearLayout rlText, RecyclerView rvPhotosAppeal, TitleBar title, TextView tvComplaintType,
      TextView tvDescription, TextView tvReasonType) {
    // The parent stores the root and the number of observable fields; each view is then kept for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppeal = btnAppeal;
    this.clAppeal = clAppeal;
    this.etDescription = etDescription;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.rlDescription = rlDescription;
    this.rlText = rlText;
    this.rvPhotosAppeal = rvPhotosAppeal;
    this.title = title;
    this.tvComplaintType = tvComplaintType;
    this.tvDescription = tvDescription;
    this.tvReasonType = tvReasonType;
  }

  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

  @Nullable
  public ComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the activity_complaint layout id decides which binding the
    // library returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent, if any, supplies only layout parameters.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the root of activity_complaint.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
