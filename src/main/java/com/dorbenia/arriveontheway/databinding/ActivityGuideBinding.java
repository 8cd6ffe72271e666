/*
 * Holds typed references to the views of the activity_guide layout and to a GuideViewModel, and
 * offers static factories that inflate that layout or attach to a view that already exists. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.GuideViewModel;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton gotos;

  @NonNull
  public final ConstraintLayout guidePageRoot;

  @NonNull
  public final ViewPager2 guidePager;

  @NonNull
  public final LinearLayoutCompat layoutDots;

  /**
   * Only subclasses write it, through setViewModel; getViewModel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * The four views are stored once and never replaced, so callers may keep references to them for
   * the binding's lifetime.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton gotos, ConstraintLayout guidePageRoot, ViewPager2 guidePager,
      LinearLayoutCompat layoutDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotos = gotos;
    this.guidePageRoot = guidePageRoot;
    this.guidePager = guidePager;
    this.layoutDots = layoutDots;
  }

  /**
   * Abstract so the concrete binding decides what storing a new view model triggers.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child, following
    // LayoutInflater.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class by layout id, so the cast holds only if view is the root
    // of an activity_guide layout.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
