/*
 * Builds a typed holder for the dialog_goods_info layout: a confirm button, two image buttons,
 * four text fields, two lists, a title bar and a text view, all under a RelativeLayout root.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind resolves every child by id and
 * only then calls the private constructor, so an instance never holds a null view. If any lookup
 * fails, bind throws instead of returning a partial holder.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class DialogGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvH5;

  private DialogGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
      @NonNull EditText etHeight, @NonNull EditText etLength, @NonNull EditText etWeight,
      @NonNull EditText etWidth, @NonNull RecyclerView rvGoodsType, @NonNull RecyclerView rvPhotos,
      @NonNull TitleBar title, @NonNull TextView tvH5) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.etHeight = etHeight;
    this.etLength = etLength;
    this.etWeight = etWeight;
    this.etWidth = etWidth;
    this.rvGoodsType = rvGoodsType;
    this.rvPhotos = rvPhotos;
    this.title = title;
    this.tvH5 = tvH5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, and nothing is attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the dialog_goods_info root in both cases.
    View root = inflater.inflate(R.layout.dialog_goods_info, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so reaching the return means all
    // eleven children were found.
    missingId: {
      // Worked case: if btn_confirm and btn_minus resolve but btn_plus does not, the break leaves
      // id equal to R.id.btn_plus, the message names that id, and the eight later lookups never
      // run.
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView tvH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvH5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogGoodsInfoBinding((RelativeLayout) rootView, btnConfirm, btnMinus, btnPlus,
          etHeight, etLength, etWeight, etWidth, rvGoodsType, rvPhotos, title, tvH5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
