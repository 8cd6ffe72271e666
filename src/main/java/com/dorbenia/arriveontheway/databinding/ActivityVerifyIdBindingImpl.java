/*
 * Binds the identity-check screen's views to a VerifyIdViewModel in both directions. View model
 * observables drive the button's enabled state and click command, the first EditText's hint and
 * text, and the second EditText's text. Text watchers copy user edits back into the name and
 * idCard fields. setViewModel, invalidateAll and the observable callbacks routed through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits, reading only the values whose bits are set and touching only the views that depend on
 * them, with every flag access synchronized on the binding.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.VerifyIdViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVerifyIdBindingImpl extends ActivityVerifyIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 10 of the bindings array; slots 0 to 3 are the root, the two
        // EditTexts and the button this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_001, 6);
        sViewsWithIds.put(R.id.view_001, 7);
        sViewsWithIds.put(R.id.ll_002, 8);
        sViewsWithIds.put(R.id.view_002, 9);
        sViewsWithIds.put(R.id.ll_003, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.name
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            VerifyIdViewModel viewModel = mViewModel;
            // With no view model set, typed text is dropped rather than stored anywhere.
            if (viewModel != null) {
                ObservableField<String> name = viewModel.getName();
                if (name != null) {
                    // Setting the field fires onFieldChange slot 3, which marks bit 0x8 and
                    // re-applies the text to mboundView1.
                    name.set(text);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.idCard
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            VerifyIdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> idCard = viewModel.getIdCard();
                if (idCard != null) {
                    // Like name above, this triggers slot 1, bit 0x2, and a rebind of mboundView2.
                    idCard.set(text);
                }
            }
        }
    };

    public ActivityVerifyIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Tags on the bound views are cleared once the views have been picked up.
        this.btnRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first pass reads every value and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: because 0x20 is in every mask in executeBindings,
                // it alone refreshes all views, and any older bits are redundant.
                mDirtyFlags = 0x20L;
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.VerifyIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.VerifyIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x30, 0x32, 0x34 and 0x38, so a new view model refreshes
            // every value but does not re-attach the text watchers, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids passed to updateRegistration: 0 nextButtonEnabled, 1 idCard,
        // 2 hintName, 3 name; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHintName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.databinding.ObservableBoolean ViewModelNextButtonEnabled, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintName(androidx.databinding.ObservableField<java.lang.String> ViewModelHintName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a change arriving mid-pass sets fresh bits and
            // gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextButtonEnabledGet = false;
        java.lang.String viewModelIdCardGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.user.VerifyIdViewModel viewModel = mViewModel;
        java.lang.String viewModelHintNameGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelNextButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x3f is the union of all six bits; the reads below each run only for their own bit plus
        // 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    // Points slot 0's listener at the current observable, so the previous view
                    // model's field stops dirtying this binding; a null view model leaves the slot
                    // empty.
                    updateRegistration(0, viewModelNextButtonEnabled);


                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.get()
                        viewModelNextButtonEnabledGet = viewModelNextButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextOnClickCommand
                        viewModelNextOnClickCommand = viewModel.getNextOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.getIdCard();
                    }
                    updateRegistration(1, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hintName
                        viewModelHintName = viewModel.getHintName();
                    }
                    updateRegistration(2, viewModelHintName);


                    if (viewModelHintName != null) {
                        // read viewModel.hintName.get()
                        viewModelHintNameGet = viewModelHintName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: nextButtonEnabled becomes true, slot 0 sets 0x1, 0x1 & 0x31 is nonzero so
            // the button is enabled, while 0x1 & 0x30 is zero so the click command is not rebound.
            this.btnRegister.setEnabled(viewModelNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnRegister, viewModelNextOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Null hint results when the view model or hintName is missing.
            this.mboundView1.setHint(viewModelHintNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: typing in mboundView1 sets name, bit 0x8 is set, and only this setText and
            // nothing else runs on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only under 0x20, meaning after invalidateAll, not on every
            // view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Driven by bit 0x2 plus the view model and full-refresh bits, mirroring the name path
            // for the second EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIdCardGet);
        }
    }
    // dirty flag
    // bits 0-3: nextButtonEnabled, idCard, hintName, name; bit 4: viewModel; bit 5: text watcher setup
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
