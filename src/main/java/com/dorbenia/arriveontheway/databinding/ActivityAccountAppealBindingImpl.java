/*
 * Binds the account-appeal screen to an AccountAppealViewModel in both directions. The description
 * EditText and the violation-time TextView push their text back into the view model's
 * ObservableFields through inverse listeners. Changes to those fields, a new view model or a full
 * invalidation each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the values the set bits need, and writes them to
 * the views, including a character counter for the description and the submit button's click
 * command. The text watchers are attached only on a full invalidation, which the constructor
 * triggers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.AccountAppealViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAccountAppealBindingImpl extends ActivityAccountAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no binding expressions; each number is the view's slot in the
        // array that mapBindings fills. Slots 0 to 4 hold the root and the views that carry
        // expressions.
        sViewsWithIds.put(R.id.loginLeftLine, 5);
        sViewsWithIds.put(R.id.loginRightLine, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rl_text, 8);
        sViewsWithIds.put(R.id.tv_wglx, 9);
        sViewsWithIds.put(R.id.tv_violation_type, 10);
        sViewsWithIds.put(R.id.cl_appeal, 11);
        sViewsWithIds.put(R.id.rl_description, 12);
        sViewsWithIds.put(R.id.rv_photos_appeal, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etDescriptionText = TextViewBindingAdapter.getTextString(etDescription);
            AccountAppealViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> editDescription = viewModel.getEditDescription();
                if (editDescription != null) {
                    editDescription.set(etDescriptionText);
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener tvViolationTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tvViolationTimeText = TextViewBindingAdapter.getTextString(tvViolationTime);
            AccountAppealViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> violationTime = viewModel.getViolationTime();
                if (violationTime != null) {
                    violationTime.set(tvViolationTimeText);
                }
            }
        }
    };
    /**
     * The bits mean: 1 editDescription changed, 2 violationTime changed, 4 view model replaced, 8
     * full refresh. 0x10 and 0x20 are set only on the local copy inside executeBindings, to pick
     * the counter branch. The -1 start value is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the view slot array: the root, four bound views and nine id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAccountAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching
        // registration slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2,
                (ShapeButton) bindings[4],
                (ConstraintLayout) bindings[11],
                (EditText) bindings[3],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[8],
                (RecyclerView) bindings[13],
                (TitleBar) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[9]);
        this.btnAppeal.setTag(null);
        this.etDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvViolationTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the value rather than OR-ing it in. Bit 8 is in every mask tested in
            // executeBindings except the counter bits, and those are derived from it, so it alone
            // forces every branch.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one recognised; it is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not set.
        if (2 == variableId) {
            setViewModel((AccountAppealViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountAppealViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 4 refreshes
        // the click command and both text fields, since all of them are read through the view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for editDescription, 1 for
        // violationTime. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEditDescription((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelViolationTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEditDescription(ObservableField<String> observable, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports; any other id leaves
        // the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViolationTime(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String tvDescriptionValue = null;
        String tvViolationTimeValue = null;
        String editDescriptionValue = null;
        BindingCommand submitOnClick = null;
        boolean descriptionIsNull = false;
        int itemLengthValue;

        // The flags are read and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AccountAppealViewModel viewModel = mViewModel;

        // Mask 0xd (bits 1, 4 and 8) covers anything that can change the description.
        // updateRegistration listens to the field the current model returns, or stops listening
        // when that field is null.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> editDescription = null;
                if (viewModel != null) {
                    editDescription = viewModel.getEditDescription();
                }
                updateRegistration(0, editDescription);
                if (editDescription != null) {
                    editDescriptionValue = editDescription.get();
                }
                // The null or non-null outcome is recorded as bit 0x20 or 0x10, so the counter
                // code below takes exactly one branch.
                descriptionIsNull = editDescriptionValue == null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (descriptionIsNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }

            // The click command depends only on the view model, so it is fetched only on bits 4
            // and 8 (0xc); with a null view model it stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                submitOnClick = viewModel.getSubmitOnClickCommand();
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> violationTime = null;
                if (viewModel != null) {
                    violationTime = viewModel.getViolationTime();
                }
                updateRegistration(1, violationTime);
                if (violationTime != null) {
                    tvViolationTimeValue = violationTime.get();
                }
            }
        }

        // A non-null description shows its length over 500. For example, "hello" gives "5/500".
        if ((dirtyFlags & 0x10L) != 0) {
            if (editDescriptionValue != null) {
                itemLengthValue = editDescriptionValue.length();
            } else {
                itemLengthValue = 0;
            }
            tvDescriptionValue = String.valueOf(itemLengthValue) + "/500";
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // A null description shows "0/500" instead of calling length on null.
            if (descriptionIsNull) {
                tvDescriptionValue = "0/500";
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.btnAppeal, submitOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etDescription, editDescriptionValue);
            TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionValue);
        }
        // Bit 8 is set only by invalidateAll, so the inverse listeners are attached on the first
        // bind and after full refreshes, not on every field change.
        if ((dirtyFlags & 8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(
                    this.etDescription,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(
                    this.tvViolationTime,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    tvViolationTimeandroidTextAttrChanged);
        }
        // Bits 2, 4 or 8 rewrite the violation time. With no view model or no field, the value
        // passed stays null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvViolationTime, tvViolationTimeValue);
        }
    }
}
