/*
 * Binds the search-travel screen to a SearchTravelViewModel. The search field is bound both ways
 * to searchText. Two containers show or hide depending on whether that text is empty, the
 * empty-state layout and the list show or hide from hasData, and the search view gets the view
 * model's click command. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads just the
 * properties whose masks match, and updates the matching views. The field's text watcher feeds
 * typed text back into searchText.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.SearchTravelViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchTravelBindingImpl extends ActivitySearchTravelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the bindings array that mapBindings fills. Slots 7 to 12 hold
        // views that have IDs but no binding expression, while slots 0 to 6 are the bound views
        // found by their tags.
        sViewsWithIds.put(R.id.rl_order_search, 7);
        sViewsWithIds.put(R.id.iv_black, 8);
        sViewsWithIds.put(R.id.iv_garbage, 9);
        sViewsWithIds.put(R.id.rvSearchWord, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.iv_empty, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOrderSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etOrderSearch's text changes, including text set by executeBindings,
        // because the watcher is installed there. It copies the current text into searchText and
        // does nothing when the view model or its searchText is null. That set then reaches
        // onFieldChange as local field 1 and marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of ViewModel.searchText.get()
            //         is ViewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etOrderSearch);
            // localize variables for thread safety
            // ViewModel
            SearchTravelViewModel ViewModel = mViewModel;
            // ViewModel.searchText
            ObservableField<java.lang.String> ViewModelSearchText = null;

            if (ViewModel != null) {

                ViewModelSearchText = ViewModel.getSearchText();

                if (ViewModelSearchText != null) {

                    ViewModelSearchText.set(callbackArg0);
                }
            }
        }
    };

    public ActivitySearchTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 to 12: the seven tagged views plus the six ID-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for hasData and
        // slot 1 for searchText. The bindings indices passed here must line up with the slot
        // numbers used in sViewsWithIds and the layout tags.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.etOrderSearch.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvTwinkling.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value and the text watcher
        // is installed before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, which also replaces the all-ones starting value of the field.
                // Bit 0x8 alone is enough because each mask tested in executeBindings (0xf, 0xd,
                // 0xe, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The branch bits above 0x8 are only ever
            // set on executeBindings' local copy, never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the only one this binding accepts. Any other ID returns false so the
        // caller knows the value was not taken.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.SearchTravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.SearchTravelViewModel ViewModel) {
        // Bit 0x4 marks a new view model reference. It makes executeBindings reread every property
        // and move both observable registrations to the new view model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for hasData and 1 for
        // searchText. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports from set. Any
        // other ID is ignored and returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelHasDataViewVISIBLEViewGONE = 0;
        int ViewModelHasDataViewGONEViewVISIBLE = 0;
        SearchTravelViewModel ViewModel = mViewModel;
        ObservableBoolean ViewModelHasData = null;
        ObservableField<java.lang.String> ViewModelSearchText = null;
        boolean viewModelHasDataGet = false;
        java.lang.String viewModelSearchTextGet = null;
        boolean viewModelSearchTextGetEqualsEmpty = false;
        int ViewModelSearchTextEmptyViewGONEViewVISIBLE = 0;
        int ViewModelSearchTextEmptyViewVISIBLEViewGONE = 0;
        BindingCommand<View> ViewModelSearchOnClickCommand = null;

        // 0xf is any of the four source bits: hasData, searchText, the view model or the
        // full-refresh bit.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is hasData (0x1), the view model (0x4) or a full refresh (0x8). For example,
                // a searchText-only change gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so hasData is
                // neither reread nor reapplied.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hasData
                        ViewModelHasData = ViewModel.getHasData();
                    }
                    // Points listener slot 0 at the current hasData, or at nothing when it is
                    // null, so later changes come back through onFieldChange.
                    updateRegistration(0, ViewModelHasData);


                    // With no view model or no hasData, the value stays false: layoutEmpty shows
                    // and rvTwinkling is hidden.
                    if (ViewModelHasData != null) {
                        // read ViewModel.hasData.get()
                        viewModelHasDataGet = ViewModelHasData.get();
                    }
                    // Records the branch in the bits the flag mapping lists. They live only in the
                    // local dirtyFlags and are dropped when the method returns.
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }


                    // read ViewModel.hasData.get() ? View.VISIBLE : View.GONE
                    ViewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.hasData.get() ? View.GONE : View.VISIBLE
                    ViewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xc is the view model or a full refresh. The click command is not observable, so
                // replacing the view model is the only other change that rereads it.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.searchOnClickCommand
                        ViewModelSearchOnClickCommand = ViewModel.getSearchOnClickCommand();
                    }
                }
                // 0xe is searchText (0x2), the view model or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.searchText
                        ViewModelSearchText = ViewModel.getSearchText();
                    }
                    updateRegistration(1, ViewModelSearchText);


                    if (ViewModelSearchText != null) {
                        // read ViewModel.searchText.get()
                        viewModelSearchTextGet = ViewModelSearchText.get();
                    }
                    // A null text leaves the flag false, so it counts as non-empty. For example,
                    // "" shows mboundView3 and hides mboundView4, while null or "abc" does the
                    // opposite.
                    if (viewModelSearchTextGet != null) {
                        // read ViewModel.searchText.get().equals("")
                        viewModelSearchTextGetEqualsEmpty = viewModelSearchTextGet.equals("");
                    }
                    if(viewModelSearchTextGetEqualsEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }


                    // read ViewModel.searchText.get().equals("") ? View.GONE : View.VISIBLE
                    ViewModelSearchTextEmptyViewGONEViewVISIBLE = ((viewModelSearchTextGetEqualsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read ViewModel.searchText.get().equals("") ? View.VISIBLE : View.GONE
                    ViewModelSearchTextEmptyViewVISIBLEViewGONE = ((viewModelSearchTextGetEqualsEmpty) ? (View.VISIBLE) : (View.GONE));
                }

        }

        if ((dirtyFlags & 0xeL) != 0) {

            // The same mask that reread searchText also pushes it into the field and sets the two
            // containers' opposite visibilities.
            TextViewBindingAdapter.setText(this.etOrderSearch, viewModelSearchTextGet);
            this.mboundView3.setVisibility(ViewModelSearchTextEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(ViewModelSearchTextEmptyViewGONEViewVISIBLE);
        }
        // The watcher is installed only on a full refresh. Replacing the view model does not need
        // a new one, because the listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etOrderSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOrderSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // layoutEmpty and rvTwinkling always get opposite visibilities from the same hasData
            // value.
            this.layoutEmpty.setVisibility(ViewModelHasDataViewGONEViewVISIBLE);
            this.rvTwinkling.setVisibility(ViewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is rebound only when the view model is replaced or on a full
            // refresh.
            ViewAdapter.onClickCommand(this.tvSearch, ViewModelSearchOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.hasData
        flag 1 (0x2L): ViewModel.searchText
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.hasData.get() is false
        flag 5 (0x20L): ViewModel.hasData.get() is true
        flag 6 (0x40L): ViewModel.searchText.get().equals("") is false
        flag 7 (0x80L): ViewModel.searchText.get().equals("") is true
        flag 8 (0x100L): ViewModel.searchText.get().equals("") is false
        flag 9 (0x200L): ViewModel.searchText.get().equals("") is true
        flag 10 (0x400L): ViewModel.hasData.get() is false
        flag 11 (0x800L): ViewModel.hasData.get() is true
    flag mapping end*/
}
