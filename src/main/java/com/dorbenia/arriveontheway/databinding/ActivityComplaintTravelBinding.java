/*
 * Declares typed handles for the views of the complaint travel layout, covering an appeal button,
 * a description input, a photo list and several labels, together with a slot for its view model.
 * Static factories inflate that layout or bind an existing view of it and return a concrete
 * subclass through the data binding library. The caller then calls setViewModel, which the
 * subclass implements, and reads the model back through getViewModel. The non-deprecated inflate
 * and bind overloads add the default binding component and forward to the deprecated ones.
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
import com.dorbenia.arriveontheway.viewmodels.travel.ComplaintTravelViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityComplaintTravelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAppeal;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final RecyclerView rvPhotosAppeal;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvComplaintOrder;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReasonType;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel returns this field as it
   * is.
   */
  @Bindable
  protected ComplaintTravelViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the handles stay fixed for the life of the
   * binding; _localFieldCount is the number of observables the subclass watches.
   */
  protected ActivityComplaintTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnAppeal, ConstraintLayout clAppeal, EditText etDescription,
      Guideline leftLine, Guideline rightLine, RelativeLayout rlDescription, LinearLayout rlText,
      RecyclerView rvPhotosAppeal, TitleBar title, TextView tvComplaintOrder,
      TextView tvComplaintType, TextView tvDescription, TextView tvReasonType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppeal = btnAppeal;
    this.clAppeal = clAppeal;
    this.etDescription = etDescription;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rlDescription = rlDescription;
    this.rlText = rlText;
    this.rvPhotosAppeal = rvPhotosAppeal;
    this.title = title;
    this.tvComplaintOrder = tvComplaintOrder;
    this.tvComplaintType = tvComplaintType;
    this.tvDescription = tvDescription;
    this.tvReasonType = tvReasonType;
  }

  /**
   * Left to the subclass, which stores the model and arranges the rebind that moves its values
   * into the views.
   */
  public abstract void setViewModel(@Nullable ComplaintTravelViewModel viewModel);

  @Nullable
  public ComplaintTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed; root and attachToRoot carry the same meaning they have for
    // LayoutInflater.
    return ViewDataBinding.<ActivityComplaintTravelBinding>inflateInternal(inflater, R.layout.activity_complaint_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the view comes back standalone.
    return ViewDataBinding.<ActivityComplaintTravelBinding>inflateInternal(inflater, R.layout.activity_complaint_travel, null, false, component);
  }

  public static ActivityComplaintTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout; the cast narrows the
    // general type that the base method returns.
    return (ActivityComplaintTravelBinding)bind(component, view, R.layout.activity_complaint_travel);
  }
}
