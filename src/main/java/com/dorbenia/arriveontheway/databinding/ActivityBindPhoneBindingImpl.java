/*
 * Keeps the bind-phone screen's views and a BindPhoneViewModel in step in both directions.
 * Replacing the view model, or changing any of its five observables, sets bits in mDirtyFlags
 * through setViewModel or onFieldChange, followed by requestRebind. executeBindings then reads
 * only the properties whose bits are set and pushes them to the matching views. In the other
 * direction, text watchers attached on the first full pass copy the text of the two EditTexts and
 * of tvBindGetCode back into the matching ObservableFields. After construction, flag reads and
 * writes happen under the binding's own lock, while view updates run outside it.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. mapBindings stores each one at
        // the index given here, 5 to 9. The bound views sit at 0 to 4, which makes the 10-slot
        // array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bindLeftLine, 5);
        sViewsWithIds.put(R.id.bindRightLine, 6);
        sViewsWithIds.put(R.id.bindBottomLine, 7);
        sViewsWithIds.put(R.id.titleBindLogin, 8);
        sViewsWithIds.put(R.id.tipsBindError, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtBindPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change in edtBindPhone once executeBindings has attached it in the
        // 0x40 block. The current text is read first; the view model is looked up afterwards.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBindPhone))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBindPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // If there is no view model, or its phone field is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting phone triggers onChangeViewModelPhone, and the next pass writes the
                    // same string back to edtBindPhone. TextViewBindingAdapter.setText returns
                    // early when the contents are unchanged, which ends the round trip and leaves
                    // the cursor where the user put it.
                    viewModelPhone.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener edtBindSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the phone handler for edtBindSmsCode: text goes into smsCode only when both the
        // view model and smsCode are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBindSmsCode))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtBindSmsCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tvBindGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        // tvBindGetCode is a TextView, so its text changes when code sets it, including
        // executeBindings applying countDownText. This handler then copies that text back into
        // countDownText, provided the view model and field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.countDownText.get()
            //         is viewModel.countDownText.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBindGetCode))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBindGetCode);
            // localize variables for thread safety
            // viewModel.countDownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
            // viewModel.countDownText != null
            boolean viewModelCountDownTextJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountDownText = viewModel.getCountDownText();

                viewModelCountDownTextJavaLangObjectNull = (viewModelCountDownText) != (null);
                if (viewModelCountDownTextJavaLangObjectNull) {




                    viewModelCountDownText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 canSendCode, 0x2 bindPhoneButtonEnabled, 0x4 countDownText, 0x8 smsCode,
     * 0x10 phone, 0x20 view model replaced, 0x40 full rebind. It starts at -1L, all bits set, so
     * hasPendingBindings reports true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array: the root and the
        // bound views at 0 to 4, and the id-only views at the indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 registration slots, numbered 0 to 4. updateRegistration and onFieldChange both use
        // this numbering: 0 canSendCode, 1 bindPhoneButtonEnabled, 2 countDownText, 3 smsCode, 4
        // phone.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // slot for other code.
        this.bindMobileRoot.setTag(null);
        this.btnBindLogin.setTag(null);
        this.edtBindPhone.setTag(null);
        this.edtBindSmsCode.setTag(null);
        this.tvBindGetCode.setTag(null);
        // Stores this binding on the root view so later lookups through DataBindingUtil find this
        // instance instead of binding the tree a second time.
        setRootTag(root);
        // Forces the first pass to fill every view and attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every block mask in executeBindings
                // includes it. For example, 0x61 is 0x40, 0x20 and 0x1 combined.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; setViewModel announces the same id through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel ViewModel) {
        // The field write happens outside the lock. Flag 0x20 makes the next pass re-read every
        // view-model property, because each block mask includes 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the observable type registered in that slot, so this mapping must
        // stay in step with the updateRegistration ids in executeBindings. Unknown slots return
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBindPhoneButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean and ObservableField report
        // from set. Any other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindPhoneButtonEnabled(androidx.databinding.ObservableBoolean ViewModelBindPhoneButtonEnabled, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountDownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownText = null;
        boolean viewModelBindPhoneButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        int viewModelCanSendCodeTextColor = 0;
        boolean viewModelCanSendCodeGet = false;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        com.dorbenia.arriveontheway.viewmodels.login.BindPhoneViewModel viewModel = mViewModel;
        BindingCommand<View> sendCodeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        androidx.databinding.ObservableBoolean viewModelBindPhoneButtonEnabled = null;
        java.lang.String viewModelSmsCodeGet = null;
        BindingCommand<View> btnBindLoginOnClickCommand = null;
        java.lang.String viewModelPhoneGet = null;

        // 0x7f covers bits 0x1 to 0x40. Without one of these bits, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The two commands come from plain getters, not observables. They are re-read only
            // when the view model is replaced or everything is invalidated, so a command swapped
            // later inside the same view model is not picked up.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeOnClickCommand
                        sendCodeOnClickCommand = viewModel.getSendCodeOnClickCommand();
                        // read viewModel.bindPhoneOnClickCommand
                        btnBindLoginOnClickCommand = viewModel.getBindPhoneOnClickCommand();
                    }
            }
            // When canSendCode is true, tvBindGetCode is enabled and colored color_007BFF. When it
            // is false, or when the view model or field is null, the view is disabled and colored
            // color_A2AAB2.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.getCanSendCode();
                    }
                    // updateRegistration moves slot 0's listener to the current observable, and
                    // passing null removes the old listener. Replacing the view model therefore
                    // stops updates from the previous one.
                    updateRegistration(0, viewModelCanSendCode);


                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.get()
                        viewModelCanSendCodeGet = viewModelCanSendCode.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCanSendCodeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.canSendCode.get() ? @color/color_007BFF : @color/color_A2AAB2
                    viewModelCanSendCodeTextColor = ((viewModelCanSendCodeGet) ? (getColorFromResource(tvBindGetCode, R.color.color_007BFF)) : (getColorFromResource(tvBindGetCode, R.color.color_A2AAB2)));
            }
            // With a null view model or field, the value stays false, so btnBindLogin ends up
            // disabled.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bindPhoneButtonEnabled
                        viewModelBindPhoneButtonEnabled = viewModel.getBindPhoneButtonEnabled();
                    }
                    updateRegistration(1, viewModelBindPhoneButtonEnabled);


                    if (viewModelBindPhoneButtonEnabled != null) {
                        // read viewModel.bindPhoneButtonEnabled.get()
                        viewModelBindPhoneButtonEnabledGet = viewModelBindPhoneButtonEnabled.get();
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
                    // Example: typing in edtBindPhone sets phone, which sets 0x10. Only this block
                    // and the 0x70 setText below run; the other views are left untouched.
                    updateRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // Mask 0x62 means the button state is reapplied after a full rebind, a view-model swap, or
        // a change to bindPhoneButtonEnabled.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnBindLogin.setEnabled(viewModelBindPhoneButtonEnabledGet);
        }
        // Both click handlers are re-bound together whenever the view model is replaced. A null
        // command is passed through unchanged when there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.btnBindLogin, btnBindLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvBindGetCode, sendCodeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindPhone, viewModelPhoneGet);
        }
        // Flag 0x40 is set only by invalidateAll, so the three watchers are attached on the first
        // pass and on later full invalidations. Each setTextWatcher call replaces the watcher it
        // installed before, so watchers do not pile up.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBindPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBindPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBindSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBindSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBindGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBindGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindSmsCode, viewModelSmsCodeGet);
        }
        // The enabled state and the color come from the same canSendCode read, so they always
        // change together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvBindGetCode.setEnabled(viewModelCanSendCodeGet);
            this.tvBindGetCode.setTextColor(viewModelCanSendCodeTextColor);
        }
        // Mask 0x64 covers countDownText changes. The write here triggers tvBindGetCode's watcher,
        // which copies the same text back into countDownText.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindGetCode, viewModelCountDownTextGet);
        }
    }
}
