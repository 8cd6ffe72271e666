/*
 * Connects the edit-payment-password layout to its binding without any expressions. A static table
 * maps each view id to a slot, and mapBindings fills those slots from the inflated tree. The
 * private constructor then casts the slots into the base type's fields. mDirtyFlags is the only
 * state, and every access to it locks on the binding. invalidateAll sets it and requestRebind
 * schedules executeBindings. executeBindings clears the flags and writes nothing to the views.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

/**
 * Binds activity_edit_pay_psw with no expressions on the view model: every view with an id is
 * found through sViewsWithIds, no observables are registered, and executeBindings only clears the flags.
 */
public class ActivityEditPayPswBindingImpl extends ActivityEditPayPswBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the slot index in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_title_01, 2);
        sViewsWithIds.put(R.id.tv_title_02, 3);
        sViewsWithIds.put(R.id.cl01, 4);
        sViewsWithIds.put(R.id.payPwd, 5);
        sViewsWithIds.put(R.id.inputMethod, 6);
        sViewsWithIds.put(R.id.cl02, 7);
        sViewsWithIds.put(R.id.tv_title_03, 8);
        sViewsWithIds.put(R.id.tv_title_04, 9);
        sViewsWithIds.put(R.id.payPwdAgain, 10);
        sViewsWithIds.put(R.id.inputMethodAgain, 11);
        sViewsWithIds.put(R.id.tvToast, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEditPayPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means the root plus the 12 ids above. A layout view missing from the table gets
        // no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditPayPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observables, which matches the empty onFieldChange. Each
        // cast must match the type of the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dorbenia.arriveontheway.view.pay.PassWordInputView) bindings[6]
            , (com.dorbenia.arriveontheway.view.pay.PassWordInputView) bindings[11]
            , (com.dorbenia.arriveontheway.view.pay.PayPassWordView) bindings[5]
            , (com.dorbenia.arriveontheway.view.pay.PayPassWordView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been read, so a later bind on the same tree
        // does not treat it as unbound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). This overwrites the all-ones start value, so the
                // viewModel bit (0x1) is off after construction.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (com.dorbenia.arriveontheway.BR.viewModel == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.EditPayPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.EditPayPswViewModel ViewModel) {
        // Stores the model only. No flag is set and no rebind is requested, so the views are not
        // updated by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable is registered, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change that lands during the batch
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
