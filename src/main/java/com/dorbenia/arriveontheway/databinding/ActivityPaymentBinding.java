/*
 * Declares the typed view handles and the view-model slot for the activity_payment layout: three
 * payment choices, each with a container, icon, label and CheckBox, plus a pay button, amount and
 * time texts, and a title bar. Static factories inflate or bind the layout through ViewDataBinding
 * and cast the result to this type. A subclass finds the views, passes them to the constructor and
 * implements setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

/**
 * Holds only references and the model slot. All the binding logic lives in the subclass.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {

    /**
     * One of three CheckBoxes, alongside wxCheckBox and walletCheckBox. Each sits with its own
     * container, icon and label fields.
     */
    @NonNull
    public final android.widget.CheckBox aliCheckBox;

    @NonNull
    public final com.hjq.shape.view.ShapeButton btnPay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAliPay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWallet;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWxPay;

    @NonNull
    public final android.widget.ImageView ivAli;

    @NonNull
    public final android.widget.ImageView ivWallet;

    @NonNull
    public final android.widget.ImageView ivWx;

    @NonNull
    public final android.widget.RelativeLayout llPayMoney;

    @NonNull
    public final android.widget.LinearLayout llPayType;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline loginLeftLine;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline loginRightLine;

    @NonNull
    public final com.hjq.bar.TitleBar title;

    @NonNull
    public final android.widget.TextView tvAli;

    @NonNull
    public final android.widget.TextView tvPayMoney;

    @NonNull
    public final android.widget.TextView tvPayTime;

    @NonNull
    public final android.widget.TextView tvWallet;

    /**
     * A second label inside the wallet group, next to tvWallet.
     */
    @NonNull
    public final android.widget.TextView tvWalletLack;

    @NonNull
    public final android.widget.TextView tvWx;

    @NonNull
    public final android.widget.CheckBox walletCheckBox;

    @NonNull
    public final android.widget.CheckBox wxCheckBox;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
     * set.
     */
    @Bindable
    protected com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel mViewModel;

    /**
     * The views come in the same alphabetical order as the fields. A subclass must pass its
     * bindings-array entries in exactly this order, or each view lands in the wrong field.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox aliCheckBox
        , com.hjq.shape.view.ShapeButton btnPay
        , androidx.constraintlayout.widget.ConstraintLayout clAliPay
        , androidx.constraintlayout.widget.ConstraintLayout clWallet
        , androidx.constraintlayout.widget.ConstraintLayout clWxPay
        , android.widget.ImageView ivAli
        , android.widget.ImageView ivWallet
        , android.widget.ImageView ivWx
        , android.widget.RelativeLayout llPayMoney
        , android.widget.LinearLayout llPayType
        , androidx.constraintlayout.widget.Guideline loginLeftLine
        , androidx.constraintlayout.widget.Guideline loginRightLine
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvAli
        , android.widget.TextView tvPayMoney
        , android.widget.TextView tvPayTime
        , android.widget.TextView tvWallet
        , android.widget.TextView tvWalletLack
        , android.widget.TextView tvWx
        , android.widget.CheckBox walletCheckBox
        , android.widget.CheckBox wxCheckBox
    ) {
        // The superclass is set up first, because it owns the root view and the change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliCheckBox = aliCheckBox;
        this.btnPay = btnPay;
        this.clAliPay = clAliPay;
        this.clWallet = clWallet;
        this.clWxPay = clWxPay;
        this.ivAli = ivAli;
        this.ivWallet = ivWallet;
        this.ivWx = ivWx;
        this.llPayMoney = llPayMoney;
        this.llPayType = llPayType;
        this.loginLeftLine = loginLeftLine;
        this.loginRightLine = loginRightLine;
        this.title = title;
        this.tvAli = tvAli;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvWallet = tvWallet;
        this.tvWalletLack = tvWalletLack;
        this.tvWx = tvWx;
        this.walletCheckBox = walletCheckBox;
        this.wxCheckBox = wxCheckBox;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel ViewModel);

    @Nullable
    public com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPaymentBinding)androidx.databinding.ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityPaymentBinding)androidx.databinding.ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from activity_payment.
        return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
    }
}
