/*
 * Wraps the dialog_survey layout so callers reach its button, images, texts and placeholder
 * through one object instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called on a tree inflated elsewhere. bind finds each
 * required child by id and hands them all to the private constructor, which sets nine final
 * references once.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;

/**
 * 调查Dialog
 */
public final class DialogSurveyBinding implements ViewBinding {
/**
 * Top of the bound tree and what getRoot returns. bind casts the given view to LinearLayout, so a
 * layout with another root type fails there with a ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ShapeButton btnConfirm;

@NonNull
public final ImageView imgBackground;

@NonNull
public final ImageView imgClose;

@NonNull
public final RelativeLayout rlLayout;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvNeverNotify;

@NonNull
public final TextView tvTitle;

@NonNull
public final View viewPlaceholder;

/**
 * Private, so instances come only from bind, after every lookup has succeeded and no field can be
 * null.
 */
private DialogSurveyBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnConfirm,
    @NonNull ImageView imgBackground, @NonNull ImageView imgClose,
    @NonNull RelativeLayout rlLayout, @NonNull TextView tvContent, @NonNull TextView tvNeverNotify,
    @NonNull TextView tvTitle, @NonNull View viewPlaceholder) {
  this.rootView = rootView;
  this.btnConfirm = btnConfirm;
  this.imgBackground = imgBackground;
  this.imgClose = imgClose;
  this.rlLayout = rlLayout;
  this.tvContent = tvContent;
  this.tvNeverNotify = tvNeverNotify;
  this.tvTitle = tvTitle;
  this.viewPlaceholder = viewPlaceholder;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the root's layout parameters are resolved against it. Attaching
  // is done by hand below because LayoutInflater returns the parent, not the new view, when asked
  // to attach. When attachToParent is true, parent must be non-null.
  View root = inflater.inflate(R.layout.dialog_survey, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogSurveyBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores its id before searching, so a break leaves id holding the first id not found.
  // For example, if imgClose is absent, btnConfirm and imgBackground are found, id is
  // R.id.imgClose, and the exception names imgClose.
  missingId: {
    id = R.id.btn_confirm;
    ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      break missingId;
    }

    id = R.id.imgBackground;
    ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
    if (imgBackground == null) {
      break missingId;
    }

    id = R.id.imgClose;
    ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
    if (imgClose == null) {
      break missingId;
    }

    id = R.id.rlLayout;
    RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
    if (rlLayout == null) {
      break missingId;
    }

    id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      break missingId;
    }

    id = R.id.tvNeverNotify;
    TextView tvNeverNotify = ViewBindings.findChildViewById(rootView, id);
    if (tvNeverNotify == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.viewPlaceholder;
    View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (viewPlaceholder == null) {
      break missingId;
    }

    return new DialogSurveyBinding((LinearLayout) rootView, btnConfirm, imgBackground, imgClose,
        rlLayout, tvContent, tvNeverNotify, tvTitle, viewPlaceholder);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
