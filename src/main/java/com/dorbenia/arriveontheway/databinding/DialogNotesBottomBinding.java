/*
 * Binds the dialog_notes_bottom layout, a LinearLayout root holding a confirm button, a notes text
 * field, a title bar and a count text view, to one typed holder. The inflate methods and direct
 * callers all end in bind. bind resolves the four children by id and either returns a fully
 * populated holder or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class DialogNotesBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCount;

  private DialogNotesBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull EditText etNotes, @NonNull TitleBar title,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotes = etNotes;
    this.title = title;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the LinearLayout root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_notes_bottom, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotesBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_confirm, et_notes, title, tv_count. The first null stops the
    // chain with id left at that view's id.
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

      // Fails with ClassCastException if the bound view is not a LinearLayout.
      return new DialogNotesBottomBinding((LinearLayout) rootView, btnConfirm, etNotes, title,
          tvCount);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
