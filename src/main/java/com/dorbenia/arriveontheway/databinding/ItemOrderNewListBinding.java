/*
 * Gives typed access to the views of the item_order_new_list layout: three buttons, six constraint
 * containers, several images and text views, plus the root. Callers either inflate the layout
 * through one of the inflate methods or pass an existing root to bind. Both routes meet in bind,
 * which looks up all twenty-four required children by id before calling the private constructor. A
 * missing child makes bind throw, so no instance ever exists with a null field. Each reference is
 * final and is fixed at construction.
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

public final class ItemOrderNewListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. itemView holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnBlack01;

  @NonNull
  public final ShapeButton btnBlack02;

  @NonNull
  public final ShapeButton btnBlue;

  @NonNull
  public final ConstraintLayout cl005;

  @NonNull
  public final ConstraintLayout cl006;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clRightButtons;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and getRoot always return
   * one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivOrderChat;

  @NonNull
  public final ImageView ivOrderPhone;

  @NonNull
  public final ImageView ivWaringFF;

  @NonNull
  public final ImageView ivWaringFF8;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvSenderAddressItem;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopType;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. The body just
   * stores each argument in its field.
   */
  private ItemOrderNewListBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnBlack01,
      @NonNull ShapeButton btnBlack02, @NonNull ShapeButton btnBlue,
      @NonNull ConstraintLayout cl005, @NonNull ConstraintLayout cl006,
      @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clRightButtons,
      @NonNull ConstraintLayout clThird, @NonNull ConstraintLayout clTop,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivOrderChat,
      @NonNull ImageView ivOrderPhone, @NonNull ImageView ivWaringFF,
      @NonNull ImageView ivWaringFF8, @NonNull TextView tvDeliveryAddressItem,
      @NonNull ShapeTextView tvEvaluate, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOther, @NonNull TextView tvPay,
      @NonNull TextView tvSenderAddressItem, @NonNull TextView tvTopTime,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTopType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBlack01 = btnBlack01;
    this.btnBlack02 = btnBlack02;
    this.btnBlue = btnBlue;
    this.cl005 = cl005;
    this.cl006 = cl006;
    this.clBottomButtons = clBottomButtons;
    this.clRightButtons = clRightButtons;
    this.clThird = clThird;
    this.clTop = clTop;
    this.itemView = itemView;
    this.ivOrderChat = ivOrderChat;
    this.ivOrderPhone = ivOrderPhone;
    this.ivWaringFF = ivWaringFF;
    this.ivWaringFF8 = ivWaringFF8;
    this.tvDeliveryAddressItem = tvDeliveryAddressItem;
    this.tvEvaluate = tvEvaluate;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvOther = tvOther;
    this.tvPay = tvPay;
    this.tvSenderAddressItem = tvSenderAddressItem;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
    this.tvTopType = tvTopType;
    this.viewLine = viewLine;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get the concrete root type directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the root carries no container-derived
   * layout parameters.
   */
  @NonNull
  public static ItemOrderNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater choose layout parameters for
    // that parent. The attach itself is then done explicitly when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root after any attach, so its fields point at views that are
    // already in parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ItemOrderNewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the shared error path below. Only the complete
    // sequence of lookups reaches the return statement.
    missingId: {
      // id is updated before every search, so after a break it names the view that was not found.
      // Because the checks run in order, if btnBlue and viewLine were both absent, btnBlue would
      // be reported and the search would stop there.
      id = R.id.btnBlack01;
      ShapeButton btnBlack01 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack01 == null) {
        break missingId;
      }

      id = R.id.btnBlack02;
      ShapeButton btnBlack02 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack02 == null) {
        break missingId;
      }

      id = R.id.btnBlue;
      ShapeButton btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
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

      id = R.id.cl_bottom_buttons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_right_buttons;
      ConstraintLayout clRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (clRightButtons == null) {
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

      // The root itself becomes itemView through a cast, not a lookup. A root that is not a
      // RelativeLayout throws ClassCastException at this point, which is reached only after the
      // nine lookups before it succeed.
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

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup above has returned a view, so each argument passed here is non-null.
      return new ItemOrderNewListBinding((RelativeLayout) rootView, btnBlack01, btnBlack02,
          btnBlue, cl005, cl006, clBottomButtons, clRightButtons, clThird, clTop, itemView,
          ivOrderChat, ivOrderPhone, ivWaringFF, ivWaringFF8, tvDeliveryAddressItem, tvEvaluate,
          tvOrderMoney, tvOrderTime, tvOther, tvPay, tvSenderAddressItem, tvTopTime, tvTopTitle,
          tvTopType, viewLine);
    }
    // The failing id is converted to its resource name so the exception message identifies which
    // view the layout lacks, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
