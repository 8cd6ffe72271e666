/*
 * Holds typed references to every view in the activity_travel_detail layout (containers,
 * empty-state images, a map, refreshable lists, a title bar and text labels) plus a bindable
 * TravelDetailViewModel. Callers obtain an instance through the static inflate or bind factories,
 * which hand the layout id to ViewDataBinding; the concrete subclass receives the views and stores
 * them in the final fields through the constructor. A view model is attached afterwards with
 * setViewModel and read back with getViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Abstract because setViewModel has no body here, so every instance returned by the factories is a
 * subclass that implements it and the binding of view-model values to views.
 */
public abstract class ActivityTravelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShaojian;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ImageView ivEmptyNoTravel;

  @NonNull
  public final ImageView ivEmptyReceiving;

  @NonNull
  public final ImageView ivOtherChoose;

  @NonNull
  public final ImageView ivOtherChoose2;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final ConstraintLayout layoutEmptyNoTravel;

  @NonNull
  public final ConstraintLayout layoutEmptyReceiving;

  /**
   * leftLine and rightLine are ConstraintLayout Guidelines, which only position sibling views and
   * draw nothing themselves.
   */
  @NonNull
  public final Guideline leftLine;

  /**
   * The binding only stores this map view and calls none of its lifecycle methods, so whatever
   * owns the binding must forward them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeButton openOK;

  @NonNull
  public final TwinklingRefreshLayout refreshLayoutReceiving;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rlAmend;

  @NonNull
  public final RelativeLayout rlCall110;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfo2;

  @NonNull
  public final RelativeLayout rlReceivingOrder;

  @NonNull
  public final RelativeLayout rlStart;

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
  public final TextView tv000001;

  @NonNull
  public final TextView tv000002;

  @NonNull
  public final TextView tv000003;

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

  @NonNull
  public final TextView tvzanwu;

  @Bindable
  protected TravelDetailViewModel mViewModel;

  /**
   * The caller must supply the views in exactly this parameter order, since each argument is
   * copied into the field of the same name; _localFieldCount goes to ViewDataBinding and sizes its
   * tracking of observed values.
   */
  protected ActivityTravelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrent, ConstraintLayout clInfo, ConstraintLayout clShaojian,
      ConstraintLayout clTopTitle, ImageView ivEmptyNoTravel, ImageView ivEmptyReceiving,
      ImageView ivOtherChoose, ImageView ivOtherChoose2, ImageView ivTopTitle,
      ConstraintLayout layoutEmptyNoTravel, ConstraintLayout layoutEmptyReceiving,
      Guideline leftLine, MapView mapView, ShapeButton openOK,
      TwinklingRefreshLayout refreshLayoutReceiving, Guideline rightLine, RelativeLayout rlAmend,
      RelativeLayout rlCall110, RelativeLayout rlEnd, RelativeLayout rlInfo, RelativeLayout rlInfo2,
      RelativeLayout rlReceivingOrder, RelativeLayout rlStart, RecyclerView rvTopChooseReceiving,
      RecyclerView rvTwinklingReceiving, TitleBar title, TextView tv0000001, TextView tv0000002,
      TextView tv0000003, TextView tv000001, TextView tv000002, TextView tv000003,
      TextView tvCurrentOrder, TextView tvOneAddress, TextView tvStartTime, TextView tvTopTime,
      TextView tvTopTitle, TextView tvTopWeight, TextView tvTwoAddress, TextView tvzanwu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrent = clCurrent;
    this.clInfo = clInfo;
    this.clShaojian = clShaojian;
    this.clTopTitle = clTopTitle;
    this.ivEmptyNoTravel = ivEmptyNoTravel;
    this.ivEmptyReceiving = ivEmptyReceiving;
    this.ivOtherChoose = ivOtherChoose;
    this.ivOtherChoose2 = ivOtherChoose2;
    this.ivTopTitle = ivTopTitle;
    this.layoutEmptyNoTravel = layoutEmptyNoTravel;
    this.layoutEmptyReceiving = layoutEmptyReceiving;
    this.leftLine = leftLine;
    this.mapView = mapView;
    this.openOK = openOK;
    this.refreshLayoutReceiving = refreshLayoutReceiving;
    this.rightLine = rightLine;
    this.rlAmend = rlAmend;
    this.rlCall110 = rlCall110;
    this.rlEnd = rlEnd;
    this.rlInfo = rlInfo;
    this.rlInfo2 = rlInfo2;
    this.rlReceivingOrder = rlReceivingOrder;
    this.rlStart = rlStart;
    this.rvTopChooseReceiving = rvTopChooseReceiving;
    this.rvTwinklingReceiving = rvTwinklingReceiving;
    this.title = title;
    this.tv0000001 = tv0000001;
    this.tv0000002 = tv0000002;
    this.tv0000003 = tv0000003;
    this.tv000001 = tv000001;
    this.tv000002 = tv000002;
    this.tv000003 = tv000003;
    this.tvCurrentOrder = tvCurrentOrder;
    this.tvOneAddress = tvOneAddress;
    this.tvStartTime = tvStartTime;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
    this.tvTopWeight = tvTopWeight;
    this.tvTwoAddress = tvTwoAddress;
    this.tvzanwu = tvzanwu;
  }

  /**
   * Subclasses store the model in mViewModel and schedule the views to refresh from it.
   */
  public abstract void setViewModel(TravelDetailViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if none has run yet.
   */
  public TravelDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root
    // still supplies layout parameters but the caller adds the view.
    return ViewDataBinding.<ActivityTravelDetailBinding>inflateInternal(inflater, R.layout.activity_travel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to callers with no parent view, such as an activity that later passes getRoot() to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's own layout_ attributes on its root
    // element have no parent to be resolved against.
    return ViewDataBinding.<ActivityTravelDetailBinding>inflateInternal(inflater, R.layout.activity_travel_detail, null, false, component);
  }

  public static ActivityTravelDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id maps to this binding class, which the factory resolves
    // from R.layout.activity_travel_detail.
    return (ActivityTravelDetailBinding)bind(component, view, R.layout.activity_travel_detail);
  }
}
