/*
 * Declares the typed view handles and the view-model slot for the contacts complaint layout, plus
 * the static ways to get an instance. An instance comes from inflating activity_complaint_contacts
 * or from binding a view that is already inflated. Every factory funnels into ViewDataBinding's
 * inflateInternal or bind with that layout id. Overloads without a component argument use
 * DataBindingUtil's default component, and the concrete subclass fills the final view fields
 * through the constructor and implements setViewModel.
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
import com.dorbenia.arriveontheway.viewmodels.chat.ComplaintContactsViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

public abstract class ActivityComplaintContactsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSubmit;
  @NonNull
  public final ConstraintLayout clAppeal;
  @NonNull
  public final EditText etDescription;
  @NonNull
  public final Guideline leftLine;
  @NonNull
  public final ShapeRadioButton rb001;
  @NonNull
  public final ShapeRadioButton rb002;
  @NonNull
  public final ShapeRadioButton rb003;
  @NonNull
  public final ShapeRadioButton rb004;
  @NonNull
  public final ShapeRadioButton rb005;
  @NonNull
  public final ShapeRadioButton rb006;
  @NonNull
  public final Guideline rightLine;
  @NonNull
  public final RelativeLayout rlDescription;
  @NonNull
  public final ShapeRadioGroup shapeGroup;
  @NonNull
  public final TitleBar title;
  @NonNull
  public final TextView tv001;
  @NonNull
  public final TextView tvDescription;
  /**
   * Read by getViewModel. It is assigned by the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected ComplaintContactsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register. The subclass passes
   * 1.
   */
  protected ActivityComplaintContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnSubmit, ConstraintLayout clAppeal, EditText etDescription,
      Guideline leftLine, ShapeRadioButton rb001, ShapeRadioButton rb002, ShapeRadioButton rb003,
      ShapeRadioButton rb004, ShapeRadioButton rb005, ShapeRadioButton rb006,
      Guideline rightLine, RelativeLayout rlDescription, ShapeRadioGroup shapeGroup,
      TitleBar title, TextView tv001, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAppeal = clAppeal;
    this.etDescription = etDescription;
    this.leftLine = leftLine;
    this.rb001 = rb001;
    this.rb002 = rb002;
    this.rb003 = rb003;
    this.rb004 = rb004;
    this.rb005 = rb005;
    this.rb006 = rb006;
    this.rightLine = rightLine;
    this.rlDescription = rlDescription;
    this.shapeGroup = shapeGroup;
    this.title = title;
    this.tv001 = tv001;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ComplaintContactsViewModel viewModel);

  @Nullable
  public ComplaintContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned type.
    return ViewDataBinding.<ActivityComplaintContactsBinding>inflateInternal(inflater, R.layout.activity_complaint_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintContactsBinding>inflateInternal(inflater, R.layout.activity_complaint_contacts, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityComplaintContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintContactsBinding)bind(component, view, R.layout.activity_complaint_contacts);
  }
}
