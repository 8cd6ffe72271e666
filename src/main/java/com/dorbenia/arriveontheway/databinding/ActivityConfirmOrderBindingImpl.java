/*
 * Keeps the order-confirmation screen's views in step with a ConfirmOrderViewModel in both
 * directions. Each observable the screen reads is registered under a local id from 0 to 17. A
 * change on one of them reaches onFieldChange, which sets the matching bit in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears the bits, re-reads only the dirty
 * fields, and derives text, colors, arrows, visibility, rotation and character counters from them
 * before writing them to the views. In the other direction, the InverseBindingListener fields and
 * the attach callback copy what the user types, checks or attaches back into the view model,
 * reading mViewModel at the moment they fire. Bit 18 is raised by setViewModel and bit 19 by
 * invalidateAll, and only bit 19 installs the watchers and listeners.
 */
package com.dorbenia.arriveontheway.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.generated.callback.OnViewAttachedToWindow;
import com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Implements OnViewAttachedToWindow.Listener so that the single attach callback built in the
 * constructor (mCallback6, source id 1) can route into _internalCallbackOnViewAttachedToWindow,
 * which hands the attached view to the view model.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding implements OnViewAttachedToWindow.Listener {

    /**
     * No included layouts are declared here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 26 to 42 of the bindings
     * array. Slots 0 to 25 hold the views found by their binding tags, which is why mapBindings is
     * asked for 43 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a layout id with a fixed array slot. Changing a slot here needs the same
        // change in the cast list handed to the superclass constructor, or the wrong view lands in
        // the wrong field.
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.leftLine, 27);
        sViewsWithIds.put(R.id.rightLine, 28);
        sViewsWithIds.put(R.id.nested_scroll, 29);
        sViewsWithIds.put(R.id.wordSend, 30);
        sViewsWithIds.put(R.id.llSenderAddress, 31);
        // Slot 32 is cast to ImageView in the superclass constructor call, so the view with this
        // id must be an ImageView.
        sViewsWithIds.put(R.id.iv_exchange, 32);
        sViewsWithIds.put(R.id.wordReceive, 33);
        sViewsWithIds.put(R.id.llReceiveAddress, 34);
        sViewsWithIds.put(R.id.tv_pickup_time, 35);
        sViewsWithIds.put(R.id.tv_delivery_time, 36);
        sViewsWithIds.put(R.id.tv_pickup_method, 37);
        sViewsWithIds.put(R.id.tv_delivery_method, 38);
        sViewsWithIds.put(R.id.tv_coupon, 39);
        // Slot 40 is cast to TextView in the superclass call.
        sViewsWithIds.put(R.id.loginPasswordAgreement, 40);
        sViewsWithIds.put(R.id.userAgreement, 41);
        // Slot 42 is the first view argument to the superclass constructor and is cast to
        // ConstraintLayout there.
        sViewsWithIds.put(R.id.bottom_layout, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private views come from slots 0 to 24, which carry binding expressions but are not
     * exposed by the superclass. Each is cast from its slot in the constructor, and its tag is
     * cleared there.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Delivery-method row. Its text, text color, right arrow and click command all come from
     * viewModel.deliveryMethod and its command.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shown only when deliveryMethod passes the IsOther comparison in executeBindings. Otherwise
     * it is GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * Coupon row. Its text is bound in both directions through mboundView17androidTextAttrChanged,
     * and its color and arrow depend on the coupon value.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Only receives showPriceOnClickCommand. No text or visibility is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Shows priceOText, and a watcher copies any text change back into that field.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows priceText, with the same two-way text binding as mboundView21.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Its visibility is handed to ViewAdapter.isVisible with the value of viewModel.isPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Goods row. It has a two-way text binding, a fixed start drawable, and a color and arrow
     * chosen by the IsUnselected comparison.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Notes row. It has a two-way text binding, and its color and arrow are chosen by the IsHint
     * comparison.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Pickup-time row. It is bound one way: its text, color, arrow and click command come from the
     * view model.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Delivery-time row. Like mboundView7, it is bound one way, from deliveryTime.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Pickup-method row. Its value also controls whether mboundView10 is shown.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final ViewBindingAdapter.OnViewAttachedToWindow mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDeliveryMethodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed in executeBindings sees etDeliveryMethod change. The
        // typed text goes into viewModel.deliveryMethodOther, which dirties bit 1 and refreshes
        // the tvCountOrder1 counter.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryMethodOther.get()
            //         is viewModel.deliveryMethodOther.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryMethod);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.deliveryMethodOther != null
            boolean viewModelDeliveryMethodOtherJavaLangObjectNull = false;
            // viewModel.deliveryMethodOther
            androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryMethodOther = null;



            // mViewModel was copied into a local above, so a concurrent setViewModel cannot swap
            // it between this check and the calls below. If there is no view model, or its field
            // is null, the typed value is dropped.
            viewModelDeliveryMethodOtherJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDeliveryMethodOtherJavaLangObjectNull) {




                viewModelDeliveryMethodOther = viewModel.getDeliveryMethodOther();

                viewModelDeliveryMethodOtherJavaLangObjectNull = (viewModelDeliveryMethodOther) != (null);
                if (viewModelDeliveryMethodOtherJavaLangObjectNull) {


                    // Setting the field notifies the listener registered under local id 1, so a
                    // rebind follows. TextViewBindingAdapter.setText leaves etDeliveryMethod alone
                    // when its content already matches, which stops the round trip from looping.
                    viewModelDeliveryMethodOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back as the delivery listener, but for etPickMethod into
     * viewModel.pickupMethodOther (local id 3, counter tvCountOrder).
     */
    private androidx.databinding.InverseBindingListener etPickMethodandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupMethodOther.get()
            //         is viewModel.pickupMethodOther.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPickMethod);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.pickupMethodOther != null
            boolean viewModelPickupMethodOtherJavaLangObjectNull = false;
            // viewModel.pickupMethodOther
            androidx.databinding.ObservableField<java.lang.String> viewModelPickupMethodOther = null;



            // Both the view model and its pickupMethodOther field must be non-null, or the edit is
            // not recorded.
            viewModelPickupMethodOtherJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPickupMethodOtherJavaLangObjectNull) {




                viewModelPickupMethodOther = viewModel.getPickupMethodOther();

                viewModelPickupMethodOtherJavaLangObjectNull = (viewModelPickupMethodOther) != (null);
                if (viewModelPickupMethodOtherJavaLangObjectNull) {


                    // The resulting change dirties bit 0x8, and the next pass recomputes the n/50
                    // counter from this value.
                    viewModelPickupMethodOther.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on loginCheckBox through CompoundButtonBindingAdapter.setListeners. It copies the
     * box's isChecked() state into viewModel.isLoginChecked each time the state changes.
     */
    private androidx.databinding.InverseBindingListener loginCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoginChecked.get()
            //         is viewModel.isLoginChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = loginCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.isLoginChecked != null
            boolean viewModelIsLoginCheckedJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.isLoginChecked
            androidx.databinding.ObservableBoolean viewModelIsLoginChecked = null;



            // With no view model, or a null isLoginChecked, the toggle is not recorded.
            viewModelIsLoginCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsLoginCheckedJavaLangObjectNull) {




                viewModelIsLoginChecked = viewModel.isLoginChecked();

                viewModelIsLoginCheckedJavaLangObjectNull = (viewModelIsLoginChecked) != (null);
                if (viewModelIsLoginCheckedJavaLangObjectNull) {


                    // The write notifies local id 12. The following rebind calls setChecked with
                    // the same value, and that adapter leaves the box as it is when its state
                    // already matches, so the box does not toggle twice.
                    viewModelIsLoginChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The watcher fires on any text change of mboundView17, including text that executeBindings
     * puts there. So the displayed coupon text is also copied back into viewModel.coupon, and the
     * rebind that follows finds equal content and stops.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coupon.get()
            //         is viewModel.coupon.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.coupon != null
            boolean viewModelCouponJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coupon
            androidx.databinding.ObservableField<java.lang.String> viewModelCoupon = null;



            // This listener keeps a separate flag for the view-model check, but the rule is the
            // same: both the view model and its coupon field must be non-null before the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCoupon = viewModel.getCoupon();

                viewModelCouponJavaLangObjectNull = (viewModelCoupon) != (null);
                if (viewModelCouponJavaLangObjectNull) {


                    // Writing the coupon dirties bit 0x4, so the row's color and arrow are chosen
                    // again from the new text.
                    viewModelCoupon.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView21's text into viewModel.priceOText, which is local id 16, bit 0x10000.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceOText.get()
            //         is viewModel.priceOText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.priceOText != null
            boolean viewModelPriceOTextJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.priceOText
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceOText = null;



            // An absent view model or null priceOText field drops the value.
            viewModelPriceOTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPriceOTextJavaLangObjectNull) {




                viewModelPriceOText = viewModel.getPriceOText();

                viewModelPriceOTextJavaLangObjectNull = (viewModelPriceOText) != (null);
                if (viewModelPriceOTextJavaLangObjectNull) {


                    // The write triggers the 0xd0000 section, which sets the same text back into
                    // mboundView21. Because the content is equal, that setText does nothing.
                    viewModelPriceOText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView22's text into viewModel.priceText. That field also decides, in
     * executeBindings, whether ivPriceArrow is shown.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceText.get()
            //         is viewModel.priceText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel.priceText != null
            boolean viewModelPriceTextJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.priceText
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;



            // Without a view model or priceText field, the edit is discarded.
            viewModelPriceTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPriceTextJavaLangObjectNull) {




                viewModelPriceText = viewModel.getPriceText();

                viewModelPriceTextJavaLangObjectNull = (viewModelPriceText) != (null);
                if (viewModelPriceTextJavaLangObjectNull) {


                    // Writing an empty string here hides ivPriceArrow on the next pass, while any
                    // other text shows it.
                    viewModelPriceText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the goods row text into viewModel.goods (local id 11).
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goods.get()
            //         is viewModel.goods.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.goods != null
            boolean viewModelGoodsJavaLangObjectNull = false;
            // viewModel.goods
            androidx.databinding.ObservableField<java.lang.String> viewModelGoods = null;



            // As in the other listeners, a null view model or null field skips the write.
            viewModelGoodsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGoodsJavaLangObjectNull) {




                viewModelGoods = viewModel.getGoods();

                viewModelGoodsJavaLangObjectNull = (viewModelGoods) != (null);
                if (viewModelGoodsJavaLangObjectNull) {


                    // A value that passes the IsUnselected comparison turns the row grey with the
                    // grey arrow on the next pass.
                    viewModelGoods.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the notes row text into viewModel.notes (local id 15).
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;



            // Nothing is written when the view model or its notes field is missing.
            viewModelNotesJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNotesJavaLangObjectNull) {




                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {


                    // The next pass re-runs the IsHint comparison on this value to pick the row
                    // color and arrow.
                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvReceiveAddress's text into viewModel.receiveAddress, which is local id 0, bit 0x1.
     */
    private androidx.databinding.InverseBindingListener tvReceiveAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveAddress.get()
            //         is viewModel.receiveAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvReceiveAddress);
            // localize variables for thread safety
            // viewModel.receiveAddress != null
            boolean viewModelReceiveAddressJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.receiveAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;



            // Skips the write when either the view model or receiveAddress is null.
            viewModelReceiveAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelReceiveAddressJavaLangObjectNull) {




                viewModelReceiveAddress = viewModel.getReceiveAddress();

                viewModelReceiveAddressJavaLangObjectNull = (viewModelReceiveAddress) != (null);
                if (viewModelReceiveAddressJavaLangObjectNull) {


                    // The rebind writes the same text back into tvReceiveAddress, and setText
                    // ignores it because the content is equal.
                    viewModelReceiveAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvSenderAddress's text into viewModel.sendAddress, which is local id 14, bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener tvSenderAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendAddress.get()
            //         is viewModel.sendAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSenderAddress);
            // localize variables for thread safety
            // viewModel.sendAddress != null
            boolean viewModelSendAddressJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.sendAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;



            // Skips the write when either the view model or sendAddress is null.
            viewModelSendAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSendAddressJavaLangObjectNull) {




                viewModelSendAddress = viewModel.getSendAddress();

                viewModelSendAddressJavaLangObjectNull = (viewModelSendAddress) != (null);
                if (viewModelSendAddressJavaLangObjectNull) {


                    // The change sets bit 0x4000, and the 0xc4000 block then rewrites
                    // tvSenderAddress with equal content.
                    viewModelSendAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 43-slot array. Tagged views go to their
        // tag index, and id-only views go to the slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must match the type of the view stored at that slot, or construction fails
     * with ClassCastException.
     */
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local ids, 0 to 17, used by onFieldChange and
        // updateRegistration. The views that follow are passed in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which frees each
        // view's tag slot.
        this.btnOrder.setTag(null);
        this.etDeliveryMethod.setTag(null);
        this.etPickMethod.setTag(null);
        this.includeLoginPhone.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.loginCheckBox.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no binding of its own beyond being the
        // layout's top view.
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
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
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
        this.tvCountOrder.setTag(null);
        this.tvCountOrder1.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnViewAttachedToWindow(this, 1);
        // Schedules the first pass. Without it, nothing would be shown until a field changed, and
        // the bit-19-only block that installs watchers and listeners would never run.
        invalidateAll();
    }

    /**
     * Sets only bit 19 (0x80000). Every section mask in executeBindings includes that bit
     * (0xc0000, 0xd0000 and 0xe0000 all do), so the next pass re-reads every field and also
     * installs the watchers and listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock guards the flags against change notifications that arrive on other threads.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change notification and the
     * executeBindings call that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds a variable by its id. Id 2 is the view model. Any other id returns false, so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 2. Null is
            // accepted and clears the view model.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising bit 18, so the pass that follows reads the new
     * instance. Every value section reacts to bit 18, which also moves the field registrations
     * from the old observables to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Asks for the pass that applies bit 18. The listeners installed under bit 19 are not
        // reinstalled, since they read mViewModel when they fire.
        super.requestRebind();
    }

    /**
     * Local id n always maps to bit 1<<n of mDirtyFlags, the same n that updateRegistration uses
     * in executeBindings. For example, a change on deliveryTime (id 4) sets 0x10. The returned
     * boolean tells the base class whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoupon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPickupMethodOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPickupMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelDeliveryMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGoods((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPriceOText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 17 reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which an ObservableField sends when its value is
     * set) marks the field dirty. Notifications for other property ids are ignored and return
     * false.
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
     * Bit 0x2 feeds etDeliveryMethod and its tvCountOrder1 counter.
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
     * Bit 0x4 re-reads the coupon and recomputes the coupon row's text, color and arrow.
     */
    private boolean onChangeViewModelCoupon(androidx.databinding.ObservableField<java.lang.String> ViewModelCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates etPickMethod and the tvCountOrder counter.
     */
    private boolean onChangeViewModelPickupMethodOther(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupMethodOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates mboundView8's text, color and arrow.
     */
    private boolean onChangeViewModelDeliveryTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates mboundView9 and the visibility of mboundView10.
     */
    private boolean onChangeViewModelPickupMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupMethod, int fieldId) {
        if (fieldId == BR._all) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates mboundView22 and ivPriceArrow's visibility.
     */
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-evaluates the visibility of mboundView24.
     */
    private boolean onChangeViewModelIsPrice(androidx.databinding.ObservableBoolean ViewModelIsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates mboundView13 and the visibility of mboundView14.
     */
    private boolean onChangeViewModelDeliveryMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates mboundView7.
     */
    private boolean onChangeViewModelPickupTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates the goods row, mboundView5.
     */
    private boolean onChangeViewModelGoods(androidx.databinding.ObservableField<java.lang.String> ViewModelGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-applies loginCheckBox's checked state.
     */
    private boolean onChangeViewModelIsLoginChecked(androidx.databinding.ObservableBoolean ViewModelIsLoginChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 changes ivPriceArrow's rotation.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes tvSenderAddress.
     */
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates the notes row, mboundView6.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes mboundView21.
     */
    private boolean onChangeViewModelPriceOText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceOText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes tvReceiveName.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Work is split into sections gated by masks. Each mask joins one field bit with bits 18 and
     * 19, so a section runs when its own field changed, when the view model was replaced, or after
     * invalidateAll. All values are read and derived first, and the views are written in the
     * second half.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // mViewModel is read once, so the whole pass works from one instance even if setViewModel
        // runs meanwhile.
        ConfirmOrderViewModel viewModel = mViewModel;
        String viewModelReceiveAddressGet = null;
        String viewModelReceiveAddressNameGet = null;
        String viewModelSendAddressGet = null;
        String viewModelSendAddressNameGet = null;
        String viewModelDeliveryMethodOtherGet = null;
        boolean viewModelDeliveryMethodOtherIsNull = false;
        String viewModelPickupMethodOtherGet = null;
        boolean viewModelPickupMethodOtherIsNull = false;
        String viewModelCouponGet = null;
        boolean viewModelCouponIsNone = false;
        String viewModelDeliveryTimeGet = null;
        int deliveryTimeTextColor = 0;
        Drawable deliveryTimeDrawableRight = null;
        String viewModelPickupMethodGet = null;
        int pickupMethodOtherVisibility = 0;
        int pickupMethodTextColor = 0;
        Drawable pickupMethodDrawableRight = null;
        String viewModelPriceTextGet = null;
        int priceArrowVisibility = 0;
        boolean viewModelIsPriceGet = false;
        String viewModelDeliveryMethodGet = null;
        int deliveryMethodOtherVisibility = 0;
        int deliveryMethodTextColor = 0;
        Drawable deliveryMethodDrawableRight = null;
        String viewModelPickupTimeGet = null;
        int pickupTimeTextColor = 0;
        Drawable pickupTimeDrawableRight = null;
        String viewModelGoodsGet = null;
        int goodsTextColor = 0;
        Drawable goodsDrawableStart = null;
        Drawable goodsDrawableRight = null;
        boolean viewModelIsLoginCheckedGet = false;
        int priceArrowRotation = 0;
        String viewModelNotesGet = null;
        int notesTextColor = 0;
        Drawable notesDrawableStart = null;
        Drawable notesDrawableRight = null;
        String viewModelPriceOTextGet = null;
        BindingCommand viewModelPickupTimeOnClickCommand = null;
        BindingCommand viewModelDeliveryTimeOnClickCommand = null;
        BindingCommand viewModelDeliveryMethodOnClickCommand = null;
        BindingCommand viewModelGoodsOnClickCommand = null;
        BindingCommand viewModelCouponOnClickCommand = null;
        BindingCommand viewModelPlaceOrderOnClickCommand = null;
        BindingCommand viewModelShowPriceOnClickCommand = null;
        BindingCommand viewModelNotesOnClickCommand = null;
        BindingCommand viewModelPickupMethodOnClickCommand = null;

        // 0xfffff covers bits 0 to 19. When none of them is set, every read section is skipped,
        // and the later write blocks, which test the same bits, stay idle too.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // The mask is bit 0 plus bits 18 and 19. With invalidateAll's 0x80000, 0x80000 &
            // 0xc0001 = 0x80000, so the section runs. With only bit 5 set, it does not.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<String> viewModelReceiveAddress = null;
                if (viewModel != null) {
                    // read viewModel.receiveAddress
                    viewModelReceiveAddress = viewModel.getReceiveAddress();
                }
                // updateRegistration moves the listener for local id 0 onto this observable and
                // drops it from the previous one. Passing null, when there is no view model, only
                // unregisters.
                updateRegistration(0, viewModelReceiveAddress);
                if (viewModelReceiveAddress != null) {
                    // read viewModel.receiveAddress.get()
                    viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                }
            }
            // The click commands are plain getters, not observables. They are re-read only when
            // the view model is replaced or after invalidateAll, so swapping a command inside the
            // same view model will not reach the views.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pickupTimeOnClickCommand
                    viewModelPickupTimeOnClickCommand = viewModel.getPickupTimeOnClickCommand();
                    // read viewModel.deliveryTimeOnClickCommand
                    viewModelDeliveryTimeOnClickCommand = viewModel.getDeliveryTimeOnClickCommand();
                    // read viewModel.deliveryMethodOnClickCommand
                    viewModelDeliveryMethodOnClickCommand = viewModel.getDeliveryMethodOnClickCommand();
                    // read viewModel.goodsOnClickCommand
                    viewModelGoodsOnClickCommand = viewModel.getGoodsOnClickCommand();
                    // read viewModel.couponOnClickCommand
                    viewModelCouponOnClickCommand = viewModel.getCouponOnClickCommand();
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
            // Reading deliveryMethodOther also records, in viewModelDeliveryMethodOtherIsNull,
            // whether the counter can be built from the value's length.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> viewModelDeliveryMethodOther = null;
                if (viewModel != null) {
                    // read viewModel.deliveryMethodOther
                    viewModelDeliveryMethodOther = viewModel.getDeliveryMethodOther();
                }
                updateRegistration(1, viewModelDeliveryMethodOther);
                if (viewModelDeliveryMethodOther != null) {
                    // read viewModel.deliveryMethodOther.get()
                    viewModelDeliveryMethodOtherGet = viewModelDeliveryMethodOther.get();
                }
                // read (viewModel.deliveryMethodOther.get()) == (null)
                viewModelDeliveryMethodOtherIsNull = (viewModelDeliveryMethodOtherGet) == (null);
                // The inner test repeats the outer mask, so it always holds here. The bits it sets
                // lie above bit 19 and exist only in the local dirtyFlags, where 0x100000000000000
                // later gates the length-based counter text.
                if((dirtyFlags & 0xc0002L) != 0) {
                    if(viewModelDeliveryMethodOtherIsNull) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            // The coupon is compared against two literals. This section handles the IsNone
            // literal, and the second literal is checked after the read phase.
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> viewModelCoupon = null;
                if (viewModel != null) {
                    // read viewModel.coupon
                    viewModelCoupon = viewModel.getCoupon();
                }
                updateRegistration(2, viewModelCoupon);
                if (viewModelCoupon != null) {
                    // read viewModel.coupon.get()
                    viewModelCouponGet = viewModelCoupon.get();
                }
                // A null coupon leaves viewModelCouponIsNone false.
                if (viewModelCouponGet != null) {
                    // read (viewModel.coupon.get()).equals("暂无优惠券")
                    viewModelCouponIsNone = viewModelCouponGet.equals("暂无优惠券");
                }
                // 0x4000000000 is set when the coupon fails the IsNone test. It is what allows the
                // second literal test further down, which can also grey the row.
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(viewModelCouponIsNone) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<String> viewModelPickupMethodOther = null;
                if (viewModel != null) {
                    // read viewModel.pickupMethodOther
                    viewModelPickupMethodOther = viewModel.getPickupMethodOther();
                }
                updateRegistration(3, viewModelPickupMethodOther);
                if (viewModelPickupMethodOther != null) {
                    // read viewModel.pickupMethodOther.get()
                    viewModelPickupMethodOtherGet = viewModelPickupMethodOther.get();
                }
                // read (viewModel.pickupMethodOther.get()) == (null)
                viewModelPickupMethodOtherIsNull = (viewModelPickupMethodOtherGet) == (null);
                // 0x100000000 marks a non-null pickupMethodOther and lets the n/50 counter be
                // computed further down.
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(viewModelPickupMethodOtherIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<String> viewModelDeliveryTime = null;
                if (viewModel != null) {
                    // read viewModel.deliveryTime
                    viewModelDeliveryTime = viewModel.getDeliveryTime();
                }
                // Registered under local id 4, so the next value set on deliveryTime sets bit
                // 0x10.
                updateRegistration(4, viewModelDeliveryTime);
                if (viewModelDeliveryTime != null) {
                    // read viewModel.deliveryTime.get()
                    viewModelDeliveryTimeGet = viewModelDeliveryTime.get();
                }
                // A null deliveryTime leaves the flag false, so the row gets color_191B1D and the
                // triangle_right arrow.
                boolean viewModelDeliveryTimeIsUnselected = false;
                if (viewModelDeliveryTimeGet != null) {
                    // read (viewModel.deliveryTime.get()).equals("请选择")
                    viewModelDeliveryTimeIsUnselected = viewModelDeliveryTimeGet.equals("请选择");
                }
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(viewModelDeliveryTimeIsUnselected) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // The color is resolved through mboundView8's context. A value that passes
                // IsUnselected gets color_A2AAB2 and the grey arrow.
                deliveryTimeTextColor = getColorFromResource(mboundView8,
                        viewModelDeliveryTimeIsUnselected ? R.color.color_A2AAB2 : R.color.color_191B1D);
                deliveryTimeDrawableRight = AppCompatResources.getDrawable(mboundView8.getContext(),
                        viewModelDeliveryTimeIsUnselected ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<String> viewModelPickupMethod = null;
                if (viewModel != null) {
                    // read viewModel.pickupMethod
                    viewModelPickupMethod = viewModel.getPickupMethod();
                }
                // Registered under local id 5, so a new value sets bit 0x20.
                updateRegistration(5, viewModelPickupMethod);
                if (viewModelPickupMethod != null) {
                    // read viewModel.pickupMethod.get()
                    viewModelPickupMethodGet = viewModelPickupMethod.get();
                }
                // Both flags stay false for a null value, so mboundView10 stays GONE and the
                // normal color and arrow apply.
                boolean viewModelPickupMethodIsOther = false;
                boolean viewModelPickupMethodIsUnselected = false;
                if (viewModelPickupMethodGet != null) {
                    // read (viewModel.pickupMethod.get()).equals("其他方式")
                    viewModelPickupMethodIsOther = viewModelPickupMethodGet.equals("其他方式");
                    // read (viewModel.pickupMethod.get()).equals("请选择")
                    viewModelPickupMethodIsUnselected = viewModelPickupMethodGet.equals("请选择");
                }
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(viewModelPickupMethodIsOther) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(viewModelPickupMethodIsUnselected) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // mboundView10 appears only when pickupMethod passes the IsOther comparison. Any
                // other value, null included, hides it with GONE, so it takes no space.
                pickupMethodOtherVisibility = viewModelPickupMethodIsOther ? View.VISIBLE : View.GONE;
                // The color and arrow follow the same rule as the time rows: color_A2AAB2 with the
                // grey triangle when the value is unselected, and color_191B1D with triangle_right
                // otherwise.
                pickupMethodTextColor = getColorFromResource(mboundView9,
                        viewModelPickupMethodIsUnselected ? R.color.color_A2AAB2 : R.color.color_191B1D);
                pickupMethodDrawableRight = AppCompatResources.getDrawable(mboundView9.getContext(),
                        viewModelPickupMethodIsUnselected ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> viewModelSendAddressName = null;
                if (viewModel != null) {
                    // read viewModel.sendAddressName
                    viewModelSendAddressName = viewModel.getSendAddressName();
                }
                // Registered under local id 6. The value goes only to tvSenderName, with no
                // derived styling.
                updateRegistration(6, viewModelSendAddressName);
                if (viewModelSendAddressName != null) {
                    // read viewModel.sendAddressName.get()
                    viewModelSendAddressNameGet = viewModelSendAddressName.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                }
                // Registered under local id 7, so a new priceText sets bit 0x80.
                updateRegistration(7, viewModelPriceText);
                if (viewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
                // Only an exactly empty priceText hides ivPriceArrow. A null value leaves the flag
                // false, so the arrow is VISIBLE.
                boolean viewModelPriceTextIsEmpty = false;
                if (viewModelPriceTextGet != null) {
                    // read (viewModel.priceText.get()).equals("")
                    viewModelPriceTextIsEmpty = viewModelPriceTextGet.equals("");
                }
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(viewModelPriceTextIsEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The result is used in the write phase, together with setting priceText on
                // mboundView22.
                priceArrowVisibility = viewModelPriceTextIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableBoolean viewModelIsPrice = null;
                if (viewModel != null) {
                    // read viewModel.isPrice
                    viewModelIsPrice = viewModel.isPrice();
                }
                // Registered under local id 8. A null observable reads as false for mboundView24.
                updateRegistration(8, viewModelIsPrice);
                if (viewModelIsPrice != null) {
                    // read viewModel.isPrice.get()
                    viewModelIsPriceGet = viewModelIsPrice.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<String> viewModelDeliveryMethod = null;
                if (viewModel != null) {
                    // read viewModel.deliveryMethod
                    viewModelDeliveryMethod = viewModel.getDeliveryMethod();
                }
                updateRegistration(9, viewModelDeliveryMethod);
                if (viewModelDeliveryMethod != null) {
                    // read viewModel.deliveryMethod.get()
                    viewModelDeliveryMethodGet = viewModelDeliveryMethod.get();
                }
                // With a null deliveryMethod, both flags stay false, so mboundView14 is hidden and
                // the normal styling applies.
                boolean viewModelDeliveryMethodIsUnselected = false;
                boolean viewModelDeliveryMethodIsOther = false;
                if (viewModelDeliveryMethodGet != null) {
                    // read (viewModel.deliveryMethod.get()).equals("请选择")
                    viewModelDeliveryMethodIsUnselected = viewModelDeliveryMethodGet.equals("请选择");
                    // read (viewModel.deliveryMethod.get()).equals("其他方式")
                    viewModelDeliveryMethodIsOther = viewModelDeliveryMethodGet.equals("其他方式");
                }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelDeliveryMethodIsUnselected) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelDeliveryMethodIsOther) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // The arrow and color choices match those of the pickup-method row, but are
                // applied to mboundView13.
                deliveryMethodDrawableRight = AppCompatResources.getDrawable(mboundView13.getContext(),
                        viewModelDeliveryMethodIsUnselected ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                deliveryMethodTextColor = getColorFromResource(mboundView13,
                        viewModelDeliveryMethodIsUnselected ? R.color.color_A2AAB2 : R.color.color_191B1D);
                // mboundView14 is shown only for the IsOther value, the same rule mboundView10
                // follows for pickup.
                deliveryMethodOtherVisibility = viewModelDeliveryMethodIsOther ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<String> viewModelPickupTime = null;
                if (viewModel != null) {
                    // read viewModel.pickupTime
                    viewModelPickupTime = viewModel.getPickupTime();
                }
                // Registered under local id 10, so a new pickupTime sets bit 0x400.
                updateRegistration(10, viewModelPickupTime);
                if (viewModelPickupTime != null) {
                    // read viewModel.pickupTime.get()
                    viewModelPickupTimeGet = viewModelPickupTime.get();
                }
                // A null pickupTime counts as selected, just as a null deliveryTime does.
                boolean viewModelPickupTimeIsUnselected = false;
                if (viewModelPickupTimeGet != null) {
                    // read (viewModel.pickupTime.get()).equals("请选择")
                    viewModelPickupTimeIsUnselected = viewModelPickupTimeGet.equals("请选择");
                }
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(viewModelPickupTimeIsUnselected) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The color is resolved through mboundView7's context.
                pickupTimeTextColor = getColorFromResource(mboundView7,
                        viewModelPickupTimeIsUnselected ? R.color.color_A2AAB2 : R.color.color_191B1D);
                pickupTimeDrawableRight = AppCompatResources.getDrawable(mboundView7.getContext(),
                        viewModelPickupTimeIsUnselected ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<String> viewModelGoods = null;
                if (viewModel != null) {
                    // read viewModel.goods
                    viewModelGoods = viewModel.getGoods();
                }
                // Registered under local id 11, so a new goods value sets bit 0x800.
                updateRegistration(11, viewModelGoods);
                if (viewModelGoods != null) {
                    // read viewModel.goods.get()
                    viewModelGoodsGet = viewModelGoods.get();
                }
                // The goods value is compared with its own literal, which differs from the one the
                // time and method rows use.
                boolean viewModelGoodsIsUnselected = false;
                if (viewModelGoodsGet != null) {
                    // read (viewModel.goods.get()).equals("请选择货物信息")
                    viewModelGoodsIsUnselected = viewModelGoodsGet.equals("请选择货物信息");
                }
                if((dirtyFlags & 0xc0800L) != 0) {
                    if(viewModelGoodsIsUnselected) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // The start drawable is cargo_img in every state. Only the right arrow and the
                // text color depend on the comparison.
                goodsDrawableStart = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.cargo_img);
                goodsDrawableRight = AppCompatResources.getDrawable(mboundView5.getContext(),
                        viewModelGoodsIsUnselected ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                goodsTextColor = getColorFromResource(mboundView5,
                        viewModelGoodsIsUnselected ? R.color.color_A2AAB2 : R.color.color_191B1D);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableBoolean viewModelIsLoginChecked = null;
                if (viewModel != null) {
                    // read viewModel.isLoginChecked
                    viewModelIsLoginChecked = viewModel.isLoginChecked();
                }
                // Registered under local id 12. A null observable reads as unchecked.
                updateRegistration(12, viewModelIsLoginChecked);
                if (viewModelIsLoginChecked != null) {
                    // read viewModel.isLoginChecked.get()
                    viewModelIsLoginCheckedGet = viewModelIsLoginChecked.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableBoolean viewModelIsPriceDetailShown = null;
                if (viewModel != null) {
                    // read viewModel.isPriceDetailShown
                    viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                }
                // Registered under local id 13, so toggling the price detail sets bit 0x2000.
                updateRegistration(13, viewModelIsPriceDetailShown);
                // A null observable reads as false, which gives a rotation of 0.
                boolean viewModelIsPriceDetailShownGet = false;
                if (viewModelIsPriceDetailShown != null) {
                    // read viewModel.isPriceDetailShown.get()
                    viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                }
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(viewModelIsPriceDetailShownGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                // read (viewModel.isPriceDetailShown.get()) ? (180) : (0)
                priceArrowRotation = viewModelIsPriceDetailShownGet ? 180 : 0;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<String> viewModelSendAddress = null;
                if (viewModel != null) {
                    // read viewModel.sendAddress
                    viewModelSendAddress = viewModel.getSendAddress();
                }
                // Registered under local id 14. The value goes only to tvSenderAddress.
                updateRegistration(14, viewModelSendAddress);
                if (viewModelSendAddress != null) {
                    // read viewModel.sendAddress.get()
                    viewModelSendAddressGet = viewModelSendAddress.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<String> viewModelNotes = null;
                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                }
                // Registered under local id 15, so a new notes value sets bit 0x8000.
                updateRegistration(15, viewModelNotes);
                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.get();
                }
                // A null notes value leaves the flag false, so the row gets color_191B1D and
                // triangle_right.
                boolean viewModelNotesIsHint = false;
                if (viewModelNotesGet != null) {
                    // read (viewModel.notes.get()).equals("请备注货物描述、配送要求")
                    viewModelNotesIsHint = viewModelNotesGet.equals("请备注货物描述、配送要求");
                }
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(viewModelNotesIsHint) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                notesDrawableStart = AppCompatResources.getDrawable(mboundView6.getContext(),
                        viewModelNotesIsHint ? R.drawable.notes_img : R.drawable.notes_img);
                // The grey arrow and color_A2AAB2 are used only while notes passes the IsHint
                // comparison.
                notesDrawableRight = AppCompatResources.getDrawable(mboundView6.getContext(),
                        viewModelNotesIsHint ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
                notesTextColor = getColorFromResource(mboundView6,
                        viewModelNotesIsHint ? R.color.color_A2AAB2 : R.color.color_191B1D);
            }
            // The mask is 0x10000 (bit 16, priceOText) combined with bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> viewModelPriceOText = null;
                if (viewModel != null) {
                    // read viewModel.priceOText
                    viewModelPriceOText = viewModel.getPriceOText();
                }
                updateRegistration(16, viewModelPriceOText);
                if (viewModelPriceOText != null) {
                    // read viewModel.priceOText.get()
                    viewModelPriceOTextGet = viewModelPriceOText.get();
                }
            }
            // The mask is bit 17 (0x20000, receiveAddressName) combined with bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<String> viewModelReceiveAddressName = null;
                if (viewModel != null) {
                    // read viewModel.receiveAddressName
                    viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                }
                updateRegistration(17, viewModelReceiveAddressName);
                if (viewModelReceiveAddressName != null) {
                    // read viewModel.receiveAddressName.get()
                    viewModelReceiveAddressNameGet = viewModelReceiveAddressName.get();
                }
            }
        }
        // character counters of the "other method" inputs
        String pickupMethodOtherLengthText = null;
        // The bit is set in this pass only when pickupMethodOther was read as non-null. For
        // example, a value of "abc" gives "3/50".
        if ((dirtyFlags & 0x100000000L) != 0) {
            pickupMethodOtherLengthText = ((viewModelPickupMethodOtherGet != null) ? viewModelPickupMethodOtherGet.length() : 0) + "/50";
        }
        String deliveryMethodOtherLengthText = null;
        // This follows the same rule for deliveryMethodOther: the text is its length followed by
        // "/50", built only when the value is non-null.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            deliveryMethodOtherLengthText = ((viewModelDeliveryMethodOtherGet != null) ? viewModelDeliveryMethodOtherGet.length() : 0) + "/50";
        }
        // the coupon is shown greyed out when there is none or nothing is chosen yet
        boolean couponIsGrey = ((dirtyFlags & 0x4000000000L) != 0 && viewModelCouponGet != null) ? viewModelCouponGet.equals("请选择") : false;
        String pickupMethodOtherCountText = null;
        // When pickupMethodOther is null, the counter shows "0/50" directly. Otherwise it uses the
        // length text built above, so the counter always has a value whenever this block runs.
        if ((dirtyFlags & 0xc0008L) != 0) {
            pickupMethodOtherCountText = viewModelPickupMethodOtherIsNull ? "0/50" : pickupMethodOtherLengthText;
        }
        int couponTextColor = 0;
        Drawable couponDrawableRight = null;
        // couponIsGrey arrives true when the coupon matched the second literal, and here it is
        // also forced true for IsNone. So either literal gives the grey arrow and color_A2AAB2,
        // while any other value, null included, gets triangle_right and color_ff8725.
        if ((dirtyFlags & 0xc0004L) != 0) {
            if (viewModelCouponIsNone) {
                couponIsGrey = true;
            }
            if((dirtyFlags & 0xc0004L) != 0) {
                if(couponIsGrey) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            couponDrawableRight = AppCompatResources.getDrawable(mboundView17.getContext(),
                    couponIsGrey ? R.drawable.triangle_right_grey : R.drawable.triangle_right);
            couponTextColor = getColorFromResource(mboundView17, couponIsGrey ? R.color.color_A2AAB2 : R.color.color_ff8725);
        }
        String deliveryMethodOtherCountText = null;
        // This is the delivery counterpart of the pickup counter: "0/50" for a null value, and the
        // length text otherwise.
        if ((dirtyFlags & 0xc0002L) != 0) {
            deliveryMethodOtherCountText = viewModelDeliveryMethodOtherIsNull ? "0/50" : deliveryMethodOtherLengthText;
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Runs only under bits 18 and 19. Each clickable view gets its command from the
            // current view model, and when there is no view model the commands passed are null.
            ViewAdapter.onClickCommand(this.btnOrder, viewModelPlaceOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelDeliveryMethodOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelCouponOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelShowPriceOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelGoodsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelNotesOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelPickupTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelDeliveryTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelPickupMethodOnClickCommand, false);
        }
        // The text and the counter are written together from the same read of deliveryMethodOther.
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.etDeliveryMethod, viewModelDeliveryMethodOtherGet);
            TextViewBindingAdapter.setText(this.tvCountOrder1, deliveryMethodOtherCountText);
        }
        // Runs only under bit 19, that is, after invalidateAll. It installs the text watchers, the
        // checkbox listener and the attach callback, with null before and on-change handlers so
        // only the inverse listeners receive edits.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryMethod, null, null, null, etDeliveryMethodandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPickMethod, null, null, null, etPickMethodandroidTextAttrChanged);
            // When includeLoginPhone attaches, mCallback6 calls
            // _internalCallbackOnViewAttachedToWindow with that view.
            ViewBindingAdapter.setOnAttachStateChangeListener(this.includeLoginPhone, null, mCallback6);
            CompoundButtonBindingAdapter.setListeners(this.loginCheckBox, null, loginCheckBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvReceiveAddress, null, null, null, tvReceiveAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSenderAddress, null, null, null, tvSenderAddressandroidTextAttrChanged);
        }
        // Updates etPickMethod and tvCountOrder from the same read of pickupMethodOther.
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.etPickMethod, viewModelPickupMethodOtherGet);
            TextViewBindingAdapter.setText(this.tvCountOrder, pickupMethodOtherCountText);
        }
        // setRotation exists only from API 11, so the rotation is applied only on builds at SDK 11
        // or higher. priceArrowRotation is 180 while the price detail is shown and 0 otherwise.
        if ((dirtyFlags & 0xc2000L) != 0 && getBuildSdkInt() >= 11) {
            this.ivPriceArrow.setRotation(priceArrowRotation);
        }
        // The arrow's visibility and the priceText shown in mboundView22 come from the same read
        // of priceText.
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.ivPriceArrow.setVisibility(priceArrowVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelPriceTextGet);
        }
        // setChecked changes the box only when its state differs, so re-applying the stored value
        // does not fire loginCheckBoxandroidCheckedAttrChanged without need.
        if ((dirtyFlags & 0xc1000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.loginCheckBox, viewModelIsLoginCheckedGet);
        }
        // Applies everything derived in the pickupMethod section: the visibility of the extra row,
        // the arrow, the text and the color.
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.mboundView10.setVisibility(pickupMethodOtherVisibility);
            TextViewBindingAdapter.setDrawableRight(this.mboundView9, pickupMethodDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPickupMethodGet);
            this.mboundView9.setTextColor(pickupMethodTextColor);
        }
        // Applies the deliveryMethod results to mboundView13 and mboundView14.
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView13, deliveryMethodDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelDeliveryMethodGet);
            this.mboundView13.setTextColor(deliveryMethodTextColor);
            this.mboundView14.setVisibility(deliveryMethodOtherVisibility);
        }
        // The text is set after the color is chosen. The coupon watcher then copies the text back
        // into viewModel.coupon.
        if ((dirtyFlags & 0xc0004L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView17, couponDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelCouponGet);
            this.mboundView17.setTextColor(couponTextColor);
        }
        // Uses the 0xd0000 mask, the same one that gated the priceOText read.
        if ((dirtyFlags & 0xd0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelPriceOTextGet);
        }
        // The shown or hidden state of mboundView24 is decided inside ViewAdapter.isVisible from
        // the boolean passed here.
        if ((dirtyFlags & 0xc0100L) != 0) {
            ViewAdapter.isVisible(this.mboundView24, viewModelIsPriceGet);
        }
        // Applies both drawables, the text and the color to the goods row in one block.
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, goodsDrawableStart);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, goodsDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGoodsGet);
            this.mboundView5.setTextColor(goodsTextColor);
        }
        // Applies the drawables, text and color to the notes row.
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView6, notesDrawableStart);
            TextViewBindingAdapter.setDrawableRight(this.mboundView6, notesDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNotesGet);
            this.mboundView6.setTextColor(notesTextColor);
        }
        // Applies the pickupTime results to mboundView7.
        if ((dirtyFlags & 0xc0400L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView7, pickupTimeDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPickupTimeGet);
            this.mboundView7.setTextColor(pickupTimeTextColor);
        }
        // Applies the deliveryTime results to mboundView8.
        if ((dirtyFlags & 0xc0010L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView8, deliveryTimeDrawableRight);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDeliveryTimeGet);
            this.mboundView8.setTextColor(deliveryTimeTextColor);
        }
        // tvReceiveAddress also has a watcher, so the text set here flows back into
        // receiveAddress, and the next pass finds equal content.
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        // Uses the 0xe0000 mask, the same one that gated the receiveAddressName read.
        if ((dirtyFlags & 0xe0000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        // Refreshes tvSenderAddress under the same mask that gated the sendAddress read.
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        // tvSenderName is bound one way only, with no watcher.
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewAttachedToWindow(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorbenia.arriveontheway.viewmodels.order.ConfirmOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not inspected, because mCallback6 is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The attached view is handed to the view model. If no view model is set, the event is
            // dropped.
            viewModel.setAgreementCheckBox(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both longs start with every bit set, and the constructor's invalidateAll then sets
     * mDirtyFlags to 0x80000. Bits 0 to 19 follow the flag mapping below. Every higher bit tested
     * in executeBindings is set only on its local copy.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAddress
        flag 1 (0x2L): viewModel.deliveryMethodOther
        flag 2 (0x4L): viewModel.coupon
        flag 3 (0x8L): viewModel.pickupMethodOther
        flag 4 (0x10L): viewModel.deliveryTime
        flag 5 (0x20L): viewModel.pickupMethod
        flag 6 (0x40L): viewModel.sendAddressName
        flag 7 (0x80L): viewModel.priceText
        flag 8 (0x100L): viewModel.isPrice
        flag 9 (0x200L): viewModel.deliveryMethod
        flag 10 (0x400L): viewModel.pickupTime
        flag 11 (0x800L): viewModel.goods
        flag 12 (0x1000L): viewModel.isLoginChecked
        flag 13 (0x2000L): viewModel.isPriceDetailShown
        flag 14 (0x4000L): viewModel.sendAddress
        flag 15 (0x8000L): viewModel.notes
        flag 16 (0x10000L): viewModel.priceOText
        flag 17 (0x20000L): viewModel.receiveAddressName
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
