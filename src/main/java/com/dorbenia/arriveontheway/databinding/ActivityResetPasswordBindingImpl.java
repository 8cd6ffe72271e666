/*
 * Keeps the reset-password screen's views in step with a ResetPasswordViewModel through a bitmask
 * of dirty flags. Setting the view model, or a change in one of its three observables (the
 * button-enabled boolean and the two password strings), ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears that mask under the object lock and updates only
 * the views whose bits are set. The two password EditTexts are two-way: the inverse listeners copy
 * their text back into psw and pswAgain, which in turn raise their own flags. The eye icons and
 * the reset button get click commands from the view model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The view fields and mViewModel are inherited from ActivityResetPasswordBinding; this subclass
 * fills them from one mapped array and implements the binding logic.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Each id maps to its slot in the
        // bindings array, after slots 0–5, which hold the views cleared of their tags in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineResetLeft, 6);
        sViewsWithIds.put(R.id.guideLineResetRight, 7);
        sViewsWithIds.put(R.id.titleBarResetPassword, 8);
        sViewsWithIds.put(R.id.tipsResetError, 9);
    }

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 10 slots: 0–5 for the bound views
        // and 6–9 for the ids listed above. The private constructor casts each slot to its view
        // type for the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, and must match slots 0–2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[8]
            );
        // Clears the tags that mapBindings read to find the bound views.
        this.btnResetPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.edtNewPasswordAgain.setTag(null);
        this.ivEyeClose.setTag(null);
        this.ivEyeClose02.setTag(null);
        this.resetPasswordRoot.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; invalidateAll
        // replaces that with the single bit 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in every mask executeBindings tests (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c, 0x10), so this one bit forces every view update,
                // including the one-time text-watcher setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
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
        // Id 2 is the id setViewModel announces through notifyPropertyChanged. Any other id
        // returns false and changes nothing; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18, 0x1a and 0x1c, so every property and command is read
            // again. It is not in 0x10, so the text watchers are not attached a second time.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the view model variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // enabled flag, 1 for pswAgain, 2 for psw. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPswButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPswAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPswButtonEnabled(androidx.databinding.ObservableBoolean ViewModelPswButtonEnabled, int fieldId) {
        // Only a whole-object change (BR._all) counts. A true result tells the base class that
        // this binding needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPswAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPswAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelPsw, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is read and zeroed in one locked step. A change that arrives while the
            // views are being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pswAgainGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPswAgain = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelPasswordShowSwitchOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel ViewModel = mViewModel;
        java.lang.String pswGet = null;
        boolean pswButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean ViewModelPswButtonEnabled = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> ViewModelSetPswOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelPasswordShowSwitch02OnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPsw = null;

        // Example: text typed in edtNewPassword reaches psw through the inverse listener, and
        // onChangeViewModelPsw sets 0x4. Here 0x4 & 0x1c is the only test that is nonzero, so only
        // psw is read and only edtNewPassword's text is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pswButtonEnabled
                        ViewModelPswButtonEnabled = ViewModel.getPswButtonEnabled();
                    }
                    // Called even with a null value, so slot 0 follows the current view model's
                    // field and stops listening to one that was replaced or dropped.
                    updateRegistration(0, ViewModelPswButtonEnabled);

                // With no view model or no field, pswButtonEnabledGet stays false, and the reset
                // button is disabled.
                if (ViewModelPswButtonEnabled != null) {
                    // read ViewModel.pswButtonEnabled.get()
                    pswButtonEnabledGet = ViewModelPswButtonEnabled.get();
                }
            }
            // The commands are not observables and no slot listens to them. They are read only on
            // a view model change (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordShowSwitch02OnClickCommand
                        ViewModelPasswordShowSwitch02OnClickCommand = ViewModel.getPasswordShowSwitch02OnClickCommand();
                        // read ViewModel.passwordShowSwitchOnClickCommand
                        ViewModelPasswordShowSwitchOnClickCommand = ViewModel.getPasswordShowSwitchOnClickCommand();
                        // read ViewModel.setPswOnClickCommand
                        ViewModelSetPswOnClickCommand = ViewModel.getSetPswOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pswAgain
                        ViewModelPswAgain = ViewModel.getPswAgain();
                    }
                    updateRegistration(1, ViewModelPswAgain);

                // With no view model, pswAgainGet stays null and that null is what setText
                // receives for edtNewPasswordAgain.
                if (ViewModelPswAgain != null) {
                    // read ViewModel.pswAgain.get()
                    pswAgainGet = ViewModelPswAgain.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.psw
                        ViewModelPsw = ViewModel.getPsw();
                    }
                    updateRegistration(2, ViewModelPsw);

                if (ViewModelPsw != null) {
                    // read ViewModel.psw.get()
                    pswGet = ViewModelPsw.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnResetPassword.setEnabled(pswButtonEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, all three commands are null when passed on.
            ViewAdapter.onClickCommand(this.btnResetPassword, ViewModelSetPswOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose, ViewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose02, ViewModelPasswordShowSwitch02OnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, pswGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under the full-rebind bit. The watchers call the inverse listeners below
            // on each text change, which closes the two-way loop for both password fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPasswordAgain, pswAgainGet);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener edtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtNewPassword's text into psw, and writes nothing when the view model or its psw
        // field is null. The write raises flag 0x4, so the next bind sends the text back through
        // setText.
        @Override
        public void onChange() {
            // Inverse of ViewModel.psw.get()
            //         is ViewModel.psw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.psw != null
            boolean ViewModelPswJavaLangObjectNull = false;
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel ViewModel = mViewModel;
            // ViewModel.psw
            androidx.databinding.ObservableField<java.lang.String> ViewModelPsw = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelPsw = ViewModel.getPsw();

                ViewModelPswJavaLangObjectNull = (ViewModelPsw) != (null);
                if (ViewModelPswJavaLangObjectNull) {




                    ViewModelPsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the listener above for edtNewPasswordAgain: the text goes into pswAgain and
        // raises flag 0x2. Nothing is written when the view model or pswAgain is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.pswAgain.get()
            //         is ViewModel.pswAgain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPasswordAgain);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.pswAgain != null
            boolean ViewModelPswAgainJavaLangObjectNull = false;
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.login.ResetPasswordViewModel ViewModel = mViewModel;
            // ViewModel.pswAgain
            androidx.databinding.ObservableField<java.lang.String> ViewModelPswAgain = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelPswAgain = ViewModel.getPswAgain();

                ViewModelPswAgainJavaLangObjectNull = (ViewModelPswAgain) != (null);
                if (ViewModelPswAgainJavaLangObjectNull) {




                    ViewModelPswAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.pswButtonEnabled
        flag 1 (0x2L): ViewModel.pswAgain
        flag 2 (0x4L): ViewModel.psw
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
