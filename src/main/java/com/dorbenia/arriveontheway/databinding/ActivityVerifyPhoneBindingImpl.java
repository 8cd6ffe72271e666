/*
 * Keeps the verify-phone screen's views and a VerifyPhoneViewModel in step in both directions.
 * Each observable field of the view model is registered under a local id 0–4. When one of them
 * reports a change, onFieldChange sets that field's bit in mDirtyFlags. executeBindings later
 * takes a snapshot of those bits and refreshes only the matching views. Text typed into the phone,
 * SMS-code and get-code views flows back into the view model through the three
 * InverseBindingListeners, and setting a new view model or calling invalidateAll marks bit 5 or 6,
 * which every per-view mask includes, so all views refresh.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5–8 in the array
        // mapBindings fills; slots 0–4 hold the root and the four views the expressions touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title_01, 7);
        sViewsWithIds.put(R.id.sll_001, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the phone view's text changes: it copies the current text into viewModel.phone,
     * and does nothing if no view model is set or its phone field is null.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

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
     * Same pattern for the SMS-code view: its text is written into viewModel.smsCode, and a
     * changed value then sets bit 0x8 through onChangeViewModelSmsCode and queues a rebind.
     */
    private InverseBindingListener edtSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSmsCode);
            // localize variables for thread safety
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;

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
     * Copies the get-code view's text into viewModel.countDownText, so that field holds whatever
     * text the view shows after each change.
     */
    private InverseBindingListener tvGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countDownText.get()
            //         is viewModel.countDownText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel.countDownText != null
            boolean viewModelCountDownTextJavaLangObjectNull = false;
            // viewModel.countDownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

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
     * mapBindings walks root once and returns 9 slots: the tagged root and bound views at 0–4 and
     * the sViewsWithIds views at 5–8.
     */
    public ActivityVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids (0–4) used by updateRegistration and
        // onFieldChange; the view arguments must follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 5
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnRegister.setTag(null);
        this.edtPhone.setTag(null);
        this.edtSmsCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, which installs the
        // text watchers and copies every view-model value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every per-view mask in executeBindings includes 0x40,
                // so this one bit forces every view update and also the text-watcher setup, which
                // no other bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet reached the views; executeBindings sets the
            // flags back to 0 when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this layout uses for viewModel, the same id passed to
        // notifyPropertyChanged below; any other id returns false so the caller knows it was not
        // taken.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-view mask, so a new view model rereads all five
            // fields, re-registers their listeners and rebinds both click commands.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed; the views update
        // later, in the pass scheduled by requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings; an
        // unknown id returns false and schedules nothing.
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
        // fieldId 0 is the whole-value change that an ObservableBoolean or ObservableField reports
        // from set; only then is bit 0x1 recorded and true returned, which lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        // Same rule, recording bit 0x2 for canSendCode; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText, int fieldId) {
        // Same rule, recording bit 0x4 for countDownText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        // Same rule, recording bit 0x8 for smsCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule, recording bit 0x10 for phone.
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
            // Taking and zeroing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelSendCodeOnClickCommand = null;
        boolean viewModelCanSendCodeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        // Read once, so every step below works on the same view model even if setViewModel runs
        // meanwhile.
        com.dorbenia.arriveontheway.viewmodels.user.VerifyPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelCountDownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelNextOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelNextButtonEnabled = null;
        boolean viewModelSmsCodeGet = false;
        java.lang.String viewModelSmsCodeGet1 = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty; each
        // inner test pairs one field's bit with 0x60, meaning a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click commands come from plain getters with no observable, so they are reread
            // only when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeOnClickCommand
                        viewModelSendCodeOnClickCommand = viewModel.getSendCodeOnClickCommand();
                        // read viewModel.nextOnClickCommand
                        viewModelNextOnClickCommand = viewModel.getNextOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nextButtonEnabled
                        viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                    }
                    // Runs even when the view model is null: passing null drops the listener on
                    // the previous field, and a non-null field gets a listener that reports back
                    // under local id 0.
                    updateRegistration(0, viewModelNextButtonEnabled);


                    // viewModelSmsCodeGet receives nextButtonEnabled's value; it stays false when
                    // the view model or the field is null, so btnRegister is then disabled.
                    if (viewModelNextButtonEnabled != null) {
                        // read viewModel.nextButtonEnabled.get()
                        viewModelSmsCodeGet = viewModelNextButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.getCanSendCode();
                    }
                    updateRegistration(1, viewModelCanSendCode);


                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.get()
                        viewModelCanSendCodeGet = viewModelCanSendCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countDownText
                        viewModelCountDownText = viewModel.getCountDownText();
                    }
                    updateRegistration(2, viewModelCountDownText);


                    if (viewModelCountDownText != null) {
                        // read viewModel.countDownText.get()
                        viewModelCountDownTextGet = viewModelCountDownText.get();
                    }
            }
            // Example: typing into the SMS-code view sets smsCode, and onChangeViewModelSmsCode
            // ORs in 0x8. 0x8 & 0x68 is non-zero while 0x8 & 0x61, 0x62, 0x64 and 0x70 are all 0,
            // so only this read and the setText on edtSmsCode run.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(3, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet1 = viewModelSmsCode.get();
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
        // Views are written only after all values are read; each test repeats the mask used to
        // read its value, so a view is never set from a default left by a skipped read.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnRegister.setEnabled(viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // btnRegister runs nextOnClickCommand and tvGetCode runs sendCodeOnClickCommand; both
            // commands are null when no view model is set.
            ViewAdapter.onClickCommand(this.btnRegister, viewModelNextOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetCode, viewModelSendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        // The text watchers are attached only on a full invalidate (bit 0x40). The listeners are
        // fixed fields that read mViewModel on each call, so swapping the view model needs no
        // reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtSmsCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSmsCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.edtSmsCode, viewModelSmsCodeGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvGetCode is enabled from canSendCode; with no view model the value stays false and
            // the view is disabled.
            this.tvGetCode.setEnabled(viewModelCanSendCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The button's label follows countDownText, and the inverse listener above writes the
            // view's text back into that same field.
            TextViewBindingAdapter.setText(this.tvGetCode, viewModelCountDownTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextButtonEnabled
        flag 1 (0x2L): viewModel.canSendCode
        flag 2 (0x4L): viewModel.countDownText
        flag 3 (0x8L): viewModel.smsCode
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
