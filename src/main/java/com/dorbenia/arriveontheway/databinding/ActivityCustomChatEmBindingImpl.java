/*
 * Concrete binding for the activity_custom_chat_em layout. The public constructor asks mapBindings
 * to collect the layout's views into a three-slot array: slot 0 is the root, and slots 1 and 2 are
 * the views listed in sViewsWithIds. The private constructor then hands those views to the parent
 * class. A long of dirty flags tracks pending work. Because the layout binds no expressions,
 * executeBindings only clears those flags, and setting the view model changes no view.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityCustomChatEmBindingImpl extends ActivityCustomChatEmBinding {

    /**
     * No included layouts are declared, so sIncludes is null. sViewsWithIds maps view ids to array
     * slots: title goes to slot 1 and flChatEM to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.flChatEM, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomChatEmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the bindings array: the root at slot 0 plus the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCustomChatEmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is watched; this matches onFieldChange
        // always returning false. The slot order is swapped to fit the parent parameters: flChatEM
        // is slot 2 but comes first, and title is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView0 is the root ConstraintLayout in slot 0; its own tag is cleared before
        // setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has already set mDirtyFlags to all ones, so this call
        // narrows the flags to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the viewModel flag listed in the mapping at the end of the class;
                // assigning it replaces any earlier flags instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction the value is 0x2, so this
            // returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value that is not a CustomChatEMViewModel fails this cast with a
            // ClassCastException instead of being ignored.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.chat.CustomChatEMViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false, so the caller can tell that this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.chat.CustomChatEMViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, which is
        // consistent with the layout having no expressions that read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is to reset the flags to 0, which makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
