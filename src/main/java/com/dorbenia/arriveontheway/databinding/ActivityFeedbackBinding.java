/*
 * Holds the typed views of the activity_feedback layout: fourteen public final view fields, a
 * bindable FeedbackViewModel slot, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.activity_feedback, so the
 * binding returned depends on that layout id. Callers inflate or bind first and then call
 * setViewModel. The concrete subclass implements setViewModel to store the model and schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnFeedback;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final EditText editPhone;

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
  public final RelativeLayout rlText02;

  @NonNull
  public final RecyclerView rvPhotosFeedback;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses read this model during binding. It stays null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it may register listeners on; the implementation passes 3.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnFeedback, ConstraintLayout clAppeal, EditText editPhone, EditText etDescription,
      Guideline loginLeftLine, Guideline loginRightLine, RelativeLayout rlDescription,
      RelativeLayout rlText, RelativeLayout rlText02, RecyclerView rvPhotosFeedback,
      TitleBar title, TextView tvChooseType, TextView tvDescription, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.clAppeal = clAppeal;
    this.editPhone = editPhone;
    this.etDescription = etDescription;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.rlDescription = rlDescription;
    this.rlText = rlText;
    this.rlText02 = rlText02;
    this.rvPhotosFeedback = rvPhotosFeedback;
    this.title = title;
    this.tvChooseType = tvChooseType;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind as well as
   * storing the model.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component, so callers need not pass one.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must place binding.getRoot() itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_feedback, using the default component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.activity_feedback. That layout id is what
    // the base bind call uses to choose the binding.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
