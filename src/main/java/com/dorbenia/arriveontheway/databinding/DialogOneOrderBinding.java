/*
 * Gives typed access to the five text views of the dialog_one_order layout under its LinearLayout
 * root. inflate creates the view tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves tv_amend, tv_cancel, tv_feedback, tv_mark_up and tv_message in that order and either
 * returns a holder with all five or throws.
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

public final class DialogOneOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMarkUp;

  @NonNull
  public final TextView tvMessage;

  private DialogOneOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmend,
      @NonNull TextView tvCancel, @NonNull TextView tvFeedback, @NonNull TextView tvMarkUp,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvAmend = tvAmend;
    this.tvCancel = tvCancel;
    this.tvFeedback = tvFeedback;
    this.tvMarkUp = tvMarkUp;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated LinearLayout; attaching, when
    // asked, is done separately below.
    View root = inflater.inflate(R.layout.dialog_one_order, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneOrderBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if only tv_mark_up is missing, the first three lookups succeed, id becomes
    // R.id.tv_mark_up, the break fires, and tv_message is never looked up.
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

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mark_up;
      TextView tvMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkUp == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogOneOrderBinding((LinearLayout) rootView, tvAmend, tvCancel, tvFeedback,
          tvMarkUp, tvMessage);
    }
    // The message carries the full resource name of the id that failed, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
