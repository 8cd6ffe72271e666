/*
 * Keeps the invoice history screen in step with an InvoiceHistoryViewModel: the time and type
 * strings fill the two header texts, the hasData flag switches between the transaction list and
 * the empty-state layout, and three commands handle clicks. Each source of change (a new model, an
 * observable callback or invalidateAll) sets a bit in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits. It re-reads and re-registers
 * only the observables the bits name, then pushes the results into the views, so the masks used
 * for reading and for writing must stay matched.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInvoiceHistoryBindingImpl extends FragmentInvoiceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take array slots 6 to 10. Slots 0 to 5
        // hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topCl, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.loginLeftLine, 9);
        sViewsWithIds.put(R.id.loginRightLine, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentInvoiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 covers slots 0 through 10, the highest index used by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves listener slots 0, 1 and 2 for the time, hasData and type
        // observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that marked views for lookup leaves each view's tag free for other
        // code once mapping is done.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTransactions.setTag(null);
        this.tvDate.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their null-model state before
        // setViewModel is called: empty layout shown, list hidden, null texts and null click
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation flag and is part of every mask in executeBindings,
                // so the next pass re-reads and rewrites all views; for example 0x10 & 0x19 is
                // nonzero, so the date text is refreshed.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable; any other id is left alone and reported back as
        // not set.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in the masks 0x18, 0x19, 0x1a and 0x1c, so a new model re-reads every
            // observable and command and moves the listeners to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true makes the
        // base class schedule another bind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0, which signals that the whole observable changed, sets the bit; a
        // notification for any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a change arriving while
            // binding is under way sets fresh bits and schedules another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelAgainOnClickCommand = null;
        boolean viewModelHasDataGet = false;
        java.lang.String viewModelTypeGet = null;
        com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHistoryViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelTypeOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelTimeOnClickCommand = null;
        int viewModelHasDataGetViewVISIBLEViewGONE = 0;
        int viewModelHasDataGetViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel.time
                viewModelTime = null;
                // 0x19 is time, viewModel and invalidate. A change to type alone gives 0x4, and
                // 0x4 & 0x19 is zero, so the time field is neither re-read nor re-registered.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        viewModelTime = viewModel.getTime();
                    }
                    // Registering null in slot 0 drops the listener on the previous field, so
                    // after a model swap or with a null model the old time field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
                }
                // read viewModel.hasData
                viewModelHasData = null;
                // 0x1a is hasData, viewModel and invalidate. When the model or its hasData field
                // is null, viewModelHasDataGet stays false, so the empty layout shows and the list
                // is hidden.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateRegistration(1, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                    }
                // These branch bits go only into the local copy and are not tested again in this
                // pass.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataGetViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataGetViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read viewModel.type
                viewModelType = null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(2, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
                // Commands are fetched only when the model is replaced or everything is
                // invalidated, since they are plain getters with no observable to watch.
                if ((dirtyFlags & 0x18L) != 0) {



                        // read (viewModel != null) ? viewModel.getAgainOnClickCommand() : null

                        viewModelAgainOnClickCommand = ((viewModel != null) ? viewModel.getAgainOnClickCommand() : null);

                        // read (viewModel != null) ? viewModel.getTypeOnClickCommand() : null

                        viewModelTypeOnClickCommand = ((viewModel != null) ? viewModel.getTypeOnClickCommand() : null);
                // read (viewModel != null) ? viewModel.getTimeOnClickCommand() : null
                viewModelTimeOnClickCommand = ((viewModel != null) ? viewModel.getTimeOnClickCommand() : null);
            }
        }
        // Example: hasData true gives layoutEmpty GONE and rvTransactions VISIBLE; false gives the
        // reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataGetViewGONEViewVISIBLE);
            this.rvTransactions.setVisibility(viewModelHasDataGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView3 has no public field and takes the command from getAgainOnClickCommand.
            // With a null model, all three views receive null commands.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelAgainOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvDate, viewModelTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvType, viewModelTypeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvDate gets null text when the model or its time field is null; the same holds for
            // tvType and the type field below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasData.get() is false
        flag 6 (0x40L): viewModel.hasData.get() is true
        flag 7 (0x80L): viewModel.hasData.get() is false
        flag 8 (0x100L): viewModel.hasData.get() is true
    flag mapping end*/
}
