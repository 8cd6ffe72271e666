/*
 * Binds a TravelAddAddressViewModel to this layout's views and carries edits of tvAddressDetail
 * back into the model's otherLine. Observable changes reach onFieldChange and set bits in
 * mDirtyFlags, a new model goes through setViewModel, and each of these leads to a rebind request.
 * executeBindings then takes a snapshot of those bits and rereads only the fields they cover. It
 * first computes every value, including the text colour and the visibility of the list and empty
 * views, and then writes them to the views. Calls under synchronized(this) guard the shared dirty
 * bits between change callbacks and the binding pass.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * One long holds the dirty bits: 0x1 titleText, 0x2 otherLine, 0x4 sendAddressText, 0x8 hasData,
 * 0x10 the viewModel variable and 0x20 a full invalidate. Higher bits are set only on the local
 * copy inside executeBindings, to record which branch a conditional took.
 */
public class ActivityTravelAddAddressBindingImpl extends ActivityTravelAddAddressBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id and go into slots 7 to 10 of the bindings array; executeBindings
     * never writes to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.llc_address, 8);
        sViewsWithIds.put(R.id.text_01, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of tvAddressDetail into viewModel.otherLine, and drops the edit
        // when the model or its otherLine is null. The set call reaches
        // onChangeViewModelOtherLine, which marks 0x2, and the pass that follows writes the same
        // text back. TextViewBindingAdapter.setText leaves unchanged text alone, so the cycle
        // stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.otherLine.get()
            //         is viewModel.otherLine.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressDetail);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel viewModel = mViewModel;
            // viewModel.otherLine != null
            boolean viewModelOtherLineJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherLine
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherLine = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherLine = viewModel.getOtherLine();

                viewModelOtherLineJavaLangObjectNull = (viewModelOtherLine) != (null);
                if (viewModelOtherLineJavaLangObjectNull) {




                    viewModelOtherLine.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * Collects 11 views from root into an array, with slots 7 to 10 found by the ids in
     * sViewsWithIds and the rest by mapBindings, then passes the array on.
     */
    public ActivityTravelAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTravelAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables that can be registered, matching local field ids 0 to
        // 3 in onFieldChange. The casts fix which slot feeds each view field; for example, slot 3
        // is the EditText tvAddressDetail.
        super(bindingComponent, root, 4
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Only the bound views get their tag reset to null; the views reached by id keep theirs.
        this.btnRegister.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddress.setTag(null);
        this.titleText.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressDetail.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can read it back.
        setRootTag(root);
        // Without this first invalidate, no view would be filled until some observable changed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20, which matches every mask in executeBindings, including
     * the one that attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to read and clear it.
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

    /**
     * Accepts only variable id 2, the same id setViewModel reports through notifyPropertyChanged;
     * any other id returns false and changes nothing. The cast is unchecked, so a non-null value
     * of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x10 and requests a rebind, so the next pass rereads every
     * observable from it and moves the registrations to its fields. A null model is allowed: the
     * title and address texts are set to null, the list is hidden, the empty layout is shown and
     * the text colour becomes color_191B1D.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 titleText, 1
     * otherLine, 2 sendAddressText, 3 hasData. Returning true asks the base class for a rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtherLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable reports when its whole value is set, marks 0x1; other
     * property ids return false and schedule nothing. The three handlers below follow the same
     * rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherLine(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a hasData change sets only 0x8, so only the 0x38 blocks run and the titles, texts
     * and colour are left alone. A new viewModel sets 0x10 and runs every block except the one
     * that attaches the text watcher.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        boolean viewModelHasDataGet = false;
        int viewModelSendAddressTextTvAddressAndroidColorColor_A2AAB2TvAddressAndroidColorColor_191B1D = 0;
        boolean viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull = false;
        boolean viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        int viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE1 = 0;
        java.lang.String viewModelOtherLineGet = null;
        // Reads mViewModel once, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel viewModel = mViewModel;
        boolean viewModelSendAddressTextEqualsSelectTargetAddress = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelBtnRegisterOnClickCommand = null;
        java.lang.String viewModelSendAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherLine = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelChooseAddressOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;


        // The commands are not observables and have no bit of their own, so they are reread only
        // when the model changes or everything is invalid.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.btnRegisterOnClickCommand
                    viewModelBtnRegisterOnClickCommand = viewModel.getBtnRegisterOnClickCommand();
                    // read viewModel.chooseAddressOnClickCommand
                    viewModelChooseAddressOnClickCommand = viewModel.getChooseAddressOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Registration runs even for a null field: it moves the slot 0 listener to the
                // current titleText or drops it, so a replaced model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.otherLine
                    viewModelOtherLine = viewModel.getOtherLine();
                }
                updateRegistration(1, viewModelOtherLine);


                if (viewModelOtherLine != null) {
                    // read viewModel.otherLine.get()
                    viewModelOtherLineGet = viewModelOtherLine.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendAddressText
                    viewModelSendAddressText = viewModel.getSendAddressText();
                }
                updateRegistration(2, viewModelSendAddressText);


                if (viewModelSendAddressText != null) {
                    // read viewModel.sendAddressText.get()
                    viewModelSendAddressTextGet = viewModelSendAddressText.get();
                }


                // A null text matches neither literal string and ends up with color_191B1D.
                if (viewModelSendAddressTextGet != null) {
                    // read viewModel.sendAddressText.get().equals("选择出发地地址")
                    viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull = (viewModelSendAddressTextGet).equals("选择出发地地址");
                }

            // On the local copy, 0x400 records that the first string did not match, and 0x800
            // records that it did. The second comparison runs only under 0x400.
            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                updateRegistration(3, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
            // These bits only note the branch taken; the two visibility values come straight from
            // viewModelHasDataGet below.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelHasDataGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
            viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.hasData.get()
            viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE = (viewModelHasDataGet) ? (true) : (false);
        // the empty layout is shown only when there is no data
        if(viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE) {
            viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE1 = android.view.View.GONE;
        }
        else {
            viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
        }
        }
        // Runs only when the first comparison failed, so the second string is tested only when the
        // first did not already decide the result.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModelSendAddressTextGet != null) {
                    // read viewModel.sendAddressText.get().equals("选择目的地地址")
                    viewModelSendAddressTextEqualsSelectTargetAddress = (viewModelSendAddressTextGet).equals("选择目的地地址");
                }
        }
        // The combined result is true when the text equals either literal string. Example: a text
        // that equals neither leaves both false, sets 0x100 and picks color_191B1D.
        if ((dirtyFlags & 0x34L) != 0) {


            // read viewModel.sendAddressText.get().equals("选择出发地地址") ? true : viewModel.sendAddressText.get().equals("选择目的地地址")
            viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull = ((viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull) ? (true) : (viewModelSendAddressTextEqualsSelectTargetAddress));
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            viewModelSendAddressTextEqualsSelectTargetAddress = ((viewModelSendAddressTextEqualsSelectPurposeAddressJavaLangObjectNull) ? (true) : (false));

                // placeholder text gets @color/color_A2AAB2, a chosen address gets @color/color_191B1D
                viewModelSendAddressTextTvAddressAndroidColorColor_A2AAB2TvAddressAndroidColorColor_191B1D = ((viewModelSendAddressTextEqualsSelectTargetAddress) ? (getColorFromResource(tvAddress, R.color.color_A2AAB2)) : (getColorFromResource(tvAddress, R.color.color_191B1D)));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null viewModel both commands are null, and they are still passed to
            // ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.btnRegister, viewModelBtnRegisterOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvAddress, viewModelChooseAddressOnClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Exactly one of layoutEmpty and rvAddress is visible. A true hasData shows the list,
            // while false, a null hasData or a null model shows the empty layout.
            this.layoutEmpty.setVisibility(viewModelHasDataViewVISIBLEViewGONEViewModelHasDataViewVISIBLEViewGONE1);
            this.rvAddress.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Text and colour come from the same sendAddressText read, so the colour always
            // matches the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSendAddressTextGet);
            this.tvAddress.setTextColor(viewModelSendAddressTextTvAddressAndroidColorColor_A2AAB2TvAddressAndroidColorColor_191B1D);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // On the first pass this runs before the watcher below is attached, so filling
            // tvAddressDetail from otherLine does not echo back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOtherLineGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the construction pass and any later invalidateAll. The null callbacks
            // leave tvAddressDetailandroidTextAttrChanged as the one hook, so each edit of
            // tvAddressDetail runs it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressDetailandroidTextAttrChanged);
        }
    }
}
