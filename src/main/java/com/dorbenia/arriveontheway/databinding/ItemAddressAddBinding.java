/*
 * Wraps the item_address_add layout, whose root is a SwipeMenuLayout, and hands out typed
 * references to its content layout, two image views, the delete area and three text views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both paths end in bind, which looks up each child by id, fails fast on the first
 * one absent, and otherwise builds a holder whose fields never change. swipeMenuLayout and getRoot
 * refer to the same root view.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.dorbenia.arriveontheway.R;

public final class ItemAddressAddBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivEditM;

  @NonNull
  public final LinearLayoutCompat llDelete;

  /**
   * Not looked up by id: bind fills it with the root cast to SwipeMenuLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemAddressM;

  @NonNull
  public final TextView tvItemNamePhoneM;

  @NonNull
  public final TextView tvMenu;

  private ItemAddressAddBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivAddressIcon,
      @NonNull ImageView ivEditM, @NonNull LinearLayoutCompat llDelete,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvItemAddressM,
      @NonNull TextView tvItemNamePhoneM, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivAddressIcon = ivAddressIcon;
    this.ivEditM = ivEditM;
    this.llDelete = llDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemAddressM = tvItemAddressM;
    this.tvItemNamePhoneM = tvItemNamePhoneM;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from. The root's
    // layout_ attributes are then not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent. A given parent only supplies layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on any miss the break leaves id naming
    // the view that was not found. Checks run in this fixed order, so if iv_address_icon and
    // tv_menu are both absent, only iv_address_icon is reported.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_m;
      ImageView ivEditM = ViewBindings.findChildViewById(rootView, id);
      if (ivEditM == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The root must itself be a SwipeMenuLayout. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_address_m;
      TextView tvItemAddressM = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressM == null) {
        break missingId;
      }

      id = R.id.tv_item_name_phone_m;
      TextView tvItemNamePhoneM = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNamePhoneM == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ItemAddressAddBinding((SwipeMenuLayout) rootView, contentLayout, ivAddressIcon,
          ivEditM, llDelete, swipeMenuLayout, tvItemAddressM, tvItemNamePhoneM, tvMenu);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, such as ...:id/iv_edit_m, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
