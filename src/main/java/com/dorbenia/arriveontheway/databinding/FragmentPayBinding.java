/*
 * View binding for the fragment_pay layout, holding its RelativeLayout root plus the password
 * input view, the close image, the password view and the content text. inflate always inflates
 * without attaching and, if asked, adds the root to the parent itself. It then hands the root to
 * bind, which finds each child by id and either builds the binding or throws, naming the first
 * missing view.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.view.pay.PassWordInputView;
import com.dorbenia.arriveontheway.view.pay.PayPassWordView;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PassWordInputView inputMethodView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayPassWordView payPwdView;

  @NonNull
  public final TextView tvContent;

  private FragmentPayBinding(@NonNull RelativeLayout rootView,
      @NonNull PassWordInputView inputMethodView, @NonNull ImageView ivClose,
      @NonNull PayPassWordView payPwdView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.inputMethodView = inputMethodView;
    this.ivClose = ivClose;
    this.payPwdView = payPwdView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately still lets parent supply layout
    // parameters. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so the reported id is the earliest absent one. If both iv_close
    // and tv_content are missing, only iv_close is named.
    missingId: {
      id = R.id.inputMethodView;
      PassWordInputView inputMethodView = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payPwdView;
      PayPassWordView payPwdView = ViewBindings.findChildViewById(rootView, id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // throw ClassCastException instead of returning.
      return new FragmentPayBinding((RelativeLayout) rootView, inputMethodView, ivClose,
          payPwdView, tvContent);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
