/*
 * Holds typed references to the icon and two text views of the item_address layout, whose root is
 * a ConstraintLayout. Both inflate overloads route into bind. bind resolves the three children by
 * id in a fixed order and either returns a holder or throws, naming the first id it could not
 * find.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemNamePhone;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddressIcon,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemNamePhone) {
    this.rootView = rootView;
    this.ivAddressIcon = ivAddressIcon;
    this.tvItemAddress = tvItemAddress;
    this.tvItemNamePhone = tvItemNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the missing
    // child. For example, if tv_item_address is absent the search stops there and
    // tv_item_name_phone is never checked.
    missingId: {
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_name_phone;
      TextView tvItemNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNamePhone == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; it runs only after all three
      // children were found.
      return new ItemAddressBinding((ConstraintLayout) rootView, ivAddressIcon, tvItemAddress,
          tvItemNamePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
