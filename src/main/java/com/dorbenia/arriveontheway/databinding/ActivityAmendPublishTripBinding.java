/*
 * Declares the binding type for the activity_amend_publish_trip layout. It holds final references
 * to 27 of its views, assigned once by the constructor that a subclass calls, plus a @Bindable
 * AmendPublishTripViewModel that subclasses store through setViewModel. Callers reach the views
 * directly through these fields, while the view model is exposed through getViewModel. Each static
 * inflate and bind overload resolves R.layout.activity_amend_publish_trip and delegates to
 * ViewDataBinding; the overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

/**
 * Abstract because setViewModel and the binding logic belong to a subclass; this type only keeps
 * the view references and the model field.
 */
public abstract class ActivityAmendPublishTripBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDeliveryMethod;

  @NonNull
  public final EditText etStartMethod;

  @NonNull
  public final LinearLayoutCompat includeLoginPhone;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final ShapeCheckBox loginCheckBox;

  @NonNull
  public final TextView loginPasswordAgreement;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ShapeButton shapeBtn;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvCountOrder1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPickupMethod;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView wordEnd;

  @NonNull
  public final ImageView wordStart;

  /**
   * Protected so the subclass can assign it; it stays null until setViewModel is called.
   */
  @Bindable
  protected AmendPublishTripViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names. Thirteen of them are
   * TextViews, so swapping two positions still compiles but wires the wrong views.
   */
  protected ActivityAmendPublishTripBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDeliveryMethod, EditText etStartMethod,
      LinearLayoutCompat includeLoginPhone, ImageView ivExchange, Guideline leftLine,
      LinearLayout llEndAddress, LinearLayout llStartAddress, ShapeCheckBox loginCheckBox,
      TextView loginPasswordAgreement, NestedScrollView nestedScroll, Guideline rightLine,
      ShapeButton shapeBtn, TitleBar title, TextView tvCountOrder, TextView tvCountOrder1,
      TextView tvCoupon, TextView tvDeliveryMethod, TextView tvEndAddress, TextView tvEndName,
      TextView tvEndTime, TextView tvPickupMethod, TextView tvStartAddress, TextView tvStartName,
      TextView tvStartTime, TextView userAgreement, ImageView wordEnd, ImageView wordStart) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeliveryMethod = etDeliveryMethod;
    this.etStartMethod = etStartMethod;
    this.includeLoginPhone = includeLoginPhone;
    this.ivExchange = ivExchange;
    this.leftLine = leftLine;
    this.llEndAddress = llEndAddress;
    this.llStartAddress = llStartAddress;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.nestedScroll = nestedScroll;
    this.rightLine = rightLine;
    this.shapeBtn = shapeBtn;
    this.title = title;
    this.tvCountOrder = tvCountOrder;
    this.tvCountOrder1 = tvCountOrder1;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvEndTime = tvEndTime;
    this.tvPickupMethod = tvPickupMethod;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
    this.tvStartTime = tvStartTime;
    this.userAgreement = userAgreement;
    this.wordEnd = wordEnd;
    this.wordStart = wordStart;
  }

  /**
   * Implementations must store the model and schedule a rebind for the layout to reflect it.
   */
  public abstract void setViewModel(@Nullable AmendPublishTripViewModel viewModel);

  @Nullable
  public AmendPublishTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAmendPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same value the deprecated overload would
    // receive by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the trip layout into root, attaching it when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ActivityAmendPublishTripBinding>inflateInternal(inflater, R.layout.activity_amend_publish_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendPublishTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root element's layout params are ignored by
    // LayoutInflater.
    return ViewDataBinding.<ActivityAmendPublishTripBinding>inflateInternal(inflater, R.layout.activity_amend_publish_trip, null, false, component);
  }

  public static ActivityAmendPublishTripBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendPublishTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the trip layout id and casts it to this type.
    return (ActivityAmendPublishTripBinding)bind(component, view, R.layout.activity_amend_publish_trip);
  }
}
