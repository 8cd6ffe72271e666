/*
 * Binds the item_chat_head_adapter layout, whose ConstraintLayout root doubles as the clLayout
 * field. bind first takes the root as clLayout, then looks up the left image, content, time, tip
 * counter and title by id, breaking to the error path on the first miss. Both inflate overloads
 * end in bind, so any inflated root gets the same checks.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemChatHeadAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTipNum;

  @NonNull
  public final TextView tvTitle;

  private ItemChatHeadAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivLeft, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull ShapeTextView tvTipNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivLeft = ivLeft;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTipNum = tvTipNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: layout_ attributes on the root are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_head_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeadAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked. clLayout needs no null check because it is
      // the root.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipNum;
      // The generic lookup is cast to ShapeTextView on assignment. A different view type under
      // tvTipNum throws ClassCastException rather than the missing-view error.
      ShapeTextView tvTipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatHeadAdapterBinding((ConstraintLayout) rootView, clLayout, ivLeft,
          tvContent, tvTime, tvTipNum, tvTitle);
    }
    // id still holds the failed lookup's value here, e.g. tvTime if that was the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
