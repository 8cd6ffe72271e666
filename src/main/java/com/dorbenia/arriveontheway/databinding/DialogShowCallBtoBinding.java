/*
 * Binds the dialog_show_call_bto layout, a LinearLayout root with the two TextViews tvCallService
 * and tvCancel, to typed fields; inflate creates the views, and bind either returns a fully
 * populated binding or throws for the first id it cannot find.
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

public final class DialogShowCallBtoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvCancel;

  private DialogShowCallBtoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCallService, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCallService = tvCallService;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCallBtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCallBtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_call_bto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCallBtoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tvCancel uses the same id constant as in DialogShowCallBinding; each binding searches only
      // under its own root, so the two do not interfere.
      id = R.id.tvCallService;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new DialogShowCallBtoBinding((LinearLayout) rootView, tvCallService, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
