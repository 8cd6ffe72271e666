/*
 * Binds the dialog_general layout, whose root is a ConstraintLayout rather than a LinearLayout, so
 * getRoot and the final cast use that type. inflate parses the layout and passes the root to bind,
 * which finds two ShapeButtons, an ImageView and two TextViews by id. All five must exist;
 * otherwise a NullPointerException names the first missing id in the order btn_cancel,
 * btn_confirm, iv_close, tv_message, tv_title.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns parent, not the new root;
    // attaching just below keeps bind working on the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If rootView has no matching children, the first lookup already returns null, and btn_cancel
    // is the id reported.
    missingId: {
      id = R.id.btn_cancel;
      ShapeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGeneralBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, ivClose,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch as NullPointerException with the full id name, e.g.
    // "com.dorbenia.arriveontheway:id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
