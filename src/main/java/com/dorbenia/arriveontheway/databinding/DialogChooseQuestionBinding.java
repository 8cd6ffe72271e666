/*
 * Binds the dialog_choose_question layout: inflate parses it and passes the root to bind, which
 * finds a ShapeButton, a TitleBar, two LinearLayouts and four TextViews by id and wraps them in
 * one binding. Each view is looked up by id across the whole tree below the root, so the binding
 * does not record which LinearLayout contains which TextView. A missing child throws a
 * NullPointerException naming the first absent id, and the root must be a LinearLayout since bind
 * casts it.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class DialogChooseQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  /**
   * Held as a LinearLayout; the generic lookup result is cast on assignment, so a different widget
   * class with id rl_question_01 makes bind fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout rlQuestion01;

  @NonNull
  public final LinearLayout rlQuestion02;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvQuestion0101;

  @NonNull
  public final TextView tvQuestion0102;

  @NonNull
  public final TextView tvQuestion0201;

  @NonNull
  public final TextView tvQuestion0202;

  private DialogChooseQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull LinearLayout rlQuestion01,
      @NonNull LinearLayout rlQuestion02, @NonNull TitleBar title,
      @NonNull TextView tvQuestion0101, @NonNull TextView tvQuestion0102,
      @NonNull TextView tvQuestion0201, @NonNull TextView tvQuestion0202) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlQuestion01 = rlQuestion01;
    this.rlQuestion02 = rlQuestion02;
    this.title = title;
    this.tvQuestion0101 = tvQuestion0101;
    this.tvQuestion0102 = tvQuestion0102;
    this.tvQuestion0201 = tvQuestion0201;
    this.tvQuestion0202 = tvQuestion0202;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams for the root; the
    // explicit addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Eight lookups run in a fixed order; because the TextViews are checked after btn_confirm, the
    // two rows and title, a layout missing both btn_confirm and tv_question_02_02 reports
    // btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_question_01;
      LinearLayout rlQuestion01 = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion01 == null) {
        break missingId;
      }

      id = R.id.rl_question_02;
      LinearLayout rlQuestion02 = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion02 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_question_01_01;
      TextView tvQuestion0101 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion0101 == null) {
        break missingId;
      }

      id = R.id.tv_question_01_02;
      TextView tvQuestion0102 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion0102 == null) {
        break missingId;
      }

      id = R.id.tv_question_02_01;
      TextView tvQuestion0201 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion0201 == null) {
        break missingId;
      }

      id = R.id.tv_question_02_02;
      TextView tvQuestion0202 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion0202 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new DialogChooseQuestionBinding((LinearLayout) rootView, btnConfirm, rlQuestion01,
          rlQuestion02, title, tvQuestion0101, tvQuestion0102, tvQuestion0201, tvQuestion0202);
    }
    // getResourceName returns the full name, e.g. "com.dorbenia.arriveontheway:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
