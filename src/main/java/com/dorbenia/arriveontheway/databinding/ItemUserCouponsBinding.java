/*
 * Wraps one inflated coupon item layout and gives typed access to its root and its 26 child views.
 * You get an instance from inflate(), which builds the view tree and then calls bind(), or by
 * calling bind() directly on a view tree you already have. bind() finds every child by resource id
 * and calls the private constructor only when all of them are present. Each field is final, so a
 * binding object stays tied to the one view tree it was built from.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class ItemUserCouponsBinding implements ViewBinding {
  /**
   * This is the layout's root, kept private and reached through getRoot(). bind() gets it by
   * casting the view it was given, not by looking it up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null once the object exists, because bind() throws before
   * it calls the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivON;

  @NonNull
  public final ImageView ivUP;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llleft;

  @NonNull
  public final RelativeLayout rlBto0;

  @NonNull
  public final RelativeLayout rlBto1;

  @NonNull
  public final ConstraintLayout rlLeft1;

  @NonNull
  public final ConstraintLayout rlLeft2;

  @NonNull
  public final ConstraintLayout rlRight;

  @NonNull
  public final TextView tv0001;

  @NonNull
  public final TextView tv0002;

  @NonNull
  public final TextView tv0003;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvRequirement2;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvZhe;

  @NonNull
  public final TextView vt0001;

  @NonNull
  public final TextView vt0002;

  @NonNull
  public final TextView vt0003;

  @NonNull
  public final TextView vt001;

  /**
   * The constructor is private, so the only way to create an instance is bind(), which passes in
   * views already checked against null. Most parameters share the TextView type, so swapping two
   * arguments in bind() would still compile and would silently link a field to the wrong view.
   */
  private ItemUserCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgType,
      @NonNull ImageView ivON, @NonNull ImageView ivUP, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llleft, @NonNull RelativeLayout rlBto0, @NonNull RelativeLayout rlBto1,
      @NonNull ConstraintLayout rlLeft1, @NonNull ConstraintLayout rlLeft2,
      @NonNull ConstraintLayout rlRight, @NonNull TextView tv0001, @NonNull TextView tv0002,
      @NonNull TextView tv0003, @NonNull TextView tv001, @NonNull TextView tvF,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvRequirement,
      @NonNull TextView tvRequirement2, @NonNull TextView tvTicketName, @NonNull TextView tvUseTime,
      @NonNull TextView tvZhe, @NonNull TextView vt0001, @NonNull TextView vt0002,
      @NonNull TextView vt0003, @NonNull TextView vt001) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.ivON = ivON;
    this.ivUP = ivUP;
    this.llTop = llTop;
    this.llleft = llleft;
    this.rlBto0 = rlBto0;
    this.rlBto1 = rlBto1;
    this.rlLeft1 = rlLeft1;
    this.rlLeft2 = rlLeft2;
    this.rlRight = rlRight;
    this.tv0001 = tv0001;
    this.tv0002 = tv0002;
    this.tv0003 = tv0003;
    this.tv001 = tv001;
    this.tvF = tvF;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvRequirement = tvRequirement;
    this.tvRequirement2 = tvRequirement2;
    this.tvTicketName = tvTicketName;
    this.tvUseTime = tvUseTime;
    this.tvZhe = tvZhe;
    this.vt0001 = vt0001;
    this.vt0002 = vt0002;
    this.vt0003 = vt0003;
    this.vt001 = vt001;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view a caller adds to a
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Android makes no layout params for the root in this
   * case, so the root's layout attributes from the layout file are not applied until the caller
   * adds getRoot() to a parent.
   */
  @NonNull
  public static ItemUserCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so parent only supplies the layout params. Attaching
   * happens afterwards through addView. This way bind() still receives the layout's own root;
   * inflating with attachToRoot true would return the parent instead. If attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemUserCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 26 required children in a fixed order and builds the binding only if every one is
   * found. The first id that is missing ends the search, so that is the id reported even if later
   * ids are missing too.
   */
  @NonNull
  public static ItemUserCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is set
    // before each lookup, so after the break it still holds the id that failed.
    missingId: {
      id = R.id.imgType;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is assigned to ImageView, so a view of another type with the same id would throw
      // ClassCastException here instead of taking the missing-id path.
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ivON;
      ImageView ivON = ViewBindings.findChildViewById(rootView, id);
      if (ivON == null) {
        break missingId;
      }

      id = R.id.ivUP;
      ImageView ivUP = ViewBindings.findChildViewById(rootView, id);
      if (ivUP == null) {
        break missingId;
      }

      // From here on, some resource ids use underscores (ll_top, rl_bto_0, tv_f) while the field
      // names drop them. When looking for a view in the layout, search by the id written here, not
      // by the field name.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llleft;
      LinearLayout llleft = ViewBindings.findChildViewById(rootView, id);
      if (llleft == null) {
        break missingId;
      }

      id = R.id.rl_bto_0;
      RelativeLayout rlBto0 = ViewBindings.findChildViewById(rootView, id);
      if (rlBto0 == null) {
        break missingId;
      }

      id = R.id.rl_bto_1;
      RelativeLayout rlBto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBto1 == null) {
        break missingId;
      }

      id = R.id.rl_left_1;
      ConstraintLayout rlLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft1 == null) {
        break missingId;
      }

      id = R.id.rl_left_2;
      ConstraintLayout rlLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft2 == null) {
        break missingId;
      }

      id = R.id.rl_right;
      ConstraintLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv0001;
      TextView tv0001 = ViewBindings.findChildViewById(rootView, id);
      if (tv0001 == null) {
        break missingId;
      }

      id = R.id.tv0002;
      TextView tv0002 = ViewBindings.findChildViewById(rootView, id);
      if (tv0002 == null) {
        break missingId;
      }

      id = R.id.tv0003;
      TextView tv0003 = ViewBindings.findChildViewById(rootView, id);
      if (tv0003 == null) {
        break missingId;
      }

      id = R.id.tv001;
      TextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tvRequirement_2;
      TextView tvRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement2 == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      id = R.id.vt0001;
      TextView vt0001 = ViewBindings.findChildViewById(rootView, id);
      if (vt0001 == null) {
        break missingId;
      }

      id = R.id.vt0002;
      TextView vt0002 = ViewBindings.findChildViewById(rootView, id);
      if (vt0002 == null) {
        break missingId;
      }

      id = R.id.vt0003;
      TextView vt0003 = ViewBindings.findChildViewById(rootView, id);
      if (vt0003 == null) {
        break missingId;
      }

      id = R.id.vt001;
      TextView vt001 = ViewBindings.findChildViewById(rootView, id);
      if (vt001 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      // The arguments must stay in the same positions as the constructor's parameters.
      return new ItemUserCouponsBinding((ConstraintLayout) rootView, imgType, ivON, ivUP, llTop,
          llleft, rlBto0, rlBto1, rlLeft1, rlLeft2, rlRight, tv0001, tv0002, tv0003, tv001, tvF,
          tvMoney, tvMoney2, tvRequirement, tvRequirement2, tvTicketName, tvUseTime, tvZhe, vt0001,
          vt0002, vt0003, vt001);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name for the message, in the form package:id/entry, for example
    // com.dorbenia.arriveontheway:id/ivON.
    String missingId = rootView.getResources().getResourceName(id);
    // bind() throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
