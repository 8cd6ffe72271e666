/*
 * Connects the amend-invoice screen's views to an AmendInvoiceViewModel in both directions. Six
 * ObservableField<String> values on the view model are each registered under a local id from 0 to
 * 5. A change to one of them arrives in onFieldChange, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and re-reads and pushes only the values
 * whose bits are set. Going the other way, InverseBindingListeners on five text views copy user
 * edits back into the matching fields, and setViewModel and invalidateAll set broad bits that make
 * the next pass refresh every field and both click commands.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AmendInvoiceViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the bound views that have no public field in ActivityAmendInvoiceBinding, and the
 * dirty-bit bookkeeping that decides which of them a binding pass touches.
 */
public class ActivityAmendInvoiceBindingImpl extends ActivityAmendInvoiceBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids with no binding expression to their slots in the bindings array (8 to 27);
        // slots 0 to 7 hold the root and the views that the expressions below read and write.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rl01, 9);
        sViewsWithIds.put(R.id.rgType, 10);
        sViewsWithIds.put(R.id.rb001, 11);
        sViewsWithIds.put(R.id.rb002, 12);
        sViewsWithIds.put(R.id.buyerName, 13);
        sViewsWithIds.put(R.id.iv256, 14);
        sViewsWithIds.put(R.id.buyerTaxNumber, 15);
        sViewsWithIds.put(R.id.tv004, 16);
        sViewsWithIds.put(R.id.tv005, 17);
        sViewsWithIds.put(R.id.rl02, 18);
        sViewsWithIds.put(R.id.tvMoney, 19);
        sViewsWithIds.put(R.id.rl03, 20);
        sViewsWithIds.put(R.id.tv006, 21);
        sViewsWithIds.put(R.id.rgSending, 22);
        sViewsWithIds.put(R.id.rbPDF, 23);
        sViewsWithIds.put(R.id.rbXML, 24);
        sViewsWithIds.put(R.id.rbOFD, 25);
        sViewsWithIds.put(R.id.leftLine, 26);
        sViewsWithIds.put(R.id.rightLine, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.email
            java.lang.String text = TextViewBindingAdapter.getTextString(editTextEmail);
            AmendInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(text);
                }
            }
        }
    };
    /**
     * Same round trip as the email listener, from mboundView1 into buyerName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.buyerName
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView1);
            AmendInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelBuyerName = viewModel.getBuyerName();
                if (viewModelBuyerName != null) {
                    viewModelBuyerName.set(text);
                }
            }
        }
    };
    /**
     * Same round trip, from mboundView2 into buyerTaxNumber.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.buyerTaxNumber
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView2);
            AmendInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelBuyerTaxNumber = viewModel.getBuyerTaxNumber();
                if (viewModelBuyerTaxNumber != null) {
                    viewModelBuyerTaxNumber.set(text);
                }
            }
        }
    };
    /**
     * Same round trip, from mboundView3 into otherText; that view is a TextView, so this fires
     * when its text is set, not when the user types.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.otherText
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            AmendInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelOtherText = viewModel.getOtherText();
                if (viewModelOtherText != null) {
                    viewModelOtherText.set(text);
                }
            }
        }
    };
    /**
     * Same round trip, from mboundView4 into notes.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.notes
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView4);
            AmendInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.set(text);
                }
            }
        }
    };

    public ActivityAmendInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering slots 0 to 27 filled from the tagged
        // views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAmendInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observable registered under ids 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[11]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[12]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[25]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[23]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[24]
            , (com.hjq.shape.layout.ShapeRadioGroup) bindings[22]
            , (com.hjq.shape.layout.ShapeRadioGroup) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.editTextEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no view shows view-model data and
        // no text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and the onChange methods use to
        // change them.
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
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AmendInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every field mask. The next pass therefore re-reads all six
     * fields and both commands from the new model, and updateRegistration moves the change
     * listeners off the old model's fields. A null model makes every bound value null.
     */
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AmendInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyerTaxNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBuyerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuyerTaxNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyerTaxNumber, int fieldId) {
        // ObservableField.set reports its change with BR._all; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyerName(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherText(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBuyerTaxNumberGet = null;
        java.lang.String viewModelBuyerNameGet = null;
        java.lang.String viewModelOtherTextGet = null;
        boolean viewModelOtherTextGetEqualsPlaceholder = false;
        int viewModelOtherTextColor = 0;
        Drawable viewModelOtherTextDrawable = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelTotalAmountGet = null;
        java.lang.String viewModelNotesGet = null;
        BindingCommand<View> viewModelSubmitOnClickCommand = null;
        BindingCommand<View> viewModelOtherTextOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AmendInvoiceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyerTaxNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;

        // 0xff covers the six field bits, the view-model bit and the full-invalidate bit. If none
        // of these is set, every read below is skipped and the values stay null.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is buyerTaxNumber (0x1), the view model (0x40) and invalidateAll (0x80). For
            // example, after setViewModel the flags are 0x40, 0x40 & 0xc1 is 0x40, so this block
            // runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyerTaxNumber
                        viewModelBuyerTaxNumber = viewModel.getBuyerTaxNumber();
                    }
                    // Attaches the change listener for local id 0 to the current field and drops
                    // it from any previous one; passing null only detaches, so a null model stops
                    // updates.
                    updateRegistration(0, viewModelBuyerTaxNumber);
                    if (viewModelBuyerTaxNumber != null) {
                        // read viewModel.buyerTaxNumber.get()
                        viewModelBuyerTaxNumberGet = viewModelBuyerTaxNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyerName
                        viewModelBuyerName = viewModel.getBuyerName();
                    }
                    updateRegistration(1, viewModelBuyerName);
                    if (viewModelBuyerName != null) {
                        // read viewModel.buyerName.get()
                        viewModelBuyerNameGet = viewModelBuyerName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherText
                        viewModelOtherText = viewModel.getOtherText();
                    }
                    updateRegistration(2, viewModelOtherText);
                    if (viewModelOtherText != null) {
                        // read viewModel.otherText.get()
                        viewModelOtherTextGet = viewModelOtherText.get();
                    }


                    // read viewModel.otherText.get().equals("公司账户、地址等")
                    if (viewModelOtherTextGet != null) {
                        viewModelOtherTextGetEqualsPlaceholder = viewModelOtherTextGet.equals("公司账户、地址等");
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    // When the text equals the fixed literal it is shown grey with
                    // triangle_right_grey; any other text, or null, gets color_191B1D and
                    // triangle_right.
                    if(viewModelOtherTextGetEqualsPlaceholder) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.otherText.get().equals("公司账户、地址等") ? @color/color_A2AAB2 : @color/color_191B1D
                viewModelOtherTextColor = viewModelOtherTextGetEqualsPlaceholder ? getColorFromResource(mboundView3, R.color.color_A2AAB2) : getColorFromResource(mboundView3, R.color.color_191B1D);

                // read viewModel.otherText.get().equals("公司账户、地址等") ? @drawable/triangle_right_grey : @drawable/triangle_right
                viewModelOtherTextDrawable = viewModelOtherTextGetEqualsPlaceholder ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.triangle_right_grey) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.triangle_right);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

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
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateRegistration(4, viewModelNotes);
                    if (viewModelNotes != null) {
                        // read viewModel.notes.get()
                        viewModelNotesGet = viewModelNotes.get();
                    }
            }
            // totalAmount is display-only: it is pushed into mboundView5, and mboundView5 has no
            // inverse listener.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.getTotalAmount();
                    }
                    updateRegistration(5, viewModelTotalAmount);
                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.get()
                        viewModelTotalAmountGet = viewModelTotalAmount.get();
                    }
            }
            // The two click commands are read only when the model is replaced or on a full
            // invalidate, because they are not observables that can change by themselves.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                        // read viewModel.otherTextOnClickCommand
                        viewModelOtherTextOnClickCommand = viewModel.getOtherTextOnClickCommand();
                    }
            }
        }
        // With a null view model both commands are null, and that null is what gets passed for the
        // confirm button and the other-text view.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btnConfirm, viewModelSubmitOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOtherTextOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which stops the listener's write-back and this push from looping.
            TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGet);
        }
        // Watchers are attached only on a full invalidate (0x80), so they are set up once per
        // invalidateAll and not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null, editTextEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelBuyerNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelBuyerTaxNumberGet);
        }
        // Drawable, text and colour are applied together because all three depend on the same
        // otherText value.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.mboundView3, viewModelOtherTextDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOtherTextGet);
            this.mboundView3.setTextColor(viewModelOtherTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelNotesGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyerTaxNumber
        flag 1 (0x2L): viewModel.buyerName
        flag 2 (0x4L): viewModel.otherText
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.notes
        flag 5 (0x20L): viewModel.totalAmount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.otherText.get().equals("公司账户、地址等") ? @drawable/triangle_right_grey : @drawable/triangle_right
        flag 9 (0x200L): viewModel.otherText.get().equals("公司账户、地址等") ? @drawable/triangle_right_grey : @drawable/triangle_right
        flag 10 (0x400L): viewModel.otherText.get().equals("公司账户、地址等") ? @color/color_A2AAB2 : @color/color_191B1D
        flag 11 (0x800L): viewModel.otherText.get().equals("公司账户、地址等") ? @color/color_A2AAB2 : @color/color_191B1D
    flag mapping end*/
}
