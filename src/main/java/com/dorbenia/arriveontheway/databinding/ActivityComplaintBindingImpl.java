/*
 * Keeps the complaint screen's views in step with a ComplaintViewModel. Three observable string
 * fields on the view model (reason type, complaint type and description) are registered for
 * change. Each field change, a new view model or a full invalidate sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose inputs changed. The description EditText is two-way: typed text is written back into the
 * view model, which then refreshes the character counter, and click commands from the view model
 * are attached to the submit button and both type selectors.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.ComplaintViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 reasonType changed, 0x2 complaintType changed, 0x4 editDescription
 * changed, 0x8 view model replaced, 0x10 full invalidate. Masks in executeBindings such as 0x19
 * mean "this field, the view model, or everything".
 */
public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the description EditText's text changes, through the watcher installed in
     * executeBindings. It copies the text into viewModel.editDescription and does nothing if the
     * view model or that field is null. Setting the field reaches onFieldChange as local field 2,
     * so the next rebind updates the counter as the user types.
     */
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editDescription.get()
            //         is viewModel.editDescription.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            ObservableField<String> viewModelEditDescription = null;
            ComplaintViewModel viewModel = mViewModel;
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
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 15 in the bindings
        // array, after slots 0 to 8 used by the bound views. The constructor casts each slot to
        // its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLeftLine, 9);
        sViewsWithIds.put(R.id.loginRightLine, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.rl_text, 12);
        sViewsWithIds.put(R.id.cl_appeal, 13);
        sViewsWithIds.put(R.id.rl_description, 14);
        sViewsWithIds.put(R.id.rv_photos_appeal, 15);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array, indices 0 to 15, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ShapeButton) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[15]
            , (TitleBar) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views.
        this.btnAppeal.setTag(null);
        this.etDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvComplaintType.setTag(null);
        this.tvDescription.setTag(null);
        this.tvReasonType.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which is also the pass that installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every field mask in executeBindings includes 0x10, so this
                // alone refreshes every view. It is also the only bit that installs the text
                // watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((ComplaintViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read and re-register all three fields from the new view
            // model and rebind the click commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration in executeBindings: 0
        // reasonType, 1 complaintType, 2 editDescription.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelComplaintType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReasonType(ObservableField<String> viewModelReasonType, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id
        // returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplaintType(ObservableField<String> viewModelComplaintType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditDescription(ObservableField<String> viewModelEditDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelReasonType = null;
        String viewModelReasonTypeGet = null;
        boolean reasonTypeUnselected = false;
        Drawable reasonTypeDrawable = null;
        int reasonTypeColor = 0;
        ObservableField<String> viewModelComplaintType = null;
        String viewModelComplaintTypeGet = null;
        boolean complaintTypeUnselected = false;
        boolean complaintTypeOther = false;
        Drawable complaintTypeDrawable = null;
        int complaintTypeColor = 0;
        int complaintTypeOtherGone = 0;
        int complaintTypeOtherVisible = 0;
        BindingCommand<View> viewModelComplaintTypeOnClickCommand = null;
        BindingCommand<View> viewModelReasonTypeOnClickCommand = null;
        BindingCommand<View> viewModelSubmitOnClickCommand = null;
        ObservableField<String> viewModelEditDescription = null;
        String viewModelEditDescriptionGet = null;
        boolean viewModelEditDescriptionGetNull = false;
        ComplaintViewModel viewModel = mViewModel;

        // 0x1f is any field, the view model or a full invalidate. Each group below reads only what
        // its own mask says may have changed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reasonType
                    viewModelReasonType = viewModel.getReasonType();
                }
                // Re-registering each pass moves the change listener to the current field object.
                // A null field leaves local field 0 unobserved.
                updateRegistration(0, viewModelReasonType);

                if (viewModelReasonType != null) {
                    // read viewModel.reasonType.get()
                    viewModelReasonTypeGet = viewModelReasonType.get();
                }

                // A null value leaves reasonTypeUnselected false, so with no view model the
                // selector gets triangle_right and color_191B1D with no text.
                if (viewModelReasonTypeGet != null) {
                    // "请选择" is the placeholder shown while nothing has been chosen
                    reasonTypeUnselected = viewModelReasonTypeGet.equals("请选择");
                }
                if(reasonTypeUnselected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }

                // Placeholder chosen gives triangle_right_grey and color_A2AAB2. Any other value
                // gives triangle_right and color_191B1D.
                reasonTypeDrawable = AppCompatResources.getDrawable(tvReasonType.getContext(), ((reasonTypeUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right)));
                reasonTypeColor = getColorFromResource(tvReasonType, ((reasonTypeUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D)));
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.complaintType
                    viewModelComplaintType = viewModel.getComplaintType();
                }
                updateRegistration(1, viewModelComplaintType);

                if (viewModelComplaintType != null) {
                    // read viewModel.complaintType.get()
                    viewModelComplaintTypeGet = viewModelComplaintType.get();
                }

                // A null complaint type leaves both flags false, so it is styled as chosen and not
                // as the complaintTypeOther case.
                if (viewModelComplaintTypeGet != null) {
                    complaintTypeOther = viewModelComplaintTypeGet.equals("其他问题");
                    complaintTypeUnselected = viewModelComplaintTypeGet.equals("请选择");
                }
                if(complaintTypeOther) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                if(complaintTypeUnselected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }

                // The two visibilities are always opposite. In the complaintTypeOther case
                // mboundView5 shows and mboundView4 hides; every other value does the reverse.
                complaintTypeOtherGone = ((complaintTypeOther) ? (View.GONE) : (View.VISIBLE));
                complaintTypeOtherVisible = ((complaintTypeOther) ? (View.VISIBLE) : (View.GONE));
                complaintTypeColor = getColorFromResource(tvComplaintType, ((complaintTypeUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D)));
                complaintTypeDrawable = AppCompatResources.getDrawable(tvComplaintType.getContext(), ((complaintTypeUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right)));
            }

            // Commands are re-read only when the view model is replaced or everything is
            // invalidated, not on a field change. With a null view model they stay null and are
            // handed on as null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelComplaintTypeOnClickCommand = viewModel.getComplaintTypeOnClickCommand();
                viewModelReasonTypeOnClickCommand = viewModel.getReasonTypeOnClickCommand();
                viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editDescription
                    viewModelEditDescription = viewModel.getEditDescription();
                }
                updateRegistration(2, viewModelEditDescription);

                if(viewModelEditDescription != null) {
                    // read viewModel.editDescription.get()
                    viewModelEditDescriptionGet = viewModelEditDescription.get();
                }
                // The null test picks the counter branch below: 0x20 for a value, 0x40 for null.
                viewModelEditDescriptionGetNull = viewModelEditDescriptionGet == null;
                if(viewModelEditDescriptionGetNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // the block in mboundView2 is hidden while no complaint type is chosen or "其他问题" is chosen
        int complaintTypeUnselectedOrOtherGone = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: placeholder chosen gives GONE, complaintTypeOther chosen gives GONE, and
            // any other value gives VISIBLE.
            boolean complaintTypeUnselectedOrOther = complaintTypeUnselected || complaintTypeOther;
            dirtyFlags |= complaintTypeUnselectedOrOther ? 0x400000L : 0x200000L;
            complaintTypeUnselectedOrOtherGone = ((complaintTypeUnselectedOrOther) ? (View.GONE) : (View.VISIBLE));
        }

        // character counter for the description
        String descriptionCount = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: with text "abc", 0x20 is set and the counter becomes "3/500". The length
            // counts UTF-16 chars.
            int length = viewModelEditDescriptionGet != null ? viewModelEditDescriptionGet.length() : 0;
            descriptionCount = length + "/500";
        }
        // When the description group is not dirty, the counter is reset to null. It is then not
        // written either, because the same 0x1c mask guards its setText.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModelEditDescriptionGetNull) {
                descriptionCount = "0/500";
            }
        }
        else {
            descriptionCount = null;
        }

        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The submit command goes to btnAppeal, and each selector gets its own command.
            ViewAdapter.onClickCommand(this.btnAppeal, viewModelSubmitOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvComplaintType, viewModelComplaintTypeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvReasonType, viewModelReasonTypeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The EditText and the counter are written in the same step, so the count always
            // matches the text being shown.
            TextViewBindingAdapter.setText(this.etDescription, viewModelEditDescriptionGet);
            TextViewBindingAdapter.setText(this.tvDescription, descriptionCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full invalidate, so normally once at construction. The listener
            // reads mViewModel when it fires, so a later view model is still written to.
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(complaintTypeUnselectedOrOtherGone);
            this.mboundView4.setVisibility(complaintTypeOtherGone);
            this.mboundView5.setVisibility(complaintTypeOtherVisible);
            TextViewBindingAdapter.setDrawableRight(this.tvComplaintType, complaintTypeDrawable);
            // The raw field value is shown, so the placeholder string itself appears until a
            // choice is made.
            TextViewBindingAdapter.setText(this.tvComplaintType, viewModelComplaintTypeGet);
            this.tvComplaintType.setTextColor(complaintTypeColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvReasonType, reasonTypeDrawable);
            TextViewBindingAdapter.setText(this.tvReasonType, viewModelReasonTypeGet);
            this.tvReasonType.setTextColor(reasonTypeColor);
        }
    }
}
