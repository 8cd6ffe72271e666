/*
 * Holds typed references to the views of the activity_confirm_order layout, plus a slot for a
 * ConfirmOrderViewModel, so screen code can reach each view through a field instead of looking it
 * up by id. The static inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which returns
 * an instance of a concrete subclass, because this class is abstract. That instance fills every
 * field once through the protected constructor. The view model lives in mViewModel: the subclass's
 * setViewModel writes it and getViewModel reads it back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeCheckBox;

/**
 * Abstract because setViewModel has no body here, so a caller always gets a subclass instance from
 * inflate or bind. Every view field is final and assigned only in the constructor, so the
 * references stay fixed for the life of the binding.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final EditText etDeliveryMethod;

  @NonNull
  public final EditText etPickMethod;

  @NonNull
  public final LinearLayoutCompat includeLoginPhone;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivPriceArrow;

  /**
   * leftLine and rightLine are Guideline views from the ConstraintLayout library, used to position
   * other views rather than to show content.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayout llReceiveAddress;

  @NonNull
  public final LinearLayout llSenderAddress;

  @NonNull
  public final ShapeCheckBox loginCheckBox;

  @NonNull
  public final TextView loginPasswordAgreement;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Guideline rightLine;

  /**
   * Title bar view of the screen, exposed like every other field so callers can set its text or
   * listeners directly.
   */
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
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPickupMethod;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest must arrive in exactly this
   * parameter order, because each argument is assigned to the field of the same name and a mix-up
   * would put the wrong view in a field.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, TextView btnOrder, EditText etDeliveryMethod,
      EditText etPickMethod, LinearLayoutCompat includeLoginPhone, ImageView ivExchange,
      ImageView ivPriceArrow, Guideline leftLine, LinearLayout llReceiveAddress,
      LinearLayout llSenderAddress, ShapeCheckBox loginCheckBox, TextView loginPasswordAgreement,
      NestedScrollView nestedScroll, Guideline rightLine, TitleBar title, TextView tvCountOrder,
      TextView tvCountOrder1, TextView tvCoupon, TextView tvDeliveryMethod,
      TextView tvDeliveryTime, TextView tvPickupMethod, TextView tvPickupTime,
      TextView tvReceiveAddress, TextView tvReceiveName, TextView tvSenderAddress,
      TextView tvSenderName, TextView userAgreement, ImageView wordReceive, ImageView wordSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnOrder = btnOrder;
    this.etDeliveryMethod = etDeliveryMethod;
    this.etPickMethod = etPickMethod;
    this.includeLoginPhone = includeLoginPhone;
    this.ivExchange = ivExchange;
    this.ivPriceArrow = ivPriceArrow;
    this.leftLine = leftLine;
    this.llReceiveAddress = llReceiveAddress;
    this.llSenderAddress = llSenderAddress;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.nestedScroll = nestedScroll;
    this.rightLine = rightLine;
    this.title = title;
    this.tvCountOrder = tvCountOrder;
    this.tvCountOrder1 = tvCountOrder1;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPickupMethod = tvPickupMethod;
    this.tvPickupTime = tvPickupTime;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.userAgreement = userAgreement;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Abstract so the subclass decides what else happens when the view model changes, besides
   * storing it in mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the inflated layout
   * is added as a child of root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_confirm_order through inflateInternal, which types the result as
   * this binding class; the explicit component overrides the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and must be added to a window or container
   * by the caller.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which is why the single-inflater overload produces a detached
   * tree.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_confirm_order, using the default
   * component.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from activity_confirm_order, because the layout id passed
   * here selects which binding class is built.
   */
  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
