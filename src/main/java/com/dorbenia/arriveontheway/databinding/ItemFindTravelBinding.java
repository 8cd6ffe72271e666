/*
 * Holds typed references to the views of the item_find_travel layout: a ShapeButton, four image
 * views, eight text views, a plain divider View and two ConstraintLayouts, one of which is the
 * root. inflate creates the tree and then calls bind, while bind can also wrap a tree inflated by
 * other code. bind looks up fifteen child ids in a fixed order, stops at the first absent one and
 * throws a NullPointerException naming it; otherwise it hands every reference to the private
 * constructor. All references are final, so the binding stays fixed once built.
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

public final class ItemFindTravelBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnReceiving;

  /**
   * Set by bind to the root itself rather than to a child found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderChat;

  @NonNull
  public final ImageView ivOrderPhone;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final TextView tvDeliveryAddressItem;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderWeight;

  @NonNull
  public final TextView tvSenderAddressItem;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class under that id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after checking each reference for null.
   */
  private ItemFindTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnReceiving, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivIcon, @NonNull ImageView ivOrderChat,
      @NonNull ImageView ivOrderPhone, @NonNull ImageView ivTopTitle,
      @NonNull TextView tvDeliveryAddressItem, @NonNull TextView tvFrequency,
      @NonNull TextView tvName, @NonNull TextView tvOrderWeight,
      @NonNull TextView tvSenderAddressItem, @NonNull TextView tvTopTime,
      @NonNull TextView tvTopTitle, @NonNull TextView tvYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnReceiving = btnReceiving;
    this.clLayout = clLayout;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.ivOrderChat = ivOrderChat;
    this.ivOrderPhone = ivOrderPhone;
    this.ivTopTitle = ivTopTitle;
    this.tvDeliveryAddressItem = tvDeliveryAddressItem;
    this.tvFrequency = tvFrequency;
    this.tvName = tvName;
    this.tvOrderWeight = tvOrderWeight;
    this.tvSenderAddressItem = tvSenderAddressItem;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemFindTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachment off still gives the root layout params matching parent; the
   * root is added to parent by hand only when attachToParent is true, and bind is called either
   * way.
   */
  @NonNull
  public static ItemFindTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the cast below, which runs
   * once btnReceiving has been found.
   */
  @NonNull
  public static ItemFindTravelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order and id tracks the one being tried, so the error names the
    // first absent view; with tv_frequency and view_line both missing, the message names
    // tv_frequency.
    missingId: {
      id = R.id.btnReceiving;
      ShapeButton btnReceiving = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiving == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so clLayout never causes a missing-view error.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.iv_top_title;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_item;
      TextView tvDeliveryAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_weight;
      TextView tvOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWeight == null) {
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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Last check; after it every one of the fifteen required views is known to exist.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast once more for the private root field, which is the same object as
      // clLayout.
      return new ItemFindTravelBinding((ConstraintLayout) rootView, btnReceiving, clLayout, clTop,
          ivIcon, ivOrderChat, ivOrderPhone, ivTopTitle, tvDeliveryAddressItem, tvFrequency, tvName,
          tvOrderWeight, tvSenderAddressItem, tvTopTime, tvTopTitle, tvYear, viewLine);
    }
    // Turns the numeric id into its full resource name via the root's resources, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
