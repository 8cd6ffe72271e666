/*
 * Holds the views of the confirm-order amendment screen and the AmendConfirmOrderViewModel bound
 * to them. A concrete subclass calls the constructor with every view found in
 * R.layout.activity_amend_confirm_order, and each is stored in a final field, so a binding's view
 * references never change after construction. Callers obtain an instance through the static
 * inflate methods, which build a new view tree, or the bind methods, which attach to an existing
 * one. When no component is passed, the inflate and bind overloads fall back to
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dorbenia.arriveontheway.viewmodels.order.AmendConfirmOrderViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeCheckBox;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies it and passes the
 * views up through the protected constructor.
 */
public abstract class ActivityAmendConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final ConstraintLayout clSendAddress;

  @NonNull
  public final EditText etAddMoney;

  @NonNull
  public final EditText etDeliveryMethod;

  @NonNull
  public final EditText etPickMethod;

  @NonNull
  public final LinearLayoutCompat includeLoginPhone;

  @NonNull
  public final ImageView iv001;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivPriceArrow;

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

  @NonNull
  public final RelativeLayout rlSendOtherType;

  @NonNull
  public final RelativeLayout rlSendTime;

  @NonNull
  public final RelativeLayout rlSendType;

  @NonNull
  public final RelativeLayout rlTopLoudspeaker;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvCountOrder1;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvMarquee;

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
  public final TextView tvWordMoney;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView wordReceive;

  @NonNull
  public final ImageView wordSend;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel only reads it, so this
   * field is the single place the current view model is kept.
   */
  @Bindable
  protected AmendConfirmOrderViewModel mViewModel;

  /**
   * The view arguments must arrive in the same order as the parameters, since each is stored by
   * position into the field of the same name; passing views in a different order would silently
   * swap references.
   */
  protected ActivityAmendConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, TextView btnOrder,
      ConstraintLayout clSendAddress, EditText etAddMoney, EditText etDeliveryMethod,
      EditText etPickMethod, LinearLayoutCompat includeLoginPhone, ImageView iv001,
      ImageView ivExchange, ImageView ivPriceArrow, Guideline leftLine,
      LinearLayout llReceiveAddress, LinearLayout llSenderAddress, ShapeCheckBox loginCheckBox,
      TextView loginPasswordAgreement, NestedScrollView nestedScroll, Guideline rightLine,
      RelativeLayout rlSendOtherType, RelativeLayout rlSendTime, RelativeLayout rlSendType,
      RelativeLayout rlTopLoudspeaker, TitleBar title, TextView tvAddMoney, TextView tvCountOrder,
      TextView tvCountOrder1, TextView tvDeliveryMethod, TextView tvDeliveryTime,
      TextView tvMarquee, TextView tvPickupMethod, TextView tvPickupTime, TextView tvReceiveAddress,
      TextView tvReceiveName, TextView tvSenderAddress, TextView tvSenderName, TextView tvWordMoney,
      TextView userAgreement, View viewLine, ImageView wordReceive, ImageView wordSend) {
    // Java requires the superclass constructor to run first, so ViewDataBinding receives the
    // component, the root view and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnOrder = btnOrder;
    this.clSendAddress = clSendAddress;
    this.etAddMoney = etAddMoney;
    this.etDeliveryMethod = etDeliveryMethod;
    this.etPickMethod = etPickMethod;
    this.includeLoginPhone = includeLoginPhone;
    this.iv001 = iv001;
    this.ivExchange = ivExchange;
    this.ivPriceArrow = ivPriceArrow;
    this.leftLine = leftLine;
    this.llReceiveAddress = llReceiveAddress;
    this.llSenderAddress = llSenderAddress;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordAgreement = loginPasswordAgreement;
    this.nestedScroll = nestedScroll;
    this.rightLine = rightLine;
    this.rlSendOtherType = rlSendOtherType;
    this.rlSendTime = rlSendTime;
    this.rlSendType = rlSendType;
    this.rlTopLoudspeaker = rlTopLoudspeaker;
    this.title = title;
    this.tvAddMoney = tvAddMoney;
    this.tvCountOrder = tvCountOrder;
    this.tvCountOrder1 = tvCountOrder1;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvMarquee = tvMarquee;
    this.tvPickupMethod = tvPickupMethod;
    this.tvPickupTime = tvPickupTime;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvWordMoney = tvWordMoney;
    this.userAgreement = userAgreement;
    this.viewLine = viewLine;
    this.wordReceive = wordReceive;
    this.wordSend = wordSend;
  }

  /**
   * Nullable, so callers may clear the view model by passing null; what else happens on set is
   * left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable AmendConfirmOrderViewModel viewModel);

  @Nullable
  public AmendConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAmendConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), which
    // may itself be null if no default component was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the screen's layout and returns it typed as this binding; with
    // attachToRoot true the new tree is added to root, with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAmendConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_amend_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with the default component, so the tree is built
    // without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned root view has no parent and
    // the caller must add it to a hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityAmendConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_amend_confirm_order, null, false, component);
  }

  @NonNull
  public static ActivityAmendConfirmOrderBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAmendConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this type; the view
    // is expected to be the root of R.layout.activity_amend_confirm_order.
    return (ActivityAmendConfirmOrderBinding)bind(component, view, R.layout.activity_amend_confirm_order);
  }
}
