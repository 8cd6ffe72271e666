/*
 * Gives typed access to the views of the item_order_list layout, so callers can reach its buttons,
 * text views and containers without looking each one up. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which finds each required child by id and only then calls the private constructor. If any
 * of the nineteen looked-up children is absent, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is non-null. The references are final and never
 * change after construction.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same RelativeLayout object as itemView,
   * because bind passes the one rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnAmend;

  @NonNull
  public final ShapeButton btnBuy;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnInvoice;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This is the root itself, not a child found by id, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivOrderChat;

  @NonNull
  public final ImageView ivOrderPhone;

  @NonNull
  public final TextView tvDeliveryAddressItem;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSenderAddressItem;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopType;

  @NonNull
  public final View vi;

  @NonNull
  public final View vi11;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument. The
   * constructor only stores the references.
   */
  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnAmend,
      @NonNull ShapeButton btnBuy, @NonNull ShapeButton btnDelete, @NonNull ShapeButton btnInvoice,
      @NonNull ConstraintLayout clThird, @NonNull ConstraintLayout clTop,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivOrderChat,
      @NonNull ImageView ivOrderPhone, @NonNull TextView tvDeliveryAddressItem,
      @NonNull ShapeTextView tvEvaluate, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOther,
      @NonNull TextView tvSenderAddressItem, @NonNull TextView tvTopTime,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTopType, @NonNull View vi,
      @NonNull View vi11) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.btnInvoice = btnInvoice;
    this.clThird = clThird;
    this.clTop = clTop;
    this.itemView = itemView;
    this.ivOrderChat = ivOrderChat;
    this.ivOrderPhone = ivOrderPhone;
    this.tvDeliveryAddressItem = tvDeliveryAddressItem;
    this.tvEvaluate = tvEvaluate;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvOther = tvOther;
    this.tvSenderAddressItem = tvSenderAddressItem;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
    this.tvTopType = tvTopType;
    this.vi = vi;
    this.vi11 = vi11;
  }

  /**
   * The return type is narrowed to RelativeLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater build layout
    // parameters that fit the parent, while the actual attach is done by hand below. When
    // attachToParent is true, a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so the returned object refers to the same views that now sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Reaching
    // the return inside the block means every lookup succeeded.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Lookups
      // run in this fixed order, so if both btnAmend and vi11 were absent, the first check would
      // break and btnAmend would be the one reported.
      id = R.id.btnAmend;
      ShapeButton btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      ShapeButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      ShapeButton btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.clThird;
      ConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
      if (clThird == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is used as itemView by casting rather than by lookup. This cast throws
      // ClassCastException if the root is not a RelativeLayout, but only once the six lookups
      // above have passed.
      RelativeLayout itemView = (RelativeLayout) rootView;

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

      id = R.id.tv_delivery_address_item;
      TextView tvDeliveryAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      ShapeTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_sender_address_item;
      TextView tvSenderAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_type;
      TextView tvTopType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopType == null) {
        break missingId;
      }

      id = R.id.vi;
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      id = R.id.vi11;
      View vi11 = ViewBindings.findChildViewById(rootView, id);
      if (vi11 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ItemOrderListBinding((RelativeLayout) rootView, btnAmend, btnBuy, btnDelete,
          btnInvoice, clThird, clTop, itemView, ivOrderChat, ivOrderPhone, tvDeliveryAddressItem,
          tvEvaluate, tvOrderMoney, tvOrderTime, tvOther, tvSenderAddressItem, tvTopTime,
          tvTopTitle, tvTopType, vi, vi11);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Throwing
    // here makes a layout without a required child fail at bind time rather than at first use of
    // the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
