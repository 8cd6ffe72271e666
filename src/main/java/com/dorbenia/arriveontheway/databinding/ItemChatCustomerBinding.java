/*
 * Binds the item_chat_customer layout. Its ConstraintLayout root holds left and right message text
 * views, a time label, a LinearLayout, a RecyclerView of questions and a plain View field named
 * vvvv. bind resolves all six children by id in a fixed order and builds the holder only when
 * every one exists; otherwise it throws, naming the first missing id. The inflate overloads differ
 * only in whether a parent supplies layout params and receives the view.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class ItemChatCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvMsgLeft;

  @NonNull
  public final TextView tvMsgRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget carrying the id vvvv satisfies the lookup.
   */
  @NonNull
  public final View vvvv;

  private ItemChatCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llQuestion, @NonNull RecyclerView rvQuestions,
      @NonNull TextView tvMsgLeft, @NonNull TextView tvMsgRight, @NonNull TextView tvTime,
      @NonNull View vvvv) {
    this.rootView = rootView;
    this.llQuestion = llQuestion;
    this.rvQuestions = rvQuestions;
    this.tvMsgLeft = tvMsgLeft;
    this.tvMsgRight = tvMsgRight;
    this.tvTime = tvTime;
    this.vvvv = vvvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned. A non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llQuestion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      // Searched from the root, not from llQuestion, so the RecyclerView may sit anywhere beneath
      // rootView.
      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvMsgLeft;
      TextView tvMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      id = R.id.tvMsgRight;
      TextView tvMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vvvv;
      // If both vvvv and an earlier id were missing, the earlier one would already have been
      // reported; this check runs last.
      View vvvv = ViewBindings.findChildViewById(rootView, id);
      if (vvvv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It is reached only after all six lookups
      // succeeded.
      return new ItemChatCustomerBinding((ConstraintLayout) rootView, llQuestion, rvQuestions,
          tvMsgLeft, tvMsgRight, tvTime, vvvv);
    }
    // Turns the failing id into its resource name, e.g. ...:id/rvQuestions, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
