/*
 * Gives typed, non-null references to the views of the item_historical_item layout so callers do
 * not look them up by id themselves. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. It resolves each view once and
 * passes them all to the private constructor. All fields are final, so the references stay fixed
 * for the life of the binding and all point into the one tree returned by getRoot.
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
import com.hjq.shape.view.ShapeButton;

public final class ItemHistoricalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvEndAddressItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddressItem;

  @NonNull
  public final TextView tvTopState;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvTravelWeight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemHistoricalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDelete, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvEndAddressItem,
      @NonNull TextView tvMore, @NonNull TextView tvOrderNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddressItem, @NonNull TextView tvTopState,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTravelTime,
      @NonNull TextView tvTravelWeight) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clTop = clTop;
    this.itemView = itemView;
    this.tvEndAddressItem = tvEndAddressItem;
    this.tvMore = tvMore;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvStartAddressItem = tvStartAddressItem;
    this.tvTopState = tvTopState;
    this.tvTopTitle = tvTopTitle;
    this.tvTravelTime = tvTravelTime;
    this.tvTravelWeight = tvTravelWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached; the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and attaching is done by addView below, so the returned root is the
    // item view rather than the parent.
    View root = inflater.inflate(R.layout.item_historical_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Because id is set just before each lookup, it still holds the failing id after a break. When
    // several views are absent, the order of lookups decides which one is reported.
    missingId: {
      id = R.id.btnDelete;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when no descendant has this id.
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before any later view is
      // checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tv_end_address_item;
      TextView tvEndAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressItem == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_address_item;
      TextView tvStartAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_top_state;
      TextView tvTopState = ViewBindings.findChildViewById(rootView, id);
      if (tvTopState == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelTime;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      id = R.id.tvTravelWeight;
      TextView tvTravelWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelWeight == null) {
        break missingId;
      }

      return new ItemHistoricalItemBinding((ConstraintLayout) rootView, btnDelete, clTop, itemView,
          tvEndAddressItem, tvMore, tvOrderNum, tvPrice, tvStartAddressItem, tvTopState, tvTopTitle,
          tvTravelTime, tvTravelWeight);
    }
    // getResourceName turns the int id back into its full resource name, so a missing tvPrice
    // gives a message ending in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so a binding never exists with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
