/*
 * Ties the description EditText, its "n/50" counter and the feedback button to an
 * EvaluateReceiveViewModel. Setting a model, changing the observable editDescription field or
 * invalidating everything each records a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits, reads the model and touches only the views those bits require.
 * Typing in the EditText is written back into editDescription by an inverse listener; that change
 * marks bit 0x1, and the next pass refreshes the counter.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEvaluateReceiveBindingImpl extends ActivityEvaluateReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no expression get fixed slots 4 to 16 in the mapBindings array. Slots 0 to
     * 3 (root, tvDescription, etDescription, btnFeedback) are located through layout tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_top_loudspeaker, 5);
        sViewsWithIds.put(R.id.tv_marquee, 6);
        sViewsWithIds.put(R.id.ll_star, 7);
        sViewsWithIds.put(R.id.tv_title_01, 8);
        sViewsWithIds.put(R.id.mRtbAccident_01, 9);
        sViewsWithIds.put(R.id.mRtbAccident_02, 10);
        sViewsWithIds.put(R.id.mRtbAccident_03, 11);
        sViewsWithIds.put(R.id.mRtbAccident_04, 12);
        sViewsWithIds.put(R.id.cl_appeal, 13);
        sViewsWithIds.put(R.id.rl_description, 14);
        sViewsWithIds.put(R.id.loginLeftLine, 15);
        sViewsWithIds.put(R.id.loginRightLine, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEvaluateReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, editDescription in registration slot 0. The index used in
        // each cast must agree with sViewsWithIds and the tag order, or a cast fails or the wrong
        // view is stored.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.btnFeedback.setTag(null);
        this.etDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not combined. Bit 0x4 by itself satisfies all masks
                // in executeBindings (0x4&0x7, 0x4&0x6, 0x4&0x4), so a full refresh executes every
                // block, including attaching the text watcher.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is the only one accepted. For any other id nothing changes and false is
        // returned.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.EvaluateReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.EvaluateReceiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6 but not 0x4, so text, counter and command refresh
            // while the existing text watcher stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelEditDescription, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // ObservableField.set reports field id 0, so each stored value marks 0x1. The true
            // result makes the base class schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock; any change arriving during the view
            // updates sets new bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditDescriptionEt = 0;
        com.dorbenia.arriveontheway.viewmodels.order.EvaluateReceiveViewModel viewModel = mViewModel;
        java.lang.String stringValueOfTvDescriptioLengthInt0 = null;
        java.lang.String tvDescriptionCounterText = null;
        java.lang.String viewModelEditDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        // Mask 0x7 matches a text change (0x1), a new model (0x2) or a full refresh (0x4), each of
        // which needs editDescription read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editDescription
                    viewModelEditDescription = viewModel.getEditDescription();
                }
                // Points slot 0 at the current model's field, so the field of a previous model no
                // longer triggers rebinds.
                updateRegistration(0, viewModelEditDescription);


                if (viewModelEditDescription != null) {
                    // read viewModel.editDescription.get()
                    viewModelEditDescriptionGet = viewModelEditDescription.get();
                }

                // Only a null value takes the fixed branch. An empty string goes the length way
                // and still yields "0/50".
                if ((viewModelEditDescriptionGet) == (null)) {
                    viewModelEditDescriptionEt = 1;
                }
            // Stores the result as local bit 0x10 (null) or 0x8 (not null). These bits live only
            // in this method and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEditDescriptionEt!=0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Mask 0x6 rereads the command only when the model changes or everything is refreshed,
        // never on a text change alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                }
        }
        // Example: text "abc" sets 0x8 and gives "3/50". The limit appears only in this label;
        // nothing here enforces it.
        if ((dirtyFlags & 0x8L) != 0) {

            if (viewModelEditDescriptionGet != null) {
                // read (viewModel.editDescription.get()).length()
                stringValueOfTvDescriptioLengthInt0 = ((viewModelEditDescriptionGet.length())) + ("/50");
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelEditDescriptionEt != 0) {
                        // read (viewModel.editDescription.get()) == (null) ? "0/50" : (viewModel.editDescription.get()).length() + "/50"
                        tvDescriptionCounterText = "0/50";
                }
                else {
                        tvDescriptionCounterText = stringValueOfTvDescriptioLengthInt0;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the model's submit command, or null without a model, to the library adapter
            // that binds clicks on btnFeedback.
            ViewAdapter.onClickCommand(this.btnFeedback, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After the inverse listener stores typed text, this line pushes the same string back;
            // the adapter skips text that has not changed, so the cursor stays put.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelEditDescriptionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionCounterText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so this listener is attached at construction
            // and again only on a later full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into editDescription. If the model or its field is
        // null, the typed text is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.editDescription.get()
            //         is viewModel.editDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            com.dorbenia.arriveontheway.viewmodels.order.EvaluateReceiveViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;
            // viewModel.editDescription != null
            boolean viewModelEditDescriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditDescription = viewModel.getEditDescription();

                viewModelEditDescriptionJavaLangObjectNull = (viewModelEditDescription) != (null);
                if (viewModelEditDescriptionJavaLangObjectNull) {





                    // The set notifies the field's observers, this binding among them through slot
                    // 0, which marks 0x1 so the counter tracks the typing.
                    viewModelEditDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editDescription
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.editDescription.get() != null
        flag 4 (0x10L): viewModel.editDescription.get() == null
    flag mapping end*/
}
