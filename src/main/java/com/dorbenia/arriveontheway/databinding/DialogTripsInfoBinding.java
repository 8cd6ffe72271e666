/*
 * Binds dialog_trips_info, whose root is a RelativeLayout, and exposes eleven child views: a
 * ShapeButton, an EditText, two ImageViews, a LinearLayout, two RecyclerViews, a TitleBar and
 * three TextViews. inflate creates the tree, and bind looks up every child by id, failing on the
 * first one that is absent. Nothing here sets adapters or content on the views, so callers fill
 * the RecyclerViews and texts after binding.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class DialogTripsInfoBinding implements ViewBinding {
/**
 * This root is a RelativeLayout, unlike the other roots in these files. bind casts to that type,
 * so the layout must declare one at its top.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ShapeButton btnConfirm;

/**
 * etTripsType and tvTripsType have distinct ids. Whatever the caller shows or hides later, both
 * must exist for bind to succeed.
 */
@NonNull
public final EditText etTripsType;

@NonNull
public final ImageView ivGan000;

@NonNull
public final ImageView ivGan001;

@NonNull
public final LinearLayout llPhoto;

/**
 * rvPhotos and rvTripsType are independent lists found under their own ids. Each needs its own
 * adapter from the caller.
 */
@NonNull
public final RecyclerView rvPhotos;

@NonNull
public final RecyclerView rvTripsType;

@NonNull
public final TitleBar title;

@NonNull
public final TextView tvTripsType;

@NonNull
public final TextView word0009;

@NonNull
public final TextView word0010;

/**
 * Only bind calls this, passing the root already cast to RelativeLayout.
 */
private DialogTripsInfoBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnConfirm,
    @NonNull EditText etTripsType, @NonNull ImageView ivGan000, @NonNull ImageView ivGan001,
    @NonNull LinearLayout llPhoto, @NonNull RecyclerView rvPhotos,
    @NonNull RecyclerView rvTripsType, @NonNull TitleBar title, @NonNull TextView tvTripsType,
    @NonNull TextView word0009, @NonNull TextView word0010) {
  this.rootView = rootView;
  this.btnConfirm = btnConfirm;
  this.etTripsType = etTripsType;
  this.ivGan000 = ivGan000;
  this.ivGan001 = ivGan001;
  this.llPhoto = llPhoto;
  this.rvPhotos = rvPhotos;
  this.rvTripsType = rvTripsType;
  this.title = title;
  this.tvTripsType = tvTripsType;
  this.word0009 = word0009;
  this.word0010 = word0010;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogTripsInfoBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent and no attaching: the root is built without layout parameters from a container.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogTripsInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach false lets the root's layout attributes be read against parent
  // while the returned view is still the new root. addView below then attaches it only when asked,
  // and needs a non-null parent.
  View root = inflater.inflate(R.layout.dialog_trips_info, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogTripsInfoBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block turns every failed lookup into a jump to the error path, so a single
  // exception site serves all eleven views. The checks run in field order, from btn_confirm down
  // to word_0010.
  missingId: {
    id = R.id.btn_confirm;
    ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      break missingId;
    }

    id = R.id.et_trips_type;
    EditText etTripsType = ViewBindings.findChildViewById(rootView, id);
    if (etTripsType == null) {
      break missingId;
    }

    id = R.id.iv_gan_000;
    ImageView ivGan000 = ViewBindings.findChildViewById(rootView, id);
    if (ivGan000 == null) {
      break missingId;
    }

    id = R.id.iv_gan_001;
    ImageView ivGan001 = ViewBindings.findChildViewById(rootView, id);
    if (ivGan001 == null) {
      break missingId;
    }

    id = R.id.ll_photo;
    LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
    if (llPhoto == null) {
      break missingId;
    }

    id = R.id.rv_photos;
    RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
    if (rvPhotos == null) {
      break missingId;
    }

    id = R.id.rv_trips_type;
    RecyclerView rvTripsType = ViewBindings.findChildViewById(rootView, id);
    if (rvTripsType == null) {
      break missingId;
    }

    id = R.id.title;
    TitleBar title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    id = R.id.tv_trips_type;
    TextView tvTripsType = ViewBindings.findChildViewById(rootView, id);
    if (tvTripsType == null) {
      break missingId;
    }

    id = R.id.word_0009;
    TextView word0009 = ViewBindings.findChildViewById(rootView, id);
    if (word0009 == null) {
      break missingId;
    }

    id = R.id.word_0010;
    TextView word0010 = ViewBindings.findChildViewById(rootView, id);
    if (word0010 == null) {
      break missingId;
    }

    // Runs only after every lookup succeeded. A root that is not a RelativeLayout throws
    // ClassCastException here instead of the missing-view exception.
    return new DialogTripsInfoBinding((RelativeLayout) rootView, btnConfirm, etTripsType, ivGan000,
        ivGan001, llPhoto, rvPhotos, rvTripsType, title, tvTripsType, word0009, word0010);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The message holds the full resource name, for example
  // "com.dorbenia.arriveontheway:id/word_0010".
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
