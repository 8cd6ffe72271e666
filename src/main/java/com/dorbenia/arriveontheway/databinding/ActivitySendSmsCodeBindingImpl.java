/*
 * Binds the send-SMS-code screen to a SendSmsCodeViewModel. The phone and code fields are two-way,
 * the get-code text is two-way and enabled from canSendCode, the confirm button is enabled from
 * nextButtonEnabled, and both clicks go to view-model commands. Each of the five observables, in
 * slots 0 to 4, sets one dirty bit on change; a new view model sets 0x20 and invalidateAll sets
 * 0x40. executeBindings then takes and clears the bits under the lock, rereads only the properties
 * whose masks match, and pushes them to views. Three inverse listeners write view text back into
 * phone, smsCode and countDownText.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySendSmsCodeBindingImpl extends ActivitySendSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold the two guidelines, the title bar and the error tip, which have IDs
        // but no binding. Slots 0 to 4 are the bound views found by their tags.
        sViewsWithIds.put(R.id.guideLineResetLeft, 5);
        sViewsWithIds.put(R.id.guideLineResetRight, 6);
        sViewsWithIds.put(R.id.titleBarResetPassword, 7);
        sViewsWithIds.put(R.id.tipsResetError, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneResetandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtPhoneReset's text into phone on each text change. It stops quietly when the
        // view model or its phone field is null. The set then reaches onFieldChange as slot 4 and
        // marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of ViewModel.phone.get()
            //         is ViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneReset);
            // localize variables for thread safety
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel ViewModel = mViewModel;
            // ViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;
            // ViewModel.phone != null
            boolean ViewModelPhoneJavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {




                ViewModelPhone = ViewModel.getPhone();

                ViewModelPhoneJavaLangObjectNull = (ViewModelPhone) != (null);
                if (ViewModelPhoneJavaLangObjectNull) {




                    ViewModelPhone.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener edtSmsCodeResetandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the phone listener, but for edtSmsCodeReset and smsCode. The set comes back as
        // slot 3 and marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of ViewModel.smsCode.get()
            //         is ViewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSmsCodeReset);
            // localize variables for thread safety
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel ViewModel = mViewModel;
            // ViewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode = null;
            // ViewModel.smsCode != null
            boolean ViewModelSmsCodeJavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {




                ViewModelSmsCode = ViewModel.getSmsCode();

                ViewModelSmsCodeJavaLangObjectNull = (ViewModelSmsCode) != (null);
                if (ViewModelSmsCodeJavaLangObjectNull) {




                    ViewModelSmsCode.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener tvGetCodeResetandroidTextAttrChanged = new InverseBindingListener() {
        // Watches tvGetCodeReset, whose text also changes when executeBindings sets it from
        // countDownText, so that text is then written back into countDownText. The set comes back
        // as slot 2 and marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of ViewModel.countDownText.get()
            //         is ViewModel.countDownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCodeReset);
            // localize variables for thread safety
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel ViewModel = mViewModel;
            // ViewModel.countDownText
            androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText = null;
            // ViewModel.countDownText != null
            boolean ViewModelCountDownTextJavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {




                ViewModelCountDownText = ViewModel.getCountDownText();

                ViewModelCountDownTextJavaLangObjectNull = (ViewModelCountDownText) != (null);
                if (ViewModelCountDownTextJavaLangObjectNull) {




                    ViewModelCountDownText.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public ActivitySendSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8: five tagged views plus four ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: nextButtonEnabled, canSendCode, countDownText,
        // smsCode and phone, in slot order 0 to 4.
        super(bindingComponent, root, 5
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.edtPhoneReset.setTag(null);
        this.edtSmsCodeReset.setTag(null);
        this.sendSmsCodeRoot.setTag(null);
        this.tvGetCodeReset.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled and all three text watchers are
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces every group, because each mask tested in executeBindings
                // (0x7f, 0x60 to 0x70, 0x40) contains it. Assigning it also replaces the field's
                // all-ones starting value.
                mDirtyFlags = 0x40L;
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
        // Only variable ID 2 is taken. Any other ID returns false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel ViewModel) {
        // Bit 0x20 marks a new view model, which rereads every property, moves all five
        // registrations and rebinds both click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler, and each handler sets bit 1 << slot: slot 0 sets 0x1, and
        // slot 4 sets 0x10. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.databinding.ObservableBoolean ViewModelNextButtonEnabled, int fieldId) {
        // Only the whole-object change, fieldId 0, marks the field dirty. The same rule holds in
        // the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so changes raised while views update set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSmsCodeGet = null;
        java.lang.String ViewModelPhoneGet = null;
        boolean ViewModelNextButtonEnabledGet = false;
        BindingCommand<View> ViewModelSendCodeOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.login.SendSmsCodeViewModel ViewModel = mViewModel;
        boolean ViewModelCanSendCodeGet = false;
        androidx.databinding.ObservableBoolean ViewModelNextButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText = null;
        BindingCommand<View> ViewModelNextOnClickCommand = null;
        java.lang.String ViewModelCountDownTextGet = null;
        androidx.databinding.ObservableBoolean ViewModelCanSendCode = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;

        // 0x7f is any of the seven flags, meaning some property may need rereading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is the view model or a full refresh. The two commands are not observable, so
            // only these bits reread them.
            if ((dirtyFlags & 0x60L) != 0) {





                    if (ViewModel != null) {
                        // read ViewModel.sendCodeOnClickCommand
                        ViewModelSendCodeOnClickCommand = ViewModel.getSendCodeOnClickCommand();
                        // read ViewModel.nextOnClickCommand
                        ViewModelNextOnClickCommand = ViewModel.getNextOnClickCommand();
                    }
            }
            // Each group's mask is its own bit plus 0x60. For example, a phone-only change gives
            // 0x10: only the 0x70 group matches, so only phone is reread and only edtPhoneReset's
            // text is set.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.nextButtonEnabled
                        ViewModelNextButtonEnabled = ViewModel.getNextButtonEnabled();
                    }
                // Points slot 0 at the current observable, or at none when it is null, so its
                // later changes come back through onFieldChange.
                updateRegistration(0, ViewModelNextButtonEnabled);


                    // A missing view model or field leaves the value false, which disables
                    // btnConfirm.
                    if (ViewModelNextButtonEnabled != null) {
                        // read ViewModel.nextButtonEnabled.get()
                        ViewModelNextButtonEnabledGet = ViewModelNextButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.canSendCode
                        ViewModelCanSendCode = ViewModel.getCanSendCode();
                    }
                // Registers canSendCode in slot 1. A null value falls back to false and disables
                // tvGetCodeReset.
                updateRegistration(1, ViewModelCanSendCode);


                    if (ViewModelCanSendCode != null) {
                        // read ViewModel.canSendCode.get()
                        ViewModelCanSendCodeGet = ViewModelCanSendCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.countDownText
                        ViewModelCountDownText = ViewModel.getCountDownText();
                    }
                // Registers countDownText in slot 2. A null field leaves the text null for
                // setText.
                updateRegistration(2, ViewModelCountDownText);


                    if (ViewModelCountDownText != null) {
                        // read ViewModel.countDownText.get()
                        ViewModelCountDownTextGet = ViewModelCountDownText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.smsCode
                        ViewModelSmsCode = ViewModel.getSmsCode();
                    }
                // Registers smsCode in slot 3.
                updateRegistration(3, ViewModelSmsCode);


                    if (ViewModelSmsCode != null) {
                        // read ViewModel.smsCode.get()
                        ViewModelSmsCodeGet = ViewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = ViewModel.getPhone();
                    }
                // Registers phone in slot 4.
                updateRegistration(4, ViewModelPhone);


                    if (ViewModelPhone != null) {
                        // read ViewModel.phone.get()
                        ViewModelPhoneGet = ViewModelPhone.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the value set here was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnConfirm.setEnabled(ViewModelNextButtonEnabledGet);
        }
        // Both click commands are rebound together whenever the view model changes or on a full
        // refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.btnConfirm, ViewModelNextOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetCodeReset, ViewModelSendCodeOnClickCommand, false);
        }
        // A null phone string is passed straight to setText.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneReset, ViewModelPhoneGet);
        }
        // The watchers are installed only on a full refresh. A new view model needs none, because
        // each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneReset, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneResetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSmsCodeReset, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSmsCodeResetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCodeReset, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeResetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSmsCodeReset, ViewModelSmsCodeGet);
        }
        // tvGetCodeReset's enabled state follows canSendCode, while its text follows countDownText
        // below.
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvGetCodeReset.setEnabled(ViewModelCanSendCodeGet);
        }
        // Setting this text fires tvGetCodeReset's watcher, installed above, which feeds the text
        // back into countDownText.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCodeReset, ViewModelCountDownTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.nextButtonEnabled
        flag 1 (0x2L): ViewModel.canSendCode
        flag 2 (0x4L): ViewModel.countDownText
        flag 3 (0x8L): ViewModel.smsCode
        flag 4 (0x10L): ViewModel.phone
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
