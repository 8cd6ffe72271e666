/*
 * Binds the dialog_agreement_login layout to typed fields: a ConstraintLayout root, cancel and
 * confirm ShapeButtons, a TitleBar and a message TextView. Callers reach a binding through
 * inflate, which builds the tree, or bind, which takes an existing root. bind checks the four
 * views in a fixed order and throws on the first one missing, so a returned binding always has
 * every field set.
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
public final class DialogAgreementLoginBinding implements ViewBinding {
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

  private DialogAgreementLoginBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAgreementLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; adding happens below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_agreement_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed search breaks out of this labeled block, skipping the constructor and landing at
    // the error path with id set to the failing view.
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

      // The four views are all present here; the root cast throws ClassCastException unless it is
      // a ConstraintLayout.
      return new DialogAgreementLoginBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          title, tvMessage);
    }
    // For example, a layout lacking only title passes both button lookups, so id equals R.id.title
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
