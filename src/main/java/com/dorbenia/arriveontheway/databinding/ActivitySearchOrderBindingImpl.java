/*
 * Binds a SearchOrderViewModel to the activity_search_order views. The view model's searchText is
 * bound both ways to the EditText, and hasData decides whether the result list or the empty layout
 * is visible. Whether searchText is empty toggles two containers, and the search command drives
 * clicks on tvSearch. All coordination runs through mDirtyFlags: setViewModel, invalidateAll and
 * the observable-change callbacks set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the bits and recomputes only the sections whose bits are
 * set. The inverse listener writes text typed into the EditText back into searchText.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 7 to 13 here so mapBindings can
        // find them; slots 0 to 6 carry expressions and are found by their tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_order_search, 7);
        sViewsWithIds.put(R.id.iv_black, 8);
        sViewsWithIds.put(R.id.iv_garbage, 9);
        sViewsWithIds.put(R.id.rvSearchWord, 10);
        sViewsWithIds.put(R.id.rv_top_choose, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOrderSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etOrderSearch once the watcher is installed by the first
        // executeBindings pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderSearch);
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            // If the view model or its searchText field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, indices 0 to 13, matching the highest id slot 13 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices decide which view fills which field: 1 etOrderSearch, 2 tvSearch, 3
        // and 4 the two toggled containers, 5 rvTwinkling, 6 layoutEmpty.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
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
        // Tags the root so a later bind on this view can find this binding.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show view-model data until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x8 alone passes every
                // mask in executeBindings (0xd, 0xc, 0xe and 0x8), so any older pending bits are
                // covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; mDirtyFlags starts with all bits set, so this reports
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id of viewModel; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model recomputes every section
            // except the text watcher, which only bit 0x8 installs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings: 0 for
        // hasData, 1 for searchText. Returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its whole value is set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Same rule as for hasData, but sets bit 0x2, which only the searchText section (mask 0xe)
        // reads.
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
            // Taking and clearing the bits under the lock means a change that arrives while
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        int rvTwinklingSearchOrderListGoneViewVISIBLEViewGONE = 0;
        boolean viewModelHasDataGet = false;
        com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel viewModel = mViewModel;
        BindingCommand viewModelSearchOnClickCommand = null;
        int layoutEmptySearchOrderNoDataGoneViewVISIBLEViewGONE = 0;
        int mboundView3Int = 0;
        boolean viewModelSearchTextGetJavaLangStringEmpty = false;
        int mboundView4Int = 0;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        // 0xf covers all four source bits, so with no bits set nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is hasData, viewModel and initial; a searchText change alone (0x2) fails
                // this test and the 0xc test, so only the text section runs.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasData
                            viewModelHasData = viewModel.getHasData();
                        }
                        // Moves listener slot 0 to the current hasData object, so later changes to
                        // it call onFieldChange with id 0; a null value leaves the slot with
                        // nothing to observe.
                        updateRegistration(0, viewModelHasData);


                        if (viewModelHasData != null) {
                            // read viewModel.hasData.get()
                            viewModelHasDataGet = viewModelHasData.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelHasDataGet) {
                                dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x800L;
                            }
                            else {
                                dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x400L;
                            }
                    }
                        // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                        rvTwinklingSearchOrderListGoneViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                        layoutEmptySearchOrderNoDataGoneViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xc is viewModel and initial only, since the command is not observable and can
                // change only when the view model is replaced.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchOnClickCommand
                            viewModelSearchOnClickCommand = viewModel.getSearchOnClickCommand();
                        }
                }
                // 0xe is searchText, viewModel and initial.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.getSearchText();
                        }
                        // Same as slot 0 above, but for searchText in slot 1.
                        updateRegistration(1, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.get()
                            viewModelSearchTextGet = viewModelSearchText.get();
                        }


                        // A null text leaves the flag false, so it is handled like non-empty text:
                        // for null or "abc", mboundView4 becomes VISIBLE and mboundView3 GONE; for
                        // "" the reverse.
                        if (viewModelSearchTextGet != null) {
                            // read viewModel.searchText.get().equals("")
                            viewModelSearchTextGetJavaLangStringEmpty = viewModelSearchTextGet.equals("");
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSearchTextGetJavaLangStringEmpty) {
                                dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                            }
                    }
                        // read viewModel.searchText.get().equals("") ? View.GONE : View.VISIBLE
                        mboundView4Int = ((viewModelSearchTextGetJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.searchText.get().equals("") ? View.VISIBLE : View.GONE
                        mboundView3Int = ((viewModelSearchTextGetJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderSearch, viewModelSearchTextGet);
            this.mboundView3.setVisibility(mboundView3Int);
            this.mboundView4.setVisibility(mboundView4Int);
        }
        // The inverse listener object never changes, so the watcher is installed only on the
        // initial pass and is not reinstalled when the view model is replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderSearchandroidTextAttrChanged);
        }
        // hasData true makes rvTwinkling VISIBLE and layoutEmpty GONE; false, or a null view model
        // or field, gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutEmpty.setVisibility(layoutEmptySearchOrderNoDataGoneViewVISIBLEViewGONE);
            this.rvTwinkling.setVisibility(rvTwinklingSearchOrderListGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // viewModelSearchOnClickCommand stays null when the view model is null.
            ViewAdapter.onClickCommand(this.tvSearch, viewModelSearchOnClickCommand, false);
        }
    }
    // dirty flag
    // 0x1L: viewModel.hasData, 0x2L: viewModel.searchText, 0x4L: viewModel, 0x8L: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
