/*
 * Binds the amend-order confirmation screen's views to an AmendConfirmOrderViewModel. Each of
 * seventeen observable fields owns one bit in mDirtyFlags, the view model itself owns bit 0x20000
 * and a full refresh owns bit 0x40000. onFieldChange sets a field's bit and setViewModel sets the
 * view model's bit, after which a rebind is requested. executeBindings then copies and clears the
 * flags, reads only the affected values, and writes them to the views. The other direction runs
 * through the InverseBindingListener fields: six views (four text views, two of them sharing the
 * notes and price slots, one edit text and one check box) push their contents back into the view
 * model's fields. An attach-to-window callback on includeLoginPhone hands that view to the view
 * model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.order.AmendConfirmOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * 修改运单-确认下单页面
 */
public class ActivityAmendConfirmOrderBindingImpl extends ActivityAmendConfirmOrderBinding implements com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow.Listener {

    /**
     * Null because this layout declares no included-layout bindings, so mapBindings resolves every
     * slot from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Views listed here have an id but no bound
     * expression; slots 0 to 24 belong to views that carry binding expressions and are found by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.title lands in slot 25, and the constructor casts bindings[25] to
        // TitleBar for the base class. Changing a slot number here without changing the matching
        // cast breaks that mapping.
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.leftLine, 26);
        sViewsWithIds.put(R.id.rightLine, 27);
        sViewsWithIds.put(R.id.rl_top_loudspeaker, 28);
        sViewsWithIds.put(R.id.iv001, 29);
        sViewsWithIds.put(R.id.tv_marquee, 30);
        sViewsWithIds.put(R.id.nested_scroll, 31);
        sViewsWithIds.put(R.id.clSendAddress, 32);
        sViewsWithIds.put(R.id.wordSend, 33);
        sViewsWithIds.put(R.id.llSenderAddress, 34);
        sViewsWithIds.put(R.id.iv_exchange, 35);
        sViewsWithIds.put(R.id.viewLine, 36);
        sViewsWithIds.put(R.id.wordReceive, 37);
        sViewsWithIds.put(R.id.llReceiveAddress, 38);
        sViewsWithIds.put(R.id.rlSendTime, 39);
        sViewsWithIds.put(R.id.tv_pickup_time, 40);
        sViewsWithIds.put(R.id.tv_delivery_time, 41);
        sViewsWithIds.put(R.id.rlSendType, 42);
        sViewsWithIds.put(R.id.tv_pickup_method, 43);
        sViewsWithIds.put(R.id.tv_delivery_method, 44);
        sViewsWithIds.put(R.id.tv_add_money, 45);
        sViewsWithIds.put(R.id.tv_word_money, 46);
        sViewsWithIds.put(R.id.loginPasswordAgreement, 47);
        sViewsWithIds.put(R.id.userAgreement, 48);
        // Slot 49 is the highest index, which is why mapBindings is asked for 50 slots.
        sViewsWithIds.put(R.id.bottom_layout, 49);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etAddMoney's text changes, once setTextWatcher has attached it during the
        // first full bind.
        @Override
        public void onChange() {
            // viewModel.etAppendAmount <- etAddMoney text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddMoney);
            // Reads mViewModel into a local once, so a concurrent setViewModel cannot swap it
            // between the null check and the use. With no view model attached, the typed text is
            // simply dropped.
            AmendConfirmOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEtAppendAmount = viewModel.getEtAppendAmount();
                if (viewModelEtAppendAmount != null) {
                    // Setting the field fires onChangeViewModelEtAppendAmount, which sets bit
                    // 0x800 and schedules a rebind. That rebind writes the same text back into
                    // etAddMoney, and the library's setText leaves the view alone when the text is
                    // unchanged, so typing does not loop.
                    viewModelEtAppendAmount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way link from etDeliveryMethod into deliveryMethodOther. That edit text is shown only
     * when the delivery method is "其他方式", and its length drives the tvCountOrder1 counter.
     */
    private InverseBindingListener etDeliveryMethodandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.deliveryMethodOther <- etDeliveryMethod text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDeliveryMethod);
            // A null view model or a null field makes the edit a no-op; nothing is cached for
            // later.
            AmendConfirmOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDeliveryMethodOther = viewModel.getDeliveryMethodOther();
                if (viewModelDeliveryMethodOther != null) {
                    viewModelDeliveryMethodOther.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way link from etPickMethod into pickupMethodOther. It mirrors the delivery listener,
     * with the tvCountOrder counter and the rlSendOtherType container.
     */
    private InverseBindingListener etPickMethodandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.pickupMethodOther <- etPickMethod text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPickMethod);
            AmendConfirmOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPickupMethodOther = viewModel.getPickupMethodOther();
                if (viewModelPickupMethodOther != null) {
                    // The write sets dirty bit 0x4, so the next rebind recomputes the pickup
                    // character count from this new value.
                    viewModelPickupMethodOther.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the check box state into isLoginChecked. The listener is registered through
     * CompoundButtonBindingAdapter.setListeners during the first full bind.
     */
    private InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.isLoginChecked <- loginCheckBox checked state
            boolean callbackArg_0 = loginCheckBox.isChecked();
            AmendConfirmOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // isLoginChecked() returns the observable itself, not a boolean. A null observable
                // is skipped.
                ObservableBoolean viewModelIsLoginChecked = viewModel.isLoginChecked();
                if (viewModelIsLoginChecked != null) {
                    viewModelIsLoginChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView20 is bound both ways to priceOText. This listener writes view to model, and the
     * 0x8000 branch of executeBindings writes model to view.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.priceOText <- mboundView20 text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            AmendConfirmOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPriceOText = viewModel.getPriceOText();
                if (viewModelPriceOText != null) {
                    viewModelPriceOText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way link for the notes view. mboundView5 also acts as a click target for
     * notesOnClickCommand, and its styling depends on whether the notes equal the placeholder
     * literal.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.notes <- mboundView5 text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            AmendConfirmOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    // Setting notes sets dirty bit 0x4000, which recomputes the notes drawables
                    // and text colour on the next pass.
                    viewModelNotes.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the delivery method. Its colour and right-hand triangle switch on whether the value
     * equals "请选择", and a click runs deliveryMethodOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Container whose visibility follows whether deliveryMethod equals "其他方式", shown for that
     * value and gone otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    /**
     * Click target for showPriceOnClickCommand; it has no bound text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Holds priceOText; see mboundView20androidTextAttrChanged for the reverse direction.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Displays priceText. The same value also decides whether ivPriceArrow is shown.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Its visibility comes from isPrice through ViewAdapter.isVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Notes view: its text, both drawables and colour are driven by the notes field.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Pickup time view, styled grey while its value equals "请选择". A click runs
     * pickupTimeOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Delivery time view, styled with the same rules as the pickup time view and tied to
     * deliveryTimeOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Pickup method view. Its value also controls rlSendOtherType visibility when it equals
     * "其他方式".
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Listener with callback id 1. It forwards includeLoginPhone's attach event to
     * _internalCallbackOnViewAttachedToWindow.
     */
    @Nullable
    private final androidx.databinding.adapters.ViewBindingAdapter.OnViewAttachedToWindow mCallback1;

    /**
     * Resolves the root's view tree into 50 slots using the tags and the sViewsWithIds map, then
     * delegates to the private constructor.
     */
    public ActivityAmendConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base class is the number of observable fields this binding can track;
     * it matches the local field ids 0 to 16 handled in onFieldChange.
     */
    private ActivityAmendConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A wrong index only fails at runtime,
        // with a ClassCastException when the binding is created.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            );
        // Clearing the tags on bound views removes the binding markers mapBindings used to find
        // them, which frees the tag for other uses.
        this.btnOrder.setTag(null);
        this.etAddMoney.setTag(null);
        this.etDeliveryMethod.setTag(null);
        this.etPickMethod.setTag(null);
        this.includeLoginPhone.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.loginCheckBox.setTag(null);
        // Slot 0 is the layout root; slots 0 to 24 that the base class does not take are kept here
        // as private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlSendOtherType.setTag(null);
        this.tvCountOrder.setTag(null);
        this.tvCountOrder1.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Marks the root view with this binding, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow(this, 1);
        // Schedules the first full bind; until then no view shows any model value.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just the full-refresh bit 0x40000. That bit is what attaches
     * the watchers and listeners, and with 0x20000 it is part of every section mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones and is overwritten here during construction, so the
                // first pass runs with 0x40000 alone. That bit still satisfies every 0x60000-based
                // mask, so every section is evaluated.
                mDirtyFlags = 0x40000L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * True while any bit is set, including bits for fields whose values did not actually change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a half-written flag update is never
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id that setViewModel announces. Any other id returns
     * false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if a different type is passed under id 2.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.AmendConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks it dirty. Bit 0x20000 belongs to every section mask, so
     * each value is reread and each observable is re-registered against the new model.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.AmendConfirmOrderViewModel ViewModel) {
        // Assigned before the flag is set, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that variable 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by the local id given to
     * updateRegistration in executeBindings. An unknown id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids must stay in step with executeBindings: for example, id 3 is registered on
        // deliveryTime and handled here by onChangeViewModelDeliveryTime, which sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickupMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPickupMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDeliveryMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelEtAppendAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPriceOText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole observable changed (BR._all), which is what
     * ObservableField.set reports. Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the deliveryMethodOther section, which covers the edit text value and the
     * count shown in tvCountOrder1.
     */
    private boolean onChangeViewModelDeliveryMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryMethodOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the pickupMethodOther section: etPickMethod and the count in tvCountOrder.
     */
    private boolean onChangeViewModelPickupMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupMethodOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the delivery time text, colour and triangle on mboundView7.
     */
    private boolean onChangeViewModelDeliveryTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes mboundView8 and the rlSendOtherType visibility.
     */
    private boolean onChangeViewModelPickupMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvSenderName only.
     */
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView21 and ivPriceArrow visibility.
     */
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes mboundView23 visibility.
     */
    private boolean onChangeViewModelIsPrice(androidx.databinding.ObservableBoolean ViewModelIsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes mboundView12 styling and mboundView13 visibility.
     */
    private boolean onChangeViewModelDeliveryMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the pickup time view mboundView6.
     */
    private boolean onChangeViewModelPickupTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 pushes isLoginChecked back into loginCheckBox.
     */
    private boolean onChangeViewModelIsLoginChecked(androidx.databinding.ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 writes etAppendAmount into etAddMoney.
     */
    private boolean onChangeViewModelEtAppendAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelEtAppendAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recomputes ivPriceArrow's rotation.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes tvSenderAddress.
     */
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the notes text, drawables and colour.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 writes priceOText into mboundView20.
     */
    private boolean onChangeViewModelPriceOText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceOText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes tvReceiveName, the highest field bit below the view model bit 0x20000.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: read and derive values under the dirty masks,
     * compute the two character counts, then write to views. Each section mask is the view model
     * bit 0x20000 plus the full bit 0x40000 plus one field bit, so a single field change touches
     * only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every observable null. The pass then registers nothing and
        // writes null or default values, such as empty text and visible views.
        AmendConfirmOrderViewModel viewModel = mViewModel;
        ObservableField<String> receiveAddress = null;
        ObservableField<String> deliveryMethodOther = null;
        ObservableField<String> pickupMethodOther = null;
        ObservableField<String> deliveryTime = null;
        ObservableField<String> pickupMethod = null;
        ObservableField<String> sendAddressName = null;
        ObservableField<String> priceText = null;
        ObservableBoolean isPrice = null;
        ObservableField<String> deliveryMethod = null;
        ObservableField<String> pickupTime = null;
        ObservableBoolean isLoginChecked = null;
        ObservableField<String> etAppendAmount = null;
        ObservableBoolean isPriceDetailShown = null;
        ObservableField<String> sendAddress = null;
        ObservableField<String> notes = null;
        ObservableField<String> priceOText = null;
        ObservableField<String> receiveAddressName = null;
        BindingCommand<View> viewModelPickupTimeOnClickCommand = null;
        BindingCommand<View> viewModelDeliveryTimeOnClickCommand = null;
        BindingCommand<View> viewModelDeliveryMethodOnClickCommand = null;
        BindingCommand<View> viewModelPlaceOrderOnClickCommand = null;
        BindingCommand<View> viewModelShowPriceOnClickCommand = null;
        BindingCommand<View> viewModelNotesOnClickCommand = null;
        BindingCommand<View> viewModelPickupMethodOnClickCommand = null;
        String viewModelReceiveAddressGetValue = null;
        String viewModelDeliveryMethodOtherGetValue = null;
        boolean deliveryMethodOtherIsNull = false;
        String viewModelPickupMethodOtherGetValue = null;
        boolean pickupMethodOtherIsNull = false;
        String viewModelDeliveryTimeGetValue = null;
        boolean deliveryTimeUnselected = false;
        Drawable deliveryTimeDrawableRight = null;
        int deliveryTimeTextColor = 0;
        String viewModelPickupMethodGetValue = null;
        boolean pickupMethodIsOther = false;
        boolean pickupMethodUnselected = false;
        int pickupMethodOtherVisibility = 0;
        Drawable pickupMethodDrawableRight = null;
        int pickupMethodTextColor = 0;
        String viewModelSendAddressNameGetValue = null;
        String viewModelPriceTextGetValue = null;
        boolean priceTextIsEmpty = false;
        int priceArrowVisibility = 0;
        boolean viewModelIsPriceGetValue = false;
        String viewModelDeliveryMethodGetValue = null;
        boolean deliveryMethodUnselected = false;
        boolean deliveryMethodIsOther = false;
        Drawable deliveryMethodDrawableRight = null;
        int deliveryMethodTextColor = 0;
        int deliveryMethodOtherVisibility = 0;
        String viewModelPickupTimeGetValue = null;
        boolean pickupTimeUnselected = false;
        int pickupTimeTextColor = 0;
        Drawable pickupTimeDrawableRight = null;
        boolean viewModelIsLoginCheckedGetValue = false;
        String viewModelEtAppendAmountGetValue = null;
        boolean viewModelIsPriceDetailShownGetValue = false;
        int priceArrowRotation = 0;
        String viewModelSendAddressGetValue = null;
        String viewModelNotesGetValue = null;
        boolean notesUnselected = false;
        Drawable notesDrawableStart = null;
        Drawable notesDrawableRight = null;
        int notesTextColor = 0;
        String viewModelPriceOTextGetValue = null;
        String viewModelReceiveAddressNameGetValue = null;
        int viewModelPickupMethodOtherGetValueLength = 0;
        String pickupMethodOtherCount = null;
        int viewModelDeliveryMethodOtherGetValueLength = 0;
        String deliveryMethodOtherCount = null;
        String pickupMethodCountText = null;
        String deliveryMethodCountText = null;

        // 0x7ffff covers bits 0 to 18 (all seventeen fields, the view model and the full bit).
        // With none of them set, the read stage is skipped entirely.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example: a change to receiveAddress alone gives flags 0x1, and 0x1 & 0x60001 is
            // nonzero, so only this section and its write at the end run.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        receiveAddress = viewModel.getReceiveAddress();
                    }
                    // Registers this binding as a listener on the observable under local id 0.
                    // Registering a different observable, or null, drops the old listener first,
                    // which keeps the binding from following a replaced view model.
                    updateRegistration(0, receiveAddress);


                    if (receiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddressGetValue = receiveAddress.get();
                    }
            }
            // Click commands are not observable, so they are reread only when the view model
            // changes or on a full refresh.
            if ((dirtyFlags & 0x60000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pickupTimeOnClickCommand
                        viewModelPickupTimeOnClickCommand = viewModel.getPickupTimeOnClickCommand();
                        // read viewModel.deliveryTimeOnClickCommand
                        viewModelDeliveryTimeOnClickCommand = viewModel.getDeliveryTimeOnClickCommand();
                        // read viewModel.deliveryMethodOnClickCommand
                        viewModelDeliveryMethodOnClickCommand = viewModel.getDeliveryMethodOnClickCommand();
                        // read viewModel.placeOrderOnClickCommand
                        viewModelPlaceOrderOnClickCommand = viewModel.getPlaceOrderOnClickCommand();
                        // read viewModel.showPriceOnClickCommand
                        viewModelShowPriceOnClickCommand = viewModel.getShowPriceOnClickCommand();
                        // read viewModel.notesOnClickCommand
                        viewModelNotesOnClickCommand = viewModel.getNotesOnClickCommand();
                        // read viewModel.pickupMethodOnClickCommand
                        viewModelPickupMethodOnClickCommand = viewModel.getPickupMethodOnClickCommand();
                    }
            }
            // The null test on the value picks which count form is used. When the value is not
            // null, bit 0x200000000000 marks that the length-based count must be computed later.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryMethodOther
                        deliveryMethodOther = viewModel.getDeliveryMethodOther();
                    }
                    updateRegistration(1, deliveryMethodOther);


                    if (deliveryMethodOther != null) {
                        // read viewModel.deliveryMethodOther.get()
                        viewModelDeliveryMethodOtherGetValue = deliveryMethodOther.get();
                    }

                    // read viewModel.deliveryMethodOther.get() == null
                    deliveryMethodOtherIsNull = (viewModelDeliveryMethodOtherGetValue) == (null);
                // These extra bits exist only in the local copy and choose which derived values
                // the later stages compute; they never reach mDirtyFlags.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(deliveryMethodOtherIsNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Same pattern as deliveryMethodOther. Here a non-null value sets bit 0x2000000, which
            // the count stage tests.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupMethodOther
                        pickupMethodOther = viewModel.getPickupMethodOther();
                    }
                    updateRegistration(2, pickupMethodOther);


                    if (pickupMethodOther != null) {
                        // read viewModel.pickupMethodOther.get()
                        viewModelPickupMethodOtherGetValue = pickupMethodOther.get();
                    }

                    // read viewModel.pickupMethodOther.get() == null
                    pickupMethodOtherIsNull = (viewModelPickupMethodOtherGetValue) == (null);
                if((dirtyFlags & 0x60004L) != 0) {
                    if(pickupMethodOtherIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // The delivery time looks unselected only when its value equals "请选择". A null value
            // counts as selected and gets the dark colour and plain triangle.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryTime
                        deliveryTime = viewModel.getDeliveryTime();
                    }
                    updateRegistration(3, deliveryTime);


                    if (deliveryTime != null) {
                        // read viewModel.deliveryTime.get()
                        viewModelDeliveryTimeGetValue = deliveryTime.get();
                    }

                // The null guard keeps equals from throwing; unselected then stays false.
                if (viewModelDeliveryTimeGetValue != null) {
                    // read viewModel.deliveryTime.get().equals("请选择")
                    deliveryTimeUnselected = viewModelDeliveryTimeGetValue.equals("请选择");
                }
                if((dirtyFlags & 0x60008L) != 0) {
                    if(deliveryTimeUnselected) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read viewModel.deliveryTime.get().equals("请选择") ? R.drawable.triangle_right_grey : R.drawable.triangle_right
                    deliveryTimeDrawableRight = AppCompatResources.getDrawable(mboundView7.getContext(), (deliveryTimeUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right));
                    // read viewModel.deliveryTime.get().equals("请选择") ? R.color.color_A2AAB2 : R.color.color_191B1D
                    deliveryTimeTextColor = getColorFromResource(mboundView7, (deliveryTimeUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D));
            }
            // Two tests share one value: "其他方式" shows the rlSendOtherType area, and "请选择" greys
            // the text and triangle. A null value leaves both false, so the area stays gone and
            // the text dark.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupMethod
                        pickupMethod = viewModel.getPickupMethod();
                    }
                    updateRegistration(4, pickupMethod);


                    if (pickupMethod != null) {
                        // read viewModel.pickupMethod.get()
                        viewModelPickupMethodGetValue = pickupMethod.get();
                    }

                if (viewModelPickupMethodGetValue != null) {
                    // read viewModel.pickupMethod.get().equals("其他方式")
                    pickupMethodIsOther = viewModelPickupMethodGetValue.equals("其他方式");
                    // read viewModel.pickupMethod.get().equals("请选择")
                    pickupMethodUnselected = viewModelPickupMethodGetValue.equals("请选择");
                }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(pickupMethodIsOther) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(pickupMethodUnselected) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read viewModel.pickupMethod.get().equals("其他方式") ? View.VISIBLE : View.GONE
                    pickupMethodOtherVisibility = ((pickupMethodIsOther) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.pickupMethod.get().equals("请选择") ? R.drawable.triangle_right_grey : R.drawable.triangle_right
                    pickupMethodDrawableRight = AppCompatResources.getDrawable(mboundView8.getContext(), (pickupMethodUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right));
                    // read viewModel.pickupMethod.get().equals("请选择") ? R.color.color_A2AAB2 : R.color.color_191B1D
                    pickupMethodTextColor = getColorFromResource(mboundView8, (pickupMethodUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D));
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        sendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(5, sendAddressName);


                    if (sendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressNameGetValue = sendAddressName.get();
                    }
            }
            // priceText decides ivPriceArrow's visibility: an empty string hides it, while any
            // other value, including null, shows it.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        priceText = viewModel.getPriceText();
                    }
                    updateRegistration(6, priceText);


                    if (priceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGetValue = priceText.get();
                    }

                // Null is not treated as empty here, so a null priceText leaves the arrow visible.
                if (viewModelPriceTextGetValue != null) {
                    // read viewModel.priceText.get().equals("")
                    priceTextIsEmpty = viewModelPriceTextGetValue.equals("");
                }
                if((dirtyFlags & 0x60040L) != 0) {
                    if(priceTextIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.priceText.get().equals("") ? View.GONE : View.VISIBLE
                    priceArrowVisibility = ((priceTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The value is read for mboundView23's visibility; a null observable gives false.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrice
                        isPrice = viewModel.isPrice();
                    }
                    updateRegistration(7, isPrice);


                    if (isPrice != null) {
                        // read viewModel.isPrice.get()
                        viewModelIsPriceGetValue = isPrice.get();
                    }
            }
            // Same selection rules as pickupMethod, applied to mboundView12 and, for "其他方式", to
            // the mboundView13 container.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryMethod
                        deliveryMethod = viewModel.getDeliveryMethod();
                    }
                    updateRegistration(8, deliveryMethod);


                    if (deliveryMethod != null) {
                        // read viewModel.deliveryMethod.get()
                        viewModelDeliveryMethodGetValue = deliveryMethod.get();
                    }

                if (viewModelDeliveryMethodGetValue != null) {
                    // read viewModel.deliveryMethod.get().equals("请选择")
                    deliveryMethodUnselected = viewModelDeliveryMethodGetValue.equals("请选择");
                    // read viewModel.deliveryMethod.get().equals("其他方式")
                    deliveryMethodIsOther = viewModelDeliveryMethodGetValue.equals("其他方式");
                }
                if((dirtyFlags & 0x60100L) != 0) {
                    if(deliveryMethodUnselected) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x60100L) != 0) {
                    if(deliveryMethodIsOther) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read viewModel.deliveryMethod.get().equals("请选择") ? R.drawable.triangle_right_grey : R.drawable.triangle_right
                    deliveryMethodDrawableRight = AppCompatResources.getDrawable(mboundView12.getContext(), (deliveryMethodUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right));
                    // read viewModel.deliveryMethod.get().equals("请选择") ? R.color.color_A2AAB2 : R.color.color_191B1D
                    deliveryMethodTextColor = getColorFromResource(mboundView12, (deliveryMethodUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D));
                    // read viewModel.deliveryMethod.get().equals("其他方式") ? View.VISIBLE : View.GONE
                    deliveryMethodOtherVisibility = ((deliveryMethodIsOther) ? (View.VISIBLE) : (View.GONE));
            }
            // Pickup time styling follows the same "请选择" rule as delivery time, applied to
            // mboundView6.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupTime
                        pickupTime = viewModel.getPickupTime();
                    }
                    updateRegistration(9, pickupTime);


                    if (pickupTime != null) {
                        // read viewModel.pickupTime.get()
                        viewModelPickupTimeGetValue = pickupTime.get();
                    }

                if (viewModelPickupTimeGetValue != null) {
                    // read viewModel.pickupTime.get().equals("请选择")
                    pickupTimeUnselected = viewModelPickupTimeGetValue.equals("请选择");
                }
                if((dirtyFlags & 0x60200L) != 0) {
                    if(pickupTimeUnselected) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.pickupTime.get().equals("请选择") ? R.color.color_A2AAB2 : R.color.color_191B1D
                    pickupTimeTextColor = getColorFromResource(mboundView6, (pickupTimeUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D));
                    // read viewModel.pickupTime.get().equals("请选择") ? R.drawable.triangle_right_grey : R.drawable.triangle_right
                    pickupTimeDrawableRight = AppCompatResources.getDrawable(mboundView6.getContext(), (pickupTimeUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right));
            }
            // A null observable leaves the value false, so the check box is unchecked on the next
            // write.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginChecked
                        isLoginChecked = viewModel.isLoginChecked();
                    }
                    updateRegistration(10, isLoginChecked);


                    if (isLoginChecked != null) {
                        // read viewModel.isLoginChecked.get()
                        viewModelIsLoginCheckedGetValue = isLoginChecked.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etAppendAmount
                        etAppendAmount = viewModel.getEtAppendAmount();
                    }
                    updateRegistration(11, etAppendAmount);


                    if (etAppendAmount != null) {
                        // read viewModel.etAppendAmount.get()
                        viewModelEtAppendAmountGetValue = etAppendAmount.get();
                    }
            }
            // The arrow turns 180 degrees while the price detail is shown and returns to 0
            // otherwise; a null observable gives 0.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        isPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    updateRegistration(12, isPriceDetailShown);


                    if (isPriceDetailShown != null) {
                        // read viewModel.isPriceDetailShown.get()
                        viewModelIsPriceDetailShownGetValue = isPriceDetailShown.get();
                    }
                if((dirtyFlags & 0x61000L) != 0) {
                    if(viewModelIsPriceDetailShownGetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.isPriceDetailShown.get() ? 180 : 0
                    priceArrowRotation = ((viewModelIsPriceDetailShownGetValue) ? (180) : (0));
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        sendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(13, sendAddress);


                    if (sendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddressGetValue = sendAddress.get();
                    }
            }
            // The notes are compared with the full placeholder literal. Only an exact match gives
            // the grey colour and grey triangle; null or any other text gives the dark styling.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        notes = viewModel.getNotes();
                    }
                    updateRegistration(14, notes);


                    if (notes != null) {
                        // read viewModel.notes.get()
                        viewModelNotesGetValue = notes.get();
                    }

                if (viewModelNotesGetValue != null) {
                    // read viewModel.notes.get().equals("请备注货物描述、配送要求")
                    notesUnselected = viewModelNotesGetValue.equals("请备注货物描述、配送要求");
                }
                if((dirtyFlags & 0x64000L) != 0) {
                    if(notesUnselected) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.notes.get().equals("请备注货物描述、配送要求") ? R.drawable.notes_img : R.drawable.notes_img
                    notesDrawableStart = AppCompatResources.getDrawable(mboundView5.getContext(), (notesUnselected) ? (R.drawable.notes_img) : (R.drawable.notes_img));
                    // read viewModel.notes.get().equals("请备注货物描述、配送要求") ? R.drawable.triangle_right_grey : R.drawable.triangle_right
                    notesDrawableRight = AppCompatResources.getDrawable(mboundView5.getContext(), (notesUnselected) ? (R.drawable.triangle_right_grey) : (R.drawable.triangle_right));
                    // read viewModel.notes.get().equals("请备注货物描述、配送要求") ? R.color.color_A2AAB2 : R.color.color_191B1D
                    notesTextColor = getColorFromResource(mboundView5, (notesUnselected) ? (R.color.color_A2AAB2) : (R.color.color_191B1D));
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceOText
                        priceOText = viewModel.getPriceOText();
                    }
                    updateRegistration(15, priceOText);


                    if (priceOText != null) {
                        // read viewModel.priceOText.get()
                        viewModelPriceOTextGetValue = priceOText.get();
                    }
            }
            // The mask 0x70000 is 0x60000 plus field bit 0x10000, following the same scheme as the
            // other sections.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        receiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(16, receiveAddressName);


                    if (receiveAddressName != null) {
                        // read viewModel.receiveAddressName.get()
                        viewModelReceiveAddressNameGetValue = receiveAddressName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Runs only when the pickup section found a non-null value. For example, "abcde"
                // gives the count "5/50".
                if (viewModelPickupMethodOtherGetValue != null) {
                    // read viewModel.pickupMethodOther.get().length()
                    viewModelPickupMethodOtherGetValueLength = viewModelPickupMethodOtherGetValue.length();
                }

                // read viewModel.pickupMethodOther.get().length() + "/50"
                pickupMethodOtherCount = viewModelPickupMethodOtherGetValueLength + "/50";
        }
        // Same count for deliveryMethodOther: a 12-character value gives "12/50".
        if ((dirtyFlags & 0x200000000000L) != 0) {
                if (viewModelDeliveryMethodOtherGetValue != null) {
                    // read viewModel.deliveryMethodOther.get().length()
                    viewModelDeliveryMethodOtherGetValueLength = viewModelDeliveryMethodOtherGetValue.length();
                }

                // read viewModel.deliveryMethodOther.get().length() + "/50"
                deliveryMethodOtherCount = viewModelDeliveryMethodOtherGetValueLength + "/50";
        }

        // A null value shows "0/50"; otherwise the count computed just above is used. Both pieces
        // come from this same pass.
        if ((dirtyFlags & 0x60004L) != 0) {

                // read viewModel.pickupMethodOther.get() == null ? "0/50" : length + "/50"
                pickupMethodCountText = ((pickupMethodOtherIsNull) ? ("0/50") : (pickupMethodOtherCount));
        }
        if ((dirtyFlags & 0x60002L) != 0) {

                // read viewModel.deliveryMethodOther.get() == null ? "0/50" : length + "/50"
                deliveryMethodCountText = ((deliveryMethodOtherIsNull) ? ("0/50") : (deliveryMethodOtherCount));
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {

            // Rebinding the commands whenever the view model changes makes clicks go to the
            // current model's commands, not those of a replaced one.
            ViewAdapter.onClickCommand(this.btnOrder, viewModelPlaceOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelDeliveryMethodOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelShowPriceOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelNotesOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelPickupTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDeliveryTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelPickupMethodOnClickCommand, false);
        }
        // Model to view for etAddMoney; the reverse direction is etAddMoneyandroidTextAttrChanged.
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddMoney, viewModelEtAppendAmountGetValue);
        }
        // Bit 0x40000 is set only by invalidateAll, so the watchers and listeners below are
        // attached on a full refresh and not on every field change.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryMethod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeliveryMethodandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPickMethod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPickMethodandroidTextAttrChanged);
            // Only an attach listener is given; no detach listener is set for includeLoginPhone.
            androidx.databinding.adapters.ViewBindingAdapter.setOnAttachStateChangeListener(this.includeLoginPhone, (androidx.databinding.adapters.ViewBindingAdapter.OnViewDetachedFromWindow) null, mCallback1);
            // Adds the inverse listener to loginCheckBox without a separate checked-change
            // callback, so only isLoginChecked receives the state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCheckBoxandroidCheckedAttrChanged
);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Writes the other-delivery text and its counter together, so the count always matches the
        // text just written.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryMethod, viewModelDeliveryMethodOtherGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountOrder1, deliveryMethodCountText);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPickMethod, viewModelPickupMethodOtherGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountOrder, pickupMethodCountText);
        }
        // Rotation is applied only when the build SDK is at least 11.
        if ((dirtyFlags & 0x61000L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.ivPriceArrow.setRotation(priceArrowRotation);
            }
        }
        // The arrow visibility and the price text are written together, since both come from the
        // same priceText value.
        if ((dirtyFlags & 0x60040L) != 0) {

            this.ivPriceArrow.setVisibility(priceArrowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // Model to view for the check box; loginCheckBoxandroidCheckedAttrChanged carries the
            // reverse direction.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, viewModelIsLoginCheckedGetValue);
        }
        // Applies the derived drawable, text and colour, and toggles the mboundView13 container on
        // "其他方式".
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.mboundView12, deliveryMethodDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDeliveryMethodGetValue);
            this.mboundView12.setTextColor(deliveryMethodTextColor);
            this.mboundView13.setVisibility(deliveryMethodOtherVisibility);
        }
        // One-way half of the two-way priceOText link.
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelPriceOTextGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The decision to show or hide mboundView23 is left to ViewAdapter.isVisible.
            ViewAdapter.isVisible(this.mboundView23, viewModelIsPriceGetValue);
        }
        // The notes view gets both drawables, its text and its colour from the 0x4000 section.
        if ((dirtyFlags & 0x64000L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.mboundView5, notesDrawableStart);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, notesDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNotesGetValue);
            this.mboundView5.setTextColor(notesTextColor);
        }
        // Writes the pickup time drawable, text and colour computed in the 0x200 section.
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.mboundView6, pickupTimeDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPickupTimeGetValue);
            this.mboundView6.setTextColor(pickupTimeTextColor);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.mboundView7, deliveryTimeDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDeliveryTimeGetValue);
            this.mboundView7.setTextColor(deliveryTimeTextColor);
        }
        // Besides mboundView8's styling, toggles rlSendOtherType, which holds the other-pickup
        // input.
        if ((dirtyFlags & 0x60010L) != 0) {

            TextViewBindingAdapter.setDrawableRight(this.mboundView8, pickupMethodDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPickupMethodGetValue);
            this.mboundView8.setTextColor(pickupMethodTextColor);
            this.rlSendOtherType.setVisibility(pickupMethodOtherVisibility);
        }
        // The sender and receiver name and address texts each refresh on their own bit, so
        // changing one leaves the other three untouched.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGetValue);
        }
    }
    /**
     * Called when includeLoginPhone attaches to its window through mCallback1. There is only one
     * callback here, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorbenia.arriveontheway.viewmodels.order.AmendConfirmOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectnull = false;



        viewModelJavaLangObjectnull = (viewModel) != (null);
        if (viewModelJavaLangObjectnull) {


            // Passes the attached view to the view model. With no view model attached, the event
            // is ignored.
            viewModel.setAgreementCheckBox(callbackArg_0);
        }
    }

}
