/*
 * Keeps three observable strings of FeedbackViewModel (description, phone and type) in step with
 * the feedback screen's widgets and wires two click commands. Model changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags; setViewModel and invalidateAll also set bits and
 * request a rebind. executeBindings takes the bits, clears them under the lock and updates only
 * the views whose bits are set. Text typed into the two EditTexts flows back the other way:
 * InverseBindingListener fields write it into the model's ObservableFields, which in turn marks
 * them dirty again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to array slots 7 to 14. Slots 0 to 6 (the
     * root plus views used by expressions) are filled by mapBindings from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginLeftLine, 7);
        sViewsWithIds.put(R.id.loginRightLine, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tvType, 10);
        sViewsWithIds.put(R.id.cl_appeal, 11);
        sViewsWithIds.put(R.id.rl_description, 12);
        sViewsWithIds.put(R.id.rv_photos_feedback, 13);
        sViewsWithIds.put(R.id.rl_text_02, 14);
    }
    /**
     * The root ConstraintLayout in slot 0. The base class has no public field for it, so this
     * class keeps it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 15 slots, indices 0 to 14,
        // matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the count of observable fields (description, phone, type), matching cases 0 to
        // 2 in onFieldChange and the slot indices given to updateRegistration.
        super(bindingComponent, root, 3
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already used these views' tags to place them in the array. Clearing the
        // tags leaves them free for other code.
        this.btnFeedback.setTag(null);
        this.editPhone.setTag(null);
        this.etDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlText.setTag(null);
        this.tvChooseType.setTag(null);
        this.tvDescription.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of building another.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every mask tested in executeBindings contains it: 0x1f, 0x19, 0x18,
     * 0x1a, 0x1c and 0x10. So this forces every block to run, including installing the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the change callbacks use. Any set bit means a rebind is
     * still owed.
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
     * Only variable id 2 is accepted, the same id passed to notifyPropertyChanged. Other ids
     * return false so the caller knows the variable is not part of this layout. A
     * non-FeedbackViewModel object passed with id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 description, 1 phone, 2 type.
     * Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id, sent when the ObservableField's value is set. Other
     * property ids return false and trigger nothing. Bit 0x1 selects the 0x19 blocks: the EditText
     * text and the counter.
     */
    private boolean onChangeViewModelEditDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelEditDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the phone field. Bit 0x2 reaches only the 0x1a blocks, which re-read the
     * value and set it on editPhone.
     */
    private boolean onChangeViewModelEditPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEditPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the type field. Bit 0x4 reaches the 0x1c blocks, which recompute
     * tvChooseType's text, colour and right drawable.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during this pass then
     * sets fresh bits and causes another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works on a single model even if setViewModel
        // runs meanwhile.
        com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeGet = null;
        java.lang.String viewModelEditPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;
        boolean viewModelDescriptionEmptyViewModelEditDescriptionValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand chooseTypeOnClickCommandViewModelChooseTypeOnClickCommand = null;
        boolean viewModelTypeGetEqualsPleaseChoose = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelEditDescriptionValueViewModelEditDescriptionValueLength = null;
        java.lang.String viewModelDescriptionEmptyViewModelEditDescriptionValue500 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitOnClickCommandViewModelSubmitOnClickCommand = null;
        int viewModelTypeTextColor = 0;
        android.graphics.drawable.Drawable viewModelTypeDrawableRight = null;

        // 0x1f covers bits 0 to 4, meaning any input changed. The higher branch bits are added to
        // the local copy inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editDescription
                    viewModelEditDescription = viewModel.getEditDescription();
                }
                // Moves the slot-0 listener to the current description field and detaches it from
                // any earlier one. A null field just removes the listener.
                updateRegistration(0, viewModelEditDescription);


                if (viewModelEditDescription != null) {
                    // read viewModel.editDescription.get()
                    viewModelDescription = viewModelEditDescription.get();
                }


                // read (viewModel.editDescription.get()) == (null)
                viewModelDescriptionEmptyViewModelEditDescriptionValue = ((viewModelDescription) == (null));
                // A null description sets branch bit 0x40; otherwise 0x20 is set. The 0x20 bit
                // later gates building the length text, so a null string is never measured.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDescriptionEmptyViewModelEditDescriptionValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The commands are read through plain getters, not observables. So only a new model or
            // a full pass (bits 0x8 or 0x10) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chooseTypeOnClickCommand
                    chooseTypeOnClickCommandViewModelChooseTypeOnClickCommand = viewModel.getChooseTypeOnClickCommand();
                    // read viewModel.submitOnClickCommand
                    submitOnClickCommandViewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.editPhone
                    viewModelEditPhone = viewModel.getEditPhone();
                }
                // Slot 1 tracks the phone field, so its changes come back as
                // onChangeViewModelEditPhone.
                updateRegistration(1, viewModelEditPhone);


                if (viewModelEditPhone != null) {
                    // read viewModel.editPhone.get()
                    viewModelEditPhoneGet = viewModelEditPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Slot 2 tracks the type field. A null model leaves viewModelType null, which
                // clears the listener.
                updateRegistration(2, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // A null type leaves the comparison false. Null text therefore gets color_191B1D
                // and triangle_right; only an exact match with the literal gets color_A2AAB2 and
                // triangle_right_grey.
                if (viewModelTypeGet != null) {
                    // read (viewModel.type.get()).equals("请选择")
                    viewModelTypeGetEqualsPleaseChoose = viewModelTypeGet.equals("请选择");
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTypeGetEqualsPleaseChoose) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (viewModel.type.get()).equals("请选择") ? @color/color_A2AAB2 : @color/color_191B1D
                viewModelTypeTextColor = ((viewModelTypeGetEqualsPleaseChoose) ? (getColorFromResource(this.tvChooseType, R.color.color_A2AAB2)) : (getColorFromResource(this.tvChooseType, R.color.color_191B1D)));
                // read (viewModel.type.get()).equals("请选择") ? @drawable/triangle_right_grey : @drawable/triangle_right
                viewModelTypeDrawableRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvChooseType.getContext(), (viewModelTypeGetEqualsPleaseChoose) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right));
            }
        }

        // Runs only when the description is non-null, because 0x20 is set only then. Example:
        // "abc" gives "3/500". String.length counts UTF-16 units, so a character outside the BMP
        // counts 2.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ((viewModel.editDescription.get()) == (null) ? 0 : (viewModel.editDescription.get().length())) + ("/500")
                viewModelEditDescriptionValueViewModelEditDescriptionValueLength = (((viewModelDescription) != (null)) ? (viewModelDescription.length()) : (0)) + ("/500");
        }
        // A null description shows "0/500" directly; otherwise the string built above is used. The
        // 500 is fixed text and does not limit what can be typed.
        if ((dirtyFlags & 0x19L) != 0) {

                // read (viewModel.editDescription.get()) == (null) ? "0/500" : (viewModel.editDescription.get().length()) + ("/500")
                viewModelDescriptionEmptyViewModelEditDescriptionValue500 = ((viewModelDescriptionEmptyViewModelEditDescriptionValue) ? ("0/500") : (viewModelEditDescriptionValueViewModelEditDescriptionValueLength));
        }
        // Attaches the submit command to btnFeedback and the type-chooser command to rlText. With
        // a null model both commands are null and are passed through as is.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFeedback, submitOnClickCommandViewModelSubmitOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlText, chooseTypeOnClickCommandViewModelChooseTypeOnClickCommand, false);
        }
        // TextViewBindingAdapter.setText returns early when the content is unchanged. The echo of
        // text the user just typed therefore does not reset the field or loop.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelEditPhoneGet);
        }
        // Watchers go on only in a full pass (0x10). The listeners fetch mViewModel when they
        // fire, so a model swap needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        // The description EditText and its "n/500" counter are refreshed together, both from the
        // same snapshot value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionEmptyViewModelEditDescriptionValue500);
        }
        // Text, colour and arrow drawable all come from the same type value, so the chooser never
        // shows a mixed state.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvChooseType, viewModelTypeDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseType, viewModelTypeGet);
            this.tvChooseType.setTextColor(viewModelTypeTextColor);
        }
    }
    /**
     * Fires on each change to editPhone's text and copies it into viewModel.editPhone; it does
     * nothing while the model or the field is null. That set triggers onChangeViewModelEditPhone,
     * so the next pass writes the same text back, and setText skips it.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editPhone.get()
            //         is viewModel.editPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.editPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelEditPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editPhone != null
            boolean viewModelEditPhoneJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditPhone = viewModel.getEditPhone();

                viewModelEditPhoneJavaLangObjectNull = (viewModelEditPhone) != (null);
                if (viewModelEditPhoneJavaLangObjectNull) {




                    viewModelEditPhone.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etDescription's text into viewModel.editDescription. That set marks bit 0x1, and the
     * next pass rebuilds tvDescription, so the n/500 counter follows typing live.
     */
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editDescription.get()
            //         is viewModel.editDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // viewModel.editDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editDescription != null
            boolean viewModelEditDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditDescription = viewModel.getEditDescription();

                viewModelEditDescriptionJavaLangObjectNull = (viewModelEditDescription) != (null);
                if (viewModelEditDescriptionJavaLangObjectNull) {




                    viewModelEditDescription.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll, which replaces the value with 0x10. Branch bits 0x20 and up are only set on
     * the local copy in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editDescription
        flag 1 (0x2L): viewModel.editPhone
        flag 2 (0x3L -> 0x4L): viewModel.type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-6 (0x20L, 0x40L): branches of (viewModel.editDescription.get()) == (null)
        flags 7-10 (0x80L-0x400L): branches of (viewModel.type.get()).equals("请选择")
    flag mapping end*/
}
