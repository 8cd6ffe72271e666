/*
 * Binds the dialog_cancel layout, holding its ConstraintLayout root together with cancel and
 * confirm ShapeButtons, a TitleBar and a message TextView. inflate produces the tree and delegates
 * to bind. bind looks up the four views in a set order and stops with an exception at the first
 * gap, so a binding is only built when every view exists.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * This class contains references to views with IDs in the layout xml.
 */
public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvMessage;

  private DialogCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnCancel,
      @NonNull ShapeButton btnConfirm, @NonNull TitleBar title, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params. The view is added to the parent only
    // when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to the view being searched,
    // which the error below reports.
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

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached with all four views found; rootView must be a ConstraintLayout or the cast throws.
      return new DialogCancelBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, title,
          tvMessage);
    }
    // For example, if tv_message is the only missing view, the first three checks pass, id ends as
    // R.id.tv_message, and that resource name is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
