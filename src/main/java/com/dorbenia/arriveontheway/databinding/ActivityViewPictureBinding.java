/*
 * Abstract binding for the picture-viewing layout. It holds the ImageSwitcher and title-bar views
 * and the ViewPictureViewModel variable, and its static inflate and bind methods produce the
 * binding for R.layout.activity_view_picture. The forms without a component argument pass
 * DataBindingUtil's default component to the forms that take one.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.ViewPictureViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityViewPictureBinding extends ViewDataBinding {

  @Bindable
  protected ViewPictureViewModel mViewModel;
  @NonNull
  public final ImageSwitcher imageSwitcher;
  @NonNull
  public final TitleBar title;

  /**
   * The subclass finds the views and passes them in; _localFieldCount goes to the base class as
   * the number of observable ids it may register.
   */
  protected ActivityViewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageSwitcher imageSwitcher, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitcher = imageSwitcher;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ViewPictureViewModel ViewModel);

  @Nullable
  public ViewPictureViewModel getViewModel() {
    return mViewModel;
  }

  // static methods
  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal creates, and the result is cast to
    // this type.
    return (ActivityViewPictureBinding)inflateInternal(inflater, R.layout.activity_view_picture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root is returned detached and the
    // caller must add it to a view tree.
    return (ActivityViewPictureBinding)inflateInternal(inflater, R.layout.activity_view_picture,
      null, false, bindingComponent);
  }

  @NonNull
  public static ActivityViewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewPictureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view, which is expected to be the root of an activity_view_picture
    // layout.
    return (ActivityViewPictureBinding)bind(bindingComponent, view, R.layout.activity_view_picture);
  }
}
