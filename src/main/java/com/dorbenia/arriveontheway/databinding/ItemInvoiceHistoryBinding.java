/*
 * Gives typed, non-null references to the views of the item_invoice_history layout: an image, an
 * evaluate label and four text fields under a ConstraintLayout root. The inflate methods build the
 * tree and pass it to bind. bind looks up each view once and builds the binding only when all are
 * found. Unlike layouts with an itemView field, no field here aliases the root; the root is
 * reached only through getRoot.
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

public final class ItemInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemInvoiceHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ShapeTextView tvEvaluate, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvEvaluate = tvEvaluate;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the item root is returned. The optional addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The break leaves id holding the first id in this order that had no matching view.
    missingId: {
      id = R.id.ivImg;
      // Searches the views under rootView, not rootView itself, and returns null when none
      // matches.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      ShapeTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // lookups have passed.
      return new ItemInvoiceHistoryBinding((ConstraintLayout) rootView, ivImg, tvEvaluate, tvMoney,
          tvTime, tvTitle, tvType);
    }
    // Maps the int id back to its full name, such as one ending in ":id/tvMoney", so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
