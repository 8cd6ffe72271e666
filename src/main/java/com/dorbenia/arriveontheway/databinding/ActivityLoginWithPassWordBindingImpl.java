/*
 * Keeps the password-login screen's views and a LoginWithPassWordViewModel in sync in both
 * directions. The constructor maps the eighteen layout views and schedules a full bind.
 * setViewModel and changes to the four watched observables set bits in mDirtyFlags, and
 * executeBindings later reads those bits to decide which view-model values to reread and which
 * views to update. Edits to the phone and password fields and taps on the check box flow back
 * through the three inverse listeners into the view model's observables, which then mark their own
 * bits dirty. When the agreement view attaches to a window, the attach callback passes that view
 * to the view model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Implementing the attach listener lets this binding be the target of the attach callback created
 * with source id 1.
 */
public class ActivityLoginWithPassWordBindingImpl extends ActivityLoginWithPassWordBinding implements com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but are not bound directly are found by id; each number is the
        // view's slot in the bindings array, after slots 0 to 10, which hold the views the layout
        // binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlePasswordLogin, 11);
        sViewsWithIds.put(R.id.loginLeftLine, 12);
        sViewsWithIds.put(R.id.loginRightLine, 13);
        sViewsWithIds.put(R.id.loginPasswordBottomLine, 14);
        sViewsWithIds.put(R.id.loginPasswordAgreement, 15);
        sViewsWithIds.put(R.id.userAgreement, 16);
        sViewsWithIds.put(R.id.privacyPolicy, 17);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on edtPassword after each edit and copies the
        // current text into viewModel.psw; with no view model or a null psw field, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.psw.get()
            //         is viewModel.psw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel.psw != null
            boolean viewModelPswJavaLangObjectNull = false;
            // viewModel.psw
            androidx.databinding.ObservableField<java.lang.String> viewModelPsw = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPsw = viewModel.getPsw();

                viewModelPswJavaLangObjectNull = (viewModelPsw) != (null);
                if (viewModelPswJavaLangObjectNull) {

                    // Setting the observable fires onChangeViewModelPsw, which marks flag 0x8 so
                    // the next bind writes the text back; TextViewBindingAdapter.setText skips
                    // unchanged text, so this does not loop.
                    viewModelPsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the password listener: copies edtPhone's text into viewModel.phone,
        // which marks flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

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
    private androidx.databinding.InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the checked-change listener installed in executeBindings and pushes the box
        // state into isLoginChecked, which marks flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoginChecked.get()
            //         is viewModel.isLoginChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = loginCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel viewModel = mViewModel;
            // viewModel.isLoginChecked
            androidx.databinding.ObservableBoolean viewModelIsLoginChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsLoginChecked = viewModel.isLoginChecked();

                if (viewModelIsLoginChecked != null) {

                    viewModelIsLoginChecked.set(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    private final ViewBindingAdapter.OnViewAttachedToWindow includeAgreementAttachListener;


    /**
     * mapBindings walks the root view and fills an 18-slot array, placing tagged views by their
     * tag number and the rest by sViewsWithIds; no included layouts are used.
     */
    public ActivityLoginWithPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches, ids 0 to 3, as used by
        // updateRegistration and onFieldChange; the cast order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.bar.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views, so they no longer carry binding
        // markers.
        this.aliLogin.setTag(null);
        this.btnLogin.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPhone.setTag(null);
        this.includeAgreement.setTag(null);
        this.ivEyeClose.setTag(null);
        this.loginCheckBox.setTag(null);
        this.loginPasswordRoot.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvToRegister.setTag(null);
        this.wechatLogin.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        includeAgreementAttachListener = new com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow(this, 1);
        // Invalidate through property changes that result in an invalidation
        // of a field.
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x20 (flag 5) rather than OR-ing it in; every mask in
     * executeBindings includes 0x20, so this one bit forces a full reread and also installs the
     * view listeners, which only flag 5 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, for example after setViewModel until executeBindings
     * clears the flags.
     */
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
        // Only variable id 2 is handled, by routing it to setViewModel; any other id returns false
        // so the caller knows it was not applied here.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 matches masks 0x30 through 0x38, so the commands, enabled state and all
            // three values are reread and their observables re-registered; the listener block
            // guarded by 0x20 alone is skipped.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own bindable view-model property; the rebind that
        // follows runs executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the enabled flag, 1 the
        // phone, 2 the login check and 3 the password. A true return makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPswButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPswButtonEnabled(androidx.databinding.ObservableBoolean ViewModelLoginPswButtonEnabled, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set on ObservableBoolean or
        // ObservableField reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Marks flag 0x2, so on the next pass only the phone-text block runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIsLoginChecked(androidx.databinding.ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        // Marks flag 0x4, so on the next pass only the check-box state is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelPsw, int fieldId) {
        // Marks flag 0x8, so on the next pass only the password text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views update sets fresh flags and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their null or false defaults, so with a null view model the button is
        // disabled, both texts are set to null, the box is unchecked and null commands are handed
        // to the click adapter.
        com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoginPswButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableBoolean viewModelIsLoginChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsw = null;
        boolean viewModelLoginPswButtonEnabledGet = false;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelIsLoginCheckedGet = false;
        boolean viewModelPswJavaLangObjectNull = false;
        java.lang.String viewModelPswGet = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand<View> viewModelLoginPswOnClickCommand = null;
        BindingCommand<View> viewModelForgetPswOnClickCommand = null;
        BindingCommand<View> viewModelLoginWechatOnClickCommand = null;
        BindingCommand<View> viewModelToRegisterOnClickCommand = null;
        BindingCommand<View> viewModelLoginAlipayOnClickCommand = null;

        // 0x3f covers all six flags, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are reread only when the model is replaced (0x10) or everything is
            // invalidated (0x20), because no observable carries them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel's click commands
                    viewModelPasswordShowSwitchOnClickCommand = viewModel.getPasswordShowSwitchOnClickCommand();
                    viewModelLoginPswOnClickCommand = viewModel.getLoginPswOnClickCommand();
                    viewModelForgetPswOnClickCommand = viewModel.getForgetPswOnClickCommand();
                    viewModelLoginWechatOnClickCommand = viewModel.getLoginWechatOnClickCommand();
                    viewModelToRegisterOnClickCommand = viewModel.getToRegisterOnClickCommand();
                    viewModelLoginAlipayOnClickCommand = viewModel.getLoginAlipayOnClickCommand();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginPswButtonEnabled
                    viewModelLoginPswButtonEnabled = viewModel.getLoginPswButtonEnabled();
                }
                // This is called even with null, so the listener on a previous model's observable
                // is dropped and slot 0 always follows the current model.
                updateRegistration(0, viewModelLoginPswButtonEnabled);

                if (viewModelLoginPswButtonEnabled != null) {
                    // read viewModel.loginPswButtonEnabled.get()
                    viewModelLoginPswButtonEnabledGet = viewModelLoginPswButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoginChecked
                    viewModelIsLoginChecked = viewModel.isLoginChecked();
                }
                updateRegistration(2, viewModelIsLoginChecked);

                if (viewModelIsLoginChecked != null) {
                    // read viewModel.isLoginChecked.get()
                    viewModelIsLoginCheckedGet = viewModelIsLoginChecked.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.psw
                    viewModelPsw = viewModel.getPsw();
                }
                // Same re-registration for slot 3; the explicit null check leaves viewModelPswGet
                // null when the field is missing.
                updateRegistration(3, viewModelPsw);

                    // read viewModel.psw != null
                    viewModelPswJavaLangObjectNull = (viewModelPsw) != (null);
                if (viewModelPswJavaLangObjectNull) {


                    // read viewModel.psw.get()
                    viewModelPswGet = viewModelPsw.get();
                }
            }
        }
        // Worked case: a phone edit sets only 0x2, so dirtyFlags & 0x30 is 0 and this block, the
        // enabled state, the password text and the check box are all skipped; only the 0x32 block
        // writes edtPhone.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.aliLogin, viewModelLoginAlipayOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginPswOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvForgetPassword, viewModelForgetPswOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvToRegister, viewModelToRegisterOnClickCommand, false);
            ViewAdapter.onClickCommand(this.wechatLogin, viewModelLoginWechatOnClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnLogin.setEnabled(viewModelLoginPswButtonEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPswGet);
        }
        // Listener installation depends on flag 5 alone, so it happens after invalidateAll but not
        // on setViewModel; the listeners read mViewModel when they fire, so they do not need
        // reinstalling.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            // Only the attach half is wired; the detach callback is null.
            ViewBindingAdapter.setOnAttachStateChangeListener(this.includeAgreement, (ViewBindingAdapter.OnViewDetachedFromWindow)null, includeAgreementAttachListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, viewModelIsLoginCheckedGet);
        }
    }

    // Hands the attached agreement view to the view model
    @Override
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId, View view) {
        // sourceId is not checked because 1 is the only callback id created here; if there is no
        // view model when the view attaches, the view is not passed on.
        com.dorbenia.arriveontheway.viewmodels.login.LoginWithPassWordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setAgreementCheckBox(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPswButtonEnabled
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.isLoginChecked
        flag 3 (0x8L): viewModel.psw
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
