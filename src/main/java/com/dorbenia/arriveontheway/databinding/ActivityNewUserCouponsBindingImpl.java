/*
 * Binds the new-user coupons screen to a NewUserCouponsViewModel and shows either an empty-state
 * layout or the coupon list, depending on the model's observable hasData flag. The constructor
 * maps the inflated view tree into a nine-slot array, hands the typed views to the superclass,
 * clears their layout tags and marks everything dirty. setViewModel and each change to hasData set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the hasData observer and applies the two visibilities.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityNewUserCouponsBindingImpl extends ActivityNewUserCouponsBinding {

    /**
     * The layout contains no included bound layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0, 1 and 2 are not listed here; the
     * constructor reads them as the root, the coupon list and the empty layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rv_top_choose, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.leftLine, 7);
        sViewsWithIds.put(R.id.rightLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewUserCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 to 8, which covers the highest slot (8)
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: hasData, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        // Clears the layout tags that marked these views for mapping, now that they are held in
        // fields.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFindCoupons.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame gets a full binding even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit and falls inside the 0x7
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.NewUserCouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.NewUserCouponsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records that the model was replaced, so hasData must be read again from the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasData observable registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableBoolean reports when its value
        // is set.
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
        // Taking a snapshot and zeroing under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbenia.arriveontheway.viewmodels.user.NewUserCouponsViewModel ViewModel = mViewModel;
        int viewModelHasDataViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        int viewModelHasDataViewGoneViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = false;

        // The 0x7 mask is hasData changed (0x1), model swapped (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.hasData
                    viewModelHasData = ViewModel.getHasData();
                }
                // Points local field 0 at the current hasData. With a null model it gets null and
                // stops observing the old field.
                updateRegistration(0, viewModelHasData);


                if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasData.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasData.get()) ? View.GONE : View.VISIBLE
                    viewModelHasDataViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hasData.get()) ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two visibilities are always opposite, so exactly one of the two views shows.
            this.layoutEmpty.setVisibility(viewModelHasDataViewGoneViewVisible);
            this.rvFindCoupons.setVisibility(viewModelHasDataViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
