/*
 * Drives the save-and-edit-address screen from a SaveAndEditAddressViewModel with a dirty-flag
 * mask. Four observable string fields each own one bit, the view model owns a fifth, and a full
 * rebind a sixth. executeBindings takes and clears the mask, then reads and applies only what it
 * selects. The phone, contact-name and address-detail EditTexts are two-way, with inverse
 * listeners writing their text back into phoneText, nameText and otherLine. tvAddress is one-way:
 * it shows sendAddressText, and its text color depends on whether that value equals a fixed
 * literal. tvAddress and the save button run click commands from the view model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySaveAndEditAddressBindingImpl extends ActivitySaveAndEditAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 6–8, after the bound views in
        // slots 0–5 (root, tvAddress, tvAddressDetail, tvContacts, tvPhone, btnRegister).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.llc_address, 7);
        sViewsWithIds.put(R.id.tv_contacts_read, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySaveAndEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array in one pass over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySaveAndEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching ids 0–3 passed to updateRegistration.
        super(bindingComponent, root, 4
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        this.btnRegister.setTag(null);
        // The base class has no field for the root layout, so it is kept here only to clear its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvContacts.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30,
                // 0x20), so it forces a complete bind, including the text-watcher setup.
                mDirtyFlags = 0x20L;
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
        // Only id 2, the one setViewModel announces, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel ViewModel) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x10
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31–0x38 and in 0x30, so every field and both commands are read
            // again. It is not in 0x20, so the text watchers are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration in executeBindings: 0 phoneText, 1 nameText, 2
        // otherLine, 3 sendAddressText. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        // Only a whole-object change counts. The bit set matches the slot: slot 0 sets 0x1, and
        // slot 3 sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherLine(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a change during this pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneTextGet = null;
        java.lang.String viewModelNameTextGet = null;
        // mViewModel is read once so every branch of this pass uses the same view model.
        com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelChooseAddressOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressText = null;
        java.lang.String viewModelOtherLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;
        int viewModelSendAddressTextTvAddressAndroidColor = 0;
        java.lang.String viewModelSendAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherLine = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelSaveAddressOnClickCommand = null;

        // Example: editing tvPhone sets only 0x1. Then 0x1 & 0x31 is nonzero while 0x32, 0x34,
        // 0x38 and 0x30 give zero, so only phoneText is read and only tvPhone's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    // Called even with a null field, so slot 0 follows whichever phoneText the
                    // current view model has.
                    updateRegistration(0, viewModelPhoneText);

                if (viewModelPhoneText != null) {
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.getNameText();
                    }
                    updateRegistration(1, viewModelNameText);

                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherLine
                        viewModelOtherLine = viewModel.getOtherLine();
                    }
                    updateRegistration(2, viewModelOtherLine);

                if (viewModelOtherLine != null) {
                    // read viewModel.otherLine.get()
                    viewModelOtherLineGet = viewModelOtherLine.get();
                }
            }
            // This block feeds both the text and the text color of tvAddress, so a change in
            // sendAddressText updates both together.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressText
                        viewModelSendAddressText = viewModel.getSendAddressText();
                    }
                    updateRegistration(3, viewModelSendAddressText);



                if (viewModelSendAddressText != null) {
                    // read viewModel.sendAddressText.get()
                    viewModelSendAddressTextGet = viewModelSendAddressText.get();
                }
                // read viewModel.sendAddressText.get().equals("填写地址")
                boolean viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1d = false;
                // read viewModel.sendAddressText.get().equals("填写地址") ? @color/color_A2AAB2 : @color/color_191B1D
                int viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1dViewModelSendAddressTextTvAddressAndroidColor1TvAddressAndroidColor2 = 0;

                // A null value, which includes the no-view-model case, leaves the comparison
                // false, and tvAddress gets color_191B1D. Only an exact match with the literal
                // selects color_A2AAB2.
                if (viewModelSendAddressTextGet != null) {
                    // read viewModel.sendAddressText.get().equals("填写地址")
                    viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1d = viewModelSendAddressTextGet.equals("填写地址");
                }
                // Records the comparison result in the local mask only, as 0x80 for a match and
                // 0x40 otherwise; mDirtyFlags is not touched.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1d) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.sendAddressText.get().equals("填写地址") ? @color/color_A2AAB2 : @color/color_191B1D
                    viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1dViewModelSendAddressTextTvAddressAndroidColor1TvAddressAndroidColor2 = ((viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1d) ? (getColorFromResource(tvAddress, R.color.color_A2AAB2)) : (getColorFromResource(tvAddress, R.color.color_191B1D)));
                // getColorFromResource resolves the chosen color id through tvAddress's context.
                // The int is kept outside this block so it is applied below together with the
                // text.
                viewModelSendAddressTextTvAddressAndroidColor = viewModelSendAddressTextGetEqualsHtml2281html3EndColorColor191b1dViewModelSendAddressTextTvAddressAndroidColor1TvAddressAndroidColor2;
            }
            // The commands are not observables and no slot listens to them. They are read only on
            // a view model change or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseAddressOnClickCommand
                        viewModelChooseAddressOnClickCommand = viewModel.getChooseAddressOnClickCommand();
                        // read viewModel.saveAddressOnClickCommand
                        viewModelSaveAddressOnClickCommand = viewModel.getSaveAddressOnClickCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // btnRegister runs the save command and tapping tvAddress runs the choose-address
            // command. Both are null when there is no view model.
            ViewAdapter.onClickCommand(this.btnRegister, viewModelSaveAddressOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvAddress, viewModelChooseAddressOnClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSendAddressTextGet);
            // Text and color share mask 0x38, so each pass sets both from the same sendAddressText
            // value.
            this.tvAddress.setTextColor(viewModelSendAddressTextTvAddressAndroidColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOtherLineGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under the full-rebind bit. tvAddress gets no watcher, so its text goes
            // only from the view model to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContacts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContactsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model, viewModelNameTextGet stays null and that null is what tvContacts
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContacts, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneTextGet);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener tvAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvAddressDetail's text into otherLine, and writes nothing when the view model or
        // otherLine is null. The write raises flag 0x4, so the next bind passes the text back
        // through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.otherLine.get()
            //         is viewModel.otherLine.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressDetail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherLine != null
            boolean viewModelOtherLineJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel viewModel = mViewModel;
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
    private InverseBindingListener tvContactsandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvContacts: its text goes into nameText and raises flag 0x2, and
        // nothing is written when the view model or nameText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameText.get()
            //         is viewModel.nameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContacts);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel viewModel = mViewModel;
            // viewModel.nameText
            androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameText = viewModel.getNameText();

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {




                    viewModelNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvPhone: its text goes into phoneText and raises flag 0x1, and nothing
        // is written when the view model or phoneText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.getPhoneText();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {




                    viewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneText
        flag 1 (0x2L): viewModel.nameText
        flag 2 (0x4L): viewModel.otherLine
        flag 3 (0x8L): viewModel.sendAddressText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.sendAddressText.get().equals("填写地址") is false
        flag 7 (0x80L): viewModel.sendAddressText.get().equals("填写地址") is true
    flag mapping end*/
}
