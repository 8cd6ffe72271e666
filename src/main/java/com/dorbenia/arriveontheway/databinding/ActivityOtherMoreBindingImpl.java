/*
 * Two-way binds a form of four text fields to String ObservableFields on an OtherMoreViewModel:
 * address, phone, openingBank and openingBankAccount. It also shows a "length/50" counter for the
 * address and openingBank fields. Changes from model to view run through executeBindings. Each
 * field has its own dirty bit (0x1 openingBank, 0x2 openingBankAccount, 0x4 phone, 0x8 address),
 * 0x10 marks a swapped model and 0x20 a full refresh, and each block reads again only the fields
 * its mask covers. Changes from view to model run through four InverseBindingListeners, which
 * write edited text back into the matching field. They are attached as text watchers only on a
 * full refresh.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityOtherMoreBindingImpl extends ActivityOtherMoreBinding {

    /**
     * The layout contains no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 13 are views found by ID. Slots 0 to 6 are the root and the six tagged views that
     * the constructor casts into mboundView0 to mboundView6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ll001, 8);
        sViewsWithIds.put(R.id.tv005, 9);
        sViewsWithIds.put(R.id.tv006, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        sViewsWithIds.put(R.id.leftLine, 12);
        sViewsWithIds.put(R.id.rightLine, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Counter text for address, filled with viewModelAddressCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Address input, kept in step with ViewModel.address in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Phone input, kept in step with ViewModel.phone in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Counter text for openingBank, filled with viewModelOpeningBankCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * openingBank input, kept in step with ViewModel.openingBank in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * openingBankAccount input, kept in step with ViewModel.openingBankAccount in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.address.get()
            //         is ViewModel.address.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // ViewModel.address
            androidx.databinding.ObservableField<java.lang.String> ViewModelAddress = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            // With no model, or no address field, the edit is kept only in the view and the model
            // is not updated.
            if (viewModelJavaLangObjectNull) {


                ViewModelAddress = ViewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (ViewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    ViewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, but for the phone EditText and ViewModel.phone,
     * which notifies local field 2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.phone.get()
            //         is ViewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;
            // ViewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            // The edit is dropped from the model when the model or its phone field is null.
            if (viewModelJavaLangObjectNull) {


                ViewModelPhone = ViewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (ViewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    ViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the openingBank EditText text into ViewModel.openingBank. The notify on local field 0
     * marks 0x1 and refreshes the openingBank counter.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.openingBank.get()
            //         is ViewModel.openingBank.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.openingBank
            androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningBank = null;
            // ViewModel.openingBank != null
            boolean viewModelOpeningBankJavaLangObjectNull = false;
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelOpeningBank = ViewModel.getOpeningBank();

                viewModelOpeningBankJavaLangObjectNull = (ViewModelOpeningBank) != (null);
                // The edit is dropped from the model when the openingBank field is null.
                if (viewModelOpeningBankJavaLangObjectNull) {




                    ViewModelOpeningBank.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the openingBankAccount EditText text into ViewModel.openingBankAccount, which
     * notifies local field 1.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.openingBankAccount.get()
            //         is ViewModel.openingBankAccount.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.openingBankAccount != null
            boolean viewModelOpeningBankAccountJavaLangObjectNull = false;
            // ViewModel
            com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel = mViewModel;
            // ViewModel.openingBankAccount
            androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningBankAccount = null;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelOpeningBankAccount = ViewModel.getOpeningBankAccount();

                viewModelOpeningBankAccountJavaLangObjectNull = (ViewModelOpeningBankAccount) != (null);
                // The edit is dropped from the model when the model or this field is null.
                if (viewModelOpeningBankAccountJavaLangObjectNull) {




                    ViewModelOpeningBankAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOtherMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, numbered 0 to 13, matching the highest mapped slot (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOtherMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four tracked observables. Their local ids match the updateRegistration calls: 0
        // openingBank, 1 openingBankAccount, 2 phone, 3 address.
        super(bindingComponent, root, 4
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first full refresh also attaches the four text watchers, because only the 0x20 bit
        // does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every field mask (0x31, 0x32, 0x34, 0x38), and it alone gates
                // the text watcher setup.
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
        // Id 2 is the view-model variable, the same id that setViewModel notifies. Other ids
        // return false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside all four field masks, so a new model refreshes every field and
            // moves every observer registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notification by local id to the handler that sets that field's dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpeningBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpeningBankAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpeningBank(androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningBank, int fieldId) {
        // Field id 0 is a whole-value change, which is what ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningBankAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock. Changes that arrive during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOpeningBankGet = null;
        java.lang.String viewModelOpeningBankAccountGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelAddressGet = null;
        boolean viewModelOpeningBankGetJavaLangObjectNull = false;
        boolean viewModelAddressGetJavaLangObjectNull = false;
        int viewModelOpeningBankGetLength = 0;
        int viewModelAddressGetLength = 0;
        java.lang.String viewModelOpeningBankGetLengthJavaLangString50 = null;
        java.lang.String viewModelAddressGetLengthJavaLangString50 = null;
        java.lang.String viewModelOpeningBankCountText = null;
        java.lang.String viewModelAddressCountText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningBankAccount = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOpeningBank = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAddress = null;
        com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.OtherMoreViewModel ViewModel = mViewModel;

        // 0x3f covers the six input bits, 0x1 to 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is openingBank changed (0x1), model swapped (0x10) or full refresh (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.openingBank
                        ViewModelOpeningBank = ViewModel.getOpeningBank();
                    }
                    // Moves local field 0 to the current openingBank field. A null field stops
                    // observing the old one.
                    updateRegistration(0, ViewModelOpeningBank);


                    if (ViewModelOpeningBank != null) {
                        // read ViewModel.openingBank.get()
                        viewModelOpeningBankGet = ViewModelOpeningBank.get();
                    }


                    // read (ViewModel.openingBank.get()) == (null)
                    viewModelOpeningBankGetJavaLangObjectNull = (viewModelOpeningBankGet) == (null);
                    // 0x80 marks null text and 0x40 marks non-null text. Only 0x40 is tested
                    // later, where it gates the length computation.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelOpeningBankGetJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // 0x32 is openingBankAccount changed, model swapped or full refresh.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.openingBankAccount
                        ViewModelOpeningBankAccount = ViewModel.getOpeningBankAccount();
                    }
                    updateRegistration(1, ViewModelOpeningBankAccount);


                    if (ViewModelOpeningBankAccount != null) {
                        // read ViewModel.openingBankAccount.get()
                        viewModelOpeningBankAccountGet = ViewModelOpeningBankAccount.get();
                    }
                }
                // 0x34 is phone changed, model swapped or full refresh.
                if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelPhone = ViewModel.getPhone();
                    }
                    updateRegistration(2, ViewModelPhone);


                    if (ViewModelPhone != null) {
                        // read ViewModel.phone.get()
                        viewModelPhoneGet = ViewModelPhone.get();
                    }
                }
                // 0x38 is address changed, model swapped or full refresh.
                if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.address
                        ViewModelAddress = ViewModel.getAddress();
                    }
                    updateRegistration(3, ViewModelAddress);


                    if (ViewModelAddress != null) {
                        // read ViewModel.address.get()
                        viewModelAddressGet = ViewModelAddress.get();
                    }


                    // read (ViewModel.address.get()) == (null)
                    viewModelAddressGetJavaLangObjectNull = (viewModelAddressGet) == (null);
                    if((dirtyFlags & 0x38L) != 0) {
                        // 0x200 marks null address text and 0x100 non-null; 0x100 gates the
                        // address length below.
                        if(viewModelAddressGetJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // Only reached when openingBank text was read as non-null. Example: "abc" has length 3 and
        // gives "3/50".
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModelOpeningBankGet != null) {
                // read ViewModel.openingBank.get().length()
                viewModelOpeningBankGetLength = viewModelOpeningBankGet.length();
            }


                // read ViewModel.openingBank.get().length() + ("/50")
                viewModelOpeningBankGetLengthJavaLangString50 = (viewModelOpeningBankGetLength) + ("/50");
        }
        // Same counter for the address. Example: a 12-character address gives "12/50".
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModelAddressGet != null) {
                // read ViewModel.address.get().length()
                viewModelAddressGetLength = viewModelAddressGet.length();
            }


                // read ViewModel.address.get().length() + ("/50")
                viewModelAddressGetLengthJavaLangString50 = (viewModelAddressGetLength) + ("/50");
        }
        // character counters, "0/50" while the field is still null
        if ((dirtyFlags & 0x31L) != 0) {
                // An empty but non-null string also shows "0/50", through the length branch with
                // length 0.
                viewModelOpeningBankCountText = ((viewModelOpeningBankGetJavaLangObjectNull) ? ("0/50") : (viewModelOpeningBankGetLengthJavaLangString50));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                viewModelAddressCountText = ((viewModelAddressGetJavaLangObjectNull) ? ("0/50") : (viewModelAddressGetLengthJavaLangString50));
        }
        // The address counter and the address text share one mask, so both always show the same
        // value.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddressGet);
        }
        // The watchers are attached only on a full refresh, not on every field change, so a field
        // change does not add another watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Only the phone text depends on bit 0x4.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        // The openingBank counter and the openingBank text refresh together under 0x31.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOpeningBankCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOpeningBankGet);
        }
        // openingBankAccount has no counter, only its text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOpeningBankAccountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
