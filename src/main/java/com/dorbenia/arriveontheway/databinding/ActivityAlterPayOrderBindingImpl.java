/*
 * Binds an order-editing screen to an AlterPayOrderViewModel. The view model supplies seven
 * ObservableField<String> values (notes, pickup and delivery time, pickup and delivery method, and
 * two free-text method entries) and six click commands. setViewModel, the observable callbacks in
 * onFieldChange and invalidateAll each set bits in the shared mDirtyFlags mask under a lock. The
 * rebind that requestRebind schedules then runs executeBindings, which takes a snapshot of the
 * mask, clears it and refreshes only the views whose bits are set. Three inverse listeners copy
 * typed text back into the view model, so those fields flow in both directions.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAlterPayOrderBindingImpl extends ActivityAlterPayOrderBinding  {

    /**
     * Null because the layout maps no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13–21 of the bindings array. executeBindings never touches those
     * views; they are only handed to the superclass constructor. Slots 0–12 hold the views that
     * executeBindings updates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.ll_notes, 14);
        sViewsWithIds.put(R.id.ll_method, 15);
        sViewsWithIds.put(R.id.tv_pickup_time, 16);
        sViewsWithIds.put(R.id.tv_delivery_time, 17);
        sViewsWithIds.put(R.id.tv_pickup_method, 18);
        sViewsWithIds.put(R.id.tv_delivery_method, 19);
        sViewsWithIds.put(R.id.loginLeftLine, 20);
        sViewsWithIds.put(R.id.loginRightLine, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Notes text view. Its text comes from notes, typed text goes back through
     * mboundView1androidTextAttrChanged, and clicks go to the notes command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Button whose clicks run the view model's btnOnClickCommand.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView12;
    /**
     * Pickup time view. Its text, text color and right-hand drawable all follow pickupTime.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Delivery time view. Its text, text color and right-hand drawable all follow deliveryTime.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows pickupMethod and forwards clicks to pickupMethodOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container shown only while pickupMethod equals "其他方式", otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows deliveryMethod and forwards clicks to deliveryMethodOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Container shown only while deliveryMethod equals "其他方式", otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener etDeliveryMethodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etDeliveryMethod and stores it in deliveryMethodOther. Setting
        // the field fires its change callback, which sets flag 0x1, so the next executeBindings
        // writes the text back and refreshes the counter in tvCountOrder1.
        // TextViewBindingAdapter.setText leaves a view alone when the text is unchanged, which
        // stops this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryMethodOther.get()
            //         is viewModel.deliveryMethodOther.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryMethod);
            // localize variables for thread safety
            // viewModel.deliveryMethodOther
            androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryMethodOther = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryMethodOther != null
            boolean viewModelDeliveryMethodOtherJavaLangObjectNull = false;



            // The watcher is installed on the first bind, which can happen before setViewModel.
            // While the view model or its field is null, the typed text is dropped and not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryMethodOther = viewModel.getDeliveryMethodOther();

                viewModelDeliveryMethodOtherJavaLangObjectNull = (viewModelDeliveryMethodOther) != (null);
                if (viewModelDeliveryMethodOtherJavaLangObjectNull) {




                    viewModelDeliveryMethodOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPickMethod and pickupMethodOther. Setting the field dirties flag 0x2
     * and refreshes tvCountOrder. Text is dropped while the view model or the field is null.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener etPickMethodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupMethodOther.get()
            //         is viewModel.pickupMethodOther.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPickMethod);
            // localize variables for thread safety
            // viewModel.pickupMethodOther != null
            boolean viewModelPickupMethodOtherJavaLangObjectNull = false;
            // viewModel.pickupMethodOther
            androidx.databinding.ObservableField<java.lang.String> viewModelPickupMethodOther = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupMethodOther = viewModel.getPickupMethodOther();

                viewModelPickupMethodOtherJavaLangObjectNull = (viewModelPickupMethodOther) != (null);
                if (viewModelPickupMethodOtherJavaLangObjectNull) {




                    viewModelPickupMethodOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the notes view and notes, dirtying flag 0x10. Nothing is stored while
     * the view model or notes is null.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel viewModel = mViewModel;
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

    /**
     * mapBindings walks the root's view tree into a 22-slot array, indices 0–21, using
     * sViewsWithIds for the id-only views at 13–21.
     */
    public ActivityAlterPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Hands the filled array to the private constructor, which casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of observable slots, local ids 0–6. These are the ids used by
     * updateRegistration and the cases of onFieldChange. Every cast below must match the view type
     * at that slot, or construction throws ClassCastException.
     */
    private ActivityAlterPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.hjq.bar.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the view tags once the views sit in the array. The two edit fields and both
        // counters are superclass fields filled by the call above, so their tags are cleared
        // through those fields.
        this.etDeliveryMethod.setTag(null);
        this.etPickMethod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.hjq.shape.view.ShapeButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountOrder.setTag(null);
        this.tvCountOrder1.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Must come after every view field above is assigned, because executeBindings reads them
        // all.
        invalidateAll();
    }

    /**
     * Assigns 0x100 (flag 8) instead of OR-ing it in, which replaces the initial -1. Nothing
     * pending is lost, because every mask tested in executeBindings includes 0x100, so this forces
     * a full rebind. 0x100 is also the only bit that installs the three text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including right after construction, until executeBindings
     * clears the mask.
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
     * Accepts only variable id 2, routing it to setViewModel. Any other id returns false and
     * leaves all state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken. The dirty bit 0x80 belongs to every block
     * mask except the watcher one, so a new view model re-reads all seven fields, re-registers
     * them and rebinds the click commands. The text watchers are not re-installed.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.AlterPayOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 deliveryMethodOther, 1
     * pickupMethodOther, 2 deliveryTime, 3 pickupMethod, 4 notes, 5 deliveryMethod, 6 pickupTime.
     * True asks for a rebind; an unknown slot returns false. Example: pickupMethod.set(x) arrives
     * as slot 3, sets 0x8, and only the 0x188 blocks run next pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickupMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPickupMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryMethodOther, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only case that dirties
        // bit 0x1. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupMethodOther, int fieldId) {
        // Marks bit 0x2, so the pickup free-text field and the tvCountOrder counter are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTime, int fieldId) {
        // Marks bit 0x4, so the delivery time text, color and drawable are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupMethod, int fieldId) {
        // Marks bit 0x8, so the pickup method text and the visibility of mboundView5 are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // Marks bit 0x10, so only the notes text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryMethod, int fieldId) {
        // Marks bit 0x20, so the delivery method text and the visibility of mboundView9 are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupTime, int fieldId) {
        // Marks bit 0x40, so the pickup time text, color and drawable are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        AlterPayOrderViewModel viewModel = mViewModel;
        // Each local keeps its null, false or 0 default when its read block is skipped. It is only
        // used later under the same mask, so a skipped default is never written to a view.
        BindingCommand<View> viewModelPickupTimeOnClickCommand = null;
        BindingCommand<View> viewModelDeliveryTimeOnClickCommand = null;
        BindingCommand<View> viewModelDeliveryMethodOnClickCommand = null;
        BindingCommand<View> viewModelNotesOnClickCommand = null;
        BindingCommand<View> viewModelBtnOnClickCommand = null;
        BindingCommand<View> viewModelPickupMethodOnClickCommand = null;
        ObservableField<java.lang.String> viewModelDeliveryMethodOther = null;
        java.lang.String viewModelDeliveryMethodOtherGet = null;
        boolean viewModelDeliveryMethodOtherGetJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelPickupMethodOther = null;
        java.lang.String viewModelPickupMethodOtherGet = null;
        boolean viewModelPickupMethodOtherGetJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelDeliveryTime = null;
        java.lang.String viewModelDeliveryTimeGet = null;
        boolean viewModelDeliveryTimeIsDefault = false;
        Drawable deliveryTimeDrawable = null;
        int deliveryTimeTextColor = 0;
        ObservableField<java.lang.String> viewModelPickupMethod = null;
        java.lang.String viewModelPickupMethodGet = null;
        boolean viewModelPickupMethodIsOther = false;
        int viewModelPickupMethodIsOtherVisibility = 0;
        ObservableField<java.lang.String> viewModelNotes = null;
        java.lang.String viewModelNotesGet = null;
        ObservableField<java.lang.String> viewModelDeliveryMethod = null;
        java.lang.String viewModelDeliveryMethodGet = null;
        boolean viewModelDeliveryMethodIsOther = false;
        int viewModelDeliveryMethodIsOtherVisibility = 0;
        ObservableField<java.lang.String> viewModelPickupTime = null;
        java.lang.String viewModelPickupTimeGet = null;
        boolean viewModelPickupTimeIsDefault = false;
        Drawable pickTimeDrawable = null;
        int pickupTimeTextColor = 0;
        java.lang.String viewModelPickupMethodOtherLength50 = null;
        java.lang.String viewModelDeliveryMethodOtherLength50 = null;
        java.lang.String pickupMethodOtherCountText = null;
        java.lang.String deliveryMethodOtherCountText = null;

        // 0x1ff covers bits 0–8, the bits stored in mDirtyFlags. Bits 9–24 are branch markers
        // added only to the local copy below and never stored back.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands are plain getters, not observables, so they are read again only when
            // the view model changes (0x80) or on a full rebind (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.xxxOnClickCommand
                            viewModelPickupTimeOnClickCommand = viewModel.getPickupTimeOnClickCommand();
                            viewModelDeliveryTimeOnClickCommand = viewModel.getDeliveryTimeOnClickCommand();
                            viewModelDeliveryMethodOnClickCommand = viewModel.getDeliveryMethodOnClickCommand();
                            viewModelNotesOnClickCommand = viewModel.getNotesOnClickCommand();
                            viewModelBtnOnClickCommand = viewModel.getBtnOnClickCommand();
                            viewModelPickupMethodOnClickCommand = viewModel.getPickupMethodOnClickCommand();
                        }
            }
            // 0x181 means deliveryMethodOther changed (bit 0), the view model changed (bit 7) or a
            // full rebind is running (bit 8).
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryMethodOther
                            viewModelDeliveryMethodOther = viewModel.getDeliveryMethodOther();
                        }
                        // Registers the current field under slot 0, replacing any earlier one, so
                        // later set() calls reach onFieldChange case 0. A null field leaves
                        // nothing registered for that slot.
                        updateRegistration(0, viewModelDeliveryMethodOther);


                        if (viewModelDeliveryMethodOther != null) {
                            // read viewModel.deliveryMethodOther.get()
                            viewModelDeliveryMethodOtherGet = viewModelDeliveryMethodOther.get();
                        }


                        // read (viewModel.deliveryMethodOther.get()) == (null)
                        viewModelDeliveryMethodOtherGetJavaLangObjectNull = (viewModelDeliveryMethodOtherGet) == (null);
                // Records whether the text is null: 0x100000 for null, 0x80000 otherwise. Only the
                // non-null branch computes the length string below.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDeliveryMethodOtherGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Same read, registration in slot 1 and null branch for pickupMethodOther. The branch
            // bits here are 0x4000 for null and 0x2000 otherwise.
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pickupMethodOther
                            viewModelPickupMethodOther = viewModel.getPickupMethodOther();
                        }
                        updateRegistration(1, viewModelPickupMethodOther);


                        if (viewModelPickupMethodOther != null) {
                            // read viewModel.pickupMethodOther.get()
                            viewModelPickupMethodOtherGet = viewModelPickupMethodOther.get();
                        }


                        // read (viewModel.pickupMethodOther.get()) == (null)
                        viewModelPickupMethodOtherGetJavaLangObjectNull = (viewModelPickupMethodOtherGet) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelPickupMethodOtherGetJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x184 covers deliveryTime (bit 2) plus bits 7 and 8. The field is registered in slot
            // 2.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryTime
                            viewModelDeliveryTime = viewModel.getDeliveryTime();
                        }
                        updateRegistration(2, viewModelDeliveryTime);


                        if (viewModelDeliveryTime != null) {
                            // read viewModel.deliveryTime.get()
                            viewModelDeliveryTimeGet = viewModelDeliveryTime.get();
                        }


                        // read viewModel.deliveryTime.get().equals("请选择")
                        viewModelDeliveryTimeIsDefault = ((viewModelDeliveryTimeGet) != (null)) && ((viewModelDeliveryTimeGet).equals("请选择"));
                // A value equal to "请选择" gets triangle_right_grey and color_A2AAB2. Any other
                // value, including null, gets triangle_right and color_191B1D. The four branch
                // bits set here are not tested anywhere else.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelDeliveryTimeIsDefault) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // read AppCompatResources.getDrawable(mboundView3.getContext(), viewModel.deliveryTime.get().equals("请选择") ? @drawable/triangle_right_grey : @drawable/triangle_right)
                        deliveryTimeDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), ((viewModelDeliveryTimeIsDefault) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right)));
                        // read viewModel.deliveryTime.get().equals("请选择") ? @color/color_A2AAB2 : @color/color_191B1D
                        deliveryTimeTextColor = getColorFromResource(mboundView3, ((viewModelDeliveryTimeIsDefault) ? (R.color.color_A2AAB2) : (R.color.color_191B1D)));
            }
            // Covers pickupMethod (bit 3) plus bits 7 and 8, registering it in slot 3.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pickupMethod
                            viewModelPickupMethod = viewModel.getPickupMethod();
                        }
                        updateRegistration(3, viewModelPickupMethod);


                        if (viewModelPickupMethod != null) {
                            // read viewModel.pickupMethod.get()
                            viewModelPickupMethodGet = viewModelPickupMethod.get();
                        }


                        // read viewModel.pickupMethod.get().equals("其他方式")
                        viewModelPickupMethodIsOther = ((viewModelPickupMethodGet) != (null)) && ((viewModelPickupMethodGet).equals("其他方式"));
                // Only an exact match with "其他方式" makes mboundView5 VISIBLE. A null or different
                // value gives GONE.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelPickupMethodIsOther) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read viewModel.pickupMethod.get().equals("其他方式") ? View.VISIBLE : View.GONE
                        viewModelPickupMethodIsOtherVisibility = ((viewModelPickupMethodIsOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // notes needs no derived values; the string is read as is, and null stays null.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notes
                            viewModelNotes = viewModel.getNotes();
                        }
                        updateRegistration(4, viewModelNotes);


                        if (viewModelNotes != null) {
                            // read viewModel.notes.get()
                            viewModelNotesGet = viewModelNotes.get();
                        }
            }
            // Covers deliveryMethod (bit 5) plus bits 7 and 8, registering it in slot 5. It uses
            // the same exact-match rule to give mboundView9 VISIBLE or GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryMethod
                            viewModelDeliveryMethod = viewModel.getDeliveryMethod();
                        }
                        updateRegistration(5, viewModelDeliveryMethod);


                        if (viewModelDeliveryMethod != null) {
                            // read viewModel.deliveryMethod.get()
                            viewModelDeliveryMethodGet = viewModelDeliveryMethod.get();
                        }


                        // read viewModel.deliveryMethod.get().equals("其他方式")
                        viewModelDeliveryMethodIsOther = ((viewModelDeliveryMethodGet) != (null)) && ((viewModelDeliveryMethodGet).equals("其他方式"));
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelDeliveryMethodIsOther) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                        // read viewModel.deliveryMethod.get().equals("其他方式") ? View.VISIBLE : View.GONE
                        viewModelDeliveryMethodIsOtherVisibility = ((viewModelDeliveryMethodIsOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Covers pickupTime (bit 6) plus bits 7 and 8, registering it in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pickupTime
                            viewModelPickupTime = viewModel.getPickupTime();
                        }
                        updateRegistration(6, viewModelPickupTime);


                        if (viewModelPickupTime != null) {
                            // read viewModel.pickupTime.get()
                            viewModelPickupTimeGet = viewModelPickupTime.get();
                        }


                        // read viewModel.pickupTime.get().equals("请选择")
                        viewModelPickupTimeIsDefault = ((viewModelPickupTimeGet) != (null)) && ((viewModelPickupTimeGet).equals("请选择"));
                // Same colors and drawables as delivery time, resolved against mboundView2.
                // Example: "请选择" gives the grey triangle and color_A2AAB2, while null gives
                // triangle_right and color_191B1D.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelPickupTimeIsDefault) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                        // read viewModel.pickupTime.get().equals("请选择") ? @color/color_A2AAB2 : @color/color_191B1D
                        pickupTimeTextColor = ((viewModelPickupTimeIsDefault) ? (getColorFromResource(mboundView2, R.color.color_A2AAB2)) : (getColorFromResource(mboundView2, R.color.color_191B1D)));
                        // read AppCompatResources.getDrawable(mboundView2.getContext(), viewModel.pickupTime.get().equals("请选择") ? @drawable/triangle_right_grey : @drawable/triangle_right)
                        pickTimeDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), ((viewModelPickupTimeIsDefault) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {

            // read String.valueOf((viewModel.pickupMethodOther.get()).length()) + ("/50")
            viewModelPickupMethodOtherLength50 = ((viewModelPickupMethodOtherGet) != (null) ? viewModelPickupMethodOtherGet.length() : 0) + "/50";
        }
        // Runs only when the non-null branch above set 0x80000. Example: deliveryMethodOther "abc"
        // gives 3 + "/50" = "3/50". Longer text is not capped here, so 60 characters shows
        // "60/50". The block just above does the same for pickupMethodOther under 0x2000.
        if ((dirtyFlags & 0x80000L) != 0) {

            // read String.valueOf((viewModel.deliveryMethodOther.get()).length()) + ("/50")
            viewModelDeliveryMethodOtherLength50 = ((viewModelDeliveryMethodOtherGet) != (null) ? viewModelDeliveryMethodOtherGet.length() : 0) + "/50";
        }

        // A null pickupMethodOther gives "0/50"; otherwise the length string built above is used.
        if ((dirtyFlags & 0x182L) != 0) {

                // read (viewModel.pickupMethodOther.get()) == (null) ? "0/50" : String.valueOf((viewModel.pickupMethodOther.get()).length()) + ("/50")
                pickupMethodOtherCountText = ((viewModelPickupMethodOtherGetJavaLangObjectNull) ? ("0/50") : (viewModelPickupMethodOtherLength50));
        }
        // A null deliveryMethodOther gives "0/50"; otherwise the length string built above is
        // used.
        if ((dirtyFlags & 0x181L) != 0) {

                // read (viewModel.deliveryMethodOther.get()) == (null) ? "0/50" : String.valueOf((viewModel.deliveryMethodOther.get()).length()) + ("/50")
                deliveryMethodOtherCountText = ((viewModelDeliveryMethodOtherGetJavaLangObjectNull) ? ("0/50") : (viewModelDeliveryMethodOtherLength50));
        }

        // Writes the free text and its counter together, so both stay in step after any change to
        // slot 0 or the view model.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etDeliveryMethod, viewModelDeliveryMethodOtherGet);
            TextViewBindingAdapter.setText(this.tvCountOrder1, deliveryMethodOtherCountText);
        }
        // Runs only on a full rebind. Each setTextWatcher call replaces the watcher it installed
        // before, so repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryMethod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryMethodandroidTextAttrChanged);
            // Installs the watcher that feeds etPickMethod text into pickupMethodOther.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPickMethod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPickMethodandroidTextAttrChanged);
            // Installs the watcher that feeds the notes view's text into notes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Writes the pickup free text and its counter in tvCountOrder.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etPickMethod, viewModelPickupMethodOtherGet);
            TextViewBindingAdapter.setText(this.tvCountOrder, pickupMethodOtherCountText);
        }
        // Writes notes into the same view that feeds typed text back through
        // mboundView1androidTextAttrChanged.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNotesGet);
        }
        // Runs on a view-model change or a full rebind. While the view model is null, every
        // command passed here is null.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView1, viewModelNotesOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelBtnOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelPickupTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelDeliveryTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelPickupMethodOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelDeliveryMethodOnClickCommand, false);
        }
        // Applies the drawable, text and color derived in the 0x184 block to the delivery time
        // view.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableRight(this.mboundView3, deliveryTimeDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDeliveryTimeGet);
            this.mboundView3.setTextColor(deliveryTimeTextColor);
        }
        // Applies the pickup time drawable, text and color from the 0x1c0 block.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableRight(this.mboundView2, pickTimeDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPickupTimeGet);
            this.mboundView2.setTextColor(pickupTimeTextColor);
        }
        // Shows the pickup method text and toggles its free-text container mboundView5.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPickupMethodGet);
            this.mboundView5.setVisibility(viewModelPickupMethodIsOtherVisibility);
        }
        // Shows the delivery method text and toggles its free-text container mboundView9.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDeliveryMethodGet);
            this.mboundView9.setVisibility(viewModelDeliveryMethodIsOtherVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryMethodOther
        flag 1 (0x2L): viewModel.pickupMethodOther
        flag 2 (0x4L): viewModel.deliveryTime
        flag 3 (0x8L): viewModel.pickupMethod
        flag 4 (0x10L): viewModel.notes
        flag 5 (0x20L): viewModel.deliveryMethod
        flag 6 (0x40L): viewModel.pickupTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L), flag 15 (0x8000L): viewModel.deliveryTime.get().equals("请选择") is false
        flag 10 (0x400L), flag 16 (0x10000L): viewModel.deliveryTime.get().equals("请选择") is true
        flag 11 (0x800L), flag 23 (0x800000L): viewModel.pickupTime.get().equals("请选择") is false
        flag 12 (0x1000L), flag 24 (0x1000000L): viewModel.pickupTime.get().equals("请选择") is true
        flag 13 (0x2000L): (viewModel.pickupMethodOther.get()) != (null)
        flag 14 (0x4000L): (viewModel.pickupMethodOther.get()) == (null)
        flag 17 (0x20000L): viewModel.pickupMethod.get().equals("其他方式") is false
        flag 18 (0x40000L): viewModel.pickupMethod.get().equals("其他方式") is true
        flag 19 (0x80000L): (viewModel.deliveryMethodOther.get()) != (null)
        flag 20 (0x100000L): (viewModel.deliveryMethodOther.get()) == (null)
        flag 21 (0x200000L): viewModel.deliveryMethod.get().equals("其他方式") is false
        flag 22 (0x400000L): viewModel.deliveryMethod.get().equals("其他方式") is true
    flag mapping end*/
}
