/*
 * View binding for header_city_layout, a ConstraintLayout holding the rvHotCity list and the tv001
 * text. The inflate overloads inflate detached, attach to the parent on request, and finish in
 * bind. bind finds both children by id and throws a NullPointerException carrying the resource
 * name of the first one it cannot find.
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

public final class HeaderCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final TextView tv001;

  private HeaderCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotCity, @NonNull TextView tv001) {
    this.rootView = rootView;
    this.rvHotCity = rvHotCity;
    this.tv001 = tv001;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_hot_city;
      RecyclerView rvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCity == null) {
        break missingId;
      }

      // R.id.tv_001 is also the id HeaderCountryLayoutBinding looks up, so the same text view id
      // serves both header layouts.
      id = R.id.tv_001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      // This point is reached only when both lookups succeed, and rootView must be a
      // ConstraintLayout for the cast.
      return new HeaderCityLayoutBinding((ConstraintLayout) rootView, rvHotCity, tv001);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
