/*
 * Binds the registration screen's views to a RegisterViewModel in both directions. Values flow
 * from the view model's observables into the views in executeBindings. User edits flow back
 * through the InverseBindingListener fields, which write a view's current text or checked state
 * into the matching observable. The state they share is the mDirtyFlags bit set: setViewModel,
 * invalidateAll and the onChangeViewModel handlers reached through onFieldChange set bits under
 * the instance lock. requestRebind later runs executeBindings, which takes and clears the bits and
 * updates only the views whose bits are set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow;
import com.dorbenia.arriveontheway.viewmodels.RegisterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnViewAttachedToWindow.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array, for views found by id rather than by
     * binding tag. For example, R.id.bottomLineRegister comes back in bindings[11] and is passed
     * to the base class as the first Guideline.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds .put( R.id.bottomLineRegister,11);
            sViewsWithIds .put( R.id.leftLineRegister,12);
            sViewsWithIds .put( R.id.rightLineRegister,13);
            sViewsWithIds .put( R.id.titleRegister,14);
            sViewsWithIds .put( R.id.topLineRegister,15);
            sViewsWithIds .put( R.id.loginLeftLine,16);
            sViewsWithIds .put( R.id.loginRightLine,17);
            sViewsWithIds .put( R.id.loginBottomLine,18);
            sViewsWithIds .put( R.id.loginPasswordAgreement,19);
            sViewsWithIds .put( R.id.userAgreement,20);
            sViewsWithIds .put( R.id.privacyPolicy,21);
        }
    // listeners
    private final ViewBindingAdapter.OnViewAttachedToWindow mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes the password field's text into viewModel.psw on every change to the EditText; it
        // is installed during the 0x200 pass of executeBindings. With no view model, or a null psw
        // field, the edit is dropped rather than stored. Setting psw fires onChangeViewModelPsw,
        // which marks bit 0x10 so the field is re-rendered from the value just stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.psw.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRegisterPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPsw = viewModel.getPsw();
                if (viewModelPsw != null) {
                    viewModelPsw.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the password listener, for the confirm field into viewModel.pswAgain,
     * whose change marks bit 0x40.
     */
    private InverseBindingListener edtRegisterPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pswAgain.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRegisterPasswordConfirm);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPswAgain = viewModel.getPswAgain();
                if (viewModelPswAgain != null) {
                    viewModelPswAgain.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the phone field into viewModel.phone, whose change marks bit 0x8.
     */
    private InverseBindingListener edtRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRegisterPhone);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the SMS code field into viewModel.smsCode, whose change marks bit 0x4.
     */
    private InverseBindingListener edtRegisterSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtRegisterSmsCode);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSmsCode = viewModel.getSmsCode();
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads the checkbox's checked state instead of text and stores it in viewModel.isLoginChecked
     * (bit 0x80). It is installed through CompoundButtonBindingAdapter.setListeners rather than a
     * text watcher.
     */
    private InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoginChecked.get()
            boolean callbackArg_0 = loginCheckBox.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoginChecked = viewModel.isLoginChecked();
                if (viewModelIsLoginChecked != null) {
                    viewModelIsLoginChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvGetCode's text back into viewModel.countDownText, so text that other code sets on
     * that view also lands in the view model. The forward binding writes countDownText into the
     * same view under bit 0x20.
     */
    private InverseBindingListener tvGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countDownText.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGetCode);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelCountDownText = viewModel.getCountDownText();
                if (viewModelCountDownText != null) {
                    viewModelCountDownText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 22-slot array: tagged views go in slots 0 to 10 and the
     * id-mapped views in 11 to 21. The private constructor then casts each slot to its view type.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding watches, matching cases 0 to 7 in
        // onFieldChange and the updateRegistration calls in executeBindings. Array slots are
        // passed in the parameter order the base class expects, not in index order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags on the views that mapBindings located by tag, now that their
        // references are stored in fields.
        this.btnRegister.setTag(null);
        this.edtRegisterPassword.setTag(null);
        this.edtRegisterPasswordConfirm.setTag(null);
        this.edtRegisterPhone.setTag(null);
        this.edtRegisterSmsCode.setTag(null);
        this.includeLoginPhone.setTag(null);
        this.ivEyeClose01.setTag(null);
        this.ivEyeClose02.setTag(null);
        this.loginCheckBox.setTag(null);
        this.main.setTag(null);
        this.tvGetCode.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnViewAttachedToWindow(this, 1);
        // mCallback5 routes attach events from includeLoginPhone to
        // _internalCallbackOnViewAttachedToWindow with source id 1. invalidateAll must run last,
        // after every view reference and the callback exist, because the first executeBindings
        // pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x200 is in every mask that executeBindings
                // tests, so it alone forces a full pass and any other pending bits add nothing. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass collapse into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still show a value older than the view model's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Any other id returns false and leaves
        // the binding untouched, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.RegisterViewModel ViewModel) {
        // Stored before the lock is taken. executeBindings and the listeners copy mViewModel into
        // a local once, so each pass or event works with a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask of executeBindings. A new view model therefore
            // re-reads every observable and command and moves each registration to the new
            // observables. It does not reinstall listeners; only the 0x200 pass does that.
            mDirtyFlags |= 0x100L;
        }
        // Reports the change of property id 2, then asks for a rebind so the views follow the new
        // view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, 0 for canSendCode through 7 for isLoginChecked. Returning true marks the
     * change as handled, which leads to a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPswAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that ObservableBoolean and ObservableField report
     * from set, marks bit 0x1; other ids are ignored and report no change. The seven handlers that
     * follow use the same pattern, each with its own bit from the flag mapping.
     */
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterButtonEnabled(androidx.databinding.ObservableBoolean ViewModelRegisterButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelPsw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPswAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPswAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginChecked(androidx.databinding.ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every needed value from the view model under the dirty
     * masks, then writes the views, so all view writes use one snapshot of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: false for booleans and null
        // for strings and commands. Views then end up disabled, unchecked or given null text
        // instead of throwing.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCode = false;
        androidx.databinding.ObservableBoolean viewModelRegisterButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        boolean viewModelRegisterButtonEnabledGet = false;
        java.lang.String viewModelPswGet = null;
        com.dorbenia.arriveontheway.viewmodels.RegisterViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginChecked = false;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        java.lang.String viewModelCountDownTextGet = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPswAgainGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoginChecked = null;
        BindingCommand<View> viewModelSendCodeOnClickCommand = null;
        java.lang.String viewModelSmsCodeGet = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsw = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPswAgain = null;
        BindingCommand<View> viewModelRegisterOnClickCommand = null;
        BindingCommand viewModelPasswordShowSwitch02OnClickCommand = null;

        // 0x3ff covers all ten flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section's mask is its own bit plus 0x300, so it runs when its observable
            // changes, when the view model changes, or on full invalidation. For example, typing
            // in the phone field sets only 0x8; dirtyFlags 0x8 passes only the 0x308 test, so just
            // edtRegisterPhone is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canSendCode
                            viewModelCanSendCode = viewModel.getCanSendCode();
                        }
                        // Registers slot 0 on whatever the view model returns, even null.
                        // Registering a different or null object drops the listener on the
                        // previous observable, so an old view model's fields stop marking bits.
                        updateRegistration(0, viewModelCanSendCode);


                        // ObservableBoolean.get returns a primitive boolean, so only the
                        // observable itself needs a null check.
                        if (viewModelCanSendCode != null) {
                            // read viewModel.canSendCode.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCode = viewModelCanSendCode.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerButtonEnabled
                            viewModelRegisterButtonEnabled = viewModel.getRegisterButtonEnabled();
                        }
                        updateRegistration(1, viewModelRegisterButtonEnabled);


                        if (viewModelRegisterButtonEnabled != null) {
                            // read viewModel.registerButtonEnabled.get()
                            viewModelRegisterButtonEnabledGet = viewModelRegisterButtonEnabled.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.getSmsCode();
                        }
                        updateRegistration(2, viewModelSmsCode);


                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.get()
                            viewModelSmsCodeGet = viewModelSmsCode.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.psw
                            viewModelPsw = viewModel.getPsw();
                        }
                        updateRegistration(4, viewModelPsw);


                        if (viewModelPsw != null) {
                            // read viewModel.psw.get()
                            viewModelPswGet = viewModelPsw.get();
                        }
            }
            // Commands are plain view model properties, not observables. They get no registration
            // and are re-read only when the view model changes or on full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordShowSwitchOnClickCommand
                            viewModelPasswordShowSwitchOnClickCommand = viewModel.getPasswordShowSwitchOnClickCommand();
                            // read viewModel.registerOnClickCommand
                            viewModelRegisterOnClickCommand = viewModel.getRegisterOnClickCommand();
                            // read viewModel.passwordShowSwitch02OnClickCommand
                            viewModelPasswordShowSwitch02OnClickCommand = viewModel.getPasswordShowSwitch02OnClickCommand();
                            // read viewModel.sendCodeOnClickCommand
                            viewModelSendCodeOnClickCommand = viewModel.getSendCodeOnClickCommand();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countDownText
                            viewModelCountDownText = viewModel.getCountDownText();
                        }
                        updateRegistration(5, viewModelCountDownText);


                        if (viewModelCountDownText != null) {
                            // read viewModel.countDownText.get()
                            viewModelCountDownTextGet = viewModelCountDownText.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateRegistration(3, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pswAgain
                            viewModelPswAgain = viewModel.getPswAgain();
                        }
                        updateRegistration(6, viewModelPswAgain);


                        if (viewModelPswAgain != null) {
                            // read viewModel.pswAgain.get()
                            viewModelPswAgainGet = viewModelPswAgain.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoginChecked
                            viewModelIsLoginChecked = viewModel.isLoginChecked();
                        }
                        updateRegistration(7, viewModelIsLoginChecked);


                        if (viewModelIsLoginChecked != null) {
                            // read viewModel.isLoginChecked.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginChecked = viewModelIsLoginChecked.get();
                        }
            }
        }
        // In the write phase each view is guarded by the same mask used to read its value, so a
        // skipped read never writes a default over a live view.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnRegister.setEnabled(viewModelRegisterButtonEnabledGet);
        }
        // Click commands are rebound only when they were re-read, which happens on a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.btnRegister, viewModelRegisterOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose01, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose02, viewModelPasswordShowSwitch02OnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetCode, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegisterPassword, viewModelPswGet);
        }
        // Listeners are installed only on full invalidation, not when the view model changes. Each
        // listener reads mViewModel when its event fires, so it follows a new view model without
        // being reinstalled.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegisterPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegisterPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegisterPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegisterPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegisterSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegisterSmsCodeandroidTextAttrChanged);
            // Only an attach listener is set on includeLoginPhone; the detach side is passed as
            // null.
            ViewBindingAdapter.setOnAttachStateChangeListener(this.includeLoginPhone, (ViewBindingAdapter.OnViewDetachedFromWindow)null, mCallback5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegisterPasswordConfirm, viewModelPswAgainGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegisterPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegisterSmsCode, viewModelSmsCodeGet);
        }
        // Setting the checked state from isLoginChecked can fire
        // loginCheckBoxandroidCheckedAttrChanged, which stores the same value back.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginChecked);
        }
        // tvGetCode is enabled from canSendCode (bit 0x1) while its text comes from countDownText
        // (bit 0x20), so either can change without touching the other.
        if ((dirtyFlags & 0x301L) != 0) {

            this.tvGetCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendCode);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelCountDownTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorbenia.arriveontheway.viewmodels.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the attach event is ignored. sourceId is not checked, because
        // mCallback5 (source id 1) is the only callback this binding creates. The attached
        // includeLoginPhone view is passed to setAgreementCheckBox.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setAgreementCheckBox(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSendCode
        flag 1 (0x2L): viewModel.registerButtonEnabled
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.psw
        flag 5 (0x20L): viewModel.countDownText
        flag 6 (0x40L): viewModel.pswAgain
        flag 7 (0x80L): viewModel.isLoginChecked
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
