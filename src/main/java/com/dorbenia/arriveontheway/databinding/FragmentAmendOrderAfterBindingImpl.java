/*
 * Keeps the views of one fragment layout in step with an AmendOrderAfterViewModel, with each of
 * the model's twelve observable fields (bits 0–11) having its own bit in mDirtyFlags. Bit 12 marks
 * a new view model and bit 13 marks a full invalidate. The constructor finds all 26 view slots
 * once, passes most of them to the parent binding and keeps eight views of its own, then calls
 * invalidateAll so a first pass is scheduled. When a registered observable fires, onFieldChange
 * sets that field's bit and the base class requests a rebind. executeBindings then takes a copy of
 * the flags, clears them under the lock, and re-reads, re-registers and pushes into the views only
 * the values whose bit, or bit 12 or 13, is set.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderAfterViewModel;

/**
 * Concrete binding whose fields and slot indexes must match the parent's constructor parameters
 * and the layout's view tags; all mutable state is mDirtyFlags plus the parent's mViewModel, and
 * both are touched under synchronized(this) where they are combined.
 */
public class FragmentAmendOrderAfterBindingImpl extends FragmentAmendOrderAfterBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15–25 come after slots 0–14, which mapBindings fills from the views that carry
        // binding tags. For example, R.id.clSendAddress goes to slot 16, which the private
        // constructor passes as the parent's second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_address, 15);
        sViewsWithIds.put(R.id.clSendAddress, 16);
        sViewsWithIds.put(R.id.wordSend, 17);
        sViewsWithIds.put(R.id.llSenderAddress, 18);
        sViewsWithIds.put(R.id.wordReceive, 19);
        sViewsWithIds.put(R.id.rl_top_price, 20);
        sViewsWithIds.put(R.id.tv_jcyf, 21);
        sViewsWithIds.put(R.id.tv_f, 22);
        sViewsWithIds.put(R.id.tvRemark, 23);
        sViewsWithIds.put(R.id.llSendTime, 24);
        sViewsWithIds.put(R.id.llSendType, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 11–14 show, in order, the pick-up time, receive time, pick-up type and receive type
     * texts.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView5 shows the amount. mboundView6 and mboundView7 belong to the markup row, and
     * mboundView7 also shows the markup text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree once and fills an array of 26 entries, which is one more
     * than the highest slot index, 25, used in sViewsWithIds.
     */
    public FragmentAmendOrderAfterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * 12 is the number of observable fields the base class tracks, so it must equal the count of
     * localFieldId cases in onFieldChange. The casts fix the parent's view order, so changing the
     * layout's view types breaks here with ClassCastException.
     */
    private FragmentAmendOrderAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, which frees each view's tag
        // for other use.
        this.actualAmount.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Ties the root view to this binding so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Called last so that every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 13, yet every mask in executeBindings includes 0x3000, so all blocks run. For
     * example, 0x3001 & 0x2000 is non-zero. Plain assignment drops any single field bits still
     * pending, but they are covered by bit 13 anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change until the next executeBindings
     * zeroes the flags.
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
     * Handles only variable id 2, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false so the caller knows it was not taken. A value of the wrong type for
     * id 2 fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AmendOrderAfterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 12 is set, so the pass that follows reads the new model.
     * A null model is accepted, because every read in executeBindings is null-guarded and the text
     * views then receive null.
     */
    @Override
    public void setViewModel(@Nullable AmendOrderAfterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings. Each case number
     * must therefore match that call and its flag bit, for example field 10 with
     * updateRegistration(10, markupAmount) and bit 0x400. An unknown id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickUpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an observable sends when its whole value changes through
     * set(); other property ids return false. For example, receiveAddress.set(...) sets bit 0x1,
     * and only the receive-address text is rewritten on the next pass.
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
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to the ObservableBoolean. Setting bit 0x8 makes the next pass
     * recompute the arrow rotation.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives both the markup text and the visibility of three views, so one change here
     * updates all of them together.
     */
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind request. It reads the values first and then writes to the
     * views, and each value is read and written under the same mask so a view is touched only when
     * its source may have changed.
     */
    @Override
    protected void executeBindings() {
        // The copy is taken and cleared under the lock so that a change arriving during the pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs at the same
        // time.
        AmendOrderAfterViewModel viewModel = mViewModel;
        java.lang.String viewModelReceiveAddressGet = null;
        java.lang.String viewModelPickUpTypeGet = null;
        java.lang.String viewModelActualAmountGet = null;
        int viewModelIsPriceDetailShownInt180Int0 = 0;
        java.lang.String viewModelReceiveTimeGet = null;
        java.lang.String viewModelSendAddressGet = null;
        java.lang.String viewModelReceiveTypeGet = null;
        java.lang.String viewModelSendAddressNameGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelPickUpTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPriceArrowOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
        java.lang.String viewModelMarkupAmountGet = null;
        int viewModelMarkupAmountViewGoneViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPriceDetailShown = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
        java.lang.String viewModelReceiveAddressNameGet = null;
        boolean viewModelIsPriceDetailShownGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
        boolean viewModelMarkupAmountJavaLangStringEquals = false;

        // 0x3fff covers bits 0–13. When none of them is set, all reads are skipped, and every
        // write block below is skipped too because its mask lies inside this one.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block runs when its own field bit or bit 12 or 13 is set. With only
            // receiveAddress changed, the flags are 0x1, so this block runs and the others do not.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // Called even when the field is null, so that listening on a previous
                    // ObservableField stops when the model or field is replaced. A later set() on
                    // the old field then no longer dirties this binding.
                    updateRegistration(0, viewModelReceiveAddress);


                    if (viewModelReceiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpType
                        viewModelPickUpType = viewModel.getPickUpType();
                    }
                    updateRegistration(1, viewModelPickUpType);


                    if (viewModelPickUpType != null) {
                        // read viewModel.pickUpType.get()
                        viewModelPickUpTypeGet = viewModelPickUpType.get();
                    }
            }
            // The command has no field bit of its own, so it is read again only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceArrowOnClickCommand
                        viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualAmount
                        viewModelActualAmount = viewModel.getActualAmount();
                    }
                    updateRegistration(2, viewModelActualAmount);


                    if (viewModelActualAmount != null) {
                        // read viewModel.actualAmount.get()
                        viewModelActualAmountGet = viewModelActualAmount.get();
                    }
            }
            // The rotation is 180 when the boolean is true and 0 otherwise. A null
            // ObservableBoolean leaves the local value false, which gives 0.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    updateRegistration(3, viewModelIsPriceDetailShown);


                    if (viewModelIsPriceDetailShown != null) {
                        // read viewModel.isPriceDetailShown.get()
                        viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelIsPriceDetailShownGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isPriceDetailShown.get() ? 180 : 0
                    viewModelIsPriceDetailShownInt180Int0 = ((viewModelIsPriceDetailShownGet) ? (180) : (0));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTime
                        viewModelReceiveTime = viewModel.getReceiveTime();
                    }
                    updateRegistration(4, viewModelReceiveTime);


                    if (viewModelReceiveTime != null) {
                        // read viewModel.receiveTime.get()
                        viewModelReceiveTimeGet = viewModelReceiveTime.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(5, viewModelSendAddress);


                    if (viewModelSendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddressGet = viewModelSendAddress.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveType
                        viewModelReceiveType = viewModel.getReceiveType();
                    }
                    updateRegistration(6, viewModelReceiveType);


                    if (viewModelReceiveType != null) {
                        // read viewModel.receiveType.get()
                        viewModelReceiveTypeGet = viewModelReceiveType.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(7, viewModelSendAddressName);


                    if (viewModelSendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressNameGet = viewModelSendAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(8, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTime
                        viewModelPickUpTime = viewModel.getPickUpTime();
                    }
                    updateRegistration(9, viewModelPickUpTime);


                    if (viewModelPickUpTime != null) {
                        // read viewModel.pickUpTime.get()
                        viewModelPickUpTimeGet = viewModelPickUpTime.get();
                    }
            }
            // The row is GONE only when the markup text equals "￥0.00" exactly. A null field or
            // null text leaves the flag false and gives VISIBLE, and "￥0.0" or "0.00" also stay
            // VISIBLE.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupAmount
                        viewModelMarkupAmount = viewModel.getMarkupAmount();
                    }
                    updateRegistration(10, viewModelMarkupAmount);


                    if (viewModelMarkupAmount != null) {
                        // read viewModel.markupAmount.get()
                        viewModelMarkupAmountGet = viewModelMarkupAmount.get();
                    }


                    if (viewModelMarkupAmountGet != null) {
                        // read viewModel.markupAmount.get().equals("￥0.00")
                        viewModelMarkupAmountJavaLangStringEquals = viewModelMarkupAmountGet.equals("￥0.00");
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelMarkupAmountJavaLangStringEquals) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.markupAmount.get().equals("￥0.00") ? View.GONE : View.VISIBLE
                    viewModelMarkupAmountViewGoneViewVISIBLE = ((viewModelMarkupAmountJavaLangStringEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Last field block, bit 11; its value feeds tvReceiveName, while receiveAddress (bit
            // 0) feeds tvReceiveAddress.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(11, viewModelReceiveAddressName);


                    if (viewModelReceiveAddressName != null) {
                        // read viewModel.receiveAddressName.get()
                        viewModelReceiveAddressNameGet = viewModelReceiveAddressName.get();
                    }
            }
        }
        // batch finished
                if ((dirtyFlags & 0x3004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGet);
                }
                // The click command from the view model is attached to actualAmount. Like its
                // read, it is attached again only when bit 12 or 13 is set.
                if ((dirtyFlags & 0x3000L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
                }
                // One visibility value drives ivGroup288, mboundView6 and mboundView7, so the
                // markup row appears and disappears as a unit.
                if ((dirtyFlags & 0x3400L) != 0) {

                    this.ivGroup288.setVisibility(viewModelMarkupAmountViewGoneViewVISIBLE);
                    this.mboundView6.setVisibility(viewModelMarkupAmountViewGoneViewVISIBLE);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMarkupAmountGet);
                    this.mboundView7.setVisibility(viewModelMarkupAmountViewGoneViewVISIBLE);
                }
        if ((dirtyFlags & 0x3008L) != 0) {
            // setRotation exists from API level 11, so the rotation is applied only on builds at
            // or above that level.
            if (getBuildSdkInt() >= 11) {

                this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownInt180Int0);
            }
        }
                // The remaining blocks each push one text value. Each uses the same mask as its
                // read, so an unset bit leaves that view's text untouched.
                if ((dirtyFlags & 0x3200L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPickUpTimeGet);
                }
                if ((dirtyFlags & 0x3010L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReceiveTimeGet);
                }
                if ((dirtyFlags & 0x3002L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPickUpTypeGet);
                }
                if ((dirtyFlags & 0x3040L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelReceiveTypeGet);
                }
                if ((dirtyFlags & 0x3100L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountGet);
                }
                if ((dirtyFlags & 0x3001L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
                }
                // Bit 0x800 changes the receiver name only; the receive address text is handled by
                // mask 0x3001 below.
                if ((dirtyFlags & 0x3800L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
                }
                if ((dirtyFlags & 0x3080L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAddress
        flag 1 (0x2L): viewModel.pickUpType
        flag 2 (0x4L): viewModel.actualAmount
        flag 3 (0x8L): viewModel.isPriceDetailShown
        flag 4 (0x10L): viewModel.receiveTime
        flag 5 (0x20L): viewModel.sendAddress
        flag 6 (0x40L): viewModel.receiveType
        flag 7 (0x80L): viewModel.sendAddressName
        flag 8 (0x100L): viewModel.amount
        flag 9 (0x200L): viewModel.pickUpTime
        flag 10 (0x400L): viewModel.markupAmount
        flag 11 (0x800L): viewModel.receiveAddressName
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.markupAmount.get().equals("￥0.00") ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.markupAmount.get().equals("￥0.00") ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.isPriceDetailShown.get() ? 180 : 0
        flag 17 (0x20000L): viewModel.isPriceDetailShown.get() ? 180 : 0
    flag mapping end*/
}
