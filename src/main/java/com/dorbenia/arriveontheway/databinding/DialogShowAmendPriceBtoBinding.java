/*
 * Binds the dialog_show_amend_price_bto layout to one ImageView and seven TextView fields beneath
 * a LinearLayout root. Creation goes through inflate or bind. bind resolves every child by id in
 * declaration order and only then calls the private constructor, so a returned binding never has a
 * null field. If any id is absent, the method stops at that id and throws with its resource name.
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

public final class DialogShowAmendPriceBtoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text002;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView tvJzf;

  @NonNull
  public final TextView tvWordYj;

  @NonNull
  public final TextView tvYhje;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvZjfy;

  /**
   * Private constructor; bind has already checked every value it stores for null.
   */
  private DialogShowAmendPriceBtoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView text002, @NonNull TextView text01,
      @NonNull TextView tvJzf, @NonNull TextView tvWordYj, @NonNull TextView tvYhje,
      @NonNull TextView tvYj, @NonNull TextView tvZjfy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.text002 = text002;
    this.text01 = text01;
    this.tvJzf = tvJzf;
    this.tvWordYj = tvWordYj;
    this.tvYhje = tvYhje;
    this.tvYj = tvYj;
    this.tvZjfy = tvZjfy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAmendPriceBtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAmendPriceBtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is attached separately
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_amend_price_bto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAmendPriceBtoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout ids are snake_case while the fields are camelCase, so R.id.iv_close fills
      // ivClose, R.id.text_002 fills text002 and R.id.text__01 fills text01. The same ids are also
      // bound in DialogShowPriceBottomBinding.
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

      id = R.id.tv_jzf;
      TextView tvJzf = ViewBindings.findChildViewById(rootView, id);
      if (tvJzf == null) {
        break missingId;
      }

      // R.id.tvWordYj and R.id.tv_yj are distinct ids bound to distinct fields, tvWordYj and tvYj.
      id = R.id.tvWordYj;
      TextView tvWordYj = ViewBindings.findChildViewById(rootView, id);
      if (tvWordYj == null) {
        break missingId;
      }

      id = R.id.tv_yhje;
      TextView tvYhje = ViewBindings.findChildViewById(rootView, id);
      if (tvYhje == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.tv_zjfy;
      TextView tvZjfy = ViewBindings.findChildViewById(rootView, id);
      if (tvZjfy == null) {
        break missingId;
      }

      return new DialogShowAmendPriceBtoBinding((LinearLayout) rootView, ivClose, text002, text01,
          tvJzf, tvWordYj, tvYhje, tvYj, tvZjfy);
    }
    // Example: if iv_close through tv_yhje are all found and tv_yj is not, id holds R.id.tv_yj
    // here, so the message names that id and tv_zjfy is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
