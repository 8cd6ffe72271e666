/*
 * Keeps a layout's views in step with a PendingPaymentViewModel through Android data binding.
 * Sixteen observable fields of the view model are registered under local ids 0–15; when one of
 * them reports a change, onFieldChange sets the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the fields whose bits are set and pushes their values into text
 * views, the arrow rotation and click commands. Bit 16 marks a new view model and bit 17 a full
 * invalidation, and every mask in executeBindings includes both bits, so either one refreshes
 * every bound value. Four text views also write edits back into the view model through inverse
 * listeners, which are attached only on a full invalidation.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.PendingPaymentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The view fields used here without a declaration, such as actualAmount, btn01 and titleText02,
 * are inherited from ActivityPendingPaymentBinding and filled in by the super call in the private
 * constructor.
 */
public class ActivityPendingPaymentBindingImpl extends ActivityPendingPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 20–34 in the bindings array that mapBindings fills. These views
     * are handed to the parent as fields but get no binding. Slots 0–19 go to the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.loginLeftLine, 21);
        sViewsWithIds.put(R.id.loginRightLine, 22);
        sViewsWithIds.put(R.id.nested_scroll, 23);
        sViewsWithIds.put(R.id.titleText01, 24);
        sViewsWithIds.put(R.id.titleText03, 25);
        sViewsWithIds.put(R.id.ll_address, 26);
        sViewsWithIds.put(R.id.wordSend, 27);
        sViewsWithIds.put(R.id.llSenderAddress, 28);
        sViewsWithIds.put(R.id.wordReceive, 29);
        sViewsWithIds.put(R.id.rl_top_price, 30);
        sViewsWithIds.put(R.id.tv_jcyf, 31);
        sViewsWithIds.put(R.id.tvRemark, 32);
        sViewsWithIds.put(R.id.bottom_layout, 33);
        sViewsWithIds.put(R.id.tv_more, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds a bound view that the parent constructor does not receive. The
     * number in its name is the slot in bindings that the constructor reads it from; for example,
     * mboundView10 is bindings[10].
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener actualAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when actualAmount's text changes. It copies the new text into
        // viewModel.actualAmount, which sets dirty bit 3 through onFieldChange, so the next
        // executeBindings writes the same value back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.actualAmount.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(ActivityPendingPaymentBindingImpl.this.actualAmount);
            // The view model is read once into a local, so the null check and the get/set calls
            // below use the same reference even if setViewModel runs meanwhile. With no view
            // model, or with a null field, the edit is dropped.
            PendingPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActualAmount = viewModel.getActualAmount();
                if (viewModelActualAmount != null) {
                    viewModelActualAmount.set(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the listener above, from mboundView6 into viewModel.amount (dirty bit
        // 11).
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView6);
            PendingPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.set(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip from mboundView7 into viewModel.discountAmount (dirty bit 14).
        @Override
        public void onChange() {
            // Inverse of viewModel.discountAmount.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView7);
            PendingPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDiscountAmount = viewModel.getDiscountAmount();
                if (viewModelDiscountAmount != null) {
                    viewModelDiscountAmount.set(textString);
                }
            }
        }
    };
    private InverseBindingListener titleText02androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip from titleText02 into viewModel.payTime (dirty bit 12).
        @Override
        public void onChange() {
            // Inverse of viewModel.payTime.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(titleText02);
            PendingPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPayTime = viewModel.getPayTime();
                if (viewModelPayTime != null) {
                    viewModelPayTime.set(textString);
                }
            }
        }
    };

    /**
     * Builds the bindings array with 35 slots, enough for indices 0–34: the bound views in slots
     * 0–19 plus the id-only views that sViewsWithIds places at 20–34.
     */
    public ActivityPendingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPendingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base class how many observable slots to reserve. It matches local ids
        // 0–15 in onFieldChange and in the updateRegistration calls in executeBindings. The casts
        // after it must follow the slot numbers in sViewsWithIds and the layout, or the
        // constructor fails with a ClassCastException.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.hjq.bar.TitleBar) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            );
        // Each bound view's tag is cleared once the view has been found, so the tag that
        // mapBindings matched on does not stay on the view.
        this.actualAmount.setTag(null);
        this.btn01.setTag(null);
        this.btn02.setTag(null);
        this.ivPriceArrow.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only so its tag can be cleared too.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText02.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks only the full-invalidation bit, so the first executeBindings reads every field and
        // attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onFieldChange, setViewModel and executeBindings all
        // change. Assigning rather than OR-ing replaces the all-ones starting value with bit 17
        // alone, which still matches every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules the rebind; the views change later, in executeBindings, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one written by an observable change that has not been bound
            // yet, counts as pending; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts, the same id that setViewModel passes
        // to notifyPropertyChanged. Any other id leaves the binding untouched and returns false,
        // so the caller can tell that the variable was not used.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.PendingPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.PendingPaymentViewModel ViewModel) {
        // The new view model is stored before the bit is set, so the rebind that follows reads it.
        // The fields of the old view model stay registered until executeBindings calls
        // updateRegistration with the new view model's fields, or with null when the view model is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 matches every mask in executeBindings, so a new view model rereads all
            // sixteen observables and the four click commands. It does not carry bit 17, so it
            // does not reattach the text watchers.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 2 changed, before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
        // pair with the field registered under n. For example, slot 4 is the only
        // ObservableBoolean, and the cast in its case relies on that.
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
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDiscountAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0–15 marks nothing and reports no change.
        return false;
    }
    /**
     * fieldId 0 is the only id this helper reacts to: it sets bit 0 and returns true, so the base
     * class schedules a rebind. Any other fieldId returns false and leaves the flags as they were.
     * The fifteen helpers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
     * Same pattern for the one ObservableBoolean; bit 4 (0x10) later drives the arrow rotation and
     * not a text.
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
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is the highest per-field bit. Bits 16 and 17 are set only by setViewModel
     * and invalidateAll.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works from the same instance. A null
        // view model leaves every value null, false or 0, and the views are then cleared.
        PendingPaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelReceiveAddressGet = null;
        java.lang.String viewModelGoodsInfoGet = null;
        java.lang.String viewModelPickUpTypeGet = null;
        java.lang.String viewModelActualAmountGet = null;
        int viewModelIsPriceDetailShownGetInt180Int0 = 0;
        java.lang.String viewModelReceiveTimeGet = null;
        java.lang.String viewModelSendAddressGet = null;
        java.lang.String viewModelReceiveTypeGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelSendAddressNameGet = null;
        java.lang.String viewModelOrderTimeGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelPayTimeGet = null;
        java.lang.String viewModelPickUpTimeGet = null;
        java.lang.String viewModelDiscountAmountGet = null;
        java.lang.String viewModelReceiveAddressNameGet = null;
        BindingCommand<View> viewModelLookGoodsOnClickCommand = null;
        BindingCommand<View> viewModelAmendOnClickCommand = null;
        BindingCommand<View> viewModelPriceArrowOnClickCommand = null;
        BindingCommand<View> viewModelPayOnClickCommand = null;

        // 0x3ffff covers bits 0–17. When no bit is set, every read is skipped and the locals keep
        // their defaults; every write below also tests a bit, so no view changes.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Worked example: after only viewModel.amount changes, dirtyFlags is 0x800, so 0x800 &
            // 0x30001 is 0 and this block is skipped, while 0x800 & 0x30800 is nonzero and only
            // the amount block runs. After invalidateAll, 0x20000 matches every mask here.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.receiveAddress
                ObservableField<String> viewModelReceiveAddress = ((viewModel != null) ? viewModel.getReceiveAddress() : null);
                // Registering slot 0 again on each read moves the listener to whatever field
                // object the current view model returns. The change is then reported through
                // onFieldChange case 0.
                updateRegistration(0, viewModelReceiveAddress);
                // read viewModel.receiveAddress.get()
                viewModelReceiveAddressGet = ((viewModelReceiveAddress != null) ? viewModelReceiveAddress.get() : null);
            }
            // The commands are not observables, so they have no own bit; they are reread only for
            // a new view model or a full invalidation. With a null view model all four stay null.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lookGoodsOnClickCommand
                    viewModelLookGoodsOnClickCommand = viewModel.getLookGoodsOnClickCommand();
                    // read viewModel.amendOnClickCommand
                    viewModelAmendOnClickCommand = viewModel.getAmendOnClickCommand();
                    // read viewModel.priceArrowOnClickCommand
                    viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                    // read viewModel.payOnClickCommand
                    viewModelPayOnClickCommand = viewModel.getPayOnClickCommand();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read viewModel.goodsInfo
                ObservableField<String> viewModelGoodsInfo = ((viewModel != null) ? viewModel.getGoodsInfo() : null);
                updateRegistration(1, viewModelGoodsInfo);
                // read viewModel.goodsInfo.get()
                viewModelGoodsInfoGet = ((viewModelGoodsInfo != null) ? viewModelGoodsInfo.get() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // read viewModel.pickUpType
                ObservableField<String> viewModelPickUpType = ((viewModel != null) ? viewModel.getPickUpType() : null);
                updateRegistration(2, viewModelPickUpType);
                // read viewModel.pickUpType.get()
                viewModelPickUpTypeGet = ((viewModelPickUpType != null) ? viewModelPickUpType.get() : null);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                // read viewModel.actualAmount
                ObservableField<String> viewModelActualAmount = ((viewModel != null) ? viewModel.getActualAmount() : null);
                updateRegistration(3, viewModelActualAmount);
                // read viewModel.actualAmount.get()
                viewModelActualAmountGet = ((viewModelActualAmount != null) ? viewModelActualAmount.get() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read viewModel.isPriceDetailShown
                ObservableBoolean viewModelIsPriceDetailShown = ((viewModel != null) ? viewModel.isPriceDetailShown() : null);
                updateRegistration(4, viewModelIsPriceDetailShown);
                // read viewModel.isPriceDetailShown.get()
                boolean viewModelIsPriceDetailShownGet = ((viewModelIsPriceDetailShown != null) ? viewModelIsPriceDetailShown.get() : false);
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModelIsPriceDetailShownGet) {
                        // The chosen branch is recorded as bit 19 or bit 18 in the local copy of
                        // the flags only; mDirtyFlags is not changed here.
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // the price arrow is turned by 180 degrees while the price detail is shown
                viewModelIsPriceDetailShownGetInt180Int0 = ((viewModelIsPriceDetailShownGet) ? (180) : (0));
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewModel.receiveTime
                ObservableField<String> viewModelReceiveTime = ((viewModel != null) ? viewModel.getReceiveTime() : null);
                updateRegistration(5, viewModelReceiveTime);
                // read viewModel.receiveTime.get()
                viewModelReceiveTimeGet = ((viewModelReceiveTime != null) ? viewModelReceiveTime.get() : null);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // read viewModel.sendAddress
                ObservableField<String> viewModelSendAddress = ((viewModel != null) ? viewModel.getSendAddress() : null);
                updateRegistration(6, viewModelSendAddress);
                // read viewModel.sendAddress.get()
                viewModelSendAddressGet = ((viewModelSendAddress != null) ? viewModelSendAddress.get() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                // read viewModel.receiveType
                ObservableField<String> viewModelReceiveType = ((viewModel != null) ? viewModel.getReceiveType() : null);
                updateRegistration(7, viewModelReceiveType);
                // read viewModel.receiveType.get()
                viewModelReceiveTypeGet = ((viewModelReceiveType != null) ? viewModelReceiveType.get() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read viewModel.orderNo
                ObservableField<String> viewModelOrderNo = ((viewModel != null) ? viewModel.getOrderNo() : null);
                updateRegistration(8, viewModelOrderNo);
                // read viewModel.orderNo.get()
                viewModelOrderNoGet = ((viewModelOrderNo != null) ? viewModelOrderNo.get() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.sendAddressName
                ObservableField<String> viewModelSendAddressName = ((viewModel != null) ? viewModel.getSendAddressName() : null);
                updateRegistration(9, viewModelSendAddressName);
                // read viewModel.sendAddressName.get()
                viewModelSendAddressNameGet = ((viewModelSendAddressName != null) ? viewModelSendAddressName.get() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                // read viewModel.orderTime
                ObservableField<String> viewModelOrderTime = ((viewModel != null) ? viewModel.getOrderTime() : null);
                updateRegistration(10, viewModelOrderTime);
                // read viewModel.orderTime.get()
                viewModelOrderTimeGet = ((viewModelOrderTime != null) ? viewModelOrderTime.get() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.amount
                ObservableField<String> viewModelAmount = ((viewModel != null) ? viewModel.getAmount() : null);
                updateRegistration(11, viewModelAmount);
                // read viewModel.amount.get()
                viewModelAmountGet = ((viewModelAmount != null) ? viewModelAmount.get() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewModel.payTime
                ObservableField<String> viewModelPayTime = ((viewModel != null) ? viewModel.getPayTime() : null);
                updateRegistration(12, viewModelPayTime);
                // read viewModel.payTime.get()
                viewModelPayTimeGet = ((viewModelPayTime != null) ? viewModelPayTime.get() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // read viewModel.pickUpTime
                ObservableField<String> viewModelPickUpTime = ((viewModel != null) ? viewModel.getPickUpTime() : null);
                updateRegistration(13, viewModelPickUpTime);
                // read viewModel.pickUpTime.get()
                viewModelPickUpTimeGet = ((viewModelPickUpTime != null) ? viewModelPickUpTime.get() : null);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // read viewModel.discountAmount
                ObservableField<String> viewModelDiscountAmount = ((viewModel != null) ? viewModel.getDiscountAmount() : null);
                updateRegistration(14, viewModelDiscountAmount);
                // read viewModel.discountAmount.get()
                viewModelDiscountAmountGet = ((viewModelDiscountAmount != null) ? viewModelDiscountAmount.get() : null);
            }
            // Slot 15 is the last registration, which matches the 16 slots reserved in the
            // constructor.
            if ((dirtyFlags & 0x38000L) != 0) {
                // read viewModel.receiveAddressName
                ObservableField<String> viewModelReceiveAddressName = ((viewModel != null) ? viewModel.getReceiveAddressName() : null);
                updateRegistration(15, viewModelReceiveAddressName);
                // read viewModel.receiveAddressName.get()
                viewModelReceiveAddressNameGet = ((viewModelReceiveAddressName != null) ? viewModelReceiveAddressName.get() : null);
            }
        }

        // Bit 3 or bit 16/17 pushes the latest actualAmount into its view. An edit made in the
        // view comes back here after its inverse listener sets the field.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGet);
        }
        // The four inverse listeners are attached only under bit 17, which invalidateAll sets.
        // They stay attached across later setViewModel calls because they read mViewModel at the
        // moment the text changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.actualAmount, null, null, null, actualAmountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleText02, null, null, null, titleText02androidTextAttrChanged);
        }
        // actualAmount and ivPriceArrow get the same priceArrow command, so a tap on either one
        // runs it. The false third argument is passed for all five views.
        if ((dirtyFlags & 0x30000L) != 0) {
            ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btn01, viewModelPayOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btn02, viewModelAmendOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivPriceArrow, viewModelPriceArrowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelLookGoodsOnClickCommand, false);
        }
        // View.setRotation exists from API level 11 on, hence the build check. The value is 180 or
        // 0, chosen in the isPriceDetailShown block above.
        if ((dirtyFlags & 0x30010L) != 0 && getBuildSdkInt() >= 11) {
            this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownGetInt180Int0);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelGoodsInfoGet);
        }
        // The written view does not follow slot order. mboundView11 shows pickUpTime (bit 13,
        // 0x2000), not a field registered under slot 11.
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelPickUpTimeGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelReceiveTimeGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelPickUpTypeGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelReceiveTypeGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelOrderTimeGet);
        }
        // mboundView6 is both written here from amount and read back by
        // mboundView6androidTextAttrChanged, so the value can go both ways between the view and
        // amount.
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDiscountAmountGet);
        }
        // titleText02 takes payTime under bit 12 (0x1000), which is also the bit its inverse
        // listener triggers.
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText02, viewModelPayTimeGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        // The receiver name comes from receiveAddressName, slot 15, mask 0x38000.
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // sendAddressName (bit 9, 0x200) fills tvSenderName; this is the last write of the
            // pass, and each write above depends only on its own mask.
            TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAddress
        flag 1 (0x2L): viewModel.goodsInfo
        flag 2 (0x4L): viewModel.pickUpType
        flag 3 (0x8L): viewModel.actualAmount
        flag 4 (0x10L): viewModel.isPriceDetailShown
        flag 5 (0x20L): viewModel.receiveTime
        flag 6 (0x40L): viewModel.sendAddress
        flag 7 (0x80L): viewModel.receiveType
        flag 8 (0x100L): viewModel.orderNo
        flag 9 (0x200L): viewModel.sendAddressName
        flag 10 (0x400L): viewModel.orderTime
        flag 11 (0x800L): viewModel.amount
        flag 12 (0x1000L): viewModel.payTime
        flag 13 (0x2000L): viewModel.pickUpTime
        flag 14 (0x4000L): viewModel.discountAmount
        flag 15 (0x8000L): viewModel.receiveAddressName
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.isPriceDetailShown.get() ? 180 : 0 == false
        flag 19 (0x80000L): viewModel.isPriceDetailShown.get() ? 180 : 0 == true
    flag mapping end*/
}
