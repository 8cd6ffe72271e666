/*
 * Keeps the city list screen's search box and city label in two-way sync with the view model's
 * searchText and currentCity observable fields. executeBindings takes a snapshot of the dirty
 * flags and re-reads only the fields whose bits, or the view-model bit, are set. It pushes their
 * values into the two views and re-registers listeners on the fields. User edits travel back
 * through two inverse listeners, which write the view's text into the matching field; that field's
 * change notification sets a dirty bit and schedules the next pass. The text watchers that carry
 * those listeners are attached only on a full invalidation.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

public class ActivityCityListBindingImpl extends ActivityCityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bindings get ids here, at slots 3 to 7; the bound EditText and
        // TextView are found by their binding tags at slots 1 and 2, and the root is slot 0.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_black, 4);
        sViewsWithIds.put(R.id.vi, 5);
        sViewsWithIds.put(R.id.recycle_city_list, 6);
        sViewsWithIds.put(R.id.fastIndexView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the search box's text changes; if the view model or its searchText field is null,
     * the typed text is dropped rather than stored.
     */
    private androidx.databinding.InverseBindingListener etAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting the field fires its change notification, which reaches
                    // onChangeViewModelSearchText and sets bit 0x1 for the next pass.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCityNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentCity.get()
            //         is viewModel.currentCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCityName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentCity != null
            boolean viewModelCurrentCityJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel viewModel = mViewModel;
            // viewModel.currentCity
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentCity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentCity = viewModel.getCurrentCity();

                viewModelCurrentCityJavaLangObjectNull = (viewModelCurrentCity) != (null);
                if (viewModelCurrentCityJavaLangObjectNull) {




                    // Same path for the city label: the field change sets bit 0x2 through
                    // onChangeViewModelCurrentCity.
                    viewModelCurrentCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for searchText and 1 for currentCity, match the ids given to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.dorbenia.arriveontheway.view.city.FastIndexView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags the layout put on the bound views and the root.
        this.etAddressName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, yet 0x8 is in both masks 0xd and 0xe, so the next pass
                // re-reads both fields and also attaches the text watchers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both texts without
            // reattaching the watchers; notifyPropertyChanged(2) tells observers that the
            // viewModel property changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the parent that a rebind is needed; unknown slot ids return
                // false.
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCity, int fieldId) {
        // 0: any property changed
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // written sets bits for a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentCity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers searchText (0x1), viewModel (0x4) and full refresh (0x8). For
            // example, a field change alone gives dirtyFlags 0x1: 0x1 & 0xd is 0x1, so the search
            // text is re-read, while 0x1 & 0xe is 0, so the city label is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Registering under slot 0 moves the listener to the current field; passing
                    // null when the view model is null removes the old registration.
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            // Mask 0xe covers currentCity (0x2), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCity
                        viewModelCurrentCity = viewModel.getCurrentCity();
                    }
                    updateRegistration(1, viewModelCurrentCity);


                    if (viewModelCurrentCity != null) {
                        // read viewModel.currentCity.get()
                        viewModelCurrentCityGet = viewModelCurrentCity.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value from a missing view model or field is passed on as is; the adapter
            // skips the write when the text is unchanged, so a value that came from the user's own
            // edit does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressName, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers route every edit to the inverse listeners; they are attached only on
            // bit 0x8, so setViewModel and field changes do not add them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCityNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, viewModelCurrentCityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.currentCity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
