/*
 * Wraps one inflated transaction item layout and exposes its ConstraintLayout root plus four
 * TextViews. inflate() creates the view tree and passes it to bind(). bind() checks that each text
 * view is present and only then calls the private constructor.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class ItemUserTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind() assigns rootView itself to this field, so itemView
   * and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTakingState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four TextView parameters share one type, so their order in the call from bind() is what
   * links each field to the right view.
   */
  private ItemUserTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvMoney,
      @NonNull TextView tvTakingState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvMoney = tvMoney;
    this.tvTakingState = tvTakingState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so bind() receives this layout's
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This needs no id lookup, so it can never take the missing-id path. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Each lookup sets id first, so if the search stops, the error message names that view. For
      // example, if tvTime is absent, id still holds R.id.tvTime when control leaves the block.
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTakingState;
      TextView tvTakingState = ViewBindings.findChildViewById(rootView, id);
      if (tvTakingState == null) {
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

      return new ItemUserTransactionsBinding((ConstraintLayout) rootView, itemView, tvMoney,
          tvTakingState, tvTime, tvTitle);
    }
    // This line runs only after a break. It turns the failing id into its resource name and
    // throws, so no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
