/*
 * Exposes typed references to the views of the fragment_my layout and the MyViewModel they
 * display, while a concrete subclass supplies the views through the protected constructor and
 * implements setViewModel. The inflate overloads create the layout and return its binding, and
 * bind wraps a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones that take it explicitly.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.fragment.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass's setViewModel; it is null until then, and getViewModel returns
   * null.
   */
  @Bindable
  protected MyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views are
   * stored exactly as the subclass found them.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivProfilePicture, Guideline leftLine,
      LinearLayoutCompat llTitle, Guideline rightLine, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivProfilePicture = ivProfilePicture;
    this.leftLine = leftLine;
    this.llTitle = llTitle;
    this.rightLine = rightLine;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root view without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my hierarchy, since the layout id selects which
    // binding is built for it.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
