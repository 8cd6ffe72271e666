/*
 * Keeps an order-status screen in step with a CheckOrderStateViewModel by copying texts,
 * visibility flags, arrow rotations and click commands from the view model into views of the
 * inflated layout. The public constructor collects the layout's views into one array. The private
 * constructor passes most of them to the superclass, keeps the rest in private fields, and calls
 * invalidateAll so the first pass writes every view. Each observable of the view model is
 * registered under a local field id. A change to one reaches onFieldChange, which sets that id's
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the object lock, re-reads only the observables whose own bit, or the view-model or
 * invalidate-all bit, is set, and writes only the views tied to those bits.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.CheckOrderStateViewModel;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding with one variable, the view model, under variable id 2, and 28 dirty bits. Bits 0 to 25
 * (0x1 to 0x2000000) belong to the observable with the same local field id, bit 26 (0x4000000)
 * marks a new view model, and bit 27 (0x8000000) marks invalidateAll. For example, local id 11
 * (markupAmount) owns 1 << 11 = 0x800.
 */
public class ActivityCheckOrderStateBindingImpl extends ActivityCheckOrderStateBinding  {

    /**
     * Left null because no included layouts are bound; mapBindings receives this null for that
     * argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 36 to 54 of the view array to views found by their resource id; slots 0 to 35
     * hold the views whose tags the private constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    // views for binding
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each put pairs a resource id with an array slot. A slot must stay below the 55 passed to
        // mapBindings and must match the cast applied to that slot in the private constructor; for
        // example, R.id.mapView goes to slot 38, which is cast to MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLeftLine, 36);
        sViewsWithIds.put(R.id.loginRightLine, 37);
        sViewsWithIds.put(R.id.mapView, 38);
        sViewsWithIds.put(R.id.ll_title_000, 39);
        sViewsWithIds.put(R.id.title_02, 40);
        sViewsWithIds.put(R.id.iv_icon, 41);
        sViewsWithIds.put(R.id.iv_back, 42);
        sViewsWithIds.put(R.id.ll_address, 43);
        sViewsWithIds.put(R.id.wordSend, 44);
        sViewsWithIds.put(R.id.llSenderAddress, 45);
        sViewsWithIds.put(R.id.wordReceive, 46);
        sViewsWithIds.put(R.id.rl_top_price, 47);
        sViewsWithIds.put(R.id.tv_jcyf, 48);
        sViewsWithIds.put(R.id.tv_f, 49);
        sViewsWithIds.put(R.id.recycler_transport, 50);
        sViewsWithIds.put(R.id.tvShowTransport, 51);
        sViewsWithIds.put(R.id.tvRemark, 52);
        sViewsWithIds.put(R.id.tvRemarkPick, 53);
        sViewsWithIds.put(R.id.tvRemarkReceive, 54);
    }

    /**
     * Views that executeBindings writes to but that are not among the superclass constructor's
     * arguments; the private constructor assigns each one from the mapped array, from slots 10 to
     * 12, 17 to 28 and 34.
     */
    private final ShapeButton evaluateButton;
    private final LinearLayout receiveLayout;
    private final LinearLayoutCompat pickUpLayout;
    private final TextView lookPickView;

    private final TextView pickUpTimeText;
    private final TextView pickUpTypeText;
    private final TextView lookGoodsView;
    private final TextView markupAmountText;
    private final TextView markupAmountLabel;

    private final TextView amountText;
    private final TextView goodsInfoText;
    private final TextView receiveTypeText;
    private final TextView receiveTimeText;
    private final TextView receiveTTimeText;
    private final TextView lookReceiveView;
    private final TextView pickTTimeText;

