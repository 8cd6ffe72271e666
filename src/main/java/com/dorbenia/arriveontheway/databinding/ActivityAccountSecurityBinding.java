/*
 * Declares typed view references and a view-model slot for the account-security layout. It also
 * provides static helpers that either inflate that layout or attach to an existing view, and
 * return the binding. Filling the views from the model is left to a subclass through the abstract
 * setViewModel. The overloads without a component argument forward to the ones that take one,
 * passing DataBindingUtil's default component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.AccountSecurityViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final Guideline leftLine;
    @NonNull
    public final Guideline rightLine;
    @NonNull
    public final LinearLayout rlText;
    @NonNull
    public final TextView textBto;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tv001;
    /**
     * Holds the current view model, which may be null. The subclass assigns it in setViewModel,
     * and getViewModel returns it.
     */
    @Bindable
    protected AccountSecurityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may register listeners on.
     * The view arguments are stored as given in the public final fields.
     */
    protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Guideline leftLine, Guideline rightLine, LinearLayout rlText,
                                            TextView textBto, TitleBar title, TextView tv001) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.rlText = rlText;
        this.textBto = textBto;
        this.title = title;
        this.tv001 = tv001;
    }

    /**
     * The implementation in ActivityAccountSecurityBindingImpl stores the model, sets its dirty
     * bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

    @Nullable
    public AccountSecurityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere; the caller must add it.
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater,
                R.layout.activity_account_security, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater,
                R.layout.activity_account_security, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_account_security and casts the result
        // to this binding type.
        return (ActivityAccountSecurityBinding) bind(component, view, R.layout.activity_account_security);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
