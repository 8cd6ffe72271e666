/*
 * Holds typed references to the views of the activity_his_travel_data layout, among them a map
 * view, a refresh layout, two recycler views and many text views, together with a
 * HisTravelDataViewModel. The constructor stores every view once in a final field, and the static
 * inflate and bind overloads create the concrete binding for that layout id. The overloads without
 * a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The view model is kept in mViewModel,
 * written only through a subclass's setViewModel and read back by getViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.HisTravelDataViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityHisTravelDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ImageView ivEmptyReceiving;

  @NonNull
  public final ConstraintLayout layoutEmptyReceiving;

  @NonNull
  public final Guideline leftLine;

  /**
   * The binding only holds this reference and forwards no lifecycle calls to the map view; the
   * code that owns the screen must do that itself.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Only the reference is kept here; no refresh or load-more listener is attached by the binding.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayoutReceiving;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rlCall110;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlInfo2;

  @NonNull
  public final RecyclerView rvTopChooseReceiving;

  @NonNull
  public final RecyclerView rvTwinklingReceiving;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv0000001;

  @NonNull
  public final TextView tv0000002;

  @NonNull
  public final TextView tv0000003;

  @NonNull
  public final TextView tvCurrentOrder;

  @NonNull
  public final TextView tvOneAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopWeight;

  @NonNull
  public final TextView tvTwoAddress;

  @Bindable
  protected HisTravelDataViewModel mViewModel;

  /**
   * Takes the 25 views in alphabetical order of field name; a subclass must pass them in exactly
   * this order, because neighbouring parameters share a type, such as tvOneAddress and
   * tvStartTime, and a swap would still compile but bind the wrong view.
   */
  protected ActivityHisTravelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrent, ConstraintLayout clInfo, ConstraintLayout clTopTitle,
      ImageView ivEmptyReceiving, ConstraintLayout layoutEmptyReceiving, Guideline leftLine,
      MapView mapView, TwinklingRefreshLayout refreshLayoutReceiving, Guideline rightLine,
      RelativeLayout rlCall110, RelativeLayout rlEnd, RelativeLayout rlInfo2,
      RecyclerView rvTopChooseReceiving, RecyclerView rvTwinklingReceiving, TitleBar title,
      TextView tv0000001, TextView tv0000002, TextView tv0000003, TextView tvCurrentOrder,
      TextView tvOneAddress, TextView tvStartTime, TextView tvTopTime, TextView tvTopTitle,
      TextView tvTopWeight, TextView tvTwoAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrent = clCurrent;
    this.clInfo = clInfo;
    this.clTopTitle = clTopTitle;
    this.ivEmptyReceiving = ivEmptyReceiving;
    this.layoutEmptyReceiving = layoutEmptyReceiving;
    this.leftLine = leftLine;
    this.mapView = mapView;
    this.refreshLayoutReceiving = refreshLayoutReceiving;
    this.rightLine = rightLine;
    this.rlCall110 = rlCall110;
    this.rlEnd = rlEnd;
    this.rlInfo2 = rlInfo2;
    this.rvTopChooseReceiving = rvTopChooseReceiving;
    this.rvTwinklingReceiving = rvTwinklingReceiving;
    this.title = title;
    this.tv0000001 = tv0000001;
    this.tv0000002 = tv0000002;
    this.tv0000003 = tv0000003;
    this.tvCurrentOrder = tvCurrentOrder;
    this.tvOneAddress = tvOneAddress;
    this.tvStartTime = tvStartTime;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
    this.tvTopWeight = tvTopWeight;
    this.tvTwoAddress = tvTwoAddress;
  }

  /**
   * Abstract so the concrete binding decides which flags a new view model sets and whether it
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable HisTravelDataViewModel viewModel);

  @Nullable
  public HisTravelDataViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityHisTravelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisTravelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child; otherwise root
    // is used only for layout params, following LayoutInflater.
    return ViewDataBinding.<ActivityHisTravelDataBinding>inflateInternal(inflater, R.layout.activity_his_travel_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHisTravelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHisTravelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityHisTravelDataBinding>inflateInternal(inflater, R.layout.activity_his_travel_data, null, false, component);
  }

  public static ActivityHisTravelDataBinding bind(@NonNull View view) {
    // Attaches to a view inflated without data binding, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHisTravelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from the layout id, so the cast holds only when view is
    // the root of an activity_his_travel_data layout.
    return (ActivityHisTravelDataBinding)bind(component, view, R.layout.activity_his_travel_data);
  }
}
