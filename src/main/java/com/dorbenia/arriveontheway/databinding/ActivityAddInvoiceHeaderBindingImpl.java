/*
 * Keeps seven EditTexts of the add-invoice-header screen in two-way sync with String
 * ObservableFields on AddInvoiceHeaderViewModel, and wires the confirm button to the view model's
 * submit command. The constructor finds the views once through the id table and schedules a first
 * full bind. After that, a bitmask in mDirtyFlags records what changed: setViewModel and the
 * onChange* callbacks set bits, and executeBindings snapshots and clears the mask, rereads only
 * the marked fields and pushes their text into the views. In the other direction, each
 * InverseBindingListener copies an EditText's current text back into the matching ObservableField
 * whenever the text watcher installed on the full bind fires.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one variable, the view model, and observes seven fields under local field ids 0 to 6,
 * which match dirty bits 0x1 to 0x40 in the flag mapping at the end of the class.
 */
public class ActivityAddInvoiceHeaderBindingImpl extends ActivityAddInvoiceHeaderBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have ids but no binding expressions their slots 9 to 23 in the array
        // filled by mapBindings. Slots 0 to 8 hold the root and the views with expressions, as the
        // constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ll00001, 10);
        sViewsWithIds.put(R.id.rgType, 11);
        sViewsWithIds.put(R.id.rb001, 12);
        sViewsWithIds.put(R.id.rb002, 13);
        sViewsWithIds.put(R.id.tvBuyerName, 14);
        sViewsWithIds.put(R.id.tvTaxId, 15);
        sViewsWithIds.put(R.id.tvRegisterAddress, 16);
        sViewsWithIds.put(R.id.tvRegisterMobile, 17);
        sViewsWithIds.put(R.id.tvBank, 18);
        sViewsWithIds.put(R.id.tvBankNo, 19);
        sViewsWithIds.put(R.id.tvEmail, 20);
        sViewsWithIds.put(R.id.swDefault, 21);
        sViewsWithIds.put(R.id.leftLine, 22);
        sViewsWithIds.put(R.id.rightLine, 23);
    }

    /**
     * Runs when etBank's text changes and copies the text into viewModel.bank. With no view model,
     * or a null bank field, the edit is dropped without error. The set notifies
     * onChangeViewModelBank, which marks bit 0x40 and leads to a rebind that writes the same
     * string back; TextViewBindingAdapter.setText skips text equal to what is shown, so the round
     * trip does not loop.
     */
    private InverseBindingListener etBankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.bank
            androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bank != null
            boolean viewModelBankJavaLangObjectNull = false;
            // etBank.getTextString()
            java.lang.String etBankGetTextString = null;



            etBankGetTextString = TextViewBindingAdapter.getTextString(etBank);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBank = viewModel.getBank();

                viewModelBankJavaLangObjectNull = (viewModelBank) != (null);
                if (viewModelBankJavaLangObjectNull) {




                    // Setting here is what makes the view model see user input; without it the
                    // field would only ever flow from model to view.
                    viewModelBank.set(((java.lang.String) (etBankGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern as the bank listener, for etBankNo into viewModel.bankNo, whose change sets
     * dirty bit 0x4.
     */
    private InverseBindingListener etBankNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.bankNo
            androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;
            // etBankNo.getTextString()
            java.lang.String etBankNoGetTextString = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
            // viewModel.bankNo != null
            boolean viewModelBankNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            etBankNoGetTextString = TextViewBindingAdapter.getTextString(etBankNo);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankNo = viewModel.getBankNo();

                viewModelBankNoJavaLangObjectNull = (viewModelBankNo) != (null);
                if (viewModelBankNoJavaLangObjectNull) {




                    viewModelBankNo.set(((java.lang.String) (etBankNoGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etBuyerName into viewModel.buyerName, whose change sets dirty bit 0x1.
     */
    private InverseBindingListener etBuyerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.buyerName != null
            boolean viewModelBuyerNameJavaLangObjectNull = false;
            // etBuyerName.getTextString()
            java.lang.String etBuyerNameGetTextString = null;
            // viewModel.buyerName
            androidx.databinding.ObservableField<java.lang.String> viewModelBuyerName = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            etBuyerNameGetTextString = TextViewBindingAdapter.getTextString(etBuyerName);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuyerName = viewModel.getBuyerName();

                viewModelBuyerNameJavaLangObjectNull = (viewModelBuyerName) != (null);
                if (viewModelBuyerNameJavaLangObjectNull) {




                    viewModelBuyerName.set(((java.lang.String) (etBuyerNameGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etEmail into viewModel.email, whose change sets dirty bit 0x8.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // etEmail.getTextString()
            java.lang.String etEmailGetTextString = null;



            etEmailGetTextString = TextViewBindingAdapter.getTextString(etEmail);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (etEmailGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etRegisterAddress into viewModel.registerAddress, whose change sets dirty
     * bit 0x2.
     */
    private InverseBindingListener etRegisterAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.registerAddress != null
            boolean viewModelRegisterAddressJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
            // etRegisterAddress.getTextString()
            java.lang.String etRegisterAddressGetTextString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelRegisterAddress = null;



            etRegisterAddressGetTextString = TextViewBindingAdapter.getTextString(etRegisterAddress);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterAddress = viewModel.getRegisterAddress();

                viewModelRegisterAddressJavaLangObjectNull = (viewModelRegisterAddress) != (null);
                if (viewModelRegisterAddressJavaLangObjectNull) {




                    viewModelRegisterAddress.set(((java.lang.String) (etRegisterAddressGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etRegisterMobile into viewModel.registerMobile, whose change sets dirty bit
     * 0x10.
     */
    private InverseBindingListener etRegisterMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.registerMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelRegisterMobile = null;
            // etRegisterMobile.getTextString()
            java.lang.String etRegisterMobileGetTextString = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerMobile != null
            boolean viewModelRegisterMobileJavaLangObjectNull = false;


            etRegisterMobileGetTextString = TextViewBindingAdapter.getTextString(etRegisterMobile);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterMobile = viewModel.getRegisterMobile();

                viewModelRegisterMobileJavaLangObjectNull = (viewModelRegisterMobile) != (null);
                if (viewModelRegisterMobileJavaLangObjectNull) {




                    viewModelRegisterMobile.set(((java.lang.String) (etRegisterMobileGetTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for etTaxId into viewModel.taxId, whose change sets dirty bit 0x20.
     */
    private InverseBindingListener etTaxIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // etTaxId.getTextString()
            java.lang.String etTaxIdGetTextString = null;
            // viewModel.taxId != null
            boolean viewModelTaxIdJavaLangObjectNull = false;
            // viewModel.taxId
            androidx.databinding.ObservableField<java.lang.String> viewModelTaxId = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;



            etTaxIdGetTextString = TextViewBindingAdapter.getTextString(etTaxId);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTaxId = viewModel.getTaxId();

                viewModelTaxIdJavaLangObjectNull = (viewModelTaxId) != (null);
                if (viewModelTaxIdJavaLangObjectNull) {




                    viewModelTaxId.set(((java.lang.String) (etTaxIdGetTextString)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 24-slot array: 9 views located by tag plus the
     * 15 listed in sViewsWithIds.
     */
    public ActivityAddInvoiceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the count of observed ObservableFields, one per local field id used
     * in onFieldChange and updateRegistration. The order of the casts must match the parameter
     * order of the base constructor, or views are assigned to the wrong fields.
     */
    private ActivityAddInvoiceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[12]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[13]
            , (com.hjq.shape.layout.ShapeRadioGroup) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that were used to locate the bound views, leaving the views' tags free.
        this.btnConfirm.setTag(null);
        this.etBank.setTag(null);
        this.etBankNo.setTag(null);
        this.etBuyerName.setTag(null);
        this.etEmail.setTag(null);
        this.etRegisterAddress.setTag(null);
        this.etRegisterMobile.setTag(null);
        this.etTaxId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, which fills the text and installs the text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, yet every mask tested in executeBindings includes 0x100, so all fields,
     * the command and the watchers are bound. Assigning rather than OR-ing drops any pending bits,
     * since a full bind covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. There are no included bindings whose pending state would
     * also need checking.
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
     * Accepts only variable id 2. Any other id returns false, so a caller can tell the variable
     * does not belong to this layout. An object of the wrong type under id 2 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every field mask (0x181 to 0x1c0) and the command mask 0x180. So a new
     * view model, or null, makes the next pass reread all seven fields and the command, and move
     * the field observers to the new fields.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable id 2 changed. The rebind itself is
        // scheduled separately on the next line.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 buyerName, 1
     * registerAddress, 2 bankNo, 3 email, 4 registerMobile, 5 taxId, 6 bank. A true result makes
     * the base class schedule a rebind; unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTaxId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, meaning the whole value changed. That marks bit 0x1;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelBuyerName(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyerName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the buyerName handler, marking bit 0x2 for registerAddress.
     */
    private boolean onChangeViewModelRegisterAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelRegisterAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the buyerName handler, marking bit 0x4 for bankNo.
     */
    private boolean onChangeViewModelBankNo(androidx.databinding.ObservableField<java.lang.String> ViewModelBankNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the buyerName handler, marking bit 0x8 for email.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the buyerName handler, marking bit 0x10 for registerMobile.
     */
    private boolean onChangeViewModelRegisterMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelRegisterMobile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the buyerName handler, marking bit 0x20 for taxId.
     */
    private boolean onChangeViewModelTaxId(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the buyerName handler, marking bit 0x40 for bank.
     */
    private boolean onChangeViewModelBank(androidx.databinding.ObservableField<java.lang.String> ViewModelBank, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and zeroing the flags inside the lock means a change that arrives while binding sets
     * a fresh bit for the next pass instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyerName = null;
        com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel viewModel = mViewModel;
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelRegisterAddress = null;
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelRegisterMobile = null;
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxId = null;
        // field name
        androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
        // getter
        java.lang.String viewModelBuyerNameGet = null;
        // getter
        java.lang.String viewModelRegisterAddressGet = null;
        // getter
        java.lang.String viewModelBankNoGet = null;
        // getter
        java.lang.String viewModelEmailGet = null;
        // getter
        java.lang.String viewModelRegisterMobileGet = null;
        // getter
        java.lang.String viewModelTaxIdGet = null;
        // getter
        java.lang.String viewModelBankGet = null;
        // viewmodel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewmodel command
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        // 0x1ff covers all nine bits, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the buyerName bit 0x1 plus the view model bit 0x80 plus the full-bind bit
            // 0x100. After typing only in etBank the flags are 0x40, and 0x40 & 0x181 is 0, so
            // buyerName is skipped; after setViewModel the flags are 0x80, and 0x80 & 0x181 is
            // nonzero, so it is reread.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyerName
                        viewModelBuyerName = viewModel.getBuyerName();
                    }
                    // Moves the slot-0 listener from the previously observed field to this one, or
                    // to none when it is null, so a replaced view model's fields stop triggering
                    // rebinds.
                    updateRegistration(0, viewModelBuyerName);


                    // When the field is null, the value stays null and that null is what setText
                    // receives below.
                    if (viewModelBuyerName != null) {
                        // read viewModel.buyerName.get()
                        viewModelBuyerNameGet = viewModelBuyerName.get();
                    }
            }
            // 0x182 is the registerAddress bit 0x2 plus the view model and full-bind bits; slot 1
            // is observed the same way.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerAddress
                        viewModelRegisterAddress = viewModel.getRegisterAddress();
                    }
                    updateRegistration(1, viewModelRegisterAddress);


                    if (viewModelRegisterAddress != null) {
                        // read viewModel.registerAddress.get()
                        viewModelRegisterAddressGet = viewModelRegisterAddress.get();
                    }
            }
            // 0x184 adds the bankNo bit 0x4; slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankNo
                        viewModelBankNo = viewModel.getBankNo();
                    }
                    updateRegistration(2, viewModelBankNo);


                    if (viewModelBankNo != null) {
                        // read viewModel.bankNo.get()
                        viewModelBankNoGet = viewModelBankNo.get();
                    }
            }
            // 0x188 adds the email bit 0x8; slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0x190 adds the registerMobile bit 0x10; slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerMobile
                        viewModelRegisterMobile = viewModel.getRegisterMobile();
                    }
                    updateRegistration(4, viewModelRegisterMobile);


                    if (viewModelRegisterMobile != null) {
                        // read viewModel.registerMobile.get()
                        viewModelRegisterMobileGet = viewModelRegisterMobile.get();
                    }
            }
            // 0x1a0 adds the taxId bit 0x20; slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxId
                        viewModelTaxId = viewModel.getTaxId();
                    }
                    updateRegistration(5, viewModelTaxId);


                    if (viewModelTaxId != null) {
                        // read viewModel.taxId.get()
                        viewModelTaxIdGet = viewModelTaxId.get();
                    }
            }
            // 0x1c0 adds the bank bit 0x40; slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBank = viewModel.getBank();
                    }
                    updateRegistration(6, viewModelBank);


                    if (viewModelBank != null) {
                        // read viewModel.bank.get()
                        viewModelBankGet = viewModelBank.get();
                    }
            }


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // The command is not observed, so it is reread only when the view model changes or on
            // a full bind (bits 0x180).
            if ((dirtyFlags & 0x180L) != 0) {



                    // Without a view model the command stays null and is passed as null to the
                    // click adapter.
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Rebinds the confirm button's click handling to the current command. It runs under
            // the same 0x180 mask that read the command, so the value used is never stale.
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelSubmitOnClickCommand, false);
        }
        // Writes etBank's text only when bank, the view model or the full-bind bit is dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBank, viewModelBankGet);
        }
        // Watchers are installed only on the full bind (0x100), not when setViewModel runs. The
        // listeners read mViewModel when they fire, so they follow whichever view model is current
        // without being reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuyerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuyerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaxId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaxIdandroidTextAttrChanged);
        }
        // Same as etBank, for etBankNo under mask 0x184.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankNo, viewModelBankNoGet);
        }
        // Same as etBank, for etBuyerName under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuyerName, viewModelBuyerNameGet);
        }
        // Same as etBank, for etEmail under mask 0x188.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // Same as etBank, for etRegisterAddress under mask 0x182.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterAddress, viewModelRegisterAddressGet);
        }
        // Same as etBank, for etRegisterMobile under mask 0x190.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterMobile, viewModelRegisterMobileGet);
        }
        // Same as etBank, for etTaxId under mask 0x1a0.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxId, viewModelTaxIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyerName
        flag 1 (0x2L): viewModel.registerAddress
        flag 2 (0x4L): viewModel.bankNo
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.registerMobile
        flag 5 (0x20L): viewModel.taxId
        flag 6 (0x40L): viewModel.bank
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
