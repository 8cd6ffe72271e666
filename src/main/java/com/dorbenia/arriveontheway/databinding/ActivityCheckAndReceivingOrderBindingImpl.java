/*
 * Binds the views of a check-and-receive-order screen to a CheckAndReceivingOrderViewModel.
 * Fifteen observable fields of the view model drive text, visibility, rotation and enabled state,
 * five click commands are attached to views, and one text view writes its edits back into the
 * model. Each observable is registered under a slot from 0 to 14, and a change in one sets one bit
 * of mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock, re-reads only the parts whose bit is set, and pushes the values into the views.
 * setViewModel (bit 0x8000) and invalidateAll (bit 0x10000) set bits that every mask includes, so
 * either one causes every part to be read again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.CheckAndReceivingOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCheckAndReceivingOrderBindingImpl extends ActivityCheckAndReceivingOrderBinding  {

    /**
     * No included layouts are resolved by index, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression, so mapBindings can place them by id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 35 follow the slots 0 to 20 that mapBindings fills from the layout's binding
        // tags, so the 36 passed to mapBindings in the constructor covers the highest slot, 35.
        sViewsWithIds.put(R.id.loginLeftLine, 21);
        sViewsWithIds.put(R.id.loginRightLine, 22);
        sViewsWithIds.put(R.id.mapView, 23);
        sViewsWithIds.put(R.id.ll_title_000, 24);
        sViewsWithIds.put(R.id.title_02, 25);
        sViewsWithIds.put(R.id.iv_icon, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.ll_address, 28);
        sViewsWithIds.put(R.id.wordSend, 29);
        sViewsWithIds.put(R.id.llSenderAddress, 30);
        sViewsWithIds.put(R.id.wordReceive, 31);
        sViewsWithIds.put(R.id.rl_top_price, 32);
        sViewsWithIds.put(R.id.tv_jcyf, 33);
        sViewsWithIds.put(R.id.tv_f, 34);
        sViewsWithIds.put(R.id.tvRemark, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only two-way view: the inverse listener below copies its text into markupAmount, and
     * executeBindings writes markupAmount back into it and sets its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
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
    /**
     * Has no id; it is reached only through slot 19 and receives the look click command.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shares the markupAmount-driven visibility with mboundView10 and ivGroup288 but shows no
     * bound text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView10 once setTextWatcher has installed this
        // listener. It reads the current text and stores it in viewModel.markupAmount, and does
        // nothing when the view model or its markupAmount field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.markupAmount.get()
            //         is viewModel.markupAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            CheckAndReceivingOrderViewModel viewModel = mViewModel;
            // viewModel.markupAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.markupAmount.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelMarkupAmountJavaLangObjectNull = false;



            // mViewModel is read into a local once, so the null check and the use below act on the
            // same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMarkupAmount = viewModel.getMarkupAmount();

                viewModelMarkupAmountJavaLangObjectNull = (viewModelMarkupAmount) != (null);
                if (viewModelMarkupAmountJavaLangObjectNull) {




                    // set() notifies the field's callbacks, including this binding's slot 13
                    // registration, so bit 0x2000 is set and a rebind follows. That rebind
                    // recomputes visibility: if the typed text becomes exactly "￥0.00",
                    // mboundView10 itself is hidden together with ivGroup288 and mboundView9.
                    viewModelMarkupAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces the value with
     * the single full-rebind bit 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns a 36-slot array. Tagged views go to
     * their tag index and views with an id go to the index in sViewsWithIds. The private
     * constructor then reads the views out of that array.
     */
    public ActivityCheckAndReceivingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCheckAndReceivingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 15 is the number of observable slots that onFieldChange handles (0 to 14). Each cast
        // must match the view type at that slot in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.amap.api.maps.MapView) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            );
        // Clearing the tags that let mapBindings find the bound views means these views are
        // reached afterwards only through the fields of this binding.
        this.actualAmount.setTag(null);
        this.bottomLayout.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.llCall.setTag(null);
        this.llChat.setTag(null);
        // Views without an id are taken from the array by slot number; the number in each field
        // name is that slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Queues the first full bind. Until it runs, the views show the defaults from the layout
        // file.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. No bit is lost, because 0x10000 appears in every mask
     * in executeBindings and so covers every single-field bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. A completed executeBindings pass leaves the flags
     * at 0, so this returns false afterwards until the next change.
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
     * Only variable id 2 is accepted, and it is routed to setViewModel. An object of another type
     * under that id fails the cast. Any other id returns false, telling the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((CheckAndReceivingOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then unregisters all 15 slots, clears every bound text,
     * disables bottomLayout, detaches the click commands, leaves the arrow at 0 degrees and shows
     * the three markup views, because a null value does not equal "￥0.00".
     */
    @Override
    public void setViewModel(@Nullable CheckAndReceivingOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every read mask, so the new model's observables are all read and
            // registered in their slots, replacing those of the old model.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so the case
     * numbers here and the slot numbers there must stay in step. An unknown slot returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPickUpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit 1 shifted left by its slot number, only when fieldId is 0,
     * which is the id an ObservableBoolean or ObservableField reports from set(). Returning true
     * tells the base class that the change was taken and a rebind should follow.
     */
    private boolean onChangeViewModelIsOnClick(androidx.databinding.ObservableBoolean ViewModelIsOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. executeBindings reads it under mask 0x18020 and writes the value as the
     * text of actualAmount.
     */
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. Under mask 0x18040 this turns ivPriceArrow by 180 or 0 degrees.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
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
    /**
     * Slot 12, bit 0x1000. Mask 0x19000 is that bit plus 0x8000 and 0x10000.
     */
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. Under mask 0x1a000 it updates both the text of mboundView10 and the
     * visibility of three views.
     */
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, the last observable slot. Mask 0x1c000 covers it.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model in two phases: first every dirty value is gathered into locals and the
     * observables are re-registered, then the values are written into the views. Each read and
     * each write runs only when its mask shares a bit with the snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and causes a new rebind, instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiveAddressGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
        java.lang.String viewModelPickUpTypeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
        java.lang.String viewModelReceiveTypeGetValue = null;
        java.lang.String viewModelSendAddressNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
        java.lang.String viewModelSendAddressGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
        java.lang.String viewModelReceiveAddressNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
        java.lang.String viewModelPickUpTimeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsInfo = null;
        java.lang.String viewModelGoodsInfoGetValue = null;
        boolean viewModelMarkupAmountEqualsXffe50Mining = false;
        // mViewModel is read once, so every read in this pass uses the same model even if
        // setViewModel runs at the same time.
        final CheckAndReceivingOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
        java.lang.String viewModelMarkupAmountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
        java.lang.String viewModelActualAmountGetValue = null;
        int viewModelMarkupAmountEqualsXffe50MiningViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
        java.lang.String viewModelReceiveTimeGetValue = null;

        BindingCommand viewModelPriceArrowOnClickCommand = null;
        BindingCommand viewModelCallOnClickCommand = null;
        BindingCommand viewModelLookOnClickCommand = null;
        BindingCommand viewModelConfirmOnClickCommand = null;
        BindingCommand viewModelChatOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsOnClick = null;
        boolean viewModelIsOnClick_get = false;
        androidx.databinding.ObservableBoolean viewModelIsPriceDetailShown = null;
        boolean viewModelIsPriceDetailShownGet = false;
        int viewModelIsPriceDetailShownInt180Mining = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryName = null;
        java.lang.String viewModelDeliveryNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;

        // 0x18001 is 0x10000 (full rebind), 0x8000 (new view model) and 0x1 (slot 0). Every read
        // block below follows this pattern with its own slot bit.
        if ((dirtyFlags & 0x18001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOnClick
                    viewModelIsOnClick = viewModel.isOnClick();
                }
                // Called even when the field is null, so a registration left from an earlier model
                // is removed instead of still marking this slot dirty.
                updateRegistration(0, viewModelIsOnClick);


                // A null observable leaves the value false, so bottomLayout ends up disabled.
                if (viewModelIsOnClick != null) {
                    // read viewModel.isOnClick.get()
                    viewModelIsOnClick_get = viewModelIsOnClick.get();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiveAddress
                    viewModelReceiveAddress = viewModel.getReceiveAddress();
                }
                updateRegistration(1, viewModelReceiveAddress);


                if (viewModelReceiveAddress != null) {
                    // read viewModel.receiveAddress.get()
                    viewModelReceiveAddressGetValue = viewModelReceiveAddress.get();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goodsInfo
                    viewModelGoodsInfo = viewModel.getGoodsInfo();
                }
                updateRegistration(2, viewModelGoodsInfo);


                if (viewModelGoodsInfo != null) {
                    // read viewModel.goodsInfo.get()
                    viewModelGoodsInfoGetValue = viewModelGoodsInfo.get();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryName
                    viewModelDeliveryName = viewModel.getDeliveryName();
                }
                updateRegistration(3, viewModelDeliveryName);


                if (viewModelDeliveryName != null) {
                    // read viewModel.deliveryName.get()
                    viewModelDeliveryNameGetValue = viewModelDeliveryName.get();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pickUpType
                    viewModelPickUpType = viewModel.getPickUpType();
                }
                updateRegistration(4, viewModelPickUpType);


                if (viewModelPickUpType != null) {
                    // read viewModel.pickUpType.get()
                    viewModelPickUpTypeGetValue = viewModelPickUpType.get();
                }
        }
        // The commands are not observable, so they are read only on a full rebind or a new view
        // model. Replacing a command object inside the same view model has no effect until one of
        // those happens.
        if ((dirtyFlags & 0x18000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceArrowOnClickCommand
                    viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                    // read viewModel.callOnClickCommand
                    viewModelCallOnClickCommand = viewModel.getCallOnClickCommand();
                    // read viewModel.lookOnClickCommand
                    viewModelLookOnClickCommand = viewModel.getLookOnClickCommand();
                    // read viewModel.confirmOnClickCommand
                    viewModelConfirmOnClickCommand = viewModel.getConfirmOnClickCommand();
                    // read viewModel.chatOnClickCommand
                    viewModelChatOnClickCommand = viewModel.getChatOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actualAmount
                    viewModelActualAmount = viewModel.getActualAmount();
                }
                updateRegistration(5, viewModelActualAmount);


                if (viewModelActualAmount != null) {
                    // read viewModel.actualAmount.get()
                    viewModelActualAmountGetValue = viewModelActualAmount.get();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPriceDetailShown
                    viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                }
                updateRegistration(6, viewModelIsPriceDetailShown);


                if (viewModelIsPriceDetailShown != null) {
                    // read viewModel.isPriceDetailShown.get()
                    viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                }
                // The mask is already known to match here, so this inner test is always true and
                // one of the two branch bits is always set on the local copy.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelIsPriceDetailShownGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.isPriceDetailShown.get() ? 180 : 0
                viewModelIsPriceDetailShownInt180Mining = ((viewModelIsPriceDetailShownGet) ? (180) : (0));
        }
        if ((dirtyFlags & 0x18080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiveTime
                    viewModelReceiveTime = viewModel.getReceiveTime();
                }
                updateRegistration(7, viewModelReceiveTime);


                if (viewModelReceiveTime != null) {
                    // read viewModel.receiveTime.get()
                    viewModelReceiveTimeGetValue = viewModelReceiveTime.get();
                }
        }
        if ((dirtyFlags & 0x18100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendAddress
                    viewModelSendAddress = viewModel.getSendAddress();
                }
                updateRegistration(8, viewModelSendAddress);


                if (viewModelSendAddress != null) {
                    // read viewModel.sendAddress.get()
                    viewModelSendAddressGetValue = viewModelSendAddress.get();
                }
        }
        if ((dirtyFlags & 0x18200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiveType
                    viewModelReceiveType = viewModel.getReceiveType();
                }
                updateRegistration(9, viewModelReceiveType);


                if (viewModelReceiveType != null) {
                    // read viewModel.receiveType.get()
                    viewModelReceiveTypeGetValue = viewModelReceiveType.get();
                }
        }
        if ((dirtyFlags & 0x18400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendAddressName
                    viewModelSendAddressName = viewModel.getSendAddressName();
                }
                updateRegistration(10, viewModelSendAddressName);


                if (viewModelSendAddressName != null) {
                    // read viewModel.sendAddressName.get()
                    viewModelSendAddressNameGetValue = viewModelSendAddressName.get();
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(11, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGetValue = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x19000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pickUpTime
                    viewModelPickUpTime = viewModel.getPickUpTime();
                }
                updateRegistration(12, viewModelPickUpTime);


                if (viewModelPickUpTime != null) {
                    // read viewModel.pickUpTime.get()
                    viewModelPickUpTimeGetValue = viewModelPickUpTime.get();
                }
        }
        // Besides the text, the markup value decides a visibility. For example "￥5.00" gives
        // VISIBLE and "￥0.00" gives GONE.
        if ((dirtyFlags & 0x1a000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.markupAmount
                    viewModelMarkupAmount = viewModel.getMarkupAmount();
                }
                updateRegistration(13, viewModelMarkupAmount);


                if (viewModelMarkupAmount != null) {
                    // read viewModel.markupAmount.get()
                    viewModelMarkupAmountGetValue = viewModelMarkupAmount.get();
                }


                // read viewModel.markupAmount.get().equals("￥0.00")
                if (viewModelMarkupAmountGetValue != null) {
                    // This is an exact string comparison, so only "￥0.00" hides the views. "￥0.0",
                    // "0.00", an empty string and a null value all leave them VISIBLE.
                    viewModelMarkupAmountEqualsXffe50Mining = (viewModelMarkupAmountGetValue).equals("￥0.00");
                }
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelMarkupAmountEqualsXffe50Mining) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.markupAmount.get().equals("￥0.00") ? View.GONE : View.VISIBLE
                viewModelMarkupAmountEqualsXffe50MiningViewGONEViewVISIBLE = ((viewModelMarkupAmountEqualsXffe50Mining) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Receive-address name, slot 14. It feeds only the text of tvReceiveName.
        if ((dirtyFlags & 0x1c000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiveAddressName
                    viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                }
                updateRegistration(14, viewModelReceiveAddressName);


                if (viewModelReceiveAddressName != null) {
                    // read viewModel.receiveAddressName.get()
                    viewModelReceiveAddressNameGetValue = viewModelReceiveAddressName.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x18040L) != 0) {
                // View.setRotation exists from API 11 onward. Below that level the arrow keeps its
                // layout rotation.
                if (getBuildSdkInt() >= 11) {

                        // The int chosen above, 180 when the price detail is shown and 0 when it
                        // is not, is applied as a rotation in degrees.
                        ivPriceArrow.setRotation(((float)(viewModelIsPriceDetailShownInt180Mining)));
                }
        }
        // Enabling follows isOnClick. The confirm command is attached to bottomLayout in the next
        // block, so a false value makes the button stay disabled.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            this.bottomLayout.setEnabled(viewModelIsOnClick_get);
        }
        // Each command is rebound only under 0x18000, the same mask it was read under, so a null
        // model detaches all five handlers.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.bottomLayout, viewModelConfirmOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llCall, viewModelCallOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llChat, viewModelChatOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelLookOnClickCommand, false);
        }
        // One computed value drives all three views, so ivGroup288, mboundView10 and mboundView9
        // always appear or hide together.
        if ((dirtyFlags & 0x1a000L) != 0) {
            // api target 1

            this.ivGroup288.setVisibility(viewModelMarkupAmountEqualsXffe50MiningViewGONEViewVISIBLE);
            // Writing the text here fires the text watcher installed below, which stores the same
            // string back into markupAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMarkupAmountGetValue);
            this.mboundView10.setVisibility(viewModelMarkupAmountEqualsXffe50MiningViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelMarkupAmountEqualsXffe50MiningViewGONEViewVISIBLE);
        }
        // The watcher is installed only under the full-rebind bit, not on a new view model. The
        // listener reads mViewModel at the moment of each change, so it follows a swapped model
        // without being installed again.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
        }
        // Goods info, slot 2, goes to mboundView14. A null field or null model shows an empty
        // text.
        if ((dirtyFlags & 0x18004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGoodsInfoGetValue);
        }
        // Pick-up time, slot 12. Mask 0x19000 matches after the field bit 0x1000 is set, for
        // example when pickUpTime.set is called.
        if ((dirtyFlags & 0x19000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPickUpTimeGetValue);
        }
        // Receive time, slot 7, goes to mboundView16.
        if ((dirtyFlags & 0x18080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelReceiveTimeGetValue);
        }
        // Pick-up type, slot 4, goes to mboundView17.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPickUpTypeGetValue);
        }
        // Receive type, slot 9, goes to mboundView18.
        if ((dirtyFlags & 0x18200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelReceiveTypeGetValue);
        }
        // Amount, slot 11, goes to mboundView8. It is separate from actualAmount and markupAmount,
        // each of which has its own slot.
        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAmountGetValue);
        }
        // Delivery name, slot 3, goes to tvName.
        if ((dirtyFlags & 0x18008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDeliveryNameGetValue);
        }
        // Receive address, slot 1, goes to tvReceiveAddress.
        if ((dirtyFlags & 0x18002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGetValue);
        }
        // Receive-address name, slot 14, goes to tvReceiveName.
        if ((dirtyFlags & 0x1c000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGetValue);
        }
        // Send address, slot 8, goes to tvSenderAddress.
        if ((dirtyFlags & 0x18100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGetValue);
        }
        // Send-address name, slot 10, goes to tvSenderName.
        if ((dirtyFlags & 0x18400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGetValue);
        }
        // Actual amount, slot 5, is the text of actualAmount. That view also carries the
        // price-arrow click command, so tapping the amount runs that command.
        if ((dirtyFlags & 0x18020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGetValue);
        }
    }
}
