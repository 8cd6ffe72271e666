/*
 * Binds the dialog_choose_bank_card layout to typed fields: inflate parses the layout and hands
 * its root to bind, which looks up the three required children by id and builds the instance only
 * if all are found. The root must be a LinearLayout because bind casts it. The views are kept in
 * final fields for the life of the binding, so callers read them directly instead of searching the
 * view tree again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;

public final class DialogChooseBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar title;

  private DialogChooseBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull TextView text, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because an attaching inflate would return parent
    // instead of the new root and bind would then search the wrong view; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_choose_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in a fixed order, so when several children are absent the one checked first
    // is reported; for example with both text and title missing, id is still R.id.text at the
    // break.
    missingId: {
      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogChooseBankCardBinding((LinearLayout) rootView, constrain, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g. "com.dorbenia.arriveontheway:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
