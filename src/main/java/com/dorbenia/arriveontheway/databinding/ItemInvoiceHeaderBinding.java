/*
 * Gives typed, non-null references to the views of the item_invoice_header layout, whose root is a
 * SwipeMenuLayout holding a content area, an edit icon, a menu text and buyer details. Inflating
 * passes the new tree to bind. bind resolves each view once and hands them to the private
 * constructor. A failed lookup ends in an exception naming the missing id instead of a partial
 * binding.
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

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivEditM;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so this and
   * getRoot() refer to one SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerTaxId;

  @NonNull
  public final ShapeTextView tvDefault;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final ShapeTextView tvType;

  private ItemInvoiceHeaderBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivEditM,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvBuyerName,
      @NonNull TextView tvBuyerTaxId, @NonNull ShapeTextView tvDefault, @NonNull TextView tvMenu,
      @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivEditM = ivEditM;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerTaxId = tvBuyerTaxId;
    this.tvDefault = tvDefault;
    this.tvMenu = tvMenu;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the SwipeMenuLayout itself is returned. Attaching,
    // when asked for, is done by addView with the parent's layout params already applied.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is set just before each lookup, so after a break it names the view that was not found;
    // the lookup order decides which absent view is reported.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches only the descendants of rootView and gives null when none has
      // this id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_m;
      ImageView ivEditM = ViewBindings.findChildViewById(rootView, id);
      if (ivEditM == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_buyer_taxId;
      TextView tvBuyerTaxId = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerTaxId == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      ShapeTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemInvoiceHeaderBinding((SwipeMenuLayout) rootView, contentLayout, ivEditM,
          swipeMenuLayout, tvBuyerName, tvBuyerTaxId, tvDefault, tvMenu, tvType);
    }
    // Turns the numeric id back into its full resource name, such as one ending in ":id/tv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
