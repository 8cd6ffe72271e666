/*
 * Holds the views of activity_edit_pay_psw that have ids, together with the optional view model.
 * There are two groups: cl01 with payPwd and inputMethod, and cl02 with payPwdAgain and
 * inputMethodAgain. The inflate overloads create the layout, and the bind overloads wrap a view
 * that already exists. Both pass the activity_edit_pay_psw resource id to the base class and cast
 * the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.EditPayPswViewModel;

/**
 * Base type for the pay-password change layout: step one (cl01) and the repeated entry (cl02),
 * each with its password boxes and number pad, plus the optional view model.
 */
public abstract class ActivityEditPayPswBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Container for the first entry; the fields only reference it, and switching between the two
     * containers is left to the user of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl01;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl02;
    /**
     * The two PassWordInputView fields and the two PayPassWordView fields are separate instances,
     * one of each per container, so the first entry and the repeated entry keep separate state.
     */
    @NonNull
    public final com.dorbenia.arriveontheway.view.pay.PassWordInputView inputMethod;
    @NonNull
    public final com.dorbenia.arriveontheway.view.pay.PassWordInputView inputMethodAgain;
    @NonNull
    public final com.dorbenia.arriveontheway.view.pay.PayPassWordView payPwd;
    @NonNull
    public final com.dorbenia.arriveontheway.view.pay.PayPassWordView payPwdAgain;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tvTitle01;
    @NonNull
    public final android.widget.TextView tvTitle02;
    @NonNull
    public final android.widget.TextView tvTitle03;
    @NonNull
    public final android.widget.TextView tvTitle04;
    @NonNull
    public final android.widget.TextView tvToast;
    @Bindable
    protected EditPayPswViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivityEditPayPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl01
        , androidx.constraintlayout.widget.ConstraintLayout cl02
        , com.dorbenia.arriveontheway.view.pay.PassWordInputView inputMethod
        , com.dorbenia.arriveontheway.view.pay.PassWordInputView inputMethodAgain
        , com.dorbenia.arriveontheway.view.pay.PayPassWordView payPwd
        , com.dorbenia.arriveontheway.view.pay.PayPassWordView payPwdAgain
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvTitle01
        , android.widget.TextView tvTitle02
        , android.widget.TextView tvTitle03
        , android.widget.TextView tvTitle04
        , android.widget.TextView tvToast
    ) {
        // _localFieldCount sizes the table of observables that the base class keeps listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl01 = cl01;
        this.cl02 = cl02;
        this.inputMethod = inputMethod;
        this.inputMethodAgain = inputMethodAgain;
        this.payPwd = payPwd;
        this.payPwdAgain = payPwdAgain;
        this.title = title;
        this.tvTitle01 = tvTitle01;
        this.tvTitle02 = tvTitle02;
        this.tvTitle03 = tvTitle03;
        this.tvTitle04 = tvTitle04;
        this.tvToast = tvToast;
    }
    /**
     * A subclass stores the model and decides whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable EditPayPswViewModel viewModel);
    @Nullable
    public EditPayPswViewModel getViewModel() {
        // Returns null until a model is set, or after it is set to null.
        return mViewModel;
    }
    @NonNull
    public static ActivityEditPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect in LayoutInflater.
        return (ActivityEditPayPswBinding)inflateInternal(inflater, R.layout.activity_edit_pay_psw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditPayPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root to a parent itself.
        return (ActivityEditPayPswBinding)inflateInternal(inflater, R.layout.activity_edit_pay_psw, null, false, component);
    }
    @NonNull
    public static ActivityEditPayPswBinding bind(@NonNull View view) {
        // Wraps an existing view tree with the default component instead of inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPayPswBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_edit_pay_psw, or the cast of the result fails.
        return (ActivityEditPayPswBinding)bind(component, view, R.layout.activity_edit_pay_psw);
    }
}
