/*
 * Keeps the login views in step with a LoginViewModel: it copies the phone, smsCode,
 * isLoginChecked, loginButtonEnabled, canSendCode and countDownText values into the views, and it
 * pushes edits made in edtPhone, edtSmsCode and loginCheckBox back into the model. Each observable
 * change, setViewModel and invalidateAll set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those flags and replaces them with zero under the lock, then
 * refreshes only the views whose mask meets the snapshot. Bit 0x40 means a new model and 0x80
 * means a full refresh, so every mask includes both. Listeners that do not depend on the model are
 * attached only on a full refresh.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow.Listener {

    /**
     * Null because the layout pulls in no separately bound included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 9 to 15 carry only an id and no expressions; this id-to-slot map lets
        // mapBindings place them at the tail of the 16-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCodeLogin, 9);
        sViewsWithIds.put(R.id.loginLeftLine, 10);
        sViewsWithIds.put(R.id.loginRightLine, 11);
        sViewsWithIds.put(R.id.loginBottomLine, 12);
        sViewsWithIds.put(R.id.loginPasswordAgreement, 13);
        sViewsWithIds.put(R.id.userAgreement, 14);
        sViewsWithIds.put(R.id.privacyPolicy, 15);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edtPhone text change and stores the text in viewModel.getPhone(). If the
        // model or its phone field is null, the edit is dropped without error. The set fires the
        // field's own change callback, which marks bit 0x4 and rebinds edtPhone with the same
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;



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
    private androidx.databinding.InverseBindingListener edtSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for edtSmsCode into viewModel.getSmsCode(). The resulting field change
        // marks bit 0x2, and a null model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsCode()
            //         is viewModel.getSmsCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSmsCode);
            // localize variables for thread safety
            // viewModel.getSmsCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSmsCode() != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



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
    private androidx.databinding.InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into viewModel.isLoginChecked(), which marks bit 0x20 through
        // the field's callback. A null model or field drops the toggle.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoginChecked
            //         is viewModel.isLoginChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = loginCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.isLoginChecked != null
            boolean viewModelIsLoginCheckedJavaLangObjectNull = false;
            // viewModel.isLoginChecked
            androidx.databinding.ObservableBoolean viewModelIsLoginChecked = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsLoginChecked = viewModel.isLoginChecked();

                viewModelIsLoginCheckedJavaLangObjectNull = (viewModelIsLoginChecked) != (null);
                if (viewModelIsLoginCheckedJavaLangObjectNull) {




                    viewModelIsLoginChecked.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Nullable
    private final androidx.databinding.adapters.ViewBindingAdapter.OnViewAttachedToWindow mCallback7;

    /**
     * mapBindings walks root and fills a 16-entry array. Views tagged in the layout go to their
     * tag index, and id-only views go to the slot given by sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order: slot 0 is the root, 1 and 2 are the
     * two edit texts, 4 is btnLogin and 6 is aliLogin. The 6 passed first is the count of
     * observable slots 0 to 5 that onFieldChange handles.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            );
        // Clears the lookup tags that mapBindings read on the tagged views; the id-only views were
        // never tagged and need no clearing.
        this.aliLogin.setTag(null);
        this.btnLogin.setTag(null);
        this.edtPhone.setTag(null);
        this.edtSmsCode.setTag(null);
        this.includeLoginPhone.setTag(null);
        this.loginCheckBox.setTag(null);
        this.loginRoot.setTag(null);
        this.tvGetCode.setTag(null);
        this.wechatLogin.setTag(null);
        // Records this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow(this, 1);
        // Schedules the first full pass; without it the views would stay unbound until a model or
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 lies inside every mask in executeBindings, so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id that setViewModel passes to notifyPropertyChanged, is recognised;
        // any other id returns false and the value is ignored.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is inside every mask, so a new model causes every observable to be reread and
            // re-registered against the new model's fields. For example, with a snapshot of 0x40,
            // 0x40 & 0xc4 is nonzero, so edtPhone is refilled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 canSendCode,
        // 1 smsCode, 2 phone, 3 loginButtonEnabled, 4 countDownText, 5 isLoginChecked. Returning
        // true makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        // Only the whole-object notification BR._all sets the bit; any other field id returns
        // false, so no rebind follows. The five handlers below differ only in the bit they set.
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonEnabled(androidx.databinding.ObservableBoolean ViewModelLoginButtonEnabled, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownText, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginChecked(androidx.databinding.ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // the views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelCountDownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        androidx.databinding.ObservableBoolean viewModelLoginButtonEnabled = null;
        boolean viewModelLoginButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        BindingCommand<View> viewModelSendCodeOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLoginChecked = null;
        boolean viewModelIsLoginCheckedGet = false;
        BindingCommand<View> viewModelLoginAlipayOnClickCommand = null;
        BindingCommand<View> viewModelLoginOnClickCommand = null;
        int viewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2 = 0;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        BindingCommand<View> viewModelLoginWechatOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelCanSendCodeGet = false;
        int viewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2DerivedFromViewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2 = 0;

        // 0xff covers every bit that a change, setViewModel or invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain getters, not observables, so they are read only for a new
            // model or a full refresh and nothing is registered for them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeOnClickCommand
                        viewModelSendCodeOnClickCommand = viewModel.getSendCodeOnClickCommand();
                        // read viewModel.loginAlipayOnClickCommand
                        viewModelLoginAlipayOnClickCommand = viewModel.getLoginAlipayOnClickCommand();
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.getLoginOnClickCommand();
                        // read viewModel.loginWechatOnClickCommand
                        viewModelLoginWechatOnClickCommand = viewModel.getLoginWechatOnClickCommand();
                    }
            }
            // Mask 0xc1 is canSendCode (0x1) plus 0x40 and 0x80. updateRegistration moves the
            // slot-0 listener to the current field, or drops it when the field is null, in which
            // case the value stays false. The colour then follows the value: true picks
            // color_007BFF and false, which includes a null model, picks color_A2AAB2, both
            // resolved against tvGetCode.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.getCanSendCode();
                    }
                    updateRegistration(0, viewModelCanSendCode);


                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.get()
                        viewModelCanSendCodeGet = viewModelCanSendCode.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelCanSendCodeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.canSendCode.get() ? @color/color_007BFF : @color/color_A2AAB2
                    viewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2DerivedFromViewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2 = ((viewModelCanSendCodeGet) ? (getColorFromResource(tvGetCode, R.color.color_007BFF)) : (getColorFromResource(tvGetCode, R.color.color_A2AAB2)));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.canSendCode.get() ? @color/color_007BFF : @color/color_A2AAB2
                    viewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2 = viewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2DerivedFromViewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2;
            }
            // 0xd0 is countDownText (0x10) plus 0x40 and 0x80; a null model or field leaves the
            // text null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownText
                        viewModelCountDownText = viewModel.getCountDownText();
                    }
                    updateRegistration(4, viewModelCountDownText);


                    if (viewModelCountDownText != null) {
                        // read viewModel.countDownText.get()
                        viewModelCountDownTextGet = viewModelCountDownText.get();
                    }
            }
            // 0xc8 is loginButtonEnabled (0x8) plus 0x40 and 0x80; with no model the button ends
            // up disabled.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonEnabled
                        viewModelLoginButtonEnabled = viewModel.getLoginButtonEnabled();
                    }
                    updateRegistration(3, viewModelLoginButtonEnabled);


                    if (viewModelLoginButtonEnabled != null) {
                        // read viewModel.loginButtonEnabled.get()
                        viewModelLoginButtonEnabledGet = viewModelLoginButtonEnabled.get();
                    }
            }
            // 0xe0 is isLoginChecked (0x20) plus 0x40 and 0x80. A toggle that sets only 0x20
            // reaches this block but not the 0xc0 command block, since 0x20 & 0xc0 is zero.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginChecked
                        viewModelIsLoginChecked = viewModel.isLoginChecked();
                    }
                    updateRegistration(5, viewModelIsLoginChecked);


                    if (viewModelIsLoginChecked != null) {
                        // read viewModel.isLoginChecked.get()
                        viewModelIsLoginCheckedGet = viewModelIsLoginChecked.get();
                    }
            }
            // 0xc4 is phone (0x4) plus 0x40 and 0x80, and the value falls back to null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xc2 is smsCode (0x2) plus 0x40 and 0x80, and the value falls back to null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(1, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
        }
        // A null model gives each of the four clickable views a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.aliLogin, viewModelLoginAlipayOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetCode, viewModelSendCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.wechatLogin, viewModelLoginWechatOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnLogin.setEnabled(viewModelLoginButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The text adapter skips the write when the contents already match, so echoing the
            // user's own edit back through the field leaves the edit text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        // Only on a full refresh: the watchers and listeners read mViewModel when each event
        // fires, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCheckBoxandroidCheckedAttrChanged);
            // When includeLoginPhone attaches to a window, mCallback7 calls back into this
            // binding, which hands the view to the model.
            androidx.databinding.adapters.ViewBindingAdapter.setOnAttachStateChangeListener(this.includeLoginPhone, (androidx.databinding.adapters.ViewBindingAdapter.OnViewDetachedFromWindow)null, mCallback7);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSmsCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, viewModelIsLoginCheckedGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both the enabled state and the colour come from the same canSendCode read, so they
            // always change together.
            this.tvGetCode.setEnabled(viewModelCanSendCodeGet);
            this.tvGetCode.setTextColor(viewModelCanSendCodeViewTvGetCodeAndroidColorColor007BFFViewTvGetCodeAndroidColorColorA2AAB2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvGetCode shows countDownText, and this block runs on its own bit without touching
            // the enabled state or colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelCountDownTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorbenia.arriveontheway.viewmodels.login.LoginViewModel viewModel = mViewModel;



        // Reached through mCallback7, the only callback here, so sourceId is not checked. With no
        // model the attach event is ignored, and because mViewModel is read now, a model set later
        // is still used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setAgreementCheckBox(callbackArg_0);
        }
    }
}
