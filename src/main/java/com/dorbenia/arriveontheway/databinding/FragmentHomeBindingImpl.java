/*
 * Connects a HomeViewModel to the home fragment layout. The model's ten observable fields fill
 * eight address and name text views and set the visibility of two notification bars, and its three
 * click commands are attached to four clickable views. Every change is recorded as a bit in
 * mDirtyFlags, set by invalidateAll, by setViewModel, or by the per-field handlers that
 * onFieldChange dispatches to. executeBindings later takes a copy of those bits, clears them, and
 * recomputes and applies only the values whose bits are set. The constructor relies on mapBindings
 * having filled all 49 slots of the bindings array, so each view can be handed to the superclass
 * by its index.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Views with binding expressions sit at array slots 0 to 14, and id-only views sit at slots 15 to
 * 48. Only the views in slots 0 to 14 are written to in executeBindings.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because this layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // starting at 15 after the bound views. Any new id-only view needs a fresh slot here, and
        // the 49 passed to mapBindings must grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 15);
        sViewsWithIds.put(R.id.rightLine, 16);
        sViewsWithIds.put(R.id.rl_choose, 17);
        sViewsWithIds.put(R.id.iv_icon, 18);
        sViewsWithIds.put(R.id.ll_choose, 19);
        sViewsWithIds.put(R.id.btn_send, 20);
        sViewsWithIds.put(R.id.btn_carry, 21);
        sViewsWithIds.put(R.id.ll_send, 22);
        sViewsWithIds.put(R.id.tv_order_notification, 23);
        sViewsWithIds.put(R.id.btn_check_order, 24);
        sViewsWithIds.put(R.id.ll_address, 25);
        sViewsWithIds.put(R.id.wordSend, 26);
        sViewsWithIds.put(R.id.llSenderAddress, 27);
        sViewsWithIds.put(R.id.sender_address_book, 28);
        sViewsWithIds.put(R.id.iv_exchange, 29);
        sViewsWithIds.put(R.id.wordReceive, 30);
        sViewsWithIds.put(R.id.llReceiveAddress, 31);
        sViewsWithIds.put(R.id.receive_address_book, 32);
        sViewsWithIds.put(R.id.llTravel, 33);
        sViewsWithIds.put(R.id.btn_check_travel, 34);
        sViewsWithIds.put(R.id.ll_travel_address, 35);
        sViewsWithIds.put(R.id.wordStart, 36);
        sViewsWithIds.put(R.id.llStartAddress, 37);
        sViewsWithIds.put(R.id.start_address_book, 38);
        sViewsWithIds.put(R.id.iv_exchange_travel, 39);
        sViewsWithIds.put(R.id.wordEnd, 40);
        sViewsWithIds.put(R.id.llEndAddress, 41);
        sViewsWithIds.put(R.id.end_address_book, 42);
        sViewsWithIds.put(R.id.rl_jijianliucheng, 43);
        sViewsWithIds.put(R.id.text_send, 44);
        sViewsWithIds.put(R.id.rl_daihuoliucheng, 45);
        sViewsWithIds.put(R.id.text_receive, 46);
        sViewsWithIds.put(R.id.barrier_bottom, 47);
        sViewsWithIds.put(R.id.imgBanner, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree under root and returns an Object[49] holding slots 0
     * through 48, which the private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields. It matches local ids 0 to 9 used in
        // updateRegistration and in the onFieldChange switch, so adding an observed field means
        // raising it.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[34]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.widget.Button) bindings[20]
            , (com.hjq.shape.view.ShapeButton) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (com.youth.banner.Banner) bindings[48]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            );
        // The bound views' tags are cleared once mapping has located them, so the views keep no
        // leftover tag values.
        this.btnPlaceAnOrder.setTag(null);
        this.btnTravel.setTag(null);
        this.ivCloseNotification.setTag(null);
        this.ivCloseNotificationTravel.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in this class so its tag can be cleared like
        // the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationBar.setTag(null);
        this.notificationBarTravel.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndName.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so views show the model's
        // values even before any field changes.
        invalidateAll();
    }

    /**
     * Writing only 0x800 is enough to refresh everything. Every mask tested in executeBindings
     * includes 0x800, for example 0x800 & 0xc01 = 0x800 and 0x800 & 0xe00 = 0x800, so every block
     * runs. Overwriting instead of OR-ing loses nothing for the same reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pending pass. mDirtyFlags starts as all ones, so this reports
        // true until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the viewModel variable, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A non-null object
     * that is not a HomeViewModel fails the cast with ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.fragment.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is raised so that the next executeBindings reads the
     * new model. Bit 0x400 is in every mask, so swapping models recomputes every value and
     * re-registers every observable field on the new model.
     */
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.fragment.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, and each case raises bit 1 << id. For
     * example, case 6 leads to 0x40, which refreshes tvSenderName. Returning true tells the
     * binding to rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHasTravelData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsHasOrderData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelStartAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that an ObservableField reports when its value is set.
     * Any other property id is ignored and returns false. Bit 0x1 triggers only the receiveAddress
     * block and the tvReceiveAddress update.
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
    /**
     * Bit 0x2 refreshes tvStartAddress only.
     */
    private boolean onChangeViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tvEndAddress only.
     */
    private boolean onChangeViewModelEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes tvSenderAddress only.
     */
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes tvEndName only.
     */
    private boolean onChangeViewModelEndAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the visibility of notificationBarTravel.
     */
    private boolean onChangeViewModelIsHasTravelData(androidx.databinding.ObservableBoolean ViewModelIsHasTravelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes tvSenderName only.
     */
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the visibility of notificationBar.
     */
    private boolean onChangeViewModelIsHasOrderData(androidx.databinding.ObservableBoolean ViewModelIsHasOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes tvStartName, through the 0xd00 mask.
     */
    private boolean onChangeViewModelStartAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes tvReceiveName, through the 0xe00 mask.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A field that changes while this pass is
        // running therefore sets a fresh bit and causes another pass, instead of being wiped out
        // by a late reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
            java.lang.String viewModelStartAddressGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
            int viewModelIsHasTravelDataViewVISIBLEViewGONE = 0;
            boolean viewModelIsHasTravelDataGet = false;
            // The model is read once into a local, so a setViewModel call during this pass cannot
            // mix values from two models.
            com.dorbenia.arriveontheway.viewmodels.fragment.HomeViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelStartAddressName = null;
            java.lang.String viewModelStartAddressNameGet = null;
            java.lang.String viewModelReceiveAddressGet = null;
            java.lang.String viewModelReceiveAddressNameGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
            BindingCommand<View> viewModelBtnTravelOnClickCommand = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
            java.lang.String viewModelSendAddressNameGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
            java.lang.String viewModelEndAddressNameGet = null;
            int viewModelIsHasOrderDataViewVISIBLEViewGONE = 0;
            boolean viewModelIsHasOrderDataGet = false;
            androidx.databinding.ObservableBoolean viewModelIsHasTravelData = null;
            androidx.databinding.ObservableBoolean viewModelIsHasOrderData = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEndAddressName = null;
            BindingCommand<View> viewModelBtnOnClickCommand = null;
            BindingCommand<View> viewModelCloseToaOnClickCommand = null;
            java.lang.String viewModelEndAddressGet = null;
            java.lang.String viewModelSendAddressGet = null;

        // 0xfff covers bits 0 to 11, every bit a change can set. With none of them set, only the
        // final apply blocks are checked, and they all test the same bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests its own field bit plus 0x400 (new model) and 0x800 (full
            // invalidate). For example, after only receiveAddress changes, the dirty value is 0x1.
            // Then 0x1 & 0xc01 is nonzero, so this block runs, while 0x1 & 0xc02 is zero, so the
            // startAddress block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // Links local id 0 to the model's current receiveAddress field, so later sets
                    // on it come back through onFieldChange case 0.
                    updateRegistration(0, viewModelReceiveAddress);


                    // With no model or no field, the value stays null, and null is what the text
                    // view is given.
                    if (viewModelReceiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                    }
            }
            // Same pattern as above, for bit 0x2 and local id 1.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(1, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.get()
                        viewModelStartAddressGet = viewModelStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateRegistration(2, viewModelEndAddress);


                    if (viewModelEndAddress != null) {
                        // read viewModel.endAddress.get()
                        viewModelEndAddressGet = viewModelEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(3, viewModelSendAddress);


                    if (viewModelSendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddressGet = viewModelSendAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endAddressName
                        viewModelEndAddressName = viewModel.getEndAddressName();
                    }
                    updateRegistration(4, viewModelEndAddressName);


                    if (viewModelEndAddressName != null) {
                        // read viewModel.endAddressName.get()
                        viewModelEndAddressNameGet = viewModelEndAddressName.get();
                    }
            }
            // The bar is VISIBLE only when the flag reads true. A missing model or field leaves
            // the default false, which gives GONE.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasTravelData
                        viewModelIsHasTravelData = viewModel.isHasTravelData();
                    }
                    updateRegistration(5, viewModelIsHasTravelData);


                    if (viewModelIsHasTravelData != null) {
                        // read viewModel.isHasTravelData.get()
                        viewModelIsHasTravelDataGet = viewModelIsHasTravelData.get();
                    }
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelIsHasTravelDataGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isHasTravelData.get() ? View.VISIBLE : View.GONE
                        viewModelIsHasTravelDataViewVISIBLEViewGONE = (viewModelIsHasTravelDataGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(6, viewModelSendAddressName);


                    if (viewModelSendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressNameGet = viewModelSendAddressName.get();
                    }
            }
            // Same pattern as the travel flag: order data decides whether notificationBar is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasOrderData
                        viewModelIsHasOrderData = viewModel.isHasOrderData();
                    }
                    updateRegistration(7, viewModelIsHasOrderData);


                    if (viewModelIsHasOrderData != null) {
                        // read viewModel.isHasOrderData.get()
                        viewModelIsHasOrderDataGet = viewModelIsHasOrderData.get();
                    }
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelIsHasOrderDataGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.isHasOrderData.get() ? View.VISIBLE : View.GONE
                        viewModelIsHasOrderDataViewVISIBLEViewGONE = (viewModelIsHasOrderDataGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The commands are read only when the model is replaced or everything is invalidated
            // (0xc00). They are plain getters with no observable registration, so swapping a
            // command object inside the same model is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnTravelOnClickCommand
                        viewModelBtnTravelOnClickCommand = viewModel.getBtnTravelOnClickCommand();
                        // read viewModel.closeToaOnClickCommand
                        viewModelCloseToaOnClickCommand = viewModel.getCloseToaOnClickCommand();
                        // read viewModel.btnOnClickCommand
                        viewModelBtnOnClickCommand = viewModel.getBtnOnClickCommand();
                    }
            }
            // 0xd00 is 0x100 plus 0xc00, so this runs on a startAddressName change, a new model,
            // or a full invalidate.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startAddressName
                        viewModelStartAddressName = viewModel.getStartAddressName();
                    }
                    updateRegistration(8, viewModelStartAddressName);


                    if (viewModelStartAddressName != null) {
                        // read viewModel.startAddressName.get()
                        viewModelStartAddressNameGet = viewModelStartAddressName.get();
                    }
            }
            // 0xe00 is 0x200 plus 0xc00, so this runs on a receiveAddressName change, a new model,
            // or a full invalidate.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(9, viewModelReceiveAddressName);


                    if (viewModelReceiveAddressName != null) {
                        // read viewModel.receiveAddressName.get()
                        viewModelReceiveAddressNameGet = viewModelReceiveAddressName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // The commands can be null here when no model is set. The same 0xc00 mask as the read
            // block guarantees that these locals were actually read during this pass.
            ViewAdapter.onClickCommand(this.btnPlaceAnOrder, viewModelBtnOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnTravel, viewModelBtnTravelOnClickCommand, false);
            // Both close icons share the single close command from the model.
            ViewAdapter.onClickCommand(this.ivCloseNotification, viewModelCloseToaOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivCloseNotificationTravel, viewModelCloseToaOnClickCommand, false);
        }
        // The visibility is applied under the same mask that computed it. Otherwise a pass started
        // by an unrelated bit would write the default GONE over the bar.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.notificationBar.setVisibility(viewModelIsHasOrderDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.notificationBarTravel.setVisibility(viewModelIsHasTravelDataViewVISIBLEViewGONE);
        }
        // Each text write uses exactly the mask of the block that read its value, so it never
        // pushes the null default from a skipped block.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndName, viewModelEndAddressNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        // The receive name uses the 0xe00 mask, matching its read block and not the 0xc0x pattern
        // used by the other fields.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, viewModelStartAddressGet);
        }
        // The start name uses 0xd00, matching the startAddressName read block.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartName, viewModelStartAddressNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAddress
        flag 1 (0x2L): viewModel.startAddress
        flag 2 (0x4L): viewModel.endAddress
        flag 3 (0x8L): viewModel.sendAddress
        flag 4 (0x10L): viewModel.endAddressName
        flag 5 (0x20L): viewModel.isHasTravelData
        flag 6 (0x40L): viewModel.sendAddressName
        flag 7 (0x80L): viewModel.isHasOrderData
        flag 8 (0x100L): viewModel.startAddressName
        flag 9 (0x200L): viewModel.receiveAddressName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isHasTravelData.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): viewModel.isHasTravelData.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): viewModel.isHasOrderData.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 15 (0x8000L): viewModel.isHasOrderData.get() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
