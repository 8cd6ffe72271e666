/*
 * Wires the privacy-security screen's six text views to click commands read from a
 * PrivacySecurityViewModel. The constructor maps the inflated tree into a ten-slot array, clears
 * binding tags and marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings later consumes those bits. Every method touches
 * mDirtyFlags under the instance lock. No observable fields are tracked, so only a new view model
 * or a full invalidation leads to a rebind.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPrivacySecurityBindingImpl extends ActivityPrivacySecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id go into slots 7 to 9 of the bindings array; slots 0 to 6
        // hold the root and the tagged views, giving the ten slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.leftLine, 8);
        sViewsWithIds.put(R.id.rightLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityPrivacySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views by slot index, and the private constructor
        // then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since nothing
        // observable is registered. Slot 1 becomes tv001, and slots 7 to 9 become the title bar
        // and the two guidelines.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) drops the marker tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tv001.setTag(null);
        // setRootTag links root back to this binding before invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving flag 1 alone. The 0x3 mask in
                // executeBindings still catches it, so a full invalidation rebinds every click
                // command even when no view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, from construction until executeBindings clears them.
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
        // Only variable id 2 is accepted. The value is cast, so an object that is not a
        // PrivacySecurityViewModel throws ClassCastException; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.PrivacySecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.PrivacySecurityViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so a rebind that reads mViewModel sees
        // the new value. Example: after construction the flags are 0x2, and this ORs in 0x1 to
        // give 0x3.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the same id that setVariable routes here, then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setViewModel that runs during this
        // bind therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all six commands come from the same view model
        // even if the field changes mid-bind.
        com.dorbenia.arriveontheway.viewmodels.user.PrivacySecurityViewModel viewModel = mViewModel;
        BindingCommand viewModelText06OnClickCommand = null;
        BindingCommand viewModelText03OnClickCommand = null;
        BindingCommand viewModelText01OnClickCommand = null;
        BindingCommand viewModelText04OnClickCommand = null;
        BindingCommand viewModelText05OnClickCommand = null;
        BindingCommand viewModelText02OnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every command stays null, and each view is still handed
                // null below.
                if (viewModel != null) {
                    // read viewModel.text06OnClickCommand
                    viewModelText06OnClickCommand = viewModel.getText06OnClickCommand();
                    // read viewModel.text03OnClickCommand
                    viewModelText03OnClickCommand = viewModel.getText03OnClickCommand();
                    // read viewModel.text01OnClickCommand
                    viewModelText01OnClickCommand = viewModel.getText01OnClickCommand();
                    // read viewModel.text04OnClickCommand
                    viewModelText04OnClickCommand = viewModel.getText04OnClickCommand();
                    // read viewModel.text05OnClickCommand
                    viewModelText05OnClickCommand = viewModel.getText05OnClickCommand();
                    // read viewModel.text02OnClickCommand
                    viewModelText02OnClickCommand = viewModel.getText02OnClickCommand();
                }
        }
        // Pairs mboundView2 to mboundView6 with commands 02 to 06, and tv001 with command 01.
        // Example: flags 0x3 masked by 0x3 give 0x3, which is non-zero, so all six views are
        // rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelText02OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelText03OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelText04OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelText05OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelText06OnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv001, viewModelText01OnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
