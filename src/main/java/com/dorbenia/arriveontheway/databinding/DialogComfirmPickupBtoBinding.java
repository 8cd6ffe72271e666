/*
 * Binds the dialog_comfirm_pickup_bto layout to typed fields: a ShapeButton, an EditText, a
 * RecyclerView, a TitleBar and a TextView. inflate parses the layout and hands the root to bind,
 * which finds each child by id in a fixed order. bind constructs the binding only when all five
 * exist; otherwise it throws a NullPointerException with the full name of the first absent id. The
 * root must be a LinearLayout for the final cast to succeed.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class DialogComfirmPickupBtoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  /**
   * Typed EditText, so the widget with id et_notes must be an EditText or a subclass, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCount;

  private DialogComfirmPickupBtoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull EditText etNotes, @NonNull RecyclerView rvPhotos,
      @NonNull TitleBar title, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotes = etNotes;
    this.rvPhotos = rvPhotos;
    this.title = title;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComfirmPickupBtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirmPickupBtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false turns the root's layout_ attributes into LayoutParams
    // without adding it; attachToParent true then adds it explicitly, and a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.dialog_comfirm_pickup_bto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirmPickupBtoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ids also used in other layouts, such as btn_confirm and title, are resolved only within this
    // rootView, so matching views elsewhere in the window are never picked up.
    missingId: {
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogComfirmPickupBtoBinding((LinearLayout) rootView, btnConfirm, etNotes,
          rvPhotos, title, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
