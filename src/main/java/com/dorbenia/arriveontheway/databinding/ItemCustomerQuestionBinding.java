/*
 * Wraps the item_customer_question layout, whose root is itself a TextView, so the single view is
 * exposed twice: as the root and as tvQuestion. inflate builds the view and passes it to bind,
 * which performs no id lookup at all.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbenia.arriveontheway.R;

public final class ItemCustomerQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuestion;

  private ItemCustomerQuestionBinding(@NonNull TextView rootView, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerQuestionBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null argument fails at once with the message rootView
    // instead of producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvQuestion is the root itself; a root that is not a TextView throws ClassCastException here.
    TextView tvQuestion = (TextView) rootView;

    return new ItemCustomerQuestionBinding((TextView) rootView, tvQuestion);
  }
}
