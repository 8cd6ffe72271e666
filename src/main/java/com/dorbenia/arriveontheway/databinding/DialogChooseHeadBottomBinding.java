/*
 * Binds the dialog_choose_head_bottom layout, whose children are a TwinklingRefreshLayout, a
 * RecyclerView, a TitleBar, the layoutEmpty ConstraintLayout and the ivEmpty ImageView. inflate
 * parses the layout and delegates to bind. bind resolves the five children in order and either
 * returns a binding with all of them or throws a NullPointerException naming the first id that is
 * absent. The root must be a LinearLayout, because bind casts rootView to it.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogChooseHeadBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar title;

  private DialogChooseHeadBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ConstraintLayout layoutEmpty,
      @NonNull RecyclerView recycler, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHeadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHeadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the root is attached in the next step, and only
    // when attachToParent is true, which makes a null parent fail there.
    View root = inflater.inflate(R.layout.dialog_choose_head_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHeadBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup searches the children of rootView, not rootView itself; a null result breaks out
    // with id still set to the view just searched, e.g. a layout lacking refresh_layout yields
    // R.id.refresh_layout even if title is also absent.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded here, so the constructor never receives a null view; this
      // return is the only normal exit from the block.
      return new DialogChooseHeadBottomBinding((LinearLayout) rootView, ivEmpty, layoutEmpty,
          recycler, refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
