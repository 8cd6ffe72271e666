/*
 * Keeps the complaint order list's empty-state panel and its order list in step with the view
 * model's hasData flag. Setting the model, a change in the observed hasData, or invalidateAll each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, reads hasData again, registers the observer on it again, and shows exactly one of the two
 * views.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityComplaintOrderListBindingImpl extends ActivityComplaintOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to slots 3 to 7 of the bindings array; slots
        // 0 to 2 hold the root, the list and the empty panel, which do carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityComplaintOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, covering slots 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the binding watches a single observable, hasData, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFindOrder.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so with no model yet hasData reads false, and the empty panel
        // shows while the list is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with flag 0x4,
                // which falls inside the 0x7 mask that executeBindings tests.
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
        // Only id 2, the same id setViewModel announces, is accepted; any other id returns false
        // and changes nothing, and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.ComplaintOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.ComplaintOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hasData observable registered in executeBindings; any other
                // id is ignored.
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Only field id 0 counts; returning true lets the base class request a rebind, and flag
        // 0x1 makes executeBindings read hasData again.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorbenia.arriveontheway.viewmodels.travel.ComplaintOrderListViewModel viewModel = mViewModel;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        boolean viewModelHasDataGetValue = false;
        androidx.databinding.ObservableBoolean viewModelHasData = null;

        // Mask 0x7 covers flags 0 to 2 (hasData changed, model changed, full invalidate); any one
        // of them reruns the whole computation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Registers hasData as local field 0 so that its changes reach onFieldChange; with
                // no model, null is passed and any earlier registration is dropped.
                updateRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGetValue = viewModelHasData.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasDataGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: hasData true gives GONE for the empty panel and VISIBLE for the list; false, or
        // a null model, gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.rvFindOrder.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !viewModel.hasData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
