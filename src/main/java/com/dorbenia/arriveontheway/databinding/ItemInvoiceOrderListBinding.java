/*
 * Gives typed, non-null references to the views of the item_invoice_order_list layout: a top
 * section and text fields for addresses, goods number, time, price and state. The inflate
 * overloads create the tree and hand it to bind. bind finds each view once and passes them to the
 * private constructor. The first missing view stops binding with an exception that names it, so a
 * binding always holds every view.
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

public final class ItemInvoiceOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Filled by casting the root rather than by lookup, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvEndAddressItem;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddressItem;

  @NonNull
  public final TextView tvTopState;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ItemInvoiceOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout itemView,
      @NonNull TextView tvEndAddressItem, @NonNull TextView tvGoodsNo,
      @NonNull TextView tvGoodsTime, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddressItem, @NonNull TextView tvTopState,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.itemView = itemView;
    this.tvEndAddressItem = tvEndAddressItem;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsTime = tvGoodsTime;
    this.tvPrice = tvPrice;
    this.tvStartAddressItem = tvStartAddressItem;
    this.tvTopState = tvTopState;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so it has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself. The parent, if given, only
    // provides layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_invoice_order_list, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup first stores its id, so a break carries the failing id out. If several views are
    // absent, the earliest in this order is named.
    missingId: {
      id = R.id.cl_top;
      // findChildViewById checks only the descendants of rootView and returns null when none has
      // the id.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, before the remaining lookups.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tv_end_address_item;
      TextView tvEndAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressItem == null) {
        break missingId;
      }

      id = R.id.tvGoodsNo;
      TextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tvGoodsTime;
      TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTime == null) {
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

      return new ItemInvoiceOrderListBinding((ConstraintLayout) rootView, clTop, itemView,
          tvEndAddressItem, tvGoodsNo, tvGoodsTime, tvPrice, tvStartAddressItem, tvTopState,
          tvTopTitle);
    }
    // getResourceName turns the id into its full resource name, such as one ending in
    // ":id/tvGoodsNo", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
