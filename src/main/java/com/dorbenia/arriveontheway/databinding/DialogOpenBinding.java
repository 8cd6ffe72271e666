/*
 * Binds the dialog_open layout, whose root is a ShapeLinearLayout, to typed references for a title
 * and a content text view, a close image, and cancel and OK buttons. Either inflate overload
 * builds the view tree and hands the root to bind, which callers may also use directly on an
 * existing view. bind checks the five children in order and returns a holder only if all are
 * present. Otherwise it throws, naming the first missing one.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogOpenBinding implements ViewBinding {
  /**
   * The root type is ShapeLinearLayout, and getRoot returns it with that type rather than plain
   * View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeButton openCancel;

  @NonNull
  public final ShapeButton openOK;

  private DialogOpenBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
      @NonNull ShapeButton openCancel, @NonNull ShapeButton openOK) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.openCancel = openCancel;
    this.openOK = openOK;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ShapeLinearLayout root is returned even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.dialog_open, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If, say, dialog_content and dialog_title resolve but
    // ivClose does not, id equals R.id.ivClose when the break fires, and openCancel and openOK are
    // not looked up.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.openCancel;
      ShapeButton openCancel = ViewBindings.findChildViewById(rootView, id);
      if (openCancel == null) {
        break missingId;
      }

      id = R.id.openOK;
      ShapeButton openOK = ViewBindings.findChildViewById(rootView, id);
      if (openOK == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root; a root of another type throws
      // ClassCastException.
      return new DialogOpenBinding((ShapeLinearLayout) rootView, dialogContent, dialogTitle,
          ivClose, openCancel, openOK);
    }
    // Builds the exception message from the resource name of the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
