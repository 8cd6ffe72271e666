/*
 * Holds the views of the activity_verify_phone layout, a bindable VerifyPhoneViewModel and static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with the layout id and cast the result. Subclasses must implement setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel;

public abstract class ActivityVerifyPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnRegister;
    /**
     * edtPhone is typed as TextView, unlike edtSmsCode, so callers can use only TextView members
     * on it.
     */
    @NonNull
    public final android.widget.TextView edtPhone;
    @NonNull
    public final android.widget.EditText edtSmsCode;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout sll001;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitle01;
    /**
     * Set only by the subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected VerifyPhoneViewModel mViewModel;

    /**
     * Stores each view in the field of the same name. _localFieldCount is the number of
     * observables the subclass registers.
     */
    protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnRegister
        , android.widget.TextView edtPhone
        , android.widget.EditText edtSmsCode
        , com.hjq.shape.layout.ShapeLinearLayout sll001
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitle01
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.edtPhone = edtPhone;
        this.edtSmsCode = edtSmsCode;
        this.sll001 = sll001;
        this.title = title;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
        this.tvTitle01 = tvTitle01;
    }
    public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);
    @Nullable
    public VerifyPhoneViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type for the activity_verify_phone layout id.
        return (ActivityVerifyPhoneBinding)inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent (root null, attachToRoot false), so the caller must attach the
        // root view itself.
        return (ActivityVerifyPhoneBinding)inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
    }
    @NonNull
    public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_verify_phone, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
    }
}
