/*
 * Abstract data binding for the activity_evaluate_pickup layout. It holds final references to the
 * layout's views and a bindable EvaluatePickupViewModel slot, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The constructor only
 * stores the views a subclass hands it, and the subclass also supplies setViewModel. Each factory
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.dorbenia.arriveontheway.viewmodels.travel.EvaluatePickupViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityEvaluatePickupBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnFeedback;

  @NonNull
  public final ConstraintLayout clAppeal;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTopLoudspeaker;

  /**
   * The four rating bars are only exposed here; ActivityEvaluatePickupBindingImpl pushes no values
   * to them, so their state lives in the views themselves.
   */
  @NonNull
  public final RatingBar mRtbAccident01;

  @NonNull
  public final RatingBar mRtbAccident02;

  @NonNull
  public final RatingBar mRtbAccident03;

  @NonNull
  public final RatingBar mRtbAccident04;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvTitle01;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it; it stays null until
   * a model is set.
   */
  @Bindable
  protected EvaluatePickupViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches. Each view argument is stored in
   * the field of the same name, so callers must pass them in exactly this order.
   */
  protected ActivityEvaluatePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnFeedback, ConstraintLayout clAppeal, EditText etDescription,
      Guideline leftLine, LinearLayout llStar, LinearLayout llTopLoudspeaker, RatingBar mRtbAccident01,
      RatingBar mRtbAccident02, RatingBar mRtbAccident03, RatingBar mRtbAccident04,
      Guideline rightLine, RelativeLayout rlDescription, TitleBar title, TextView tvDescription,
      TextView tvMarquee, TextView tvTitle01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.clAppeal = clAppeal;
    this.etDescription = etDescription;
    this.leftLine = leftLine;
    this.llStar = llStar;
    this.llTopLoudspeaker = llTopLoudspeaker;
    this.mRtbAccident01 = mRtbAccident01;
    this.mRtbAccident02 = mRtbAccident02;
    this.mRtbAccident03 = mRtbAccident03;
    this.mRtbAccident04 = mRtbAccident04;
    this.rightLine = rightLine;
    this.rlDescription = rlDescription;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvMarquee = tvMarquee;
    this.tvTitle01 = tvTitle01;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind. Null is
   * accepted and leaves the description empty, the counter at "0/50" and the button without a
   * command.
   */
  public abstract void setViewModel(@Nullable EvaluatePickupViewModel viewModel);

  @Nullable
  public EvaluatePickupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEvaluatePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluatePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_evaluate_pickup through inflateInternal. When attachToRoot is true the new
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityEvaluatePickupBinding>inflateInternal(inflater, R.layout.activity_evaluate_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluatePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluatePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the inflated view has no parent until the caller
    // places it.
    return ViewDataBinding.<ActivityEvaluatePickupBinding>inflateInternal(inflater, R.layout.activity_evaluate_pickup, null, false, component);
  }

  public static ActivityEvaluatePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluatePickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_evaluate_pickup; the cast
    // holds only for views from that layout.
    return (ActivityEvaluatePickupBinding)bind(component, view, R.layout.activity_evaluate_pickup);
  }
}
