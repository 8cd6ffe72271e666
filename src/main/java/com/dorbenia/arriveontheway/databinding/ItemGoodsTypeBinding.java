/*
 * Wraps the item_goods_type layout, whose root is a TextView, so the same view serves as both the
 * root and tvName. inflate builds it and passes it to bind, which does no lookup by id and only
 * checks for null before casting.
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

public final class ItemGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemGoodsTypeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is annotated, so a null argument fails right away with the
    // message rootView instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself; a root of any other type throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemGoodsTypeBinding((TextView) rootView, tvName);
  }
}
