/*
 * Abstract binding for the set-message layout. It holds four views handed in by a subclass
 * constructor and a bindable view model that only the subclass's setViewModel assigns. The static
 * inflate and bind factories all resolve through R.layout.activity_set_message, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.chat.SetMessageViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivitySetMessageBinding extends ViewDataBinding {

    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final LinearLayout rlText;

    @NonNull
    public final TitleBar title;

    /**
     * Null until the subclass's setViewModel stores a model, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected SetMessageViewModel mViewModel;

    protected ActivitySetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Guideline leftLine, Guideline rightLine, LinearLayout rlText, TitleBar title) {
        // _localFieldCount sizes the superclass's table of observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.rlText = rlText;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SetMessageViewModel viewModel);

    @Nullable
    public SetMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ActivitySetMessageBinding>inflateInternal(inflater, R.layout.activity_set_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<ActivitySetMessageBinding>inflateInternal(inflater, R.layout.activity_set_message, null, false, component);
    }

    public static ActivitySetMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout, then casts
        // the result to this type.
        return (ActivitySetMessageBinding)bind(component, view, R.layout.activity_set_message);
    }
}
