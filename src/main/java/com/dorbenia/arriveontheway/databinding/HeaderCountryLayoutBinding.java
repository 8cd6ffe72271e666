/*
 * View binding for header_country_layout, a ConstraintLayout with the rvHotCountry list and the
 * tv001 text. It is built the same way as the city header: inflate without attaching, add to the
 * parent if requested, then bind by id. A missing child stops bind with a NullPointerException
 * that names the child's resource.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class HeaderCountryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotCountry;

  @NonNull
  public final TextView tv001;

  private HeaderCountryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotCountry, @NonNull TextView tv001) {
    this.rootView = rootView;
    this.rvHotCountry = rvHotCountry;
    this.tv001 = tv001;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps parent's layout parameters.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCountryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // rv_hot_country is checked before tv_001, so when both are absent the message names
    // rv_hot_country.
    missingId: {
      id = R.id.rv_hot_country;
      RecyclerView rvHotCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCountry == null) {
        break missingId;
      }

      id = R.id.tv_001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HeaderCountryLayoutBinding((ConstraintLayout) rootView, rvHotCountry, tv001);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
