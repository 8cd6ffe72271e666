/*
 * Holds the views of the activity_verify_pay_psw layout in final fields, along with a bindable
 * VerifyPayPswViewModel, and supplies static inflate and bind factories for the layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal or bind with the layout id and cast the result. Subclasses
 * must implement setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.VerifyPayPswViewModel;

public abstract class ActivityVerifyPayPswBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dorbenia.arriveontheway.view.pay.PassWordInputView inputMethod;
    @NonNull
    public final com.dorbenia.arriveontheway.view.pay.PayPassWordView payPwd;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tvTitle01;
    @NonNull
    public final android.widget.TextView tvTitle02;
    /**
     * Assigned by the subclass's setViewModel, so getViewModel returns null until that is called.
     */
    @Bindable
    protected VerifyPayPswViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The views arrive already
     * cast from the subclass's bindings array.
     */
    protected ActivityVerifyPayPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorbenia.arriveontheway.view.pay.PassWordInputView inputMethod
        , com.dorbenia.arriveontheway.view.pay.PayPassWordView payPwd
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvTitle01
        , android.widget.TextView tvTitle02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputMethod = inputMethod;
        this.payPwd = payPwd;
        this.title = title;
        this.tvTitle01 = tvTitle01;
        this.tvTitle02 = tvTitle02;
    }
    public abstract void setViewModel(@Nullable VerifyPayPswViewModel viewModel);
    @Nullable
    public VerifyPayPswViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityVerifyPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type for the activity_verify_pay_psw layout id.
        return (ActivityVerifyPayPswBinding)inflateInternal(inflater, R.layout.activity_verify_pay_psw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyPayPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the inflated view has no parent.
        return (ActivityVerifyPayPswBinding)inflateInternal(inflater, R.layout.activity_verify_pay_psw, null, false, component);
    }
    @NonNull
    public static ActivityVerifyPayPswBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPayPswBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVerifyPayPswBinding)bind(component, view, R.layout.activity_verify_pay_psw);
    }
}
