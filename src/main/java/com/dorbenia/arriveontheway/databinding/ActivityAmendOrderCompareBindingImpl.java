/*
 * Connects the amend-order-compare screen's layout to an AmendOrderCompareViewModel and wires the
 * model's agree and refuse click commands onto the two ShapeButtons. The public constructor maps
 * the nine views of the root into an array, hands them to the superclass and calls invalidateAll.
 * setViewModel stores the model, marks bit 0x1 dirty and requests a rebind. executeBindings later
 * takes a snapshot of the bits and clears them under the object lock, then pushes the commands to
 * the buttons. mDirtyFlags is the only state shared between the setters and that binding pass.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityAmendOrderCompareBindingImpl extends ActivityAmendOrderCompareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array. Slots 0 to 2 (the root and the two
        // buttons) are not listed; those views carry tags that the constructor clears after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.linearBottom, 6);
        sViewsWithIds.put(R.id.leftLine, 7);
        sViewsWithIds.put(R.id.rightLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAmendOrderCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one more than the highest slot (8) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAmendOrderCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means this layout observes no Observable values, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.btnAgree.setTag(null);
        this.btnRefuse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first binding pass finds all the
        // views it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag. Being nonzero, it makes hasPendingBindings true, and it
                // lies inside the 0x3 mask, so the first pass sets the click commands even before
                // any viewModel exists (null commands in that case).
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
        // Any id other than 2 returns false, so the caller learns that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable id 2 is the viewModel variable
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.AmendOrderCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.AmendOrderCompareViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable matches, which notifies listeners of the
        // @Bindable viewModel property.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbenia.arriveontheway.viewmodels.travel.AmendOrderCompareViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelRefuseOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelAgreeOnClickCommand = null;

        // The 0x3 mask covers both the viewModel bit and the null flag, so the commands are
        // re-read after either setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel both commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.refuseOnClickCommand
                    viewModelRefuseOnClickCommand = viewModel.getRefuseOnClickCommand();
                    // read viewModel.agreeOnClickCommand
                    viewModelAgreeOnClickCommand = viewModel.getAgreeOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAgree, viewModelAgreeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRefuse, viewModelRefuseOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null flag
    flag mapping end*/
}
