/*
 * Concrete binding for activity_main, a layout with no bound expressions. It locates the root
 * LinearLayout and the two views that have ids, stores a MainViewModel when one is set, and runs a
 * bind pass that only clears its dirty flags.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from ids; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.pager_bottom_tab, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why the switch in
        // onFieldChange is empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate through property changes that result in an invalidation
        // of a field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it keeps hasPendingBindings true until the
                // next executeBindings.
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
        // Variable id 1 is routed to setMainModel; any other id returns false.
        if (1 == variableId) {
            setMainModel((com.dorbenia.arriveontheway.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.dorbenia.arriveontheway.viewmodels.MainViewModel MainModel) {
        // Only stores the model: no flag is set and no rebind is requested, because no view reads
        // the model.
        this.mMainModel = MainModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, so no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
