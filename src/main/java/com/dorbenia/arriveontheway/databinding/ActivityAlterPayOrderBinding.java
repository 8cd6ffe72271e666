/*
 * Declares the views of the activity_alter_pay_order layout as final fields, plus the bindable
 * AlterPayOrderViewModel, and leaves setViewModel to a concrete subclass. The static inflate and
 * bind methods build an instance from a LayoutInflater or from an existing view. The overloads
 * without a component pass DataBindingUtil's default component on to the versions that take one.
 * Instances come only through these factories or a subclass, since the constructor is protected.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityAlterPayOrderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDeliveryMethod;
    @NonNull
    public final EditText etPickMethod;
    @NonNull
    public final LinearLayoutCompat llMethod;
    @NonNull
    public final LinearLayoutCompat llNotes;
    @NonNull
    public final Guideline loginLeftLine;
    @NonNull
    public final Guideline loginRightLine;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tvCountOrder;
    @NonNull
    public final TextView tvCountOrder1;
    @NonNull
    public final TextView tvDeliveryMethod;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvPickupMethod;
    @NonNull
    public final TextView tvPickupTime;
    @Bindable
    protected AlterPayOrderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. Each view argument
     * is the view mapped from the layout for the field of the same name.
     */
    protected ActivityAlterPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDeliveryMethod
        , EditText etPickMethod
        , LinearLayoutCompat llMethod
        , LinearLayoutCompat llNotes
        , Guideline loginLeftLine
        , Guideline loginRightLine
        , TitleBar title
        , TextView tvCountOrder
        , TextView tvCountOrder1
        , TextView tvDeliveryMethod
        , TextView tvDeliveryTime
        , TextView tvPickupMethod
        , TextView tvPickupTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDeliveryMethod = etDeliveryMethod;
        this.etPickMethod = etPickMethod;
        this.llMethod = llMethod;
        this.llNotes = llNotes;
        this.loginLeftLine = loginLeftLine;
        this.loginRightLine = loginRightLine;
        this.title = title;
        this.tvCountOrder = tvCountOrder;
        this.tvCountOrder1 = tvCountOrder1;
        this.tvDeliveryMethod = tvDeliveryMethod;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvPickupMethod = tvPickupMethod;
        this.tvPickupTime = tvPickupTime;
    }
    /**
     * Left to the subclass. getViewModel reads mViewModel, so it reflects only what that
     * implementation stores there.
     */
    public abstract void setViewModel(@Nullable AlterPayOrderViewModel ViewModel);
    @Nullable
    public AlterPayOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAlterPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout params and, when attachToRoot is true, receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlterPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAlterPayOrderBinding)ViewDataBinding.<ActivityAlterPayOrderBinding>inflateInternal(inflater, R.layout.activity_alter_pay_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAlterPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlterPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the view comes back detached and the caller
        // must add getRoot() where it is needed.
        return (ActivityAlterPayOrderBinding)ViewDataBinding.<ActivityAlterPayOrderBinding>inflateInternal(inflater, R.layout.activity_alter_pay_order, null, false, component);
    }
    public static ActivityAlterPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlterPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding resolved for this view and layout id, so the view must have been
        // inflated from activity_alter_pay_order.
        return (ActivityAlterPayOrderBinding)bind(component, view, R.layout.activity_alter_pay_order);
    }
}
