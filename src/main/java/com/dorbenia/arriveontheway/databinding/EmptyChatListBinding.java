/*
 * Binds empty_chat_list, a ConstraintLayout holding one ImageView named ivEmpty. inflate builds
 * the tree, and bind makes a single lookup. Because there is only one required child, bind checks
 * it directly and throws at once, with no labeled block.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

/**
 * 空数据提示
 */
public final class EmptyChatListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView ivEmpty;

private EmptyChatListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty) {
  this.rootView = rootView;
  this.ivEmpty = ivEmpty;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EmptyChatListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EmptyChatListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.empty_chat_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EmptyChatListBinding bind(@NonNull View rootView) {
  // If iv_empty is absent, the exception carries its full resource name and no binding is created.
  int id = R.id.iv_empty;
  ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
  if (ivEmpty == null) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Only after ivEmpty is found. The root must be a ConstraintLayout, or the cast throws.
  return new EmptyChatListBinding((ConstraintLayout) rootView, ivEmpty);
}
}
