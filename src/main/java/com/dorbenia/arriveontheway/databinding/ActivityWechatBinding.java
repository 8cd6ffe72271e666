/*
 * Holds the root ConstraintLayout of the activity_wechat layout and offers inflate and bind
 * factories. The layout exposes no child views here, so the binding carries only its root.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbenia.arriveontheway.R;

public final class ActivityWechatBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private ActivityWechatBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view yet;
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatBinding bind(@NonNull View rootView) {
    // The explicit check makes a null from a caller that ignores the annotation fail with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityWechatBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
