/*
 * Holds the views of activity_account_appeal that have ids, together with the view model bound to
 * them. Instances come from the inflate overloads, which create the layout, or from the bind
 * overloads, which wrap a view that already exists. Both kinds pass this layout's resource id to
 * the base class and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass must supply setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.AccountAppealViewModel;

/**
 * Base type for the account appeal layout: the violation it answers, the description box, the photo
 * list and the appeal button, plus the optional view model.
 */
public abstract class ActivityAccountAppealBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor from the mapped layout.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnAppeal;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAppeal;
    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline loginLeftLine;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline loginRightLine;
    @NonNull
    public final android.widget.RelativeLayout rlDescription;
    @NonNull
    public final android.widget.RelativeLayout rlText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhotosAppeal;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvViolationTime;
    @NonNull
    public final android.widget.TextView tvViolationType;
    @NonNull
    public final android.widget.TextView tvWglx;
    @Bindable
    protected AccountAppealViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor.
     * _localFieldCount is the number of observables the implementation watches.
     */
    protected ActivityAccountAppealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnAppeal
        , androidx.constraintlayout.widget.ConstraintLayout clAppeal
        , android.widget.EditText etDescription
        , androidx.constraintlayout.widget.Guideline loginLeftLine
        , androidx.constraintlayout.widget.Guideline loginRightLine
        , android.widget.RelativeLayout rlDescription
        , android.widget.RelativeLayout rlText
        , androidx.recyclerview.widget.RecyclerView rvPhotosAppeal
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvDescription
        , android.widget.TextView tvViolationTime
        , android.widget.TextView tvViolationType
        , android.widget.TextView tvWglx
    ) {
        // _localFieldCount sizes the table of observables that the base class keeps listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppeal = btnAppeal;
        this.clAppeal = clAppeal;
        this.etDescription = etDescription;
        this.loginLeftLine = loginLeftLine;
        this.loginRightLine = loginRightLine;
        this.rlDescription = rlDescription;
        this.rlText = rlText;
        this.rvPhotosAppeal = rvPhotosAppeal;
        this.title = title;
        this.tvDescription = tvDescription;
        this.tvViolationTime = tvViolationTime;
        this.tvViolationType = tvViolationType;
        this.tvWglx = tvWglx;
    }
    /**
     * Subclasses store the model here and decide whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable AccountAppealViewModel viewModel);
    @Nullable
    public AccountAppealViewModel getViewModel() {
        // Returns null until setViewModel has been called, and after it is called with null.
        return mViewModel;
    }
    @NonNull
    public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set on DataBindingUtil, or null if nothing was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, LayoutInflater ignores attachToRoot and the layout's root gets no
        // layout params from a parent.
        return (ActivityAccountAppealBinding)inflateInternal(inflater, R.layout.activity_account_appeal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the caller must add the returned root view to a parent
        // itself.
        return (ActivityAccountAppealBinding)inflateInternal(inflater, R.layout.activity_account_appeal, null, false, component);
    }
    @NonNull
    public static ActivityAccountAppealBinding bind(@NonNull View view) {
        // Binds to an existing view tree with the default component instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountAppealBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_account_appeal, or the cast of the result fails.
        return (ActivityAccountAppealBinding)bind(component, view, R.layout.activity_account_appeal);
    }
}
