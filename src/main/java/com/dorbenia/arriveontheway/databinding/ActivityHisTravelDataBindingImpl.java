/*
 * Keeps the views of the historical travel data screen in step with a HisTravelDataViewModel. Six
 * observable view-model fields are registered as local fields 0 to 5. A change in any of them, a
 * new view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the values whose bits are set, and pushes them
 * into text, visibility and click commands. The two address text views also bind the other way:
 * text watchers copy edited text back into oneAddress and twoAddress, and that marks those fields
 * dirty again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.HisTravelDataViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityHisTravelDataBindingImpl extends ActivityHisTravelDataBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 11 to 25 come from this table; slots 0 to 10 are the root and the ten views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 11);
        sViewsWithIds.put(R.id.rightLine, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.clCurrent, 14);
        sViewsWithIds.put(R.id.cl_top_title, 15);
        sViewsWithIds.put(R.id.tv_top_title, 16);
        sViewsWithIds.put(R.id.cl_info, 17);
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.rl_end, 19);
        sViewsWithIds.put(R.id.rl_info_2, 20);
        sViewsWithIds.put(R.id.rl_call110, 21);
        sViewsWithIds.put(R.id.tvCurrentOrder, 22);
        sViewsWithIds.put(R.id.rv_top_choose_receiving, 23);
        sViewsWithIds.put(R.id.refresh_layout_receiving, 24);
        sViewsWithIds.put(R.id.iv_empty_receiving, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvOneAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of tvOneAddress changes, once executeBindings has installed the
        // watcher. It reads the current text and stores it in viewModel.oneAddress, and does
        // nothing while no view model or no field is set.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.oneAddress
            String text = TextViewBindingAdapter.getTextString(tvOneAddress);
            // Reads mViewModel once into a local, so the null check and the write use the same
            // object even if setViewModel runs in between.
            HisTravelDataViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> oneAddress = viewModel.getOneAddress();
                if (oneAddress != null) {
                    // Setting the field notifies the listener registered as local field 0, which
                    // marks bit 0x1 and schedules a rebind that puts the same text back into
                    // tvOneAddress.
                    oneAddress.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, for tvTwoAddress and viewModel.twoAddress, whose
     * change is tracked by bit 0x2.
     */
    private InverseBindingListener tvTwoAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.twoAddress
            String text = TextViewBindingAdapter.getTextString(tvTwoAddress);
            HisTravelDataViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> twoAddress = viewModel.getTwoAddress();
                if (twoAddress != null) {
                    twoAddress.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 26-slot array, one slot per view index from 0 to 25,
     * which the private constructor unpacks by index.
     */
    public ActivityHisTravelDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the superclass fields and keeps the root, slot 0, as
     * mboundView0.
     */
    private ActivityHisTravelDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching the registration ids 0 to 5 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.amap.api.maps.MapView) bindings[18]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag the layout put on each bound view once mapBindings has found it.
        this.layoutEmptyReceiving.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTwinklingReceiving.setTag(null);
        this.tv0000001.setTag(null);
        this.tv0000002.setTag(null);
        this.tv0000003.setTag(null);
        this.tvOneAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTopTime.setTag(null);
        this.tvTopWeight.setTag(null);
        this.tvTwoAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Requests the first bind, so the views get their values before any view model change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to refresh every view, because every mask tested in
                // executeBindings contains 0x80 (for example 0xc1, 0xd0 and 0xe0). 0x80 alone is
                // also the only bit that installs the two text watchers, so they are set up on
                // full invalidation only.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings; the views change only when that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left, since it clears the whole
            // field each time it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2. Any other id returns false and changes nothing, so the caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HisTravelDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HisTravelDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the bare 0x80 check. A new view model therefore
            // re-reads all six observables, re-binds the three commands and moves each
            // registration to the new model's fields, while the text watchers stay as they were.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        // Schedules the bind rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 to 5 stand for oneAddress,
        // twoAddress, topWeight, startTime, isTravelState and hasTravelData. A true result asks
        // the framework for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOneAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTwoAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTravelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasTravelData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField sends on set) marks bit
     * 0x1; any other field id is ignored and returns false. The five handlers below keep the same
     * rule for bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelOneAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelOneAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwoAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelTwoAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelTopWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTravelState(androidx.databinding.ObservableField<java.lang.String> ViewModelIsTravelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTravelData(ObservableBoolean ViewModelHasTravelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Example: if only twoAddress changed, dirtyFlags is 0x2; of all the
     * masks only 0xc2 matches, so just tvTwoAddress gets new text. After invalidateAll it is 0x80
     * and every block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change reported while views are being
        // updated sets new bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every value below keeps its null, false or zero default.
        HisTravelDataViewModel viewModel = mViewModel;
        java.lang.String viewModelOneAddressGet = null;
        java.lang.String viewModelTwoAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopWeight = null;
        java.lang.String viewModelTopWeightGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelDataViewRvTwinklingReceivingAndroidViewViewGONEViewViewVISIBLE = 0;
        java.lang.String viewModelStartTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTravelInfoOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsTravelState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOneAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelComplaintOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwoAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteTravelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelData46 = false;
        java.lang.String viewModelIsTravelStateGet = null;
        int viewModelHasTravelDataViewLayoutEmptyReceivingAndroidViewViewVISIBLEViewViewGONE = 0;
        ObservableBoolean viewModelHasTravelData = null;

        // 0xff covers bits 0 to 7; any one of them means at least one value must be re-read.
        if ((dirtyFlags & 0xffL) != 0) {


                // Re-reads oneAddress when it changed (0x1), the view model was replaced (0x40) or
                // everything was invalidated (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oneAddress
                            viewModelOneAddress = viewModel.getOneAddress();
                        }
                        // Moves the listener for local field 0 to the field just read and drops
                        // any listener on a previous model's field; passing null only removes the
                        // old one.
                        updateRegistration(0, viewModelOneAddress);


                        if (viewModelOneAddress != null) {
                            // read viewModel.oneAddress.get()
                            viewModelOneAddressGet = viewModelOneAddress.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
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
                // The three commands are read with plain getters and are never registered, so they
                // refresh only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.travelInfoOnClickCommand
                            viewModelTravelInfoOnClickCommand = viewModel.getTravelInfoOnClickCommand();
                            // read viewModel.complaintOnClickCommand
                            viewModelComplaintOnClickCommand = viewModel.getComplaintOnClickCommand();
                            // read viewModel.deleteTravelOnClickCommand
                            viewModelDeleteTravelOnClickCommand = viewModel.getDeleteTravelOnClickCommand();
                        }
                }
                // topWeight follows the same read, register and get pattern under bit 0x4, as
                // local field 2.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.topWeight
                            viewModelTopWeight = viewModel.getTopWeight();
                        }
                        updateRegistration(2, viewModelTopWeight);


                        if (viewModelTopWeight != null) {
                            // read viewModel.topWeight.get()
                            viewModelTopWeightGet = viewModelTopWeight.get();
                        }
                }
                // startTime uses bit 0x8 and local field 3.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        updateRegistration(3, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
                // The string from isTravelState() is shown as the text of tvTopTime further down.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTravelState()
                            viewModelIsTravelState = viewModel.isTravelState();
                        }
                        updateRegistration(4, viewModelIsTravelState);


                        if (viewModelIsTravelState != null) {
                            // read viewModel.isTravelState().get()
                            viewModelIsTravelStateGet = viewModelIsTravelState.get();
                        }
                }
                // hasTravelData, bit 0x20 and local field 5, drives two opposite visibilities.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasTravelData
                            viewModelHasTravelData = viewModel.getHasTravelData();
                        }
                        updateRegistration(5, viewModelHasTravelData);


                        // If the field is null the value stays false, which shows the empty layout
                        // and hides the list.
                        if (viewModelHasTravelData != null) {
                            // read viewModel.hasTravelData.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelData46 = viewModelHasTravelData.get();
                        }
                    // Records in the local copy which branch of the conditional applies: bits
                    // 0x200 and 0x800 when true, 0x100 and 0x400 when false.
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelData46) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.hasTravelData.get() ? View.GONE : View.VISIBLE
                    viewModelHasTravelDataViewLayoutEmptyReceivingAndroidViewViewVISIBLEViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelData46) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasTravelData.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelDataViewRvTwinklingReceivingAndroidViewViewGONEViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelData46) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        // Example: hasTravelData true gives layoutEmptyReceiving GONE and rvTwinklingReceiving
        // VISIBLE; false or a missing field gives the reverse. Exactly one of the two is shown.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.layoutEmptyReceiving.setVisibility(viewModelHasTravelDataViewLayoutEmptyReceivingAndroidViewViewVISIBLEViewViewGONE);
            this.rvTwinklingReceiving.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasTravelDataViewRvTwinklingReceivingAndroidViewViewGONEViewViewVISIBLE);
        }
        // tv0000001 gets the delete-travel command, tv0000002 the travel-info command and
        // tv0000003 the complaint command, each with false as the third argument.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.tv0000001, viewModelDeleteTravelOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv0000002, viewModelTravelInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv0000003, viewModelComplaintOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The address text comes from the value read under mask 0xc1, or null when there is no
            // view model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneAddress, viewModelOneAddressGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Each call passes no before, on-change or after callback. The only listener given is
            // the inverse listener that copies edits back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOneAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOneAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTwoAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTwoAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text of tvStartTime is refreshed whenever bit 0x8 or a view-model or full
            // refresh is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvTopTime shows the isTravelState() string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTime, viewModelIsTravelStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvTopWeight shows topWeight.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopWeight, viewModelTopWeightGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvTwoAddress is refreshed under 0xc2, the mask that covers edits written back by its
            // own watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwoAddress, viewModelTwoAddressGet);
        }
    }
    // dirty flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oneAddress
        flag 1 (0x2L): viewModel.twoAddress
        flag 2 (0x4L): viewModel.topWeight
        flag 3 (0x8L): viewModel.startTime
        flag 4 (0x10L): viewModel.isTravelState()
        flag 5 (0x20L): viewModel.hasTravelData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasTravelData.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.hasTravelData.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hasTravelData.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.hasTravelData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
