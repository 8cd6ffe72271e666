/*
 * Holds typed references to the views of the dialog_mark_up layout, whose root is a
 * ConstraintLayout: a pay button, one text field, a close image, two nested layouts and three text
 * views. Both inflate overloads produce the root view and pass it to bind, which is also the entry
 * point for a view inflated elsewhere. bind looks up all eight children in a fixed order and
 * builds the holder only when every one is present. Otherwise it throws, and no instance is
 * created.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogMarkUpBinding implements ViewBinding {
  /**
   * This root is a separate ConstraintLayout from the nested titleCl found by id in bind; getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final EditText editMarkup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tvTitleLeft;

  private DialogMarkUpBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnPay,
      @NonNull EditText editMarkup, @NonNull ImageView ivClose, @NonNull ConstraintLayout titleCl,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv, @NonNull TextView ttt,
      @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.editMarkup = editMarkup;
    this.ivClose = ivClose;
    this.titleCl = titleCl;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.ttt = ttt;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, so bind
    // always receives the dialog_mark_up root.
    View root = inflater.inflate(R.layout.dialog_mark_up, parent, false);
    // A null parent with attachToParent true makes the addView below throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkUpBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break jumps to the throw with id still set to that view's id.
    // For example, if btnPay and edit_markup resolve but iv_close does not, the message names
    // iv_close and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btnPay;
      ShapeButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.edit_markup;
      EditText editMarkup = ViewBindings.findChildViewById(rootView, id);
      if (editMarkup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type makes this cast
      // throw ClassCastException.
      return new DialogMarkUpBinding((ConstraintLayout) rootView, btnPay, editMarkup, ivClose,
          titleCl, titleRl, titleTv, ttt, tvTitleLeft);
    }
    // id is the last one assigned before the break, so getResourceName names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
