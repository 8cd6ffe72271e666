/*
 * Wraps a view inflated from item_receiving_order and keeps typed references to its root
 * ConstraintLayout and to each child view it needs, so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child ID under the root, then
 * either builds the binding through the private constructor or throws, naming the first ID it
 * could not find. The root also serves as itemView, so getRoot and itemView return the same
 * object. Every field is final and assigned once, so one binding always refers to the views of a
 * single inflated item.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class ItemReceivingOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final ShapeButton btnCheckOrder;

  @NonNull
  public final ShapeButton btnCheckReview;

  @NonNull
  public final ShapeButton btnDelivery;

  @NonNull
  public final ShapeButton btnDeliveryGps;

  @NonNull
  public final ShapeButton btnEvaluate;

  @NonNull
  public final ShapeButton btnOk;

  @NonNull
  public final ShapeButton btnOkGps;

  @NonNull
  public final ConstraintLayout cl003;

  @NonNull
  public final ConstraintLayout cl004;

  @NonNull
  public final ConstraintLayout cl005;

  @NonNull
  public final ConstraintLayout cl006;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Same instance as rootView. bind takes it by casting the root instead of looking up an ID, so
   * it can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderChat;

  @NonNull
  public final ImageView ivOrderPhone;

  @NonNull
  public final ImageView ivWaringFF;

  @NonNull
  public final ImageView ivWaringFF8;

  @NonNull
  public final TextView tvEndAddressItem;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvGoodsInfo;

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

  @NonNull
  public final View view001;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private ItemReceivingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull ShapeButton btnCheckOrder,
      @NonNull ShapeButton btnCheckReview, @NonNull ShapeButton btnDelivery,
      @NonNull ShapeButton btnDeliveryGps, @NonNull ShapeButton btnEvaluate,
      @NonNull ShapeButton btnOk, @NonNull ShapeButton btnOkGps, @NonNull ConstraintLayout cl003,
      @NonNull ConstraintLayout cl004, @NonNull ConstraintLayout cl005,
      @NonNull ConstraintLayout cl006, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOrderChat, @NonNull ImageView ivOrderPhone,
      @NonNull ImageView ivWaringFF, @NonNull ImageView ivWaringFF8,
      @NonNull TextView tvEndAddressItem, @NonNull ShapeTextView tvEvaluate,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsTime, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddressItem, @NonNull TextView tvTopState,
      @NonNull TextView tvTopTitle, @NonNull View view001) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.btnCheckOrder = btnCheckOrder;
    this.btnCheckReview = btnCheckReview;
    this.btnDelivery = btnDelivery;
    this.btnDeliveryGps = btnDeliveryGps;
    this.btnEvaluate = btnEvaluate;
    this.btnOk = btnOk;
    this.btnOkGps = btnOkGps;
    this.cl003 = cl003;
    this.cl004 = cl004;
    this.cl005 = cl005;
    this.cl006 = cl006;
    this.clTop = clTop;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.ivOrderChat = ivOrderChat;
    this.ivOrderPhone = ivOrderPhone;
    this.ivWaringFF = ivWaringFF;
    this.ivWaringFF8 = ivWaringFF8;
    this.tvEndAddressItem = tvEndAddressItem;
    this.tvEvaluate = tvEvaluate;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsTime = tvGoodsTime;
    this.tvPrice = tvPrice;
    this.tvStartAddressItem = tvStartAddressItem;
    this.tvTopState = tvTopState;
    this.tvTopTitle = tvTopTitle;
    this.view001 = view001;
  }

  /**
   * Satisfies ViewBinding, and the returned ConstraintLayout is the same object as itemView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied to any
    // container's LayoutParams. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. That way
    // inflate returns the layout's own root, which bind needs, rather than the parent, while the
    // parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.item_receiving_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The view must be a ConstraintLayout
   * containing every required ID among its descendants.
   */
  @NonNull
  public static ItemReceivingOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several IDs are absent the message names the
      // earliest. For example, if both btnOk and tvPrice are missing, btnOk is reported.
      id = R.id.barrier_left;
      // findChildViewById is generic, so each result is cast to the declared local type when it is
      // assigned. A view of another type under that ID throws ClassCastException instead of being
      // reported as missing.
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.btnCheckOrder;
      ShapeButton btnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.btnCheckReview;
      ShapeButton btnCheckReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReview == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      ShapeButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnDeliveryGps;
      ShapeButton btnDeliveryGps = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryGps == null) {
        break missingId;
      }

      id = R.id.btnEvaluate;
      ShapeButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ShapeButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOkGps;
      ShapeButton btnOkGps = ViewBindings.findChildViewById(rootView, id);
      if (btnOkGps == null) {
        break missingId;
      }

      id = R.id.cl003;
      ConstraintLayout cl003 = ViewBindings.findChildViewById(rootView, id);
      if (cl003 == null) {
        break missingId;
      }

      id = R.id.cl004;
      ConstraintLayout cl004 = ViewBindings.findChildViewById(rootView, id);
      if (cl004 == null) {
        break missingId;
      }

      id = R.id.cl005;
      ConstraintLayout cl005 = ViewBindings.findChildViewById(rootView, id);
      if (cl005 == null) {
        break missingId;
      }

      id = R.id.cl006;
      ConstraintLayout cl006 = ViewBindings.findChildViewById(rootView, id);
      if (cl006 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // There is no id assignment or null check here, because the root is cast rather than
      // searched. id still holds the cl_top value, but it is only read after a break from a later
      // lookup, which reassigns it first.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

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

      id = R.id.ivWaringFF;
      ImageView ivWaringFF = ViewBindings.findChildViewById(rootView, id);
      if (ivWaringFF == null) {
        break missingId;
      }

      id = R.id.ivWaringFF8;
      ImageView ivWaringFF8 = ViewBindings.findChildViewById(rootView, id);
      if (ivWaringFF8 == null) {
        break missingId;
      }

      id = R.id.tv_end_address_item;
      TextView tvEndAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      // Typed as ShapeTextView rather than TextView, so the element under tv_evaluate must be that
      // class. A plain TextView here ends in ClassCastException, not the missing-ID message.
      ShapeTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvGoodsInfo;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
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

      id = R.id.view_001;
      View view001 = ViewBindings.findChildViewById(rootView, id);
      if (view001 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, giving the same instance already stored as itemView.
      return new ItemReceivingOrderBinding((ConstraintLayout) rootView, barrierLeft, btnCheckOrder,
          btnCheckReview, btnDelivery, btnDeliveryGps, btnEvaluate, btnOk, btnOkGps, cl003, cl004,
          cl005, cl006, clTop, itemView, ivIcon, ivOrderChat, ivOrderPhone, ivWaringFF, ivWaringFF8,
          tvEndAddressItem, tvEvaluate, tvGoodsInfo, tvGoodsTime, tvPrice, tvStartAddressItem,
          tvTopState, tvTopTitle, view001);
    }
    // id holds the ID of the lookup that failed, because each ID is assigned just before its
    // search. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatch between layout and binding shows up at bind
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
