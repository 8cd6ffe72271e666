/*
 * Wraps the layout for a sent location message row. It has a LinearLayout root, a snapshot image
 * view, and text views for the location address and name. It uses the same ids and fields as the
 * receive row binding, but inflates a different layout. Its flow is inflate(), then bind(), which
 * checks the ids, then the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class LayoutRowLocationMessageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationSnapshot;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  /**
   * The address and name parameters are both TextView, so swapping them in bind()'s call would
   * compile and would point each field at the other's view.
   */
  private LayoutRowLocationMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationSnapshot, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivLocationSnapshot = ivLocationSnapshot;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  /**
   * Returns the same LinearLayout on every call; it was taken from the view passed to bind().
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowLocationMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowLocationMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching happens
    // afterwards with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_row_location_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowLocationMessageSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a failure anywhere still leaves the right id for
      // the error message after the block.
      id = R.id.iv_location_snapshot;
      ImageView ivLocationSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSnapshot == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // If the root of the layout is not a LinearLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new LayoutRowLocationMessageSendBinding((LinearLayout) rootView, ivLocationSnapshot,
          tvLocationAddress, tvLocationName);
    }
    // This line runs only after a break. It throws a NullPointerException whose message names the
    // first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
