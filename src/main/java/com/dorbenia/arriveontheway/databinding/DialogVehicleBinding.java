/*
 * Binds dialog_vehicle, whose LinearLayout root holds a ShapeButton, the keyboard library's
 * InputView, a SwitchCompat and a TitleBar. inflate builds the tree, and bind resolves the four
 * children by id in field order, then passes them to the private constructor. The first missing id
 * ends binding with an exception that carries its resource name.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.parkingwang.keyboard.view.InputView;

/**
 * 车辆弹窗
 */
public final class DialogVehicleBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ShapeButton btnConfirm;

/**
 * Found by id only; this class does no setup of the InputView or any keyboard attached to it.
 */
@NonNull
public final InputView inputView;

@NonNull
public final SwitchCompat isSwitch;

@NonNull
public final TitleBar title;

private DialogVehicleBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnConfirm,
    @NonNull InputView inputView, @NonNull SwitchCompat isSwitch, @NonNull TitleBar title) {
  this.rootView = rootView;
  this.btnConfirm = btnConfirm;
  this.inputView = inputView;
  this.isSwitch = isSwitch;
  this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogVehicleBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogVehicleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is handled separately so that root stays the inflated view. It needs a non-null
  // parent when true.
  View root = inflater.inflate(R.layout.dialog_vehicle, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogVehicleBinding bind(@NonNull View rootView) {
  int id;
  // Four checks in the order btn_confirm, input_view, isSwitch, title. A break leaves id at the
  // failing one, for example isSwitch when only the switch is absent.
  missingId: {
    id = R.id.btn_confirm;
    ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      break missingId;
    }

    id = R.id.input_view;
    InputView inputView = ViewBindings.findChildViewById(rootView, id);
    if (inputView == null) {
      break missingId;
    }

    id = R.id.isSwitch;
    SwitchCompat isSwitch = ViewBindings.findChildViewById(rootView, id);
    if (isSwitch == null) {
      break missingId;
    }

    id = R.id.title;
    TitleBar title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // The cast needs the layout root to be a LinearLayout; a different type throws
    // ClassCastException.
    return new DialogVehicleBinding((LinearLayout) rootView, btnConfirm, inputView, isSwitch, title);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
