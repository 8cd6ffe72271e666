/*
 * Binds the verify-mobile layout to a VerifyMobileViewModel in both directions. It pushes the view
 * model's phone, SMS code, countdown text, enable flags and click commands into the views, and
 * writes text from edtPhone, edtSmsCode and tvGetCode back into the matching ObservableFields. The
 * long mask mDirtyFlags records which inputs changed: setViewModel, invalidateAll and the
 * field-change handlers set bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock and refreshes only the views whose bits are set, re-registering each
 * observable it reads under local field ids 0 to 4.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVerifyMobileBindingImpl extends ActivityVerifyMobileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array: title
        // 5, leftLine 6, rightLine 7. mapBindings fills these slots so the constructor can cast
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            // mViewModel is read at call time, so this handler keeps working after setViewModel
            // swaps the view model, without being attached again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone handler, but it copies edtSmsCode's text into viewModel.smsCode.
     */
    private androidx.databinding.InverseBindingListener edtSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSmsCode);
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvGetCode's displayed text into viewModel.countDownText, so text set on the view
     * itself also reaches the view model.
     */
    private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countDownText.get()
            //         is viewModel.countDownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel viewModel = mViewModel;
            // viewModel.countDownText != null
            boolean viewModelCountDownTextJavaLangObjectNull = false;
            // viewModel.countDownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountDownText = viewModel.getCountDownText();

                viewModelCountDownTextJavaLangObjectNull = (viewModelCountDownText) != (null);
                if (viewModelCountDownTextJavaLangObjectNull) {

                    viewModelCountDownText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 canSendCode, 0x2 countDownText, 0x4 confirmButtonEnabled, 0x8 smsCode, 0x10 phone,
     * 0x20 view model replaced, 0x40 full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll overwrites the mask. Bits 0x80 and higher are only ever set on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an 8-slot array. Slots 0 to 4 are the tagged
        // views and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange. Each
        // cast takes a view from its slot, for example btnLogin from slot 4 and tvGetCode from
        // slot 3.
        super(bindingComponent, root, 5
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.btnLogin.setTag(null);
        this.edtPhone.setTag(null);
        this.edtSmsCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every test in executeBindings uses a mask that contains
                // 0x40 (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so all views are refreshed and
                // the text watchers are attached.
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

    /**
     * 2 is the only variable id this binding accepts. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new view model refreshes all values and click
            // commands. It leaves the text watchers alone, because those are attached only on
            // 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. A true result
        // marks this binding dirty so it rebinds; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers reacts only to fieldId 0, the value-changed notification of the
     * observable, and ORs its own bit into mDirtyFlags under the lock. Any other fieldId returns
     * false.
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
    private boolean onChangeViewModelCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonEnabled(androidx.databinding.ObservableBoolean ViewModelConfirmButtonEnabled, int fieldId) {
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
            // The mask is copied and zeroed in one locked step. A change flagged while this pass
            // runs goes into the fresh mask and starts another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelConfirmButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        com.dorbenia.arriveontheway.viewmodels.user.VerifyMobileViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelSendCodeOnClickCommand = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelCountDownTextGet = null;
        boolean viewModelCanSendCodeGet = false;
        androidx.databinding.ObservableBoolean viewModelConfirmButtonEnabled = null;
        BindingCommand<View> viewModelConfirmOnClickCommand = null;
        // countdown text equals "获取验证码"
        boolean viewModelCountDownTextIsGetCode = false;
        // a code can be requested, so the text gets the highlight colour
        boolean viewModelCountDownTextIsActive = false;
        int viewModelCountDownTextColor = 0;

        // Skips all reads when none of the value bits, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeOnClickCommand
                        viewModelSendCodeOnClickCommand = viewModel.getSendCodeOnClickCommand();
                        // read viewModel.confirmOnClickCommand
                        viewModelConfirmOnClickCommand = viewModel.getConfirmOnClickCommand();
                    }
                }

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSendCode
                    viewModelCanSendCode = viewModel.getCanSendCode();
                }
                // Called even when the value is null. This drops the listener on a previous view
                // model's observable and routes the new one's changes to case 0 of onFieldChange.
                updateRegistration(0, viewModelCanSendCode);


                if (viewModelCanSendCode != null) {
                    // read viewModel.canSendCode.get()
                    viewModelCanSendCodeGet = viewModelCanSendCode.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDownText
                    viewModelCountDownText = viewModel.getCountDownText();
                }
                updateRegistration(1, viewModelCountDownText);


                if (viewModelCountDownText != null) {
                    // read viewModel.countDownText.get()
                    viewModelCountDownTextGet = viewModelCountDownText.get();
                }


                // read viewModel.countDownText.get() == "获取验证码"
                viewModelCountDownTextIsGetCode = viewModelCountDownTextGet==null ? false : viewModelCountDownTextGet.equals("获取验证码");
                // The first comparison picks a branch bit on the local copy only. It sets 0x100
                // when the text equals the first literal and 0x80 otherwise, so the second literal
                // is compared only when the first one fails. For example, null text sets 0x80 and
                // both comparisons give false.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelCountDownTextIsGetCode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmButtonEnabled
                    viewModelConfirmButtonEnabled = viewModel.getConfirmButtonEnabled();
                }
                updateRegistration(2, viewModelConfirmButtonEnabled);


                if (viewModelConfirmButtonEnabled != null) {
                    // read viewModel.confirmButtonEnabled.get()
                    viewModelConfirmButtonEnabledGet = viewModelConfirmButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                updateRegistration(3, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // Runs only when the first literal did not match. Null text gives false here as well.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.countDownText.get() == "重新获取"
                viewModelCountDownTextIsActive = viewModelCountDownTextGet==null ? false : viewModelCountDownTextGet.equals("重新获取");
        }
        // The text counts as active when it equals either literal. Active text is coloured
        // color_007BFF and anything else, including null, color_A2AAB2, both read through
        // tvGetCode's resources.
        if ((dirtyFlags & 0x62L) != 0) {

                viewModelCountDownTextIsActive = viewModelCountDownTextIsGetCode || viewModelCountDownTextIsActive;

                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelCountDownTextIsActive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read active ? color_007BFF : color_A2AAB2
                viewModelCountDownTextColor = (viewModelCountDownTextIsActive) ? (getColorFromResource(this.tvGetCode, R.color.color_007BFF)) : (getColorFromResource(this.tvGetCode, R.color.color_A2AAB2));
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // With no view model or no confirmButtonEnabled field, the value stays false and
            // btnLogin is disabled.
            this.btnLogin.setEnabled(viewModelConfirmButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Rebound only when the view model changes or everything is invalidated. A null view
            // model passes null commands to both views.
            ViewAdapter.onClickCommand(this.btnLogin, viewModelConfirmOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetCode, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        // Text watchers are attached only on a full invalidation, that is the first pass or a
        // later invalidateAll. The listeners look up mViewModel themselves, so a new view model
        // needs no new watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSmsCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvGetCode is enabled only while canSendCode is true. It defaults to false when the
            // view model or the field is missing.
            this.tvGetCode.setEnabled(viewModelCanSendCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Text and colour are both derived from countDownText, so they are written together
            // under the same 0x62 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelCountDownTextGet);
            this.tvGetCode.setTextColor(viewModelCountDownTextColor);
        }
    }
}
