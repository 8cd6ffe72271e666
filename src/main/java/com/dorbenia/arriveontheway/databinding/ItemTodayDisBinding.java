/*
 * Wraps a view inflated from item_today_dis, whose root is a LinearLayout. Both inflate overloads
 * end in bind, which resolves each child ID in declaration order. bind then casts the root and
 * calls the private constructor. The first null lookup aborts with a NullPointerException naming
 * that ID. Fields are final and set once, so one binding always refers to the views of a single
 * inflated item.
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

public final class ItemTodayDisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnNoReceive;

  @NonNull
  public final ShapeButton btnReceive;

  @NonNull
  public final ShapeButton btnUse;

  /**
   * The lookup's unchecked generic result is cast to ConstraintLayout when assigned in bind. A
   * different element type under rl_top throws ClassCastException there instead of the missing-ID
   * error.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRequirement;

  /**
   * Private and reached only from bind once all lookups have succeeded, so it just stores non-null
   * references.
   */
  private ItemTodayDisBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnNoReceive,
      @NonNull ShapeButton btnReceive, @NonNull ShapeButton btnUse,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tvF, @NonNull TextView tvMoney,
      @NonNull TextView tvRequirement) {
    this.rootView = rootView;
    this.btnNoReceive = btnNoReceive;
    this.btnReceive = btnReceive;
    this.btnUse = btnUse;
    this.rlTop = rlTop;
    this.tvF = tvF;
    this.tvMoney = tvMoney;
    this.tvRequirement = tvRequirement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayDisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind receives the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayDisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Lookup order sets which ID is reported. If btnReceive and tv_requirement are both missing,
      // the message names btnReceive.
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

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups pass. A wrong root type therefore
      // shows up as ClassCastException, and only when every child exists.
      return new ItemTodayDisBinding((LinearLayout) rootView, btnNoReceive, btnReceive, btnUse, rlTop,
          tvF, tvMoney, tvRequirement);
    }
    // id still holds the failing lookup's ID, which getResourceName expands into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
