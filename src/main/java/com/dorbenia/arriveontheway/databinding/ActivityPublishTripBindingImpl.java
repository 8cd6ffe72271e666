/*
 * Binds the publish-trip screen's views to a PublishTripViewModel in both directions. Values from
 * the view model's observables are pushed into TextViews, EditTexts and a checkbox, and text
 * watchers and a check listener write user edits back into the same observables. Pending changes
 * are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the fourteen per-observable
 * change handlers set bits, and executeBindings takes a snapshot of them and clears them. It then
 * reads only the observables whose bits are set, derives drawables, colours, visibility and
 * character counters, and applies them to the views. The constructor must end with invalidateAll
 * so the first pass also installs every listener, the click commands and the attach callback that
 * hands one view to the view model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow;
import com.dorbenia.arriveontheway.viewmodels.travel.PublishTripViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Extends the base binding, whose inherited view fields and mViewModel are used throughout. It
 * implements the attach listener interface so that the OnViewAttachedToWindow created in the
 * constructor with source id 1 can call back into _internalCallbackOnViewAttachedToWindow.
 */
public class ActivityPublishTripBindingImpl extends ActivityPublishTripBinding implements OnViewAttachedToWindow.Listener {

    /**
     * Null because this layout tracks no included layouts, so mapBindings only collects views from
     * this layout's own hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 21 to 36 are found by id
     * through this table. Slots 0 to 20 are the tagged views that the constructor stores and
     * clears the tags of.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a layout id with an array slot. The slot must match the cast at the same
        // index in the private constructor, or that cast throws ClassCastException.
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.leftLine, 22);
        sViewsWithIds.put(R.id.rightLine, 23);
        sViewsWithIds.put(R.id.nested_scroll, 24);
        sViewsWithIds.put(R.id.wordStart, 25);
        sViewsWithIds.put(R.id.llStartAddress, 26);
        sViewsWithIds.put(R.id.iv_exchange, 27);
        sViewsWithIds.put(R.id.wordEnd, 28);
        sViewsWithIds.put(R.id.llEndAddress, 29);
        sViewsWithIds.put(R.id.tv_start_time, 30);
        sViewsWithIds.put(R.id.tv_end_time, 31);
        sViewsWithIds.put(R.id.tv_pickup_method, 32);
        sViewsWithIds.put(R.id.tv_delivery_method, 33);
        sViewsWithIds.put(R.id.tv_coupon, 34);
        sViewsWithIds.put(R.id.loginPasswordAgreement, 35);
        sViewsWithIds.put(R.id.userAgreement, 36);
    }
    // listeners
    private InverseBindingListener endMethodOtherTextListener = new InverseBindingListener() {
        // Runs when the text of etDeliveryMethod changes and copies that text into endMethodOther.
        // The resulting change sets bit 0x2000 through onChangeViewModelEndMethodOther, so the
        // next pass rebuilds the n/50 counter in tvCountOrder1.
        @Override
        public void onChange() {
            // Inverse of viewModel.endMethodOther.get()
            String text = TextViewBindingAdapter.getTextString(etDeliveryMethod);
            // mViewModel is read when the edit happens rather than when the listener is installed.
            // The single listener set up by the first pass therefore always writes to the current
            // view model, and an edit made while no view model is set is kept only in the view.
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndMethodOther = viewModel.getEndMethodOther();
                // A getter that returns null also drops the write, so the edit lives only in the
                // EditText until a non-null field appears.
                if (viewModelEndMethodOther != null) {
                    viewModelEndMethodOther.set(text);
                }
            }
        }
    };
    private InverseBindingListener startMethodOtherTextListener = new InverseBindingListener() {
        // Does the same for etStartMethod and startMethodOther. The write sets bit 0x200, which
        // makes executeBindings recompute the counter shown in tvCountOrder.
        @Override
        public void onChange() {
            // Inverse of viewModel.startMethodOther.get()
            String text = TextViewBindingAdapter.getTextString(etStartMethod);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStartMethodOther = viewModel.getStartMethodOther();
                if (viewModelStartMethodOther != null) {
                    viewModelStartMethodOther.set(text);
                }
            }
        }
    };
    private InverseBindingListener isLoginCheckedListener = new InverseBindingListener() {
        // CompoundButtonBindingAdapter.setListeners attaches this as an inverse listener, so it
        // fires on every check change of loginCheckBox, including one caused by setChecked in
        // executeBindings, and copies the state into isLoginChecked.
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoginChecked.get()
            boolean checked = loginCheckBox.isChecked();
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoginChecked = viewModel.isLoginChecked();
                if (viewModelIsLoginChecked != null) {
                    // ObservableBoolean.set notifies only when the value actually differs, so
                    // writing back the state the binding just applied starts no further pass.
                    viewModelIsLoginChecked.set(checked);
                }
            }
        }
    };
    private InverseBindingListener endMethodTextListener = new InverseBindingListener() {
        // Copies the text of mboundView13, which itself displays endMethod, back into endMethod.
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so such
        // a round trip ends after one extra pass instead of looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.endMethod.get()
            String text = TextViewBindingAdapter.getTextString(mboundView13);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndMethod = viewModel.getEndMethod();
                if (viewModelEndMethod != null) {
                    viewModelEndMethod.set(text);
                }
            }
        }
    };
    private InverseBindingListener goodsWeightTextListener = new InverseBindingListener() {
        // Same pattern for mboundView17 and goodsWeight. The write sets bit 0x8, so the next pass
        // re-evaluates goodsWeightIsPlaceholder and may swap the arrow drawable and text colour on
        // mboundView17.
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsWeight.get()
            String text = TextViewBindingAdapter.getTextString(mboundView17);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelGoodsWeight = viewModel.getGoodsWeight();
                if (viewModelGoodsWeight != null) {
                    viewModelGoodsWeight.set(text);
                }
            }
        }
    };
    private InverseBindingListener tripsTextListener = new InverseBindingListener() {
        // Same pattern for mboundView5 and trips. Bit 0x4 then drives the trips text, its colour
        // and its right-hand arrow.
        @Override
        public void onChange() {
            // Inverse of viewModel.trips.get()
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTrips = viewModel.getTrips();
                if (viewModelTrips != null) {
                    viewModelTrips.set(text);
                }
            }
        }
    };
    private InverseBindingListener notesTextListener = new InverseBindingListener() {
        // Same pattern for mboundView6 and notes. Bit 0x800 then refreshes the notes text, its
        // colour and its right-hand arrow.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.set(text);
                }
            }
        }
    };
    private InverseBindingListener startTimeTextListener = new InverseBindingListener() {
        // Same pattern for mboundView7 and startTime, marking bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            String text = TextViewBindingAdapter.getTextString(mboundView7);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStartTime = viewModel.getStartTime();
                if (viewModelStartTime != null) {
                    viewModelStartTime.set(text);
                }
            }
        }
    };
    private InverseBindingListener endTimeTextListener = new InverseBindingListener() {
        // Same pattern for mboundView8 and endTime, marking bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            String text = TextViewBindingAdapter.getTextString(mboundView8);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndTime = viewModel.getEndTime();
                if (viewModelEndTime != null) {
                    viewModelEndTime.set(text);
                }
            }
        }
    };
    private InverseBindingListener startMethodTextListener = new InverseBindingListener() {
        // Same pattern for mboundView9 and startMethod. Bit 0x400 can also change whether
        // mboundView10 is visible.
        @Override
        public void onChange() {
            // Inverse of viewModel.startMethod.get()
            String text = TextViewBindingAdapter.getTextString(mboundView9);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStartMethod = viewModel.getStartMethod();
                if (viewModelStartMethod != null) {
                    viewModelStartMethod.set(text);
                }
            }
        }
    };
    private InverseBindingListener endAddressTextListener = new InverseBindingListener() {
        // Same pattern for tvEndAddress and endAddress. Bit 0x100 refreshes only that text; no
        // styling depends on it.
        @Override
        public void onChange() {
            // Inverse of viewModel.endAddress.get()
            String text = TextViewBindingAdapter.getTextString(tvEndAddress);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndAddress = viewModel.getEndAddress();
                if (viewModelEndAddress != null) {
                    viewModelEndAddress.set(text);
                }
            }
        }
    };
    private InverseBindingListener endAddressNameTextListener = new InverseBindingListener() {
        // Same pattern for tvEndName and endAddressName, marking bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.endAddressName.get()
            String text = TextViewBindingAdapter.getTextString(tvEndName);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEndAddressName = viewModel.getEndAddressName();
                if (viewModelEndAddressName != null) {
                    viewModelEndAddressName.set(text);
                }
            }
        }
    };
    private InverseBindingListener startAddressTextListener = new InverseBindingListener() {
        // Same pattern for tvStartAddress and startAddress, marking bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.startAddress.get()
            String text = TextViewBindingAdapter.getTextString(tvStartAddress);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStartAddress = viewModel.getStartAddress();
                if (viewModelStartAddress != null) {
                    viewModelStartAddress.set(text);
                }
            }
        }
    };
    private InverseBindingListener startAddressNameTextListener = new InverseBindingListener() {
        // Same pattern for tvStartName and startAddressName, marking bit 0x1000.
        @Override
        public void onChange() {
            // Inverse of viewModel.startAddressName.get()
            String text = TextViewBindingAdapter.getTextString(tvStartName);
            PublishTripViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStartAddressName = viewModel.getStartAddressName();
                if (viewModelStartAddressName != null) {
                    viewModelStartAddressName.set(text);
                }
            }
        }
    };

    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0x1 through
     * 0x2000 are the fourteen observables in onFieldChange slot order, 0x4000 marks a new view
     * model and 0x8000 a full invalidation. The starting value of -1 is overwritten by
     * invalidateAll in the constructor before any pass reads it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout taken from slot 0. It only has its binding tag cleared and receives no
     * values.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows startMethod. It is VISIBLE only when startMethodIsOther
     * holds and GONE otherwise.
     */
    private final RelativeLayout mboundView10;
    /**
     * TextView that shows endMethod. Its text, colour, right drawable and click command are all
     * set by executeBindings, and its watcher feeds endMethodTextListener.
     */
    private final TextView mboundView13;
    /**
     * Container whose visibility follows endMethod through endMethodOtherVisibility. It is shown
     * only when endMethodIsOther holds.
     */
    private final RelativeLayout mboundView14;
    /**
     * TextView for goodsWeight, with the same text, colour, arrow and click treatment as
     * mboundView13.
     */
    private final TextView mboundView17;
    /**
     * TextView for trips. Besides the right arrow it also gets drive_img as its start drawable.
     */
    private final TextView mboundView5;
    /**
     * TextView for notes. Besides the right arrow it also gets notes_img as its start drawable.
     */
    private final TextView mboundView6;
    /**
     * TextView for startTime, styled by comparing its value with a fixed literal.
     */
    private final TextView mboundView7;
    /**
     * TextView for endTime, styled the same way as startTime.
     */
    private final TextView mboundView8;
    /**
     * TextView for startMethod. Its value also decides whether mboundView10 is shown.
     */
    private final TextView mboundView9;
    /**
     * Attach listener given to includeLoginPhone during the first pass. It is created once in the
     * constructor, so every full invalidation reinstalls the same instance.
     */
    private final ViewBindingAdapter.OnViewAttachedToWindow includeLoginPhoneAttachedCallback;

