/*
 * Data binding class for the fragment_order_new layout: it keeps one final reference to each view
 * in that layout plus a bindable OrderViewModel slot. Callers get an instance from the static
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and forwards to the overload that takes one. The class is
 * abstract, so the instance returned is a concrete subclass that implements setViewModel, and the
 * view fields are set once in the constructor and never reassigned.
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
import com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel;
import com.hjq.shape.view.ShapeButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentOrderNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clJijian;

  @NonNull
  public final ConstraintLayout clShaojian;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyNoTravel;

  @NonNull
  public final ImageView ivEmptyReceiving;

  @NonNull
  public final ImageView ivOtherChoose;

  @NonNull
  public final ImageView ivOtherChoose2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyNoTravel;

  @NonNull
  public final ConstraintLayout layoutEmptyReceiving;

  @NonNull
  public final Guideline leftLine;

  /**
   * This class only stores the MapView reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeButton openOK;

  /**
   * refreshLayout and refreshLayoutReceiving are distinct views of the same type, so mixing them
   * up still compiles but wires the wrong one. The same holds for rvTwinkling and rvTopChoose and
   * their Receiving counterparts.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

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
  public final RecyclerView rvTopChoose;

  @NonNull
  public final RecyclerView rvTopChooseReceiving;

  @NonNull
  public final RecyclerView rvTwinkling;

  @NonNull
  public final RecyclerView rvTwinklingReceiving;

  /**
   * tv0000001 to tv0000003 and tv000001 to tv000003 differ only in digit count. They are six
   * separate TextViews, each assigned from the constructor parameter of the same name.
   */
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
  public final TextView tvHis;

  @NonNull
  public final TextView tvInvoice;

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
  protected OrderViewModel mViewModel;

  /**
   * Parameters arrive in field declaration order, and _localFieldCount goes to the ViewDataBinding
   * base, which sizes its table of observed fields with it. Callers must pass views in exactly
   * this order, because many neighbours share a type and a swap would still compile.
   */
  protected FragmentOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrent, ConstraintLayout clInfo, ConstraintLayout clJijian,
      ConstraintLayout clShaojian, ConstraintLayout clTop, ConstraintLayout clTopTitle,
      ImageView ivDelivery, ImageView ivEmpty, ImageView ivEmptyNoTravel,
      ImageView ivEmptyReceiving, ImageView ivOtherChoose, ImageView ivOtherChoose2,
      ImageView ivSearch, ImageView ivSending, ImageView ivTopTitle, ConstraintLayout layoutEmpty,
      ConstraintLayout layoutEmptyNoTravel, ConstraintLayout layoutEmptyReceiving,
      Guideline leftLine, MapView mapView, ShapeButton openOK, TwinklingRefreshLayout refreshLayout,
      TwinklingRefreshLayout refreshLayoutReceiving, Guideline rightLine, RelativeLayout rlAmend,
      RelativeLayout rlCall110, RelativeLayout rlEnd, RelativeLayout rlInfo,
      RelativeLayout rlInfo2, RelativeLayout rlReceivingOrder, RelativeLayout rlStart,
      RecyclerView rvTopChoose, RecyclerView rvTopChooseReceiving, RecyclerView rvTwinkling,
      RecyclerView rvTwinklingReceiving, TextView tv0000001, TextView tv0000002, TextView tv0000003,
      TextView tv000001, TextView tv000002, TextView tv000003, TextView tvCurrentOrder,
      TextView tvHis, TextView tvInvoice, TextView tvOneAddress, TextView tvStartTime,
      TextView tvTopTime, TextView tvTopTitle, TextView tvTopWeight, TextView tvTwoAddress,
      TextView tvzanwu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrent = clCurrent;
    this.clInfo = clInfo;
    this.clJijian = clJijian;
    this.clShaojian = clShaojian;
    this.clTop = clTop;
    this.clTopTitle = clTopTitle;
    this.ivDelivery = ivDelivery;
    this.ivEmpty = ivEmpty;
    this.ivEmptyNoTravel = ivEmptyNoTravel;
    this.ivEmptyReceiving = ivEmptyReceiving;
    this.ivOtherChoose = ivOtherChoose;
    this.ivOtherChoose2 = ivOtherChoose2;
    this.ivSearch = ivSearch;
    this.ivSending = ivSending;
    this.ivTopTitle = ivTopTitle;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyNoTravel = layoutEmptyNoTravel;
    this.layoutEmptyReceiving = layoutEmptyReceiving;
    this.leftLine = leftLine;
    this.mapView = mapView;
    this.openOK = openOK;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutReceiving = refreshLayoutReceiving;
    this.rightLine = rightLine;
    this.rlAmend = rlAmend;
    this.rlCall110 = rlCall110;
    this.rlEnd = rlEnd;
    this.rlInfo = rlInfo;
    this.rlInfo2 = rlInfo2;
    this.rlReceivingOrder = rlReceivingOrder;
    this.rlStart = rlStart;
    this.rvTopChoose = rvTopChoose;
    this.rvTopChooseReceiving = rvTopChooseReceiving;
    this.rvTwinkling = rvTwinkling;
    this.rvTwinklingReceiving = rvTwinklingReceiving;
    this.tv0000001 = tv0000001;
    this.tv0000002 = tv0000002;
    this.tv0000003 = tv0000003;
    this.tv000001 = tv000001;
    this.tv000002 = tv000002;
    this.tv000003 = tv000003;
    this.tvCurrentOrder = tvCurrentOrder;
    this.tvHis = tvHis;
    this.tvInvoice = tvInvoice;
    this.tvOneAddress = tvOneAddress;
    this.tvStartTime = tvStartTime;
    this.tvTopTime = tvTopTime;
    this.tvTopTitle = tvTopTitle;
    this.tvTopWeight = tvTopWeight;
    this.tvTwoAddress = tvTwoAddress;
    this.tvzanwu = tvzanwu;
  }

  /**
   * This method is left abstract so the concrete binding decides what storing the model does.
   * getViewModel only reads mViewModel, so it returns whatever that implementation stored, or
   * null.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_new and builds the binding. When
    // attachToRoot is true the new view is added to root; when it is false, root may be null.
    return ViewDataBinding.<FragmentOrderNewBinding>inflateInternal(inflater, R.layout.fragment_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentOrderNewBinding>inflateInternal(inflater, R.layout.fragment_order_new, null, false, component);
  }

  public static FragmentOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from this layout id and view, and the cast assumes view
    // was inflated from fragment_order_new.
    return (FragmentOrderNewBinding)bind(component, view, R.layout.fragment_order_new);
  }
}
