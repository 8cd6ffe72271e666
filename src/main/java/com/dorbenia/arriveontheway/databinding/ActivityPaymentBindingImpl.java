/*
 * Connects the payment screen's layout to a PaymentViewModel. The wallet balance, amount and
 * remaining-time text, the visibility of tvWalletLack and the enabled state of walletCheckBox all
 * follow observable fields of the view model. A change to one of those observables, or a new view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits,
 * rereads only the affected fields, moves its listeners onto them and pushes the values into the
 * views. Edits to tvPayMoney and tvPayTime go the other way, through two inverse listeners that
 * write the text back into amountText and remainingTimeText.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 6 to 21 are found by
        // id, while slots 0 to 5 are not listed here and hold the root plus the five views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ll_pay_money, 7);
        sViewsWithIds.put(R.id.ll_pay_type, 8);
        sViewsWithIds.put(R.id.cl_wallet, 9);
        sViewsWithIds.put(R.id.iv_wallet, 10);
        sViewsWithIds.put(R.id.cl_wx_pay, 11);
        sViewsWithIds.put(R.id.iv_wx, 12);
        sViewsWithIds.put(R.id.tv_wx, 13);
        sViewsWithIds.put(R.id.wxCheckBox, 14);
        sViewsWithIds.put(R.id.cl_ali_pay, 15);
        sViewsWithIds.put(R.id.iv_ali, 16);
        sViewsWithIds.put(R.id.tv_ali, 17);
        sViewsWithIds.put(R.id.aliCheckBox, 18);
        sViewsWithIds.put(R.id.btnPay, 19);
        sViewsWithIds.put(R.id.loginLeftLine, 20);
        sViewsWithIds.put(R.id.loginRightLine, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Two-way half for tvPayMoney: when its text watcher reports an edit, this reads the current
     * text and stores it in viewModel.amountText. If the view model or its amountText is null, the
     * edit is dropped silently. Storing the text fires onChangeViewModelAmountText, which marks
     * bit 0x8 and makes executeBindings call setText with the same string; the adapter's setText
     * skips unchanged text, so the round trip does not loop.
     */
    private InverseBindingListener tvPayMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through viewModel.amountText.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayMoney);
            // localize variables for thread safety
            // viewModel.amountText != null
            boolean viewModelAmountTextJavaLangObjectNull = false;
            // viewModel.amountText
            androidx.databinding.ObservableField<java.lang.String> viewModelAmountText = null;
            // viewModel
            PaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmountText = viewModel.getAmountText();

                viewModelAmountTextJavaLangObjectNull = (viewModelAmountText) != (null);
                if (viewModelAmountTextJavaLangObjectNull) {




                    viewModelAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for tvPayTime into viewModel.remainingTimeText, with the same null rules; a
     * stored value comes back to the view through bit 0x4.
     */
    private InverseBindingListener tvPayTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through viewModel.remainingTimeText.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPayTime);
            // localize variables for thread safety
            // viewModel
            PaymentViewModel viewModel = mViewModel;
            // viewModel.remainingTimeText != null
            boolean viewModelRemainingTimeTextJavaLangObjectNull = false;
            // viewModel.remainingTimeText
            androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTimeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemainingTimeText = viewModel.getRemainingTimeText();

                viewModelRemainingTimeTextJavaLangObjectNull = (viewModelRemainingTimeText) != (null);
                if (viewModelRemainingTimeTextJavaLangObjectNull) {




                    viewModelRemainingTimeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry used when the layout is inflated or bound: mapBindings walks the view tree into a
     * 22-slot array (indexes 0 to 21) with the help of sViewsWithIds, and the private constructor
     * then unpacks that array.
     */
    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, matching localFieldIds 0
        // to 4 in onFieldChange; each cast must match the view that sits at that index in the
        // bindings array.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[18]
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the bound views, so
        // the tags do not stay on them.
        this.mboundView0.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvWallet.setTag(null);
        this.tvWalletLack.setTag(null);
        this.walletCheckBox.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can hand back the same binding
        // for that view later.
        setRootTag(root);
        // Must run last: it sets the full-refresh bit and schedules the first executeBindings,
        // which fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 rather than adding to them. Every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so the next pass
                // rereads all five fields, and 0x40 on its own also reinstalls the text watchers.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the read takes the same lock as every write
            // to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel ViewModel) {
        // Assigned before bit 0x20 is set, so the next pass reads the new view model. 0x20 is in
        // every field mask, so all five fields are reread and their listener slots move to the new
        // observables; the text watchers are not reinstalled, because 0x40 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its view-model property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 walletMoney,
        // 1 hasData, 2 remainingTimeText, 3 amountText, 4 isWalletPay. Returning true reports a
        // change that needs a rebind, and unknown slots report none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalletMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRemainingTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWalletPay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWalletMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelWalletMoney, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean send from
        // set; only that change sets bit 0x1, which drives the 0x61 block that writes tvWallet.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Bit 0x2 drives the 0x62 block that sets tvWalletLack's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingTimeText, int fieldId) {
        // Bit 0x4 drives the 0x64 block that writes tvPayTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountText, int fieldId) {
        // Bit 0x8 drives the 0x68 block that writes tvPayMoney.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWalletPay(androidx.databinding.ObservableBoolean ViewModelIsWalletPay, int fieldId) {
        // Bit 0x10 drives the 0x70 block that sets walletCheckBox's enabled and focusable state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, reads only the view-model fields they cover, then writes the
     * matching views. For example, a walletMoney change alone gives flags 0x1, which matches only
     * the 0x61 tests, so tvWallet is the only view touched.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.walletMoney
        androidx.databinding.ObservableField<java.lang.String> viewModelWalletMoney = null;
        // viewModel.walletMoney.get()
        java.lang.String viewModelWalletMoneyGet = null;
        // viewModel.hasData
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        // viewModel
        com.dorbenia.arriveontheway.viewmodels.order.PaymentViewModel viewModel = mViewModel;
        // viewModel.isWalletPay
        androidx.databinding.ObservableBoolean viewModelIsWalletPay = null;
        // viewModel.isWalletPay.get()
        boolean viewModelIsWalletPayGet = false;
        // viewModel.hasData.get()
        boolean viewModelHasDataGet = false;
        // viewModel.remainingTimeText
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTimeText = null;
        // viewModel.remainingTimeText.get()
        java.lang.String viewModelRemainingTimeTextGet = null;
        // Applied to tvWalletLack only when the 0x62 block has computed it, because both the
        // computation and setVisibility are gated on the same mask.
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        // viewModel.amountText
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountText = null;
        // viewModel.amountText.get()
        java.lang.String viewModelAmountTextGet = null;

        // 0x7f covers bits 0 to 6, every source bit; the branch bits 0x80 and 0x100 are set only
        // inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletMoney
                        viewModelWalletMoney = viewModel.getWalletMoney();
                    }
                    // Moves listener slot 0 onto the current walletMoney object, or drops the
                    // listener when the view model or the field is null, so later changes to this
                    // field set bit 0x1.
                    updateRegistration(0, viewModelWalletMoney);


                    // With no view model or no field, the text stays null and setText shows it as
                    // empty.
                    if (viewModelWalletMoney != null) {
                        // read viewModel.walletMoney.get()
                        viewModelWalletMoneyGet = viewModelWalletMoney.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    updateRegistration(1, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                    }
                // Example: hasData true sets 0x100 here and gives View.VISIBLE below; false, or a
                // null view model or field, sets 0x80 and gives View.GONE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTimeText
                        viewModelRemainingTimeText = viewModel.getRemainingTimeText();
                    }
                    // Listener slot 2 follows remainingTimeText in the same way, so its changes
                    // set bit 0x4.
                    updateRegistration(2, viewModelRemainingTimeText);


                    if (viewModelRemainingTimeText != null) {
                        // read viewModel.remainingTimeText.get()
                        viewModelRemainingTimeTextGet = viewModelRemainingTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.getAmountText();
                    }
                    // Listener slot 3 follows amountText; the inverse listener writes into this
                    // same field.
                    updateRegistration(3, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountTextGet = viewModelAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWalletPay
                        viewModelIsWalletPay = viewModel.isWalletPay();
                    }
                    // Listener slot 4 follows isWalletPay.
                    updateRegistration(4, viewModelIsWalletPay);


                    // Without a view model, isWalletPay reads as false, so walletCheckBox ends up
                    // disabled and not focusable.
                    if (viewModelIsWalletPay != null) {
                        // read viewModel.isWalletPay.get()
                        viewModelIsWalletPayGet = viewModelIsWalletPay.get();
                    }
            }
        }
        // The writes below use the same masks as the reads above, so each view is set only when
        // its own field, the view model or a full refresh changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, viewModelAmountTextGet);
        }
        // Text watchers are installed only during a full refresh (0x40 from invalidateAll), not on
        // field changes. Each watcher's only callback is the inverse listener, which sends edits
        // back to the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPayTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPayTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, viewModelRemainingTimeTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallet, viewModelWalletMoneyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvWalletLack.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both the enabled and the focusable state follow isWalletPay, so when it is false the
            // box can neither be toggled nor take focus.
            this.walletCheckBox.setEnabled(viewModelIsWalletPayGet);
            this.walletCheckBox.setFocusable(viewModelIsWalletPayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.walletMoney
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.remainingTimeText
        flag 3 (0x8L): viewModel.amountText
        flag 4 (0x10L): viewModel.isWalletPay
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasData.get() is false
        flag 8 (0x100L): viewModel.hasData.get() is true
    flag mapping end*/
}
