/*
 * Connects the invoice-creation layout to InvoiceCreateViewModel. The model's hasData observable
 * decides whether the list or the empty-state layout is shown, and two commands from the model
 * become click handlers on the submit button and the select-all row. Changes arrive by three
 * routes, each setting a bit in mDirtyFlags: hasData firing sets 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. requestRebind leads to executeBindings, which takes and clears the bits
 * under the lock and re-reads only what the set bits require. The constructor calls invalidateAll,
 * so the first pass binds everything.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceCreateViewModel;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInvoiceCreateBindingImpl extends FragmentInvoiceCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression need an id entry here. Slots 1 to 4 are found
        // through tags, so the ids start at slot 5, and mapBindings sizes the array at 11.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.rlBto, 7);
        sViewsWithIds.put(R.id.ck_choose_all, 8);
        sViewsWithIds.put(R.id.leftLine, 9);
        sViewsWithIds.put(R.id.rightLine, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentInvoiceCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration uses for hasData.
        super(bindingComponent, root, 1
            , (ShapeButton) bindings[4]
            , (ShapeCheckBox) bindings[8]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[9]
            , (TwinklingRefreshLayout) bindings[5]
            , (Guideline) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[1]
            );
        // The bound views' locating tags are cleared once mapBindings has found them.
        this.btnAppeal.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no view id and is held only here, as the target of the select-all click
        // command.
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full invalidation. Both masks in executeBindings, 0x7 and
                // 0x6, include it, so every binding is recomputed.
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
            setViewModel((InvoiceCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so both the visibility block and the click-command block run, because a new model
     * brings a new hasData observable and new commands. notifyPropertyChanged(2) tells this
     * binding's own listeners that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable InvoiceCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasData observable registered in executeBindings. Any other id is
        // untracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableBoolean viewModelHasData, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableBoolean reports
        // when it is set. Returning true makes the superclass request a rebind. Only 0x1 is set,
        // so the next pass refreshes visibility but keeps the current click commands.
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
        // Copying and zeroing under the lock means a change that lands during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        boolean viewModelHasDataGet = false;
        InvoiceCreateViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHasData = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        BindingCommand viewModelSubmitOnClickCommand = null;
        BindingCommand viewModelSelectAllOnClickCommand = null;

        // Any of the three bits means visibility must be recomputed. With hasData true,
        // rvTransactions becomes VISIBLE and layoutEmpty GONE. With no model, or a null hasData,
        // the value stays false, so the empty layout is VISIBLE and the list GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Registering on every pass moves the listener to the current model's observable.
                // Passing null when there is no model drops the old registration.
                updateRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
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


                // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Commands are read only on 0x2 or 0x4. A hasData change alone (0x1) skips this block, and
        // the handlers already set stay in place.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                    // read viewModel.selectAllOnClickCommand
                    viewModelSelectAllOnClickCommand = viewModel.getSelectAllOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model both commands are null and are passed through to the adapter as
            // null.
            ViewAdapter.onClickCommand(this.btnAppeal, viewModelSubmitOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectAllOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always get opposite visibility from the same hasData value, so exactly
            // one of them shows.
            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.rvTransactions.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
