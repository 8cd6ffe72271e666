/*
 * Binds a UserTransactionsViewModel to the transactions screen. The hasData observable chooses
 * whether the transactions list or the empty layout is visible, the time observable fills the date
 * text view, and the model's time click command is attached to that text view. setViewModel and
 * the two field-change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * then swaps the bits out under the lock and updates only the views whose masks match. Bit 0x8 is
 * the full-refresh bit present in every mask, and the constructor sets it through invalidateAll.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityUserTransactionsBindingImpl extends ActivityUserTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 10. Slots 0 to 3 are the tagged views read directly in the
        // constructor: the root, the date text, the transactions list and the empty layout.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.topCl, 5);
        sViewsWithIds.put(R.id.rvTopChoose, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.loginLeftLine, 9);
        sViewsWithIds.put(R.id.loginRightLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the ObservableBoolean hasData and 1 for the time
        // string.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // layoutEmpty, rvTransactions and tvDate are fields set by the parent constructor, so
        // these calls must come after super.
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTransactions.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-refresh bit, replacing the initial all-ones value.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.UserTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.UserTransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new or null model refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls below: 0 for hasData, 1 for
                // time.
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Only field id 0 counts; other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during the pass set new bits and lead to
            // another pass.
            mDirtyFlags = 0;
        }
        int viewModelHasDataRvTransactionsVisibleView8View0 = 0;
        boolean viewModelHasDataGet = false;
        int viewModelHasDataLayoutEmptyVtrue = 0;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.user.UserTransactionsViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers hasData, the model and full refresh. Example: a time change sets only
            // 0x2, and since 0x2 & 0xd is 0, visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateRegistration(0, viewModelHasData);


                    // If the model or hasData is null, viewModelHasDataGet stays false and the
                    // empty layout is the one shown.
                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                    }
                // These bits are set only in the local copy, after mDirtyFlags was cleared, and
                // record which branch of the visibility choice was taken.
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


                    // read viewModelHasDataGet ? View.VISIBLE : View.GONE
                    viewModelHasDataRvTransactionsVisibleView8View0 = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelHasDataGet ? View.GONE : View.VISIBLE
                    viewModelHasDataLayoutEmptyVtrue = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click command is reread only on a model change or full refresh, never on a
            // change to time or hasData.
            if ((dirtyFlags & 0xcL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.timeOnClickCommand
                        viewModelTimeOnClickCommand = viewModel.getTimeOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Passing null here detaches slot 1 when the model or its time field is
                    // absent.
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both visibilities are applied under the same mask, so they are always updated
            // together and never disagree.
            this.layoutEmpty.setVisibility(viewModelHasDataLayoutEmptyVtrue);
            this.rvTransactions.setVisibility(viewModelHasDataRvTransactionsVisibleView8View0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is passed even when it is null, which happens whenever viewModel is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDate, viewModelTimeOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
