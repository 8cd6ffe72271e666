/*
 * Keeps the pending-orders screen's views in step with a PendingOrdersViewModel and copies text
 * from seven of those views back into it. Each observable field of the view model owns one bit of
 * mDirtyFlags. A change notice arrives in onFieldChange, which sets that bit and lets the base
 * class schedule a rebind. executeBindings then takes a snapshot of the flags, clears them, and
 * re-reads only the fields whose bit, the view-model bit or the full-invalidate bit is set. It
 * pushes text, visibility, rotation and click commands into the views; the inverse listeners carry
 * text from the watched views back into the matching ObservableField, which raises its own dirty
 * bit again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the pending-orders layout. The superclass holds the public view references and
 * mViewModel; this class holds the private bound views, the dirty-flag bookkeeping and the
 * observable registrations. All rebinding goes through executeBindings; the other methods only set
 * bits and request a pass.
 */
public class ActivityPendingOrdersBindingImpl extends ActivityPendingOrdersBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing to resolve for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that take no binding expression to fixed slots 25 to 45 of the
     * bindings array. Slots 0 to 24 are filled by mapBindings from the bound views themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are set up, so only the id table below feeds mapBindings.
        sIncludes = null;
        // Filled once in the static initializer and shared by every instance; it is only read
        // after this point.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with a slot index, and the constructor casts bindings[index]
        // to a fixed type. An index here must therefore match the cast there: R.id.title goes to
        // slot 25, which is cast to TitleBar.
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.nested_scroll, 26);
        sViewsWithIds.put(R.id.cccccc, 27);
        sViewsWithIds.put(R.id.iv_word_001, 28);
        sViewsWithIds.put(R.id.iv_word_002, 29);
        sViewsWithIds.put(R.id.ll_address, 30);
        sViewsWithIds.put(R.id.wordSend, 31);
        sViewsWithIds.put(R.id.llSenderAddress, 32);
        sViewsWithIds.put(R.id.wordReceive, 33);
        sViewsWithIds.put(R.id.rl_top_price, 34);
        sViewsWithIds.put(R.id.tv_jcyf, 35);
        sViewsWithIds.put(R.id.tv_yhje, 36);
        sViewsWithIds.put(R.id.tv_f, 37);
        sViewsWithIds.put(R.id.ll_goods, 38);
        sViewsWithIds.put(R.id.tvRemark, 39);
        sViewsWithIds.put(R.id.barrier_notification, 40);
        sViewsWithIds.put(R.id.ivWaringFF, 41);
        sViewsWithIds.put(R.id.bottom_layout, 42);
        sViewsWithIds.put(R.id.tv_more, 43);
        sViewsWithIds.put(R.id.leftLine, 44);
        // Slot 45 is the highest index in use, so the bindings array needs 46 entries, the count
        // the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.rightLine, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are bound views kept privately by slot number, so mboundView12 holds bindings[12], and
     * so on; mboundView0 above is the layout root at slot 0. executeBindings writes text and click
     * commands to them by these names, and four of them also feed text back through inverse
     * listeners.
     */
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
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener actualAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the text of actualAmount changes, through the watcher that executeBindings
        // installs. It reads the view's current text and stores it in viewModel.actualAmount, so
        // the view model follows what the view shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.actualAmount.get()
            //         is viewModel.actualAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actualAmount);
            // localize variables for thread safety
            // viewModel.actualAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.actualAmount != null
            boolean viewModelActualAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound, the new text is dropped; nothing queues it for a view
            // model set later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called again on every change rather than cached, so the write
                // always goes to whatever ObservableField instance the view model holds at that
                // moment.
                viewModelActualAmount = viewModel.getActualAmount();

                // A null field drops the change just like a null view model, with no error.
                viewModelActualAmountJavaLangObjectNull = (viewModelActualAmount) != (null);
                if (viewModelActualAmountJavaLangObjectNull) {




                    // set() notifies this binding's own listener on that field, which marks bit
                    // 0x4, and the next pass calls setText on actualAmount with the same string.
                    // TextViewBindingAdapter.setText compares the new text with what the view
                    // shows, which keeps this round trip from looping.
                    viewModelActualAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView18, the view that executeBindings fills from viewModel.orderNo. Text
     * changes there are written back into orderNo, which makes the binding two-way for that field.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderNo.get()
            //         is viewModel.orderNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.orderNo != null
            boolean viewModelOrderNoJavaLangObjectNull = false;
            // viewModel.orderNo
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same guard as every inverse listener in this class: a missing view model or a
            // missing field ends the callback without effect.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched fresh on each callback, so a view model that swaps its
                // orderNo instance still receives the edit.
                viewModelOrderNo = viewModel.getOrderNo();

                viewModelOrderNoJavaLangObjectNull = (viewModelOrderNo) != (null);
                if (viewModelOrderNoJavaLangObjectNull) {




                    // The write fires bit 0x2000 through onChangeViewModelOrderNo, and the next
                    // bind sets the same text back on mboundView18.
                    viewModelOrderNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView19, the view filled from viewModel.orderTime. Text changes there flow
     * back into orderTime.
     */
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderTime.get()
            //         is viewModel.orderTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel.orderTime != null
            boolean viewModelOrderTimeJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.orderTime
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read at callback time rather than kept from the last bind.
                viewModelOrderTime = viewModel.getOrderTime();

                viewModelOrderTimeJavaLangObjectNull = (viewModelOrderTime) != (null);
                if (viewModelOrderTimeJavaLangObjectNull) {




                    // The write marks bit 0x20, which leads to one more setText on mboundView19
                    // with the value just stored.
                    viewModelOrderTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView20, the view filled from viewModel.payType. Text changes there flow
     * back into payType.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payType.get()
            //         is viewModel.payType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.payType
            androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
            // viewModel.payType != null
            boolean viewModelPayTypeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read at callback time, so a field replaced on the view model is the
                // one that gets written.
                viewModelPayType = viewModel.getPayType();

                viewModelPayTypeJavaLangObjectNull = (viewModelPayType) != (null);
                if (viewModelPayTypeJavaLangObjectNull) {




                    // The write marks bit 0x10000; the payType block in executeBindings tests mask
                    // 0xd0000, which includes that bit.
                    viewModelPayType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView6, the view filled from viewModel.amount. Text changes there flow
     * back into amount.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Null checks on the view model and on the field guard this read, as in the other
                // inverse listeners.
                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // The write marks bit 0x8000, and the amount block then rebinds mboundView6.
                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView7, the view filled from viewModel.discountAmount. Text changes there
     * flow back into discountAmount.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountAmount.get()
            //         is viewModel.discountAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.discountAmount != null
            boolean viewModelDiscountAmountJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.discountAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched at callback time, not taken from the last bind.
                viewModelDiscountAmount = viewModel.getDiscountAmount();

                viewModelDiscountAmountJavaLangObjectNull = (viewModelDiscountAmount) != (null);
                if (viewModelDiscountAmountJavaLangObjectNull) {




                    // The write marks bit 0x100, and the discountAmount block then rebinds
                    // mboundView7.
                    viewModelDiscountAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener for mboundView8, the view filled from viewModel.markupAmount. Text set there also
     * decides the visibility of ivGroup288 on the next bind, because that visibility is derived
     * from the same field.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.markupAmount.get()
            //         is viewModel.markupAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.markupAmount != null
            boolean viewModelMarkupAmountJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
            // viewModel.markupAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched at callback time, so a replaced field instance is still the
                // one that gets written.
                viewModelMarkupAmount = viewModel.getMarkupAmount();

                viewModelMarkupAmountJavaLangObjectNull = (viewModelMarkupAmount) != (null);
                if (viewModelMarkupAmountJavaLangObjectNull) {




                    // The write marks bit 0x80. Example: if the text becomes exactly "￥0.00", the
                    // next pass hides ivGroup288; any other text, such as "￥3.50", shows it.
                    viewModelMarkupAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    /**
     * Entry point for a root view that is already inflated. mapBindings walks root once and
     * collects 46 views into an array: bound views by their tag index and id-only views through
     * sViewsWithIds. mDirtyFlags starts at -1L with every bit set, so the binding reports pending
     * work even before invalidateAll narrows it.
     */
    public ActivityPendingOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built before the private constructor runs, so the super call there
        // can take the views straight from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass and to the private fields, then readies the binding
     * for its first pass.
     */
    private ActivityPendingOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable ids this binding registers, 0 through 17: the same
        // ids passed to updateRegistration and switched on in onFieldChange. The arguments that
        // follow fill the superclass's view references in its parameter order, so each cast index
        // must match both the layout slot and that order.
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.hjq.shape.view.ShapeButton) bindings[23]
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.hjq.bar.TitleBar) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            );
        // Clears the tag that marked each bound view for mapBindings. The lookup is already done,
        // and the view's tag is left empty for other use.
        this.actualAmount.setTag(null);
        this.btn01.setTag(null);
        this.btn02.setTag(null);
        this.clLayoutPay.setTag(null);
        this.ivCheck.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivPriceArrow.setTag(null);
        // Slot 0 is the root ConstraintLayout, cast here and kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPay.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Attaches this binding to the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first pass, so every view gets its
        // starting value and the text watchers are installed.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing: bit 0x80000 replaces any pending bits. That is enough because
     * every block mask in executeBindings includes this bit, so all views refresh, all fields are
     * re-registered and the watchers gated on this bit alone are reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing the flags under the lock keeps this store from interleaving with the
                // snapshot-and-clear in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings through the base class instead of running it here; it is
        // called outside the lock.
        requestRebind();
    }

    /**
     * Reports whether a rebind is owed. The layout has no includes, so the flag word alone
     * decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1L start value and a lone view-model bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter that the base class's variable plumbing uses. It recognises a single variable
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel reports through notifyPropertyChanged. An object
        // of the wrong type for id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel) variable);
        }
        else {
            // False tells the caller that the variable does not belong to this layout; nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks every view-model-driven value as stale.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel ViewModel) {
        // The reference is stored before the flag is set, so the pass that follows reads the new
        // view model. Null is accepted: the next pass unregisters every field, sets every bound
        // text to null, hides clLayoutPay and resets the arrow rotation to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every block mask in executeBindings, so a new view model
            // refreshes all fields, re-registers their listeners on its own observables and
            // rebinds the click commands, without reinstalling the text watchers.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies anything observing this binding's variable id 2 that the view model changed.
        notifyPropertyChanged(2);
        // Schedules the pass that applies the new view model; the views are not touched
        // synchronously.
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId through
     * updateRegistration notifies it. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one local id to the handler for the view-model field registered under
        // that id in executeBindings; the ids and the flag bits must stay in step with those
        // registrations.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickUpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDiscountAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGoodsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsPayVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 17 are never registered here, so they never cause a rebind.
        return false;
    }
    /**
     * Handlers share one shape. fieldId 0 is the whole-value notice that ObservableField.set and
     * ObservableBoolean.set send; any other property id is ignored and returns false. The bit set
     * here, 0x1, is the 0x1 in the receiveAddress mask 0xc0001.
     */
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        // A nonzero fieldId names one sub-property, which a plain String field does not have, so
        // no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Uses the same monitor as the snapshot in executeBindings, so a bit set during a pass
            // is either taken by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Id 1, bit 0x2: drives the text of mboundView15.
     */
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Id 2, bit 0x4: drives the text of actualAmount, which also feeds text back through its
     * inverse listener.
     */
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Id 3, bit 0x8: drives the text of mboundView14.
     */
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Id 4, bit 0x10: drives the text of tvSenderName.
     */
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Id 5, bit 0x20: drives the text of mboundView19.
     */
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Id 6, bit 0x40: drives the text of mboundView13.
     */
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Id 7, bit 0x80: drives both the text of mboundView8 and the visibility of ivGroup288.
     */
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Id 8, bit 0x100: drives the text of mboundView7.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Id 9, bit 0x200: drives the text of mboundView12.
     */
    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Id 10, bit 0x400: an ObservableBoolean that sets the rotation of ivPriceArrow.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Id 11, bit 0x800: drives the text of tvSenderAddress.
     */
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Id 12, bit 0x1000: drives the text of mboundView16.
     */
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Id 13, bit 0x2000: drives the text of mboundView18.
     */
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Id 14, bit 0x4000: an ObservableBoolean that switches clLayoutPay between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsPayVisibility(androidx.databinding.ObservableBoolean ViewModelIsPayVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Id 15, bit 0x8000: drives the text of mboundView6.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Id 16, bit 0x10000: drives the text of mboundView20.
     */
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    /**
     * Id 17, bit 0x20000, is the highest field bit. The two bits above it are 0x40000 for a new
     * view model and 0x80000 for a full invalidate.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Two phases. It first reads every value whose mask matches the snapshot, and registers that
     * field's observable while it does so. It then writes to the views under the same masks, so a
     * setter only runs when its value was read in this pass. Example: after orderNo alone fires,
     * the snapshot is 0x2000, so only the orderNo block runs and only mboundView18 gets new text.
     */
    @Override
    protected void executeBindings() {
        // The local copy also gathers extra branch bits above 0x80000, which never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock. A change that arrives while
            // the views are being updated then sets a fresh bit and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        java.lang.String viewModelReceiveAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
        java.lang.String viewModelPickUpTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
        java.lang.String viewModelActualAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
        java.lang.String viewModelReceiveTimeGet = null;
        // The view model is read once, so a setViewModel running during the pass cannot mix two
        // view models within it.
        com.dorbenia.arriveontheway.viewmodels.order.PendingOrdersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
        java.lang.String viewModelSendAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        java.lang.String viewModelOrderTimeGet = null;
        BindingCommand<View> viewModelMarkupOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
        java.lang.String viewModelPickUpTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
        java.lang.String viewModelMarkupAmountGet = null;
        boolean viewModelMarkupAmountGetEqualsZero = false;
        int viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
        java.lang.String viewModelDiscountAmountGet = null;
        int viewModelIsPriceDetailShownGetInt180Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsInfo = null;
        java.lang.String viewModelGoodsInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPriceDetailShown = null;
        boolean viewModelIsPriceDetailShownGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
        java.lang.String viewModelReceiveTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
        java.lang.String viewModelSendAddressGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPayVisibility = null;
        boolean viewModelIsPayVisibilityGet = false;
        BindingCommand<View> viewModelAmendOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        java.lang.String viewModelPayTypeGet = null;
        int viewModelIsPayVisibilityGetViewVISIBLEViewGONE = 0;
        BindingCommand<View> viewModelPayOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
        java.lang.String viewModelReceiveAddressNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        java.lang.String viewModelOrderNoGet = null;
        BindingCommand<View> viewModelCheckOnClickCommand = null;
        BindingCommand<View> viewModelLookGoodsOnClickCommand = null;
        BindingCommand<View> viewModelPriceArrowOnClickCommand = null;

        // 0xfffff covers bits 0 to 19, meaning every field bit plus the view-model and invalidate
        // bits, so the whole read phase is skipped when none is set.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is 0x80000 | 0x40000 | 0x1: receiveAddress is read again on a full
            // invalidate, on a new view model, or when that field fired. Every block below follows
            // this pattern with its own field bit.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // Runs even when the field is null. It replaces whatever observable was kept
                    // for id 0, so the field of an earlier view model stops raising bit 0x1, and a
                    // null field leaves id 0 with nothing registered.
                    updateRegistration(0, viewModelReceiveAddress);


                    // A missing field leaves the value null, and the apply phase then sets null
                    // text on tvReceiveAddress.
                    if (viewModelReceiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                    }
            }
            // Commands are plain getters, not observables, so they have no bit of their own. They
            // are fetched again only on a full invalidate or a new view model (0xc0000), so a
            // command swapped inside the same view model takes effect only after one of those.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupOnClickCommand
                        viewModelMarkupOnClickCommand = viewModel.getMarkupOnClickCommand();
                        // read viewModel.lookGoodsOnClickCommand
                        viewModelLookGoodsOnClickCommand = viewModel.getLookGoodsOnClickCommand();
                        // read viewModel.amendOnClickCommand
                        viewModelAmendOnClickCommand = viewModel.getAmendOnClickCommand();
                        // read viewModel.priceArrowOnClickCommand
                        viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                        // read viewModel.payOnClickCommand
                        viewModelPayOnClickCommand = viewModel.getPayOnClickCommand();
                        // read viewModel.checkOnClickCommand
                        viewModelCheckOnClickCommand = viewModel.getCheckOnClickCommand();
                    }

            }
            // Same pattern for pickUpType under id 1 and bit 0x2.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpType
                        viewModelPickUpType = viewModel.getPickUpType();
                    }
                    updateRegistration(1, viewModelPickUpType);


                    if (viewModelPickUpType != null) {
                        // read viewModel.pickUpType.get()
                        viewModelPickUpTypeGet = viewModelPickUpType.get();
                    }
            }
            // actualAmount is read here for setText. Its inverse listener reads the same field
            // through the getter, so both directions stay on one instance.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualAmount
                        viewModelActualAmount = viewModel.getActualAmount();
                    }
                    updateRegistration(2, viewModelActualAmount);


                    if (viewModelActualAmount != null) {
                        // read viewModel.actualAmount.get()
                        viewModelActualAmountGet = viewModelActualAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTime
                        viewModelReceiveTime = viewModel.getReceiveTime();
                    }
                    updateRegistration(3, viewModelReceiveTime);


                    if (viewModelReceiveTime != null) {
                        // read viewModel.receiveTime.get()
                        viewModelReceiveTimeGet = viewModelReceiveTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(4, viewModelSendAddressName);


                    if (viewModelSendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressNameGet = viewModelSendAddressName.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.getOrderTime();
                    }
                    updateRegistration(5, viewModelOrderTime);


                    if (viewModelOrderTime != null) {
                        // read viewModel.orderTime.get()
                        viewModelOrderTimeGet = viewModelOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTime
                        viewModelPickUpTime = viewModel.getPickUpTime();
                    }
                    updateRegistration(6, viewModelPickUpTime);


                    if (viewModelPickUpTime != null) {
                        // read viewModel.pickUpTime.get()
                        viewModelPickUpTimeGet = viewModelPickUpTime.get();
                    }
            }
            // The markup block reads the value and also derives the visibility of ivGroup288 from
            // it in the same step.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupAmount
                        viewModelMarkupAmount = viewModel.getMarkupAmount();
                    }
                    updateRegistration(7, viewModelMarkupAmount);


                    if (viewModelMarkupAmount != null) {
                        // read viewModel.markupAmount.get()
                        viewModelMarkupAmountGet = viewModelMarkupAmount.get();
                    }


                    // read viewModel.markupAmount.get().equals("￥0.00")
                    viewModelMarkupAmountGetEqualsZero = ((viewModelMarkupAmountGet) != null) ? (viewModelMarkupAmountGet.equals("￥0.00")) : (false);
                    // The equality test is an exact string match against "￥0.00", and a null value
                    // counts as not equal. Example: "￥0.00" gives GONE, while "￥0.50", "0.00" or
                    // null give VISIBLE. Bits 0x200000 and 0x100000 record which branch was taken,
                    // only in the local copy.
                    if((dirtyFlags & 0xc0080L) != 0) {
                        if(viewModelMarkupAmountGetEqualsZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.markupAmount.get().equals("￥0.00") ? View.GONE : View.VISIBLE
                    viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE = ((viewModelMarkupAmountGetEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.getDiscountAmount();
                    }
                    updateRegistration(8, viewModelDiscountAmount);


                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.get()
                        viewModelDiscountAmountGet = viewModelDiscountAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.getGoodsInfo();
                    }
                    updateRegistration(9, viewModelGoodsInfo);


                    if (viewModelGoodsInfo != null) {
                        // read viewModel.goodsInfo.get()
                        viewModelGoodsInfoGet = viewModelGoodsInfo.get();
                    }
            }
            // The isPriceDetailShown block reads an ObservableBoolean. When the view model or
            // field is missing, the value stays false.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    updateRegistration(10, viewModelIsPriceDetailShown);


                    if (viewModelIsPriceDetailShown != null) {
                        // read viewModel.isPriceDetailShown.get()
                        viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                    }
                // True gives 180 and false gives 0; the branch bits 0x2000000 and 0x1000000 again
                // touch only the local copy.
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(viewModelIsPriceDetailShownGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            // read viewModel.isPriceDetailShown.get() ? 180 : 0
            viewModelIsPriceDetailShownGetInt180Int0 = ((viewModelIsPriceDetailShownGet) ? (180) : (0));
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(11, viewModelSendAddress);


                    if (viewModelSendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddressGet = viewModelSendAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveType
                        viewModelReceiveType = viewModel.getReceiveType();
                    }
                    updateRegistration(12, viewModelReceiveType);


                    if (viewModelReceiveType != null) {
                        // read viewModel.receiveType.get()
                        viewModelReceiveTypeGet = viewModelReceiveType.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(13, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            // The isPayVisibility block reads an ObservableBoolean. True gives VISIBLE; false, or
            // a missing view model or field, gives GONE.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayVisibility
                        viewModelIsPayVisibility = viewModel.isPayVisibility();
                    }
                    updateRegistration(14, viewModelIsPayVisibility);


                    if (viewModelIsPayVisibility != null) {
                        // read viewModel.isPayVisibility.get()
                        viewModelIsPayVisibilityGet = viewModelIsPayVisibility.get();
                    }
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(viewModelIsPayVisibilityGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            // read viewModel.isPayVisibility.get() ? View.VISIBLE : View.GONE
            viewModelIsPayVisibilityGetViewVISIBLEViewGONE = ((viewModelIsPayVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(15, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // 0xd0000 is 0x80000 | 0x40000 | 0x10000: the same three-part pattern, with the
            // payType field bit.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.getPayType();
                    }
                    updateRegistration(16, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.payType.get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            // 0xe0000 is 0x80000 | 0x40000 | 0x20000, for receiveAddressName.
            if ((dirtyFlags & 0xe0000L) != 0) {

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
        // The apply phase starts here. Each setter is guarded by the same mask as the read that
        // produced its value, so a value left null because its block was skipped is never written.
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGet);
        }
        // Only bit 0x80000 installs the watchers, so they are attached on the first pass and after
        // invalidateAll, not on view-model swaps. The listeners read mViewModel when they fire, so
        // edits still reach a view model set later.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The inverse listener is the only callback passed; the before, on and after hooks are
            // null. Each of the seven views gets the listener that writes back to the field it
            // displays.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actualAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actualAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // The click commands are bound under the same 0xc0000 mask that fetched them, so a new
        // view model's commands replace the old ones.
        if ((dirtyFlags & 0xc0000L) != 0) {

            // actualAmount and ivPriceArrow share priceArrowOnClickCommand, so a tap on either
            // runs the same command.
            ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btn01, viewModelMarkupOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btn02, viewModelAmendOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivCheck, viewModelCheckOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivPriceArrow, viewModelPriceArrowOnClickCommand, false);
            // mboundView17 shows no bound text; it only carries lookGoodsOnClickCommand.
            ViewAdapter.onClickCommand(this.mboundView17, viewModelLookGoodsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvPay, viewModelPayOnClickCommand, false);
        }
        // clLayoutPay follows isPayVisibility: VISIBLE when true, GONE otherwise.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.clLayoutPay.setVisibility(viewModelIsPayVisibilityGetViewVISIBLEViewGONE);
        }
        // The visibility of ivGroup288 and the text of mboundView8 both come from markupAmount and
        // refresh together under bit 0x80.
        if ((dirtyFlags & 0xc0080L) != 0) {

            // GONE only for the exact "￥0.00" string; any other value, null included, leaves
            // ivGroup288 VISIBLE.
            this.ivGroup288.setVisibility(viewModelMarkupAmountGetEqualsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMarkupAmountGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // setRotation exists from API level 11 onward. Below that the arrow keeps its layout
            // rotation whatever isPriceDetailShown holds.
            if(getBuildSdkInt() >= 11) {
                // Example: isPriceDetailShown true turns ivPriceArrow 180 degrees; false sets it
                // back to 0.
                this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownGetInt180Int0);
            }
        }
        // Plain text pairs under their own field masks: mboundView12 takes goodsInfo, 13
        // pickUpTime, 14 receiveTime, 15 pickUpType and 16 receiveType.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGoodsInfoGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPickUpTimeGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelReceiveTimeGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelPickUpTypeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelReceiveTypeGet);
        }
        // mboundView18 shows orderNo and also writes it back through its watcher, so a setText
        // here can fire that listener; the equal-text check in setText ends the round trip.
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelOrderTimeGet);
        }
        // payType uses the 0xd0000 mask on both sides, matching its read block.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelPayTypeGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDiscountAmountGet);
        }
        // tvReceiveAddress receives null text when the view model or its field is missing.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        // tvReceiveName shows receiveAddressName under mask 0xe0000.
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // tvSenderName shows sendAddressName. This is the last setter of the pass; the flags
            // were already cleared, so any bit set during the pass leads to a new pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
    }
}
