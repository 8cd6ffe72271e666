/*
 * Holds typed references to the views of the item_complaint_order_list layout so callers can reach
 * each one without repeated lookups. Callers either call inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree they already hold. bind looks up each
 * required child id in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id; otherwise it passes every reference to the private
 * constructor. All references are final and set once, so a binding never changes after it is
 * built.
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
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

public final class ItemComplaintOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox ckChooseOrder;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEndAddressItem;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddressItem;

  @NonNull
  public final TextView tvTopState;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null;
   * the constructor only stores what it is given.
   */
  private ItemComplaintOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox ckChooseOrder, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivIcon,
      @NonNull TextView tvEndAddressItem, @NonNull ShapeTextView tvEvaluate,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsTime, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStartAddressItem,
      @NonNull TextView tvTopState, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ckChooseOrder = ckChooseOrder;
    this.clTop = clTop;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.tvEndAddressItem = tvEndAddressItem;
    this.tvEvaluate = tvEvaluate;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsTime = tvGoodsTime;
    this.tvName = tvName;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root receives layout params that suit it, but
   * attachment is always refused there; when attachToParent is true the root is added by hand
   * afterward. Either way the binding is built from the root alone.
   */
  @NonNull
  public static ItemComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; a root that is not a ConstraintLayout throws
   * ClassCastException at the cast, but only after the first two lookups succeed.
   */
  @NonNull
  public static ItemComplaintOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order and id always holds the last id tried, so the error names
    // the first missing view; for example, if both iv_icon and tv_name are absent, the message
    // names iv_icon because its check comes first.
    missingId: {
      id = R.id.ck_choose_order;
      ShapeCheckBox ckChooseOrder = ViewBindings.findChildViewById(rootView, id);
      if (ckChooseOrder == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so itemView can never be the view reported
      // missing.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_end_address_item;
      TextView tvEndAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new ItemComplaintOrderListBinding((ConstraintLayout) rootView, ckChooseOrder, clTop,
          itemView, ivIcon, tvEndAddressItem, tvEvaluate, tvGoodsInfo, tvGoodsTime, tvName, tvPrice,
          tvStartAddressItem, tvTopState, tvTopTitle);
    }
    // Converts the numeric id into its full resource name through the root view's resources, so
    // the exception message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
