/*
 * Declares the bound views of the activity_transfer_wed layout, together with a bindable
 * TransferWedViewModel, for a subclass to fill in. Each factory method inflates or binds the
 * layout and returns the binding that was created for it. Each overload that takes no component
 * uses the default component from DataBindingUtil.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.TransferWedViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityTransferWedBinding extends ViewDataBinding {
    @NonNull
    public final Guideline leftLine;
    @NonNull
    public final Guideline rightLine;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tv001;
    @NonNull
    public final TextView tv002;
    @NonNull
    public final WebView webView;
    /**
     * Subclasses set this through setViewModel, and getViewModel reads it back. It stays null
     * until a view model is assigned.
     */
    @Bindable
    protected TransferWedViewModel mViewModel;

    protected ActivityTransferWedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Guideline leftLine, Guideline rightLine, TitleBar title, TextView tv001, TextView tv002,
                                         WebView webView) {
        // _localFieldCount tells the superclass how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.title = title;
        this.tv001 = tv001;
        this.tv002 = tv002;
        this.webView = webView;
    }

    /**
     * Implemented by the subclass, which decides whether setting the view model also triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable TransferWedViewModel viewModel);

    @Nullable
    public TransferWedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransferWedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransferWedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_transfer_wed and returns the binding created
        // for it. attachToRoot decides whether the new views are added to root.
        return ViewDataBinding.<ActivityTransferWedBinding>inflateInternal(inflater, R.layout.activity_transfer_wed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferWedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransferWedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot set to false, the inflated views are returned without
        // being attached to any container.
        return ViewDataBinding.<ActivityTransferWedBinding>inflateInternal(inflater, R.layout.activity_transfer_wed, null, false, component);
    }

    public static ActivityTransferWedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferWedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that was already inflated from activity_transfer_wed and
        // casts the result to this type.
        return (ActivityTransferWedBinding)bind(component, view, R.layout.activity_transfer_wed);
    }
}
