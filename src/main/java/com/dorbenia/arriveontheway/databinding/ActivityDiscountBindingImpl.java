/*
 * Shows or hides two blocks of activity_discount from two ObservableBoolean fields of the view
 * model, using a long of dirty flags. Field notices and setViewModel set bits, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the bits under the lock and then
 * recomputes only the expressions whose mask they touch. The lists themselves are not bound here.
 * The constructor calls invalidateAll, so the first pass sets both visibilities.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

/**
 * Binds activity_discount: today's block (llTopDay) shows while viewModel.isDayDis is true and the
 * time-limited block (rlCenter) while viewModel.hasData is true; the activity gives the lists their adapters.
 */
public class ActivityDiscountBindingImpl extends ActivityDiscountBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the seven ids take slots 1 to 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img_001, 2);
        sViewsWithIds.put(R.id.llTopDay, 3);
        sViewsWithIds.put(R.id.rlTopDis, 4);
        sViewsWithIds.put(R.id.rlCenter, 5);
        sViewsWithIds.put(R.id.rlTLD, 6);
        sViewsWithIds.put(R.id.ll_bto, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched fields: isDayDis at local id 0 and hasData at 1. The
        // casts follow the super's parameter order, not slot order; for example, slot 7 (ll_bto)
        // comes second and slot 1 (title) comes last.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies in both the 0xd and 0xe masks, so both visibilities are
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a pass has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false without side effects.
        if (com.dorbenia.arriveontheway.BR.viewModel == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.DiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.DiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks, because both expressions read through the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dorbenia.arriveontheway.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings; an unknown id causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDayDis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDayDis(androidx.databinding.ObservableBoolean ViewModelIsDayDis, int fieldId) {
        // Only the whole-object notice (BR._all, sent by ObservableBoolean.set) marks isDayDis
        // dirty.
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Same rule for hasData, marking flag 1 (0x2).
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsDayDis = null;
        boolean viewModelIsDayDisGet = false;
        // 0 equals View.VISIBLE, but the value is applied only after the block below has set it.
        int viewModelIsDayDisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasData = null;
        boolean viewModelHasDataGet = false;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        com.dorbenia.arriveontheway.viewmodels.order.DiscountViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8: isDayDis, viewModel and a full invalidate. For example, a
        // hasData change sets only 0x2, and 0x2 & 0xd is 0, so llTopDay is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // viewModel.isDayDis
                    viewModelIsDayDis = viewModel.isDayDis();
                }
                // Moves the listener in slot 0 to the current field, or removes it when the field
                // is null.
                updateRegistration(0, viewModelIsDayDis);

                // With no model, or a null field, the boolean stays false and the block becomes
                // GONE.
                if (viewModelIsDayDis != null) {
                    viewModelIsDayDisGet = viewModelIsDayDis.get();
                }
                // viewModel.isDayDis.get() ? View.VISIBLE : View.GONE
                viewModelIsDayDisViewVISIBLEViewGONE = ((viewModelIsDayDisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is 0x2, 0x4 and 0x8: hasData, viewModel and a full invalidate. For example, 0x2 &
        // 0xe is 0x2, so rlCenter is updated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Slot 1 holds the hasData listener; passing null drops any earlier one.
                updateRegistration(1, viewModelHasData);

                // With no model, or a null field, rlCenter is set to GONE.
                if (viewModelHasData != null) {
                    viewModelHasDataGet = viewModelHasData.get();
                }
                // viewModel.hasData.get() ? View.VISIBLE : View.GONE
                viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.llTopDay.setVisibility(viewModelIsDayDisViewVISIBLEViewGONE);
        }
        // Uses the same mask as the computation above, so the value written is always the one just
        // computed.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.rlCenter.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDayDis
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
