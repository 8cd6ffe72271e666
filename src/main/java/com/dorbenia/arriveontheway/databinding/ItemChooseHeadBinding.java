/*
 * Binds the item_choose_head layout: a ConstraintLayout root with two text views, invoiceName and
 * invoiceNum, and an ImageView, ivVector. inflate creates the view and hands it to bind. bind
 * checks the three children in that order and either throws a NullPointerException naming the
 * first id not found or returns a holder whose fields never change.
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

public final class ItemChooseHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceNum;

  @NonNull
  public final ImageView ivVector;

  private ItemChooseHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView invoiceName,
      @NonNull TextView invoiceNum, @NonNull ImageView ivVector) {
    this.rootView = rootView;
    this.invoiceName = invoiceName;
    this.invoiceNum = invoiceNum;
    this.ivVector = ivVector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Adding to it happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing child. If
    // invoiceNum and ivVector are both absent, only invoiceNum is reported.
    missingId: {
      id = R.id.invoiceName;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoiceNum;
      TextView invoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNum == null) {
        break missingId;
      }

      id = R.id.ivVector;
      ImageView ivVector = ViewBindings.findChildViewById(rootView, id);
      if (ivVector == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; reached only when all three lookups succeeded.
      return new ItemChooseHeadBinding((ConstraintLayout) rootView, invoiceName, invoiceNum,
          ivVector);
    }
    // Builds the message from the resource name, e.g. ...:id/ivVector, rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
