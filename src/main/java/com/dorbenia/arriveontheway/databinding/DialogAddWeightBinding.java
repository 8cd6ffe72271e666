/*
 * Binds the dialog_add_weight layout, whose LinearLayout root holds a confirm button, minus and
 * plus image buttons, a weight text field and a title bar. inflate creates the tree and defers to
 * bind, which checks each required view in turn and stops at the first one absent. The resulting
 * object keeps final references, so callers reach the views without further lookups.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * This class contains references to views with IDs in the layout xml.
 */
public final class DialogAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  /**
   * Plain text entry; this class neither reads nor checks what is typed into it.
   */
  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TitleBar title;

  private DialogAddWeightBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnConfirm,
      @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus, @NonNull EditText etWeight,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.etWeight = etWeight;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so it picks up the parent's layout params. When
    // attachToParent is true it is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWeightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (btn_confirm, btn_minus, btn_plus, et_weight, title), so when
    // several views are missing the error reports the earliest one.
    missingId: {
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all five views are found; the cast requires the root to be a
      // LinearLayout.
      return new DialogAddWeightBinding((LinearLayout) rootView, btnConfirm, btnMinus, btnPlus,
          etWeight, title);
    }
    // For example, with et_weight absent the three button lookups pass and id is left at
    // R.id.et_weight, so the NullPointerException names that resource rather than a half-filled
    // binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
