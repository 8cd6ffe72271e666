/*
 * Concrete binding for include_agreement. Its constructor maps the inflated views into a five-slot
 * array, hands them to IncludeAgreementBinding, tags the root and schedules a first binding pass.
 * mDirtyFlags tracks whether a rebind is pending. setVariable routes variable id 2 to
 * setViewModel, and executeBindings clears the flags without writing to any view.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class IncludeAgreementBindingImpl extends IncludeAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's id to its slot in the bindings array. Slot 0 is taken by the root
        // view, which is why the indices start at 1 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginCheckBox, 1);
        sViewsWithIds.put(R.id.loginPasswordAgreement, 2);
        sViewsWithIds.put(R.id.userAgreement, 3);
        sViewsWithIds.put(R.id.privacyPolicy, 4);
    }

    public IncludeAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not index order. privacyPolicy is
        // registered at index 4 and userAgreement at 3, so bindings[4] goes fourth and bindings[3]
        // fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.llcShake.setTag(null);
        // setRootTag ties root to this binding, so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 marks the binding dirty before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves state untouched and returns false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel ViewModel) {
        // Only stores the model: no dirty flag is set and no rebind is requested, so setting it
        // causes no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, which makes hasPendingBindings false until invalidateAll runs
            // again; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
