/*
 * Binds the dialog_show_price_bottom layout, an ImageView and five TextViews under a LinearLayout
 * root, to typed fields. It shares the ids iv_close, text_002, text__01, tv_yhje and tv_zjfy with
 * DialogShowAmendPriceBtoBinding. In place of that binding's tv_jzf, tvWordYj and tv_yj it has
 * tv_jcyf. inflate creates the views, and bind finds all six by id, in order, before constructing
 * the binding.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class DialogShowPriceBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text002;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView tvJcyf;

  @NonNull
  public final TextView tvYhje;

  @NonNull
  public final TextView tvZjfy;

  /**
   * Each field is assigned once here and is final, so a binding's view references never change
   * after bind returns.
   */
  private DialogShowPriceBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView text002, @NonNull TextView text01, @NonNull TextView tvJcyf,
      @NonNull TextView tvYhje, @NonNull TextView tvZjfy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.text002 = text002;
    this.text01 = text01;
    this.tvJcyf = tvJcyf;
    this.tvYhje = tvYhje;
    this.tvZjfy = tvZjfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPriceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPriceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attachment below is explicit and optional.
    View root = inflater.inflate(R.layout.dialog_show_price_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPriceBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_002;
      TextView text002 = ViewBindings.findChildViewById(rootView, id);
      if (text002 == null) {
        break missingId;
      }

      id = R.id.text__01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      // R.id.tv_jcyf is bound to the field tvJcyf: the underscore form is the id and the camelCase
      // form is the field.
      id = R.id.tv_jcyf;
      TextView tvJcyf = ViewBindings.findChildViewById(rootView, id);
      if (tvJcyf == null) {
        break missingId;
      }

      id = R.id.tv_yhje;
      TextView tvYhje = ViewBindings.findChildViewById(rootView, id);
      if (tvYhje == null) {
        break missingId;
      }

      id = R.id.tv_zjfy;
      TextView tvZjfy = ViewBindings.findChildViewById(rootView, id);
      if (tvZjfy == null) {
        break missingId;
      }

      return new DialogShowPriceBottomBinding((LinearLayout) rootView, ivClose, text002, text01,
          tvJcyf, tvYhje, tvZjfy);
    }
    // Example: if iv_close is missing, id is still R.id.iv_close here, and none of the five
    // TextView lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
