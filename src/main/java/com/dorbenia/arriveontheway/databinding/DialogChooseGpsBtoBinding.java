/*
 * Binds the dialog_choose_gps_bto layout: inflate parses it and passes the root to bind, which
 * resolves four TextViews and three plain Views by id. bind returns a binding holding all seven,
 * or throws a NullPointerException naming the first id it could not find. The fields are final and
 * set once in the private constructor, so a binding can be obtained only through inflate or bind,
 * and every field is non-null afterwards. The root view must be a LinearLayout, since bind casts
 * it when constructing.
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

public final class DialogChooseGpsBtoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutonavi;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTencent;

  /**
   * Typed only as View, so any widget class carrying the id view01 satisfies the lookup; the same
   * holds for view02 and view03.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  private DialogChooseGpsBtoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAutonavi,
      @NonNull TextView tvBaidu, @NonNull TextView tvCancel, @NonNull TextView tvTencent,
      @NonNull View view01, @NonNull View view02, @NonNull View view03) {
    this.rootView = rootView;
    this.tvAutonavi = tvAutonavi;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvTencent = tvTencent;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseGpsBtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseGpsBtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout_ attributes become
    // LayoutParams of the parent's type; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_gps_bto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGpsBtoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seven lookups run in declaration order, and each one overwrites id before searching, so on a
    // break id holds exactly the view that failed; the first absent view stops the search, and
    // later ones are not checked.
    missingId: {
      id = R.id.tv_autonavi;
      TextView tvAutonavi = ViewBindings.findChildViewById(rootView, id);
      if (tvAutonavi == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      return new DialogChooseGpsBtoBinding((LinearLayout) rootView, tvAutonavi, tvBaidu, tvCancel,
          tvTencent, view01, view02, view03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
