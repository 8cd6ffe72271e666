/*
 * Binds an AmendPublishTripViewModel to the trip-amending screen. It reads the model's observable
 * text fields, one observable boolean and eight click commands, and pushes them into TextViews,
 * two EditTexts, a checkbox and a button. Each observable gets a local id from 0 to 13 and a
 * matching bit in mDirtyFlags. onFieldChange sets that bit, and executeBindings snapshots and
 * clears the flags, recomputes only the blocks whose masks overlap the dirty bits, then writes the
 * results to the views. Five inverse listeners carry user edits back into the model, and an attach
 * callback hands one view to the model. The model must be supplied through setViewModel or
 * setVariable; until then bound values keep their null, false or zero defaults and edits are
 * dropped.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow;
import com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Implementing OnViewAttachedToWindow.Listener lets mCallback2 route the window-attach event of
 * includeLoginPhone back into _internalCallbackOnViewAttachedToWindow on this same object.
 */
public class ActivityAmendPublishTripBindingImpl extends ActivityAmendPublishTripBinding implements OnViewAttachedToWindow.Listener {

    /**
     * Left null, so mapBindings treats no view in this layout as an included layout with a binding
     * of its own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to bindings-array slots for the views that mapBindings locates by id. The
     * slots run from 21 to 36, after the slots 0 to 20 used by the views the constructor unpacks
     * and resets with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // slot 21 is cast to TitleBar and slot 27 to ImageView, so a mismatch would produce a
        // ClassCastException or hand the wrong view to the parent binding.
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
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no field in the parent binding and are kept only so executeBindings can
     * write to them. Each is filled from the slot matching its suffix, so mboundView13 comes from
     * bindings[13].
     */
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.TextView mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDeliveryMethodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever the text of etDeliveryMethod changes, whether typed or set from code, and
        // copies the current text into viewModel.endMethodOther. The watcher is attached in
        // executeBindings under the 0x8000 bit.
        @Override
        public void onChange() {
            // Inverse of viewModel.endMethodOther
            //         is viewModel.endMethodOther.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryMethod);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endMethodOther
            androidx.databinding.ObservableField<java.lang.String> viewModelEndMethodOther = null;
            // viewModel.endMethodOther != null
            boolean viewModelEndMethodOtherJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel viewModel = mViewModel;



            // If no model is set yet, or its endMethodOther field is null, the edit is dropped.
            // Nothing buffers it for a later model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndMethodOther = viewModel.getEndMethodOther();

                viewModelEndMethodOtherJavaLangObjectNull = (viewModelEndMethodOther) != (null);
                if (viewModelEndMethodOtherJavaLangObjectNull) {




                    // Setting the field notifies its listeners. This binding is one of them, under
                    // local id 13, so bit 0x2000 is raised and the counter text is recomputed on
                    // the next pass.
                    viewModelEndMethodOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etStartMethodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the listener above for the start side: text typed into etStartMethod is copied
        // into viewModel.startMethodOther, which is registered under local id 9 with bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.startMethodOther
            //         is viewModel.startMethodOther.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStartMethod);
            // localize variables for thread safety
            // viewModel.startMethodOther != null
            boolean viewModelStartMethodOtherJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel viewModel = mViewModel;
            // viewModel.startMethodOther
            androidx.databinding.ObservableField<java.lang.String> viewModelStartMethodOther = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartMethodOther = viewModel.getStartMethodOther();

                viewModelStartMethodOtherJavaLangObjectNull = (viewModelStartMethodOther) != (null);
                if (viewModelStartMethodOtherJavaLangObjectNull) {




                    // Writing back here marks bit 0x200 through onFieldChange, so the start-side
                    // counter shown in tvCountOrder is rebuilt from the new text.
                    viewModelStartMethodOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on check-state changes of loginCheckBox and writes isChecked() into the
        // ObservableBoolean that the model returns from isLoginChecked(). That same getter is read
        // in executeBindings, so view and model share one object.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginChecked
            //         is viewModel.loginChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = loginCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginChecked
            androidx.databinding.ObservableBoolean viewModelLoginChecked = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel viewModel = mViewModel;
            // viewModel.loginChecked != null
            boolean viewModelLoginCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is named isLoginChecked but returns the ObservableBoolean itself, not
                // its value. Calling set on it is what updates the model.
                viewModelLoginChecked = viewModel.isLoginChecked();

                viewModelLoginCheckedJavaLangObjectNull = (viewModelLoginChecked) != (null);
                if (viewModelLoginCheckedJavaLangObjectNull) {




                    viewModelLoginChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // mboundView5 is a TextView whose clicks go to tripsOnClickCommand. This watcher still
        // copies every change to its text into viewModel.trips, so the model follows whatever the
        // view shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.trips
            //         is viewModel.trips.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.trips != null
            boolean viewModelTripsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel viewModel = mViewModel;
            // viewModel.trips
            androidx.databinding.ObservableField<java.lang.String> viewModelTrips = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTrips = viewModel.getTrips();

                viewModelTripsJavaLangObjectNull = (viewModelTrips) != (null);
                if (viewModelTripsJavaLangObjectNull) {




                    // Writing trips raises bit 0x4 through onFieldChange. The next pass recolours
                    // mboundView5 by comparing the new text with its fixed literal.
                    viewModelTrips.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for trips, from mboundView6 into viewModel.notes. Local id 11 and bit
        // 0x800 carry the change back into a rebind of that view's colour and arrow.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private final ViewBindingAdapter.OnViewAttachedToWindow mCallback2;
    /**
     * Holds pending work as bits. Bits 0x1 to 0x2000 mark the observables with local ids 0 to 13,
     * 0x4000 marks a new view model, and 0x8000 requests a full rebind. The initial -1L sets every
     * bit, but the constructor's invalidateAll replaces it with 0x8000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 37-slot array from binding tags and from sViewsWithIds.
     * The private constructor then unpacks that array.
     */
    public ActivityAmendPublishTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAmendPublishTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids this binding registers. It matches cases 0 to
        // 13 in onFieldChange and the updateRegistration calls in executeBindings; raising it
        // without new cases would leave the extra ids unhandled.
        super(bindingComponent, root, 14
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (com.hjq.bar.TitleBar) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            );
        // Once a view sits in its slot its tag is no longer needed for lookup, so each bound view
        // is reset to a null tag.
        this.etDeliveryMethod.setTag(null);
        this.etStartMethod.setTag(null);
        this.includeLoginPhone.setTag(null);
        this.loginCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shapeBtn.setTag(null);
        this.tvCountOrder.setTag(null);
        this.tvCountOrder1.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndName.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartName.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnViewAttachedToWindow(this, 1);
        // Schedules the first pass with only the 0x8000 bit. Every view-facing mask in
        // executeBindings contains 0x8000, so that pass fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending bits. No work is lost, because 0x8000
                // alone makes every value block and every view block run.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it at once. Several
        // invalidations or field changes before the next pass therefore collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet been consumed by executeBindings. The
            // check runs under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id broadcast by notifyPropertyChanged in
        // setViewModel. Any other id leaves the binding untouched and returns false, so the caller
        // can see the variable was not accepted.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel ViewModel) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        // executeBindings and the listeners each read mViewModel once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is part of every mask in executeBindings except the 0x8000 listener block. A
            // new model therefore refreshes all values and commands and re-registers all 14
            // observables against the new model's fields.
            mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding that property 2, the model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n
        // handles the observable registered as n. For example, a change to trips arrives as 2 and
        // sets 0x4. Unknown ids fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEndMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStartMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStartMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStartAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEndMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only a BR._all notification, meaning the whole
     * value changed, sets the bit 1 << localFieldId and returns true so a rebind is scheduled; any
     * other fieldId returns false. Here id 0 maps to 0x1.
     */
    private boolean onChangeViewModelEndAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddressName, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrips(androidx.databinding.ObservableField<java.lang.String> ViewModelTrips, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsWeight, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same pattern for the ObservableBoolean: local id 5 and bit 0x20, which drives the
     * loginCheckBox block in executeBindings.
     */
    private boolean onChangeViewModelIsLoginChecked(androidx.databinding.ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelEndMethod, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelStartMethodOther, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelStartMethod, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddressName, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 maps to 0x2000, the highest field bit. 0x4000 and 0x8000 above it are taken by model
     * replacement and full rebinds, so a fifteenth observable would collide with them.
     */
    private boolean onChangeViewModelEndMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelEndMethodOther, int fieldId) {
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: snapshot and clear the flags, compute every needed value from the
     * model, then write to views. Because values are read before any view is touched, a view
     * written early in the last phase cannot change a value used by a later write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while this
            // method runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmendPublishTripViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelPublishOnClickCommand = null;
        BindingCommand<View> viewModelEndMethodOnClickCommand = null;
        BindingCommand<View> viewModelTripsOnClickCommand = null;
        BindingCommand<View> viewModelEndTimeOnClickCommand = null;
        BindingCommand<View> viewModelStartTimeOnClickCommand = null;
        BindingCommand<View> viewModelNotesOnClickCommand = null;
        BindingCommand<View> viewModelStartMethodOnClickCommand = null;
        BindingCommand<View> viewModelGoodsWeightOnClickCommand = null;
        String viewModelEndAddressNameGet = null;
        String viewModelStartTimeGet = null;
        Drawable viewModelStartTimeDrawable = null;
        int viewModelStartTimeColor = 0;
        String viewModelTripsGet = null;
        Drawable viewModelTripsDrawable = null;
        Drawable viewModelTripsStartDrawable = null;
        int viewModelTripsColor = 0;
        String viewModelGoodsWeightGet = null;
        Drawable viewModelGoodsWeightDrawable = null;
        int viewModelGoodsWeightColor = 0;
        String viewModelEndTimeGet = null;
        Drawable viewModelEndTimeDrawable = null;
        int viewModelEndTimeColor = 0;
        boolean viewModelIsLoginCheckedGet = false;
        String viewModelEndMethodGet = null;
        Drawable viewModelEndMethodDrawable = null;
        int viewModelEndMethodColor = 0;
        int viewModelEndMethodOtherVisibility = 0;
        String viewModelStartAddressGet = null;
        String viewModelEndAddressGet = null;
        String viewModelStartMethodOtherGet = null;
        boolean viewModelStartMethodOtherGetNull = false;
        String viewModelStartMethodGet = null;
        Drawable viewModelStartMethodDrawable = null;
        int viewModelStartMethodColor = 0;
        int viewModelStartMethodOtherVisibility = 0;
        String viewModelNotesGet = null;
        Drawable viewModelNotesStartDrawable = null;
        Drawable viewModelNotesDrawable = null;
        int viewModelNotesColor = 0;
        String viewModelStartAddressNameGet = null;
        String viewModelEndMethodOtherGet = null;
        boolean viewModelEndMethodOtherGetNull = false;

        // 0xffff covers the 14 field bits plus the model and full-rebind bits. When none are set,
        // all values keep their defaults and each later view block is skipped by its own mask.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Commands are fetched only when the model is replaced or on a full rebind, never on a
            // field change. With no model they stay null, and null is what the click bindings
            // receive.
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
            // Each observable is handled the same way. The block runs when its own bit, 0x4000 or
            // 0x8000 is set; it fetches the field from the model, re-registers it under its local
            // id so later changes reach onFieldChange, and reads its current value.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelEndAddressName = null;
                if (viewModel != null) {
                    // read viewModel.endAddressName
                    viewModelEndAddressName = viewModel.getEndAddressName();
                }
                // Registration runs before the null check on the field, so slot 0 is updated on
                // every pass through this block, even when there is no model.
                updateRegistration(0, viewModelEndAddressName);
                if (viewModelEndAddressName != null) {
                    // read viewModel.endAddressName.get()
                    viewModelEndAddressNameGet = viewModelEndAddressName.get();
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
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
                boolean viewModelStartTimeEquals = false;
                if (viewModelStartTimeGet != null) {
                    // A null value counts as not equal and takes the else branch. Comparing
                    // against the fixed literal selects both the arrow and the colour: equal gives
                    // triangle_right_grey with color_A2AAB2, anything else gives triangle_right
                    // with color_191B1D.
                    viewModelStartTimeEquals = viewModelStartTimeGet.equals("\u8bf7\u9009\u62e9");
                }
                if (viewModelStartTimeEquals) {
                    // These extra bits go only into the local snapshot, never back into
                    // mDirtyFlags, so they describe this pass alone. They lie above 0xffff and
                    // match none of the field masks.
                    dirtyFlags |= 0x800000L | 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x400000L | 0x1000000L;
                }
                viewModelStartTimeDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(),
                        viewModelStartTimeEquals ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                // The colour is resolved against mboundView7, the view that receives it in the
                // startTime view block.
                viewModelStartTimeColor = getColorFromResource(this.mboundView7,
                        viewModelStartTimeEquals ? R.color.color_A2AAB2 : R.color.color_191B1D);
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
                    viewModelTripsGet = viewModelTrips.get();
                }
                boolean viewModelTripsEquals = false;
                if (viewModelTripsGet != null) {
                    // trips is compared with a literal different from the one shared by the time,
                    // weight and method fields. A model that uses a different initial text here
                    // would take the else branch and get the dark colour.
                    viewModelTripsEquals = viewModelTripsGet.equals("\u8bf7\u9009\u62e9\u51fa\u884c\u4fe1\u606f");
                }
                if (viewModelTripsEquals) {
                    dirtyFlags |= 0x20000L | 0x8000000000000L | 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000L | 0x4000000000000L | 0x10000000000000L;
                }
                viewModelTripsDrawable = AppCompatResources.getDrawable(this.mboundView5.getContext(),
                        viewModelTripsEquals ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                viewModelTripsColor = getColorFromResource(this.mboundView5,
                        viewModelTripsEquals ? R.color.color_A2AAB2 : R.color.color_191B1D);
                // The start drawable does not depend on the value. It is reloaded whenever this
                // block runs and applied beside the value-dependent right arrow.
                viewModelTripsStartDrawable = AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.drive_img);
            }
            // Same pattern for goodsWeight, whose text, arrow and colour go to mboundView17.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelGoodsWeight = null;
                if (viewModel != null) {
                    // read viewModel.goodsWeight
                    viewModelGoodsWeight = viewModel.getGoodsWeight();
                }
                updateRegistration(3, viewModelGoodsWeight);
                if (viewModelGoodsWeight != null) {
                    // read viewModel.goodsWeight.get()
                    viewModelGoodsWeightGet = viewModelGoodsWeight.get();
                }
                boolean viewModelGoodsWeightEquals = false;
                if (viewModelGoodsWeightGet != null) {
                    viewModelGoodsWeightEquals = viewModelGoodsWeightGet.equals("\u8bf7\u9009\u62e9");
                }
                if (viewModelGoodsWeightEquals) {
                    dirtyFlags |= 0x200000000000L | 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L | 0x40000000000000L;
                }
                viewModelGoodsWeightDrawable = AppCompatResources.getDrawable(this.mboundView17.getContext(),
                        viewModelGoodsWeightEquals ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                viewModelGoodsWeightColor = getColorFromResource(this.mboundView17,
                        viewModelGoodsWeightEquals ? R.color.color_A2AAB2 : R.color.color_191B1D);
            }
            // Same pattern for endTime, applied to mboundView8.
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> viewModelEndTime = null;
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateRegistration(4, viewModelEndTime);
                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
                boolean viewModelEndTimeEquals = false;
                if (viewModelEndTimeGet != null) {
                    viewModelEndTimeEquals = viewModelEndTimeGet.equals("\u8bf7\u9009\u62e9");
                }
                if (viewModelEndTimeEquals) {
                    dirtyFlags |= 0x80000000L | 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L | 0x4000000000L;
                }
                viewModelEndTimeColor = getColorFromResource(this.mboundView8,
                        viewModelEndTimeEquals ? R.color.color_A2AAB2 : R.color.color_191B1D);
                viewModelEndTimeDrawable = AppCompatResources.getDrawable(this.mboundView8.getContext(),
                        viewModelEndTimeEquals ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            // No comparison is needed here. The boolean is pushed into loginCheckBox, and the
            // loginCheckBox inverse listener sends user changes back through the same
            // ObservableBoolean.
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean viewModelIsLoginChecked = null;
                if (viewModel != null) {
                    // read viewModel.isLoginChecked
                    viewModelIsLoginChecked = viewModel.isLoginChecked();
                }
                updateRegistration(5, viewModelIsLoginChecked);
                if (viewModelIsLoginChecked != null) {
                    // read viewModel.isLoginChecked.get()
                    viewModelIsLoginCheckedGet = viewModelIsLoginChecked.get();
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
                    viewModelEndMethodGet = viewModelEndMethod.get();
                }
                boolean viewModelEndMethodEqualsOther = false;
                boolean viewModelEndMethodEqualsChoose = false;
                if (viewModelEndMethodGet != null) {
                    // endMethod is tested against two literals. One selects the arrow and colour
                    // as for the other fields; the other selects whether mboundView14, the
                    // free-text area for this side, is shown.
                    viewModelEndMethodEqualsOther = viewModelEndMethodGet.equals("\u5176\u4ed6\u65b9\u5f0f");
                    viewModelEndMethodEqualsChoose = viewModelEndMethodGet.equals("\u8bf7\u9009\u62e9");
                }
                // As with the paired bits above, this records the branch only in the local
                // snapshot.
                dirtyFlags |= viewModelEndMethodEqualsOther ? 0x20000000L : 0x10000000L;
                if (viewModelEndMethodEqualsChoose) {
                    dirtyFlags |= 0x20000000000L | 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L | 0x40000000000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, endMethod equal to the
                // second literal shows mboundView14, while any other value, including null, hides
                // it and removes it from the layout.
                viewModelEndMethodOtherVisibility = viewModelEndMethodEqualsOther ? 0 : 8;
                viewModelEndMethodColor = getColorFromResource(this.mboundView13,
                        viewModelEndMethodEqualsChoose ? R.color.color_A2AAB2 : R.color.color_191B1D);
                viewModelEndMethodDrawable = AppCompatResources.getDrawable(this.mboundView13.getContext(),
                        viewModelEndMethodEqualsChoose ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            // The start and end addresses are copied as plain text, with no comparison or styling.
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelStartAddress = null;
                if (viewModel != null) {
                    // read viewModel.startAddress
                    viewModelStartAddress = viewModel.getStartAddress();
                }
                updateRegistration(7, viewModelStartAddress);
                if (viewModelStartAddress != null) {
                    // read viewModel.startAddress.get()
                    viewModelStartAddressGet = viewModelStartAddress.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelEndAddress = null;
                if (viewModel != null) {
                    // read viewModel.endAddress
                    viewModelEndAddress = viewModel.getEndAddress();
                }
                updateRegistration(8, viewModelEndAddress);
                if (viewModelEndAddress != null) {
                    // read viewModel.endAddress.get()
                    viewModelEndAddressGet = viewModelEndAddress.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelStartMethodOther = null;
                if (viewModel != null) {
                    // read viewModel.startMethodOther
                    viewModelStartMethodOther = viewModel.getStartMethodOther();
                }
                updateRegistration(9, viewModelStartMethodOther);
                if (viewModelStartMethodOther != null) {
                    // read viewModel.startMethodOther.get()
                    viewModelStartMethodOtherGet = viewModelStartMethodOther.get();
                }
                // The null test decides how the start counter is built. Null sets 0x200000000, and
                // the fixed "0/50" is used later; a value sets 0x100000000, and its length is
                // counted instead.
                viewModelStartMethodOtherGetNull = viewModelStartMethodOtherGet == null;
                if (viewModelStartMethodOtherGetNull) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // Mirror of the endMethod block for the start side. The arrow and colour go to
            // mboundView9, and the second literal toggles mboundView10.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelStartMethod = null;
                if (viewModel != null) {
                    // read viewModel.startMethod
                    viewModelStartMethod = viewModel.getStartMethod();
                }
                updateRegistration(10, viewModelStartMethod);
                if (viewModelStartMethod != null) {
                    // read viewModel.startMethod.get()
                    viewModelStartMethodGet = viewModelStartMethod.get();
                }
                boolean viewModelStartMethodEqualsChoose = false;
                boolean viewModelStartMethodEqualsOther = false;
                if (viewModelStartMethodGet != null) {
                    viewModelStartMethodEqualsChoose = viewModelStartMethodGet.equals("\u8bf7\u9009\u62e9");
                    viewModelStartMethodEqualsOther = viewModelStartMethodGet.equals("\u5176\u4ed6\u65b9\u5f0f");
                }
                if (viewModelStartMethodEqualsChoose) {
                    dirtyFlags |= 0x200000L | 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x100000L | 0x400000000000L;
                }
                dirtyFlags |= viewModelStartMethodEqualsOther ? 0x8000000L : 0x4000000L;
                viewModelStartMethodDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(),
                        viewModelStartMethodEqualsChoose ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                viewModelStartMethodColor = getColorFromResource(this.mboundView9,
                        viewModelStartMethodEqualsChoose ? R.color.color_A2AAB2 : R.color.color_191B1D);
                viewModelStartMethodOtherVisibility = viewModelStartMethodEqualsOther ? 0 : 8;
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
                    viewModelNotesGet = viewModelNotes.get();
                }
                boolean viewModelNotesEquals = false;
                if (viewModelNotesGet != null) {
                    // notes is compared with a literal of its own. Equal text gives the lighter
                    // colour and grey arrow; any edited or null value gives the dark ones.
                    viewModelNotesEquals = viewModelNotesGet.equals("\u8bf7\u5907\u6ce8\u634e\u4ef6\u9700\u6c42");
                }
                if (viewModelNotesEquals) {
                    dirtyFlags |= 0x800000000L | 0x2000000000L | 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L | 0x1000000000L | 0x1000000000000L;
                }
                // Like the trips start drawable, this icon is constant and only reloaded when the
                // block runs.
                viewModelNotesStartDrawable = AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.notes_img);
                viewModelNotesColor = getColorFromResource(this.mboundView6,
                        viewModelNotesEquals ? R.color.color_A2AAB2 : R.color.color_191B1D);
                viewModelNotesDrawable = AppCompatResources.getDrawable(this.mboundView6.getContext(),
                        viewModelNotesEquals ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            // 0xd000 is bit 0x1000 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelStartAddressName = null;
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
            // 0xe000 is bit 0x2000 plus 0x4000 and 0x8000. The same mask guards the counter and
            // text writes for etDeliveryMethod below.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelEndMethodOther = null;
                if (viewModel != null) {
                    // read viewModel.endMethodOther
                    viewModelEndMethodOther = viewModel.getEndMethodOther();
                }
                updateRegistration(13, viewModelEndMethodOther);
                if (viewModelEndMethodOther != null) {
                    // read viewModel.endMethodOther.get()
                    viewModelEndMethodOtherGet = viewModelEndMethodOther.get();
                }
                viewModelEndMethodOtherGetNull = viewModelEndMethodOtherGet == null;
                if (viewModelEndMethodOtherGetNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // character counters for the free-text method fields
        String viewModelEndMethodOtherCount = null;
        // Bit 0x40000 is set only when endMethodOther holds a non-null value, so this runs only in
        // that case. For "abc" the length is 3 and the text becomes "3/50".
        if ((dirtyFlags & 0x40000L) != 0) {
            int length = viewModelEndMethodOtherGet != null ? viewModelEndMethodOtherGet.length() : 0;
            viewModelEndMethodOtherCount = length + "/50";
        }
        String viewModelStartMethodOtherCount = null;
        // Same rule for the start side: 0x100000000 is raised only for a non-null
        // startMethodOther. For a 12-character entry the result is "12/50".
        if ((dirtyFlags & 0x100000000L) != 0) {
            int length = viewModelStartMethodOtherGet != null ? viewModelStartMethodOtherGet.length() : 0;
            viewModelStartMethodOtherCount = length + "/50";
        }
        String endMethodOtherCountText = null;
        if ((dirtyFlags & 0xe000L) != 0) {
            // Joins both branches: a null value gives "0/50", otherwise the count built above. A
            // pass that leaves 0xe000 clear keeps this null, and the counter view is not written.
            endMethodOtherCountText = viewModelEndMethodOtherGetNull ? "0/50" : viewModelEndMethodOtherCount;
        }
        String startMethodOtherCountText = null;
        if ((dirtyFlags & 0xc200L) != 0) {
            startMethodOtherCountText = viewModelStartMethodOtherGetNull ? "0/50" : viewModelStartMethodOtherCount;
        }
        // batch finished
        if ((dirtyFlags & 0xe000L) != 0) {
            // The text and its counter are written under the same mask, so they always come from
            // the same snapshot of endMethodOther.
            TextViewBindingAdapter.setText(this.etDeliveryMethod, viewModelEndMethodOtherGet);
            TextViewBindingAdapter.setText(this.tvCountOrder1, endMethodOtherCountText);
        }
        // Outside the constructor's initial state, 0x8000 is set only by invalidateAll. Watchers
        // and listeners are therefore attached on the first pass and on later full rebinds, not on
        // field changes, and edits made before the first pass are not written back.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryMethod, null, null, null, etDeliveryMethodandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStartMethod, null, null, null, etStartMethodandroidTextAttrChanged);
            // Only the attach listener is given; the detach slot is null. When includeLoginPhone
            // is attached to a window, mCallback2 calls _internalCallbackOnViewAttachedToWindow
            // with source id 1.
            ViewBindingAdapter.setOnAttachStateChangeListener(this.includeLoginPhone, null, mCallback2);
            // The first listener slot is null, so only the inverse listener that writes
            // loginChecked is installed on the checkbox.
            CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, null, loginCheckBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
        }
        // Start-side text and counter, under the startMethodOther mask 0xc200.
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.etStartMethod, viewModelStartMethodOtherGet);
            TextViewBindingAdapter.setText(this.tvCountOrder, startMethodOtherCountText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, viewModelIsLoginCheckedGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Shows or hides the start-side free-text area using the visibility computed from
            // startMethod.
            this.mboundView10.setVisibility(viewModelStartMethodOtherVisibility);
            TextViewBindingAdapter.setDrawableRight(this.mboundView9, viewModelStartMethodDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelStartMethodGet);
            this.mboundView9.setTextColor(viewModelStartMethodColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView13, viewModelEndMethodDrawable);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelEndMethodGet);
            this.mboundView13.setTextColor(viewModelEndMethodColor);
            // Shows or hides the end-side free-text area. The text inside it is written separately
            // under 0xe000.
            this.mboundView14.setVisibility(viewModelEndMethodOtherVisibility);
        }
        // Every click binding passes false as its third argument. With no model, each view
        // receives a null command.
        if ((dirtyFlags & 0xc000L) != 0) {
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
            TextViewBindingAdapter.setDrawableRight(this.mboundView17, viewModelGoodsWeightDrawable);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelGoodsWeightGet);
            this.mboundView17.setTextColor(viewModelGoodsWeightColor);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // trips and notes carry both a constant start icon and a value-dependent right arrow.
            // startTime instead uses setDrawableEnd, which sits on the opposite side from
            // setDrawableRight in right-to-left layouts.
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, viewModelTripsStartDrawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, viewModelTripsDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTripsGet);
            this.mboundView5.setTextColor(viewModelTripsColor);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView6, viewModelNotesStartDrawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView6, viewModelNotesDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNotesGet);
            this.mboundView6.setTextColor(viewModelNotesColor);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView7, viewModelStartTimeDrawable);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelStartTimeGet);
            this.mboundView7.setTextColor(viewModelStartTimeColor);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView8, viewModelEndTimeDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelEndTimeGet);
            this.mboundView8.setTextColor(viewModelEndTimeColor);
        }
        // Each address and name is written under its own mask, so changing one does not rewrite
        // the other three.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndName, viewModelEndAddressNameGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartAddress, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartName, viewModelStartAddressNameGet);
        }
    }

    /**
     * sourceId is not checked. This binding creates a single callback, with id 1, so every call
     * here comes from includeLoginPhone.
     */
    @Override
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishTripViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // Hands the attached view to the model. If no model is set, the event is dropped and
            // the model never receives the view.
            viewModel.setAgreementCheckBox(((android.view.View) callbackArg_0));
        }
    }
}
