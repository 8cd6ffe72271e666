/*
 * Connects the submit-invoice screen's views to a SubmitInvoiceViewModel in both directions. Six
 * ObservableField<String> values (buyer name, tax number, other text, email, notes, total amount)
 * are pushed into text views. Text in five of those views is written back into five of the fields.
 * Changes are tracked as bits in mDirtyFlags: field listeners, setViewModel and invalidateAll set
 * bits, then executeBindings takes and clears them under a lock and refreshes only the views whose
 * bits are set. Until a view model is supplied through setViewModel or setVariable, the bound
 * views receive null text and null click commands, and the write-back listeners do nothing.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.SubmitInvoiceViewModel;

public class ActivitySubmitInvoiceBindingImpl extends ActivitySubmitInvoiceBinding {

        /**
         * No included layouts are used, so mapBindings gets null here.
         */
        @Nullable
        private static final IncludedLayouts sIncludes;
        /**
         * Maps view ids to fixed slots 9 to 27 of the bindings array; these views carry no binding
         * expressions and are found by id only, while slots 0 to 8 hold the views that do.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.title, 9);
            sViewsWithIds.put(R.id.rl01, 10);
            sViewsWithIds.put(R.id.rgType, 11);
            sViewsWithIds.put(R.id.rb001, 12);
            sViewsWithIds.put(R.id.rb002, 13);
            sViewsWithIds.put(R.id.buyerName, 14);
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
        /**
         * mboundView2, 3 and 5 are the buyer name, tax number and notes edit fields, mboundView4
         * shows otherText and mboundView6 shows totalAmount; each is tied to its view-model field
         * in executeBindings.
         */
        @NonNull
        private final android.widget.EditText mboundView2;
        @NonNull
        private final android.widget.EditText mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;
        @NonNull
        private final android.widget.EditText mboundView5;
        @NonNull
        private final android.widget.TextView mboundView6;
        // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener emailTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // write editTextEmail text back to viewModel.email
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
                // mViewModel is read once into a local so the null check and the write use the
                // same object; when the view model or its email field is null, the typed text is
                // dropped rather than stored.
                SubmitInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                    if (viewModelEmail != null) {
                        viewModelEmail.set(textString);
                    }
                }
            }
        };
        /**
         * Same write-back pattern, from mboundView2 into buyerName; none of these listeners runs
         * until executeBindings installs it as a text watcher during a full invalidation.
         */
        private androidx.databinding.InverseBindingListener buyerNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // write mboundView2 text back to viewModel.buyerName
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                SubmitInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBuyerName = viewModel.getBuyerName();
                    if (viewModelBuyerName != null) {
                        viewModelBuyerName.set(textString);
                    }
                }
            }
        };
        /**
         * Copies the tax number edit field into buyerTaxNumber with the same null guards.
         */
        private androidx.databinding.InverseBindingListener buyerTaxNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // write mboundView3 text back to viewModel.buyerTaxNumber
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
                SubmitInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBuyerTaxNumber = viewModel.getBuyerTaxNumber();
                    if (viewModelBuyerTaxNumber != null) {
                        viewModelBuyerTaxNumber.set(textString);
                    }
                }
            }
        };
        /**
         * mboundView4 is a plain TextView, so this listener fires whenever its text is changed by
         * code, including the setText in executeBindings, and copies that text into otherText.
         */
        private androidx.databinding.InverseBindingListener otherTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // write mboundView4 text back to viewModel.otherText
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
                SubmitInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOtherText = viewModel.getOtherText();
                    if (viewModelOtherText != null) {
                        viewModelOtherText.set(textString);
                    }
                }
            }
        };
        /**
         * Copies the notes edit field into notes; totalAmount has no such listener, so it only
         * flows from model to view.
         */
        private androidx.databinding.InverseBindingListener notesTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // write mboundView5 text back to viewModel.notes
                java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
                SubmitInvoiceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNotes = viewModel.getNotes();
                    if (viewModelNotes != null) {
                        viewModelNotes.set(textString);
                    }
                }
            }
        };

        /**
         * mapBindings walks the root view and fills a 28-slot array, slots 0 to 8 from the views
         * with binding expressions and 9 to 27 from sViewsWithIds; the private constructor then
         * casts each slot to its view type.
         */
        public ActivitySubmitInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
        }
        private ActivitySubmitInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 6 is the number of observable fields this binding can register, matching
            // localFieldIds 0 to 5 used by updateRegistration and onFieldChange. Each cast must
            // match the view type in its slot, or construction throws ClassCastException.
            super(bindingComponent, root, 6
                , (com.hjq.shape.view.ShapeButton) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[12]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[13]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[25]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[23]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[24]
                , (com.hjq.shape.layout.ShapeRadioGroup) bindings[22]
                , (com.hjq.shape.layout.ShapeRadioGroup) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (com.hjq.bar.TitleBar) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                );
            // Clears the layout tags that were used to locate the expression-bound views during
            // mapping.
            this.btnConfirm.setTag(null);
            this.editTextEmail.setTag(null);
            this.iv256.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.EditText) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.EditText) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.EditText) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.TextView) bindings[6];
            this.mboundView6.setTag(null);
            // Links the root view back to this binding object.
            setRootTag(root);
            // Replaces the all-ones initial flag value with bit 0x80 alone. Every mask tested in
            // executeBindings includes 0x80, so the first pass refreshes every view and also
            // installs the text watchers.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 7 (0x80) is the only bit that gates setTextWatcher, so the text watchers
                    // are installed only after a full invalidation, never after a single field
                    // change.
                    mDirtyFlags = 0x80L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts as pending, including bits set by field listeners that
                // executeBindings has not yet consumed.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // 2 is the same variable id that setViewModel passes to notifyPropertyChanged. Any
                // other id returns false so the caller knows the variable is not handled here. A
                // non-null value of another type throws ClassCastException.
                if (2 == variableId) {
                    setViewModel((SubmitInvoiceViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable SubmitInvoiceViewModel ViewModel) {
            // The field is assigned before the dirty bit and rebind request, so the next
            // executeBindings reads the new model.
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 6 (0x40) is in every mask from 0xc1 to 0xe0, so replacing the view model
                // refreshes all views, re-reads the click commands and moves every field
                // registration to the new model's fields.
                mDirtyFlags |= 0x40L;
            }
            // Tells observers of this binding that its viewModel property changed.
            notifyPropertyChanged(2);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
            // buyerTaxNumber, then buyerName, otherText, email, notes, and 5 is totalAmount. These
            // cases and those registrations must stay aligned, or a change marks the wrong view
            // dirty; any other id returns false.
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
        /**
         * Each of the six handlers marks one bit, 0x1 to 0x20 in localFieldId order, and returns
         * true only for BR._all, the id reported for a whole-value change. Returning true makes
         * the base class request a rebind; other field ids are ignored.
         */
        private boolean onChangeViewModelBuyerTaxNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyerTaxNumber, int fieldId) {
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
            // Flags are copied and cleared under the lock. Bits set by listeners while this pass
            // runs stay in mDirtyFlags and trigger a further pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.databinding.ObservableField<java.lang.String> viewModelBuyerTaxNumber = null;
            java.lang.String viewModelBuyerTaxNumberGet = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseNameOnClickCommand = null;
            java.lang.String viewModelBuyerNameGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelBuyerName = null;
            java.lang.String viewModelOtherTextGet = null;
            java.lang.String viewModelEmailGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            java.lang.String viewModelNotesGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOtherTextOnClickCommand = null;
            java.lang.String viewModelTotalAmountGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherText = null;
            android.graphics.drawable.Drawable viewModelOtherTextViewAndroidDrawableRightDrawableViewModelOtherTextGetBooleanTrueViewModelOtherTextViewAndroidDrawableRightDrawableViewModelOtherTextGetBooleanFalse = null;
            int viewModelOtherTextViewAndroidColorColorA2AAB2ViewModelOtherTextViewAndroidColorColor191B1D = 0;
            boolean viewModelOtherTextEqualsTripLocale = false;
            // The view model is read once, so all blocks in this pass see the same object even if
            // setViewModel runs meanwhile.
            SubmitInvoiceViewModel viewModel = mViewModel;

                    // Mask 0xc1 is bit 0x1 (buyerTaxNumber changed), 0x40 (view model replaced)
                    // and 0x80 (full invalidation). Example: buyerTaxNumber.set sets only 0x1, and
                    // 0x1 & 0xc1 is non-zero while 0x1 & 0xc2 is zero. So only this block and the
                    // matching setText run, and the other views are left untouched.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel != null
                        if (viewModel != null) {
                                // read viewModel.buyerTaxNumber
                                viewModelBuyerTaxNumber = viewModel.getBuyerTaxNumber();
                        }
                        // Listens to the current buyerTaxNumber field in slot 0 and drops the
                        // listener on whatever field was there before. A null field only
                        // unregisters, and the view then receives null text.
                        updateRegistration(0, viewModelBuyerTaxNumber);

                            if (viewModelBuyerTaxNumber != null) {
                                // read viewModel.buyerTaxNumber.get()
                                viewModelBuyerTaxNumberGet = viewModelBuyerTaxNumber.get();
                            }
                    }
                    // The three click commands depend only on the view model itself (mask 0xc0),
                    // so a field change never re-reads or re-attaches them.
                    if (((dirtyFlags & 0xc0L) != 0)) {
                        // read viewModel != null
                        if (viewModel != null) {
                                // read viewModel.chooseNameOnClickCommand
                                viewModelChooseNameOnClickCommand = viewModel.getChooseNameOnClickCommand();
                                // read viewModel.submitOnClickCommand
                                viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                                // read viewModel.otherTextOnClickCommand
                                viewModelOtherTextOnClickCommand = viewModel.getOtherTextOnClickCommand();
                        }
                    }
                    // Same read, register and get sequence for buyerName in slot 1, driven by bit
                    // 0x2.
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
                    // otherText (slot 2, bit 0x4) drives three outputs. If its value equals the
                    // string literal below exactly, the view gets triangle_right_grey and
                    // color_A2AAB2. Any other value, including null or a missing view model, gives
                    // triangle_right and color_191B1D. Both resources are looked up through
                    // mboundView4's context.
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
                                viewModelOtherTextEqualsTripLocale = (((viewModelOtherTextGet) != null) ? (viewModelOtherTextGet.equals("公司账户、地址等")) : (false));
                            if((dirtyFlags & 0xc4L) != 0) {
                                if(viewModelOtherTextEqualsTripLocale) {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                            }


                        // read viewModel.otherText.get().equals("公司账户、地址等") ? @drawable/triangle_right_grey : @drawable/triangle_right
                        viewModelOtherTextViewAndroidDrawableRightDrawableViewModelOtherTextGetBooleanTrueViewModelOtherTextViewAndroidDrawableRightDrawableViewModelOtherTextGetBooleanFalse = viewModelOtherTextEqualsTripLocale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.triangle_right_grey) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.triangle_right);
                        // read viewModel.otherText.get().equals("公司账户、地址等") ? @color/color_A2AAB2 : @color/color_191B1D
                        viewModelOtherTextViewAndroidColorColorA2AAB2ViewModelOtherTextViewAndroidColorColor191B1D = viewModelOtherTextEqualsTripLocale ? getColorFromResource(mboundView4, R.color.color_A2AAB2) : getColorFromResource(mboundView4, R.color.color_191B1D);
                    }
                    // Email follows the same sequence in slot 3, refreshed on bit 0x8.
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
                    // Notes use slot 4 and bit 0x10.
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
                    // totalAmount uses slot 5 and bit 0x20; only mboundView6 displays it, and no
                    // listener writes it back.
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
                // With no view model, null commands are passed here as well, replacing any
                // commands attached earlier.
                if ((dirtyFlags & 0xc0L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelSubmitOnClickCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iv256, viewModelChooseNameOnClickCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOtherTextOnClickCommand, false);
                }
                // Pushes the email value into editTextEmail. Together with emailTextAttrChanged,
                // this forms the two-way link for that field.
                if ((dirtyFlags & 0xc8L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGet);
                }
                // Watchers are attached once per full invalidation, not on setViewModel: the
                // listeners read mViewModel at the moment of each change, so they follow a
                // replaced model without being reinstalled.
                if ((dirtyFlags & 0x80L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyerNameTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buyerTaxNumberTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherTextTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesTextAttrChanged);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBuyerNameGet);
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBuyerTaxNumberGet);
                }
                // The right-hand drawable, text and text color of mboundView4 are all set from the
                // same otherText snapshot, so they never disagree within one pass.
                if ((dirtyFlags & 0xc4L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, viewModelOtherTextViewAndroidDrawableRightDrawableViewModelOtherTextGetBooleanTrueViewModelOtherTextViewAndroidDrawableRightDrawableViewModelOtherTextGetBooleanFalse);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOtherTextGet);
                    this.mboundView4.setTextColor(viewModelOtherTextViewAndroidColorColorA2AAB2ViewModelOtherTextViewAndroidColorColor191B1D);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNotesGet);
                }
                // totalAmount is display-only: it is written here and nowhere read back.
                if ((dirtyFlags & 0xe0L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalAmountGet);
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
