/*
 * Keeps the change-phone screen's views in step with a ChangePhoneViewModel in both directions.
 * setViewModel and the listeners on the model's five observables only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits in one locked step, then
 * refreshes only the views whose bits are set. Typing in the phone or code field, or any text
 * change on the get-code view, runs an inverse listener that writes the new text back into the
 * matching observable, which then marks that field dirty. The flag mapping at the end names each
 * bit, and every mask in executeBindings is a union of those bits.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 7 in the bindings
        // array. Slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
    }
    /**
     * The root ConstraintLayout is kept so its binding tag can be cleared; it receives no values
     * itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the four bound views and the three id-only views. The array
        // is built before the private constructor runs because the super call needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per watched field from canSendCode (0) to
        // phone (4), matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags the layout used to locate these views leaves them free for other use.
        this.btnLogin.setTag(null);
        this.edtPhone.setTag(null);
        this.edtSmsCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is the full-refresh bit and every mask in
                // executeBindings includes it, so all other bits are redundant until the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value that exists
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the view model's, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A variable of the wrong type makes this cast throw ClassCastException. Null passes
            // through and unbinds the model.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the model itself as replaced. Every mask from 0x60 to 0x70 contains
            // it, so the next pass re-reads all five observables and both commands.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property, id 2, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
        // numbers must keep that order. The boolean tells the caller whether a rebind is needed.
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
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    // fieldId 0 means the whole observable changed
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value below stays null or false, so both views are disabled, the
        // texts are set to null and the click commands become null.
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelSendCodeOnClickCommand = null;
        boolean viewModelCanSendCodeGet = false;
        boolean viewModelConfirmButtonEnabledGet = false;
        java.lang.String viewModelCountDownTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelConfirmOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelConfirmButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;

        // 0x7f is the union of every bit; with none set nothing is read. Example: when only
        // countDownText changes, dirtyFlags is 0x2, which passes 0x62 but fails 0x60, 0x61, 0x64,
        // 0x68 and 0x70, so only countDownText is read and only tvGetCode's text is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The two commands are plain getters, not observables, so they are re-read only when
            // the model is replaced (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeOnClickCommand
                        viewModelSendCodeOnClickCommand = viewModel.getSendCodeOnClickCommand();
                    }


                    if (viewModel != null) {
                        // read viewModel.confirmOnClickCommand
                        viewModelConfirmOnClickCommand = viewModel.getConfirmOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.getCanSendCode();
                    }
                    // Re-registering slot 0 moves the listener to the current observable, or
                    // removes it when the model or field is null, so changes on an old model stop
                    // reaching this binding.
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
        // Writes happen after all values are read, each under the same mask as its read. A view is
        // touched only when its source bit, the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnLogin.setEnabled(viewModelConfirmButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both click commands share mask 0x60, so they are rebound together whenever the model
            // changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelConfirmOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetCode, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // After a user edit the phone observable already holds the field's text. The adapter's
            // setText leaves the view alone when the text is unchanged, which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        // Only the full-refresh bit attaches the watchers, so they are added on the first pass and
        // on later invalidateAll calls, not on every model change. The listeners read mViewModel
        // when they run, so they follow a replaced model without being re-added.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSmsCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvGetCode.setEnabled(viewModelCanSendCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelCountDownTextGet);
        }
    }
    /**
     * Runs when the phone field's text changes. It reads the text and, if both the model and its
     * phone observable exist, stores it there; that set fires onFieldChange slot 4 and a rebind.
     * With no model the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the phone listener for the code field, writing into smsCode and so
     * dirtying bit 0x8.
     */
    private androidx.databinding.InverseBindingListener edtSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSmsCode);
            // localize variables for thread safety
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes the get-code view's text into countDownText. Any change to that view's text, whether
     * by the user or by setText in executeBindings, is copied back into the model.
     */
    private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countDownText.get()
            //         is viewModel.countDownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel.countDownText != null
            boolean viewModelCountDownTextJavaLangObjectNull = false;
            // viewModel.countDownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountDownText = viewModel.getCountDownText();

                viewModelCountDownTextJavaLangObjectNull = (viewModelCountDownText) != (null);
                if (viewModelCountDownTextJavaLangObjectNull) {




                    viewModelCountDownText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSendCode
        flag 1 (0x2L): viewModel.countDownText
        flag 2 (0x4L): viewModel.confirmButtonEnabled
        flag 3 (0x8L): viewModel.smsCode
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
