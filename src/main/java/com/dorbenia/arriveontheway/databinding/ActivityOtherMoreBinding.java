/*
 * Declares the typed view handles and the view-model slot for the activity_other_more layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding. A subclass such as
 * ActivityOtherMoreBindingImpl finds the views, passes them to the constructor and implements
 * setViewModel. The view fields are final and are set only once, in the constructor.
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

public abstract class ActivityOtherMoreBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConfirm;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftLine;

    @NonNull
    public final android.widget.LinearLayout ll001;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightLine;

    @NonNull
    public final com.hjq.bar.TitleBar title;

    @NonNull
    public final android.widget.TextView tv005;

    @NonNull
    public final android.widget.TextView tv006;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks. ActivityOtherMoreBindingImpl
     * passes 4, one for each text field.
     */
    protected ActivityOtherMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnConfirm
        , androidx.constraintlayout.widget.Guideline leftLine
        , android.widget.LinearLayout ll001
        , androidx.constraintlayout.widget.Guideline rightLine
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tv005
        , android.widget.TextView tv006
    ) {
        // The superclass has to be set up before the view fields are stored, because it owns the
        // root and the dirty-tracking machinery.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.leftLine = leftLine;
        this.ll001 = ll001;
        this.rightLine = rightLine;
        this.title = title;
        this.tv005 = tv005;
        this.tv006 = tv006;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel);

    @Nullable
    public com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOtherMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOtherMoreBinding)androidx.databinding.ViewDataBinding.<ActivityOtherMoreBinding>inflateInternal(inflater, R.layout.activity_other_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOtherMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityOtherMoreBinding)androidx.databinding.ViewDataBinding.<ActivityOtherMoreBinding>inflateInternal(inflater, R.layout.activity_other_more, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOtherMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to come from activity_other_more.
        return (ActivityOtherMoreBinding)bind(bindingComponent, view, R.layout.activity_other_more);
    }
}
