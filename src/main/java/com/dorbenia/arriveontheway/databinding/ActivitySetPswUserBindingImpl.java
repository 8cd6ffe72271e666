/*
 * Concrete binding for the set-password screen, keeping three password EditTexts, a title
 * TextView, a show-or-hide ShapeLinearLayout and the submit button in step with
 * SetPswUserViewModel in both directions. A view-model change reaches onFieldChange, which sets
 * one bit in mDirtyFlags and lets the base class schedule executeBindings. executeBindings
 * snapshots and clears those bits, re-reads and re-registers only the dirty observables, then
 * updates the affected views. Typing flows back through three InverseBindingListeners that copy
 * each EditText's text into its ObservableField. mDirtyFlags is read and changed only under
 * synchronized(this).
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.SetPswUserViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySetPswUserBindingImpl extends ActivitySetPswUserBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go into these bindings-array slots: the guidelines at 10 and 11 and
        // the title bar at 12. These slots match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 10);
        sViewsWithIds.put(R.id.rightLine, 11);
        sViewsWithIds.put(R.id.title, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown or hidden from viewModel.isOldPsw. It is kept privately because the base class has no
     * public field for it.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener setPassword00androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings. If the view model or its pswOld
        // field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the text of setPassword00 back into viewModel.pswOld
            String text = TextViewBindingAdapter.getTextString(setPassword00);
            SetPswUserViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPswOld = viewModel.getPswOld();
                if (viewModelPswOld != null) {
                    viewModelPswOld.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for setPassword01 and psw. Setting psw fires onChangeViewModelPsw, which
     * schedules setText on setPassword01 with the text it already shows.
     * TextViewBindingAdapter.setText skips equal text, which keeps this round trip from looping.
     */
    private InverseBindingListener setPassword01androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of setPassword01 back into viewModel.psw
            String text = TextViewBindingAdapter.getTextString(setPassword01);
            SetPswUserViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPsw = viewModel.getPsw();
                if (viewModelPsw != null) {
                    viewModelPsw.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for setPassword02, writing into pswAgain.
     */
    private InverseBindingListener setPassword02androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of setPassword02 back into viewModel.pswAgain
            String text = TextViewBindingAdapter.getTextString(setPassword02);
            SetPswUserViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPswAgain = viewModel.getPswAgain();
                if (viewModelPswAgain != null) {
                    viewModelPswAgain.set(text);
                }
            }
        }
    };

    public ActivitySetPswUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen binding slots: indices 0 to 9 come from binding tags in the layout, and 10 to
        // 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetPswUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed observable, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[12]
            );
        // Tags are cleared once mapBindings has used them to find these views.
        this.btnSetPassword.setTag(null);
        this.ivEyeClose00.setTag(null);
        this.ivEyeClose01.setTag(null);
        this.ivEyeClose02.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setPassword00.setTag(null);
        this.setPassword01.setTag(null);
        this.setPassword02.setTag(null);
        this.setPasswordRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the full rebind. Every mask tested in executeBindings includes
                // 0x80, so one full pass refreshes every view and attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.SetPswUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.SetPswUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in masks 0xc0 through 0xe0. A new view model therefore re-reads
            // every observable and every click command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding under the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isOldPsw, 1
        // pswOld, 2 pswAgain, 3 setPswButtonEnabled, 4 psw, 5 ITitle. Returning true tells the
        // base class to schedule a rebind. Any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOldPsw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPswOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPswAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSetPswButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelITitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOldPsw(androidx.databinding.ObservableBoolean ViewModelIsOldPsw, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets the bit its observable has in the flag mapping. Here it is 0x2, which the
     * 0xc2 masks in executeBindings pick up.
     */
    private boolean onChangeViewModelPswOld(androidx.databinding.ObservableField<java.lang.String> ViewModelPswOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPswAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPswAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetPswButtonEnabled(androidx.databinding.ObservableBoolean ViewModelSetPswButtonEnabled, int fieldId) {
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
    private boolean onChangeViewModelITitle(androidx.databinding.ObservableField<java.lang.String> ViewModelITitle, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOldPsw = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSetPswButtonEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldPswViewVISIBLEViewGone = 0;
        java.lang.String viewModelPswOldGet = null;
        com.dorbenia.arriveontheway.viewmodels.user.SetPswUserViewModel viewModel = mViewModel;
        java.lang.String viewModelItitleGet = null;
        java.lang.String viewModelPswAgainGet = null;
        java.lang.String viewModelPswGet = null;
        BindingCommand viewModelSetPswOnClickCommand = null;
        BindingCommand viewModelPasswordShowSwitch00OnClickCommand = null;
        BindingCommand viewModelPasswordShowSwitch01OnClickCommand = null;
        BindingCommand viewModelPasswordShowSwitch02OnClickCommand = null;

        // 0xff covers flags 0 to 7. If none is set, no view-model value is read, and every view
        // update below is skipped because each of its masks lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Click commands are not observable. They are re-read only for a new view model (0x40)
            // or a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelPasswordShowSwitch02OnClickCommand = viewModel.getPasswordShowSwitch02OnClickCommand();
                        viewModelPasswordShowSwitch00OnClickCommand = viewModel.getPasswordShowSwitch00OnClickCommand();
                        viewModelPasswordShowSwitch01OnClickCommand = viewModel.getPasswordShowSwitch01OnClickCommand();
                        viewModelSetPswOnClickCommand = viewModel.getSetPswOnClickCommand();
                    }
            }
            // Example: isOldPsw holding true gives View.VISIBLE for mboundView2. False, or a null
            // view model, gives View.GONE because viewModelIsOldPsw starts as false.
            if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableBoolean viewModelIsOldPswObservable = null;
                        if (viewModel != null) {
                            // read viewModel.isOldPsw
                            viewModelIsOldPswObservable = viewModel.isOldPsw();
                        }
                        // updateRegistration points slot 0 at the current observable, so a
                        // replaced or null observable no longer notifies this binding.
                        updateRegistration(0, viewModelIsOldPswObservable);
                        if (viewModelIsOldPswObservable != null) {
                            viewModelIsOldPsw = viewModelIsOldPswObservable.get();
                        }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsOldPsw) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnboxViewModelIsOldPsw
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldPswViewVISIBLEViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOldPsw)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model or no pswOld, viewModelPswOldGet stays null and that null is what
            // setText receives for setPassword00.
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelPswOld = null;

                    if (viewModel != null) {
                        // read viewModel.pswOld
                        viewModelPswOld = viewModel.getPswOld();
                    }
                    updateRegistration(1, viewModelPswOld);
                    if (viewModelPswOld != null) {
                        viewModelPswOldGet = viewModelPswOld.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelPswAgain = null;

                    if (viewModel != null) {
                        // read viewModel.pswAgain
                        viewModelPswAgain = viewModel.getPswAgain();
                    }
                    updateRegistration(2, viewModelPswAgain);
                    if (viewModelPswAgain != null) {
                        viewModelPswAgainGet = viewModelPswAgain.get();
                    }
            }
            // The value defaults to false. With no view model or no setPswButtonEnabled, the
            // button is disabled below.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableBoolean viewModelSetPswButtonEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.setPswButtonEnabled
                        viewModelSetPswButtonEnabled = viewModel.getSetPswButtonEnabled();
                    }
                    updateRegistration(3, viewModelSetPswButtonEnabled);
                    if (viewModelSetPswButtonEnabled != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSetPswButtonEnabled = viewModelSetPswButtonEnabled.get();
                    }
            }
            // Mask 0xd0 is flag 4 (psw) plus the view-model and full-rebind flags. The value read
            // here feeds setPassword01.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelPsw = null;

                    if (viewModel != null) {
                        // read viewModel.psw
                        viewModelPsw = viewModel.getPsw();
                    }
                    updateRegistration(4, viewModelPsw);
                    if (viewModelPsw != null) {
                        viewModelPswGet = viewModelPsw.get();
                    }
            }
            // ITitle is slot 5 and flag 0x20. Its text goes to mboundView1.
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelITitle = null;

                    if (viewModel != null) {
                        // read viewModel.ITitle
                        viewModelITitle = viewModel.getITitle();
                    }
                    updateRegistration(5, viewModelITitle);
                    if (viewModelITitle != null) {
                        viewModelItitleGet = viewModelITitle.get();
                    }
            }
        }
        // All four click handlers are rebound from the commands read above. When the view model is
        // null, each receives a null command.
        if ((dirtyFlags & 0xc0L) != 0) {
                ViewAdapter.onClickCommand(this.btnSetPassword, viewModelSetPswOnClickCommand, false);
                ViewAdapter.onClickCommand(this.ivEyeClose00, viewModelPasswordShowSwitch00OnClickCommand, false);
                ViewAdapter.onClickCommand(this.ivEyeClose01, viewModelPasswordShowSwitch01OnClickCommand, false);
                ViewAdapter.onClickCommand(this.ivEyeClose02, viewModelPasswordShowSwitch02OnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Only flags 3, 6 or 7 change the enabled state, so edits to the password fields alone
            // leave it as it is.
            this.btnSetPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSetPswButtonEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldPswViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setPassword00, viewModelPswOldGet);
        }
        // Watchers are attached only on a full rebind, first set by invalidateAll from the
        // constructor. Only the inverse listener is passed, so each text change just pushes the
        // text into the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setPassword00, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setPassword00androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setPassword01, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setPassword01androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setPassword02, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setPassword02androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setPassword01, viewModelPswGet);
        }
        // Confirm field refreshed from pswAgain under flag 0x4 or a new or full rebind.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setPassword02, viewModelPswAgainGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOldPsw
        flag 1 (0x2L): viewModel.pswOld
        flag 2 (0x4L): viewModel.pswAgain
        flag 3 (0x8L): viewModel.setPswButtonEnabled
        flag 4 (0x10L): viewModel.psw
        flag 5 (0x20L): viewModel.ITitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isOldPsw?View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.isOldPsw?View.VISIBLE:View.GONE
    flag mapping end*/
}
