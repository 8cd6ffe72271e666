/*
 * Binds the dialog_comfirm_receive_bto layout, holding a ShapeButton, two EditTexts, a
 * RecyclerView, a TitleBar and a TextView. inflate parses the layout and passes its root to bind.
 * bind resolves the six children in order and returns a binding only if all exist; otherwise it
 * throws a NullPointerException naming the first absent id. The views stay in final fields, and
 * the root must be a LinearLayout, which bind casts it to.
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

public final class DialogComfirmReceiveBtoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etNotes;

  /**
   * A second EditText beside etNotes; bind looks it up after et_notes, so if both are absent only
   * et_notes is reported.
   */
  @NonNull
  public final EditText etReceiveNumber;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCount;

  private DialogComfirmReceiveBtoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull EditText etNotes,
      @NonNull EditText etReceiveNumber, @NonNull RecyclerView rvPhotos, @NonNull TitleBar title,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotes = etNotes;
    this.etReceiveNumber = etReceiveNumber;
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
  public static DialogComfirmReceiveBtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root gets no
    // LayoutParams from a parent and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirmReceiveBtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comfirm_receive_bto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirmReceiveBtoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks with id set to that view; for example, a layout with every id
    // except tv_count passes five checks and then throws naming tv_count.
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

      id = R.id.et_receive_number;
      EditText etReceiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveNumber == null) {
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

      // Reached only when all six views were found, so every field of the new binding is non-null.
      return new DialogComfirmReceiveBtoBinding((LinearLayout) rootView, btnConfirm, etNotes,
          etReceiveNumber, rvPhotos, title, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
