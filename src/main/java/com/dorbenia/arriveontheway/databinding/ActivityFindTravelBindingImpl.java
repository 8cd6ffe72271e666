/*
 * Concrete binding for the find travel screen that shows either the travel list or the empty
 * layout, depending on the view model's hasData flag. The constructor collects the layout's views
 * into an array, hands them to the parent constructor, marks everything dirty and requests a
 * rebind. setViewModel and changes to the observed hasData ObservableBoolean set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later copies and clears those bits, reads
 * hasData, registers its listener again and sets both visibilities. Outside its initializer, every
 * read or write of mDirtyFlags is synchronized on the binding.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityFindTravelBindingImpl extends ActivityFindTravelBinding  {

    /**
     * Null, so mapBindings processes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; slots 0 to 2 are absent because those views
     * are located by their tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_find_01, 4);
        sViewsWithIds.put(R.id.tv_find_01, 5);
        sViewsWithIds.put(R.id.rv_top_choose, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.leftLine, 9);
        sViewsWithIds.put(R.id.rightLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, slots 0 through 10, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFindTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, the single slot that executeBindings
        // uses for viewModel.hasData; each array slot is cast to the type the parent constructor
        // expects at that position.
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
        // Clears the tags of slots 0, 1 and 2, the views not listed in sViewsWithIds; setRootTag
        // then links the root view to this binding.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFindTravel.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute both visibilities even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with flag 2 alone, which falls inside the 0x7 mask in
                // executeBindings, so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag still waits for executeBindings, which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false, so the caller can tell this layout
        // has no such variable.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.FindTravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.FindTravelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model itself as replaced; notifyPropertyChanged(2) reports the
            // same id that setVariable accepts, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hasData slot that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports when set() changes its value; only then is
        // flag 0 set and true returned, so a rebind follows.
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
            // Copies and clears the flags together under the lock, so a change that arrives during
            // the bind sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbenia.arriveontheway.viewmodels.order.FindTravelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        boolean viewModelHasDataGet = false;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasDataViewGONEViewVISIBLE = 0;

        // 0x7 covers flags 0 to 2, meaning hasData changed, the view model was replaced, or
        // everything was invalidated; any of them recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Runs even when hasData is null, so replacing or clearing the view model removes
                // the listener from the old ObservableBoolean and slot 0 follows only the current
                // one.
                updateRegistration(0, viewModelHasData);


                // With no view model or no hasData, viewModelHasDataGet stays false, so the empty
                // layout is shown and the list is hidden.
                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                // Records in the local copy which branch the ternaries below take, per the flag
                // mapping: true sets flags 4 and 6, false sets flags 3 and 5.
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


                // viewModel.hasData ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModel.hasData ? View.GONE : View.VISIBLE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always get opposite visibilities; for hasData true, layoutEmpty
            // becomes GONE and rvFindTravel VISIBLE, and for false the reverse.
            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.rvFindTravel.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasData ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasData ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hasData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
