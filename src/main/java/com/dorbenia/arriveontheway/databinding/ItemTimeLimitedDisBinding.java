/*
 * Wraps a view inflated from item_time_limited_dis, whose root is a LinearLayout. Both inflate
 * overloads delegate to bind, which resolves each child by ID in declaration order. bind then
 * casts the root and passes everything to the private constructor. If any lookup returns null, it
 * throws a NullPointerException naming the first missing ID. No field aliases the root: every
 * public view, including the LinearLayout llleft, is found by ID.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;

public final class ItemTimeLimitedDisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnNoReceive;

  @NonNull
  public final ShapeButton btnReceive;

  @NonNull
  public final ShapeButton btnUse;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final LinearLayout llleft;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvTicketEffect;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Private, so instances exist only after bind has found every child. No argument reaching here
   * is null.
   */
  private ItemTimeLimitedDisBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnNoReceive, @NonNull ShapeButton btnReceive,
      @NonNull ShapeButton btnUse, @NonNull ConstraintLayout clLeft,
      @NonNull LinearLayout llleft, @NonNull TextView tv001, @NonNull TextView tvTicketEffect,
      @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.btnNoReceive = btnNoReceive;
    this.btnReceive = btnReceive;
    this.btnUse = btnUse;
    this.clLeft = clLeft;
    this.llleft = llleft;
    this.tv001 = tv001;
    this.tvTicketEffect = tvTicketEffect;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLimitedDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLimitedDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView itself, so bind gets the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_limited_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLimitedDisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // The order matters only for the error report. If btnUse and tvTicketName are both absent,
      // the message names btnUse.
      id = R.id.btnNoReceive;
      ShapeButton btnNoReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnNoReceive == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      ShapeButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnUse;
      ShapeButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.clLeft;
      // The generic lookup result is cast to ConstraintLayout when assigned. A different element
      // type under clLeft throws ClassCastException rather than reaching the missing-ID report.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.llleft;
      LinearLayout llleft = ViewBindings.findChildViewById(rootView, id);
      if (llleft == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tvTicketEffect;
      TextView tvTicketEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketEffect == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of the wrong type
      // therefore surfaces as ClassCastException only when all children exist.
      return new ItemTimeLimitedDisBinding((LinearLayout) rootView, btnNoReceive, btnReceive, btnUse,
          clLeft, llleft, tv001, tvTicketEffect, tvTicketName);
    }
    // id holds the ID of the failed lookup. For example, a missing tvTicketName produces a message
    // ending in the app package followed by :id/tvTicketName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
