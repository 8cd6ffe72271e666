/*
 * Keeps the cancel-reason screen in step with a CancelOrderReasonViewModel, copying model values
 * into views and the typed description back into the model. Every change becomes a bit in
 * mDirtyFlags: a new model, a change to either observed ObservableField, or invalidateAll. Each
 * sets its bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views those bits cover. editDescription is two-way: the watcher on
 * etDescription calls the inverse listener, which sets the field, and that field's change
 * notification refreshes the counter text. The cancelReason value picks the visibility of two text
 * views, the arrow drawable and the text colour.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCancelOrderReasonBindingImpl extends ActivityCancelOrderReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry an id but no expression to slots 8 to 12 of the array
        // mapBindings fills; slots 0 to 7 hold the root and the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLeftLine, 8);
        sViewsWithIds.put(R.id.loginRightLine, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.cl_appeal, 11);
        sViewsWithIds.put(R.id.rl_description, 12);
    }
    /**
     * Views that have binding expressions but no id only get private fields; 3 and 4 swap
     * visibility with the reason, and 7 receives the submit command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView7;
    // Writes the edited description text back into viewModel.editDescription
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on each text change reported by the watcher installed in executeBindings. The
            // write is dropped if the model or its editDescription field is null, so typing before
            // setViewModel leaves no trace in any model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // viewModel.editDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEditDescription = viewModel.getEditDescription();

                boolean viewModelEditDescriptionJavaLangObjectNull = false;
                viewModelEditDescriptionJavaLangObjectNull = (viewModelEditDescription) != (null);
                if (viewModelEditDescriptionJavaLangObjectNull) {

                    // set() notifies the listener registered for local field 0, which marks bit
                    // 0x1 and schedules the rebind that refreshes the counter in tvDescription.
                    viewModelEditDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCancelOrderReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, indices 0 to 12, enough for the highest slot used in
        // sViewsWithIds; sIncludes is null as no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked: local id 0 for editDescription and 1
        // for cancelReason, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings relied on to find the bound views.
        this.etDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.hjq.shape.view.ShapeButton) bindings[7];
        this.mboundView7.setTag(null);
        this.rlText.setTag(null);
        this.tvCancelReason.setTag(null);
        this.tvDescription.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it again from
        // that view.
        setRootTag(root);
        // Comes after every field is assigned, because it requests the first binding pass, and
        // that pass reads the fields and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8 alone; every mask in executeBindings includes
                // 0x8, so the pass refreshes all views and attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a change until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id setViewModel passes to notifyPropertyChanged; any other id returns false
        // to report that this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.CancelOrderReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new model recomputes every derived
            // value, both click commands included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the runtime a
        // dirty bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCancelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelEditDescription, int fieldId) {
        // ObservableField reports a change of its value with field id 0, so only that id sets bit
        // 0x1; others return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelReason(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelReason, int fieldId) {
        // Same rule for cancelReason, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelReasonGetValue = null;
        int viewModelCancelReasonViewVISIBLEViewGONE = 0;
        int viewModelCancelReasonViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEditDescriptionGetValue = null;
        Drawable viewModelCancelReasonStringEqual1TvCancelReasonAndroidDrawableTriangleRightGreyTvCancelReasonAndroidDrawableTriangleRight = null;
        int viewModelCancelReasonStringEqual1TvCancelReasonAndroidColorColor_191b1dTvCancelReasonAndroidColorColor_A2aab2 = 0;
        java.lang.String viewModelEditDescriptionInteger1200Gone = null;
        CancelOrderReasonViewModel viewModel = mViewModel;
        boolean viewModelCancelReasonGetValueEqual = false;
        ObservableField<java.lang.String> viewModelEditDescription = null;
        ObservableField<java.lang.String> viewModelCancelReason = null;
        boolean viewModelCancelReasonGetValueEqual1 = false;
        BindingCommand<View> viewModelSubmitOnClickCommand = null;
        BindingCommand<View> viewModelCancelReasonOnClickCommand = null;
        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 0x1, 0x4 and 0x8. For the text "hello" the counter becomes "5/200";
            // with no model, no field or a null value it is "0/200".
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editDescription
                        viewModelEditDescription = viewModel.getEditDescription();
                    }
                    // Watches the current field in slot 0 in place of any earlier one; with no
                    // model a null is registered, so nothing is watched there.
                    updateRegistration(0, viewModelEditDescription);

                    if (viewModelEditDescription != null) {
                        // read viewModel.editDescription.get()
                        viewModelEditDescriptionGetValue = viewModelEditDescription.get();
                    }

                // character counter, e.g. "12/200"
                viewModelEditDescriptionInteger1200Gone = ((viewModelEditDescriptionGetValue) == (null)) ? ("0/200") : (viewModelEditDescriptionGetValue.length() + "/200");
            }
            // 0xe covers bits 0x2, 0x4 and 0x8: a new reason value, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelReason
                        viewModelCancelReason = viewModel.getCancelReason();
                    }
                    // Registers the reason field in slot 1 the same way, so a later set() on it
                    // reaches case 1 of onFieldChange.
                    updateRegistration(1, viewModelCancelReason);

                    if (viewModelCancelReason != null) {
                        // read viewModel.cancelReason.get()
                        viewModelCancelReasonGetValue = viewModelCancelReason.get();
                    }

                // A null reason leaves both flags false, which yields mboundView3 VISIBLE,
                // mboundView4 GONE, triangle_right and color_191B1D.
                if (viewModelCancelReasonGetValue != null) {
                    // read viewModel.cancelReason.get().equals("其他原因")
                    viewModelCancelReasonGetValueEqual = viewModelCancelReasonGetValue.equals("其他原因");
                    // read viewModel.cancelReason.get().equals("请选择")
                    viewModelCancelReasonGetValueEqual1 = viewModelCancelReasonGetValue.equals("请选择");
                }

            // read viewModel.cancelReason.get().equals("其他原因") ? View.VISIBLE : View.GONE
            viewModelCancelReasonViewVISIBLEViewGONE = (viewModelCancelReasonGetValueEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewModel.cancelReason.get().equals("其他原因") ? View.GONE : View.VISIBLE
            viewModelCancelReasonViewGONEViewVISIBLE = (viewModelCancelReasonGetValueEqual) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            // Only an exact match with "请选择" picks triangle_right_grey; any other value, null
            // included, gets triangle_right, loaded with tvCancelReason's context.
            viewModelCancelReasonStringEqual1TvCancelReasonAndroidDrawableTriangleRightGreyTvCancelReasonAndroidDrawableTriangleRight = (viewModelCancelReasonGetValueEqual1) ? (AppCompatResources.getDrawable(tvCancelReason.getContext(), R.drawable.triangle_right_grey)) : (AppCompatResources.getDrawable(tvCancelReason.getContext(), R.drawable.triangle_right));

            // read viewModel.cancelReason.get().equals("请选择") ? color_A2AAB2 : color_191B1D
            viewModelCancelReasonStringEqual1TvCancelReasonAndroidColorColor_191b1dTvCancelReasonAndroidColorColor_A2aab2 = (viewModelCancelReasonGetValueEqual1) ? (getColorFromResource(tvCancelReason, R.color.color_A2AAB2)) : (getColorFromResource(tvCancelReason, R.color.color_191B1D));
            }
            // 0xc covers only bits 0x4 and 0x8: the commands come from plain getters, not observed
            // fields, so they are fetched again only for a new model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubmitOnClickCommand()
                    viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
                    // read viewModel.getCancelReasonOnClickCommand()
                    viewModelCancelReasonOnClickCommand = viewModel.getCancelReasonOnClickCommand();
                }
            }
        }

        // Uses the same mask as the block that computed these values, so the EditText and its
        // counter are always written together.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelEditDescriptionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelEditDescriptionInteger1200Gone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches here, so the single listener instance is attached during a full
            // refresh and not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Exactly one of the two is visible: a reason equal to "其他原因" shows mboundView4 and
            // hides mboundView3, and any other value does the reverse.
            this.mboundView3.setVisibility(viewModelCancelReasonViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelCancelReasonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvCancelReason, viewModelCancelReasonStringEqual1TvCancelReasonAndroidDrawableTriangleRightGreyTvCancelReasonAndroidDrawableTriangleRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelReason, viewModelCancelReasonGetValue);
            // E.g. a reason of "请选择" gives color_A2AAB2, while any chosen reason gives
            // color_191B1D.
            this.tvCancelReason.setTextColor(viewModelCancelReasonStringEqual1TvCancelReasonAndroidColorColor_191b1dTvCancelReasonAndroidColorColor_A2aab2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model both commands are null and are still passed to the adapter.
            ViewAdapter.onClickCommand(this.mboundView7, viewModelSubmitOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlText, viewModelCancelReasonOnClickCommand, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
