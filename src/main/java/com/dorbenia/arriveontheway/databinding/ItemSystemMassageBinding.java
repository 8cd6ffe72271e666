/*
 * Wraps a view inflated from item_system_massage. Both inflate overloads delegate to bind, which
 * first casts the root to ConstraintLayout as itemView, then resolves each child by ID in order.
 * The binding is constructed only when every lookup succeeds. Otherwise bind breaks out of the
 * labelled block and throws a NullPointerException carrying the resource name of the first missing
 * ID. getRoot and itemView return the same object.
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

public final class ItemSystemMassageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vi;

  @NonNull
  public final View vii;

  @NonNull
  public final View viii;

  /**
   * Private and called only from bind after all lookups succeed, so none of the stored fields is
   * ever null.
   */
  private ItemSystemMassageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivRedDot, @NonNull TextView tvContent,
      @NonNull TextView tvLook, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vi, @NonNull View vii, @NonNull View viii) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivRedDot = ivRedDot;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vi = vi;
    this.vii = vii;
    this.viii = viii;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout root
    // rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_massage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMassageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // Runs before any ID lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately, before any child is searched.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // The order of these lookups decides which ID the error names. If both tvTime and vi are
      // absent, tvTime is reported because it is searched first.
      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vi;
      View vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      id = R.id.vii;
      View vii = ViewBindings.findChildViewById(rootView, id);
      if (vii == null) {
        break missingId;
      }

      id = R.id.viii;
      View viii = ViewBindings.findChildViewById(rootView, id);
      if (viii == null) {
        break missingId;
      }

      return new ItemSystemMassageBinding((ConstraintLayout) rootView, itemView, ivRedDot, tvContent,
          tvLook, tvTime, tvTitle, vi, vii, viii);
    }
    // id still holds the ID whose lookup returned null. Its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
