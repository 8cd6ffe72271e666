/*
 * Gives typed access to the views of the activity_user_data layout, along with the
 * UserDataViewModel bound to them. Those views are a user icon, two guidelines, a LinearLayout of
 * text rows, the title bar and two TextViews. The inflate and bind factories name the layout by
 * R.layout.activity_user_data and pass the work to ViewDataBinding. The variants without a
 * component use DataBindingUtil's default component. A subclass must provide setViewModel, while
 * getViewModel returns whatever is stored in mViewModel, which is null before anything is set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.UserDataViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityUserDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvReasonType;

  @Bindable
  protected UserDataViewModel mViewModel;

  /**
   * Every view field is final and set once here, so these references do not change for the life of
   * the binding. _localFieldCount tells the base class how many observable fields the subclass
   * watches.
   */
  protected ActivityUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserIcon, Guideline leftLine, Guideline rightLine, LinearLayout rlText,
      TitleBar title, TextView tvComplaintType, TextView tvReasonType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserIcon = imgUserIcon;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rlText = rlText;
    this.title = title;
    this.tvComplaintType = tvComplaintType;
    this.tvReasonType = tvReasonType;
  }

  public abstract void setViewModel(@Nullable UserDataViewModel viewModel);

  @Nullable
  public UserDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only, and the caller still adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which hierarchy is built, and the result comes back typed as this
    // binding class.
    return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityUserDataBinding>inflateInternal(inflater, R.layout.activity_user_data, null, false, component);
  }

  public static ActivityUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_user_data hierarchy, so the base class
    // resolves it to this binding type.
    return (ActivityUserDataBinding)bind(component, view, R.layout.activity_user_data);
  }
}
