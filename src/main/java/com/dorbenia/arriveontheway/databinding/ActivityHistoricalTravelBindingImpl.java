/*
 * Binds a HistoricalTravelViewModel to the historical travel screen, where the observable boolean
 * hasData decides whether the list or the empty-state layout is shown. A new view model sets bit
 * 0x2, a hasData change sets bit 0x1 through the registration made in executeBindings, and
 * invalidateAll sets bit 0x4; each of these requests a rebind. executeBindings then re-reads
 * hasData and makes exactly one of rvTwinkling and layoutEmpty visible.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.HistoricalTravelViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ActivityHistoricalTravelBindingImpl extends ActivityHistoricalTravelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 come from view ids; slots 0 to 2 are the root and the two views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 3);
        sViewsWithIds.put(R.id.rightLine, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag fields
    private long mDirtyFlags = -1;

    public ActivityHistoricalTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHistoricalTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observables; only hasData exists, registered as id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (Guideline) bindings[3]
                , (TwinklingRefreshLayout) bindings[6]
                , (Guideline) bindings[4]
                , (RecyclerView) bindings[1]
                , (TitleBar) bindings[5]
        );
        // Removes the binding tags from the bound views once they have been found.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTwinkling.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x7 mask that executeBindings tests, so this one bit forces
            // a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 2; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HistoricalTravelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoricalTravelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // All three low bits lead to the same single re-read, so replacing the view model also
            // moves the hasData registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasData(ObservableBoolean viewModel, int fieldId) {
        // Only a whole-object notification, as ObservableBoolean sends when set to a new value,
        // marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a notification during binding schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoricalTravelViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasData = null;
        boolean viewModelHasData1 = false;
        int viewModelHasDataViewRvTwinklingAndroidViewViewVISIBLEViewViewGONE = 0;
        int viewModelHasDataViewLayoutEmptyAndroidViewViewGONEViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // This tests the same 0x7 bits as the outer check, so once that passes this always
            // does too.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Registers id 0 on the field just read; with a null view model or field, this
                // only removes the previous listener.
                updateRegistration(0, viewModelHasData);


                // If the field is missing, the value stays false.
                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasData1 = viewModelHasData.get();
                }
                // Marks 0x10 and 0x40 for true, or 0x8 and 0x20 for false, in the local copy only.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelHasData1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewRvTwinklingAndroidViewViewVISIBLEViewViewGONE = ((viewModelHasData1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                viewModelHasDataViewLayoutEmptyAndroidViewViewGONEViewViewVISIBLE = ((viewModelHasData1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: hasData true gives rvTwinkling VISIBLE and layoutEmpty GONE; false, or no view
        // model, gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataViewLayoutEmptyAndroidViewViewGONEViewViewVISIBLE);
            this.rvTwinkling.setVisibility(viewModelHasDataViewRvTwinklingAndroidViewViewVISIBLEViewViewGONE);
        }
    }
    // flag mapping
    // flag 0 (0x1L): viewModel.hasData
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
    // flag 3 (0x8L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
    // flag 4 (0x10L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
    // flag 5 (0x20L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
    // flag 6 (0x40L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
    // flag mapping end
}
