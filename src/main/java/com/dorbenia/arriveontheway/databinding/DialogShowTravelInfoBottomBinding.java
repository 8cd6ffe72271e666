/*
 * Binds the dialog_show_travel_info_bottom layout, a LinearLayout root with a TitleBar and nine
 * TextViews, to typed fields. inflate inflates the layout and passes the root to bind, and bind
 * may also be called on a view that is already inflated. bind searches for each of the ten
 * children by id in a fixed order, starting with title, and constructs the binding only when all
 * are found. Otherwise it throws with the resource name of the first missing id. The fields are
 * final and set only in the private constructor.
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

public final class DialogShowTravelInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvTravelCreateTime;

  @NonNull
  public final TextView tvTravelEndTime;

  @NonNull
  public final TextView tvTravelId;

  @NonNull
  public final TextView tvTravelInfo;

  @NonNull
  public final TextView tvTravelPick;

  @NonNull
  public final TextView tvTravelPortableWeight;

  @NonNull
  public final TextView tvTravelReceive;

  @NonNull
  public final TextView tvTravelRemark;

  @NonNull
  public final TextView tvTravelStartTime;

  /**
   * Private constructor, called only from bind after all ten lookups succeed.
   */
  private DialogShowTravelInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar title, @NonNull TextView tvTravelCreateTime,
      @NonNull TextView tvTravelEndTime, @NonNull TextView tvTravelId,
      @NonNull TextView tvTravelInfo, @NonNull TextView tvTravelPick,
      @NonNull TextView tvTravelPortableWeight, @NonNull TextView tvTravelReceive,
      @NonNull TextView tvTravelRemark, @NonNull TextView tvTravelStartTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvTravelCreateTime = tvTravelCreateTime;
    this.tvTravelEndTime = tvTravelEndTime;
    this.tvTravelId = tvTravelId;
    this.tvTravelInfo = tvTravelInfo;
    this.tvTravelPick = tvTravelPick;
    this.tvTravelPortableWeight = tvTravelPortableWeight;
    this.tvTravelReceive = tvTravelReceive;
    this.tvTravelRemark = tvTravelRemark;
    this.tvTravelStartTime = tvTravelStartTime;
  }

  /**
   * Returns the root LinearLayout, which is the view a dialog should show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTravelInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTravelInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params; attachToRoot false defers attachment to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_travel_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTravelInfoBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run title first, then the TextViews in the order listed; that order decides which
      // id is reported when several are missing. The result of each lookup is cast to the local's
      // type, so a view with this id but of another type fails with ClassCastException rather than
      // yielding null.
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTravelCreateTime;
      TextView tvTravelCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCreateTime == null) {
        break missingId;
      }

      id = R.id.tvTravelEndTime;
      TextView tvTravelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEndTime == null) {
        break missingId;
      }

      id = R.id.tvTravelId;
      TextView tvTravelId = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelId == null) {
        break missingId;
      }

      id = R.id.tvTravelInfo;
      TextView tvTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelInfo == null) {
        break missingId;
      }

      id = R.id.tvTravelPick;
      TextView tvTravelPick = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPick == null) {
        break missingId;
      }

      id = R.id.tvTravelPortableWeight;
      TextView tvTravelPortableWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPortableWeight == null) {
        break missingId;
      }

      id = R.id.tvTravelReceive;
      TextView tvTravelReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelReceive == null) {
        break missingId;
      }

      id = R.id.tvTravelRemark;
      TextView tvTravelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRemark == null) {
        break missingId;
      }

      // tvTravelStartTime is looked up last, so it is reported as missing only when all nine
      // earlier views exist.
      id = R.id.tvTravelStartTime;
      TextView tvTravelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelStartTime == null) {
        break missingId;
      }

      return new DialogShowTravelInfoBottomBinding((LinearLayout) rootView, title,
          tvTravelCreateTime, tvTravelEndTime, tvTravelId, tvTravelInfo, tvTravelPick,
          tvTravelPortableWeight, tvTravelReceive, tvTravelRemark, tvTravelStartTime);
    }
    // Example: with title and tvTravelCreateTime present but tvTravelEndTime absent, id holds
    // R.id.tvTravelEndTime, getResourceName expands it to its full resource name, and the seven
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field; there is no partial
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
