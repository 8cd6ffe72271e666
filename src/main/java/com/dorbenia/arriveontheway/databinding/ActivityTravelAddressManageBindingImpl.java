/*
 * Binds a TravelAddressManageViewModel to the address-manage layout. searchText flows both ways
 * with the etAddressSearch box, and hasData switches between the refresh layout and the empty
 * layout. Observable changes reach onFieldChange, a new model goes through setViewModel, and both
 * set bits in mDirtyFlags before a rebind is requested. executeBindings then takes a snapshot of
 * those bits, rereads only the fields they cover and writes them to the views. The watcher that
 * carries edits back into searchText is attached on the invalidate pass the constructor starts.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

/**
 * Dirty bits are 0x1 hasData, 0x2 searchText, 0x4 the viewModel variable and 0x8 a full
 * invalidate. Bits 0x10 to 0x80 are set only on the local copy inside executeBindings, to note
 * which hasData branch ran.
 */
public class ActivityTravelAddressManageBindingImpl extends ActivityTravelAddressManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The title bar, search container, recycler view and empty image are found by id into slots 4
     * to 7, and executeBindings never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_address_search, 5);
        sViewsWithIds.put(R.id.rv_address, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of etAddressSearch into viewModel.searchText, and drops the edit when
        // the model or its searchText is null. The set marks 0x2 and leads to a pass that writes
        // the same text back; setText ignores unchanged text, so no loop follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressSearch);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * Maps 8 views from root, with slots 4 to 7 found by id and the rest by mapBindings.
     */
    public ActivityTravelAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTravelAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, slot 0 hasData and slot 1 searchText, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[4]
            );
        this.etAddressSearch.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first binding pass, which is also the pass that attaches the
        // search text watcher.
        invalidateAll();
    }

    /**
     * 0x8 falls inside both masks 0xd and 0xe, and it is the only bit that reattaches the text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only id 2, the viewModel variable; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which matches both 0xd and 0xe, so the next pass rebinds hasData and searchText
     * from the new model and moves their registrations. A null model hides refreshLayout, shows
     * layoutEmpty and sets the search text to null.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is hasData and slot 1 is searchText, as registered in executeBindings. Each handler
     * marks its bit only for fieldId 0, the id reported when the observable's value is set, and
     * returns false for any other id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: an edit in the search box sets searchText, which marks 0x2, so this pass enters
     * only the 0xe blocks and leaves visibility alone. A hasData change marks 0x1 and enters only
     * the 0xd blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        int viewModelHasDataViewMEMPTYViewGONEViewModelHasDataViewMEMPTYViewVISIBLE = 0;
        boolean viewModelHasDataGet = false;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;


        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Registering a null hasData drops the old listener, so a replaced model's field
                // no longer triggers rebinds.
                updateRegistration(0, viewModelHasData);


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


            // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
            viewModelHasDataViewMEMPTYViewGONEViewModelHasDataViewMEMPTYViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
            viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first pass this is written before the watcher is attached, so the initial
            // text does not flow back into searchText through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressSearch, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The null callbacks leave etAddressSearchandroidTextAttrChanged as the only hook, and
            // it runs on each text edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one of the two is visible: a true hasData shows refreshLayout, and false
            // shows layoutEmpty.
            this.layoutEmpty.setVisibility(viewModelHasDataViewMEMPTYViewGONEViewModelHasDataViewMEMPTYViewVISIBLE);
            this.refreshLayout.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
    }
}
