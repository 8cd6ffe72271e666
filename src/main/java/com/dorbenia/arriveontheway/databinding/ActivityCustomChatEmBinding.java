/*
 * Binding for the activity_custom_chat_em layout. It exposes two views, a FrameLayout and a title
 * bar, and holds a CustomChatEMViewModel. The inflate overloads create the view tree from that
 * layout, and bind wraps an existing tree. In both cases an instance of a concrete subclass is
 * returned, which supplies setViewModel and fills the two final view fields through the protected
 * constructor.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.chat.CustomChatEMViewModel;
import com.hjq.bar.TitleBar;

/**
 * Abstract, so callers obtain an instance only through the static inflate and bind methods.
 */
public abstract class ActivityCustomChatEmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatEM;

  @NonNull
  public final TitleBar title;

  /**
   * Stays null until setViewModel runs; getViewModel simply returns the stored reference.
   */
  @Bindable
  protected CustomChatEMViewModel mViewModel;

  /**
   * flChatEM and title are assigned once here; the three leading arguments are handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCustomChatEmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatEM, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatEM = flChatEM;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomChatEMViewModel viewModel);

  @Nullable
  public CustomChatEMViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate; attachToRoot decides whether the new tree is added to root right
   * away.
   */
  @NonNull
  public static ActivityCustomChatEmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomChatEmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomChatEmBinding>inflateInternal(inflater, R.layout.activity_custom_chat_em, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomChatEmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false for attachToRoot mean the returned tree has no parent until the caller
   * adds one.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomChatEmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomChatEmBinding>inflateInternal(inflater, R.layout.activity_custom_chat_em, null, false, component);
  }

  /**
   * Expects the root view of an activity_custom_chat_em tree; the layout id passed in the overload
   * below picks this binding type, and the cast depends on that match.
   */
  public static ActivityCustomChatEmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomChatEmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomChatEmBinding)bind(component, view, R.layout.activity_custom_chat_em);
  }
}
