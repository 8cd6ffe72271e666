/*
 * Holds the views of the invoice amendment screen and the AmendInvoiceViewModel bound to them. A
 * concrete subclass passes every view from R.layout.activity_amend_invoice into the protected
 * constructor, which stores each in a final field for the binding's lifetime. The static inflate
 * overloads create a new view tree, while the bind overloads attach to an existing root view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * overload that takes one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AmendInvoiceViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

/**
 * Abstract because setViewModel is left to a subclass, which also supplies the views through the
 * constructor.
 */
public abstract class ActivityAmendInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView buyerTaxNumber;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final ImageView iv256;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final ShapeRadioButton rb001;

  @NonNull
  public final ShapeRadioButton rb002;

  @NonNull
  public final ShapeRadioButton rbOFD;

  @NonNull
  public final ShapeRadioButton rbPDF;

  @NonNull
  public final ShapeRadioButton rbXML;

  @NonNull
  public final ShapeRadioGroup rgSending;

  @NonNull
  public final ShapeRadioGroup rgType;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final LinearLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final LinearLayout rl03;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tv005;

  @NonNull
  public final TextView tv006;

  @NonNull
  public final TextView tvMoney;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns this value unchanged.
   */
  @Bindable
  protected AmendInvoiceViewModel mViewModel;

  /**
   * Arguments are stored by position into fields with matching names, so a caller must keep the
   * declared parameter order.
   */
  protected ActivityAmendInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, TextView buyerName, TextView buyerTaxNumber,
      EditText editTextEmail, ImageView iv256, Guideline leftLine, ShapeRadioButton rb001,
      ShapeRadioButton rb002, ShapeRadioButton rbOFD, ShapeRadioButton rbPDF,
      ShapeRadioButton rbXML, ShapeRadioGroup rgSending, ShapeRadioGroup rgType,
      Guideline rightLine, LinearLayout rl01, RelativeLayout rl02, LinearLayout rl03, TitleBar title,
      TextView tv004, TextView tv005, TextView tv006, TextView tvMoney) {
    // The superclass constructor must run first, receiving the component, root view and local
    // field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.buyerName = buyerName;
    this.buyerTaxNumber = buyerTaxNumber;
    this.editTextEmail = editTextEmail;
    this.iv256 = iv256;
    this.leftLine = leftLine;
    this.rb001 = rb001;
    this.rb002 = rb002;
    this.rbOFD = rbOFD;
    this.rbPDF = rbPDF;
    this.rbXML = rbXML;
    this.rgSending = rgSending;
    this.rgType = rgType;
    this.rightLine = rightLine;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rl03 = rl03;
    this.title = title;
    this.tv004 = tv004;
    this.tv005 = tv005;
    this.tv006 = tv006;
    this.tvMoney = tvMoney;
  }

  /**
   * Accepts null, which lets a caller detach the view model.
   */
  public abstract void setViewModel(@Nullable AmendInvoiceViewModel viewModel);

  @Nullable
  public AmendInvoiceViewModel getViewModel() {
    // Null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAmendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which can be null.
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
  public static ActivityAmendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_amend_invoice; attachToRoot decides whether the new tree is added
    // to root or root only provides layout parameters.
    return ViewDataBinding.<ActivityAmendInvoiceBinding>inflateInternal(inflater, R.layout.activity_amend_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent by forwarding to the component overload.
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
  public static ActivityAmendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAmendInvoiceBinding>inflateInternal(inflater, R.layout.activity_amend_invoice, null, false, component);
  }

  @NonNull
  public static ActivityAmendInvoiceBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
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
  public static ActivityAmendInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is required because the inherited bind returns ViewDataBinding; the view should be the
    // root of R.layout.activity_amend_invoice.
    return (ActivityAmendInvoiceBinding)bind(component, view, R.layout.activity_amend_invoice);
  }
}
