/*
 * Binds dialog_update into nine public views: three ShapeButtons, a close ImageView, two
 * LinearLayouts named llForceFalse and llForceTrue, and three TextViews. inflate builds the tree
 * from the layout, and bind requires every one of these views, so the layout must contain both
 * groups and all buttons whatever the caller later hides or shows. The private constructor stores
 * the found views once.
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
import com.hjq.shape.view.ShapeButton;

/**
 * 更新
 */
public final class DialogUpdateBinding implements ViewBinding {
/**
 * The LinearLayout returned by getRoot. bind casts to this type, so any other root type throws
 * there.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ShapeButton btnCancel;

/**
 * 确定按钮
 */
@NonNull
public final ShapeButton btnConfirmF;

/**
 * A separate button from btnConfirmF, with its own id btn_confirm_t. Each has its own field, and
 * either one missing stops binding.
 */
@NonNull
public final ShapeButton btnConfirmT;

@NonNull
public final ImageView ivClose;

/**
 * llForceFalse and llForceTrue are both looked up in the whole tree beneath the root. Buttons are
 * found by id there too, no matter which group contains them.
 */
@NonNull
public final LinearLayout llForceFalse;

/**
 * 强制更新
 */
@NonNull
public final LinearLayout llForceTrue;

/**
 * 弹窗内容
 */
@NonNull
public final TextView tvContent;

/**
 * 标题
 */
@NonNull
public final TextView tvTitle;

/**
 * 版本号
 */
@NonNull
public final TextView tvVersion;

/**
 * Private. bind is the only path in, which guarantees that none of the nine views is null.
 */
private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCancel,
    @NonNull ShapeButton btnConfirmF, @NonNull ShapeButton btnConfirmT, @NonNull ImageView ivClose,
    @NonNull LinearLayout llForceFalse, @NonNull LinearLayout llForceTrue,
    @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnConfirmF = btnConfirmF;
  this.btnConfirmT = btnConfirmT;
  this.ivClose = ivClose;
  this.llForceFalse = llForceFalse;
  this.llForceTrue = llForceTrue;
  this.tvContent = tvContent;
  this.tvTitle = tvTitle;
  this.tvVersion = tvVersion;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
  // Builds the dialog tree detached, with no parent to supply layout parameters for the root.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only informs the root's layout parameters here. Attaching happens manually so the
  // returned root is the new LinearLayout. A true attachToParent needs a non-null parent.
  View root = inflater.inflate(R.layout.dialog_update, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogUpdateBinding bind(@NonNull View rootView) {
  int id;
  // id is overwritten before each search, so on a break it names the first absent view. If
  // btn_cancel is there but btn_confirm_f is not, the error cites btn_confirm_f and the later ids
  // are never checked.
  missingId: {
    id = R.id.btn_cancel;
    ShapeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btn_confirm_f;
    ShapeButton btnConfirmF = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirmF == null) {
      break missingId;
    }

    id = R.id.btn_confirm_t;
    ShapeButton btnConfirmT = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirmT == null) {
      break missingId;
    }

    id = R.id.ivClose;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    id = R.id.llForceFalse;
    LinearLayout llForceFalse = ViewBindings.findChildViewById(rootView, id);
    if (llForceFalse == null) {
      break missingId;
    }

    id = R.id.llForceTrue;
    LinearLayout llForceTrue = ViewBindings.findChildViewById(rootView, id);
    if (llForceTrue == null) {
      break missingId;
    }

    id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.tvVersion;
    TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
    if (tvVersion == null) {
      break missingId;
    }

    // Reached only when all nine views were found. It relies on the root being a LinearLayout.
    return new DialogUpdateBinding((LinearLayout) rootView, btnCancel, btnConfirmF, btnConfirmT,
        ivClose, llForceFalse, llForceTrue, tvContent, tvTitle, tvVersion);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
