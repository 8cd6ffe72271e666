/*
 * Typed binding for the survey web layout. It exposes the web view and title bar as fields and
 * holds the SurveyWebViewModel variable, while a subclass decides what setViewModel does with it.
 * Every static inflate and bind method goes through the base class with
 * R.layout.activity_survey_web, so each returns the concrete binding the base class resolves for
 * that layout.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.web.SurveyWebViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivitySurveyWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView surveyWeb;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected SurveyWebViewModel mViewModel;

  /**
   * Receives the views already located by the subclass; _localFieldCount tells the base class how
   * many observable fields may be registered.
   */
  protected ActivitySurveyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView surveyWeb, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyWeb = surveyWeb;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SurveyWebViewModel viewModel);

  @Nullable
  public SurveyWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurveyWebBinding>inflateInternal(inflater, R.layout.activity_survey_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySurveyWebBinding>inflateInternal(inflater, R.layout.activity_survey_web, null, false, component);
  }

  public static ActivitySurveyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_survey_web.
    return (ActivitySurveyWebBinding)bind(component, view, R.layout.activity_survey_web);
  }
}
