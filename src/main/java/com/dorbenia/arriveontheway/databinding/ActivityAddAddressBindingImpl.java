/*
 * Keeps the add-address screen and its AddAddressViewModel in step both ways. Six view-model
 * observables are watched under local ids 0 to 5; a change to one sets its bit (0x1 to 0x20) in
 * mDirtyFlags, a new view model sets 0x40, a full reset sets 0x80, and each schedules a rebind.
 * executeBindings takes the flags and re-reads only the observables whose masks match, then writes
 * text, colour, visibility and click commands into the views. Going the other way, three edit
 * fields push typed text into otherLine, nameText and phoneText through inverse listeners attached
 * on a full reset.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.address.AddAddressViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, paired with the slots they take in the
     * bindings array; slots 0 to 8 belong to the root and the views that do have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.llc_address, 10);
        sViewsWithIds.put(R.id.tv_contacts_read, 11);
        sViewsWithIds.put(R.id.text_01, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
    }
    /**
     * Root ConstraintLayout from slot 0 of the bindings array, kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvAddressDetail's text changes and copies the text into viewModel.otherLine.
        // With no view model, or a null otherLine, the typed text is dropped. The set marks bit
        // 0x1, and the rebind that follows writes the same text back;
        // TextViewBindingAdapter.setText does nothing when the text already matches, so typing
        // does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.otherLine.get()
            //         is viewModel.otherLine.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddressDetail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherLine
            ObservableField<String> viewModelOtherLine = null;
            // viewModel.otherLine != null
            boolean viewModelOtherLineJavaLangObjectNull = false;
            // viewModel
            AddAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtherLine = viewModel.getOtherLine();

                viewModelOtherLineJavaLangObjectNull = (viewModelOtherLine) != (null);
                if (viewModelOtherLineJavaLangObjectNull) {

                    viewModelOtherLine.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvContactsandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the tvAddressDetail listener, from tvContacts into viewModel.nameText,
        // whose change marks bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameText.get()
            //         is viewModel.nameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvContacts);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameText
            ObservableField<String> viewModelNameText = null;
            // viewModel
            AddAddressViewModel viewModel = mViewModel;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameText = viewModel.getNameText();

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {

                    viewModelNameText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path again, from tvPhone into viewModel.phoneText, whose change marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddAddressViewModel viewModel = mViewModel;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel.phoneText
            ObservableField<String> viewModelPhoneText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneText = viewModel.getPhoneText();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {

                    viewModelPhoneText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work, guarded by synchronized(this): 0x1 otherLine, 0x2 sendAddressText, 0x4
     * hasData, 0x8 titleText, 0x10 phoneText, 0x20 nameText, 0x40 view model replaced, 0x80 full
     * rebind. It starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, one slot for each tagged view and
        // for each id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this class registers, matching local ids 0 to 5 in
        // onFieldChange; each cast slot must match the index that view received during mapping.
        super(bindingComponent, root, 6
            , (ShapeButton) bindings[6]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (LinearLayoutCompat) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[12]
            , (TitleBar) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ShapeTextView) bindings[11]
            , (EditText) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnRegister.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddress.setTag(null);
        this.titleText.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvContacts.setTag(null);
        this.tvPhone.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it instead
        // of building a second one.
        setRootTag(root);
        // Schedules the first pass with 0x80, so every view is filled and the text watchers are
        // attached even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings and so already covers any narrower bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the time between construction and the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id setViewModel announces; any other id leaves the
     * binding untouched and returns false so the caller knows it was not handled. A non-null
     * variable of another type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before 0x40 is marked, so the rebind reads the new one. Because
     * 0x40 is in every observable mask, all six fields are re-read and re-registered against it.
     * Passing null drops the registrations, empties the texts and shows the empty layout.
     */
    public void setViewModel(@Nullable AddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration in executeBindings, and a true return makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherLine((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendAddressText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value changes, and any other id
     * is ignored; the handlers below differ only in the bit they set.
     */
    private boolean onChangeViewModelOtherLine(ObservableField<String> ViewModelOtherLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressText(ObservableField<String> ViewModelSendAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean follows the same rule; its bit 0x4 drives which of the list and the empty
     * layout is shown.
     */
    private boolean onChangeViewModelHasData(ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(ObservableField<String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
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
        // Snapshot and clear under the lock: an observable that changes while this pass runs sets
        // a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOtherLineGet = null;
        String viewModelSendAddressTextGet = null;
        ObservableBoolean viewModelHasData = null;
        int viewModelSendAddressTextColor = 0;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        AddAddressViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelChooseAddressOnClickCommand = null;
        boolean viewModelSendAddressTextEqualsSelectReceiveAddress = false;
        String viewModelTitleTextGet = null;
        String viewModelPhoneTextGet = null;
        boolean viewModelSendAddressTextEqualsSelectSendAddress = false;
        boolean viewModelSendAddressTextIsPrompt = false;
        String viewModelNameTextGet = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelOtherLine = null;
        ObservableField<String> viewModelSendAddressText = null;
        boolean viewModelHasDataGet = false;
        BindingCommand<View> viewModelBtnRegisterOnClickCommand = null;
        ObservableField<String> viewModelTitleText = null;
        ObservableField<String> viewModelPhoneText = null;
        ObservableField<String> viewModelNameText = null;

        // 0xff covers the eight tracked bits, so the reads below are skipped when only derived
        // bits could be set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is otherLine's bit plus the view-model and full-rebind bits. updateRegistration
            // moves the listener to the current field, or removes it when the view model or field
            // is null, so later sets on a replaced field no longer touch this binding.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherLine
                        viewModelOtherLine = viewModel.getOtherLine();
                    }
                    updateRegistration(0, viewModelOtherLine);


                    if (viewModelOtherLine != null) {
                        // read viewModel.otherLine.get()
                        viewModelOtherLineGet = viewModelOtherLine.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressText
                        viewModelSendAddressText = viewModel.getSendAddressText();
                    }
                    updateRegistration(1, viewModelSendAddressText);


                    if (viewModelSendAddressText != null) {
                        // read viewModel.sendAddressText.get()
                        viewModelSendAddressTextGet = viewModelSendAddressText.get();
                    }


                    // A null text leaves this comparison false, and the later one as well, so the
                    // colour falls to color_191B1D.
                    if (viewModelSendAddressTextGet != null) {
                        viewModelSendAddressTextEqualsSelectSendAddress = viewModelSendAddressTextGet.equals("选择寄件地址");
                    }
                // 0x400 records that the first literal did not match, and it is the only condition
                // under which the second literal is tested.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelSendAddressTextEqualsSelectSendAddress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // With no view model or no hasData field, hasDataGet stays false, so the empty layout
            // shows and the list is hidden.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateRegistration(2, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (View.VISIBLE) : (View.GONE));


                    // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                    viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The click commands are plain values, not observables, so they are fetched again only
            // when the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseAddressOnClickCommand
                        viewModelChooseAddressOnClickCommand = viewModel.getChooseAddressOnClickCommand();
                        // read viewModel.btnRegisterOnClickCommand
                        viewModelBtnRegisterOnClickCommand = viewModel.getBtnRegisterOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(3, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    updateRegistration(4, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.getNameText();
                    }
                    updateRegistration(5, viewModelNameText);


                    if (viewModelNameText != null) {
                        // read viewModel.nameText.get()
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
        }

        // Reached only through bit 0x400, so this comparison is skipped once the text has already
        // matched the first literal, mirroring the conditional below.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelSendAddressTextGet != null) {
                    viewModelSendAddressTextEqualsSelectReceiveAddress = viewModelSendAddressTextGet.equals("选择收件地址");
                }
        }

        if ((dirtyFlags & 0xc2L) != 0) {

                // either selection prompt is still shown, so the address is drawn in the grey hint colour
                viewModelSendAddressTextIsPrompt = ((viewModelSendAddressTextEqualsSelectSendAddress) ? (true) : (viewModelSendAddressTextEqualsSelectReceiveAddress));
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelSendAddressTextIsPrompt) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Text equal to the first literal yields true without the second test and gives
                // color_A2AAB2. Text equal to the second literal yields false, then true, and also
                // gives color_A2AAB2. Any other text, or null, gives color_191B1D.
                viewModelSendAddressTextColor = ((viewModelSendAddressTextIsPrompt) ? (getColorFromResource(tvAddress, R.color.color_A2AAB2)) : (getColorFromResource(tvAddress, R.color.color_191B1D)));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btnRegister, viewModelBtnRegisterOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvAddress, viewModelChooseAddressOnClickCommand, false);
        }
        // The two visibilities are always opposite: hasData true shows rvAddress and hides
        // layoutEmpty, and false does the reverse.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.layoutEmpty.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
            this.rvAddress.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        // Text and colour of tvAddress share one mask, so the colour never lags the text shown.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelSendAddressTextGet);
            this.tvAddress.setTextColor(viewModelSendAddressTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOtherLineGet);
        }
        // Watchers are attached only on a full rebind, which the constructor triggers, not on each
        // field change. They read mViewModel at the moment they fire, so a later setViewModel
        // needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvAddressDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAddressDetailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvContacts, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContactsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvContacts, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneTextGet);
        }
    }
}
