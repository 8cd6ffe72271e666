/*
 * Binds a cancelled or paid order screen's views to the fields of a CancelPayOrderViewModel and
 * pushes one edited text back into it. Each observable field of the model gets a registration slot
 * from 0 to 19, and a change in slot N sets bit N of a shared dirty mask. Bit 20 marks a new model
 * and bit 21 marks a full refresh. executeBindings takes and clears that mask under the object
 * lock, re-reads only the fields whose bit or the model or refresh bit is set, and then writes
 * text, visibility, rotation and click commands to the views. The markup amount text view also
 * feeds its text back into the model through an inverse listener.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

/**
 * Concrete binding for one layout. It owns the per-field change tracking and the view updates,
 * while the parent binding class holds the views that have ids and the mViewModel field this class
 * reads.
 */
public class ActivityCancelPayOrderActivityBindingImpl extends ActivityCancelPayOrderActivityBinding  {

    /**
     * Stays null here, so mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that take no bound expression to their slots in the bindings
     * array. Indexes 26 to 40 sit above the 0 to 25 range used by tagged, bound views, so the two
     * sets never collide.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared for this screen.
        sIncludes = null;
        // Filled once per class load, and shared by every instance because it is static.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a fixed array index. The constructor reads the view back from
        // that same index, for example index 26 as the TitleBar, so the two places must change
        // together.
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.loginLeftLine, 27);
        sViewsWithIds.put(R.id.loginRightLine, 28);
        sViewsWithIds.put(R.id.nested_scroll, 29);
        sViewsWithIds.put(R.id.ll_address, 30);
        sViewsWithIds.put(R.id.wordSend, 31);
        sViewsWithIds.put(R.id.llSenderAddress, 32);
        sViewsWithIds.put(R.id.wordReceive, 33);
        sViewsWithIds.put(R.id.rl_top_price, 34);
        sViewsWithIds.put(R.id.tv_jcyf, 35);
        sViewsWithIds.put(R.id.tv_yhje, 36);
        sViewsWithIds.put(R.id.tv_f, 37);
        sViewsWithIds.put(R.id.tvRemark, 38);
        sViewsWithIds.put(R.id.bottom_layout, 39);
        sViewsWithIds.put(R.id.tv_more, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the order title, set from orderTitle when bit 11, 20 or 21 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the markup amount, and is the one two-way view: its edits go back into markupAmount.
     * It is hidden together with ivGroup288 and mboundView9 when the markup matches the fixed zero
     * literal.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows goodsInfo, refreshed on bit 1.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows pickUpTime, refreshed on bit 15.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows receiveTime, refreshed on bit 6.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows pickUpType, refreshed on bit 2.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows receiveType, refreshed on bit 8.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Has no text binding. It only carries the look-goods click command, bound when the model or
     * the refresh bit changes.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows orderReason, refreshed on bit 5.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows orderNo, refreshed on bit 10.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows orderTime, refreshed on bit 13.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows cancelTime, refreshed on bit 9.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows payType, refreshed on bit 17.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows amount, refreshed on bit 14.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows discountAmount, refreshed on bit 18.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Has no text of its own. Only its visibility follows the markup-is-zero test.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView10's text changes, through the watcher set in executeBindings. It
        // copies the current text into markupAmount, which in turn sets dirty bit 16 and schedules
        // a rebind of the markup views.
        @Override
        public void onChange() {
            // Inverse of viewModel.markupAmount.get()
            //         is viewModel.markupAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.markupAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.CancelPayOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read into a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The ObservableField is fetched fresh on each change, so the write goes to
                // whatever field the current model exposes.
                viewModelMarkupAmount = viewModel.getMarkupAmount();
                // viewModel.markupAmount != null
                boolean viewModelMarkupAmountJavaLangObjectNull = false;
                // If either the model or its markupAmount field is null, the edited text is
                // dropped and nothing is stored.
                viewModelMarkupAmountJavaLangObjectNull = (viewModelMarkupAmount) != (null);
                if (viewModelMarkupAmountJavaLangObjectNull) {




                    // Writing the field notifies its listeners. This binding is one of them
                    // through slot 16, so the set also marks the markup views dirty.
                    viewModelMarkupAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit mask of pending work. Bits 0 to 19 are the model fields, bit 20 is the model itself and
     * bit 21 is a full refresh. It starts at -1L, but the constructor's invalidateAll replaces
     * that value with 0x200000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. The 41 passed to mapBindings sizes the view array for indexes 0 to 40:
     * the tagged views 0 to 25 plus the id-mapped views 26 to 40.
     */
    public ActivityCancelPayOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the views can be collected once and then handed to both the parent
        // constructor and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes used for each view here must match those in sViewsWithIds and the layout's tags.
     * A mismatch would cast the wrong view and fail with a ClassCastException.
     */
    private ActivityCancelPayOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 tells the parent class how many observable slots to reserve, one for each
        // localFieldId from 0 to 19 that onFieldChange handles.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.hjq.shape.view.ShapeButton) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.hjq.bar.TitleBar) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            );
        // Clears the tags that mapBindings used to locate bound views, so those views no longer
        // carry a binding tag once they are held in fields.
        this.actualAmount.setTag(null);
        this.btn01.setTag(null);
        this.btn02.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivPriceArrow.setTag(null);
        // Views bound only here, not in the parent class, are cast from their tag index and kept
        // as final fields for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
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
        // Tags the root with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which fills every view
        // and attaches the markup text watcher.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next pass. The single bit 0x200000 appears in every mask that
     * executeBindings tests, so each field is re-read and each view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any older bits are dropped, which loses nothing because
                // bit 21 already covers every branch.
                mDirtyFlags = 0x200000L;
        }
        // Scheduling happens outside the lock, so holding the lock never blocks on the rebind
        // request.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit, field, model or refresh, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that executeBindings uses when it takes and
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Only variable id 2, the same id setViewModel
     * notifies, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with a ClassCastException if the caller passes an object that is not a
        // CancelPayOrderViewModel under id 2.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.CancelPayOrderViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new model, which may be null, and marks bit 20. Every field branch in
     * executeBindings includes 0x100000, so all fields are re-read and re-registered from the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.CancelPayOrderViewModel ViewModel) {
        // The field is written before the dirty bit is set. A binding pass that sees bit 20
        // therefore also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so field changes already pending stay pending.
            mDirtyFlags |= 0x100000L;
        }
        // Tells property listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings. Repeated calls before it runs merge into one pass because the
        // bits only accumulate.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires. localFieldId is the
     * slot number given there, so slot 16 is markupAmount, and each handler turns it into the
     * matching dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case relies on each slot holding the type registered for it. Slot 4 is
        // an ObservableBoolean and the rest are string fields.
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
                return onChangeViewModelOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDiscountAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 19 causes no rebind.
        return false;
    }
    /**
     * Slot 0 handler. fieldId 0 is the whole-value change that ObservableField and
     * ObservableBoolean send when set, so only that event sets bit 0x1.
     */
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        // Any other property id is ignored and returns false, which schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is set under the lock so it cannot race with executeBindings
                    // clearing the mask.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that something became dirty and a rebind is
            // needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the boolean that controls the price arrow. Its bit 0x10 drives only the
     * arrow's rotation.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderReason(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 makes executeBindings re-read markupAmount, rewrite mboundView10's text and
     * recompute the three markup visibilities. Edits typed into mboundView10 also land here
     * through the inverse listener.
     */
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot, 19. Bit 0x80000 refreshes only tvReceiveName.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads the values whose bits are dirty and
     * re-registers their observables, then writes to each view whose mask matches. For example, a
     * markupAmount change leaves only 0x10000 set: it passes the 0x3fffff test and the 0x310000
     * branch, while a mask such as 0x300001 gives 0 and is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed in one locked step. Changes that arrive during this pass
        // set fresh bits and are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiveAddressGet = null;
        // Read once into a local, so every branch below uses the same model even if setViewModel
        // runs meanwhile.
        com.dorbenia.arriveontheway.viewmodels.order.CancelPayOrderViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelLookGoodsOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        java.lang.String viewModelGoodsInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsInfo = null;
        java.lang.String viewModelPickUpTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelPriceArrowOnClickCommand = null;
        int viewModelIsPriceDetailShownInt180Int0 = 0;
        java.lang.String viewModelActualAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
        java.lang.String viewModelMarkupAmountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPriceDetailShown = null;
        boolean viewModelIsPriceDetailShownGet = false;
        java.lang.String viewModelOrderReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderReason = null;
        java.lang.String viewModelReceiveTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelRefundOnClickCommand = null;
        java.lang.String viewModelSendAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelAgainOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
        java.lang.String viewModelReceiveTypeGet = null;
        java.lang.String viewModelCancelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelTime = null;
        java.lang.String viewModelOrderNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        java.lang.String viewModelOrderTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTitle = null;
        java.lang.String viewModelSendAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
        java.lang.String viewModelOrderTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelPickUpTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
        boolean viewModelMarkupAmountGetEqualsZero = false;
        int viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPayTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        java.lang.String viewModelDiscountAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
        java.lang.String viewModelReceiveAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;

        // 0x3fffff covers bits 0 to 21, all the bits that can come from outside. When none are
        // set, the read phase is skipped, and the write phase also finds no match.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each field mask is that field's own bit plus 0x300000, the model and refresh bits.
            // The field is re-read when either it changed or the whole model may have changed.
            if ((dirtyFlags & 0x300001L) != 0) {

                    // With a null model the local stays null, so the matching view later gets null
                    // text.
                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // Runs even when the field is null. Passing null drops any listener from an
                    // earlier model's field in slot 0, and otherwise the new field is observed.
                    updateRegistration(0, viewModelReceiveAddress);


                    // get() is called only on a non-null field. A null field leaves the text null
                    // rather than throwing.
                    if (viewModelReceiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                    }
            }
            // Click commands are not observable, so they are re-read only when the model is
            // replaced or all bindings are refreshed.
            if ((dirtyFlags & 0x300000L) != 0) {



                    // With a null model all four commands stay null and are bound as null in the
                    // write phase.
                    if (viewModel != null) {
                        // read viewModel.lookGoodsOnClickCommand
                        viewModelLookGoodsOnClickCommand = viewModel.getLookGoodsOnClickCommand();
                        // read viewModel.priceArrowOnClickCommand
                        viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                        // read viewModel.refundOnClickCommand
                        viewModelRefundOnClickCommand = viewModel.getRefundOnClickCommand();
                        // read viewModel.againOnClickCommand
                        viewModelAgainOnClickCommand = viewModel.getAgainOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.getGoodsInfo();
                    }
                    updateRegistration(1, viewModelGoodsInfo);


                    if (viewModelGoodsInfo != null) {
                        // read viewModel.goodsInfo.get()
                        viewModelGoodsInfoGet = viewModelGoodsInfo.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpType
                        viewModelPickUpType = viewModel.getPickUpType();
                    }
                    updateRegistration(2, viewModelPickUpType);


                    if (viewModelPickUpType != null) {
                        // read viewModel.pickUpType.get()
                        viewModelPickUpTypeGet = viewModelPickUpType.get();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualAmount
                        viewModelActualAmount = viewModel.getActualAmount();
                    }
                    updateRegistration(3, viewModelActualAmount);


                    if (viewModelActualAmount != null) {
                        // read viewModel.actualAmount.get()
                        viewModelActualAmountGet = viewModelActualAmount.get();
                    }
            }
            // The arrow's angle is derived from the boolean: true gives 180 and false or a null
            // field gives 0.
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    // Slot 4 holds an ObservableBoolean, matching the cast in onFieldChange case
                    // 4.
                    updateRegistration(4, viewModelIsPriceDetailShown);


                    if (viewModelIsPriceDetailShown != null) {
                        // read viewModel.isPriceDetailShown.get()
                        viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                    }
                    if((dirtyFlags & 0x300010L) != 0) {
                        // These bits are set only on the local copy, after the shared mask was
                        // cleared, so they never reach mDirtyFlags.
                        if(viewModelIsPriceDetailShownGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read viewModel.isPriceDetailShown.get() ? 180 : 0
                    viewModelIsPriceDetailShownInt180Int0 = ((viewModelIsPriceDetailShownGet) ? (180) : (0));
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderReason
                        viewModelOrderReason = viewModel.getOrderReason();
                    }
                    updateRegistration(5, viewModelOrderReason);


                    if (viewModelOrderReason != null) {
                        // read viewModel.orderReason.get()
                        viewModelOrderReasonGet = viewModelOrderReason.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTime
                        viewModelReceiveTime = viewModel.getReceiveTime();
                    }
                    updateRegistration(6, viewModelReceiveTime);


                    if (viewModelReceiveTime != null) {
                        // read viewModel.receiveTime.get()
                        viewModelReceiveTimeGet = viewModelReceiveTime.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(7, viewModelSendAddress);


                    if (viewModelSendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddressGet = viewModelSendAddress.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveType
                        viewModelReceiveType = viewModel.getReceiveType();
                    }
                    updateRegistration(8, viewModelReceiveType);


                    if (viewModelReceiveType != null) {
                        // read viewModel.receiveType.get()
                        viewModelReceiveTypeGet = viewModelReceiveType.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelTime
                        viewModelCancelTime = viewModel.getCancelTime();
                    }
                    updateRegistration(9, viewModelCancelTime);


                    if (viewModelCancelTime != null) {
                        // read viewModel.cancelTime.get()
                        viewModelCancelTimeGet = viewModelCancelTime.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(10, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTitle
                        viewModelOrderTitle = viewModel.getOrderTitle();
                    }
                    updateRegistration(11, viewModelOrderTitle);


                    if (viewModelOrderTitle != null) {
                        // read viewModel.orderTitle.get()
                        viewModelOrderTitleGet = viewModelOrderTitle.get();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(12, viewModelSendAddressName);


                    if (viewModelSendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressNameGet = viewModelSendAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.getOrderTime();
                    }
                    updateRegistration(13, viewModelOrderTime);


                    if (viewModelOrderTime != null) {
                        // read viewModel.orderTime.get()
                        viewModelOrderTimeGet = viewModelOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(14, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTime
                        viewModelPickUpTime = viewModel.getPickUpTime();
                    }
                    updateRegistration(15, viewModelPickUpTime);


                    if (viewModelPickUpTime != null) {
                        // read viewModel.pickUpTime.get()
                        viewModelPickUpTimeGet = viewModelPickUpTime.get();
                    }
            }
            // Reads the markup text and derives one visibility shared by three views.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupAmount
                        viewModelMarkupAmount = viewModel.getMarkupAmount();
                    }
                    // Registering slot 16 keeps this binding informed of markup edits, including
                    // those written back by the inverse listener.
                    updateRegistration(16, viewModelMarkupAmount);


                    if (viewModelMarkupAmount != null) {
                        // read viewModel.markupAmount.get()
                        viewModelMarkupAmountGet = viewModelMarkupAmount.get();
                    }


                    // compare viewModel.markupAmount.get() with the zero amount
                    if (viewModelMarkupAmountGet != null) {
                        // Compared against a fixed string literal. A null text skips the compare
                        // and stays false, so the views stay VISIBLE. Only an exact match, with
                        // the same characters and digits, gives GONE.
                        viewModelMarkupAmountGetEqualsZero = viewModelMarkupAmountGet.equals("\uffe50.00");
                    }
                    // As with the arrow, these bits change only the local copy.
                    if((dirtyFlags & 0x310000L) != 0) {
                        if(viewModelMarkupAmountGetEqualsZero) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // hide the markup views when the markup amount is zero
                    viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE = ((viewModelMarkupAmountGetEqualsZero) ? (View.GONE) : (View.VISIBLE));
            }
            // The remaining branches repeat the pattern for payType, discountAmount and
            // receiveAddressName, with slots 17, 18 and 19.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.getPayType();
                    }
                    updateRegistration(17, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.payType.get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.getDiscountAmount();
                    }
                    updateRegistration(18, viewModelDiscountAmount);


                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.get()
                        viewModelDiscountAmountGet = viewModelDiscountAmount.get();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(19, viewModelReceiveAddressName);


                    if (viewModelReceiveAddressName != null) {
                        // read viewModel.receiveAddressName.get()
                        viewModelReceiveAddressNameGet = viewModelReceiveAddressName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGet);
        }
        // Binds click handlers through the command library's ViewAdapter. actualAmount and
        // ivPriceArrow share the price-arrow command, so tapping either one runs the same handler.
        if ((dirtyFlags & 0x300000L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            // btn01 runs the again command and btn02 runs the refund command. Both are rebound
            // only on a model change or full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn01, viewModelAgainOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn02, viewModelRefundOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPriceArrow, viewModelPriceArrowOnClickCommand, false);
            // Tapping mboundView19 runs the look-goods command from the current model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelLookGoodsOnClickCommand, false);
        }
        // One computed value sets the visibility of the icon, the markup text and its neighbouring
        // view, so the three always show or hide together.
        if ((dirtyFlags & 0x310000L) != 0) {
            // api target 1

            this.ivGroup288.setVisibility(viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE);
            // The text is written even when the view is being hidden, so it is current if the
            // markup later stops matching the literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMarkupAmountGet);
            this.mboundView10.setVisibility(viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE);
        }
        // Rotation is applied only when the build SDK level reported at runtime is 11 or higher.
        // Below that the arrow keeps its current angle.
        if ((dirtyFlags & 0x300010L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // For example, isPriceDetailShown true gives 180, so the arrow points the other
                // way, and false gives 0.
                this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownInt180Int0);
            }
        }
        // From here on, each branch writes one text when its field's bit or 0x300000 is set, using
        // the value read in the first phase, or null when the model or field was missing.
        if ((dirtyFlags & 0x300800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderTitleGet);
        }
        // The watcher is attached only when the refresh bit 0x200000 is set, as after the
        // constructor's invalidateAll. A new model alone does not reattach it, so the listener
        // keeps reading mViewModel at the time of each edit.
        if ((dirtyFlags & 0x200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
        }
        // goodsInfo goes to mboundView14.
        if ((dirtyFlags & 0x300002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGoodsInfoGet);
        }
        // pickUpTime goes to mboundView15.
        if ((dirtyFlags & 0x308000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPickUpTimeGet);
        }
        // receiveTime goes to mboundView16.
        if ((dirtyFlags & 0x300040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelReceiveTimeGet);
        }
        // pickUpType goes to mboundView17.
        if ((dirtyFlags & 0x300004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPickUpTypeGet);
        }
        // receiveType goes to mboundView18.
        if ((dirtyFlags & 0x300100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelReceiveTypeGet);
        }
        // orderReason goes to mboundView2.
        if ((dirtyFlags & 0x300020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderReasonGet);
        }
        // orderNo goes to mboundView20.
        if ((dirtyFlags & 0x300400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelOrderNoGet);
        }
        // orderTime goes to mboundView21.
        if ((dirtyFlags & 0x302000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelOrderTimeGet);
        }
        // cancelTime goes to mboundView22.
        if ((dirtyFlags & 0x300200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelCancelTimeGet);
        }
        // payType goes to mboundView23.
        if ((dirtyFlags & 0x320000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelPayTypeGet);
        }
        // amount goes to mboundView7.
        if ((dirtyFlags & 0x304000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountGet);
        }
        // discountAmount goes to mboundView8.
        if ((dirtyFlags & 0x340000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDiscountAmountGet);
        }
        // The address views come from the parent class's id-backed fields rather than the
        // mboundView fields. tvReceiveAddress gets receiveAddress.
        if ((dirtyFlags & 0x300001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        // tvReceiveName gets receiveAddressName, on bit 19.
        if ((dirtyFlags & 0x380000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        // tvSenderAddress gets sendAddress, on bit 7.
        if ((dirtyFlags & 0x300080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        // tvSenderName gets sendAddressName, on bit 12. This is the last write, and the pass
        // leaves no dirty bits of its own behind.
        if ((dirtyFlags & 0x301000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAddress
        flag 1 (0x2L): viewModel.goodsInfo
        flag 2 (0x4L): viewModel.pickUpType
        flag 3 (0x8L): viewModel.actualAmount
        flag 4 (0x10L): viewModel.isPriceDetailShown
        flag 5 (0x20L): viewModel.orderReason
        flag 6 (0x40L): viewModel.receiveTime
        flag 7 (0x80L): viewModel.sendAddress
        flag 8 (0x100L): viewModel.receiveType
        flag 9 (0x200L): viewModel.cancelTime
        flag 10 (0x400L): viewModel.orderNo
        flag 11 (0x800L): viewModel.orderTitle
        flag 12 (0x1000L): viewModel.sendAddressName
        flag 13 (0x2000L): viewModel.orderTime
        flag 14 (0x4000L): viewModel.amount
        flag 15 (0x8000L): viewModel.pickUpTime
        flag 16 (0x10000L): viewModel.markupAmount
        flag 17 (0x20000L): viewModel.payType
        flag 18 (0x40000L): viewModel.discountAmount
        flag 19 (0x80000L): viewModel.receiveAddressName
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): markupAmount is zero ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): markupAmount is zero ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): viewModel.isPriceDetailShown.get() ? 180 : 0
        flag 25 (0x2000000L): viewModel.isPriceDetailShown.get() ? 180 : 0
    flag mapping end*/
}
