/*
 * Exposes the views of the R.layout.activity_add_invoice_header screen as final fields and holds
 * an AddInvoiceHeaderViewModel. Every static inflate and bind method routes to ViewDataBinding's
 * inflateInternal or bind with that one layout id. That call builds the concrete subclass, which
 * supplies the views through the protected constructor and implements setViewModel. Fields are
 * assigned once there and never reassigned, so callers can keep references to them for the life of
 * the binding.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

public abstract class ActivityAddInvoiceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etBuyerName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etRegisterAddress;

  @NonNull
  public final EditText etRegisterMobile;

  @NonNull
  public final EditText etTaxId;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayout ll00001;

  @NonNull
  public final ShapeRadioButton rb001;

  @NonNull
  public final ShapeRadioButton rb002;

  @NonNull
  public final ShapeRadioGroup rgType;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final SwitchCompat swDefault;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterMobile;

  @NonNull
  public final TextView tvTaxId;

  @Bindable
  protected AddInvoiceHeaderViewModel mViewModel;

  /**
   * The order of views in this parameter list must match the order the subclass passes them in.
   * Many share the EditText or TextView type, so a swap would still compile but wire the wrong
   * view to the wrong field.
   */
  protected ActivityAddInvoiceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, EditText etBank, EditText etBankNo,
      EditText etBuyerName, EditText etEmail, EditText etRegisterAddress, EditText etRegisterMobile,
      EditText etTaxId, Guideline leftLine, LinearLayout ll00001, ShapeRadioButton rb001,
      ShapeRadioButton rb002, ShapeRadioGroup rgType, Guideline rightLine, SwitchCompat swDefault,
      TitleBar title, TextView tvBank, TextView tvBankNo, TextView tvBuyerName, TextView tvEmail,
      TextView tvRegisterAddress, TextView tvRegisterMobile, TextView tvTaxId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etBank = etBank;
    this.etBankNo = etBankNo;
    this.etBuyerName = etBuyerName;
    this.etEmail = etEmail;
    this.etRegisterAddress = etRegisterAddress;
    this.etRegisterMobile = etRegisterMobile;
    this.etTaxId = etTaxId;
    this.leftLine = leftLine;
    this.ll00001 = ll00001;
    this.rb001 = rb001;
    this.rb002 = rb002;
    this.rgType = rgType;
    this.rightLine = rightLine;
    this.swDefault = swDefault;
    this.title = title;
    this.tvBank = tvBank;
    this.tvBankNo = tvBankNo;
    this.tvBuyerName = tvBuyerName;
    this.tvEmail = tvEmail;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterMobile = tvRegisterMobile;
    this.tvTaxId = tvTaxId;
  }

  public abstract void setViewModel(@Nullable AddInvoiceHeaderViewModel viewModel);

  /**
   * Returns the last view model stored, or null before any has been set.
   */
  @Nullable
  public AddInvoiceHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; as with LayoutInflater, attachToRoot true
   * adds the inflated layout to root, and false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component explicitly; the non-deprecated three-argument overload
   * routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInvoiceHeaderBinding>inflateInternal(inflater, R.layout.activity_add_invoice_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInvoiceHeaderBinding>inflateInternal(inflater, R.layout.activity_add_invoice_header, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from activity_add_invoice_header, for example an activity's
   * content view, instead of inflating a new one.
   */
  public static ActivityAddInvoiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component explicitly; the cast assumes the view was inflated from
   * this same layout.
   */
  @Deprecated
  public static ActivityAddInvoiceHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddInvoiceHeaderBinding)bind(component, view, R.layout.activity_add_invoice_header);
  }
}
