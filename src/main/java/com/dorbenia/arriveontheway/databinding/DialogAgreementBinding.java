/*
 * Binds the dialog_agreement layout: a ConstraintLayout root with cancel and confirm ShapeButtons,
 * a TitleBar and a message TextView. inflate builds the tree and passes it to bind, which resolves
 * the four views one by one and throws naming the first one it cannot find. The binding then hands
 * out those fixed references for callers to fill in and wire up.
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
public final class DialogAgreementBinding implements ViewBinding {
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

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnCancel, @NonNull ShapeButton btnConfirm, @NonNull TitleBar title,
      @NonNull TextView tvMessage) {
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
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params. The manual addView then
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id pointing at
    // the view that failed.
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

      // Every lookup has succeeded here. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogAgreementBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, title,
          tvMessage);
    }
    // For example, if btn_cancel and tv_message were both missing, id holds R.id.btn_cancel
    // because that check runs first, and only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
