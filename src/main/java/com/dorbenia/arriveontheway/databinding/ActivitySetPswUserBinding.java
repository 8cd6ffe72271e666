/*
 * Binding base for the activity_set_psw_user layout. It holds one final reference to each of these
 * views: the set-password button, the three eye icons, the three password EditTexts, the two
 * guidelines, the root ConstraintLayout and the title bar. It also holds the bindable
 * SetPswUserViewModel. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_set_psw_user. A subclass locates the views, passes them to the constructor and
 * implements setViewModel and the binding work.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.SetPswUserViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

@SuppressWarnings("unchecked")
public abstract class ActivitySetPswUserBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnSetPassword;

    @NonNull
    public final ImageView ivEyeClose00;

    @NonNull
    public final ImageView ivEyeClose01;

    @NonNull
    public final ImageView ivEyeClose02;

    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final EditText setPassword00;

    @NonNull
    public final EditText setPassword01;

    @NonNull
    public final EditText setPassword02;

    @NonNull
    public final ConstraintLayout setPasswordRoot;

    @NonNull
    public final TitleBar title;

    /**
     * Written through the subclass's setViewModel and read back by getViewModel. It may be null,
     * and the subclass then binds null or default values instead of view-model data.
     */
    @Bindable
    protected SetPswUserViewModel mViewModel;

    /**
     * The view arguments are stored straight into the same-named fields, so the subclass must pass
     * them in this exact order. _localFieldCount tells ViewDataBinding how many observed
     * view-model fields the subclass registers.
     */
    protected ActivitySetPswUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton btnSetPassword, ImageView ivEyeClose00, ImageView ivEyeClose01, ImageView ivEyeClose02,
        Guideline leftLine, Guideline rightLine, EditText setPassword00, EditText setPassword01,
        EditText setPassword02, ConstraintLayout setPasswordRoot, TitleBar title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetPassword = btnSetPassword;
        this.ivEyeClose00 = ivEyeClose00;
        this.ivEyeClose01 = ivEyeClose01;
        this.ivEyeClose02 = ivEyeClose02;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.setPassword00 = setPassword00;
        this.setPassword01 = setPassword01;
        this.setPassword02 = setPassword02;
        this.setPasswordRoot = setPasswordRoot;
        this.title = title;
    }

    /**
     * The subclass stores the model, marks its bindings dirty and schedules a rebind. It does not
     * update the views immediately.
     */
    public abstract void setViewModel(@Nullable SetPswUserViewModel viewModel);

    @Nullable
    public SetPswUserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetPswUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil. When attachToRoot is true,
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPswUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_set_psw_user and returns the binding object
        // created for that layout, cast to this type.
        return ViewDataBinding.<ActivitySetPswUserBinding>inflateInternal(inflater, R.layout.activity_set_psw_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetPswUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetPswUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view. The layout_ attributes on
        // the layout's root therefore get no parent-derived layout params.
        return ViewDataBinding.<ActivitySetPswUserBinding>inflateInternal(inflater, R.layout.activity_set_psw_user, null, false, component);
    }

    @NonNull
    public static ActivitySetPswUserBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetPswUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding build the matching binding for this view. The cast
        // relies on the view having been inflated from this layout.
        return (ActivitySetPswUserBinding)bind(component, view, R.layout.activity_set_psw_user);
    }
}
