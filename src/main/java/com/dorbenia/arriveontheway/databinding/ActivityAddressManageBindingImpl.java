/*
 * Binds the address-management screen to an AddressManageViewModel: the model's hasData flag
 * switches between the empty-state layout and the refresh layout, and its searchText fills the
 * search box. Setting the model, or a change in either observable, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs are dirty. The two observables are watched through registration slots 0 and 1,
 * which executeBindings re-registers each time it reads them.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.address.AddressManageViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each id maps to a fixed index, 4
        // to 7, in the bindings array after the bound views at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_address_search, 5);
        sViewsWithIds.put(R.id.rv_address, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 3 are views carrying
        // binding expressions, and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, hasData in 0 and searchText in 1. Each cast
        // must match the view type at that index in the layout.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (TwinklingRefreshLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TitleBar) bindings[4]
            );
        // The bound views were located by their tags, and each tag is cleared once the view is
        // held in a field.
        this.etAddressSearch.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8 so that the first executeBindings refreshes every view, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both the 0xd and 0xe masks in
                // executeBindings, so every expression is evaluated again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The read is locked because setters and
            // listeners write the flags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (2 == variableId) {
            setViewModel((AddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, 0xd and 0xe, so a new model re-reads hasData and
            // searchText and re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        // Only fieldId 0, a change to the whole observable, is handled; other ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSearchTextGet = null;
        AddressManageViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasData = null;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelSearchText = null;
        boolean viewModelHasDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers hasData, viewModel or full invalidation. Example: if only hasData
            // changed, dirtyFlags is 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so the
            // visibilities update and the search box is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.hasData : null
                    viewModelHasData = ((viewModel) != (null)) ? viewModel.getHasData() : null;

                    // Points slot 0 at the current hasData and drops any earlier one, so later
                    // set() calls on it reach onFieldChange with local id 0.
                    updateRegistration(0, viewModelHasData);

                // With no view model, or no hasData, the value stays false, so the empty layout
                // shows and the refresh layout hides.
                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = viewModelHasDataGet ? View.VISIBLE : View.GONE;
                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataViewGONEViewVISIBLE = viewModelHasDataGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null ? viewModel.searchText : null
                    viewModelSearchText = ((viewModel) != (null)) ? viewModel.getSearchText() : null;

                    updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
        }
        // The two layouts always get opposite visibilities: hasData true gives layoutEmpty GONE
        // and refreshLayout VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.refreshLayout.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null text, from a missing model or an unset field, is passed on as is.
            TextViewBindingAdapter.setText(this.etAddressSearch, viewModelSearchTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
