/*
 * Binds the dialog_taking_type_bto layout into eleven public views under a LinearLayout root.
 * inflate turns the layout into views, and bind resolves each required id beneath that root and
 * passes the results to the private constructor. Apart from the single TitleBar, the views come in
 * ali and wechat twins: ali/wechat frames, ckChooseAli/ckChooseWx, stvAli/stvWx, tvAli/tvWx and
 * tvNameAli/tvNameWx.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

/**
 * 支付宝还是微信的选择
 */
public final class DialogTakingTypeBtoBinding implements ViewBinding {
/**
 * Returned by getRoot. Its type is fixed by the cast in bind, so the layout's outermost element
 * must be a LinearLayout.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ShapeFrameLayout ali;

/**
 * ckChooseAli and ckChooseWx are separate check boxes found by their own ids. Nothing in this
 * class links them, so keeping only one of them checked is the job of the code that uses the
 * binding.
 */
@NonNull
public final ShapeCheckBox ckChooseAli;

@NonNull
public final ShapeCheckBox ckChooseWx;

@NonNull
public final ShapeTextView stvAli;

@NonNull
public final ShapeTextView stvWx;

@NonNull
public final TitleBar title;

@NonNull
public final TextView tvAli;

@NonNull
public final TextView tvNameAli;

@NonNull
public final TextView tvNameWx;

@NonNull
public final TextView tvWx;

@NonNull
public final ShapeFrameLayout wechat;

/**
 * Reached only from bind, once all eleven lookups have returned non-null views.
 */
private DialogTakingTypeBtoBinding(@NonNull LinearLayout rootView, @NonNull ShapeFrameLayout ali,
    @NonNull ShapeCheckBox ckChooseAli, @NonNull ShapeCheckBox ckChooseWx,
    @NonNull ShapeTextView stvAli, @NonNull ShapeTextView stvWx, @NonNull TitleBar title,
    @NonNull TextView tvAli, @NonNull TextView tvNameAli, @NonNull TextView tvNameWx,
    @NonNull TextView tvWx, @NonNull ShapeFrameLayout wechat) {
  this.rootView = rootView;
  this.ali = ali;
  this.ckChooseAli = ckChooseAli;
  this.ckChooseWx = ckChooseWx;
  this.stvAli = stvAli;
  this.stvWx = stvWx;
  this.title = title;
  this.tvAli = tvAli;
  this.tvNameAli = tvNameAli;
  this.tvNameWx = tvNameWx;
  this.tvWx = tvWx;
  this.wechat = wechat;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogTakingTypeBtoBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no layout parameters from its layout_ attributes
  // until a caller places it in a container.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogTakingTypeBtoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is not given to the inflater, so root stays the inflated view rather than the
  // parent. A true flag with a null parent fails at addView.
  View root = inflater.inflate(R.layout.dialog_taking_type_bto, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogTakingTypeBtoBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in field order and stop at the first miss. id keeps that last tried value, and the
  // code after the block turns it into the exception message. If only tvNameWx were missing, nine
  // views would be found first and the error would name tv_name_wx.
  missingId: {
    id = R.id.ali;
    ShapeFrameLayout ali = ViewBindings.findChildViewById(rootView, id);
    if (ali == null) {
      break missingId;
    }

    id = R.id.ck_choose_ali;
    ShapeCheckBox ckChooseAli = ViewBindings.findChildViewById(rootView, id);
    if (ckChooseAli == null) {
      break missingId;
    }

    id = R.id.ck_choose_wx;
    ShapeCheckBox ckChooseWx = ViewBindings.findChildViewById(rootView, id);
    if (ckChooseWx == null) {
      break missingId;
    }

    id = R.id.stv_ali;
    ShapeTextView stvAli = ViewBindings.findChildViewById(rootView, id);
    if (stvAli == null) {
      break missingId;
    }

    id = R.id.stv_wx;
    ShapeTextView stvWx = ViewBindings.findChildViewById(rootView, id);
    if (stvWx == null) {
      break missingId;
    }

    id = R.id.title;
    TitleBar title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    id = R.id.tvAli;
    TextView tvAli = ViewBindings.findChildViewById(rootView, id);
    if (tvAli == null) {
      break missingId;
    }

    id = R.id.tv_name_ali;
    TextView tvNameAli = ViewBindings.findChildViewById(rootView, id);
    if (tvNameAli == null) {
      break missingId;
    }

    id = R.id.tv_name_wx;
    TextView tvNameWx = ViewBindings.findChildViewById(rootView, id);
    if (tvNameWx == null) {
      break missingId;
    }

    id = R.id.tvWx;
    TextView tvWx = ViewBindings.findChildViewById(rootView, id);
    if (tvWx == null) {
      break missingId;
    }

    id = R.id.wechat;
    ShapeFrameLayout wechat = ViewBindings.findChildViewById(rootView, id);
    if (wechat == null) {
      break missingId;
    }

    // Only children are searched by id; the root itself is just checked by type through this cast.
    return new DialogTakingTypeBtoBinding((LinearLayout) rootView, ali, ckChooseAli, ckChooseWx,
        stvAli, stvWx, title, tvAli, tvNameAli, tvNameWx, tvWx, wechat);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // getResourceName gives the full name, for example "com.dorbenia.arriveontheway:id/ck_choose_wx"
  // when that view is absent.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
