/*
 * Concrete binding for the guide screen; its executeBindings reads nothing from the view model, so
 * no view is updated from data. The constructor collects views into an array, passes them to the
 * parent and invalidates once. setViewModel only stores the reference, and executeBindings only
 * clears the dirty flags.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is missing because the root is located by its tag; these three ids fill slots 1
        // to 3.
        sViewsWithIds.put(R.id.guidePager, 1);
        sViewsWithIds.put(R.id.gotos, 2);
        sViewsWithIds.put(R.id.layoutDots, 3);
    }

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // Only the root was located by tag, so only its tag is cleared before setRootTag links the
        // root to this binding.
        this.guidePageRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2, so hasPendingBindings reports true until executeBindings runs.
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
        // Only id 2 is accepted; the cast throws ClassCastException if the value is not a
        // GuideViewModel.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.GuideViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, because nothing in executeBindings depends on
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
