/*
 * Binds the dialog_share_bottom layout, a LinearLayout root that holds two LinearLayout rows and a
 * TitleBar, to typed fields. inflate builds the view tree and passes the root to bind. bind finds
 * the three children by id and either returns the binding or throws with the name of the first id
 * not found.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareWX;

  @NonNull
  public final TitleBar title;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareLink, @NonNull LinearLayout llShareWX,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.llShareLink = llShareLink;
    this.llShareWX = llShareWX;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent contribute layout params without
    // attaching the view. Attachment, when requested, happens on the next lines and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order llShareLink, llShareWX, title; if two are missing, only the first
      // in that order is named in the exception.
      id = R.id.llShareLink;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.llShareWX;
      LinearLayout llShareWX = ViewBindings.findChildViewById(rootView, id);
      if (llShareWX == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout, whichever children were
      // found.
      return new DialogShareBottomBinding((LinearLayout) rootView, llShareLink, llShareWX, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
