/*
 * Connects an order screen's views to an OrderViewModel. Visibility flags, text fields, a
 * selected-state LiveData and click commands flow from the view model into the views, and three
 * text views send user edits back. The constructor finds every view through mapBindings, hands
 * them to the superclass and calls invalidateAll, which sets the init bit and schedules a first
 * pass. After that, setViewModel and the per-observable change callbacks only set bits in
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits, re-reads
 * only the affected view-model values, re-registers listeners and pushes the results to the views.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the dirty-bit logic for the binding type it extends. Views exposed by name are stored in
 * the superclass through the super call, while views used only here stay in the private mboundView
 * fields.
 */
public class FragmentOrderNewBindingImpl extends FragmentOrderNewBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * and hasPendingBindings has only mDirtyFlags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that are found only by id at fixed slots 32 to 59 of the array that mapBindings
     * fills. The constructor reads those same slot numbers back when it casts each view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // leftLine and rightLine land in slots 32 and 33, which the constructor casts to the two
        // Guideline arguments.
        sViewsWithIds.put(R.id.leftLine, 32);
        sViewsWithIds.put(R.id.rightLine, 33);
        sViewsWithIds.put(R.id.cl_top, 34);
        sViewsWithIds.put(R.id.iv_sending, 35);
        sViewsWithIds.put(R.id.iv_delivery, 36);
        sViewsWithIds.put(R.id.rv_top_choose, 37);
        sViewsWithIds.put(R.id.refresh_layout, 38);
        sViewsWithIds.put(R.id.iv_empty, 39);
        // clCurrent at slot 40 is the first view passed to the superclass constructor.
        sViewsWithIds.put(R.id.clCurrent, 40);
        sViewsWithIds.put(R.id.cl_top_title, 41);
        sViewsWithIds.put(R.id.tv_top_title, 42);
        sViewsWithIds.put(R.id.iv_top_title, 43);
        sViewsWithIds.put(R.id.cl_info, 44);
        // mapView at slot 45 is the slot the constructor casts to the map view type.
        sViewsWithIds.put(R.id.mapView, 45);
        sViewsWithIds.put(R.id.rl_start, 46);
        sViewsWithIds.put(R.id.rl_info, 47);
        sViewsWithIds.put(R.id.rl_amend, 48);
        sViewsWithIds.put(R.id.ivOtherChoose, 49);
        sViewsWithIds.put(R.id.tv_0000001, 50);
        sViewsWithIds.put(R.id.rl_info_2, 51);
        sViewsWithIds.put(R.id.rl_call110, 52);
        sViewsWithIds.put(R.id.ivOtherChoose_2, 53);
        sViewsWithIds.put(R.id.tvCurrentOrder, 54);
        sViewsWithIds.put(R.id.rv_top_choose_receiving, 55);
        sViewsWithIds.put(R.id.refresh_layout_receiving, 56);
        sViewsWithIds.put(R.id.iv_empty_receiving, 57);
        sViewsWithIds.put(R.id.iv_empty_no_travel, 58);
        // tvzanwu at slot 59 is the highest slot, which is why mapBindings is asked for 60 entries
        // (0 to 59).
        sViewsWithIds.put(R.id.tvzanwu, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while hasTravelStart is false. executeBindings sets it to GONE when that flag is
     * true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * The opposite of mboundView14: VISIBLE only while hasTravelStart is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Visible only while hasYe is true.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shares its visibility with rvTwinklingReceiving, both driven by hasDataReceiving.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Two-way bound to orderSize: text flows in through setText, and user edits flow back through
     * mboundView25androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visible only while hasYe is false. A tap runs the find-travel-order command.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Visible only while hasYe is true, and runs the same find-travel-order command as
     * mboundView28.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Visible only while hasTravelData is true. layoutEmptyNoTravel takes the opposite state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on mboundView25 whenever its
        // text changes. It copies the current text into viewModel.orderSize.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderSize.get()
            //         is viewModel.orderSize.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewModel.orderSize != null
            boolean viewModelOrderSizeJavaLangObjectNull = false;
            // viewModel.orderSize
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderSize = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, the edit is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched anew on each edit, so replacing the view model redirects
                // later edits without reinstalling the watcher.
                viewModelOrderSize = viewModel.getOrderSize();

                // A null orderSize field also drops the edit rather than throwing.
                viewModelOrderSizeJavaLangObjectNull = (viewModelOrderSize) != (null);
                if (viewModelOrderSizeJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets dirty bit 0x8 and
                    // triggers a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText returns without touching the view when the
                    // text is unchanged, which stops the loop.
                    viewModelOrderSize.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for tvOneAddress: a text change there is written into viewModel.oneAddress.
     */
    private InverseBindingListener tvOneAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oneAddress.get()
            //         is viewModel.oneAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOneAddress);
            // localize variables for thread safety
            // viewModel.oneAddress != null
            boolean viewModelOneAddressJavaLangObjectNull = false;
            // viewModel.oneAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelOneAddress = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If mViewModel is null, the typed address is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Looked up on each change rather than cached, so it always targets the current
                // view model's field.
                viewModelOneAddress = viewModel.getOneAddress();

                viewModelOneAddressJavaLangObjectNull = (viewModelOneAddress) != (null);
                // A missing oneAddress field makes the edit a no-op.
                if (viewModelOneAddressJavaLangObjectNull) {




                    // The set marks dirty bit 0x1. The following pass pushes the text back to
                    // tvOneAddress, where the equal-text check in setText leaves the view alone.
                    viewModelOneAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for tvTwoAddress, storing its text into viewModel.twoAddress.
     */
    private InverseBindingListener tvTwoAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.twoAddress.get()
            //         is viewModel.twoAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTwoAddress);
            // localize variables for thread safety
            // viewModel.twoAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelTwoAddress = null;
            // viewModel.twoAddress != null
            boolean viewModelTwoAddressJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Edits made before a view model is attached are lost, not queued.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read through the current mViewModel at the moment of the edit.
                viewModelTwoAddress = viewModel.getTwoAddress();

                viewModelTwoAddressJavaLangObjectNull = (viewModelTwoAddress) != (null);
                // Null field guard, as in the other two listeners.
                if (viewModelTwoAddressJavaLangObjectNull) {




                    // The set raises dirty bit 0x40, which leads to setText on tvTwoAddress with
                    // the same value.
                    viewModelTwoAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated root once and collect every view into a 60-entry array
     * before the private constructor distributes those views.
     */
    public FragmentOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the filled array to its view type. A slot holding a view of another class
     * would throw ClassCastException here.
     */
    private FragmentOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observable local field ids. It matches cases 0 to 11 in
        // onFieldChange and the ids given to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (com.amap.api.maps.MapView) bindings[45]
            , (com.hjq.shape.view.ShapeButton) bindings[31]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[38]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            );
        // Clears the tags on views that have binding expressions, now that each one is held in a
        // field.
        this.clJijian.setTag(null);
        this.clShaojian.setTag(null);
        this.ivSearch.setTag(null);
        this.layoutEmpty.setTag(null);
        this.layoutEmptyNoTravel.setTag(null);
        this.layoutEmptyReceiving.setTag(null);
        // Slot 0 holds the root view itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.openOK.setTag(null);
        this.rlEnd.setTag(null);
        this.rlReceivingOrder.setTag(null);
        this.rvTwinkling.setTag(null);
        this.rvTwinklingReceiving.setTag(null);
        this.tv0000002.setTag(null);
        this.tv0000003.setTag(null);
        this.tv000001.setTag(null);
        this.tv000002.setTag(null);
        this.tv000003.setTag(null);
        this.tvHis.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvOneAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTopTime.setTag(null);
        this.tvTopWeight.setTag(null);
        this.tvTwoAddress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Forces a full rebind, including reinstalling the three text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the init bit alone;
                // in the constructor this also replaces the all-ones starting value. Because
                // 0x2000 lies inside 0x3fff and every 0x3xxx mask, the next pass still re-reads
                // every value. It is also the only bit that reinstalls the text watchers.
                mDirtyFlags = 0x2000L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings. The work is not
        // done synchronously here.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that every writer of mDirtyFlags uses, so the read sees a consistent
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the view model variable and reports false for any other id, so a caller can
     * tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged.
        if (2 == variableId) {
            // A value of any other type than OrderViewModel throws ClassCastException here, while
            // null is accepted.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks everything that depends on it for rebinding. Passing null is
     * allowed.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel ViewModel) {
        // Assigned before the bit is set, so the pass triggered below reads the new instance. When
        // that pass re-registers ids 0 to 11 on the new fields, the old view model's observables
        // stop notifying this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 lies in every view-model mask, so a change of view model refreshes all
            // values, registrations and click commands, but not the text watchers, which need
            // 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    /**
     * Routes a change notification to the handler for its local id. Each id is the index given to
     * updateRegistration in executeBindings, and id n maps to dirty bit 1 << n. Returning true
     * tells the base class to request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOneAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasYe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTopWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTravelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTwoAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGetSelectedState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHasTravelStart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHasData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHasTravelData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelHasDataReceiving((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is what ObservableField.set reports) sets bit
     * 0x1. Any other field id is ignored and causes no rebind.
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
    /**
     * Bit 0x2 drives the visibility of mboundView23, mboundView28 and mboundView29.
     */
    private boolean onChangeViewModelHasYe(androidx.databinding.ObservableBoolean ViewModelHasYe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the tvTopWeight text.
     */
    private boolean onChangeViewModelTopWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelTopWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView25, including after the inverse listener's own set.
     */
    private boolean onChangeViewModelOrderSize(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes tvStartTime.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvTopTime, which shows the isTravelState string.
     */
    private boolean onChangeViewModelIsTravelState(androidx.databinding.ObservableField<java.lang.String> ViewModelIsTravelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes tvTwoAddress.
     */
    private boolean onChangeViewModelTwoAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelTwoAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the LiveData registration made in executeBindings. That path reports field
     * id 0, which equals BR._all, so every value change sets bit 0x80.
     */
    private boolean onChangeViewModelGetSelectedState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetSelectedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 toggles mboundView14, mboundView18 and rlReceivingOrder.
     */
    private boolean onChangeViewModelHasTravelStart(androidx.databinding.ObservableBoolean ViewModelHasTravelStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 toggles layoutEmpty against rvTwinkling.
     */
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 toggles layoutEmptyNoTravel against mboundView8.
     */
    private boolean onChangeViewModelHasTravelData(androidx.databinding.ObservableBoolean ViewModelHasTravelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles layoutEmptyReceiving against mboundView24 and rvTwinklingReceiving.
     */
    private boolean onChangeViewModelHasDataReceiving(androidx.databinding.ObservableBoolean ViewModelHasDataReceiving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads values for every set bit into locals,
     * then it writes each view only when its own mask matches. Every mask includes 0x1000 and
     * 0x2000, so a view-model change or an init refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works on the same instance.
        com.dorbenia.arriveontheway.viewmodels.fragment.OrderViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelFindTravelOrderOnClickCommand = null;
        BindingCommand<View> viewModelTravelInfoOnClickCommand = null;
        BindingCommand<View> viewModelCreateTOnClickCommand = null;
        BindingCommand<View> viewModelEndTravelOnClickCommand = null;
        BindingCommand<View> viewModelCall110OnClickCommand = null;
        BindingCommand<View> viewModelAmendTravelOnClickCommand = null;
        BindingCommand<View> viewModelStartTravelOnClickCommand = null;
        java.lang.String viewModelOneAddressGet = null;
        java.lang.String viewModelTopWeightGet = null;
        java.lang.String viewModelOrderSizeGet = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelIsTravelStateGet = null;
        java.lang.String viewModelTwoAddressGet = null;
        int viewModelHasYeViewGONEViewVISIBLE = 0;
        int viewModelHasYeViewVISIBLEViewGONE = 0;
        int shaojianVisibility = 0;
        int jijianVisibility = 0;
        int viewModelHasTravelStartViewGONEViewVISIBLE = 0;
        int viewModelHasTravelStartViewVISIBLEViewGONE = 0;
        int listVisibility = 0;
        int layoutEmptyViewGONEViewVISIBLE = 0;
        int travelDataVisibility = 0;
        int layoutEmptyNoTravelViewGONEViewVISIBLE = 0;
        int layoutEmptyReceivingViewGONEViewVISIBLE = 0;
        int receivingListVisibility = 0;

        // 0x3fff covers bits 0 to 13. If none is set, no value is read and no view is updated.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Commands are not observable, so they are fetched only on a view-model change or
            // init. With a null view model, all seven stay null and are passed as null below.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read ViewModel click commands
                viewModelFindTravelOrderOnClickCommand = viewModel.getFindTravelOrderOnClickCommand();
                viewModelTravelInfoOnClickCommand = viewModel.getTravelInfoOnClickCommand();
                viewModelCreateTOnClickCommand = viewModel.getCreateTOnClickCommand();
                viewModelEndTravelOnClickCommand = viewModel.getEndTravelOnClickCommand();
                viewModelCall110OnClickCommand = viewModel.getCall110OnClickCommand();
                viewModelAmendTravelOnClickCommand = viewModel.getAmendTravelOnClickCommand();
                viewModelStartTravelOnClickCommand = viewModel.getStartTravelOnClickCommand();
            }

            // Mask 0x3001 combines the oneAddress bit with the view-model and init bits. For
            // example, flags 0x1000 & 0x3001 = 0x1000, so the block runs.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOneAddress = null;
                if (viewModel != null) {
                    // read ViewModel.oneAddress
                    viewModelOneAddress = viewModel.getOneAddress();
                }
                // Moves the listener for local id 0 onto the current field, so later sets reach
                // onFieldChange. A null field just drops the registration.
                updateRegistration(0, viewModelOneAddress);

                if (viewModelOneAddress != null) {
                    // read ViewModel.oneAddress.get()
                    viewModelOneAddressGet = viewModelOneAddress.get();
                }
            }

            // With a null view model or field, hasYe reads as false. mboundView23 and mboundView29
            // become GONE and mboundView28 becomes VISIBLE.
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasYe = null;
                boolean viewModelHasYeGet = false;
                if (viewModel != null) {
                    // read ViewModel.hasYe
                    viewModelHasYe = viewModel.getHasYe();
                }
                // Registers the boolean under id 1, which onFieldChange maps to bit 0x2.
                updateRegistration(1, viewModelHasYe);

                if (viewModelHasYe != null) {
                    // read ViewModel.hasYe.get()
                    viewModelHasYeGet = viewModelHasYe.get();
                }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelHasYeGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // read ViewModel.hasYe.get() ? View.GONE : View.VISIBLE
                viewModelHasYeViewGONEViewVISIBLE = ((viewModelHasYeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.hasYe.get() ? View.VISIBLE : View.GONE
                viewModelHasYeViewVISIBLEViewGONE = ((viewModelHasYeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // topWeight is registered under id 2. A null view model or field leaves the text null.
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTopWeight = null;
                if (viewModel != null) {
                    // read ViewModel.topWeight
                    viewModelTopWeight = viewModel.getTopWeight();
                }
                updateRegistration(2, viewModelTopWeight);

                if (viewModelTopWeight != null) {
                    // read ViewModel.topWeight.get()
                    viewModelTopWeightGet = viewModelTopWeight.get();
                }
            }

            // orderSize is registered under id 3. Its value also seeds mboundView25, whose edits
            // return through the inverse listener.
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOrderSize = null;
                if (viewModel != null) {
                    // read ViewModel.orderSize
                    viewModelOrderSize = viewModel.getOrderSize();
                }
                updateRegistration(3, viewModelOrderSize);

                if (viewModelOrderSize != null) {
                    // read ViewModel.orderSize.get()
                    viewModelOrderSizeGet = viewModelOrderSize.get();
                }
            }

            // startTime is registered under id 4 and feeds tvStartTime.
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
                if (viewModel != null) {
                    // read ViewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateRegistration(4, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read ViewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }

            // The isTravelState string is registered under id 5 and is shown in tvTopTime.
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIsTravelState = null;
                if (viewModel != null) {
                    // read ViewModel.isTravelState
                    viewModelIsTravelState = viewModel.isTravelState();
                }
                updateRegistration(5, viewModelIsTravelState);

                if (viewModelIsTravelState != null) {
                    // read ViewModel.isTravelState.get()
                    viewModelIsTravelStateGet = viewModelIsTravelState.get();
                }
            }

            // twoAddress is registered under id 6 and feeds tvTwoAddress.
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTwoAddress = null;
                if (viewModel != null) {
                    // read ViewModel.twoAddress
                    viewModelTwoAddress = viewModel.getTwoAddress();
                }
                updateRegistration(6, viewModelTwoAddress);

                if (viewModelTwoAddress != null) {
                    // read ViewModel.twoAddress.get()
                    viewModelTwoAddressGet = viewModelTwoAddress.get();
                }
            }

            // The selected state is LiveData, not an Observable field. LiveData changes reach this
            // binding only while a lifecycle owner is set on it.
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetSelectedState = null;
                if (viewModel != null) {
                    // read ViewModel.selectedState
                    viewModelGetSelectedState = viewModel.getSelectedState();
                }
                // Observes the LiveData under id 7, replacing any earlier registration.
                updateLiveDataRegistration(7, viewModelGetSelectedState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectedState.getValue())
                int androidxDatabindingViewDataBindingSafeUnboxViewModelGetSelectedStateGetValue = ViewDataBinding.safeUnbox(viewModelGetSelectedState != null ? viewModelGetSelectedState.getValue() : null);
                // safeUnbox turns a missing LiveData or a null value into 0. So, for example,
                // value 2 shows the shaojian group, 1 shows the jijian group, and 0 or 3 hides
                // both.
                boolean selectedStateIsTwo = androidxDatabindingViewDataBindingSafeUnboxViewModelGetSelectedStateGetValue == 2;
                // The two tests are exclusive, so at most one group is visible at a time.
                boolean selectedStateIsOne = androidxDatabindingViewDataBindingSafeUnboxViewModelGetSelectedStateGetValue == 1;
                if((dirtyFlags & 0x3080L) != 0) {
                    if(selectedStateIsTwo) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(selectedStateIsOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read safeUnbox(ViewModel.selectedState.getValue()) == 2 ? View.VISIBLE : View.GONE
                shaojianVisibility = ((selectedStateIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(ViewModel.selectedState.getValue()) == 1 ? View.VISIBLE : View.GONE
                jijianVisibility = ((selectedStateIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // hasTravelStart is registered under id 8 and is false when missing. In that case
            // mboundView14 and rlReceivingOrder show and mboundView18 hides.
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasTravelStart = null;
                boolean viewModelHasTravelStartGetValue = false;
                if (viewModel != null) {
                    // read ViewModel.hasTravelStart
                    viewModelHasTravelStart = viewModel.getHasTravelStart();
                }
                // Id 8 maps to bit 0x100 in onFieldChange.
                updateRegistration(8, viewModelHasTravelStart);

                if (viewModelHasTravelStart != null) {
                    // read ViewModel.hasTravelStart.get()
                    viewModelHasTravelStartGetValue = viewModelHasTravelStart.get();
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelHasTravelStartGetValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read ViewModel.hasTravelStart.get() ? View.GONE : View.VISIBLE
                viewModelHasTravelStartViewGONEViewVISIBLE = ((viewModelHasTravelStartGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.hasTravelStart.get() ? View.VISIBLE : View.GONE
                viewModelHasTravelStartViewVISIBLEViewGONE = ((viewModelHasTravelStartGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // hasData is registered under id 9. When it is missing or false, the empty layout
            // shows and the list hides.
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasData = null;
                boolean viewModelHasDataGetValue = false;
                if (viewModel != null) {
                    // read ViewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                updateRegistration(9, viewModelHasData);

                if (viewModelHasData != null) {
                    // read ViewModel.hasData.get()
                    viewModelHasDataGetValue = viewModelHasData.get();
                }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelHasDataGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read ViewModel.hasData.get() ? View.VISIBLE : View.GONE
                listVisibility = ((viewModelHasDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.hasData.get() ? View.GONE : View.VISIBLE
                layoutEmptyViewGONEViewVISIBLE = ((viewModelHasDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // hasTravelData is registered under id 10. False or missing shows layoutEmptyNoTravel
            // and hides mboundView8.
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasTravelData = null;
                boolean viewModelHasTravelDataGetValue = false;
                if (viewModel != null) {
                    // read ViewModel.hasTravelData
                    viewModelHasTravelData = viewModel.getHasTravelData();
                }
                updateRegistration(10, viewModelHasTravelData);

                if (viewModelHasTravelData != null) {
                    // read ViewModel.hasTravelData.get()
                    viewModelHasTravelDataGetValue = viewModelHasTravelData.get();
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelHasTravelDataGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read ViewModel.hasTravelData.get() ? View.VISIBLE : View.GONE
                travelDataVisibility = ((viewModelHasTravelDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.hasTravelData.get() ? View.GONE : View.VISIBLE
                layoutEmptyNoTravelViewGONEViewVISIBLE = ((viewModelHasTravelDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // hasDataReceiving is registered under id 11. One visibility value is shared by
            // mboundView24 and rvTwinklingReceiving.
            if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasDataReceiving = null;
                boolean viewModelHasDataReceivingGetValue = false;
                if (viewModel != null) {
                    // read ViewModel.hasDataReceiving
                    viewModelHasDataReceiving = viewModel.getHasDataReceiving();
                }
                updateRegistration(11, viewModelHasDataReceiving);

                if (viewModelHasDataReceiving != null) {
                    // read ViewModel.hasDataReceiving.get()
                    viewModelHasDataReceivingGetValue = viewModelHasDataReceiving.get();
                }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelHasDataReceivingGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read ViewModel.hasDataReceiving.get() ? View.GONE : View.VISIBLE
                layoutEmptyReceivingViewGONEViewVISIBLE = ((viewModelHasDataReceivingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.hasDataReceiving.get() ? View.VISIBLE : View.GONE
                receivingListVisibility = ((viewModelHasDataReceivingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write reuses the mask of the block that computed its value, so a local that kept
        // its default of 0 (VISIBLE) is never applied. For example, with selectedState 2,
        // clShaojian and tvHis become VISIBLE, while clJijian, ivSearch and tvInvoice become GONE.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.clJijian.setVisibility(jijianVisibility);
            this.clShaojian.setVisibility(shaojianVisibility);
            this.ivSearch.setVisibility(jijianVisibility);
            this.tvHis.setVisibility(shaojianVisibility);
            this.tvInvoice.setVisibility(jijianVisibility);
        }
        // hasData true gives rvTwinkling VISIBLE and layoutEmpty GONE; false swaps them.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.layoutEmpty.setVisibility(layoutEmptyViewGONEViewVISIBLE);
            this.rvTwinkling.setVisibility(listVisibility);
        }
        // hasTravelData true shows mboundView8 and hides layoutEmptyNoTravel.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.layoutEmptyNoTravel.setVisibility(layoutEmptyNoTravelViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(travelDataVisibility);
        }
        // The empty view and both receiving views always take opposite states.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.layoutEmptyReceiving.setVisibility(layoutEmptyReceivingViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(receivingListVisibility);
            this.rvTwinklingReceiving.setVisibility(receivingListVisibility);
        }
        // mboundView14 and rlReceivingOrder move together, opposite to mboundView18.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView14.setVisibility(viewModelHasTravelStartViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelHasTravelStartViewVISIBLEViewGONE);
            this.rlReceivingOrder.setVisibility(viewModelHasTravelStartViewGONEViewVISIBLE);
        }
        // mboundView23 and mboundView29 share the same value, opposite to mboundView28.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView23.setVisibility(viewModelHasYeViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(viewModelHasYeViewGONEViewVISIBLE);
            this.mboundView29.setVisibility(viewModelHasYeViewVISIBLEViewGONE);
        }
        // Pushes orderSize into mboundView25. setText skips the view when the text is equal, so
        // echoes from the inverse listener do not reset it.
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelOrderSizeGet);
        }
        // Runs only on the init bit. The watchers read mViewModel at edit time, so a later
        // setViewModel does not need to reinstall them.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOneAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOneAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTwoAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTwoAddressandroidTextAttrChanged);
        }
        // Rebinds all ten click targets after a view-model change or init. Several views share one
        // command: findTravelOrder is used by mboundView28, mboundView29 and rlReceivingOrder, and
        // travelInfo by tv0000002 and tv000002.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView28, viewModelFindTravelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelFindTravelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.openOK, viewModelCreateTOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlEnd, viewModelEndTravelOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlReceivingOrder, viewModelFindTravelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv0000002, viewModelTravelInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv0000003, viewModelCall110OnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv000001, viewModelStartTravelOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv000002, viewModelTravelInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tv000003, viewModelAmendTravelOnClickCommand, false);
        }
        // Writes the oneAddress value read in the 0x3001 block, or null when the view model or
        // field is absent.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneAddress, viewModelOneAddressGet);
        }
        // tvStartTime follows the startTime field.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
        // tvTopTime shows the isTravelState string, not a time value read elsewhere.
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTime, viewModelIsTravelStateGet);
        }
        // tvTopWeight follows the topWeight field.
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopWeight, viewModelTopWeightGet);
        }
        // tvTwoAddress gets its text here, and its edits flow back through
        // tvTwoAddressandroidTextAttrChanged.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwoAddress, viewModelTwoAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oneAddress
        flag 1 (0x2L): viewModel.hasYe
        flag 2 (0x4L): viewModel.topWeight
        flag 3 (0x8L): viewModel.orderSize
        flag 4 (0x10L): viewModel.startTime
        flag 5 (0x20L): viewModel.isTravelState
        flag 6 (0x40L): viewModel.twoAddress
        flag 7 (0x80L): viewModel.getSelectedState
        flag 8 (0x100L): viewModel.hasTravelStart
        flag 9 (0x200L): viewModel.hasData
        flag 10 (0x400L): viewModel.hasTravelData
        flag 11 (0x800L): viewModel.hasDataReceiving
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
