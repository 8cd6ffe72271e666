/*
 * Wires the wallet screen's views to a WalletViewModel. The constructor maps the layout's views
 * into an 11-slot array, hands them to the ActivityWalletBinding base, then forces a full first
 * bind. Setters and the money field's change callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the parts they cover. The money text follows viewModel.money, while the three click commands are
 * reattached only when the view model itself changes or everything is invalidated.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 5 to 10 in the bindings array; mapBindings fills slots
        // 0 to 4 with the other views, which the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cl01, 6);
        sViewsWithIds.put(R.id.tv_001, 7);
        sViewsWithIds.put(R.id.tvMoney_1, 8);
        sViewsWithIds.put(R.id.loginLeftLine, 9);
        sViewsWithIds.put(R.id.loginRightLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout moneyLayout;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of 11 slots, one more than the
        // highest index 10 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which updateRegistration(0, ...) in
        // executeBindings uses for viewModel.money.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags leaves these views without the markers used while mapping.
        this.btnLogin.setTag(null);
        this.ivEyeClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyLayout = (android.widget.LinearLayout) bindings[4];
        this.moneyLayout.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first executeBindings never meets
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so the
                // next pass rereads money and reattaches all three commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            // The cast is unchecked; an object of another type throws ClassCastException here.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.WalletViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x7 and 0x6, so a new view model refreshes the text and the
            // click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // This only schedules the rebind; views change later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered for viewModel.money in
                // executeBindings.
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports when its value is set.
        // Returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in 0x7 but not in 0x6, so a money change updates only the text.
                    // For example, flags 0x1 give 0x1 & 0x6 = 0, which leaves the three click
                    // listeners untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        // Read once into a local so every step below sees the same view model, even if
        // setViewModel runs meanwhile.
        com.dorbenia.arriveontheway.viewmodels.user.WalletViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailsMoneyOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowSwitchOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTakingMoneyOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                }
                // Runs even when viewModelMoney is null, which drops the observer on any previous
                // money field. A new field gets an observer, so its later changes reach
                // onFieldChange.
                updateRegistration(0, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailsMoneyOnClickCommand
                    viewModelDetailsMoneyOnClickCommand = viewModel.getDetailsMoneyOnClickCommand();
                    // read viewModel.showSwitchOnClickCommand
                    viewModelShowSwitchOnClickCommand = viewModel.getShowSwitchOnClickCommand();
                    // read viewModel.takingMoneyOnClickCommand
                    viewModelTakingMoneyOnClickCommand = viewModel.getTakingMoneyOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelTakingMoneyOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEyeClose, viewModelShowSwitchOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moneyLayout, viewModelDetailsMoneyOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no money field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
