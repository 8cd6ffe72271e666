/*
 * Keeps the taking-money screen's views in step with a TakingMoneyViewModel, in both directions. A
 * change to the view model or to any of its five observable fields sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views that depend on them. In the other direction, two InverseBindingListener fields copy text
 * from etTakingMoney and mboundView2 back into takingMoney and takingType. The constructor fills a
 * slot array from the inflated layout and calls invalidateAll, so the first pass binds every view
 * and installs the text watchers. The dirty bits are read and changed inside synchronized(this),
 * and views are written outside the lock from the snapshot.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTakingMoneyBindingImpl extends ActivityTakingMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that there are no included layouts to resolve.
        sIncludes = null;
        // Holds views that are found by id and that executeBindings never writes to, at slots 8 to
        // 19. The bound views take slots 0 to 7, so the array passed to mapBindings needs 20
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.cl01, 9);
        sViewsWithIds.put(R.id.tv001, 10);
        sViewsWithIds.put(R.id.ll001, 11);
        sViewsWithIds.put(R.id.view001, 12);
        sViewsWithIds.put(R.id.tv002, 13);
        sViewsWithIds.put(R.id.tv004, 14);
        sViewsWithIds.put(R.id.view002, 15);
        sViewsWithIds.put(R.id.tv005, 16);
        sViewsWithIds.put(R.id.tv007, 17);
        sViewsWithIds.put(R.id.loginLeftLine, 18);
        sViewsWithIds.put(R.id.loginRightLine, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 shows takingType and sends edits back to it. mboundView5 gets allOnClickCommand.
     * Only this class holds these two views, not the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private InverseBindingListener etTakingMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etTakingMoney under bit
        // 0x40. If the view model or its takingMoney field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.takingMoney.get()
            //         is viewModel.takingMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTakingMoney);
            // localize variables for thread safety
            com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.takingMoney != null
            boolean viewModelTakingMoneyJavaLangObjectNull = false;
            // viewModel.takingMoney
            androidx.databinding.ObservableField<java.lang.String> viewModelTakingMoney = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTakingMoney = viewModel.getTakingMoney();

                viewModelTakingMoneyJavaLangObjectNull = (viewModelTakingMoney) != (null);
                if (viewModelTakingMoneyJavaLangObjectNull) {




                    // set notifies the field's callbacks. The slot-3 registration made in
                    // executeBindings then marks bit 0x8, and the next pass writes this text back
                    // into etTakingMoney.
                    viewModelTakingMoney.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Works the same way for mboundView2 and takingType. Because a TextView's watcher also
        // fires on setText, executeBindings' own write of takingType into mboundView2 runs this
        // listener too.
        @Override
        public void onChange() {
            // Inverse of viewModel.takingType.get()
            //         is viewModel.takingType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.takingType != null
            boolean viewModelTakingTypeJavaLangObjectNull = false;
            // viewModel.takingType
            androidx.databinding.ObservableField<java.lang.String> viewModelTakingType = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTakingType = viewModel.getTakingType();

                viewModelTakingTypeJavaLangObjectNull = (viewModelTakingType) != (null);
                if (viewModelTakingTypeJavaLangObjectNull) {




                    viewModelTakingType.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and finds each view by tag or by id, filling slots 0
     * to 19 of a 20-entry array.
     */
    public ActivityTakingMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTakingMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding registers, under ids 0 to 4 in
        // executeBindings. The slots after it must match the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the marker tag on each bound view once it has been found.
        this.confirmBtn.setTag(null);
        this.etTakingMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rl001.setTag(null);
        this.tv003.setTag(null);
        this.tv006.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // object.
        setRootTag(root);
        // Starts the first pass with bit 0x40. Every mask in executeBindings includes 0x40, so
        // this pass writes every bound view and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them. Bit 0x40 alone is enough, because
                // each mask tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings to run later instead of running it now, so several changes
        // made together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. mDirtyFlags starts with every bit set, so this
            // returns true even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel ViewModel) {
        // The view model is stored before the bit is set, so the pass this triggers reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask. A new view model therefore makes the next pass
            // re-read all five fields and re-register each one, which moves the listeners off the
            // old model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its bindable viewModel property has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateRegistration: 0 is takingType, 1
        // confirmButtonEnabled, 2 allMoney, 3 takingMoney and 4 moneyMax. Returning true means a
        // bit was set and a rebind should follow. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAllMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTakingMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMoneyMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTakingType(androidx.databinding.ObservableField<java.lang.String> ViewModelTakingType, int fieldId) {
        // Only fieldId 0, meaning the observable's whole value changed, sets this field's bit. Any
        // other id returns false, so no rebind follows. The four handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonEnabled(androidx.databinding.ObservableBoolean ViewModelConfirmButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelAllMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakingMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTakingMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyMax(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTakingType = null;
        boolean viewModelConfirmButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelConfirmButtonEnabled = null;
        com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakingMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllMoney = null;
        BindingCommand<View> viewModelAllOnClickCommand = null;
        java.lang.String viewModelAllMoneyGet = null;
        java.lang.String viewModelTakingMoneyGet = null;
        java.lang.String viewModelMoneyMaxGet = null;
        int viewModelTakingTypeGetStringTakingTypeViewColorTakingTakingTypeViewColorTaking = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyMax = null;
        android.graphics.drawable.Drawable viewModelTakingTypeGetStringTakingTypeMboundView2AndroidDrawableMboundView2AndroidDrawableTriangleRightTakingTriangleRightGrey = null;
        java.lang.String viewModelTakingTypeGet = null;
        boolean viewModelTakingTypeGetEqualsStringTaking = false;
        BindingCommand<View> viewModelTakingTypeOnClickCommand = null;

        // The mask 0x7f covers bits 0 to 6. Bits 0x80 to 0x400 are only added to the local copy
        // further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The two click commands are read only when the view model is set or everything is
            // invalidated. They are not observables, so nothing is registered for them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOnClickCommand
                        viewModelAllOnClickCommand = viewModel.getAllOnClickCommand();
                        // read viewModel.takingTypeOnClickCommand
                        viewModelTakingTypeOnClickCommand = viewModel.getTakingTypeOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.takingType
                        viewModelTakingType = viewModel.getTakingType();
                    }
                    // This runs even when the field is null. A null clears registration 0, so a
                    // listener left on the previous model's field is dropped.
                    updateRegistration(0, viewModelTakingType);


                    if (viewModelTakingType != null) {
                        // read viewModel.takingType.get()
                        viewModelTakingTypeGet = viewModelTakingType.get();
                    }


                    // A null takingType value leaves the test false. A null then shows
                    // triangle_right and color_191B1D, the same as any string other than the
                    // literal compared here.
                    if (viewModelTakingTypeGet != null) {
                        // read viewModel.takingType.get().equals("未绑定")
                        viewModelTakingTypeGetEqualsStringTaking = viewModelTakingTypeGet.equals("未绑定");
                    }
                // Records in the local copy which branch of the test was taken: 0x100 and 0x400
                // when it matched, 0x80 and 0x200 when it did not.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTakingTypeGetEqualsStringTaking) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.takingType.get().equals("未绑定") ? @drawable/triangle_right_grey : @drawable/triangle_right
                    viewModelTakingTypeGetStringTakingTypeMboundView2AndroidDrawableMboundView2AndroidDrawableTriangleRightTakingTriangleRightGrey = ((viewModelTakingTypeGetEqualsStringTaking) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.triangle_right_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.triangle_right)));
                    // read viewModel.takingType.get().equals("未绑定") ? @color/color_A2AAB2 : @color/color_191B1D
                    viewModelTakingTypeGetStringTakingTypeViewColorTakingTakingTypeViewColorTaking = ((viewModelTakingTypeGetEqualsStringTaking) ? (getColorFromResource(mboundView2, R.color.color_A2AAB2)) : (getColorFromResource(mboundView2, R.color.color_191B1D)));
            }
            // Without a view model, or with a null field, the value stays false, so confirmBtn
            // ends up disabled.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmButtonEnabled
                        viewModelConfirmButtonEnabled = viewModel.getConfirmButtonEnabled();
                    }
                    updateRegistration(1, viewModelConfirmButtonEnabled);


                    if (viewModelConfirmButtonEnabled != null) {
                        // read viewModel.confirmButtonEnabled.get()
                        viewModelConfirmButtonEnabledGet = viewModelConfirmButtonEnabled.get();
                    }
            }
            // allMoney, takingMoney and moneyMax below follow the same read: register slots 2, 3
            // and 4, then read the value, leaving null when the model or the field is missing.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allMoney
                        viewModelAllMoney = viewModel.getAllMoney();
                    }
                    updateRegistration(2, viewModelAllMoney);


                    if (viewModelAllMoney != null) {
                        // read viewModel.allMoney.get()
                        viewModelAllMoneyGet = viewModelAllMoney.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.takingMoney
                        viewModelTakingMoney = viewModel.getTakingMoney();
                    }
                    updateRegistration(3, viewModelTakingMoney);


                    if (viewModelTakingMoney != null) {
                        // read viewModel.takingMoney.get()
                        viewModelTakingMoneyGet = viewModelTakingMoney.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moneyMax
                        viewModelMoneyMax = viewModel.getMoneyMax();
                    }
                    updateRegistration(4, viewModelMoneyMax);


                    if (viewModelMoneyMax != null) {
                        // read viewModel.moneyMax.get()
                        viewModelMoneyMaxGet = viewModelMoneyMax.get();
                    }
            }
        }
        // Views are written only after all values have been read. Each write is guarded by the
        // same mask as its read, so a view changes only when its source or the view model changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.confirmBtn.setEnabled(viewModelConfirmButtonEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes takingMoney into the edit field. Typing then travels the other way through
            // etTakingMoneyandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTakingMoney, viewModelTakingMoneyGet);
        }
        // Bit 0x40 comes from invalidateAll or from the all-ones starting value. The watchers are
        // therefore installed on the first pass and again after any invalidateAll, not on every
        // field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTakingMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTakingMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The arrow drawable, the text and the text color all come from the same equality
            // test, so the arrow and the color always switch together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, viewModelTakingTypeGetStringTakingTypeMboundView2AndroidDrawableMboundView2AndroidDrawableTriangleRightTakingTriangleRightGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTakingTypeGet);
            this.mboundView2.setTextColor(viewModelTakingTypeGetStringTakingTypeViewColorTakingTakingTypeViewColorTaking);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // If the view model is null, both commands are null.
            ViewAdapter.onClickCommand(this.mboundView5, viewModelAllOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rl001, viewModelTakingTypeOnClickCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tv003 shows allMoney and tv006 shows moneyMax, each refreshed only when its own bit
            // or the view model bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv003, viewModelAllMoneyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv006, viewModelMoneyMaxGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.takingType
        flag 1 (0x2L): viewModel.confirmButtonEnabled
        flag 2 (0x4L): viewModel.allMoney
        flag 3 (0x8L): viewModel.takingMoney
        flag 4 (0x10L): viewModel.moneyMax
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flags 8, 10 (0x100L, 0x400L): viewModel.takingType.get().equals("未绑定")
        flags 7, 9 (0x80L, 0x200L): otherwise
    flag mapping end*/
}
