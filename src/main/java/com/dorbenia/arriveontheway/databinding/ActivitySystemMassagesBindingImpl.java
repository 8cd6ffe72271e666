/*
 * Concrete binding that keeps the empty-state layout and the recycler list in opposite visibility,
 * driven by the view model's hasData ObservableBoolean. Pending work is kept as bits in
 * mDirtyFlags, always changed under the object's lock: 0x1 when hasData changes, 0x2 when a new
 * view model is set, 0x4 for a full refresh. Each change then requests a rebind, and
 * executeBindings takes and clears the flags, re-subscribes to the current hasData and applies the
 * visibilities. The constructor resolves the inflated views into an array and calls invalidateAll,
 * so the first pass always runs.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivitySystemMassagesBindingImpl extends ActivitySystemMassagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 3 to 7 of the bindings array; slots 0
     * to 2, the root, recycler and layoutEmpty, are located through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySystemMassagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMassagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: hasData is the only observable tracked, under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        // The tags on the three expression-bearing views served only to find them during
        // mapBindings, so they are cleared once the views are resolved.
        this.layoutEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which no other path sets, so executeBindings passes its 0x7 check
                // and refreshes every view even when nothing else changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id, the same one passed to notifyPropertyChanged below; any
        // other id returns false so the caller knows the variable was not taken.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.chat.SystemMassagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.chat.SystemMassagesViewModel ViewModel) {
        // The field is assigned before the 0x2 bit is set, so the rebind it requests reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is hasData, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, so only that case marks
        // hasData dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        com.dorbenia.arriveontheway.viewmodels.chat.SystemMassagesViewModel viewModel = mViewModel;
        boolean viewModelHasDataGet = false;
        int viewModelHasDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Runs on every pass, so replacing the view model moves the listener to the new
                // hasData; passing null removes the old listener.
                updateRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasDataGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: hasData true gives recycler VISIBLE and layoutEmpty GONE. hasData
                // false, or a null model or flag, leaves the value false, so the empty layout
                // shows and the list is hidden.
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.recycler.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
