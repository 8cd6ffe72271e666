/*
 * Keeps the views of one order screen in step with a CancelOrderViewModel: it copies the view
 * model's observable strings into text views, wires three click commands, turns an arrow by 180
 * degrees and hides two views for one markup value. Four text views also write their edited text
 * back into the matching observable field. All shared state is one long bitmask, mDirtyFlags. Bits
 * 0 to 17 each stand for one observed field, bit 0x40000 for a new view model and bit 0x80000 for
 * a full refresh. Change callbacks and setters only set bits and ask for a rebind; executeBindings
 * later takes and clears the mask under a lock, then reads and applies only the parts whose bits
 * are set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel;

/**
 * Holds every bound view found in the inflated layout and the current view model, and turns field
 * change events into dirty bits. The base binding class runs those bits through executeBindings.
 */
public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression to their slots in the 37-entry
     * bindings array. The slots run from 23 to 36; slots 0 to 22 hold the root and the tagged
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once in the static block and only read after that, so every instance shares the
        // same id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.loginLeftLine, 24);
        sViewsWithIds.put(R.id.loginRightLine, 25);
        sViewsWithIds.put(R.id.nested_scroll, 26);
        sViewsWithIds.put(R.id.textTitle, 27);
        sViewsWithIds.put(R.id.wordSend, 28);
        sViewsWithIds.put(R.id.llSenderAddress, 29);
        sViewsWithIds.put(R.id.wordReceive, 30);
        sViewsWithIds.put(R.id.rl_top_price, 31);
        sViewsWithIds.put(R.id.tv_jcyf, 32);
        sViewsWithIds.put(R.id.tv_yhje, 33);
        sViewsWithIds.put(R.id.tvRemark, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
        sViewsWithIds.put(R.id.tv_more, 36);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener actualAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the text of actualAmount changes. The current text is pushed into
        // viewModel.actualAmount, so edits in the view reach the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.actualAmount
            //         is viewModel.actualAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actualAmount);
            // localize variables for thread safety
            // viewModel
            CancelOrderViewModel viewModel = mViewModel;
            // viewModel.actualAmount != null
            boolean viewModelActualAmountJavaLangObjectNull = false;
            // viewModel.actualAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or a view model whose field is null, the edit is dropped and
            // nothing is written anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelActualAmount = viewModel.getActualAmount();

                viewModelActualAmountJavaLangObjectNull = (viewModelActualAmount) != (null);
                if (viewModelActualAmountJavaLangObjectNull) {




                    // set() notifies listeners, which marks bit 0x8 and schedules a rebind; the
                    // adapter's setText skips text equal to what the view already shows, so the
                    // round trip does not loop back forever.
                    viewModelActualAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way write-back as above, for the text view in slot 6 and viewModel.amount; a later
     * change reaches onChangeViewModelAmount as bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            CancelOrderViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way write-back for the text view in slot 7 into viewModel.discountAmount; the resulting
     * change marks bit 0x10000.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountAmount
            //         is viewModel.discountAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.discountAmount != null
            boolean viewModelDiscountAmountJavaLangObjectNull = false;
            // viewModel
            CancelOrderViewModel viewModel = mViewModel;
            // viewModel.discountAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiscountAmount = viewModel.getDiscountAmount();

                viewModelDiscountAmountJavaLangObjectNull = (viewModelDiscountAmount) != (null);
                if (viewModelDiscountAmountJavaLangObjectNull) {




                    viewModelDiscountAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way write-back for the text view in slot 9 into viewModel.markupAmount. The change marks
     * bit 0x8000, which also reruns the visibility check on that value.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.markupAmount
            //         is viewModel.markupAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            CancelOrderViewModel viewModel = mViewModel;
            // viewModel.markupAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.markupAmount != null
            boolean viewModelMarkupAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMarkupAmount = viewModel.getMarkupAmount();

                viewModelMarkupAmountJavaLangObjectNull = (viewModelMarkupAmount) != (null);
                if (viewModelMarkupAmountJavaLangObjectNull) {




                    viewModelMarkupAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the mask to the full-refresh bit. It is only read or written inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Text views in bindings slots 1, 6 to 9 and 12 to 20; they are bound here but not exposed
     * through the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks the root view and fills a 37-slot array: tagged views
     * go to their numbered slots, and the ids in sViewsWithIds go to slots 23 to 36.
     */
    public ActivityCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, hands the exposed views to the base class and keeps the rest as
     * private fields.
     */
    private ActivityCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable fields this binding can register, matching local ids
        // 0 to 17 in onFieldChange; the casts must follow the base constructor's parameter order,
        // and each index must match the slot mapBindings used.
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.hjq.shape.view.ShapeButton) bindings[21]
            , (com.hjq.shape.view.ShapeButton) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (com.hjq.bar.TitleBar) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            );
        // Each bound view's tag is reset to null once the view has been taken from its slot.
        this.actualAmount.setTag(null);
        this.btn01.setTag(null);
        this.btn02.setTag(null);
        this.ivPriceArrow.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which has no binding expressions of its
        // own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks the full-refresh bit so the first executeBindings reads every field and also
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x80000 instead of OR-ing into it; each block in
     * executeBindings tests that bit, so one pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Scheduling comes after the lock is released, so the rebind never runs while this method
        // holds the monitor.
        requestRebind();
    }

    /**
     * True while any bit is set, from a field change, a new view model or a full invalidation that
     * executeBindings has not yet used up.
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
     * Generic setter used by the data binding framework. Id 2 is the only variable this binding
     * accepts; for example, a call with id 5 changes nothing and returns false, so the caller
     * knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting the bit, so the next executeBindings reads the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 appears in every read mask (0xc...., 0xd...., 0xe....), so a new view
            // model makes each field be fetched again and re-registered.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable id 2 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the first argument
     * that was given to updateRegistration for that observable. It returns true only if a dirty
     * bit was set, and ids outside 0 to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickUpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOrderReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCancelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelDiscountAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The field helpers below all follow one pattern: only a whole-object change (BR._all, which
     * ObservableField.set reports) sets the field's bit. Any other fieldId returns false and
     * leaves the mask as it is.
     */
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 for receiveAddress; executeBindings tests it through mask 0xc0001
                    // and writes the value into tvReceiveAddress.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean, unlike the others, which are ObservableField<String>; its bit 0x10 drives
     * the arrow rotation and not any text.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderReason(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for amount, which feeds the text view in slot 6.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is tested by mask 0xd0000, which is that bit plus the view model and
     * full-refresh bits.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is tested by mask 0xe0000 and feeds tvReceiveName.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read each dirty field from the view model and re-register its
     * observable, then push the values into the views. Each view is touched only when its own bit,
     * the view model bit or the full-refresh bit is set.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the mask. The method works on this snapshot, so changes that arrive while
        // it runs go into mDirtyFlags and cause one more rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the same lock the setters use means no bit set by
            // another thread is lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.receiveAddress
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.orderTime
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.goodsInfo
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsInfo = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.pickUpType
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.actualAmount
        androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.priceArrowOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelPriceArrowOnClickCommand = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.againOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelAgainOnClickCommand = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.lookGoodsOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelLookGoodsOnClickCommand = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.isPriceDetailShown
        androidx.databinding.ObservableBoolean viewModelIsPriceDetailShown = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.receiveTime
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.deleteOnClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelDeleteOnClickCommand = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.orderNo
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.amount
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.receiveAddressName
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.orderReason
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderReason = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.sendAddress
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.pickUpTime
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.receiveType
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.sendAddressName
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.markupAmount
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.cancelTime
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelTime = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel.discountAmount
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
        // field com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel
        com.dorbenia.arriveontheway.viewmodels.order.CancelOrderViewModel viewModel = mViewModel;
        // viewModel.isPriceDetailShown
        boolean viewModelIsPriceDetailShownIsPriceDetailShown = false;
        // viewModel.receiveType
        java.lang.String viewModelReceiveType1 = null;
        // viewModel.orderTime
        java.lang.String viewModelOrderTime2 = null;
        // viewModel.discountAmount
        java.lang.String viewModelDiscountAmount2 = null;
        // viewModel.receiveAddress
        java.lang.String viewModelReceiveAddress2 = null;
        // viewModel.sendAddress
        java.lang.String viewModelSendAddress1 = null;
        // viewModel.amount
        java.lang.String viewModelAmount2 = null;
        // viewModel.markupAmount
        java.lang.String viewModelMarkupAmount2 = null;
        // viewModel.actualAmount
        java.lang.String viewModelActualAmount2 = null;
        // viewModel.orderReason
        java.lang.String viewModelOrderReason2 = null;
        // viewModel.pickUpTime
        java.lang.String viewModelPickUpTime1 = null;
        // viewModel.cancelTime
        java.lang.String viewModelCancelTime1 = null;
        // viewModel.receiveTime
        java.lang.String viewModelReceiveTime2 = null;
        // viewModel.pickUpType
        java.lang.String viewModelPickUpType2 = null;
        // viewModel.goodsInfo
        java.lang.String viewModelGoodsInfo2 = null;
        // viewModel.orderNo
        java.lang.String viewModelOrderNo1 = null;
        // viewModel.receiveAddressName
        java.lang.String viewModelReceiveAddressName2 = null;
        // viewModel.sendAddressName
        java.lang.String viewModelSendAddressName2 = null;
        // viewModel.isPriceDetailShown ? 180.0f : 0
        float viewModelIsPriceDetailShownIsPriceDetailShown180Float0 = 0.0f;
        // viewModel.markupAmount != null ? viewModel.markupAmount.equals("\uffe50.00") : false
        boolean viewModelMarkupAmountJavaLangObjectNullViewModelMarkupAmountViewModelMarkupAmountJavaLangStringAmountEqualViewModelMarkupAmountJavaLangStringEmptyCurrency = false;
        // markup views are hidden while the markup amount is zero
        int viewModelMarkupAmountVisibility = 0;

        // 0xfffff covers bits 0 to 19, which is every field bit plus the view model and
        // full-refresh bits. If none is set, all reads are skipped and each later apply test fails
        // too.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Example: if only receiveAddress changed, the snapshot is 0x1; it matches here
            // (0xc0001) and nowhere else, so only tvReceiveAddress is updated.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // A null view model leaves the observable null, so the view later gets null
                    // text.
                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // Registers the current observable under local id 0, replacing any earlier
                    // one; with null the old listener is simply removed, so a swapped view model
                    // stops driving this view.
                    updateRegistration(0, viewModelReceiveAddress);


                    // Fetches the value only after registering, so a change made after this point
                    // still raises a new dirty bit.
                    if (viewModelReceiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddress2 = viewModelReceiveAddress.get();
                    }
            }
            // Click commands are not observable, so they are read again only when the view model
            // itself is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookGoodsOnClickCommand
                        viewModelLookGoodsOnClickCommand = viewModel.getLookGoodsOnClickCommand();
                        // read viewModel.priceArrowOnClickCommand
                        viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                        // read viewModel.againOnClickCommand
                        viewModelAgainOnClickCommand = viewModel.getAgainOnClickCommand();
                        // read viewModel.deleteOnClickCommand
                        viewModelDeleteOnClickCommand = viewModel.getDeleteOnClickCommand();
                    }
            }
            // Example: if goodsInfo and orderNo both change, the snapshot 0x402 matches this block
            // and the orderNo block (0xc0400), and each updates its own view.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.getGoodsInfo();
                    }
                    updateRegistration(1, viewModelGoodsInfo);


                    if (viewModelGoodsInfo != null) {
                        // read viewModel.goodsInfo.get()
                        viewModelGoodsInfo2 = viewModelGoodsInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpType
                        viewModelPickUpType = viewModel.getPickUpType();
                    }
                    updateRegistration(2, viewModelPickUpType);


                    if (viewModelPickUpType != null) {
                        // read viewModel.pickUpType.get()
                        viewModelPickUpType2 = viewModelPickUpType.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualAmount
                        viewModelActualAmount = viewModel.getActualAmount();
                    }
                    updateRegistration(3, viewModelActualAmount);


                    if (viewModelActualAmount != null) {
                        // read viewModel.actualAmount.get()
                        viewModelActualAmount2 = viewModelActualAmount.get();
                    }
            }
            // Turns the boolean into the arrow angle: true gives 180.0f and false gives 0. A null
            // observable leaves the flag false, so the arrow sits at 0.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    updateRegistration(4, viewModelIsPriceDetailShown);


                    if (viewModelIsPriceDetailShown != null) {
                        // read viewModel.isPriceDetailShown.get()
                        viewModelIsPriceDetailShownIsPriceDetailShown = viewModelIsPriceDetailShown.get();
                    }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        // Notes the chosen branch on the local snapshot only; mDirtyFlags was
                        // already cleared.
                        if(viewModelIsPriceDetailShownIsPriceDetailShown) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read viewModel.isPriceDetailShown.get() ? 180.0f : 0
                    viewModelIsPriceDetailShownIsPriceDetailShown180Float0 = ((viewModelIsPriceDetailShownIsPriceDetailShown) ? (180.0f) : (0));
            }
            // orderReason feeds the first text view, slot 1.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderReason
                        viewModelOrderReason = viewModel.getOrderReason();
                    }
                    updateRegistration(5, viewModelOrderReason);


                    if (viewModelOrderReason != null) {
                        // read viewModel.orderReason.get()
                        viewModelOrderReason2 = viewModelOrderReason.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTime
                        viewModelReceiveTime = viewModel.getReceiveTime();
                    }
                    updateRegistration(6, viewModelReceiveTime);


                    if (viewModelReceiveTime != null) {
                        // read viewModel.receiveTime.get()
                        viewModelReceiveTime2 = viewModelReceiveTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(7, viewModelSendAddress);


                    if (viewModelSendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddress1 = viewModelSendAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveType
                        viewModelReceiveType = viewModel.getReceiveType();
                    }
                    updateRegistration(8, viewModelReceiveType);


                    if (viewModelReceiveType != null) {
                        // read viewModel.receiveType.get()
                        viewModelReceiveType1 = viewModelReceiveType.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelTime
                        viewModelCancelTime = viewModel.getCancelTime();
                    }
                    updateRegistration(9, viewModelCancelTime);


                    if (viewModelCancelTime != null) {
                        // read viewModel.cancelTime.get()
                        viewModelCancelTime1 = viewModelCancelTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(10, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNo1 = viewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(11, viewModelSendAddressName);


                    if (viewModelSendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressName2 = viewModelSendAddressName.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.getOrderTime();
                    }
                    updateRegistration(12, viewModelOrderTime);


                    if (viewModelOrderTime != null) {
                        // read viewModel.orderTime.get()
                        viewModelOrderTime2 = viewModelOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(13, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmount2 = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTime
                        viewModelPickUpTime = viewModel.getPickUpTime();
                    }
                    updateRegistration(14, viewModelPickUpTime);


                    if (viewModelPickUpTime != null) {
                        // read viewModel.pickUpTime.get()
                        viewModelPickUpTime1 = viewModelPickUpTime.get();
                    }
            }
            // markupAmount drives both the text in slot 9 and the visibility of slots 8 and 9, so
            // both values are worked out in this one block.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupAmount
                        viewModelMarkupAmount = viewModel.getMarkupAmount();
                    }
                    updateRegistration(15, viewModelMarkupAmount);


                    if (viewModelMarkupAmount != null) {
                        // read viewModel.markupAmount.get()
                        viewModelMarkupAmount2 = viewModelMarkupAmount.get();
                    }


                    // Compares against a fixed string literal. A null value skips the comparison
                    // and keeps the flag false, which leaves the views visible.
                    if (viewModelMarkupAmount2 != null) {
                        // read viewModel.markupAmount.get().equals("\uffe50.00")
                        viewModelMarkupAmountJavaLangObjectNullViewModelMarkupAmountViewModelMarkupAmountJavaLangStringAmountEqualViewModelMarkupAmountJavaLangStringEmptyCurrency = viewModelMarkupAmount2.equals("\uffe50.00");
                    }
                    if((dirtyFlags & 0xc8000L) != 0) {
                        if(viewModelMarkupAmountJavaLangObjectNullViewModelMarkupAmountViewModelMarkupAmountJavaLangStringAmountEqualViewModelMarkupAmountJavaLangStringEmptyCurrency) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // Example: a value equal to the literal gives View.GONE; any other value, or
                    // null, gives View.VISIBLE.
                    viewModelMarkupAmountVisibility = ((viewModelMarkupAmountJavaLangObjectNullViewModelMarkupAmountViewModelMarkupAmountJavaLangStringAmountEqualViewModelMarkupAmountJavaLangStringEmptyCurrency) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0xd0000 sets this block apart from the 0xc.... group because bit 0x10000 lies
            // in the next hex digit.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.getDiscountAmount();
                    }
                    updateRegistration(16, viewModelDiscountAmount);


                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.get()
                        viewModelDiscountAmount2 = viewModelDiscountAmount.get();
                    }
            }
            // Mask 0xe0000 covers bit 0x20000 together with the view model and full-refresh bits.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(17, viewModelReceiveAddressName);


                    if (viewModelReceiveAddressName != null) {
                        // read viewModel.receiveAddressName.get()
                        viewModelReceiveAddressName2 = viewModelReceiveAddressName.get();
                    }
            }
        }

        // Second phase: values were all read above, so from here on only views are written, each
        // under the same mask that guarded its read.
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmount2);
        }
        // Watchers are attached only on the full-refresh bit, which invalidateAll sets in the
        // constructor; a later setViewModel (0x40000) does not attach them again. The listeners
        // read mViewModel when they fire, so they follow a swapped view model anyway.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Only the after-text-changed step is wired, through the inverse listener; the
            // before-change and on-change callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actualAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actualAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // actualAmount and ivPriceArrow both receive priceArrowOnClickCommand, so a tap on either
        // runs the same command.
        if ((dirtyFlags & 0xc0000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn01, viewModelAgainOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn02, viewModelDeleteOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPriceArrow, viewModelPriceArrowOnClickCommand, false);
            // The text view in slot 17 runs lookGoodsOnClickCommand; btn01 and btn02 above run
            // againOnClickCommand and deleteOnClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelLookGoodsOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderReason2);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // View.setRotation exists from API level 11, so on older builds the arrow keeps its
            // angle.
            if (getBuildSdkInt() >= 11) {
                this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownIsPriceDetailShown180Float0);
            }
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGoodsInfo2);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPickUpTime1);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelReceiveTime2);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPickUpType2);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelReceiveType1);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelOrderNo1);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelOrderTime2);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelCancelTime1);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Writes amount into the same view whose edits the slot 6 inverse listener reads back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAmount2);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDiscountAmount2);
        }
        // Both views share one visibility value, so the view in slot 8 is hidden or shown together
        // with the markup text in slot 9.
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.mboundView8.setVisibility(viewModelMarkupAmountVisibility);
            // The text is set even when the views are hidden, so it is already up to date when
            // they become visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMarkupAmount2);
            this.mboundView9.setVisibility(viewModelMarkupAmountVisibility);
        }
        // The four sender and receiver views below are exposed through the base class, unlike the
        // mboundView fields.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddress2);
        }
        // Uses mask 0xe0000, the only apply test on bit 0x20000.
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressName2);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddress1);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // Last of the apply steps; the order of these blocks does not matter, because each
            // writes a different view property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressName2);
        }
    }
}
