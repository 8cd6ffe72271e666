/*
 * Binds the item_chat_adapter layout, whose root is a SwipeMenuLayout. The root contains a
 * ConstraintLayout, an icon, title, content and time text views, a ShapeTextView counter and a
 * tv_menu text view. Inflation and binding both pass through bind, which checks six children by id
 * in sequence and aborts with a NullPointerException naming the first absent id. The
 * swipeMenuLayout field and getRoot return the same root instance.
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

public final class ItemChatAdapterBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Set from the root itself rather than from a child lookup, so it is never a separate view from
   * getRoot.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTipNum;

  @NonNull
  public final TextView tvTitle;

  private ItemChatAdapterBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivIcon,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvMenu, @NonNull TextView tvTime, @NonNull ShapeTextView tvTipNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivIcon = ivIcon;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvMenu = tvMenu;
    this.tvTime = tvTime;
    this.tvTipNum = tvTipNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root. Attaching is done
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. id is written
    // just before each search, so it always names the view that failed.
    missingId: {
      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeMenuLayout. That happens
      // before tvContent and the later ids are checked.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipNum;
      // findChildViewById is generic, so the result takes the variable's type. If the view with id
      // tvTipNum is not a ShapeTextView, this assignment fails with ClassCastException.
      ShapeTextView tvTipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatAdapterBinding((SwipeMenuLayout) rootView, clView, ivIcon, swipeMenuLayout,
          tvContent, tvMenu, tvTime, tvTipNum, tvTitle);
    }
    // Only reached after a break. The message carries the full resource name, e.g. ...:id/tvTime,
    // instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
