/*
 * Defines the abstract binding for the invoice request layout. It keeps 22 final view references
 * and a view model that a subclass stores through setViewModel. The protected constructor receives
 * the views in a fixed parameter order and assigns each one to its field. A matching
 * implementation must pass its casts in that same order. The static inflate and bind overloads all
 * resolve to activity_submit_invoice. The overloads without a component delegate with the default
 * component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.SubmitInvoiceViewModel;

/**
 * Base type for the invoice request layout: header type, buyer, amount, file format and email,
 * plus the optional view model.
 */
public abstract class ActivitySubmitInvoiceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The shape button used to confirm the request.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConfirm;
    @NonNull
    public final android.widget.TextView buyerName;
    @NonNull
    public final android.widget.TextView buyerTaxNumber;
    /**
     * The only EditText here. Its text comes from user input, unlike the TextView fields.
     */
    @NonNull
    public final android.widget.EditText editTextEmail;
    @NonNull
    public final android.widget.ImageView iv256;
    /**
     * A ConstraintLayout guideline. It is used for positioning and is not drawn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftLine;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rb001;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rb002;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbOFD;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbPDF;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbXML;
    /**
     * rgSending and rgType are radio groups, each keeping at most one checked child.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeRadioGroup rgSending;
    @NonNull
    public final com.hjq.shape.layout.ShapeRadioGroup rgType;
    /**
     * The second guideline, paired with leftLine for constraints.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightLine;
    @NonNull
    public final android.widget.LinearLayout rl01;
    @NonNull
    public final android.widget.RelativeLayout rl02;
    @NonNull
    public final android.widget.LinearLayout rl03;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tv004;
    @NonNull
    public final android.widget.TextView tv005;
    @NonNull
    public final android.widget.TextView tv006;
    /**
     * A plain TextView. Nothing in this type writes to it.
     */
    @NonNull
    public final android.widget.TextView tvMoney;
    /**
     * Read by getViewModel. It stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected SubmitInvoiceViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivitySubmitInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnConfirm
        , android.widget.TextView buyerName
        , android.widget.TextView buyerTaxNumber
        , android.widget.EditText editTextEmail
        , android.widget.ImageView iv256
        , androidx.constraintlayout.widget.Guideline leftLine
        , com.hjq.shape.view.ShapeRadioButton rb001
        , com.hjq.shape.view.ShapeRadioButton rb002
        , com.hjq.shape.view.ShapeRadioButton rbOFD
        , com.hjq.shape.view.ShapeRadioButton rbPDF
        , com.hjq.shape.view.ShapeRadioButton rbXML
        , com.hjq.shape.layout.ShapeRadioGroup rgSending
        , com.hjq.shape.layout.ShapeRadioGroup rgType
        , androidx.constraintlayout.widget.Guideline rightLine
        , android.widget.LinearLayout rl01
        , android.widget.RelativeLayout rl02
        , android.widget.LinearLayout rl03
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tv004
        , android.widget.TextView tv005
        , android.widget.TextView tv006
        , android.widget.TextView tvMoney
    ) {
        // The superclass records the root and the count of observables the implementation watches.
        // After that, all 22 fields are assigned exactly once.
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
     * Each subclass decides whether storing a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SubmitInvoiceViewModel viewModel);
    @Nullable
    public SubmitInvoiceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. A null root gives no parent layout
        // parameters.
        return (ActivitySubmitInvoiceBinding)inflateInternal(inflater, R.layout.activity_submit_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the view itself.
        return (ActivitySubmitInvoiceBinding)inflateInternal(inflater, R.layout.activity_submit_invoice, null, false, component);
    }
    @NonNull
    public static ActivitySubmitInvoiceBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmitInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_submit_invoice, or the cast of the result fails.
        return (ActivitySubmitInvoiceBinding)bind(component, view, R.layout.activity_submit_invoice);
    }
}
