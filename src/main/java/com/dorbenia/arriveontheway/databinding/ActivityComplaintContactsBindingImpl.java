/*
 * Binds the contacts complaint layout to a ComplaintContactsViewModel, with only the description
 * as live data. Its observable string is registered as local field 0 and pushed into the EditText
 * along with a count out of 50. Edits in the EditText are written back through an inverse
 * listener. Field changes, a new view model or a full invalidate set bits in mDirtyFlags and
 * request a rebind, which executeBindings copies and clears before updating both text views. The
 * title, radio group and radio buttons are only looked up as view handles and carry no bindings
 * here.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.chat.ComplaintContactsViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

/**
 * Bits of mDirtyFlags: 0x1 editDescription changed, 0x2 view model replaced, 0x4 full invalidate.
 * 0x8 is set only in executeBindings' local copy, when the description is non-null.
 */
public class ActivityComplaintContactsBindingImpl extends ActivityComplaintContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the EditText's text into viewModel.editDescription whenever it changes, skipping a
     * null view model or field. The set reaches onFieldChange as local field 0, which re-renders
     * the counter.
     */
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editDescription.get()
            //         is viewModel.editDescription.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            ObservableField<String> viewModelEditDescription = null;
            ComplaintContactsViewModel viewModel = mViewModel;
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelEditDescription = viewModel.getEditDescription();

                boolean viewModelEditDescriptionNotNull = false;

                viewModelEditDescriptionNotNull = (viewModelEditDescription) != (null);
                if (viewModelEditDescriptionNotNull) {
                    viewModelEditDescription.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 3 to 16. Slots 0 to 2 hold the
        // root, tvDescription and etDescription.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv001, 4);
        sViewsWithIds.put(R.id.shapeGroup, 5);
        sViewsWithIds.put(R.id.rb001, 6);
        sViewsWithIds.put(R.id.rb002, 7);
        sViewsWithIds.put(R.id.rb003, 8);
        sViewsWithIds.put(R.id.rb004, 9);
        sViewsWithIds.put(R.id.rb005, 10);
        sViewsWithIds.put(R.id.rb006, 11);
        sViewsWithIds.put(R.id.cl_appeal, 12);
        sViewsWithIds.put(R.id.rl_description, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
        sViewsWithIds.put(R.id.leftLine, 15);
        sViewsWithIds.put(R.id.rightLine, 16);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityComplaintContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable field, editDescription.
        super(bindingComponent, root, 1
            , (ShapeButton) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (EditText) bindings[2]
            , (Guideline) bindings[15]
            , (ShapeRadioButton) bindings[6]
            , (ShapeRadioButton) bindings[7]
            , (ShapeRadioButton) bindings[8]
            , (ShapeRadioButton) bindings[9]
            , (ShapeRadioButton) bindings[10]
            , (ShapeRadioButton) bindings[11]
            , (Guideline) bindings[16]
            , (RelativeLayout) bindings[13]
            , (ShapeRadioGroup) bindings[5]
            , (TitleBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.etDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask tested against the field bits, and it is the only
                // bit that installs the text watcher.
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
        boolean variableSet = true;
        // 2 is the only variable id accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((ComplaintContactsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintContactsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read editDescription from the new view model and move the
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the one given to updateRegistration for editDescription.
                return onChangeViewModelEditDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditDescription(ObservableField<String> viewModelEditDescription, int fieldId) {
        // Only fieldId 0, the whole-object change from ObservableField.set, asks for a rebind.
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so changes during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelEditDescription = null;
        String viewModelEditDescriptionGet = null;
        ComplaintContactsViewModel viewModel = mViewModel;
        boolean viewModelEditDescriptionGetNull = false;

        // 0x7 covers every field bit, so any pending change re-reads the field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editDescription
                    viewModelEditDescription = viewModel.getEditDescription();
                }
                // Moves the change listener to the current field object. A null field leaves
                // nothing observed.
                updateRegistration(0, viewModelEditDescription);

                if(viewModelEditDescription != null) {
                    // read viewModel.editDescription.get()
                    viewModelEditDescriptionGet = viewModelEditDescription.get();
                }
                viewModelEditDescriptionGetNull = viewModelEditDescriptionGet == null;
                if(viewModelEditDescriptionGetNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

        // character counter for the description
        String descriptionCount = null;
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: with text "hello", the counter becomes "5/50".
            descriptionCount = (viewModelEditDescriptionGet != null ? viewModelEditDescriptionGet.length() : 0) + "/50";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null description shows "0/50" while the EditText is set to null.
            if (viewModelEditDescriptionGetNull) {
                descriptionCount = "0/50";
            }
        }
        else {
            descriptionCount = null;
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are written whenever anything is dirty, keeping the count matched to the
            // text.
            TextViewBindingAdapter.setText(this.etDescription, viewModelEditDescriptionGet);
            TextViewBindingAdapter.setText(this.tvDescription, descriptionCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate, normally once. The listener reads mViewModel at
            // call time, so a later view model still receives edits.
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
    }
}
