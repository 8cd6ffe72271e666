/*
 * Drives the find-order screen's visibility from FindOrderViewModel.hasData: rvFindOrder is shown
 * and layoutEmpty hidden when it is true, and the reverse otherwise. One observable slot tracks
 * hasData. setViewModel, invalidateAll and hasData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and applies both
 * visibilities together.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityFindOrderBindingImpl extends ActivityFindOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to slots 3 to 10. Slots 0 to 2 (root, rvFindOrder,
     * layoutEmpty) come from the views' tags through mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_find_01, 4);
        sViewsWithIds.put(R.id.tv_find_01, 5);
        sViewsWithIds.put(R.id.rv_top_choose, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.leftLine, 9);
        sViewsWithIds.put(R.id.rightLine, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFindOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, hasData, matching case 0 in onFieldChange and slot 0 in
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags already used by mapBindings to place these views are cleared so other code can use
        // them.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFindOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside mask 0x7, so this forces a full pass that re-reads hasData.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted, matching notifyPropertyChanged(2). Other ids return false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.FindOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.FindOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new model re-reads hasData and moves the listener
            // onto its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change of the ObservableBoolean. Any other id is ignored.
     */
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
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
        // Copying and zeroing under the lock means a hasData change during the pass sets a new bit
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbenia.arriveontheway.viewmodels.travel.FindOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        boolean viewModelHasDataGet = false;
        int viewModelHasDataGetGONEVISIBLE = 0;
        int viewModelHasDataGetGONEVISIBLE1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Moves the slot-0 listener to the current hasData, or removes it if null.
                updateRegistration(0, viewModelHasData);


                // A null model or null hasData leaves viewModelHasDataGet false. That case shows
                // layoutEmpty and hides the list.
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


                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                viewModelHasDataGetGONEVISIBLE1 = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataGetGONEVISIBLE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasData true gives layoutEmpty GONE and rvFindOrder VISIBLE; false gives the
        // reverse. Both are set from the same value, so exactly one of the two is visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataGetGONEVISIBLE1);
            this.rvFindOrder.setVisibility(viewModelHasDataGetGONEVISIBLE);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.hasData.get()
    flag mapping end*/
}
