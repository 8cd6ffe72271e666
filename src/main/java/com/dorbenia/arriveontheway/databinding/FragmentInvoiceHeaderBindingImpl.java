/*
 * Connects the invoice-header layout to InvoiceHeaderViewModel. The model's hasData observable
 * picks the list or the empty layout and also picks the button's text. The addData command becomes
 * the button's click handler. mDirtyFlags records hasData changes (0x1), a new model (0x2) and
 * full invalidation (0x4). executeBindings clears these bits under the lock and recomputes only
 * the parts the bits select. The constructor's invalidateAll makes the first pass bind everything.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHeaderViewModel;
import com.hjq.shape.view.ShapeButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInvoiceHeaderBindingImpl extends FragmentInvoiceHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found through tags and slot 0 is the root. The id-only views take slots
        // 4 to 7, giving the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInvoiceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the hasData registration.
        super(bindingComponent, root, 1
            , (ShapeButton) bindings[3]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[6]
            , (TwinklingRefreshLayout) bindings[4]
            , (Guideline) bindings[7]
            , (RecyclerView) bindings[1]
            );
        // The locating tags on the bound views are cleared after mapBindings has used them.
        this.btnAppeal.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x7 and 0x6, so every expression is recomputed on the
                // next pass.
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
        // 2: the viewModel variable id
        if (2 == variableId) {
            setViewModel((InvoiceHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 drives both the text and visibility block and the command block, since a new model
     * brings a new observable and a new command. notifyPropertyChanged(2) signals that the
     * viewModel property changed.
     */
    @Override
    public void setViewModel(@Nullable InvoiceHeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the hasData observable, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableBoolean viewModelHasData, int fieldId) {
        // fieldId 0 is a whole-value change of the ObservableBoolean. Returning true makes the
        // superclass schedule a rebind, and bit 0x1 alone leaves the click command untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change arriving mid-pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasDataGet = false;
        String viewModelHasDataViewBtnAppealAndroidStringAddHeaderViewBtnAppealAndroidStringSettingHeader = null;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        InvoiceHeaderViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasData = null;
        BindingCommand viewModelAddDataOnClickCommand = null;

        // Example: with hasData true the list is VISIBLE, the empty layout GONE, and the button
        // shows R.string.add_header. With false, or with no model, the empty layout is VISIBLE,
        // the list GONE, and the text is R.string.setting_header. The strings are resolved through
        // the button's own resources.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Moves the listener onto the current model's hasData. A null here, when no model
                // is set, removes the previous registration.
                updateRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasDataGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));


                // read viewModel.hasData.get() ? R.string.add_header : R.string.setting_header
                viewModelHasDataViewBtnAppealAndroidStringAddHeaderViewBtnAppealAndroidStringSettingHeader = ((viewModelHasDataGet) ? (btnAppeal.getResources().getString(R.string.add_header)) : (btnAppeal.getResources().getString(R.string.setting_header)));
        }
        // A hasData change alone (0x1) does not reach here, so the command is re-read only when
        // the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addDataOnClickCommand
                    viewModelAddDataOnClickCommand = viewModel.getAddDataOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and both visibilities are set together from one hasData value, so the button
            // label always matches which view is showing.
            TextViewBindingAdapter.setText(this.btnAppeal, viewModelHasDataViewBtnAppealAndroidStringAddHeaderViewBtnAppealAndroidStringSettingHeader);
            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.rvTransactions.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the command is null and is handed to the adapter as null.
            ViewAdapter.onClickCommand(this.btnAppeal, viewModelAddDataOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