    /**
     * Starts with every bit set, then the constructor's invalidateAll overwrites it with
     * 0x8000000. After construction every read and write of this field happens inside
     * synchronized(this), and executeBindings works on a snapshot it clears at once.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending field bits are dropped. Nothing is lost,
                // because 0x8000000 is part of every mask executeBindings tests, so the next pass
                // re-reads every observable and rewrites every view.
                mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the view-model and invalidate-all
            // bits, so this stays true from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. The cast throws ClassCastException for an object of
        // another type, while null passes through and clears the view model. Any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setViewModel((CheckOrderStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckOrderStateViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000000 is in every block mask. The next pass therefore re-reads every
            // observable from the new model, moves every registration to the new model's fields
            // and rebinds every click command.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells property-change listeners on this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ActivityCheckOrderStateBindingImpl( DataBindingComponent bindings,  View root) {
        // mapBindings walks the view tree under root and fills a 55-slot array, placing tagged
        // views by the index in their tag and id-only views through sViewsWithIds; the private
        // constructor then casts each slot.
        this(bindings, root, mapBindings(bindings, root, 55, sIncludes, sViewsWithIds));
    }

    private ActivityCheckOrderStateBindingImpl( DataBindingComponent bindings,  View root,    Object[] views) {
        // 26 is the number of local observable fields, matching cases 0 to 25 in onFieldChange and
        // the ids passed to updateRegistration. The casts that follow depend on each slot holding
        // the type named; a mismatch makes construction fail with ClassCastException.
        super(bindings, root, 26
            , (android.widget.TextView) views[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[29]
            , (com.hjq.shape.view.ShapeButton) views[35]
            , (com.hjq.shape.view.ShapeButton) views[33]
            , (com.hjq.shape.view.ShapeButton) views[32]
            , (com.hjq.shape.view.ShapeButton) views[31]
            , (com.hjq.shape.view.ShapeButton) views[30]
            , (android.widget.ImageView) views[42]
            , (android.widget.ImageView) views[13]
            , (android.widget.ImageView) views[41]
            , (android.widget.TextView) views[1]
            , (android.widget.ImageView) views[15]
            , (android.widget.ImageView) views[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) views[43]
            , (android.widget.LinearLayout) views[4]
            , (android.widget.LinearLayout) views[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[45]
            , (android.widget.LinearLayout) views[39]
            , (androidx.constraintlayout.widget.Guideline) views[36]
            , (androidx.constraintlayout.widget.Guideline) views[37]
            , (com.amap.api.maps.MapView) views[38]
            , (androidx.recyclerview.widget.RecyclerView) views[50]
            , (android.widget.RelativeLayout) views[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[40]
            , (com.hjq.shape.view.ShapeTextView) views[2]
            , (android.widget.TextView) views[49]
            , (android.widget.TextView) views[48]
            , (android.widget.TextView) views[3]
            , (android.widget.TextView) views[8]
            , (android.widget.TextView) views[9]
            , (android.widget.TextView) views[52]
            , (android.widget.TextView) views[53]
            , (android.widget.TextView) views[54]
            , (android.widget.TextView) views[6]
            , (android.widget.TextView) views[7]
            , (android.widget.TextView) views[51]
            , (android.widget.ImageView) views[46]
            , (android.widget.ImageView) views[44]
            );
        // Clears the tag that mapBindings used to place each bound view in the array.
        this.actualAmount.setTag(null);
        this.bottomLayout.setTag(null);
        this.btn03.setTag(null);
        this.btnDelivery.setTag(null);
        this.btnDeliveryGps.setTag(null);
        this.btnOk.setTag(null);
        this.btnOkGps.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivOrderState.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.ivTransportArrow.setTag(null);
        this.llCall.setTag(null);
        this.llChat.setTag(null);
        // The layout's root ConstraintLayout, taken from slot 0; no expression writes to it beyond
        // clearing its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.amountText = (android.widget.TextView) views[10];
        this.amountText.setTag(null);
        this.markupAmountLabel = (android.widget.TextView) views[11];
        this.markupAmountLabel.setTag(null);
        this.markupAmountText = (android.widget.TextView) views[12];
        this.markupAmountText.setTag(null);
        this.goodsInfoText = (android.widget.TextView) views[17];
        this.goodsInfoText.setTag(null);
        this.pickUpTimeText = (android.widget.TextView) views[18];
        this.pickUpTimeText.setTag(null);
        this.receiveTimeText = (android.widget.TextView) views[19];
        this.receiveTimeText.setTag(null);
        this.pickUpTypeText = (android.widget.TextView) views[20];
        this.pickUpTypeText.setTag(null);
        this.receiveTypeText = (android.widget.TextView) views[21];
        this.receiveTypeText.setTag(null);
        this.lookGoodsView = (android.widget.TextView) views[22];
        this.lookGoodsView.setTag(null);
        this.pickUpLayout = (androidx.appcompat.widget.LinearLayoutCompat) views[23];
        this.pickUpLayout.setTag(null);
        this.pickTTimeText = (android.widget.TextView) views[24];
        this.pickTTimeText.setTag(null);
        lookPickView = (android.widget.TextView) views[25];
        lookPickView.setTag(null);
        this.receiveLayout = (android.widget.LinearLayout) views[26];
        this.receiveLayout.setTag(null);
        this.receiveTTimeText = (android.widget.TextView) views[27];
        this.receiveTTimeText.setTag(null);
        this.lookReceiveView = (android.widget.TextView) views[28];
        this.lookReceiveView.setTag(null);
        this.evaluateButton = (com.hjq.shape.view.ShapeButton) views[34];
        this.evaluateButton.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvName.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // casts to the observable type registered under that id, so the two places must use the
        // same numbering. An unknown id returns false, which sets no bit and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickUpType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelActualAmount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiveTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasPickUpOnClick((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSendAddressName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasIsOrderReview((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPickTTime((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasReceive((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPickUpTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelMarkupAmount((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelHasEvaluateOnClick((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelHasPickup((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelGoodsInfo((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsPriceDetailShown((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelHasDeliveryOnClick((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelSendAddress((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelReceiveType((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelReceiveTTime((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelOrderState((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelHasCheckReviewOnClick((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelHasBottom((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelReceiveAddressName((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsTransportShown((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAddress(ObservableField<String> ViewModelReceiveAddress, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean report when set. Returning true
        // makes the base class request a rebind. Bit 0x1 drives only the text of tvReceiveAddress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryName(ObservableField<String> ViewModelDeliveryName, int fieldId) {
        // Bit 0x2 drives the text of tvName, which shows deliveryName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpType(ObservableField<String> ViewModelPickUpType, int fieldId) {
        // Bit 0x4 drives the text of pickUpTypeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualAmount(ObservableField<String> ViewModelActualAmount, int fieldId) {
        // Bit 0x8 re-reads actualAmount and resets only its text; the click command on the same
        // view is rebound only on the view-model or invalidate-all bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTime(ObservableField<String> ViewModelReceiveTime, int fieldId) {
        // Bit 0x10 drives the text of receiveTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPickUpOnClick(ObservableBoolean ViewModelHasPickUpOnClick, int fieldId) {
        // Bit 0x20 drives the visibility of both btnOk and btnOkGps, which always share one value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(ObservableField<String> ViewModelSendAddressName, int fieldId) {
        // Bit 0x40 drives the text of tvSenderName, which shows sendAddressName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasIsOrderReview(ObservableBoolean ViewModelHasIsOrderReview, int fieldId) {
        // Bit 0x80 drives the visibility of tvEvaluate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickTTime(ObservableField<String> ViewModelPickTTime, int fieldId) {
        // Bit 0x100 drives the text of pickTTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReceive(ObservableBoolean ViewModelHasReceive, int fieldId) {
        // Bit 0x200 drives the visibility of receiveLayout, which shows or hides the whole receive
        // section at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTime(ObservableField<String> ViewModelPickUpTime, int fieldId) {
        // Bit 0x400 drives the text of pickUpTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkupAmount(ObservableField<String> ViewModelMarkupAmount, int fieldId) {
        // Bit 0x800 drives the text of markupAmountText and the shared visibility of
        // markupAmountText, markupAmountLabel and ivGroup288.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEvaluateOnClick(ObservableBoolean ViewModelHasEvaluateOnClick, int fieldId) {
        // Bit 0x1000 drives the visibility of evaluateButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPickup(ObservableBoolean ViewModelHasPickup, int fieldId) {
        // Bit 0x2000 drives the visibility of pickUpLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsInfo(ObservableField<String> ViewModelGoodsInfo, int fieldId) {
        // Bit 0x4000 drives the text of goodsInfoText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPriceDetailShown(ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        // Bit 0x8000 drives the rotation of ivPriceArrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDeliveryOnClick(ObservableBoolean ViewModelHasDeliveryOnClick, int fieldId) {
        // Bit 0x10000 drives the visibility of both btnDelivery and btnDeliveryGps.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(ObservableField<String> ViewModelSendAddress, int fieldId) {
        // Bit 0x20000 drives the text of tvSenderAddress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(ObservableField<String> ViewModelReceiveType, int fieldId) {
        // Bit 0x40000 drives the text of receiveTypeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        // Bit 0x80000 drives the text of amountText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTTime(ObservableField<String> ViewModelReceiveTTime, int fieldId) {
        // Bit 0x100000 drives the text of receiveTTimeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderState(ObservableField<String> ViewModelOrderState, int fieldId) {
        // Bit 0x200000 drives the text set on ivOrderState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheckReviewOnClick(ObservableBoolean ViewModelHasCheckReviewOnClick, int fieldId) {
        // Bit 0x400000 drives the visibility of btn03.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBottom(ObservableBoolean ViewModelHasBottom, int fieldId) {
        // Bit 0x800000 drives the visibility of bottomLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAddressName(ObservableField<String> ViewModelReceiveAddressName, int fieldId) {
        // Bit 0x1000000 drives the text of tvReceiveName; its block mask is 0xd000000, which is
        // 0xc000000 plus this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransportShown(ObservableBoolean ViewModelIsTransportShown, int fieldId) {
        // Bit 0x2000000 drives the rotation of ivTransportArrow; its block mask is 0xe000000,
        // which is 0xc000000 plus this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two halves: first read every dirty observable into locals, then write the views
        // whose masks match. A read block and the write block for the same view test the same
        // mask, so a local left at its default null, 0 or false is never written to a view.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block in this pass reads from the same model even if
        // setViewModel runs meanwhile.
        CheckOrderStateViewModel viewModel = mViewModel;
        ObservableField<String> viewModelReceiveAddress = null;
        String viewModelReceiveAddressGetValue = null;
        ObservableField<String> viewModelDeliveryName = null;
        String viewModelDeliveryNameGetValue = null;
        ObservableField<String> viewModelPickUpType = null;
        String viewModelPickUpTypeGetValue = null;
        ObservableField<String> viewModelActualAmount = null;
        String viewModelActualAmountGetValue = null;
        ObservableField<String> viewModelReceiveTime = null;
        String viewModelReceiveTimeGetValue = null;
        ObservableBoolean viewModelHasPickUpOnClick = null;
        int viewModelHasPickUpOnClickVisibility = 0;
        ObservableField<String> viewModelSendAddressName = null;
        String viewModelSendAddressNameGetValue = null;
        ObservableBoolean viewModelHasIsOrderReview = null;
        int viewModelHasIsOrderReviewVisibility = 0;
        ObservableField<String> viewModelPickTTime = null;
        String viewModelPickTTimeGetValue = null;
        ObservableBoolean viewModelHasReceive = null;
        int viewModelHasReceiveVisibility = 0;
        ObservableField<String> viewModelPickUpTime = null;
        String viewModelPickUpTimeGetValue = null;
        ObservableField<String> viewModelMarkupAmount = null;
        String viewModelMarkupAmountGetValue = null;
        int viewModelMarkupAmountVisibility = 0;
        ObservableBoolean viewModelHasEvaluateOnClick = null;
        int viewModelHasEvaluateOnClickVisibility = 0;
        ObservableBoolean viewModelHasPickup = null;
        int viewModelHasPickupVisibility = 0;
        ObservableField<String> viewModelGoodsInfo = null;
        String viewModelGoodsInfoGetValue = null;
        ObservableBoolean viewModelIsPriceDetailShown = null;
        int viewModelPriceArrowRotation = 0;
        ObservableBoolean viewModelHasDeliveryOnClick = null;
        int viewModelHasDeliveryOnClickVisibility = 0;
        ObservableField<String> viewModelSendAddress = null;
        String viewModelSendAddressGetValue = null;
        ObservableField<String> viewModelReceiveType = null;
        String viewModelReceiveTypeGetValue = null;
        ObservableField<String> viewModelAmount = null;
        String viewModelAmountGetValue = null;
        ObservableField<String> viewModelReceiveTTime = null;
        String viewModelReceiveTTimeGetValue = null;
        ObservableField<String> viewModelOrderState = null;
        String viewModelOrderStateGetValue = null;
        ObservableBoolean viewModelHasCheckReviewOnClick = null;
        int viewModelHasCheckReviewOnClickVisibility = 0;
        ObservableBoolean viewModelHasBottom = null;
        int viewModelHasBottomVisibility = 0;
        ObservableField<String> viewModelReceiveAddressName = null;
        String viewModelReceiveAddressNameGetValue = null;
        ObservableBoolean viewModelIsTransportShown = null;
        int viewModelTransportArrowRotation = 0;
        BindingCommand<View> viewModelPriceArrowOnClickCommand = null;
        BindingCommand<View> viewModelLookPickOnClickCommand = null;
        BindingCommand<View> viewModelCheckReviewOnClickCommand = null;
        BindingCommand<View> viewModelEvaluateOnClickCommand = null;
        BindingCommand<View> viewModelCallOnClickCommand = null;
        BindingCommand<View> viewModelOkGpsOnClickCommand = null;
        BindingCommand<View> viewModelLookGoodsOnClickCommand = null;
        BindingCommand<View> viewModelPickUpOnClickCommand = null;
        BindingCommand<View> viewModelDeliveryOnClickCommand = null;
        BindingCommand<View> viewModelDeliveryGpsOnClickCommand = null;
        BindingCommand<View> viewModelLookReceiveOnClickCommand = null;
        BindingCommand<View> viewModelChatOnClickCommand = null;

        // 0xfffffff covers bits 0 to 27, the only bits anything sets in mDirtyFlags; when none is
        // set, no observable is read.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Each block's mask is its own bit plus 0xc000000. For example, after only
            // receiveAddress changes, dirtyFlags is 0x1, so 0x1 & 0xc000001 is nonzero and this
            // block runs, while 0x1 & 0xc000002 is zero and the deliveryName block is skipped.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddress
                        viewModelReceiveAddress = viewModel.getReceiveAddress();
                    }
                    // Registers a listener on this observable under local id 0 so its changes
                    // arrive in onFieldChange as case 0; with a null view model the observable is
                    // null and any earlier listener for id 0 is dropped.
                    updateRegistration(0, viewModelReceiveAddress);

                    if (viewModelReceiveAddress != null) {
                        viewModelReceiveAddressGetValue = viewModelReceiveAddress.get();
                    }
            }
            // Commands are read through plain getters, not observables, so they refresh only when
            // the view model is replaced or everything is invalidated; a different command
            // returned later by the same model does not reach the views until one of those
            // happens.
            if ((dirtyFlags & 0xc000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookGoodsOnClickCommand
                        viewModelLookGoodsOnClickCommand = viewModel.getLookGoodsOnClickCommand();
                        // read viewModel.priceArrowOnClickCommand
                        viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                        // read viewModel.lookPickOnClickCommand
                        viewModelLookPickOnClickCommand = viewModel.getLookPickOnClickCommand();
                        // read viewModel.checkReviewOnClickCommand
                        viewModelCheckReviewOnClickCommand = viewModel.getCheckReviewOnClickCommand();
                        // read viewModel.okGpsOnClickCommand
                        viewModelOkGpsOnClickCommand = viewModel.getOkGpsOnClickCommand();
                        // read viewModel.evaluateOnClickCommand
                        viewModelEvaluateOnClickCommand = viewModel.getEvaluateOnClickCommand();
                        // read viewModel.callOnClickCommand
                        viewModelCallOnClickCommand = viewModel.getCallOnClickCommand();
                        // read viewModel.pickUpOnClickCommand
                        viewModelPickUpOnClickCommand = viewModel.getPickUpOnClickCommand();
                        // read viewModel.deliveryOnClickCommand
                        viewModelDeliveryOnClickCommand = viewModel.getDeliveryOnClickCommand();
                        // read viewModel.deliveryGpsOnClickCommand
                        viewModelDeliveryGpsOnClickCommand = viewModel.getDeliveryGpsOnClickCommand();
                        // read viewModel.lookReceiveOnClickCommand
                        viewModelLookReceiveOnClickCommand = viewModel.getLookReceiveOnClickCommand();
                        // read viewModel.chatOnClickCommand
                        viewModelChatOnClickCommand = viewModel.getChatOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryName
                        viewModelDeliveryName = viewModel.getDeliveryName();
                    }
                    updateRegistration(1, viewModelDeliveryName);

                    if (viewModelDeliveryName != null) {
                        viewModelDeliveryNameGetValue = viewModelDeliveryName.get();
                    }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpType
                        viewModelPickUpType = viewModel.getPickUpType();
                    }
                    updateRegistration(2, viewModelPickUpType);

                    if (viewModelPickUpType != null) {
                        viewModelPickUpTypeGetValue = viewModelPickUpType.get();
                    }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actualAmount
                        viewModelActualAmount = viewModel.getActualAmount();
                    }
                    updateRegistration(3, viewModelActualAmount);

                    if (viewModelActualAmount != null) {
                        viewModelActualAmountGetValue = viewModelActualAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTime
                        viewModelReceiveTime = viewModel.getReceiveTime();
                    }
                    updateRegistration(4, viewModelReceiveTime);

                    if (viewModelReceiveTime != null) {
                        viewModelReceiveTimeGetValue = viewModelReceiveTime.get();
                    }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPickUpOnClick
                        viewModelHasPickUpOnClick = viewModel.getHasPickUpOnClick();
                    }
                    updateRegistration(5, viewModelHasPickUpOnClick);

                    // A missing view model or observable counts as false, so the buttons tied to
                    // this flag end up GONE.
                    boolean hasPickUpOnClick = viewModelHasPickUpOnClick != null ? viewModelHasPickUpOnClick.get() : false;

                    // The inner test repeats the outer one. The bit it sets marks which branch was
                    // taken, and it lands only in the local copy, above the 0xfffffff range, so
                    // mDirtyFlags is not changed and the write masks below, which cover only the
                    // low 28 bits, are not affected.
                    if ((dirtyFlags & 0xc000020L) != 0) {
                        if(hasPickUpOnClick) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }

                        // GONE rather than INVISIBLE, so a hidden button also gives up its space
                        // in the layout.
                        viewModelHasPickUpOnClickVisibility = hasPickUpOnClick ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddressName
                        viewModelSendAddressName = viewModel.getSendAddressName();
                    }
                    updateRegistration(6, viewModelSendAddressName);

                    if (viewModelSendAddressName != null) {
                        viewModelSendAddressNameGetValue = viewModelSendAddressName.get();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasIsOrderReview
                        viewModelHasIsOrderReview = viewModel.getHasIsOrderReview();
                    }
                    updateRegistration(7, viewModelHasIsOrderReview);

                    // Same false default as the other flags: with no view model, tvEvaluate is
                    // hidden.
                    boolean hasIsOrderReview = viewModelHasIsOrderReview != null ? viewModelHasIsOrderReview.get() : false;

                    if ((dirtyFlags & 0xc000080L) != 0) {
                        if(hasIsOrderReview) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                        viewModelHasIsOrderReviewVisibility = hasIsOrderReview ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickTTime
                        viewModelPickTTime = viewModel.getPickTTime();
                    }
                    updateRegistration(8, viewModelPickTTime);

                    if (viewModelPickTTime != null) {
                        viewModelPickTTimeGetValue = viewModelPickTTime.get();
                    }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReceive
                        viewModelHasReceive = viewModel.getHasReceive();
                    }
                    updateRegistration(9, viewModelHasReceive);

                    // A false or missing hasReceive hides the whole receiveLayout, including the
                    // text views and the look-receive view inside it.
                    boolean hasReceive = viewModelHasReceive != null ? viewModelHasReceive.get() : false;

                    if ((dirtyFlags & 0xc000200L) != 0) {
                        if(hasReceive) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }

                        viewModelHasReceiveVisibility = hasReceive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTime
                        viewModelPickUpTime = viewModel.getPickUpTime();
                    }
                    updateRegistration(10, viewModelPickUpTime);

                    if (viewModelPickUpTime != null) {
                        viewModelPickUpTimeGetValue = viewModelPickUpTime.get();
                    }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markupAmount
                        viewModelMarkupAmount = viewModel.getMarkupAmount();
                    }
                    updateRegistration(11, viewModelMarkupAmount);

                    if (viewModelMarkupAmount != null) {
                        viewModelMarkupAmountGetValue = viewModelMarkupAmount.get();
                    }

                    // the markup views are hidden when the markup is zero
                    boolean markupIsZero = viewModelMarkupAmountGetValue != null ? viewModelMarkupAmountGetValue.equals("\uffe50.00") : false;

                    if ((dirtyFlags & 0xc000800L) != 0) {
                        if(markupIsZero) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        // Inverted compared with the boolean flags: a match means GONE. A null
                        // value gives false, so the markup views stay visible. The test is an
                        // exact string comparison, so any text other than that literal also keeps
                        // them visible.
                        viewModelMarkupAmountVisibility = markupIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEvaluateOnClick
                        viewModelHasEvaluateOnClick = viewModel.getHasEvaluateOnClick();
                    }
                    updateRegistration(12, viewModelHasEvaluateOnClick);

                    boolean hasEvaluateOnClick = viewModelHasEvaluateOnClick != null ? viewModelHasEvaluateOnClick.get() : false;

                    if ((dirtyFlags & 0xc001000L) != 0) {
                        if(hasEvaluateOnClick) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                        viewModelHasEvaluateOnClickVisibility = hasEvaluateOnClick ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPickup
                        viewModelHasPickup = viewModel.getHasPickup();
                    }
                    updateRegistration(13, viewModelHasPickup);

                    // A false or missing hasPickup hides pickUpLayout and everything inside it.
                    boolean hasPickup = viewModelHasPickup != null ? viewModelHasPickup.get() : false;

                    if ((dirtyFlags & 0xc002000L) != 0) {
                        if(hasPickup) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                        viewModelHasPickupVisibility = hasPickup ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        viewModelGoodsInfo = viewModel.getGoodsInfo();
                    }
                    updateRegistration(14, viewModelGoodsInfo);

                    if (viewModelGoodsInfo != null) {
                        viewModelGoodsInfoGetValue = viewModelGoodsInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceDetailShown
                        viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                    }
                    updateRegistration(15, viewModelIsPriceDetailShown);

                    boolean priceDetailShown = viewModelIsPriceDetailShown != null ? viewModelIsPriceDetailShown.get() : false;

                    if ((dirtyFlags & 0xc008000L) != 0) {
                        if(priceDetailShown) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }

                        // setRotation takes degrees, so true turns the arrow half a turn and false
                        // puts it back to its unrotated position.
                        viewModelPriceArrowRotation = priceDetailShown ? 180 : 0;
            }
            if ((dirtyFlags & 0xc010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDeliveryOnClick
                        viewModelHasDeliveryOnClick = viewModel.getHasDeliveryOnClick();
                    }
                    updateRegistration(16, viewModelHasDeliveryOnClick);

                    boolean hasDeliveryOnClick = viewModelHasDeliveryOnClick != null ? viewModelHasDeliveryOnClick.get() : false;

                    if ((dirtyFlags & 0xc010000L) != 0) {
                        if(hasDeliveryOnClick) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }

                        viewModelHasDeliveryOnClickVisibility = hasDeliveryOnClick ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendAddress
                        viewModelSendAddress = viewModel.getSendAddress();
                    }
                    updateRegistration(17, viewModelSendAddress);

                    if (viewModelSendAddress != null) {
                        viewModelSendAddressGetValue = viewModelSendAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveType
                        viewModelReceiveType = viewModel.getReceiveType();
                    }
                    updateRegistration(18, viewModelReceiveType);

                    if (viewModelReceiveType != null) {
                        viewModelReceiveTypeGetValue = viewModelReceiveType.get();
                    }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(19, viewModelAmount);

                    if (viewModelAmount != null) {
                        viewModelAmountGetValue = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveTTime
                        viewModelReceiveTTime = viewModel.getReceiveTTime();
                    }
                    updateRegistration(20, viewModelReceiveTTime);

                    if (viewModelReceiveTTime != null) {
                        viewModelReceiveTTimeGetValue = viewModelReceiveTTime.get();
                    }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderState
                        viewModelOrderState = viewModel.getOrderState();
                    }
                    updateRegistration(21, viewModelOrderState);

                    if (viewModelOrderState != null) {
                        viewModelOrderStateGetValue = viewModelOrderState.get();
                    }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCheckReviewOnClick
                        viewModelHasCheckReviewOnClick = viewModel.getHasCheckReviewOnClick();
                    }
                    updateRegistration(22, viewModelHasCheckReviewOnClick);

                    boolean hasCheckReviewOnClick = viewModelHasCheckReviewOnClick != null ? viewModelHasCheckReviewOnClick.get() : false;

                    if ((dirtyFlags & 0xc400000L) != 0) {
                        if(hasCheckReviewOnClick) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }

                        viewModelHasCheckReviewOnClickVisibility = hasCheckReviewOnClick ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBottom
                        viewModelHasBottom = viewModel.getHasBottom();
                    }
                    updateRegistration(23, viewModelHasBottom);

                    boolean hasBottom = viewModelHasBottom != null ? viewModelHasBottom.get() : false;

                    if ((dirtyFlags & 0xc800000L) != 0) {
                        if(hasBottom) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        viewModelHasBottomVisibility = hasBottom ? View.VISIBLE : View.GONE;
            }
            // 0xd000000 is 0xc000000 | 0x1000000: the view-model and invalidate-all bits plus
            // receiveAddressName's own bit 24.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveAddressName
                        viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                    }
                    updateRegistration(24, viewModelReceiveAddressName);

                    if (viewModelReceiveAddressName != null) {
                        viewModelReceiveAddressNameGetValue = viewModelReceiveAddressName.get();
                    }
            }
            // 0xe000000 is 0xc000000 | 0x2000000: the view-model and invalidate-all bits plus
            // isTransportShown's own bit 25.
            if ((dirtyFlags & 0xe000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransportShown
                        viewModelIsTransportShown = viewModel.isTransportShown();
                    }
                    updateRegistration(25, viewModelIsTransportShown);

                    // With no view model this is false, so the transport arrow returns to rotation
                    // 0.
                    boolean transportShown = viewModelIsTransportShown != null ? viewModelIsTransportShown.get() : false;

                    if ((dirtyFlags & 0xe000000L) != 0) {
                        if(transportShown) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                        viewModelTransportArrowRotation = transportShown ? 180 : 0;
            }
        }
        // The write half starts here; each test uses the same mask as the read block that filled
        // its local.
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGetValue);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            // Clicks on the actualAmount view run the price-arrow command; nothing in this class
            // binds a click to ivPriceArrow itself.
            ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
            // btn03 gets the check-review command here, while its visibility comes from
            // hasCheckReviewOnClick under a different mask.
            ViewAdapter.onClickCommand(this.btn03, viewModelCheckReviewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDelivery, viewModelDeliveryOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDeliveryGps, viewModelDeliveryGpsOnClickCommand, false);
            // btnOk runs the pick-up command and btnOkGps the ok-GPS command, though a single flag
            // controls the visibility of both.
            ViewAdapter.onClickCommand(this.btnOk, viewModelPickUpOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnOkGps, viewModelOkGpsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llCall, viewModelCallOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llChat, viewModelChatOnClickCommand, false);
            ViewAdapter.onClickCommand(this.lookGoodsView, viewModelLookGoodsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.lookPickView, viewModelLookPickOnClickCommand, false);
            ViewAdapter.onClickCommand(this.lookReceiveView, viewModelLookReceiveOnClickCommand, false);
            // Each command is a local that stays null when the view model is null, so this section
            // then passes null commands for every one of these views.
            ViewAdapter.onClickCommand(this.evaluateButton, viewModelEvaluateOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            // Hiding bottomLayout also hides every child inside it, whatever visibility those
            // children were given.
            this.bottomLayout.setVisibility(viewModelHasBottomVisibility);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            this.btn03.setVisibility(viewModelHasCheckReviewOnClickVisibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            // One flag sets both delivery buttons, so they are always shown or hidden together.
            this.btnDelivery.setVisibility(viewModelHasDeliveryOnClickVisibility);
            this.btnDeliveryGps.setVisibility(viewModelHasDeliveryOnClickVisibility);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            this.btnOk.setVisibility(viewModelHasPickUpOnClickVisibility);
            this.btnOkGps.setVisibility(viewModelHasPickUpOnClickVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            // The three markup views share one visibility value, while the text is written even
            // when that value hides it.
            this.ivGroup288.setVisibility(viewModelMarkupAmountVisibility);
            this.markupAmountLabel.setVisibility(viewModelMarkupAmountVisibility);
            // The text is written in the same step as the visibility, so the amount is already in
            // place when the views reappear.
            TextViewBindingAdapter.setText(this.markupAmountText, viewModelMarkupAmountGetValue);
            this.markupAmountText.setVisibility(viewModelMarkupAmountVisibility);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            // ivOrderState is written through the TextView text adapter, so the view in that field
            // has to be a TextView.
            TextViewBindingAdapter.setText(this.ivOrderState, viewModelOrderStateGetValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // View.setRotation exists only from API level 11, so on older platforms the arrow
            // keeps its layout rotation.
            if(getBuildSdkInt() >= 11) {
                this.ivPriceArrow.setRotation(viewModelPriceArrowRotation);
            }
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            if(getBuildSdkInt() >= 11) {
                // Same API level 11 guard for the transport arrow; the rotation is 180 or 0
                // degrees, taken from isTransportShown.
                this.ivTransportArrow.setRotation(viewModelTransportArrowRotation);
            }
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            TextViewBindingAdapter.setText(this.goodsInfoText, viewModelGoodsInfoGetValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            TextViewBindingAdapter.setText(this.pickUpTimeText, viewModelPickUpTimeGetValue);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextViewBindingAdapter.setText(this.receiveTimeText, viewModelReceiveTimeGetValue);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            TextViewBindingAdapter.setText(this.pickUpTypeText, viewModelPickUpTypeGetValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            TextViewBindingAdapter.setText(this.receiveTypeText, viewModelReceiveTypeGetValue);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            // pickUpLayout takes its visibility from hasPickup, which is separate from
            // hasPickUpOnClick, the flag that controls btnOk and btnOkGps.
            this.pickUpLayout.setVisibility(viewModelHasPickupVisibility);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.setText(this.pickTTimeText, viewModelPickTTimeGetValue);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // receiveLayout takes its visibility from hasReceive; the receive texts inside it are
            // still written while it is hidden.
            this.receiveLayout.setVisibility(viewModelHasReceiveVisibility);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            TextViewBindingAdapter.setText(this.receiveTTimeText, viewModelReceiveTTimeGetValue);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // evaluateButton is shown by hasEvaluateOnClick, while tvEvaluate below uses
            // hasIsOrderReview, so the two can differ.
            this.evaluateButton.setVisibility(viewModelHasEvaluateOnClickVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            this.tvEvaluate.setVisibility(viewModelHasIsOrderReviewVisibility);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            // tvName shows deliveryName, not a field named after the view.
            TextViewBindingAdapter.setText(this.tvName, viewModelDeliveryNameGetValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGetValue);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            // tvReceiveName shows receiveAddressName and is written under 0xd000000, the mask of
            // the receiveAddressName read block.
            TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGetValue);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGetValue);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            // tvSenderName shows sendAddressName; this is the last view written, and no write
            // depends on another, so their order here does not matter.
            TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGetValue);
        }
    }
}
