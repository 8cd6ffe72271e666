/*
 * Base binding for the mobile-verification layout: it holds final references to the button, the
 * two EditTexts, the two guidelines, the title bar and the code-request TextView, plus the
 * bindable view model field. Static inflate and bind factories route through ViewDataBinding with
 * the layout id R.layout.activity_verify_mobile, the non-component overloads passing
 * DataBindingUtil's default component. Setting the view model is left abstract for subclasses.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityVerifyMobileBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; subclasses write it through setViewModel.
     */
    @Bindable
    protected VerifyMobileViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass will use.
     */
    protected ActivityVerifyMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnLogin, EditText edtPhone, EditText edtSmsCode, Guideline leftLine, Guideline rightLine, TitleBar title, TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPhone = edtPhone;
        this.edtSmsCode = edtSmsCode;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.title = title;
        this.tvGetCode = tvGetCode;
    }

    /**
     * No state is changed here; the subclass decides how the assignment schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VerifyMobileViewModel viewModel);

    public VerifyMobileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityVerifyMobileBinding>inflateInternal(inflater, R.layout.activity_verify_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityVerifyMobileBinding>inflateInternal(inflater, R.layout.activity_verify_mobile, null, false, component);
    }

    public static ActivityVerifyMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_verify_mobile.
        return (ActivityVerifyMobileBinding)bind(component, view, R.layout.activity_verify_mobile);
    }

    /**
     * All view fields are final and are assigned once in the constructor.
     */
    public final ShapeButton btnLogin;
    public final EditText edtPhone;
    public final EditText edtSmsCode;
    public final Guideline leftLine;
    public final Guideline rightLine;
    public final TitleBar title;
    public final TextView tvGetCode;
}
