/*
 * Gives typed, non-null references to the views of the item_invoice_create layout, a
 * RelativeLayout root holding a ShapeCheckBox and several text fields. The inflate overloads build
 * the tree and pass it to bind; bind can also wrap a tree inflated elsewhere. bind resolves each
 * view once and hands them to the private constructor, so a binding either holds every view or is
 * never made. The final fields keep pointing into the single tree that getRoot returns.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeCheckBox;

public final class ItemInvoiceCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeCheckBox ckChooseOrder;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not found by id: bind sets it to the root cast to RelativeLayout, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout itemView;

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
   * Reachable only through bind, which has checked every argument for null first.
   */
  private ItemInvoiceCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeCheckBox ckChooseOrder, @NonNull ConstraintLayout clTop,
      @NonNull RelativeLayout itemView, @NonNull TextView tvEndAddressItem,
      @NonNull TextView tvGoodsNo, @NonNull TextView tvGoodsTime, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddressItem, @NonNull TextView tvTopState,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ckChooseOrder = ckChooseOrder;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent only shapes the layout params, and attaching
    // happens through addView so that the item root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_invoice_create, parent, false);
    // Needs a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing id. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.ck_choose_order;
      // findChildViewById looks only below rootView and returns null if no descendant carries the
      // id.
      ShapeCheckBox ckChooseOrder = ViewBindings.findChildViewById(rootView, id);
      if (ckChooseOrder == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // views are checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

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

      return new ItemInvoiceCreateBinding((RelativeLayout) rootView, ckChooseOrder, clTop, itemView,
          tvEndAddressItem, tvGoodsNo, tvGoodsTime, tvPrice, tvStartAddressItem, tvTopState,
          tvTopTitle);
    }
    // Turns the int id back into its full resource name, such as one ending in ":id/tvPrice", for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
