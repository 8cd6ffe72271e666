/*
 * Gives typed access to the views of the activity_check_review_travel layout. These are a
 * TitleBar, four RatingBars grouped under llStar, three text views and a pair of Guidelines, plus
 * a field for a CheckReviewTravelViewModel. Static inflate and bind hand this layout id to
 * ViewDataBinding, which returns the concrete subclass whose constructor sets every field. The
 * view model goes in through the abstract setViewModel and comes back out through getViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.CheckReviewTravelViewModel;
import com.hjq.bar.TitleBar;

/**
 * The protected constructor and abstract setViewModel mean a usable instance comes only from
 * inflate or bind.
 */
public abstract class ActivityCheckReviewTravelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  /**
   * Four RatingBars of the same type arrive as separate arguments; this class holds them but
   * neither reads nor sets a rating.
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
  public final TitleBar title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle01;

  /**
   * Remains null until setViewModel runs; protected visibility lets the subclass assign it.
   */
  @Bindable
  protected CheckReviewTravelViewModel mViewModel;

  /**
   * Each view is stored by position. Swapping two RatingBar or TextView arguments would still
   * compile, but it would put the wrong widget in a field.
   */
  protected ActivityCheckReviewTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStar, Guideline loginLeftLine, Guideline loginRightLine,
      RatingBar mRtbAccident01, RatingBar mRtbAccident02, RatingBar mRtbAccident03,
      RatingBar mRtbAccident04, TitleBar title, TextView tvContent, TextView tvDescription,
      TextView tvTitle01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStar = llStar;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.mRtbAccident01 = mRtbAccident01;
    this.mRtbAccident02 = mRtbAccident02;
    this.mRtbAccident03 = mRtbAccident03;
    this.mRtbAccident04 = mRtbAccident04;
    this.title = title;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvTitle01 = tvTitle01;
  }

  /**
   * The body comes from the subclass, which decides whether a new model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable CheckReviewTravelViewModel viewModel);

  @Nullable
  public CheckReviewTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckReviewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_check_review_travel. When attachToRoot is true the view is added to
   * root; otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckReviewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckReviewTravelBinding>inflateInternal(inflater, R.layout.activity_check_review_travel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCheckReviewTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false leaves the new root detached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckReviewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCheckReviewTravelBinding>inflateInternal(inflater, R.layout.activity_check_review_travel, null, false, bindingComponent);
  }

  public static ActivityCheckReviewTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckReviewTravelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base bind result; view is expected to be the root inflated from
    // activity_check_review_travel.
    return (ActivityCheckReviewTravelBinding)bind(bindingComponent, view, R.layout.activity_check_review_travel);
  }
}
