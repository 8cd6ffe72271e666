/*
 * Data-binding base class for the about screen's layout. It holds the views as final fields and
 * the bindable view model. Every static inflate and bind overload passes
 * R.layout.activity_about_we to inflateInternal or bind. The overloads without a component use
 * DataBindingUtil's default one. A subclass implements setViewModel, and getViewModel returns
 * whatever is in mViewModel, which is null until it is set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.AboutWeViewModel;

/**
 * Base type for the about screen: the title bar, the app name, the version line and the two agreement
 * links, plus the optional view model.
 */
public abstract class ActivityAboutWeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tvAppName;
    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    public final android.widget.TextView tvUseAgreement;
    @NonNull
    public final android.widget.TextView tvVersion;
    /**
     * The subclass reads this field when it evaluates the layout's binding expressions; it is null
     * until setViewModel stores a model.
     */
    @Bindable
    protected AboutWeViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvAppName
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvUseAgreement
        , android.widget.TextView tvVersion
    ) {
        // The superclass keeps the root view and prepares tracking for _localFieldCount
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvAppName = tvAppName;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUseAgreement = tvUseAgreement;
        this.tvVersion = tvVersion;
    }
    /**
     * The implementation stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AboutWeViewModel viewModel);
    @Nullable
    public AboutWeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need no component argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result. The cast holds because the layout maps to this
        // binding type.
        return (ActivityAboutWeBinding)inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned unattached, and its layout
        // params are not resolved against any parent.
        return (ActivityAboutWeBinding)inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
    }
    @NonNull
    public static ActivityAboutWeBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_about_we, or the cast of the result fails.
        return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
    }
}
