/*
 * Holds typed references to the views of the activity_set_pay layout and a bindable
 * SetPayViewModel, plus static factories that inflate the layout or bind an already inflated view.
 * setViewModel is left to the subclass, and getViewModel returns whatever it last stored, or null.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work with R.layout.activity_set_pay.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.SetPayViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivitySetPayBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView textAmend;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final TitleBar title;

  @Bindable
  protected SetPayViewModel mViewModel;

  /**
   * All five view references are final and set once here from the views the subclass located. The
   * title, two text views and two guidelines carry no bound expressions, so callers reach them
   * only through these fields.
   */
  protected ActivitySetPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftLine, Guideline rightLine, TextView textAmend, TextView textForget,
      TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.textAmend = textAmend;
    this.textForget = textForget;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SetPayViewModel viewModel);

  @Nullable
  public SetPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPayBinding>inflateInternal(inflater, R.layout.activity_set_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivitySetPayBinding>inflateInternal(inflater, R.layout.activity_set_pay, null, false, component);
  }

  public static ActivitySetPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from activity_set_pay for this cast to hold.
    return (ActivitySetPayBinding)bind(component, view, R.layout.activity_set_pay);
  }
}
