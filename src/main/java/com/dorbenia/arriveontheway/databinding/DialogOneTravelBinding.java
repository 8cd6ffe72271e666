/*
 * Gives typed access to the three text views of the dialog_one_travel layout under a LinearLayout
 * root. Both inflate methods pass their inflated root to bind. bind finds tv_amend, tv_cancel and
 * tv_message by id and builds the holder only when all three exist, otherwise it throws.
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

public final class DialogOneTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  private DialogOneTravelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmend,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvAmend = tvAmend;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the inflated root; attaching is handled in the next step.
    View root = inflater.inflate(R.layout.dialog_one_travel, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneTravelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches only under rootView, so ids shared with other layouts, such as
    // tv_amend, resolve to this layout's own child. The first null breaks out with id still naming
    // that child.
    missingId: {
      id = R.id.tv_amend;
      TextView tvAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvAmend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new DialogOneTravelBinding((LinearLayout) rootView, tvAmend, tvCancel, tvMessage);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
