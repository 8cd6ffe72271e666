/*
 * Holds typed references to the views of the item_find_order layout: a ShapeButton, four image
 * views, eight text views and two ConstraintLayouts, one of which is the root. inflate creates the
 * tree and delegates to bind, and bind can also be used on a tree inflated elsewhere. bind checks
 * fourteen child ids in a fixed order, throwing a NullPointerException that names the first absent
 * one, and otherwise passes every reference to the private constructor. After construction the
 * binding exposes only final references and getRoot.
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
import com.hjq.shape.view.ShapeButton;

public final class ItemFindOrderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnOk;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Filled by bind with the root view, not found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivGroup288;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderChat;

  @NonNull
  public final ImageView ivOrderPhone;

  @NonNull
  public final TextView tvEndAddressItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddressItem;

  @NonNull
  public final TextView tvTopGoods;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so that instances only come out of bind, where each reference has already been checked
   * for null.
   */
  private ItemFindOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnOk,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivGroup288, @NonNull ImageView ivIcon, @NonNull ImageView ivOrderChat,
      @NonNull ImageView ivOrderPhone, @NonNull TextView tvEndAddressItem, @NonNull TextView tvName,
      @NonNull TextView tvOrderEndTime, @NonNull TextView tvOrderStartTime,
      @NonNull TextView tvPrice, @NonNull TextView tvStartAddressItem, @NonNull TextView tvTopGoods,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clTop = clTop;
    this.itemView = itemView;
    this.ivGroup288 = ivGroup288;
    this.ivIcon = ivIcon;
    this.ivOrderChat = ivOrderChat;
    this.ivOrderPhone = ivOrderPhone;
    this.tvEndAddressItem = tvEndAddressItem;
    this.tvName = tvName;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvPrice = tvPrice;
    this.tvStartAddressItem = tvStartAddressItem;
    this.tvTopGoods = tvTopGoods;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static ItemFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater with attachment off lets the root take layout params suited to
   * parent; only when attachToParent is true is the root added to parent afterward, and bind runs
   * in both cases.
   */
  @NonNull
  public static ItemFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the cast, which runs only
   * after btnOk and cl_top are found.
   */
  @NonNull
  public static ItemFindOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before every lookup, so on a break it holds the first id that was not
    // found; if btnOk and tv_top_title are both absent, the message names btnOk because its check
    // runs first.
    missingId: {
      id = R.id.btnOk;
      ShapeButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Taken by casting the root, so this reference is never reported missing.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_group_288;
      ImageView ivGroup288 = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup288 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_chat;
      ImageView ivOrderChat = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderChat == null) {
        break missingId;
      }

      id = R.id.iv_order_phone;
      ImageView ivOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_end_address_item;
      TextView tvEndAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_end_time;
      TextView tvOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      TextView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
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

      id = R.id.tv_top_goods;
      TextView tvTopGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGoods == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; rootView is cast again for the
      // private root field.
      return new ItemFindOrderBinding((ConstraintLayout) rootView, btnOk, clTop, itemView, ivGroup288,
          ivIcon, ivOrderChat, ivOrderPhone, tvEndAddressItem, tvName, tvOrderEndTime,
          tvOrderStartTime, tvPrice, tvStartAddressItem, tvTopGoods, tvTopTitle);
    }
    // Resolves the numeric id to its full resource name through the root's resources, so the
    // exception message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
