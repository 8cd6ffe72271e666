/*
 * Binds the activity_send_travel_detail layout to typed view references and a
 * SendTravelDetailViewModel. The constructor receives every view already resolved and stores each
 * in a public final field, so callers reach views without findViewById. The inflate overloads
 * build the view tree from the layout, while the bind overloads wrap a view tree that already
 * exists. Every overload without a component argument routes to its deprecated twin, passing
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.SendTravelDetailViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies it. Instances come
 * from the static factories below rather than direct construction.
 */
public abstract class ActivitySendTravelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnReceiving;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ConstraintLayout llStarterAddress;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ConstraintLayout title02;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStarterAddress;

  @NonNull
  public final TextView tvStarterName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView wordEnd;

  @NonNull
  public final ImageView wordStart;

  @Bindable
  protected SendTravelDetailViewModel mViewModel;

  protected ActivitySendTravelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnReceiving, ImageView ivIcon, Guideline leftLine,
      LinearLayoutCompat llAddress, LinearLayout llCall, LinearLayout llChat,
      ConstraintLayout llStarterAddress, NestedScrollView nestedScroll, Guideline rightLine,
      TitleBar title, ConstraintLayout title02, TextView tvEndAddress, TextView tvEndName,
      TextView tvFrequency, TextView tvName, TextView tvStarterAddress, TextView tvStarterName,
      TextView tvYear, View viewLine, ImageView wordEnd, ImageView wordStart) {
    // The base ViewDataBinding keeps the binding component, the root view and the count of
    // observed local fields. It needs them before any view field below is used.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once and never reassigned, since the fields are final. The
    // @NonNull annotations tell callers to read them without null checks.
    this.btnReceiving = btnReceiving;
    this.ivIcon = ivIcon;
    this.leftLine = leftLine;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llStarterAddress = llStarterAddress;
    this.nestedScroll = nestedScroll;
    this.rightLine = rightLine;
    this.title = title;
    this.title02 = title02;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvFrequency = tvFrequency;
    this.tvName = tvName;
    this.tvStarterAddress = tvStarterAddress;
    this.tvStarterName = tvStarterName;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
    this.wordEnd = wordEnd;
    this.wordStart = wordStart;
  }

  /**
   * Accepts null, which lets a caller clear the bound model.
   */
  public abstract void setViewModel(@Nullable SendTravelDetailViewModel viewModel);

  @Nullable
  public SendTravelDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the same meaning as in
    // LayoutInflater.inflate. Only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding attached to the
    // new root view.
    return ViewDataBinding.<ActivitySendTravelDetailBinding>inflateInternal(inflater, R.layout.activity_send_travel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view tree detached. The caller must
    // attach getRoot(), for example with setContentView.
    return ViewDataBinding.<ActivitySendTravelDetailBinding>inflateInternal(inflater, R.layout.activity_send_travel_detail, null, false, component);
  }

  public static ActivitySendTravelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendTravelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // it which binding to build for the given view.
    return (ActivitySendTravelDetailBinding)bind(component, view, R.layout.activity_send_travel_detail);
  }
}
