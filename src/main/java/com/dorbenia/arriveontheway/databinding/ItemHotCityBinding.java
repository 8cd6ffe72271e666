/*
 * Binds the item_hot_city layout, whose root is a single TextView, so the binding holds that one
 * view under two names. inflate builds the view and bind wraps it without any child lookups.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbenia.arriveontheway.R;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemHotCityBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named "rootView", since nothing else touches
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself, so tvName and getRoot() are the same object; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemHotCityBinding((TextView) rootView, tvName);
  }
}
