/*
 * Binds a travel-detail screen's views to a SendTravelDetailViewModel. Fifteen observable string
 * fields feed text views, three click commands feed a button and two layouts, and the notes view
 * writes its edits back into the model. mapBindings collects 30 views into an array: slots 0-18
 * are bound views and slots 19-29 are found through sViewsWithIds. The constructor passes these
 * views to the superclass or stores them in private fields. A field change, a new view model or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits under the lock, re-reads only the dirty fields, re-registers listeners and
 * pushes the values into the views.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits 0-14 of mDirtyFlags belong to the view model's observable fields, in the same order as the
 * registration slots, bit 15 marks a new view model and bit 16 a full rebind. Bits 17 and 18 are
 * set only in a local copy during executeBindings.
 */
public class ActivitySendTravelDetailBindingImpl extends ActivitySendTravelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no sub-bindings to resolve.
        sIncludes = null;
        // Views that carry no binding expression are located by id and stored at fixed slots 19-29
        // of the bindings array. Views with expressions fill slots 0-18 instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.nested_scroll, 20);
        sViewsWithIds.put(R.id.title_02, 21);
        sViewsWithIds.put(R.id.iv_icon, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.ll_address, 24);
        sViewsWithIds.put(R.id.wordStart, 25);
        sViewsWithIds.put(R.id.llStarterAddress, 26);
        sViewsWithIds.put(R.id.wordEnd, 27);
        sViewsWithIds.put(R.id.leftLine, 28);
        sViewsWithIds.put(R.id.rightLine, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound text views at slots 10-17 that the superclass does not expose as fields; the number in
     * each name is the slot it came from.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    // listeners
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView12's text changes, through the watcher that executeBindings attaches
        // on a full rebind. It reads the view's text and stores it into viewModel.notes, and does
        // nothing when the view model or its notes field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            // notes.getValue()
            java.lang.String notesGetValue = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.SendTravelDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.notes
                androidx.databinding.ObservableField<java.lang.String> viewModelNotes1 = viewModel.getNotes();

                // viewModel.notes != null
                boolean viewModelNotesJavaLangObjectNull = (viewModelNotes1) != (null);
                if (viewModelNotesJavaLangObjectNull) {
                    // When the stored value changes, the field notifies its observers. This
                    // binding is one of them through registration slot 8, so bit 0x100 is marked
                    // and the notes text and colour are bound again.
                    viewModelNotes1.set(((java.lang.String) (notesGetValue)));
                }
            }
        }
    };

    public ActivitySendTravelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 30-element array, which covers slots 0-29, before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySendTravelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable fields this binding can watch; it matches registration
        // slots 0-14 and the cases in onFieldChange. Each argument is cast from its slot in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 15
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.hjq.bar.TitleBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to find them.
        // setRootTag then ties this binding to the root view.
        this.btnReceiving.setTag(null);
        this.llCall.setTag(null);
        this.llChat.setTag(null);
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
        this.tvEndAddress.setTag(null);
        this.tvEndName.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvName.setTag(null);
        this.tvStarterAddress.setTag(null);
        this.tvStarterName.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 16 (0x10000) is part of every mask tested in
                // executeBindings, so this alone makes every block run, including the one that
                // attaches the notes text watcher.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and it is the same id that setViewModel
        // announces. Any other id returns false so callers know the variable does not belong here.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.SendTravelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.SendTravelDetailViewModel ViewModel) {
        // The field is written before the lock is taken; the dirty bit and the rebind request
        // follow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every mask except the watcher's bare 0x10000. A new model
            // therefore re-reads all fields and commands, but it does not attach a second text
            // watcher.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to one view
        // model field with the dirty bit 1 << slot. For example, slot 8 is notes and maps to
        // 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryTravelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryAgeGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTravelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTravelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStartAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelEndType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    private boolean onChangeViewModelDeliveryTravelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTravelCount, int fieldId) {
        // ObservableField.set reports property id 0 for a whole-value change. Any other property
        // id is ignored and returns false, so no rebind is requested. The other handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartType(androidx.databinding.ObservableField<java.lang.String> ViewModelStartType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAgeGroup(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAgeGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached through the notes text watcher, because onChange writes into this same field;
     * this is how the two-way loop closes.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelId(androidx.databinding.ObservableField<java.lang.String> ViewModelTravelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndType(androidx.databinding.ObservableField<java.lang.String> ViewModelEndType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock. A change that arrives during
        // this pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a setViewModel call during the pass cannot switch models halfway through.
        com.dorbenia.arriveontheway.viewmodels.order.SendTravelDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryTravelCount = null;
        java.lang.String viewModelDeliveryTravelCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartType = null;
        java.lang.String viewModelStartTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryName = null;
        java.lang.String viewModelDeliveryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryAgeGroup = null;
        java.lang.String viewModelDeliveryAgeGroupGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
        java.lang.String viewModelStartAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
        java.lang.String viewModelEndAddressGet = null;
        BindingCommand<View> viewModelCallOnClickCommand = null;
        BindingCommand<View> viewModelReceivingOnClickCommand = null;
        BindingCommand<View> viewModelChatOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTravelInfo = null;
        java.lang.String viewModelTravelInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndAddressName = null;
        java.lang.String viewModelEndAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        java.lang.String viewModelNotesGet = null;
        boolean viewModelNotesGetEqualsJavaLangString = false;
        int viewModelNotesTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTravelId = null;
        java.lang.String viewModelTravelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        java.lang.String viewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartAddressName = null;
        java.lang.String viewModelStartAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndType = null;
        java.lang.String viewModelEndTypeGet = null;

        // Each block runs when its own field bit, bit 15 or bit 16 is set. For example, after only
        // notes changes, dirtyFlags is 0x100, so of all these blocks only the 0x18100 one and its
        // view update run.
        if ((dirtyFlags & 0x18001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deliveryTravelCount
                    viewModelDeliveryTravelCount = viewModel.getDeliveryTravelCount();
                }
                // Moves this binding's listener in slot 0 to the current field object. It runs
                // even when viewModel is null, so with a null field the registration is dropped
                // and an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelDeliveryTravelCount);


                // A null model or null field leaves the value null, and the text view is then
                // given null text.
                if (viewModelDeliveryTravelCount != null) {
                    // read viewModel.deliveryTravelCount.get()
                    viewModelDeliveryTravelCountGet = viewModelDeliveryTravelCount.get();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startType
                    viewModelStartType = viewModel.getStartType();
                }
                updateRegistration(1, viewModelStartType);


                if (viewModelStartType != null) {
                    // read viewModel.startType.get()
                    viewModelStartTypeGet = viewModelStartType.get();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deliveryName
                    viewModelDeliveryName = viewModel.getDeliveryName();
                }
                updateRegistration(2, viewModelDeliveryName);


                if (viewModelDeliveryName != null) {
                    // read viewModel.deliveryName.get()
                    viewModelDeliveryNameGet = viewModelDeliveryName.get();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deliveryAgeGroup
                    viewModelDeliveryAgeGroup = viewModel.getDeliveryAgeGroup();
                }
                updateRegistration(3, viewModelDeliveryAgeGroup);


                if (viewModelDeliveryAgeGroup != null) {
                    // read viewModel.deliveryAgeGroup.get()
                    viewModelDeliveryAgeGroupGet = viewModelDeliveryAgeGroup.get();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startAddress
                    viewModelStartAddress = viewModel.getStartAddress();
                }
                updateRegistration(4, viewModelStartAddress);


                if (viewModelStartAddress != null) {
                    // read viewModel.startAddress.get()
                    viewModelStartAddressGet = viewModelStartAddress.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.endAddress
                    viewModelEndAddress = viewModel.getEndAddress();
                }
                updateRegistration(5, viewModelEndAddress);


                if (viewModelEndAddress != null) {
                    // read viewModel.endAddress.get()
                    viewModelEndAddressGet = viewModelEndAddress.get();
                }
        }
        // The commands have no dirty bit of their own, so they are re-read only for a new model or
        // a full rebind.
        if ((dirtyFlags & 0x18000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callOnClickCommand
                    viewModelCallOnClickCommand = viewModel.getCallOnClickCommand();
                    // read viewModel.receivingOnClickCommand
                    viewModelReceivingOnClickCommand = viewModel.getReceivingOnClickCommand();
                    // read viewModel.chatOnClickCommand
                    viewModelChatOnClickCommand = viewModel.getChatOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.travelInfo
                    viewModelTravelInfo = viewModel.getTravelInfo();
                }
                updateRegistration(6, viewModelTravelInfo);


                if (viewModelTravelInfo != null) {
                    // read viewModel.travelInfo.get()
                    viewModelTravelInfoGet = viewModelTravelInfo.get();
                }
        }
        if ((dirtyFlags & 0x18080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.endAddressName
                    viewModelEndAddressName = viewModel.getEndAddressName();
                }
                updateRegistration(7, viewModelEndAddressName);


                if (viewModelEndAddressName != null) {
                    // read viewModel.endAddressName.get()
                    viewModelEndAddressNameGet = viewModelEndAddressName.get();
                }
        }
        if ((dirtyFlags & 0x18100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                updateRegistration(8, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.get();
                }


                // Notes equal to the fixed literal get color_A2AAB2, and any other value,
                // including null, gets color_191B1D. A null value leaves the flag false.
                if (viewModelNotesGet != null) {
                    // read viewModel.notes.get().equals("未填写")
                    viewModelNotesGetEqualsJavaLangString = viewModelNotesGet.equals("未填写");
                }
                // Records which colour branch applies, 0x40000 for a match and 0x20000 otherwise.
                // The bits go into the local copy only, so mDirtyFlags is not affected.
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelNotesGetEqualsJavaLangString) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.notes.get().equals("未填写") ? @color/color_A2AAB2 : @color/color_191B1D
                viewModelNotesTextColor = getColorFromResource(mboundView12, viewModelNotesGetEqualsJavaLangString ? R.color.color_A2AAB2 : R.color.color_191B1D);
        }
        if ((dirtyFlags & 0x18200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateRegistration(9, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }
        if ((dirtyFlags & 0x18400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.travelId
                    viewModelTravelId = viewModel.getTravelId();
                }
                updateRegistration(10, viewModelTravelId);


                if (viewModelTravelId != null) {
                    // read viewModel.travelId.get()
                    viewModelTravelIdGet = viewModelTravelId.get();
                }
        }
        if ((dirtyFlags & 0x18800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeight = viewModel.getWeight();
                }
                updateRegistration(11, viewModelWeight);


                if (viewModelWeight != null) {
                    // read viewModel.weight.get()
                    viewModelWeightGet = viewModelWeight.get();
                }
        }
        // Masks 0x19000, 0x1a000 and 0x1c000 are bits 12, 13 and 14 combined with 0x18000. They
        // follow the same rule as the 0x18xxx masks above.
        if ((dirtyFlags & 0x19000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startAddressName
                    viewModelStartAddressName = viewModel.getStartAddressName();
                }
                updateRegistration(12, viewModelStartAddressName);


                if (viewModelStartAddressName != null) {
                    // read viewModel.startAddressName.get()
                    viewModelStartAddressNameGet = viewModelStartAddressName.get();
                }
        }
        if ((dirtyFlags & 0x1a000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateRegistration(13, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.endType
                    viewModelEndType = viewModel.getEndType();
                }
                updateRegistration(14, viewModelEndType);


                if (viewModelEndType != null) {
                    // read viewModel.endType.get()
                    viewModelEndTypeGet = viewModelEndType.get();
                }
        }
        // Attaches the receive, call and chat commands to btnReceiving, llCall and llChat. A null
        // model passes null commands.
        if ((dirtyFlags & 0x18000L) != 0) {
            ViewAdapter.onClickCommand(this.btnReceiving, viewModelReceivingOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llCall, viewModelCallOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llChat, viewModelChatOnClickCommand, false);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // mboundView13 to mboundView17 show, in order, startTime, endTime, startType, endType
            // and weight.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelStartTypeGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelEndTypeGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelWeightGet);
        }
        // The text and its colour are set in the same block, so they always come from the same
        // notes value.
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNotesGet);
            this.mboundView12.setTextColor(viewModelNotesTextColor);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Runs only on a full rebind, meaning after construction or invalidateAll. The three
            // null callbacks leave only the inverse listener, which copies edits back into
            // viewModel.notes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndName, viewModelEndAddressNameGet);
        }
        // tvFrequency shows deliveryTravelCount, and tvYear below shows deliveryAgeGroup.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, viewModelDeliveryTravelCountGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDeliveryNameGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarterAddress, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarterName, viewModelStartAddressNameGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // mboundView11 shows travelInfo and mboundView10 shows travelId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTravelInfoGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTravelIdGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelDeliveryAgeGroupGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryTravelCount
        flag 1 (0x2L): viewModel.startType
        flag 2 (0x4L): viewModel.deliveryName
        flag 3 (0x8L): viewModel.deliveryAgeGroup
        flag 4 (0x10L): viewModel.startAddress
        flag 5 (0x20L): viewModel.endAddress
        flag 6 (0x40L): viewModel.travelInfo
        flag 7 (0x80L): viewModel.endAddressName
        flag 8 (0x100L): viewModel.notes
        flag 9 (0x200L): viewModel.startTime
        flag 10 (0x400L): viewModel.travelId
        flag 11 (0x800L): viewModel.weight
        flag 12 (0x1000L): viewModel.startAddressName
        flag 13 (0x2000L): viewModel.endTime
        flag 14 (0x4000L): viewModel.endType
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.notes.get().equals("\u672a\u586b\u5199") ? @color/color_A2AAB2 : @color/color_191B1D
        flag 18 (0x40000L): viewModel.notes.get().equals("\u672a\u586b\u5199") ? @color/color_A2AAB2 : @color/color_191B1D
    flag mapping end*/
}
