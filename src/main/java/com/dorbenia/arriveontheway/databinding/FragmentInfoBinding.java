/*
 * Holds the twelve views of the fragment_info layout and a bindable InfoViewModel reference.
 * Assigning the model is left to a subclass through setViewModel. The static inflate and bind
 * methods create instances through ViewDataBinding's inflateInternal and bind helpers for
 * R.layout.fragment_info. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorbenia.arriveontheway.viewmodels.fragment.InfoViewModel;
import com.hjq.shape.view.ShapeButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeNotice;

  @NonNull
  public final ShapeButton isNotice;

  @NonNull
  public final ImageView iv001;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rlTopLoudspeaker;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the subclass
   * can register.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeNotice, ShapeButton isNotice, ImageView iv001, ImageView ivReadAll,
      ImageView ivSetting, Guideline leftLine, RecyclerView recyclerView,
      TwinklingRefreshLayout refreshLayout, Guideline rightLine, RelativeLayout rlTopLoudspeaker,
      ConstraintLayout title, TextView tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeNotice = closeNotice;
    this.isNotice = isNotice;
    this.iv001 = iv001;
    this.ivReadAll = ivReadAll;
    this.ivSetting = ivSetting;
    this.leftLine = leftLine;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightLine = rightLine;
    this.rlTopLoudspeaker = rlTopLoudspeaker;
    this.title = title;
    this.tvMarquee = tvMarquee;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so callers do not use the deprecated overload directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the caller gets a detached view tree and must
    // add it to a parent itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates against the given parent for layout params, and attaches to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view using the fragment_info layout id, and casts the result to
    // this type.
    return (FragmentInfoBinding)bind(bindingComponent, view, R.layout.fragment_info);
  }
}
