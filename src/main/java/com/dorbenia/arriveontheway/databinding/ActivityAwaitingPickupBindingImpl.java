/*
 * Binds an AwaitingPickupViewModel to the awaiting-pickup order screen. The constructor finds 66
 * views by slot, and later changes are recorded as bits in mDirtyFlags and applied in one pass by
 * executeBindings. Observable fields of the view model report changes through onFieldChange, which
 * maps registration ids 0 to 27 to bits 0 to 27. setViewModel sets bit 28 and invalidateAll sets
 * bit 29. executeBindings takes and clears the flags under the object lock, re-reads the values
 * whose bits are set, re-subscribes to them, and pushes text, visibility, rotation, enabled state
 * and click commands to the views. The markup text view is two-way: edits to it flow back into the
 * view model through markupTextAttrChanged.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorbenia.arriveontheway.R;

/**
 * Concrete binding for the layout. It owns the dirty-bit bookkeeping and the view model reference,
 * while the superclass holds the public view fields that the constructor hands up. All observable
 * reads and view writes go through executeBindings, so a new view property has to be added there
 * with a bit of its own in mDirtyFlags.
 */
public class ActivityAwaitingPickupBindingImpl extends ActivityAwaitingPickupBinding {

    /**
     * Passed to mapBindings as the description of included layouts. It is null, so no child
     * bindings are created for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that only need to be found by id. mapBindings
     * stores each such view at the slot given here, in the same Object array as the views that
     * carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings skips that step.
        sIncludes = null;
        // Filled once when the class loads and shared by every instance. The entries are read only
        // by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 40 to 65 follow straight after slots 0 to 39, which are used by views that
        // executeBindings writes to. Together they fill the 66-slot array that the public
        // constructor asks mapBindings for.
        sViewsWithIds.put(R.id.mapView, 40);
        sViewsWithIds.put(R.id.ll_title_000, 41);
        sViewsWithIds.put(R.id.textType, 42);
        sViewsWithIds.put(R.id.ivTravelMode, 43);
        sViewsWithIds.put(R.id.title_02, 44);
        sViewsWithIds.put(R.id.iv_icon, 45);
        sViewsWithIds.put(R.id.view_line, 46);
        sViewsWithIds.put(R.id.iv_back, 47);
        sViewsWithIds.put(R.id.nested_scroll, 48);
        sViewsWithIds.put(R.id.ll_address, 49);
        sViewsWithIds.put(R.id.wordSend, 50);
        sViewsWithIds.put(R.id.llSenderAddress, 51);
        sViewsWithIds.put(R.id.wordReceive, 52);
        sViewsWithIds.put(R.id.rl_top_price, 53);
        sViewsWithIds.put(R.id.tv_jcyf, 54);
        sViewsWithIds.put(R.id.tv_yhje, 55);
        sViewsWithIds.put(R.id.tv_f, 56);
        sViewsWithIds.put(R.id.recycler_transport, 57);
        sViewsWithIds.put(R.id.tvShowTransport, 58);
        // The remaining entries keep the same one-slot-per-id pattern. None of these slots is
        // written by executeBindings; the constructor only passes them to the superclass.
        sViewsWithIds.put(R.id.tvRemark, 59);
        sViewsWithIds.put(R.id.barrier_notification, 60);
        sViewsWithIds.put(R.id.ivWaringFF, 61);
        sViewsWithIds.put(R.id.ivWaringFF8, 62);
        sViewsWithIds.put(R.id.ivWaringF3, 63);
        sViewsWithIds.put(R.id.bottom_layout, 64);
        // Slot 65 is the last one, matching the array size of 66 requested in the public
        // constructor. A new id needs slot 66 and a larger size there.
        sViewsWithIds.put(R.id.tv_more, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1. It receives the refresh-map click command and has its visibility driven by
     * isRefreshMapVisibility.
     */
    @NonNull
    private final android.widget.ImageView refreshMapView;
    /**
     * Slot 12. It shows viewModel.amount; executeBindings writes it when bit 0x800000 or one of
     * bits 28 and 29 is set.
     */
    @NonNull
    private final android.widget.TextView amountView;
    /**
     * Slot 13. It shows viewModel.discountAmount and is refreshed under mask 0x30000800.
     */
    @NonNull
    private final android.widget.TextView discountView;
    /**
     * Slot 14. It has no text binding; its visibility follows the markup-amount comparison
     * together with ivGroup288 and markupView.
     */
    @NonNull
    private final android.widget.TextView markupLabelView;
    /**
     * Slot 15. It is the only two-way view: executeBindings sets its text and visibility, and
     * markupTextAttrChanged reads its text back into markupAmount.
     */
    @NonNull
    private final android.widget.TextView markupView;
    /**
     * Slot 20. It shows viewModel.goodsInfo, refreshed under mask 0x30004000.
     */
    @NonNull
    private final android.widget.TextView goodsInfoView;
    /**
     * Slot 21. It shows viewModel.pickUpTime, bit 0x100 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView pickUpTimeView;
    /**
     * Slot 22. It shows viewModel.receiveTime, bit 0x20 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView receiveTimeView;
    /**
     * Slot 23. It shows viewModel.pickUpType, bit 0x4 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView pickUpTypeView;
    /**
     * Slot 24. It shows viewModel.receiveType, bit 0x40000 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView receiveTypeView;
    /**
     * Slot 25. It has no text or visibility binding; it only receives lookGoodsOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView lookGoodsView;
    /**
     * Slot 26. It shows viewModel.orderNo, bit 0x80000 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView orderNoView;
    /**
     * Slot 27. It shows viewModel.orderTime, bit 0x80 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView orderTimeView;
    /**
     * Slot 28. It shows viewModel.payType, bit 0x2000000 plus bits 28 and 29.
     */
    @NonNull
    private final android.widget.TextView payTypeView;
    // Inverse Binding Event Handlers
    private InverseBindingListener markupTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on markupView, so it runs
        // whenever that view's text changes, including changes made by setText. It copies the
        // current text into viewModel.markupAmount. That set notifies
        // onChangeViewModelMarkupAmount, sets bit 0x200 and schedules a rebind.
        // TextViewBindingAdapter.setText leaves a view alone when the new text equals its current
        // text, which keeps this round trip from repeating.
        @Override
        public void onChange() {
            // Inverse of viewModel.markupAmount.get()
            //         is viewModel.markupAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(markupView);
            // localize variables for thread safety
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.order.AwaitingPickupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.markupAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
            // viewModel.markupAmount != null
            boolean viewModelMarkupAmountJavaLangObjectNull = false;



            // The field is read once into a local so that a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the edited text is dropped and nothing is written back.
            if (viewModelJavaLangObjectNull) {


                // The observable is fetched fresh on each change instead of being cached, so a
                // view model whose getter returns a new field still receives the edit.
                viewModelMarkupAmount = viewModel.getMarkupAmount();

                // A null observable is tolerated the same way as a null view model: the edit is
                // ignored.
                viewModelMarkupAmountJavaLangObjectNull = (viewModelMarkupAmount) != (null);
                // Both checks must pass before writing. If either is null, the view keeps the
                // user's text while the view model keeps its old value.
                if (viewModelMarkupAmountJavaLangObjectNull) {




                    // The text is stored as-is, so an empty view yields an empty string. The next
                    // rebind then compares this string against the fixed literal used for the
                    // markup visibility.
                    viewModelMarkupAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: bits 0 to 27 mark the observable fields registered with ids 0 to 27, bit 28
     * (0x10000000) marks a new view model, and bit 29 (0x20000000) marks a full invalidate. The
     * all-ones start value is replaced by invalidateAll in the constructor, so the first pass runs
     * with exactly bit 29 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 66-slot view array from the inflated root. Slots 0 to 39 come from tagged views,
     * and slots 40 to 65 come from sViewsWithIds.
     */
    public ActivityAwaitingPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings does the view lookup before any field is set, so the private constructor
        // receives finished references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Stores the looked-up views and clears their lookup tags, then ends by scheduling the first
     * full bind.
     */
    private ActivityAwaitingPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 passed up is the number of observable registration slots, matching localFieldId 0
        // to 27 in onFieldChange and the ids given to updateRegistration. The views after it are
        // handed up in the order the superclass constructor declares them.
        super(bindingComponent, root, 28
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (com.hjq.shape.view.ShapeButton) bindings[36]
            , (com.hjq.shape.view.ShapeButton) bindings[34]
            , (com.hjq.shape.view.ShapeButton) bindings[39]
            , (com.hjq.shape.view.ShapeButton) bindings[35]
            , (com.hjq.shape.view.ShapeButton) bindings[38]
            , (com.hjq.shape.view.ShapeButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[41]
            , (com.amap.api.maps.MapView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.hjq.shape.view.ShapeTextView) bindings[33]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            );
        // Views that carry binding expressions have their tag reset to null once they are found.
        // This runs for each such view, whether it is stored by the superclass or in a field here.
        this.actualAmount.setTag(null);
        this.btnAmend.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnDelete.setTag(null);
        this.btnEvaluate.setTag(null);
        this.btnInvoice.setTag(null);
        this.btnShare.setTag(null);
        this.clAgainCode.setTag(null);
        this.clLayoutAgree.setTag(null);
        this.clLayoutPay.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.ivTransportArrow.setTag(null);
        this.llCall.setTag(null);
        this.llChat.setTag(null);
        // Slot 0 is the layout root. It is stored here because no binding writes to it, but its
        // tag still has to be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshMapView = (android.widget.ImageView) bindings[1];
        this.refreshMapView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[12];
        this.amountView.setTag(null);
        this.discountView = (android.widget.TextView) bindings[13];
        this.discountView.setTag(null);
        this.markupLabelView = (android.widget.TextView) bindings[14];
        this.markupLabelView.setTag(null);
        // markupView must be assigned before the first executeBindings, since both setText and the
        // text watcher target it, and markupTextAttrChanged reads from it.
        this.markupView = (android.widget.TextView) bindings[15];
        this.markupView.setTag(null);
        this.goodsInfoView = (android.widget.TextView) bindings[20];
        this.goodsInfoView.setTag(null);
        this.pickUpTimeView = (android.widget.TextView) bindings[21];
        this.pickUpTimeView.setTag(null);
        this.receiveTimeView = (android.widget.TextView) bindings[22];
        this.receiveTimeView.setTag(null);
        this.pickUpTypeView = (android.widget.TextView) bindings[23];
        this.pickUpTypeView.setTag(null);
        this.receiveTypeView = (android.widget.TextView) bindings[24];
        this.receiveTypeView.setTag(null);
        this.lookGoodsView = (android.widget.TextView) bindings[25];
        this.lookGoodsView.setTag(null);
        this.orderNoView = (android.widget.TextView) bindings[26];
        this.orderNoView.setTag(null);
        this.orderTimeView = (android.widget.TextView) bindings[27];
        this.orderTimeView.setTag(null);
        this.payTypeView = (android.widget.TextView) bindings[28];
        this.payTypeView.setTag(null);
        this.tvAgainCode.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvName.setTag(null);
        this.tvPay.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvYear.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 29 and requests a rebind, so every view is filled and the markup text watcher
        // is installed on the first pass, even before a view model is set.
        invalidateAll();
    }

    /**
     * Forces a rebind of everything on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not OR-ed. This drops any pending bits, but nothing
                // is lost: every mask tested in executeBindings contains 0x20000000, so this one
                // bit selects every block. For example, pending 0x200 becomes 0x20000000, which
                // still satisfies mask 0x30000200.
                mDirtyFlags = 0x20000000L;
        }
        // The rebind is requested outside the lock so the scheduling call never runs while holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * Reports whether a rebind is queued. executeBindings clears the flags at its start, so this
     * turns false as soon as a pass has taken them, even before the views are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: a single field change, a new view model or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used with variable ids. Id 2 is the view model; any other id is ignored and
     * returns false so the caller knows the variable does not belong to this layout. A non-null
     * object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.order.AwaitingPickupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 28. Every mask in executeBindings except the
     * text-watcher one (0x20000000) contains 0x10000000, so all values and commands are re-read
     * from the new model and their observables re-registered. A null model clears the texts and
     * sets every visibility driven by a boolean to GONE.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.order.AwaitingPickupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed in under the lock so pending field bits are kept. For example, pending 0x800
            // becomes 0x10000800.
            mDirtyFlags |= 0x10000000L;
        }
        // Id 2 is the same id that setVariable accepts, so listeners on this binding see the
        // variable change.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied together.
        super.requestRebind();
    }

    /**
     * Entry point for change notifications from the observables registered in executeBindings.
     * localFieldId is the id given to updateRegistration, so the cases here must stay in step with
     * those calls: id 9, for example, is markupAmount and sets bit 0x200. Unknown ids return
     * false, meaning the change is not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the observable type registered under that id. If an id is paired with
        // a different type in executeBindings, the cast fails.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickUpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryAgeGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsAgainCodeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDiscountAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDeliveryTravelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelGoodsInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsPriceDetailShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelAgainCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsRefreshMapVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelIsAgreeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsPayVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsIsOrderReview((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelIsTransportShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableField and ObservableBoolean send on
     * set. Any other fieldId is ignored and returns false. This pattern repeats in every handler
     * below; each one differs only in the bit it sets.
     */
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 selects mask 0x30000001, which re-reads receiveAddress and sets
                    // tvReceiveAddress.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 1, deliveryName.
     */
    private boolean onChangeViewModelDeliveryName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 selects mask 0x30000002, which refreshes tvName.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 2, pickUpType.
     */
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 selects mask 0x30000004, which refreshes pickUpTypeView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 3, deliveryAgeGroup.
     */
    private boolean onChangeViewModelDeliveryAgeGroup(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAgeGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 selects mask 0x30000008, which refreshes tvYear.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 4, actualAmount.
     */
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 selects mask 0x30000010, which refreshes the text of the actualAmount
                    // view. Its click command is not re-bound by this bit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 5, receiveTime.
     */
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 selects mask 0x30000020, which refreshes receiveTimeView.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 6, sendAddressName.
     */
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 selects mask 0x30000040, which refreshes tvSenderName.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 7, orderTime.
     */
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 selects mask 0x30000080, which refreshes orderTimeView.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 8, pickUpTime.
     */
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 selects mask 0x30000100, which refreshes pickUpTimeView.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 9, markupAmount. It also fires after a user edit, because
     * markupTextAttrChanged writes the edit into this field.
     */
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 selects mask 0x30000200, which updates markupView's text and the
                    // shared visibility of ivGroup288, markupLabelView and markupView.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 10, isAgainCodeVisibility.
     */
    private boolean onChangeViewModelIsAgainCodeVisibility(androidx.databinding.ObservableBoolean ViewModelIsAgainCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 selects mask 0x30000400, which sets clAgainCode's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 11, discountAmount.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 11 selects mask 0x30000800, which refreshes discountView.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 12, deliveryTravelCount.
     */
    private boolean onChangeViewModelDeliveryTravelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTravelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 12 selects mask 0x30001000, which refreshes tvFrequency.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 13, canSendCode.
     */
    private boolean onChangeViewModelCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 13 selects mask 0x30002000, which toggles whether tvAgainCode is
                    // enabled.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 14, goodsInfo.
     */
    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 14 selects mask 0x30004000, which refreshes goodsInfoView.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 15, isPriceDetailShown.
     */
    private boolean onChangeViewModelIsPriceDetailShown(androidx.databinding.ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 15 selects mask 0x30008000, which sets ivPriceArrow's rotation to 180 or
                    // 0.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 16, againCodeText.
     */
    private boolean onChangeViewModelAgainCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAgainCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 16 selects mask 0x30010000, which refreshes tvAgainCode's text. Its
                    // enabled state is handled separately by bit 13.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 17, sendAddress.
     */
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 17 selects mask 0x30020000, which refreshes tvSenderAddress.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 18, receiveType.
     */
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 18 selects mask 0x30040000, which refreshes receiveTypeView.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 19, orderNo.
     */
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 19 selects mask 0x30080000, which refreshes orderNoView.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 20, isRefreshMapVisibility.
     */
    private boolean onChangeViewModelIsRefreshMapVisibility(androidx.databinding.ObservableBoolean ViewModelIsRefreshMapVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 20 selects mask 0x30100000, which shows or hides refreshMapView.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 21, isAgreeVisibility.
     */
    private boolean onChangeViewModelIsAgreeVisibility(androidx.databinding.ObservableBoolean ViewModelIsAgreeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 21 selects mask 0x30200000, which shows or hides clLayoutAgree.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 22, isPayVisibility.
     */
    private boolean onChangeViewModelIsPayVisibility(androidx.databinding.ObservableBoolean ViewModelIsPayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 22 selects mask 0x30400000, which shows or hides clLayoutPay.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 23, amount.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 23 selects mask 0x30800000, which refreshes amountView.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 24, the observable returned by isIsOrderReview.
     */
    private boolean onChangeViewModelIsIsOrderReview(androidx.databinding.ObservableBoolean ViewModelIsIsOrderReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 24 selects mask 0x31000000, which shows or hides tvEvaluate.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 25, payType.
     */
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 25 selects mask 0x32000000, which refreshes payTypeView.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 26, receiveAddressName.
     */
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 26 selects mask 0x34000000, which refreshes tvReceiveName.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles registration id 27, isTransportShown, the highest id and the last of the 28 slots
     * passed to the superclass.
     */
    private boolean onChangeViewModelIsTransportShown(androidx.databinding.ObservableBoolean ViewModelIsTransportShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 27 selects mask 0x38000000, which sets ivTransportArrow's rotation.
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First it reads the values whose dirty bits are set,
     * re-registering the observables they came from. Then it writes those values to the views.
     * Each mask pairs one field bit with bits 28 and 29, so a single field change touches only its
     * own views, while a new view model or a full invalidate refreshes them all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change notified while this pass
        // is running sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel runs
        // concurrently.
        com.dorbenia.arriveontheway.viewmodels.order.AwaitingPickupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryAgeGroup = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryTravelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgainCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
        androidx.databinding.ObservableBoolean viewModelIsAgainCodeVisibility = null;
        androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
        androidx.databinding.ObservableBoolean viewModelIsPriceDetailShown = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshMapVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsAgreeVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsPayVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsOrderReview = null;
        androidx.databinding.ObservableBoolean viewModelIsTransportShown = null;
        java.lang.String viewModelReceiveAddressGet = null;
        java.lang.String viewModelDeliveryNameGet = null;
        java.lang.String viewModelPickUpTypeGet = null;
        java.lang.String viewModelDeliveryAgeGroupGet = null;
        java.lang.String viewModelActualAmountGet = null;
        java.lang.String viewModelReceiveTimeGet = null;
        java.lang.String viewModelSendAddressNameGet = null;
        java.lang.String viewModelOrderTimeGet = null;
        java.lang.String viewModelPickUpTimeGet = null;
        java.lang.String viewModelMarkupAmountGet = null;
        java.lang.String viewModelDiscountAmountGet = null;
        java.lang.String viewModelDeliveryTravelCountGet = null;
        java.lang.String viewModelGoodsInfoGet = null;
        java.lang.String viewModelAgainCodeTextGet = null;
        java.lang.String viewModelSendAddressGet = null;
        java.lang.String viewModelReceiveTypeGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelPayTypeGet = null;
        java.lang.String viewModelReceiveAddressNameGet = null;
        boolean viewModelMarkupAmountIsZero = false;
        boolean viewModelIsAgainCodeVisibilityGet = false;
        boolean viewModelCanSendCodeGet = false;
        boolean viewModelIsPriceDetailShownGet = false;
        boolean viewModelIsRefreshMapVisibilityGet = false;
        boolean viewModelIsAgreeVisibilityGet = false;
        boolean viewModelIsPayVisibilityGet = false;
        boolean viewModelIsOrderReviewGet = false;
        boolean viewModelIsTransportShownGet = false;
        int viewModelMarkupAmountViewVisibleViewGone = 0;
        int viewModelIsAgainCodeVisibilityViewVisibleViewGone = 0;
        int viewModelIsPriceDetailShownViewRotation180ViewRotation0 = 0;
        int viewModelIsRefreshMapVisibilityViewVisibleViewGone = 0;
        int viewModelIsAgreeVisibilityViewVisibleViewGone = 0;
        int viewModelIsPayVisibilityViewVisibleViewGone = 0;
        int viewModelIsOrderReviewViewVisibleViewGone = 0;
        int viewModelIsTransportShownViewRotation180ViewRotation0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelLookGoodsOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelAmendOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelPriceArrowOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelRefreshMapOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelAgainCodeOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelInvoiceOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelDeleteOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelEvaluateReceiveOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelCallOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelPayOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelConfirmOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelChatOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelShareOnClickCommand = null;

        // 0x3fffffff covers bits 0 to 29, so the read phase is skipped when none of the tracked
        // bits is set.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Every read block follows the same steps: fetch the observable from the model,
            // re-register it under its id, then read its value. When the model is null, the
            // observable stays null and its text or flag falls back to null or false.
            if ((dirtyFlags & 0x30000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // updateRegistration moves the listener for id 0 to the observable just read,
                    // so a model that hands out a different field still reports changes here. A
                    // null observable removes the listener for that id.
                    updateRegistration(0, viewModelReceiveAddress);


                    if (viewModelReceiveAddress != null) {
                        // read viewModel.receiveAddress.get()
                        viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                    }
            }
            // The click commands are plain getters with no observable behind them, so they are
            // re-read only for a new model (bit 28) or a full invalidate (bit 29), never after a
            // field change.
            if ((dirtyFlags & 0x30000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookGoodsOnClickCommand
                        viewModelLookGoodsOnClickCommand = viewModel.getLookGoodsOnClickCommand();
                        // read viewModel.amendOnClickCommand
                        viewModelAmendOnClickCommand = viewModel.getAmendOnClickCommand();
                        // read viewModel.priceArrowOnClickCommand
                        viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                        // read viewModel.refreshMapOnClickCommand
                        viewModelRefreshMapOnClickCommand = viewModel.getRefreshMapOnClickCommand();
                        // read viewModel.againCodeOnClickCommand
                        viewModelAgainCodeOnClickCommand = viewModel.getAgainCodeOnClickCommand();
                        // read viewModel.invoiceOnClickCommand
                        viewModelInvoiceOnClickCommand = viewModel.getInvoiceOnClickCommand();
                        // read viewModel.deleteOnClickCommand
                        viewModelDeleteOnClickCommand = viewModel.getDeleteOnClickCommand();
                        // read viewModel.evaluateReceiveOnClickCommand
                        viewModelEvaluateReceiveOnClickCommand = viewModel.getEvaluateReceiveOnClickCommand();
                        // read viewModel.callOnClickCommand
                        viewModelCallOnClickCommand = viewModel.getCallOnClickCommand();
                        // read viewModel.payOnClickCommand
                        viewModelPayOnClickCommand = viewModel.getPayOnClickCommand();
                        // read viewModel.confirmOnClickCommand
                        viewModelConfirmOnClickCommand = viewModel.getConfirmOnClickCommand();
                        // read viewModel.chatOnClickCommand
                        viewModelChatOnClickCommand = viewModel.getChatOnClickCommand();
                        // read viewModel.shareOnClickCommand
                        viewModelShareOnClickCommand = viewModel.getShareOnClickCommand();
                    }
            }
            // Registration id 1, paired with bit 1 in onChangeViewModelDeliveryName.
            if ((dirtyFlags & 0x30000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryName
                        viewModelDeliveryName = viewModel.getDeliveryName();
                    }
                    updateRegistration(1, viewModelDeliveryName);


                    if (viewModelDeliveryName != null) {
                        // read viewModel.deliveryName.get()
                        viewModelDeliveryNameGet = viewModelDeliveryName.get();
                    }
            }
            // Registration id 2, paired with bit 2 in onChangeViewModelPickUpType.
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpType
                        viewModelPickUpType = viewModel.getPickUpType();
                    }
                    updateRegistration(2, viewModelPickUpType);


                    if (viewModelPickUpType != null) {
                        // read viewModel.pickUpType.get()
                        viewModelPickUpTypeGet = viewModelPickUpType.get();
                    }
            }
            // Registration id 3, paired with bit 3 in onChangeViewModelDeliveryAgeGroup.
            if ((dirtyFlags & 0x30000008L) != 0) {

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
            // Registration id 4, paired with bit 4 in onChangeViewModelActualAmount.
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualAmount
                        viewModelActualAmount = viewModel.getActualAmount();
                    }
                    updateRegistration(4, viewModelActualAmount);


                    if (viewModelActualAmount != null) {
                        // read viewModel.actualAmount.get()
                        viewModelActualAmountGet = viewModelActualAmount.get();
                    }
            }
            // Registration id 5, paired with bit 5 in onChangeViewModelReceiveTime.
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTime
                        viewModelReceiveTime = viewModel.getReceiveTime();
                    }
                    updateRegistration(5, viewModelReceiveTime);


                    if (viewModelReceiveTime != null) {
                        // read viewModel.receiveTime.get()
                        viewModelReceiveTimeGet = viewModelReceiveTime.get();
                    }
            }
            // Registration id 6, paired with bit 6 in onChangeViewModelSendAddressName.
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(6, viewModelSendAddressName);


                    if (viewModelSendAddressName != null) {
                        // read viewModel.sendAddressName.get()
                        viewModelSendAddressNameGet = viewModelSendAddressName.get();
                    }
            }
            // Registration id 7, paired with bit 7 in onChangeViewModelOrderTime.
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.getOrderTime();
                    }
                    updateRegistration(7, viewModelOrderTime);


                    if (viewModelOrderTime != null) {
                        // read viewModel.orderTime.get()
                        viewModelOrderTimeGet = viewModelOrderTime.get();
                    }
            }
            // Registration id 8, paired with bit 8 in onChangeViewModelPickUpTime.
            if ((dirtyFlags & 0x30000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTime
                        viewModelPickUpTime = viewModel.getPickUpTime();
                    }
                    updateRegistration(8, viewModelPickUpTime);


                    if (viewModelPickUpTime != null) {
                        // read viewModel.pickUpTime.get()
                        viewModelPickUpTimeGet = viewModelPickUpTime.get();
                    }
            }
            // Registration id 9, markupAmount. Besides the text, it computes one visibility shared
            // by three views. The text is compared against a fixed literal string: an exact match
            // gives GONE, and anything else gives VISIBLE, including null from a missing model or
            // field, since equals(null) is false.
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupAmount
                        viewModelMarkupAmount = viewModel.getMarkupAmount();
                    }
                    updateRegistration(9, viewModelMarkupAmount);


                    if (viewModelMarkupAmount != null) {
                        // read viewModel.markupAmount.get()
                        viewModelMarkupAmountGet = viewModelMarkupAmount.get();
                    }


                    // read ("\uffe50.00").equals(viewModel.markupAmount.get())
                    viewModelMarkupAmountIsZero = ("\uffe50.00").equals(viewModelMarkupAmountGet);
                if((dirtyFlags & 0x30000200L) != 0) {
                    if(viewModelMarkupAmountIsZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ("\uffe50.00").equals(viewModel.markupAmount.get()) ? View.GONE : View.VISIBLE
                    viewModelMarkupAmountViewVisibleViewGone = ((viewModelMarkupAmountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Registration id 10. True gives VISIBLE for clAgainCode; false, or a missing model or
            // field, gives GONE.
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgainCodeVisibility
                        viewModelIsAgainCodeVisibility = viewModel.isAgainCodeVisibility();
                    }
                    updateRegistration(10, viewModelIsAgainCodeVisibility);


                    if (viewModelIsAgainCodeVisibility != null) {
                        // read viewModel.isAgainCodeVisibility.get()
                        viewModelIsAgainCodeVisibilityGet = viewModelIsAgainCodeVisibility.get();
                    }
                if((dirtyFlags & 0x30000400L) != 0) {
                    if(viewModelIsAgainCodeVisibilityGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.isAgainCodeVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIsAgainCodeVisibilityViewVisibleViewGone = ((viewModelIsAgainCodeVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registration id 11, paired with bit 11 in onChangeViewModelDiscountAmount.
            if ((dirtyFlags & 0x30000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountAmount
                        viewModelDiscountAmount = viewModel.getDiscountAmount();
                    }
                    updateRegistration(11, viewModelDiscountAmount);


                    if (viewModelDiscountAmount != null) {
                        // read viewModel.discountAmount.get()
                        viewModelDiscountAmountGet = viewModelDiscountAmount.get();
                    }
            }
            // Registration id 12, paired with bit 12 in onChangeViewModelDeliveryTravelCount.
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryTravelCount
                        viewModelDeliveryTravelCount = viewModel.getDeliveryTravelCount();
                    }
                    updateRegistration(12, viewModelDeliveryTravelCount);


                    if (viewModelDeliveryTravelCount != null) {
                        // read viewModel.deliveryTravelCount.get()
                        viewModelDeliveryTravelCountGet = viewModelDeliveryTravelCount.get();
                    }
            }
            // Registration id 13. A missing model or field leaves canSendCode false, which later
            // disables tvAgainCode.
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.getCanSendCode();
                    }
                    updateRegistration(13, viewModelCanSendCode);


                    if (viewModelCanSendCode != null) {
                        // read viewModel.canSendCode.get()
                        viewModelCanSendCodeGet = viewModelCanSendCode.get();
                    }
            }
            // Registration id 14, paired with bit 14 in onChangeViewModelGoodsInfo.
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.getGoodsInfo();
                    }
                    updateRegistration(14, viewModelGoodsInfo);


                    if (viewModelGoodsInfo != null) {
                        // read viewModel.goodsInfo.get()
                        viewModelGoodsInfoGet = viewModelGoodsInfo.get();
                    }
            }
            // Registration id 15. The flag becomes a rotation in degrees: true gives 180 and false
            // gives 0, so the price arrow points back to its resting angle when there is no model.
            if ((dirtyFlags & 0x30008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    updateRegistration(15, viewModelIsPriceDetailShown);


                    if (viewModelIsPriceDetailShown != null) {
                        // read viewModel.isPriceDetailShown.get()
                        viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                    }
                if((dirtyFlags & 0x30008000L) != 0) {
                    if(viewModelIsPriceDetailShownGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.isPriceDetailShown.get() ? 180 : 0
                    viewModelIsPriceDetailShownViewRotation180ViewRotation0 = ((viewModelIsPriceDetailShownGet) ? (180) : (0));
            }
            // Registration id 16, paired with bit 16 in onChangeViewModelAgainCodeText.
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.againCodeText
                        viewModelAgainCodeText = viewModel.getAgainCodeText();
                    }
                    updateRegistration(16, viewModelAgainCodeText);


                    if (viewModelAgainCodeText != null) {
                        // read viewModel.againCodeText.get()
                        viewModelAgainCodeTextGet = viewModelAgainCodeText.get();
                    }
            }
            // Registration id 17, paired with bit 17 in onChangeViewModelSendAddress.
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(17, viewModelSendAddress);


                    if (viewModelSendAddress != null) {
                        // read viewModel.sendAddress.get()
                        viewModelSendAddressGet = viewModelSendAddress.get();
                    }
            }
            // Registration id 18, paired with bit 18 in onChangeViewModelReceiveType.
            if ((dirtyFlags & 0x30040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveType
                        viewModelReceiveType = viewModel.getReceiveType();
                    }
                    updateRegistration(18, viewModelReceiveType);


                    if (viewModelReceiveType != null) {
                        // read viewModel.receiveType.get()
                        viewModelReceiveTypeGet = viewModelReceiveType.get();
                    }
            }
            // Registration id 19, paired with bit 19 in onChangeViewModelOrderNo.
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(19, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            // Registration id 20. true gives VISIBLE for refreshMapView, and false or a missing
            // value gives GONE.
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshMapVisibility
                        viewModelIsRefreshMapVisibility = viewModel.isRefreshMapVisibility();
                    }
                    updateRegistration(20, viewModelIsRefreshMapVisibility);


                    if (viewModelIsRefreshMapVisibility != null) {
                        // read viewModel.isRefreshMapVisibility.get()
                        viewModelIsRefreshMapVisibilityGet = viewModelIsRefreshMapVisibility.get();
                    }
                if((dirtyFlags & 0x30100000L) != 0) {
                    if(viewModelIsRefreshMapVisibilityGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.isRefreshMapVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIsRefreshMapVisibilityViewVisibleViewGone = ((viewModelIsRefreshMapVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registration id 21. true gives VISIBLE for clLayoutAgree, and false or a missing
            // value gives GONE.
            if ((dirtyFlags & 0x30200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreeVisibility
                        viewModelIsAgreeVisibility = viewModel.isAgreeVisibility();
                    }
                    updateRegistration(21, viewModelIsAgreeVisibility);


                    if (viewModelIsAgreeVisibility != null) {
                        // read viewModel.isAgreeVisibility.get()
                        viewModelIsAgreeVisibilityGet = viewModelIsAgreeVisibility.get();
                    }
                if((dirtyFlags & 0x30200000L) != 0) {
                    if(viewModelIsAgreeVisibilityGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.isAgreeVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIsAgreeVisibilityViewVisibleViewGone = ((viewModelIsAgreeVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registration id 22. true gives VISIBLE for clLayoutPay, and false or a missing value
            // gives GONE.
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayVisibility
                        viewModelIsPayVisibility = viewModel.isPayVisibility();
                    }
                    updateRegistration(22, viewModelIsPayVisibility);


                    if (viewModelIsPayVisibility != null) {
                        // read viewModel.isPayVisibility.get()
                        viewModelIsPayVisibilityGet = viewModelIsPayVisibility.get();
                    }
                if((dirtyFlags & 0x30400000L) != 0) {
                    if(viewModelIsPayVisibilityGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.isPayVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIsPayVisibilityViewVisibleViewGone = ((viewModelIsPayVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registration id 23, paired with bit 23 in onChangeViewModelAmount.
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(23, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // Registration id 24. The observable comes from isIsOrderReview; true gives VISIBLE
            // for tvEvaluate, and false or a missing value gives GONE.
            if ((dirtyFlags & 0x31000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderReview
                        viewModelIsOrderReview = viewModel.isIsOrderReview();
                    }
                    updateRegistration(24, viewModelIsOrderReview);


                    if (viewModelIsOrderReview != null) {
                        // read viewModel.isOrderReview.get()
                        viewModelIsOrderReviewGet = viewModelIsOrderReview.get();
                    }
                if((dirtyFlags & 0x31000000L) != 0) {
                    if(viewModelIsOrderReviewGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read viewModel.isOrderReview.get() ? View.VISIBLE : View.GONE
                    viewModelIsOrderReviewViewVisibleViewGone = ((viewModelIsOrderReviewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registration id 25, paired with bit 25 in onChangeViewModelPayType.
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.getPayType();
                    }
                    updateRegistration(25, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.payType.get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            // Registration id 26, paired with bit 26 in onChangeViewModelReceiveAddressName.
            if ((dirtyFlags & 0x34000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(26, viewModelReceiveAddressName);


                    if (viewModelReceiveAddressName != null) {
                        // read viewModel.receiveAddressName.get()
                        viewModelReceiveAddressNameGet = viewModelReceiveAddressName.get();
                    }
            }
            // Registration id 27. As with the price arrow, true rotates ivTransportArrow to 180
            // and false returns it to 0.
            if ((dirtyFlags & 0x38000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransportShown
                        viewModelIsTransportShown = viewModel.isTransportShown();
                    }
                    updateRegistration(27, viewModelIsTransportShown);


                    if (viewModelIsTransportShown != null) {
                        // read viewModel.isTransportShown.get()
                        viewModelIsTransportShownGet = viewModelIsTransportShown.get();
                    }
                if((dirtyFlags & 0x38000000L) != 0) {
                    if(viewModelIsTransportShownGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.isTransportShown.get() ? 180 : 0
                    viewModelIsTransportShownViewRotation180ViewRotation0 = ((viewModelIsTransportShownGet) ? (180) : (0));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30000010L) != 0) {

            // A null string from a missing model or field is passed through as null. For a rebind
            // after bit 4 alone, the mask is 0x30000010, so only this view's text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGet);
        }
        if ((dirtyFlags & 0x30000000L) != 0) {

            // The actualAmount text and ivPriceArrow both receive priceArrowOnClickCommand, so
            // tapping either runs the same command. With a null model, null commands are passed to
            // every view here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAmend, viewModelAmendOnClickCommand, false);
            // Each button gets its own command from the model. All of these are re-bound together
            // because they share the mask 0x30000000.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelConfirmOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDelete, viewModelDeleteOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnEvaluate, viewModelEvaluateReceiveOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnInvoice, viewModelInvoiceOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnShare, viewModelShareOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPriceArrow, viewModelPriceArrowOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llCall, viewModelCallOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llChat, viewModelChatOnClickCommand, false);
            // refreshMapView gets a click command here, and its visibility is set separately under
            // bit 20.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.refreshMapView, viewModelRefreshMapOnClickCommand, false);
            // lookGoodsView has only this click binding and no text binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lookGoodsView, viewModelLookGoodsOnClickCommand, false);
            // tvAgainCode's click is bound here, while its enabled state (bit 13) and text (bit
            // 16) are applied in separate blocks, so a disabled state set by canSendCode does not
            // depend on this command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgainCode, viewModelAgainCodeOnClickCommand, false);
            // tvPay receives payOnClickCommand, while clLayoutPay's visibility is driven by
            // isPayVisibility under bit 22.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPay, viewModelPayOnClickCommand, false);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {

            // clAgainCode is shown or hidden as a whole by isAgainCodeVisibility.
            this.clAgainCode.setVisibility(viewModelIsAgainCodeVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {

            // clLayoutAgree follows isAgreeVisibility.
            this.clLayoutAgree.setVisibility(viewModelIsAgreeVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            // clLayoutPay follows isPayVisibility.
            this.clLayoutPay.setVisibility(viewModelIsPayVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {

            // ivGroup288, markupLabelView and markupView share one visibility value, so the icon,
            // label and amount appear or disappear together.
            this.ivGroup288.setVisibility(viewModelMarkupAmountViewVisibleViewGone);
            this.markupLabelView.setVisibility(viewModelMarkupAmountViewVisibleViewGone);
            // Setting this text fires the installed watcher, which writes the same string back
            // into markupAmount. That write is the round trip described at markupTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markupView, viewModelMarkupAmountGet);
            this.markupView.setVisibility(viewModelMarkupAmountViewVisibleViewGone);
        }
        // View.setRotation exists only from API level 11, so the rotation is applied only on
        // builds at or above that level.
        if ((dirtyFlags & 0x30008000L) != 0 && getBuildSdkInt() >= 11) {

            // Rotation is in degrees: 180 when the price detail is shown and 0 otherwise.
            this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownViewRotation180ViewRotation0);
        }
        if ((dirtyFlags & 0x38000000L) != 0 && getBuildSdkInt() >= 11) {

            // Same API level guard. ivTransportArrow turns to 180 when the transport list is
            // shown.
            this.ivTransportArrow.setRotation(viewModelIsTransportShownViewRotation180ViewRotation0);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {

            // refreshMapView follows isRefreshMapVisibility.
            this.refreshMapView.setVisibility(viewModelIsRefreshMapVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {

            // amountView shows viewModel.amount, while the actualAmount view shows
            // viewModel.actualAmount; the two are bound under separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            // discountView shows viewModel.discountAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, viewModelDiscountAmountGet);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {

            // The text watcher is installed only under bit 29, never on a field change or a view
            // model swap, so it is attached on the first pass and on each invalidateAll. Only the
            // after-change listener, markupTextAttrChanged, is passed, with null before, on and
            // after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.markupView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, markupTextAttrChanged);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {

            // goodsInfoView shows viewModel.goodsInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsInfoView, viewModelGoodsInfoGet);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {

            // pickUpTimeView shows viewModel.pickUpTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpTimeView, viewModelPickUpTimeGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {

            // receiveTimeView shows viewModel.receiveTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTimeView, viewModelReceiveTimeGet);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            // pickUpTypeView shows viewModel.pickUpType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpTypeView, viewModelPickUpTypeGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {

            // receiveTypeView shows viewModel.receiveType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTypeView, viewModelReceiveTypeGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {

            // orderNoView shows viewModel.orderNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoView, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {

            // orderTimeView shows viewModel.orderTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeView, viewModelOrderTimeGet);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {

            // payTypeView shows viewModel.payType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeView, viewModelPayTypeGet);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            // A false or missing canSendCode disables tvAgainCode, which affects whether the view
            // responds to clicks; the click command itself stays bound.
            this.tvAgainCode.setEnabled(viewModelCanSendCodeGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            // The button's label comes from againCodeText, separately from its enabled state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgainCode, viewModelAgainCodeTextGet);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {

            // tvEvaluate follows the isIsOrderReview observable.
            this.tvEvaluate.setVisibility(viewModelIsOrderReviewViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {

            // tvFrequency shows viewModel.deliveryTravelCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, viewModelDeliveryTravelCountGet);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {

            // tvName shows viewModel.deliveryName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDeliveryNameGet);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {

            // tvReceiveAddress shows viewModel.receiveAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {

            // tvReceiveName shows viewModel.receiveAddressName, not receiveAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {

            // tvSenderAddress shows viewModel.sendAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {

            // tvSenderName shows viewModel.sendAddressName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            // tvYear shows viewModel.deliveryAgeGroup. It is the last write of the pass; nothing
            // here resets the dirty flags, since they were already cleared at the start.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, viewModelDeliveryAgeGroupGet);
        }
    }
}
