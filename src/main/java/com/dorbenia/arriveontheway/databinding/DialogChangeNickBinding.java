/*
 * Binds the dialog_change_nick layout: a LinearLayout root with a confirm ShapeButton, a nickname
 * EditText and a TitleBar. inflate creates the views and calls bind, which looks each one up by id
 * and throws on the first absence instead of leaving a field null. Callers then work through the
 * three final fields.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class DialogChangeNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final TitleBar title;

  private DialogChangeNickBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnConfirm,
      @NonNull EditText etNick, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNick = etNick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNickBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_confirm, et_nick, title; id always holds the one being checked, so a break
    // reports exactly that view.
    missingId: {
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups have passed; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogChangeNickBinding((LinearLayout) rootView, btnConfirm, etNick, title);
    }
    // For example, if et_nick is missing, btn_confirm is found first, id stays at R.id.et_nick,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
