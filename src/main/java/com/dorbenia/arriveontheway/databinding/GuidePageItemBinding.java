/*
 * View binding for guide_page_item: a ConstraintLayout root with one image and two text views.
 * Either inflate overload inflates the layout detached, optionally adds it to the parent, and
 * passes the root to bind. bind resolves guideImage, subTitle and title by id and fails with a
 * NullPointerException naming the first one absent.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;

public final class GuidePageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private GuidePageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideImage,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root keep parent's layout parameters without attaching
    // it. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run guideImage, subTitle, title, so a layout lacking both subTitle and title reports
    // subTitle.
    missingId: {
      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind succeeds only on a view whose root is a
      // ConstraintLayout.
      return new GuidePageItemBinding((ConstraintLayout) rootView, guideImage, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
