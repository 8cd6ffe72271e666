/*
 * Declares the view fields and view-model slot for the activity_verify_id layout binding, along
 * with static factories that inflate that layout or bind an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the component variants. Those
 * variants hand R.layout.activity_verify_id to ViewDataBinding's inflateInternal or bind.
 * setViewModel is abstract, and getViewModel returns whatever mViewModel holds, which is null
 * until a model is set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.VerifyIdViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityVerifyIdBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRegister;

  @NonNull
  public final LinearLayout ll001;

  @NonNull
  public final LinearLayout ll002;

  @NonNull
  public final LinearLayout ll003;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view001;

  @NonNull
  public final View view002;

  @Bindable
  protected VerifyIdViewModel mViewModel;

  /**
   * Each view argument is stored as given. view001 and view002 are typed only as plain View, so
   * callers reach them without any widget-specific methods.
   */
  protected ActivityVerifyIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRegister, LinearLayout ll001, LinearLayout ll002, LinearLayout ll003,
      TitleBar title, TextView tvTitle, View view001, View view002) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.ll001 = ll001;
    this.ll002 = ll002;
    this.ll003 = ll003;
    this.title = title;
    this.tvTitle = tvTitle;
    this.view001 = view001;
    this.view002 = view002;
  }

  public abstract void setViewModel(@Nullable VerifyIdViewModel viewModel);

  @Nullable
  public VerifyIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding returned here belongs to activity_verify_id.
    return ViewDataBinding.<ActivityVerifyIdBinding>inflateInternal(inflater, R.layout.activity_verify_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ActivityVerifyIdBinding>inflateInternal(inflater, R.layout.activity_verify_id, null, false, component);
  }

  public static ActivityVerifyIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verify_id.
    return (ActivityVerifyIdBinding)bind(component, view, R.layout.activity_verify_id);
  }
}