    public ActivityPublishTripBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 37-slot array, indices 0 to 36, with the tagged views
        // and the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPublishTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable slots. It matches localFieldId 0 to 13 in
        // onFieldChange and the slot numbers used with updateRegistration in executeBindings.
        super(bindingComponent, root, 14
            , (EditText) bindings[15]
            , (EditText) bindings[11]
            , (LinearLayoutCompat) bindings[18]
            , (ImageView) bindings[27]
            , (Guideline) bindings[22]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[26]
            , (ShapeCheckBox) bindings[19]
            , (TextView) bindings[35]
            , (NestedScrollView) bindings[24]
            , (Guideline) bindings[23]
            , (ShapeButton) bindings[20]
            , (TitleBar) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[30]
            , (TextView) bindings[36]
            , (ImageView) bindings[28]
            , (ImageView) bindings[25]
            );
        // Each captured view has its binding tag cleared. The order of these calls does not
        // matter, but every view in slots 0 to 20 must be covered.
        this.etDeliveryMethod.setTag(null);
        this.etStartMethod.setTag(null);
        this.includeLoginPhone.setTag(null);
        this.loginCheckBox.setTag(null);
        // The fields that only this class declares are assigned from the same array by slot
        // number, so slot 13 must be the end-method TextView and slot 14 its RelativeLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shapeBtn.setTag(null);
        this.tvCountOrder.setTag(null);
        this.tvCountOrder1.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndName.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartName.setTag(null);
        // Registers this binding on the root view once all view fields are assigned.
        setRootTag(root);
        // listeners
        includeLoginPhoneAttachedCallback = new OnViewAttachedToWindow(this, 1);
        // Must stay last, since it needs every field above to be assigned. It sets only bit 0x8000
        // and schedules the first executeBindings, which pulls every value and installs every
        // watcher and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8000 is part of every section mask in
                // executeBindings (0xc000, 0xc001, 0xd000, 0xe000 and the rest), so this single
                // bit forces every section to run and discards nothing that matters.
                mDirtyFlags = 0x8000L;
        }
        // The real work happens in a later executeBindings pass that the base class schedules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from any source is still waiting for executeBindings to consume
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id-based setter for callers that bind variables generically. Only id 2 is recognised.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 2.
            setViewModel((PublishTripViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PublishTripViewModel ViewModel) {
        // Stores the view model before setting the bit, so any pass that sees 0x4000 also reads
        // the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every field mask. Every section therefore re-reads its getter and
            // re-registers whatever observable it returns. With a null view model, each slot is
            // registered as null and null values are pushed into the views.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that property 2, the view model, changed, then schedules
        // the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered under localFieldId fires. The
        // slot number alone picks the handler and therefore the dirty bit, so these numbers must
        // match the updateRegistration calls in executeBindings. Returning true asks the base
        // class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndAddressName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrips((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsWeight((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoginChecked((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEndMethod((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartAddress((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEndAddress((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelStartMethodOther((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelStartMethod((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelNotes((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelStartAddressName((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelEndMethodOther((ObservableField<String>) object, fieldId);
        }
        // Slots outside 0 to 13 are ignored and cause no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelEndAddressName(ObservableField<String> ViewModelEndAddressName, int fieldId) {
        // Any other fieldId is ignored, because this layout binds no single property inside the
        // field. Bit 0x1 drives only the text of tvEndName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: text, colour and arrow of mboundView7 from startTime.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: text, colour and both drawables of mboundView5 from trips.
     */
    private boolean onChangeViewModelTrips(ObservableField<String> ViewModelTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: text, colour and arrow of mboundView17 from goodsWeight.
     */
    private boolean onChangeViewModelGoodsWeight(ObservableField<String> ViewModelGoodsWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: text, colour and arrow of mboundView8 from endTime.
     */
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: checked state of loginCheckBox.
     */
    private boolean onChangeViewModelIsLoginChecked(ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: text and styling of mboundView13, plus the visibility of mboundView14.
     */
    private boolean onChangeViewModelEndMethod(ObservableField<String> ViewModelEndMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: text of tvStartAddress.
     */
    private boolean onChangeViewModelStartAddress(ObservableField<String> ViewModelStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: text of tvEndAddress.
     */
    private boolean onChangeViewModelEndAddress(ObservableField<String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: text of etStartMethod and the counter in tvCountOrder.
     */
    private boolean onChangeViewModelStartMethodOther(ObservableField<String> ViewModelStartMethodOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: text and styling of mboundView9, plus the visibility of mboundView10.
     */
    private boolean onChangeViewModelStartMethod(ObservableField<String> ViewModelStartMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: text, colour and both drawables of mboundView6.
     */
    private boolean onChangeViewModelNotes(ObservableField<String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: text of tvStartName.
     */
    private boolean onChangeViewModelStartAddressName(ObservableField<String> ViewModelStartAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: text of etDeliveryMethod and the counter in tvCountOrder1.
     */
    private boolean onChangeViewModelEndMethodOther(ObservableField<String> ViewModelEndMethodOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases. First it reads values and derives styling for each dirty section,
        // then it applies them to views. A section runs when its own bit, the view-model bit
        // 0x4000 or the full bit 0x8000 is set; for example, mask 0xc002 covers startTime. The
        // apply checks reuse the same masks, so defaults left in skipped locals never reach a
        // view.
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A change that arrives
            // during the pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every section in this pass sees the same instance even if
        // setViewModel runs at the same moment.
        PublishTripViewModel viewModel = mViewModel;
        String endAddressName = null;
        String startTime = null;
        Drawable startTimeDrawable = null;
        int startTimeColor = 0;
        String trips = null;
        Drawable tripsDrawable = null;
        Drawable tripsStartDrawable = null;
        int tripsColor = 0;
        String goodsWeight = null;
        Drawable goodsWeightDrawable = null;
        int goodsWeightColor = 0;
        String endTime = null;
        Drawable endTimeDrawable = null;
        int endTimeColor = 0;
        boolean loginChecked = false;
        String endMethod = null;
        Drawable endMethodDrawable = null;
        int endMethodColor = 0;
        int endMethodOtherVisibility = 0;
        String startAddress = null;
        String endAddress = null;
        String startMethodOther = null;
        boolean startMethodOtherNull = false;
        String startMethod = null;
        Drawable startMethodDrawable = null;
        int startMethodColor = 0;
        int startMethodOtherVisibility = 0;
        String notes = null;
        Drawable notesStartDrawable = null;
        Drawable notesDrawable = null;
        int notesColor = 0;
        String startAddressName = null;
        String endMethodOther = null;
        boolean endMethodOtherNull = false;
        BindingCommand<View> viewModelPublishOnClickCommand = null;
        BindingCommand<View> viewModelEndMethodOnClickCommand = null;
        BindingCommand<View> viewModelTripsOnClickCommand = null;
        BindingCommand<View> viewModelEndTimeOnClickCommand = null;
        BindingCommand<View> viewModelStartTimeOnClickCommand = null;
        BindingCommand<View> viewModelNotesOnClickCommand = null;
        BindingCommand<View> viewModelStartMethodOnClickCommand = null;
        BindingCommand<View> viewModelGoodsWeightOnClickCommand = null;

        // Skips the whole read phase when none of the low sixteen bits is set.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Commands are fetched only for a new view model or a full invalidation, because no
            // field bit can change them. With a null view model all eight stay null, and null is
            // what each onClickCommand call receives.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewModelPublishOnClickCommand = viewModel.getPublishOnClickCommand();
                viewModelEndMethodOnClickCommand = viewModel.getEndMethodOnClickCommand();
                viewModelTripsOnClickCommand = viewModel.getTripsOnClickCommand();
                viewModelEndTimeOnClickCommand = viewModel.getEndTimeOnClickCommand();
                viewModelStartTimeOnClickCommand = viewModel.getStartTimeOnClickCommand();
                viewModelNotesOnClickCommand = viewModel.getNotesOnClickCommand();
                viewModelStartMethodOnClickCommand = viewModel.getStartMethodOnClickCommand();
                viewModelGoodsWeightOnClickCommand = viewModel.getGoodsWeightOnClickCommand();
            }
            // Every section follows this pattern. It fetches the observable, registers it under
            // its slot, where null drops any earlier registration, and then reads its value. A
            // null view model or a null field leaves the value null.
            if ((dirtyFlags & 0xc001L) != 0) {
                    ObservableField<String> viewModelEndAddressName = null;
                    if (viewModel != null) {
                        // read viewModel.endAddressName
                        viewModelEndAddressName = viewModel.getEndAddressName();
                    }
                    updateRegistration(0, viewModelEndAddressName);

                    if (viewModelEndAddressName != null) {
                        // read viewModel.endAddressName.get()
                        endAddressName = viewModelEndAddressName.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    ObservableField<String> viewModelStartTime = null;
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateRegistration(1, viewModelStartTime);

                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        startTime = viewModelStartTime.get();
                    }

                    // placeholder text is shown grey with a grey arrow
                    boolean startTimeIsPlaceholder = startTime != null && startTime.equals("\u8bf7\u9009\u62e9");
                    if (startTimeIsPlaceholder) {
                            dirtyFlags |= 0x800000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                    }
                    // A null startTime counts as not matching, so it gets triangle_right and
                    // color_191B1D. Only an exact match with the literal gets the _grey drawable.
                    startTimeDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                            startTimeIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                    // getColorFromResource resolves the colour through mboundView7. color_A2AAB2
                    // is used when startTimeIsPlaceholder holds and color_191B1D otherwise.
                    startTimeColor = getColorFromResource(mboundView7,
                            startTimeIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableField<String> viewModelTrips = null;
                    if (viewModel != null) {
                        // read viewModel.trips
                        viewModelTrips = viewModel.getTrips();
                    }
                    updateRegistration(2, viewModelTrips);

                    if (viewModelTrips != null) {
                        // read viewModel.trips.get()
                        trips = viewModelTrips.get();
                    }

                    // trips is compared with a different and longer literal than the time fields.
                    // Only an exact match switches to triangle_right_grey and color_A2AAB2.
                    boolean tripsIsPlaceholder = trips != null && trips.equals("\u8bf7\u9009\u62e9\u51fa\u884c\u4fe1\u606f");
                    if (tripsIsPlaceholder) {
                            dirtyFlags |= 0x20000L | 0x8000000000000L | 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x4000000000000L | 0x10000000000000L;
                    }
                    tripsDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                            tripsIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                    tripsColor = getColorFromResource(mboundView5,
                            tripsIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
                    // drive_img is reloaded on every trips change, although it never depends on
                    // the value.
                    tripsStartDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.drive_img);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    ObservableField<String> viewModelGoodsWeight = null;
                    if (viewModel != null) {
                        // read viewModel.goodsWeight
                        viewModelGoodsWeight = viewModel.getGoodsWeight();
                    }
                    updateRegistration(3, viewModelGoodsWeight);

                    if (viewModelGoodsWeight != null) {
                        // read viewModel.goodsWeight.get()
                        goodsWeight = viewModelGoodsWeight.get();
                    }

                    // goodsWeight is tested against the same literal as startTime and endTime,
                    // with the same drawable and colour outcomes.
                    boolean goodsWeightIsPlaceholder = goodsWeight != null && goodsWeight.equals("\u8bf7\u9009\u62e9");
                    if (goodsWeightIsPlaceholder) {
                            dirtyFlags |= 0x200000000000L | 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L | 0x40000000000000L;
                    }
                    goodsWeightDrawable = AppCompatResources.getDrawable(mboundView17.getContext(),
                            goodsWeightIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                    goodsWeightColor = getColorFromResource(mboundView17,
                            goodsWeightIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    ObservableField<String> viewModelEndTime = null;
                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateRegistration(4, viewModelEndTime);

                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        endTime = viewModelEndTime.get();
                    }

                    boolean endTimeIsPlaceholder = endTime != null && endTime.equals("\u8bf7\u9009\u62e9");
                    if (endTimeIsPlaceholder) {
                            dirtyFlags |= 0x80000000L | 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L | 0x4000000000L;
                    }
                    // The colour is resolved before the drawable here, unlike the other sections.
                    // The two do not depend on each other, so the order has no effect.
                    endTimeColor = getColorFromResource(mboundView8,
                            endTimeIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
                    endTimeDrawable = AppCompatResources.getDrawable(mboundView8.getContext(),
                            endTimeIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            // loginChecked defaults to false, so a missing view model or field leaves
            // loginCheckBox unchecked after the apply phase.
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableBoolean viewModelIsLoginChecked = null;
                    if (viewModel != null) {
                        // read viewModel.isLoginChecked
                        viewModelIsLoginChecked = viewModel.isLoginChecked();
                    }
                    updateRegistration(5, viewModelIsLoginChecked);

                    if (viewModelIsLoginChecked != null) {
                        // read viewModel.isLoginChecked.get()
                        loginChecked = viewModelIsLoginChecked.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    ObservableField<String> viewModelEndMethod = null;
                    if (viewModel != null) {
                        // read viewModel.endMethod
                        viewModelEndMethod = viewModel.getEndMethod();
                    }
                    updateRegistration(6, viewModelEndMethod);

                    if (viewModelEndMethod != null) {
                        // read viewModel.endMethod.get()
                        endMethod = viewModelEndMethod.get();
                    }

                    // Both flags start false, so a null endMethod gets the normal colour and arrow
                    // and hides mboundView14.
                    boolean endMethodIsOther = false;
                    boolean endMethodIsPlaceholder = false;
                    // The two literals differ, so a value can match at most one of them. The
                    // "other" match and the grey styling are therefore never applied together.
                    if (endMethod != null) {
                        endMethodIsOther = endMethod.equals("\u5176\u4ed6\u65b9\u5f0f");
                        endMethodIsPlaceholder = endMethod.equals("\u8bf7\u9009\u62e9");
                    }
                    dirtyFlags |= endMethodIsOther ? 0x20000000L : 0x10000000L;
                    if (endMethodIsPlaceholder) {
                            dirtyFlags |= 0x20000000000L | 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L | 0x40000000000L;
                    }
                    // the free-text field is only shown for the "other" method
                    endMethodOtherVisibility = endMethodIsOther ? View.VISIBLE : View.GONE;
                    endMethodColor = getColorFromResource(mboundView13,
                            endMethodIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
                    endMethodDrawable = AppCompatResources.getDrawable(mboundView13.getContext(),
                            endMethodIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            // Only the text is bound for startAddress; no colour or drawable is derived.
            if ((dirtyFlags & 0xc080L) != 0) {
                    ObservableField<String> viewModelStartAddress = null;
                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(7, viewModelStartAddress);

                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.get()
                        startAddress = viewModelStartAddress.get();
                    }
            }
            // Only the text is bound for endAddress, the same as for startAddress.
            if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableField<String> viewModelEndAddress = null;
                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateRegistration(8, viewModelEndAddress);

                    if (viewModelEndAddress != null) {
                        // read viewModel.endAddress.get()
                        endAddress = viewModelEndAddress.get();
                    }
            }
            // For the free-text start method this section records only whether the value is null.
            // The counter string is built after the read phase from the final dirtyFlags.
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<String> viewModelStartMethodOther = null;
                    if (viewModel != null) {
                        // read viewModel.startMethodOther
                        viewModelStartMethodOther = viewModel.getStartMethodOther();
                    }
                    updateRegistration(9, viewModelStartMethodOther);

                    if (viewModelStartMethodOther != null) {
                        // read viewModel.startMethodOther.get()
                        startMethodOther = viewModelStartMethodOther.get();
                    }

                    startMethodOtherNull = startMethodOther == null;
                // Exactly one of 0x200000000 or 0x100000000 is set here. The second of these alone
                // gates the length calculation after the read phase.
                if (startMethodOtherNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<String> viewModelStartMethod = null;
                    if (viewModel != null) {
                        // read viewModel.startMethod
                        viewModelStartMethod = viewModel.getStartMethod();
                    }
                    updateRegistration(10, viewModelStartMethod);

                    if (viewModelStartMethod != null) {
                        // read viewModel.startMethod.get()
                        startMethod = viewModelStartMethod.get();
                    }

                    // Same two literal checks as endMethod. Here startMethodIsOther controls
                    // mboundView10.
                    boolean startMethodIsPlaceholder = false;
                    boolean startMethodIsOther = false;
                    if (startMethod != null) {
                        startMethodIsPlaceholder = startMethod.equals("\u8bf7\u9009\u62e9");
                        startMethodIsOther = startMethod.equals("\u5176\u4ed6\u65b9\u5f0f");
                    }
                    if (startMethodIsPlaceholder) {
                            dirtyFlags |= 0x200000L | 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000000000L;
                    }
                    dirtyFlags |= startMethodIsOther ? 0x8000000L : 0x4000000L;
                    startMethodDrawable = AppCompatResources.getDrawable(mboundView9.getContext(),
                            startMethodIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                    startMethodColor = getColorFromResource(mboundView9,
                            startMethodIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
                    // GONE rather than INVISIBLE, so mboundView10 takes no space in the layout
                    // while hidden.
                    startMethodOtherVisibility = startMethodIsOther ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<String> viewModelNotes = null;
                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateRegistration(11, viewModelNotes);

                    if (viewModelNotes != null) {
                        // read viewModel.notes.get()
                        notes = viewModelNotes.get();
                    }

                    // notes has its own literal. A null notes value gets triangle_right and
                    // color_191B1D.
                    boolean notesIsPlaceholder = notes != null && notes.equals("\u8bf7\u5907\u6ce8\u634e\u4ef6\u9700\u6c42");
                    if (notesIsPlaceholder) {
                            dirtyFlags |= 0x800000000L | 0x2000000000L | 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L | 0x1000000000L | 0x1000000000000L;
                    }
                    // notes_img is loaded on every notes change, whatever the value, just as
                    // drive_img is for trips.
                    notesStartDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.notes_img);
                    notesColor = getColorFromResource(mboundView6,
                            notesIsPlaceholder ? R.color.color_A2AAB2 : R.color.color_191B1D);
                    notesDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                            notesIsPlaceholder ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            // Mask 0xd000 is bit 0x1000 combined with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableField<String> viewModelStartAddressName = null;
                    if (viewModel != null) {
                        // read viewModel.startAddressName
                        viewModelStartAddressName = viewModel.getStartAddressName();
                    }
                    updateRegistration(12, viewModelStartAddressName);

                    if (viewModelStartAddressName != null) {
                        // read viewModel.startAddressName.get()
                        startAddressName = viewModelStartAddressName.get();
                    }
            }
            // Mask 0xe000 is bit 0x2000 combined with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableField<String> viewModelEndMethodOther = null;
                    if (viewModel != null) {
                        // read viewModel.endMethodOther
                        viewModelEndMethodOther = viewModel.getEndMethodOther();
                    }
                    updateRegistration(13, viewModelEndMethodOther);

                    if (viewModelEndMethodOther != null) {
                        // read viewModel.endMethodOther.get()
                        endMethodOther = viewModelEndMethodOther.get();
                    }

                    endMethodOtherNull = endMethodOther == null;
                // A null endMethodOther sets 0x80000; any other value sets 0x40000, which the
                // counter below checks.
                if (endMethodOtherNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

        }
        // batch finished
        String endMethodOtherCount = null;
        if ((dirtyFlags & 0x40000L) != 0) {
                // length() counts UTF-16 code units, so a value of three basic characters gives
                // "3/50", while a character outside the Basic Multilingual Plane counts as 2.
                endMethodOtherCount = (endMethodOther != null ? endMethodOther.length() : 0) + "/50";
        }
        String startMethodOtherCount = null;
        if ((dirtyFlags & 0x100000000L) != 0) {
                // Same counter for the start side; for example, a value of length 5 gives "5/50".
                startMethodOtherCount = (startMethodOther != null ? startMethodOther.length() : 0) + "/50";
        }
        String endMethodOtherCountText = null;
        if ((dirtyFlags & 0xe000L) != 0) {
                // A null endMethodOther shows "0/50"; otherwise the string built above is used.
                endMethodOtherCountText = endMethodOtherNull ? "0/50" : endMethodOtherCount;
        }
        String startMethodOtherCountText = null;
        if ((dirtyFlags & 0xc200L) != 0) {
                // Same choice for the start side, based on startMethodOtherNull from the read
                // phase.
                startMethodOtherCountText = startMethodOtherNull ? "0/50" : startMethodOtherCount;
        }

        if ((dirtyFlags & 0xe000L) != 0) {
            // The free text and its counter are pushed together, so tvCountOrder1 always matches
            // what etDeliveryMethod was just given.
            TextViewBindingAdapter.setText(this.etDeliveryMethod, endMethodOther);
            TextViewBindingAdapter.setText(this.tvCountOrder1, endMethodOtherCountText);
        }
        // Only the full-invalidation bit installs watchers and listeners, so a later setViewModel
        // reuses them. The three null arguments leave the before, on and after text callbacks
        // unset, and each InverseBindingListener runs on every text change.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryMethod, null, null, null, endMethodOtherTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etStartMethod, null, null, null, startMethodOtherTextListener);
            // includeLoginPhone gets the attach callback, so whenever it is attached to a window,
            // _internalCallbackOnViewAttachedToWindow hands it to the view model.
            ViewBindingAdapter.setOnAttachStateChangeListener(this.includeLoginPhone, null, includeLoginPhoneAttachedCallback);
            // The null argument installs no ordinary checked-change listener; only
            // isLoginCheckedListener reacts to the checkbox.
            CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, null, isLoginCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, endMethodTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, goodsWeightTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, tripsTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, notesTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, startTimeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, endTimeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, startMethodTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvEndAddress, null, null, null, endAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvEndName, null, null, null, endAddressNameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvStartAddress, null, null, null, startAddressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvStartName, null, null, null, startAddressNameTextListener);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // etStartMethod and its counter tvCountOrder are applied from the same read, so they
            // stay in step.
            TextViewBindingAdapter.setText(this.etStartMethod, startMethodOther);
            TextViewBindingAdapter.setText(this.tvCountOrder, startMethodOtherCountText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // setChecked runs only for bit 0x20 or a view-model or full change, and writes back
            // through isLoginCheckedListener when the state flips.
            CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, loginChecked);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The visibility of mboundView10 and the content of mboundView9 both come from one
            // startMethod read in this pass.
            this.mboundView10.setVisibility(startMethodOtherVisibility);
            TextViewBindingAdapter.setDrawableRight(this.mboundView9, startMethodDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, startMethod);
            this.mboundView9.setTextColor(startMethodColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The end-method row mirrors the start-method row; mboundView14 is shown only for the
            // "other" match.
            TextViewBindingAdapter.setDrawableRight(this.mboundView13, endMethodDrawable);
            TextViewBindingAdapter.setText(this.mboundView13, endMethod);
            this.mboundView13.setTextColor(endMethodColor);
            this.mboundView14.setVisibility(endMethodOtherVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // shapeBtn receives the publish command and each row TextView its own command. These
            // change only with a new view model or a full invalidation.
            ViewAdapter.onClickCommand(this.mboundView13, viewModelEndMethodOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelGoodsWeightOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelTripsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelNotesOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelStartTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelEndTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelStartMethodOnClickCommand, false);
            ViewAdapter.onClickCommand(this.shapeBtn, viewModelPublishOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // goodsWeight text, arrow and colour are applied together from one read.
            TextViewBindingAdapter.setDrawableRight(this.mboundView17, goodsWeightDrawable);
            TextViewBindingAdapter.setText(this.mboundView17, goodsWeight);
            this.mboundView17.setTextColor(goodsWeightColor);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Both drawables are set on mboundView5: drive_img at the start and the chosen arrow
            // at the right.
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, tripsStartDrawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, tripsDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, trips);
            this.mboundView5.setTextColor(tripsColor);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The same two-drawable treatment for notes on mboundView6.
            TextViewBindingAdapter.setDrawableStart(this.mboundView6, notesStartDrawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView6, notesDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, notes);
            this.mboundView6.setTextColor(notesColor);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The startTime arrow, text and colour are applied together from one read.
            TextViewBindingAdapter.setDrawableRight(this.mboundView7, startTimeDrawable);
            TextViewBindingAdapter.setText(this.mboundView7, startTime);
            this.mboundView7.setTextColor(startTimeColor);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // The endTime arrow, text and colour are applied together from one read.
            TextViewBindingAdapter.setDrawableRight(this.mboundView8, endTimeDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, endTime);
            this.mboundView8.setTextColor(endTimeColor);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Address and name fields take text only.
            TextViewBindingAdapter.setText(this.tvEndAddress, endAddress);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndName, endAddressName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartAddress, startAddress);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // tvStartName is applied under mask 0xd000, the same mask that guarded its read.
            TextViewBindingAdapter.setText(this.tvStartName, startAddressName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId , View view) {
        // This is the only callback target in this binding. sourceId is not checked, because
        // includeLoginPhoneAttachedCallback, created with id 1, is the only OnViewAttachedToWindow
        // built here.
        PublishTripViewModel viewModel = mViewModel;
        // If no view model is set when the view is attached, the hand-off is skipped for that
        // attach. setViewModel does not replay it.
        if (viewModel != null) {
            // Passes the attached view, includeLoginPhone, to the view model.
            viewModel.setAgreementCheckBox(view);
        }
    }

}
