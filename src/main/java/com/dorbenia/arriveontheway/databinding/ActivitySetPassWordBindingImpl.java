/*
 * Keeps the set-password screen and a SetPassWordViewModel in sync in both directions.
 * executeBindings pushes the two password fields, the submit button's enabled state and three
 * click commands from the model into the views. Two InverseBindingListener fields copy each edit
 * of the fields back into psw and pswAgain. Changes reach executeBindings as bits in mDirtyFlags:
 * the three observable handlers and setViewModel each set one bit, invalidateAll sets a fifth, and
 * each bit decides which views the next pass rewrites.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.login.SetPassWordViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySetPassWordBindingImpl extends ActivitySetPassWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordLeftLine, 6);
        sViewsWithIds.put(R.id.passwordRightLine, 7);
        sViewsWithIds.put(R.id.titleSetPassword, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener setPassword01androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in setPassword01 once the watcher is attached. It reads
        // mViewModel at that moment, so a model set later is used without re-registering. The edit
        // is dropped when the model or its psw field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.psw.get()
            //         is viewModel.psw.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(setPassword01);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.psw != null
            boolean viewModelPswJavaLangObjectNull = false;
            // viewModel.psw
            ObservableField<String> viewModelPsw = null;
            // viewModel
            SetPassWordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPsw = viewModel.getPsw();

                viewModelPswJavaLangObjectNull = (viewModelPsw) != (null);
                if (viewModelPswJavaLangObjectNull) {




                    // Setting psw fires its own change, which comes back through executeBindings
                    // and writes the same text to setPassword01. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, which keeps that round
                    // trip from looping.
                    viewModelPsw.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener setPassword02androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the first listener, for setPassword02 and pswAgain.
        @Override
        public void onChange() {
            // Inverse of viewModel.pswAgain.get()
            //         is viewModel.pswAgain.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(setPassword02);
            // localize variables for thread safety
            // viewModel.pswAgain
            ObservableField<String> viewModelPswAgain = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SetPassWordViewModel viewModel = mViewModel;
            // viewModel.pswAgain != null
            boolean viewModelPswAgainJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPswAgain = viewModel.getPswAgain();

                viewModelPswAgainJavaLangObjectNull = (viewModelPswAgain) != (null);
                if (viewModelPswAgainJavaLangObjectNull) {




                    viewModelPswAgain.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array for slots 0 to 8. Slots 0 to 5 are views found through
        // binding tags, and 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for pswAgain, 1 for setPswButtonEnabled and 2 for psw, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (ShapeButton) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TitleBar) bindings[8]
            );
        this.btnSetPassword.setTag(null);
        this.ivEyeClose01.setTag(null);
        this.ivEyeClose02.setTag(null);
        this.setPassword01.setTag(null);
        this.setPassword02.setTag(null);
        this.setPasswordRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for pswAgain, 0x2 for setPswButtonEnabled, 0x4 for psw content
                // changed, 0x8 for viewModel replaced and 0x10 for a full refresh. Only the 0x10
                // bit attaches the text watchers in executeBindings.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((SetPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetPassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit is in every mask executeBindings uses except the watcher-only
            // 0x10. So the next pass rereads all fields and commands of the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot given to updateRegistration, so an observable's
        // change sets only its own bit. The next pass then rewrites only the views that depend on
        // that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPswAgain((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSetPswButtonEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPsw((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // 0 is the "_all" field id in the handlers below
    private boolean onChangeViewModelPswAgain(ObservableField<String> ViewModelPswAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetPswButtonEnabled(ObservableBoolean ViewModelSetPswButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsw(ObservableField<String> ViewModelPsw, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during the pass sets new
            // bits and gets another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.psw
        ObservableField<String> viewModelPsw = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.setPswOnClickCommand
        BindingCommand viewModelSetPswOnClickCommand = null;
        // viewModel.pswAgain.get()
        String viewModelPswAgainGet = null;
        // viewModel.psw.get()
        String viewModelPswGet = null;
        // viewModel.setPswButtonEnabled != null
        boolean viewModelSetPswButtonEnabledJavaLangObjectNull = false;
        // viewModel.passwordShowSwitchOnClickCommand
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        // viewModel.setPswButtonEnabled
        ObservableBoolean viewModelSetPswButtonEnabled = null;
        // viewModel.psw != null
        boolean viewModelPswJavaLangObjectNull = false;
        // viewModel
        SetPassWordViewModel viewModel = mViewModel;
        // viewModel.setPswButtonEnabled.get()
        boolean viewModelSetPswButtonEnabledGet = false;
        // viewModel.pswAgain
        ObservableField<String> viewModelPswAgain = null;
        // viewModel.passwordShowSwitch02OnClickCommand
        BindingCommand viewModelPasswordShowSwitch02OnClickCommand = null;

        // 0x1f covers all five bits. Each sub-mask is one field's bit plus 0x8 and 0x10. Example:
        // a psw change alone gives 0x4; 0x4 & 0x1c is non-zero while 0x4 & 0x19 and 0x4 & 0x1a are
        // 0, so only setPassword01 is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.pswAgain
                        viewModelPswAgain = viewModel.getPswAgain();
                    }
                    // Called even with a null field, which unregisters slot 0 from whatever it
                    // watched before.
                    updateRegistration(0, viewModelPswAgain);
            }
            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.setPswButtonEnabled
                        viewModelSetPswButtonEnabled = viewModel.getSetPswButtonEnabled();
                    }
                    updateRegistration(1, viewModelSetPswButtonEnabled);
                    // read viewModel.setPswButtonEnabled != null
                    viewModelSetPswButtonEnabledJavaLangObjectNull = (viewModelSetPswButtonEnabled) != (null);
            }
            if((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.psw
                        viewModelPsw = viewModel.getPsw();
                    }
                    updateRegistration(2, viewModelPsw);
                    // read viewModel.psw != null
                    viewModelPswJavaLangObjectNull = (viewModelPsw) != (null);
            }
                // 0x18 means viewModel replaced or full refresh. The commands aren't observable,
                // so a field change alone never rereads them.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModelJavaLangObjectNull) {




                                // read viewModel.setPswOnClickCommand
                                viewModelSetPswOnClickCommand = viewModel.getSetPswOnClickCommand();
                                // read viewModel.passwordShowSwitchOnClickCommand
                                viewModelPasswordShowSwitchOnClickCommand = viewModel.getPasswordShowSwitchOnClickCommand();
                                // read viewModel.passwordShowSwitch02OnClickCommand
                                viewModelPasswordShowSwitch02OnClickCommand = viewModel.getPasswordShowSwitch02OnClickCommand();
                        }
                    }
            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.pswAgain.get()
                        viewModelPswAgainGet = (viewModelPswAgain != null) ? viewModelPswAgain.get() : null;
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // A null model or null setPswButtonEnabled leaves the value false, so the
                    // button is disabled.
                    if (viewModelSetPswButtonEnabledJavaLangObjectNull) {
                        // read viewModel.setPswButtonEnabled.get()
                        viewModelSetPswButtonEnabledGet = viewModelSetPswButtonEnabled.get();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelPswJavaLangObjectNull) {
                        // read viewModel.psw.get()
                        viewModelPswGet = viewModelPsw.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSetPassword.setEnabled(viewModelSetPswButtonEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.btnSetPassword, viewModelSetPswOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose01, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivEyeClose02, viewModelPasswordShowSwitch02OnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.setPassword01, viewModelPswGet);
        }
        // 0x10 is set only by invalidateAll, which the constructor calls, so the watchers go on at
        // creation. A later setViewModel doesn't re-attach them, since the listeners read
        // mViewModel when they run.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.setPassword01, null, null, null
            , setPassword01androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.setPassword02, null, null, null
            , setPassword02androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or null pswAgain writes null text into setPassword02.
            TextViewBindingAdapter.setText(this.setPassword02, viewModelPswAgainGet);
        }
    }
}
