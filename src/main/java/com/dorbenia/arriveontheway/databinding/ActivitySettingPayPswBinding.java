/*
 * Binding base for the activity_setting_pay_psw layout. It exposes two ConstraintLayouts, two
 * PassWordInputView and two PayPassWordView instances, the title bar, four title TextViews and a
 * toast TextView, along with the bindable SettingPayPswViewModel. Every inflate and bind factory
 * resolves to ViewDataBinding with R.layout.activity_setting_pay_psw. A subclass supplies the
 * located views to the constructor and implements setViewModel and the binding logic. The view
 * references are assigned once and never reassigned.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.view.pay.PassWordInputView;
import com.dorbenia.arriveontheway.view.pay.PayPassWordView;
import com.dorbenia.arriveontheway.viewmodels.user.SettingPayPswViewModel;
import com.hjq.bar.TitleBar;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingPayPswBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl01;

    @NonNull
    public final ConstraintLayout cl02;

    @NonNull
    public final PassWordInputView inputMethod;

    @NonNull
    public final PassWordInputView inputMethodAgain;

    @NonNull
    public final PayPassWordView payPwd;

    @NonNull
    public final PayPassWordView payPwdAgain;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final TextView tvTitle01;

    @NonNull
    public final TextView tvTitle02;

    @NonNull
    public final TextView tvTitle03;

    @NonNull
    public final TextView tvTitle04;

    @NonNull
    public final TextView tvToast;

    /**
     * Returned by getViewModel and written through the subclass's setViewModel. It may be null.
     */
    @Bindable
    protected SettingPayPswViewModel mViewModel;

    /**
     * The views must arrive in this argument order, because each one is stored directly into its
     * same-named field. _localFieldCount goes to ViewDataBinding, which uses it for the observable
     * slots the subclass registers.
     */
    protected ActivitySettingPayPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl01, ConstraintLayout cl02, PassWordInputView inputMethod,
        PassWordInputView inputMethodAgain, PayPassWordView payPwd, PayPassWordView payPwdAgain, TitleBar title,
        TextView tvTitle01, TextView tvTitle02, TextView tvTitle03, TextView tvTitle04, TextView tvToast) {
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
     * Abstract, so the concrete binding decides how a new view model is stored and when the views
     * are rebound.
     */
    public abstract void setViewModel(@Nullable SettingPayPswViewModel viewModel);

    @Nullable
    public SettingPayPswViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingPayPswBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingPayPswBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the pay-password layout and returns its binding, cast to this
        // type.
        return ViewDataBinding.<ActivitySettingPayPswBinding>inflateInternal(inflater, R.layout.activity_setting_pay_psw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingPayPswBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingPayPswBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the view is not attached, and no parent-derived layout
        // params are applied to its root.
        return ViewDataBinding.<ActivitySettingPayPswBinding>inflateInternal(inflater, R.layout.activity_setting_pay_psw, null, false, component);
    }

    @NonNull
    public static ActivitySettingPayPswBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingPayPswBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view instead of inflating one. The layout id lets ViewDataBinding
        // choose the binding for it, and the cast depends on the view coming from this layout.
        return (ActivitySettingPayPswBinding)bind(component, view, R.layout.activity_setting_pay_psw);
    }
}
