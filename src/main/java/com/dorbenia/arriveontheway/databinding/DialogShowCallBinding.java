/*
 * Binds the dialog_show_call layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate produces the view tree, and bind looks up each TextView by id in the order tvCallPickup,
 * tvCallReceive, tvCancel. bind returns the binding once all three are present, or throws for the
 * first one that is missing.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class DialogShowCallBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallPickup;

  @NonNull
  public final TextView tvCallReceive;

  @NonNull
  public final TextView tvCancel;

  private DialogShowCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallPickup,
      @NonNull TextView tvCallReceive, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCallPickup = tvCallPickup;
    this.tvCallReceive = tvCallReceive;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attachment, and a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_show_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCallPickup;
      TextView tvCallPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPickup == null) {
        break missingId;
      }

      id = R.id.tvCallReceive;
      TextView tvCallReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvCallReceive == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogShowCallBinding((LinearLayout) rootView, tvCallPickup, tvCallReceive,
          tvCancel);
    }
    // Example: with tvCallPickup present and tvCallReceive absent, the break leaves id at
    // R.id.tvCallReceive, and tvCancel is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
