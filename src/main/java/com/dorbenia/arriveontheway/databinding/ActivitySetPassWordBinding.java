/*
 * Declares typed references to the views of the set-password layout and a bindable
 * SetPassWordViewModel, with static factories that inflate that layout or bind a view already
 * inflated from it. The subclass supplies setViewModel, which stores the model in mViewModel, and
 * getViewModel returns whatever was last stored, or null. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which do
 * the work with R.layout.activity_set_pass_word.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.login.SetPassWordViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivitySetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSetPassword;

  @NonNull
  public final ImageView ivEyeClose01;

  @NonNull
  public final ImageView ivEyeClose02;

  @NonNull
  public final Guideline passwordLeftLine;

  @NonNull
  public final Guideline passwordRightLine;

  @NonNull
  public final EditText setPassword01;

  @NonNull
  public final EditText setPassword02;

  @NonNull
  public final ConstraintLayout setPasswordRoot;

  @NonNull
  public final TitleBar titleSetPassword;

  @Bindable
  protected SetPassWordViewModel mViewModel;

  /**
   * Every view reference is final and assigned once here from the views the subclass located, so
   * the references stay fixed for the life of the binding. _localFieldCount is how many
   * observables the subclass will watch.
   */
  protected ActivitySetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSetPassword, ImageView ivEyeClose01, ImageView ivEyeClose02,
      Guideline passwordLeftLine, Guideline passwordRightLine, EditText setPassword01,
      EditText setPassword02, ConstraintLayout setPasswordRoot, TitleBar titleSetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPassword = btnSetPassword;
    this.ivEyeClose01 = ivEyeClose01;
    this.ivEyeClose02 = ivEyeClose02;
    this.passwordLeftLine = passwordLeftLine;
    this.passwordRightLine = passwordRightLine;
    this.setPassword01 = setPassword01;
    this.setPassword02 = setPassword02;
    this.setPasswordRoot = setPasswordRoot;
    this.titleSetPassword = titleSetPassword;
  }

  public abstract void setViewModel(@Nullable SetPassWordViewModel viewModel);

  @Nullable
  public SetPassWordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPassWordBinding>inflateInternal(inflater, R.layout.activity_set_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivitySetPassWordBinding>inflateInternal(inflater, R.layout.activity_set_pass_word, null, false, component);
  }

  public static ActivitySetPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from activity_set_pass_word for this cast to
    // hold.
    return (ActivitySetPassWordBinding)bind(component, view, R.layout.activity_set_pass_word);
  }
}
