/*
 * Binds the travel detail screen's layout to a TravelDetailViewModel, keeping the text, visibility
 * and click commands of its views in step with ten observable fields of the view model. The
 * constructor looks up every view once, and setViewModel, invalidateAll and the per-field onChange
 * handlers then record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits, rereads only the fields they cover, re-registers for their changes
 * and pushes the new values into the views. Three inverse listeners carry edits in the order size
 * and the two address text views back into the matching view model fields. Outside its
 * initializer, mDirtyFlags is only read or written while holding this object's lock, so a change
 * reported during a rebind keeps its bit for the next pass.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Slots 0 to 24 of the bindings array hold the views that receive bound values; slots 25 to 48 are
 * filled by view id through sViewsWithIds. Dirty bits: 0x1 oneAddress, 0x2 twoAddress, 0x4
 * hasTravelStart, 0x8 hasYe, 0x10 topWeight, 0x20 orderSize, 0x40 startTime, 0x80 isTravelState,
 * 0x100 hasTravelData, 0x200 hasDataReceiving, 0x400 view model replaced, 0x800 full rebind.
 */
public class ActivityTravelDetailBindingImpl extends ActivityTravelDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can find views that have an
     * id but no bound attributes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot here lies between 25 and 48, above the slots of bound views and inside the 49
        // slots the public constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.cl_shaojian, 26);
        sViewsWithIds.put(R.id.clCurrent, 27);
        sViewsWithIds.put(R.id.cl_top_title, 28);
        sViewsWithIds.put(R.id.tv_top_title, 29);
        sViewsWithIds.put(R.id.iv_top_title, 30);
        sViewsWithIds.put(R.id.cl_info, 31);
        sViewsWithIds.put(R.id.mapView, 32);
        sViewsWithIds.put(R.id.rl_start, 33);
        sViewsWithIds.put(R.id.rl_info, 34);
        sViewsWithIds.put(R.id.rl_amend, 35);
        sViewsWithIds.put(R.id.ivOtherChoose, 36);
        sViewsWithIds.put(R.id.rl_end, 37);
        sViewsWithIds.put(R.id.rl_info_2, 38);
        sViewsWithIds.put(R.id.rl_call110, 39);
        sViewsWithIds.put(R.id.ivOtherChoose_2, 40);
        sViewsWithIds.put(R.id.tvCurrentOrder, 41);
        sViewsWithIds.put(R.id.rv_top_choose_receiving, 42);
        sViewsWithIds.put(R.id.refresh_layout_receiving, 43);
        sViewsWithIds.put(R.id.iv_empty_receiving, 44);
        sViewsWithIds.put(R.id.iv_empty_no_travel, 45);
        sViewsWithIds.put(R.id.tvzanwu, 46);
        sViewsWithIds.put(R.id.leftLine, 47);
        sViewsWithIds.put(R.id.rightLine, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown when hasTravelData is true and hidden otherwise, always opposite to
     * layoutEmptyNoTravel.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shown while hasTravelStart is true; mboundView7 and rlReceivingOrder take the opposite
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shares its visibility with mboundView22: visible only when hasYe is true.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Visible together with rvTwinklingReceiving when hasDataReceiving is true, while
     * layoutEmptyReceiving is then hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows orderSize and is the one view here whose edits go back into the view model through
     * orderSizeTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Visible when hasYe is false; it runs the same find-travel-order command as mboundView22, so
     * one of the two is offered in either state.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Visible when hasYe is true, the opposite of mboundView21.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Hidden while hasTravelStart is true, shown otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private InverseBindingListener orderSizeTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in mboundView18 changes and copies it into viewModel.orderSize.
        // mViewModel is read when the event fires, so after setViewModel the edit reaches the new
        // view model without reinstalling this listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderSize.get()
            //         is viewModel.orderSize.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel.orderSize != null
            boolean viewModelOrderSizeJavaLangObjectNull = false;
            // viewModel
            TravelDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderSize
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderSize = null;



            // With no view model bound, the typed text is dropped and nothing is written anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderSize = viewModel.getOrderSize();

                viewModelOrderSizeJavaLangObjectNull = (viewModelOrderSize) != (null);
                if (viewModelOrderSizeJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding through
                    // slot 5, so the text view is rebound from the value it just supplied.
                    viewModelOrderSize.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvOneAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as orderSizeTextAttrChanged, but copies the text of tvOneAddress into
        // viewModel.oneAddress, which is watched through slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.oneAddress.get()
            //         is viewModel.oneAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOneAddress);
            // localize variables for thread safety
            // viewModel.oneAddress != null
            boolean viewModelOneAddressJavaLangObjectNull = false;
            // viewModel.oneAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelOneAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TravelDetailViewModel viewModel = mViewModel;



            // A null view model or a null oneAddress field makes the edit a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOneAddress = viewModel.getOneAddress();

                viewModelOneAddressJavaLangObjectNull = (viewModelOneAddress) != (null);
                if (viewModelOneAddressJavaLangObjectNull) {




                    viewModelOneAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvTwoAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of tvTwoAddress into viewModel.twoAddress, watched through slot 1, under
        // the same null checks as the other two listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.twoAddress.get()
            //         is viewModel.twoAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTwoAddress);
            // localize variables for thread safety
            // viewModel.twoAddress != null
            boolean viewModelTwoAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TravelDetailViewModel viewModel = mViewModel;
            // viewModel.twoAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelTwoAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTwoAddress = viewModel.getTwoAddress();

                viewModelTwoAddressJavaLangObjectNull = (viewModelTwoAddress) != (null);
                if (viewModelTwoAddressJavaLangObjectNull) {




                    // Triggers onChangeViewModelTwoAddress, which sets bit 0x2 for the next pass.
                    viewModelTwoAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * 49 is the size of the bindings array that mapBindings fills: slots 0 to 48, with the top
     * slot taken by rightLine.
     */
    public ActivityTravelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot; a layout change that moves or retypes a
     * view will make the cast here throw ClassCastException.
     */
    private ActivityTravelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding listens to, numbered 0 to 9; it must
        // match the cases in onFieldChange and the indexes given to updateRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (com.amap.api.maps.MapView) bindings[32]
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.hjq.bar.TitleBar) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[46]
            );
        // mapBindings found the views in slots 0 to 24 through their layout tags; each of them has
        // its tag cleared here, leaving it free for other use.
        this.layoutEmptyNoTravel.setTag(null);
        this.layoutEmptyReceiving.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.openOK.setTag(null);
        this.rlReceivingOrder.setTag(null);
        this.rvTwinklingReceiving.setTag(null);
        this.tv0000001.setTag(null);
        this.tv0000002.setTag(null);
        this.tv0000003.setTag(null);
        this.tv000001.setTag(null);
        this.tv000002.setTag(null);
        this.tv000003.setTag(null);
        this.tvOneAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTopTime.setTag(null);
        this.tvTopWeight.setTag(null);
        this.tvTwoAddress.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this object.
        setRootTag(root);
        // Schedules the first full pass, which also installs the three text watchers and the click
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces both the all-ones value from the field initializer
        // and any bits pending; 0x800 alone already makes every block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks for executeBindings to run later instead of binding at once, so several changes
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even one from a single field change, counts as work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so
        // one pass works on one view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every mask tested in executeBindings, so a new view model, or null,
            // rereads all ten fields and the seven click commands.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        // The rebind is queued, not run here; it happens on the later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the observable type registered at that slot. An unknown slot returns false
        // and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOneAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTwoAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasTravelStart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasYe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTopWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTravelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHasTravelData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHasDataReceiving((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOneAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelOneAddress, int fieldId) {
        // Only a whole-object change notification counts; any other field id is ignored and the
        // method returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0xc01, which rereads oneAddress and sets the text
                    // of tvOneAddress.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwoAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelTwoAddress, int fieldId) {
        // Same rule as onChangeViewModelOneAddress; bit 0x2 drives the text of tvTwoAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTravelStart(androidx.databinding.ObservableBoolean ViewModelHasTravelStart, int fieldId) {
        // Bit 0x4 reruns the hasTravelStart block, which switches mboundView11, mboundView7 and
        // rlReceivingOrder.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasYe(androidx.databinding.ObservableBoolean ViewModelHasYe, int fieldId) {
        // Bit 0x8 reruns the hasYe block for mboundView16, mboundView21 and mboundView22.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelTopWeight, int fieldId) {
        // Bit 0x10 updates the text of tvTopWeight.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSize(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderSize, int fieldId) {
        // Bit 0x20 updates mboundView18, including after an edit that orderSizeTextAttrChanged
        // wrote back.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Bit 0x40 updates the text of tvStartTime.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTravelState(androidx.databinding.ObservableField<java.lang.String> ViewModelIsTravelState, int fieldId) {
        // Bit 0x80 updates tvTopTime, which shows isTravelState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTravelData(androidx.databinding.ObservableBoolean ViewModelHasTravelData, int fieldId) {
        // Bit 0x100 is in mask 0xd00 and switches between mboundView1 and layoutEmptyNoTravel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDataReceiving(androidx.databinding.ObservableBoolean ViewModelHasDataReceiving, int fieldId) {
        // Bit 0x200 is in mask 0xe00 and switches the receiving list against its empty layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each block only when its mask meets a dirty bit. Example: after a change to topWeight
     * alone, dirtyFlags is 0x10; it passes the 0xfff test, then only the 0xc10 read and the
     * tvTopWeight write match, so the other views and the click commands are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a notification that
            // arrives during the pass sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasTravelStartViewVISIBLEViewGONE = 0;
        int viewModelHasYeViewGONEViewVISIBLE = 0;
        int viewModelHasYeViewVISIBLEViewGONE = 0;
        int viewModelHasTravelStartViewGONEViewVISIBLE = 0;
        com.dorbenia.arriveontheway.viewmodels.travel.TravelDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOneAddress = null;
        java.lang.String viewModelOneAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwoAddress = null;
        java.lang.String viewModelTwoAddressGet = null;
        androidx.databinding.ObservableBoolean viewModelHasTravelStart = null;
        boolean viewModelHasTravelStartGet = false;
        androidx.databinding.ObservableBoolean viewModelHasYe = null;
        boolean viewModelHasYeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopWeight = null;
        java.lang.String viewModelTopWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderSize = null;
        java.lang.String viewModelOrderSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsTravelState = null;
        java.lang.String viewModelIsTravelStateGet = null;
        androidx.databinding.ObservableBoolean viewModelHasTravelData = null;
        boolean viewModelHasTravelDataGet = false;
        int viewModelHasDataReceivingViewGONEViewVISIBLE = 0;
        int viewModelHasTravelDataViewGONEViewVISIBLE = 0;
        int viewModelHasDataReceivingViewVISIBLEViewGONE = 0;
        int viewModelHasTravelDataViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasDataReceiving = null;
        boolean viewModelHasDataReceivingGet = false;
        BindingCommand viewModelFindTravelOrderOnClickCommand = null;
        BindingCommand viewModelTravelInfoOnClickCommand = null;
        BindingCommand viewModelCreateTOnClickCommand = null;
        BindingCommand viewModelEndTravelOnClickCommand = null;
        BindingCommand viewModelCall110OnClickCommand = null;
        BindingCommand viewModelAmendTravelOnClickCommand = null;
        BindingCommand viewModelStartTravelOnClickCommand = null;

        // 0xfff covers the twelve bits from 0x1 to 0x800; with none of them set, no field is read
        // and every local keeps its null, false or zero default.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Commands are reread only when the view model itself changes or on a full rebind,
            // since no observable slot covers them. With a null view model every command stays
            // null.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findTravelOrderOnClickCommand
                        viewModelFindTravelOrderOnClickCommand = viewModel.getFindTravelOrderOnClickCommand();
                        // read viewModel.travelInfoOnClickCommand
                        viewModelTravelInfoOnClickCommand = viewModel.getTravelInfoOnClickCommand();
                        // read viewModel.createTOnClickCommand
                        viewModelCreateTOnClickCommand = viewModel.getCreateTOnClickCommand();
                        // read viewModel.endTravelOnClickCommand
                        viewModelEndTravelOnClickCommand = viewModel.getEndTravelOnClickCommand();
                        // read viewModel.call110OnClickCommand
                        viewModelCall110OnClickCommand = viewModel.getCall110OnClickCommand();
                        // read viewModel.amendTravelOnClickCommand
                        viewModelAmendTravelOnClickCommand = viewModel.getAmendTravelOnClickCommand();
                        // read viewModel.startTravelOnClickCommand
                        viewModelStartTravelOnClickCommand = viewModel.getStartTravelOnClickCommand();
                    }
            }
            // 0xc01 is bit 0x1 plus the view model and full-rebind bits, so the address is reread
            // when either its own observable or the whole view model changes.
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.oneAddress
                        viewModelOneAddress = viewModel.getOneAddress();
                    }
                    // Moves the slot 0 listener onto the observable now returned, so a view model
                    // that hands out a new ObservableField is still watched; passing null leaves
                    // the slot listening to nothing.
                    updateRegistration(0, viewModelOneAddress);


                    // A missing field leaves the text as null, which setText writes to the view.
                    if (viewModelOneAddress != null) {
                        // read viewModel.oneAddress.get()
                        viewModelOneAddressGet = viewModelOneAddress.get();
                    }
            }
            // Same steps as the oneAddress block, for slot 1 and bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.twoAddress
                        viewModelTwoAddress = viewModel.getTwoAddress();
                    }
                    updateRegistration(1, viewModelTwoAddress);


                    if (viewModelTwoAddress != null) {
                        // read viewModel.twoAddress.get()
                        viewModelTwoAddressGet = viewModelTwoAddress.get();
                    }
            }
            // Reads hasTravelStart and turns it into two opposite visibilities; a null view model
            // or field counts as false, which shows mboundView7 and rlReceivingOrder and hides
            // mboundView11.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasTravelStart
                        viewModelHasTravelStart = viewModel.getHasTravelStart();
                    }
                    updateRegistration(2, viewModelHasTravelStart);


                    if (viewModelHasTravelStart != null) {
                        // read viewModel.hasTravelStart.get()
                        viewModelHasTravelStartGet = viewModelHasTravelStart.get();
                    }
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelHasTravelStartGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.hasTravelStart ? View.VISIBLE : View.GONE
                    viewModelHasTravelStartViewVISIBLEViewGONE = ((viewModelHasTravelStartGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasTravelStart ? View.GONE : View.VISIBLE
                    viewModelHasTravelStartViewGONEViewVISIBLE = ((viewModelHasTravelStartGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For hasYe true, mboundView16 and mboundView22 become VISIBLE and mboundView21 GONE;
            // false, or a missing field, gives the reverse.
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasYe
                        viewModelHasYe = viewModel.getHasYe();
                    }
                    updateRegistration(3, viewModelHasYe);


                    if (viewModelHasYe != null) {
                        // read viewModel.hasYe.get()
                        viewModelHasYeGet = viewModelHasYe.get();
                    }
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelHasYeGet) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read viewModel.hasYe ? View.GONE : View.VISIBLE
                    viewModelHasYeViewGONEViewVISIBLE = ((viewModelHasYeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasYe ? View.VISIBLE : View.GONE
                    viewModelHasYeViewVISIBLEViewGONE = ((viewModelHasYeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Plain text value for slot 4; no visibility depends on it.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topWeight
                        viewModelTopWeight = viewModel.getTopWeight();
                    }
                    updateRegistration(4, viewModelTopWeight);


                    if (viewModelTopWeight != null) {
                        // read viewModel.topWeight.get()
                        viewModelTopWeightGet = viewModelTopWeight.get();
                    }
            }
            // Reads orderSize for mboundView18; the value may be the text the inverse listener
            // just stored.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderSize
                        viewModelOrderSize = viewModel.getOrderSize();
                    }
                    updateRegistration(5, viewModelOrderSize);


                    if (viewModelOrderSize != null) {
                        // read viewModel.orderSize.get()
                        viewModelOrderSizeGet = viewModelOrderSize.get();
                    }
            }
            // Slot 6 feeds tvStartTime.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateRegistration(6, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // Unlike the other getters this one is isTravelState(), yet it returns an
            // ObservableField of String, registered at slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isTravelState
                        viewModelIsTravelState = viewModel.isTravelState();
                    }
                    updateRegistration(7, viewModelIsTravelState);


                    if (viewModelIsTravelState != null) {
                        // read viewModel.isTravelState.get()
                        viewModelIsTravelStateGet = viewModelIsTravelState.get();
                    }
            }
            // 0xd00 is 0x100 plus 0x400 and 0x800. Example: hasTravelData true gives mboundView1
            // VISIBLE and layoutEmptyNoTravel GONE; false or null gives the reverse, so the empty
            // view shows when there is no data.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasTravelData
                        viewModelHasTravelData = viewModel.getHasTravelData();
                    }
                    updateRegistration(8, viewModelHasTravelData);


                    if (viewModelHasTravelData != null) {
                        // read viewModel.hasTravelData.get()
                        viewModelHasTravelDataGet = viewModelHasTravelData.get();
                    }
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelHasTravelDataGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.hasTravelData ? View.VISIBLE : View.GONE
                    viewModelHasTravelDataViewVISIBLEViewGONE = ((viewModelHasTravelDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasTravelData ? View.GONE : View.VISIBLE
                    viewModelHasTravelDataViewGONEViewVISIBLE = ((viewModelHasTravelDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe00 is 0x200 plus 0x400 and 0x800; a true hasDataReceiving shows mboundView17 and
            // rvTwinklingReceiving and hides layoutEmptyReceiving.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasDataReceiving
                        viewModelHasDataReceiving = viewModel.getHasDataReceiving();
                    }
                    updateRegistration(9, viewModelHasDataReceiving);


                    if (viewModelHasDataReceiving != null) {
                        // read viewModel.hasDataReceiving.get()
                        viewModelHasDataReceivingGet = viewModelHasDataReceiving.get();
                    }
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelHasDataReceivingGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read viewModel.hasDataReceiving ? View.VISIBLE : View.GONE
                    viewModelHasDataReceivingViewVISIBLEViewGONE = ((viewModelHasDataReceivingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasDataReceiving ? View.GONE : View.VISIBLE
                    viewModelHasDataReceivingViewGONEViewVISIBLE = ((viewModelHasDataReceivingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {
            // The view writes come after all reads, and each uses the same mask as the block that
            // computed its value, so a value is only written when it was freshly computed.
            this.layoutEmptyNoTravel.setVisibility(viewModelHasTravelDataViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelHasTravelDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Both the header row and the list take the same visibility, so they appear and vanish
            // together.
            this.layoutEmptyReceiving.setVisibility(viewModelHasDataReceivingViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelHasDataReceivingViewVISIBLEViewGONE);
            this.rvTwinklingReceiving.setVisibility(viewModelHasDataReceivingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // rlReceivingOrder and mboundView7 share one value and are always hidden or shown as a
            // pair, opposite to mboundView11.
            this.mboundView11.setVisibility(viewModelHasTravelStartViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelHasTravelStartViewGONEViewVISIBLE);
            this.rlReceivingOrder.setVisibility(viewModelHasTravelStartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // mboundView16 and mboundView22 share the visible-when-true value; mboundView21 gets
            // the opposite.
            this.mboundView21.setVisibility(viewModelHasYeViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(viewModelHasYeViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelHasYeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Runs for orderSize changes, new view models and full rebinds alike.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelOrderSizeGet);
        }
        // Bit 0x800 is set only by invalidateAll, so the watchers are installed on the first pass
        // and again only after another invalidateAll, not on ordinary field changes or on
        // setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the after-change listener is given; the before, on and after text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderSizeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOneAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOneAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTwoAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTwoAddressandroidTextAttrChanged);
        }
        // Bound under the same 0xc00 mask as the command reads, so views get commands only from
        // the view model read in this pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView21, viewModelFindTravelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelFindTravelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.openOK, viewModelCreateTOnClickCommand, false);
            // rlReceivingOrder, mboundView21 and mboundView22 all run the find-travel-order
            // command.
            ViewAdapter.onClickCommand(this.rlReceivingOrder, viewModelFindTravelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv0000001, viewModelEndTravelOnClickCommand, false);
            // tv0000002 and tv000002 both run the travel-info command; the other four views in
            // these two rows each have a command of their own.
            ViewAdapter.onClickCommand(this.tv0000002, viewModelTravelInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv0000003, viewModelCall110OnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv000001, viewModelStartTravelOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv000002, viewModelTravelInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv000003, viewModelAmendTravelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Setting this text can fire tvOneAddressandroidTextAttrChanged, since its watcher is
            // installed on the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneAddress, viewModelOneAddressGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // tvTopTime displays isTravelState, not startTime, which goes to tvStartTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTime, viewModelIsTravelStateGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopWeight, viewModelTopWeightGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Last write of the pass; tvTwoAddress gets its value under the same 0xc02 mask that
            // read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwoAddress, viewModelTwoAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
