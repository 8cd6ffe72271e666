/*
 * Keeps the set-message screen in step with a SetMessageViewModel. The text in mboundView2 follows
 * the observable isOpen, and click commands from the model go on mboundView1 and mboundView3.
 * Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll and the isOpen change
 * handler, and executeBindings applies only the views those bits select. sViewsWithIds lists the
 * title, the container and two guidelines, which carry no bound expressions.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.chat.SetMessageViewModel;
import com.hjq.bar.TitleBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySetMessageBindingImpl extends ActivitySetMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no bound expressions to slots in the bindings array.
        // Slots 0 to 3 are taken by views found through their binding tags, so these slots start
        // at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_text, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array, one slot for each index 0 to 7 that the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots watched. Slot 0 holds viewModel.isOpen, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (LinearLayout) bindings[5]
            , (TitleBar) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setTag(null) clears the tag the layout used to mark each bound view, now that the view
        // has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for isOpen content changed, 0x2 for viewModel replaced and 0x4 for
                // a full refresh. A full refresh falls inside both masks used by executeBindings,
                // so it rewrites every bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((SetMessageViewModel) variable);
        }
        else {
            // Any other id isn't declared by this layout, so false tells the caller the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit so the next pass rereads both commands and isOpen.
            // notifyPropertyChanged(2) tells listeners of this binding that the viewModel property
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 matches the slot passed to updateRegistration in executeBindings.
                return onChangeViewModelIsOpen((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(ObservableField<String> ViewModelIsOpen, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the 0x1 bit, so the next pass refreshes the text but leaves the
                    // click handlers alone. Returning true reports that the change needs a rebind.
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
            // Flags are copied and cleared under the lock. A change that arrives while bindings
            // run then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.clearMessageClickCommand
        BindingCommand viewModelClearMessageClickCommand = null;
        // viewModel.isOpen
        ObservableField<String> viewModelIsOpen = null;
        // viewModel.isOpenOnClickCommand
        BindingCommand viewModelIsOpenOnClickCommand = null;
        // viewModel.isOpen.get()
        String viewModelIsOpenGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        SetMessageViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull2 = (viewModel) != (null);

        // 0x7 means any dirty bit, and 0x6 means viewModel replaced or full refresh. Example: if
        // only isOpen changed, the flags are 0x1, and 0x1 & 0x6 is 0, so the click commands are
        // kept while the text is reread.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.clearMessageClickCommand
                    viewModelClearMessageClickCommand = viewModel.getClearMessageClickCommand();
                    // read viewModel.isOpenOnClickCommand
                    viewModelIsOpenOnClickCommand = viewModel.isOpenOnClickCommand();
                }
            }

                if (viewModelJavaLangObjectNull2) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen();
                }
                // Runs even when viewModelIsOpen is null, which drops the listener on any earlier
                // isOpen object. Otherwise it subscribes slot 0, so later set() calls on isOpen
                // reach onFieldChange.
                updateRegistration(0, viewModelIsOpen);

                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = (viewModelIsOpen != null) ? viewModelIsOpen.get() : null;
        }

            if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(this.mboundView1, viewModelIsOpenOnClickCommand, false);
                ViewAdapter.onClickCommand(this.mboundView3, viewModelClearMessageClickCommand, false);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // With a null viewModel or null isOpen, the text is set to null.
                TextViewBindingAdapter.setText(this.mboundView2, viewModelIsOpenGet);
            }

        }
}
