/*
 * Binds the views of the dialog_refund_details layout to typed fields. Callers create it through
 * inflate, which inflates the layout and hands the root to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up twelve child views by id under the root,
 * in a fixed order. It either returns a binding that holds all of them plus the root, or throws
 * with the name of the first id it could not find. Once built, the binding's fields are final and
 * never reassigned.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hjq.bar.TitleBar;

public final class DialogRefundDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlFailureReason;

  @NonNull
  public final RelativeLayout rlOpenWeb;

  @NonNull
  public final RelativeLayout rlRefundDeductionMoney;

  @NonNull
  public final RelativeLayout rlRefundMode;

  @NonNull
  public final RelativeLayout rlRefundTime;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvRefundDeductionMoney;

  @NonNull
  public final TextView tvRefundMode;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout before any field is set.
   */
  private DialogRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlFailureReason, @NonNull RelativeLayout rlOpenWeb,
      @NonNull RelativeLayout rlRefundDeductionMoney, @NonNull RelativeLayout rlRefundMode,
      @NonNull RelativeLayout rlRefundTime, @NonNull TitleBar title,
      @NonNull TextView tvFailureReason, @NonNull TextView tvRefundDeductionMoney,
      @NonNull TextView tvRefundMode, @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundType) {
    this.rootView = rootView;
    this.rlFailureReason = rlFailureReason;
    this.rlOpenWeb = rlOpenWeb;
    this.rlRefundDeductionMoney = rlRefundDeductionMoney;
    this.rlRefundMode = rlRefundMode;
    this.rlRefundTime = rlRefundTime;
    this.title = title;
    this.tvFailureReason = tvFailureReason;
    this.tvRefundDeductionMoney = tvRefundDeductionMoney;
    this.tvRefundMode = tvRefundMode;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
  }

  /**
   * Returns the same ConstraintLayout instance passed to the constructor on every call; this is
   * the view a dialog or container should display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static DialogRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that parent only supplies layout
    // params during inflation; the root is added explicitly below, and bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_refund_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, but rootView itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DialogRefundDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that was not found.
      id = R.id.rlFailureReason;
      RelativeLayout rlFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (rlFailureReason == null) {
        break missingId;
      }

      id = R.id.rlOpenWeb;
      RelativeLayout rlOpenWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenWeb == null) {
        break missingId;
      }

      id = R.id.rlRefundDeductionMoney;
      RelativeLayout rlRefundDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundDeductionMoney == null) {
        break missingId;
      }

      id = R.id.rlRefundMode;
      RelativeLayout rlRefundMode = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundMode == null) {
        break missingId;
      }

      id = R.id.rlRefundTime;
      RelativeLayout rlRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundTime == null) {
        break missingId;
      }

      // R.id.title is also looked up by other bindings in this package; the search runs only under
      // rootView, so a title view from another layout elsewhere in the window is not picked up.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tvRefundDeductionMoney;
      TextView tvRefundDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDeductionMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundMode;
      TextView tvRefundMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMode == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvRefundType;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      return new DialogRefundDetailsBinding((ConstraintLayout) rootView, rlFailureReason, rlOpenWeb,
          rlRefundDeductionMoney, rlRefundMode, rlRefundTime, title, tvFailureReason,
          tvRefundDeductionMoney, tvRefundMode, tvRefundMoney, tvRefundTime, tvRefundType);
    }
    // Reached only through a break. Example: if rlFailureReason and rlOpenWeb are found but
    // rlRefundDeductionMoney is not, id still equals R.id.rlRefundDeductionMoney, getResourceName
    // turns it into its full package:type/name form, and the remaining nine lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception instead of leaving a null field, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
