/*
 * Wraps the popup_order_down layout. It exposes a LinearLayout root, an arrow image, an option
 * container, two option TextViews, and a divider that is typed as a plain View. inflate() creates
 * the view tree and calls bind(). bind() resolves the five ids in order and throws on the first
 * one that is missing, so the constructor only ever receives views that are present.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class PopupOrderDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView popup01;

  @NonNull
  public final TextView popup02;

  /**
   * This field is typed as plain View, so any view class the layout uses under this id will bind
   * without a cast failure.
   */
  @NonNull
  public final View popupLine;

  /**
   * popup01 and popup02 share a type, so their order in the call from bind() is the only thing
   * that keeps the two options from being swapped.
   */
  private PopupOrderDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowUp,
      @NonNull LinearLayout optionContainer, @NonNull TextView popup01, @NonNull TextView popup02,
      @NonNull View popupLine) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.optionContainer = optionContainer;
    this.popup01 = popup01;
    this.popup02 = popup02;
    this.popupLine = popupLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This keeps bind() working on the popup's
    // own root, and the parent only supplies layout params. attachToParent true with a null parent
    // calls addView on null.
    View root = inflater.inflate(R.layout.popup_order_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A missing id ends the search right away. For example, if option_container is absent,
      // popup_01 and the ids after it are never looked up.
      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.option_container;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.popup_01;
      TextView popup01 = ViewBindings.findChildViewById(rootView, id);
      if (popup01 == null) {
        break missingId;
      }

      id = R.id.popup_02;
      TextView popup02 = ViewBindings.findChildViewById(rootView, id);
      if (popup02 == null) {
        break missingId;
      }

      id = R.id.popup_line;
      // Because the target type is View, this lookup can fail only by returning null, not by a
      // cast.
      View popupLine = ViewBindings.findChildViewById(rootView, id);
      if (popupLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of popup_order_down is not a LinearLayout.
      return new PopupOrderDownBinding((LinearLayout) rootView, arrowUp, optionContainer, popup01,
          popup02, popupLine);
    }
    // This line is reached only through a break. It reports the failing id by its resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
