/*
 * Binds the item_layout_normal layout, which is a single TextView, so tvCity and the root are the
 * same view. inflate creates it, and bind wraps it with a null check and a cast but no child
 * lookups.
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

public final class ItemLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCity;

  private ItemLayoutNormalBinding(@NonNull TextView rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNormalBinding bind(@NonNull View rootView) {
    // Named NullPointerException for a null root, since nothing else dereferences rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the root is cast to TextView and used as tvCity; any other root type throws
    // ClassCastException.
    TextView tvCity = (TextView) rootView;

    return new ItemLayoutNormalBinding((TextView) rootView, tvCity);
  }
}
