/*
 * Binds twelve observable fields of an AmendOrderBeforeViewModel to text, visibility, rotation and
 * a click command on the views of one fragment layout. The constructor maps the inflated views,
 * then invalidateAll marks everything dirty and schedules a first pass. setViewModel and the
 * onChangeViewModel handlers only set bits in mDirtyFlags under the instance lock. executeBindings
 * later takes and clears those bits, reads each affected value from the view model, re-registers
 * listeners on its observables and writes the results to the views. Bit 12 (view model replaced)
 * and bit 13 (full invalidation) are in every mask, so either one reruns every block.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAmendOrderBeforeBindingImpl extends FragmentAmendOrderBeforeBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get array slots 15 to 25, after the bound
        // slots 0 to 14, so mapBindings can place each one by its id; the base constructor's
        // arguments below then pick views by these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_address, 15);
        sViewsWithIds.put(R.id.clSendAddress, 16);
        sViewsWithIds.put(R.id.wordSend, 17);
        sViewsWithIds.put(R.id.llSenderAddress, 18);
        sViewsWithIds.put(R.id.wordReceive, 19);
        sViewsWithIds.put(R.id.rl_top_price, 20);
        sViewsWithIds.put(R.id.tv_jcyf, 21);
        sViewsWithIds.put(R.id.tv_f, 22);
        sViewsWithIds.put(R.id.tvRemark, 23);
        sViewsWithIds.put(R.id.llSendTime, 24);
        sViewsWithIds.put(R.id.llSendType, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without ids are held here so executeBindings can write to them; each suffix is
     * the view's slot in the bindings array, and mboundView0 is the root ConstraintLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentAmendOrderBeforeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: slots 0 to 14 for bound views plus slots 15 to 25
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAmendOrderBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields this binding can register, matching local
        // field ids 0 to 11 in updateRegistration and onFieldChange; the casts hand slots to the
        // superclass's id fields, and a view of another type at a slot throws ClassCastException
        // here.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            );
        // Clearing the tags that were used to locate bound views frees them for other use;
        // setRootTag then ties the root back to this binding.
        this.actualAmount.setTag(null);
        this.ivGroup288.setTag(null);
        this.ivPriceArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvReceiveAddress.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        setRootTag(root);
        // A full first bind is requested, so views get values even before a view model is set;
        // with no view model every text is null, the markup views are visible and the arrow is at
        // 0 degrees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 13 alone is enough, since every read and write mask
                // in executeBindings includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a later executeBindings pass instead of writing the views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a single field, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, by casting to the view model type, so a value of another
        // type throws ClassCastException and null is accepted; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderBeforeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderBeforeViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass triggered afterwards reads it;
        // bit 12 makes executeBindings rerun every block and register the new view model's
        // observables in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding's own property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; local id n sets
        // dirty bit n (id 10 sets 0x400). An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiveAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickUpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActualAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPriceDetailShown((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReceiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSendAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMarkupAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelReceiveAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddress, int fieldId) {
        // ObservableField and ObservableBoolean report a whole-value change with field id 0, so
        // only that id sets the bit; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpType(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActualAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelActualAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPriceDetailShown(ObservableBoolean ViewModelIsPriceDetailShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickUpTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkupAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkupAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiveAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local; when it is null every read below is skipped
        // and the defaults that follow reach the views.
        com.dorbenia.arriveontheway.viewmodels.travel.amendorder.AmendOrderBeforeViewModel viewModel = mViewModel;
        // Defaults for a skipped block or a null source: null strings, rotation 0f, and visibility
        // 0, which is View.VISIBLE.
        java.lang.String viewModelReceiveAddressGet = null;
        java.lang.String viewModelPickUpTypeGet = null;
        BindingCommand viewModelPriceArrowOnClickCommand = null;
        java.lang.String viewModelActualAmountGet = null;
        float viewModelIsPriceDetailShownRotation = 0.0f;
        java.lang.String viewModelReceiveTimeGet = null;
        java.lang.String viewModelSendAddressGet = null;
        java.lang.String viewModelReceiveTypeGet = null;
        java.lang.String viewModelSendAddressNameGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelPickUpTimeGet = null;
        java.lang.String viewModelMarkupAmountGet = null;
        int viewModelMarkupAmountVisibility = 0;
        java.lang.String viewModelReceiveAddressNameGet = null;

        // 0x3fff covers bits 0 to 13; when none of them is set, every write mask below also fails,
        // so the pass changes nothing.
        if ((dirtyFlags & 0x3fffL) != 0) {

        // Each mask is the field's own bit plus 0x3000; for receiveAddress, 0x3001 = bit 0 (field
        // changed) | bit 12 (view model replaced) | bit 13 (full invalidation).
        if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddress = null;
                if (viewModel != null) {
                    // read viewModel.receiveAddress
                    viewModelReceiveAddress = viewModel.getReceiveAddress();
                }
                // Replaces whatever was registered under local id 0 with this observable, or with
                // nothing when it is null, so a replaced view model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelReceiveAddress);

                if (viewModelReceiveAddress != null) {
                    // read viewModel.receiveAddress.get()
                    viewModelReceiveAddressGet = viewModelReceiveAddress.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPickUpType = null;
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
        // The click command is read only when the view model is replaced or everything is
        // invalidated; it is not observed, so swapping the command inside the view model does not
        // rebind it.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceArrowOnClickCommand
                    viewModelPriceArrowOnClickCommand = viewModel.getPriceArrowOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelActualAmount = null;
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
        if ((dirtyFlags & 0x3008L) != 0) {
                ObservableBoolean viewModelIsPriceDetailShown = null;
                boolean viewModelIsPriceDetailShownGet = false;
                if (viewModel != null) {
                    // read viewModel.isPriceDetailShown()
                    viewModelIsPriceDetailShown = viewModel.isPriceDetailShown();
                }
                updateRegistration(3, viewModelIsPriceDetailShown);

                if (viewModelIsPriceDetailShown != null) {
                    // read viewModel.isPriceDetailShown().get()
                    viewModelIsPriceDetailShownGet = viewModelIsPriceDetailShown.get();
                }
            // The shown state picks the arrow angle below: true gives 180f, false or a missing
            // observable gives 0f.
            if((dirtyFlags & 0x3008L) != 0) {
                if(viewModelIsPriceDetailShownGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.isPriceDetailShown().get() ? 180f : 0f
                viewModelIsPriceDetailShownRotation = ((viewModelIsPriceDetailShownGet) ? (180.0f) : (0.0f));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelReceiveTime = null;
                if (viewModel != null) {
                    // read viewModel.receiveTime
                    viewModelReceiveTime = viewModel.getReceiveTime();
                }
                updateRegistration(4, viewModelReceiveTime);

                if (viewModelReceiveTime != null) {
                    // read viewModel.receiveTime.get()
                    viewModelReceiveTimeGet = viewModelReceiveTime.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSendAddress = null;
                if (viewModel != null) {
                    // read viewModel.sendAddress
                    viewModelSendAddress = viewModel.getSendAddress();
                }
                updateRegistration(5, viewModelSendAddress);

                if (viewModelSendAddress != null) {
                    // read viewModel.sendAddress.get()
                    viewModelSendAddressGet = viewModelSendAddress.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelReceiveType = null;
                if (viewModel != null) {
                    // read viewModel.receiveType
                    viewModelReceiveType = viewModel.getReceiveType();
                }
                updateRegistration(6, viewModelReceiveType);

                if (viewModelReceiveType != null) {
                    // read viewModel.receiveType.get()
                    viewModelReceiveTypeGet = viewModelReceiveType.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressName = null;
                if (viewModel != null) {
                    // read viewModel.sendAddressName
                    viewModelSendAddressName = viewModel.getSendAddressName();
                }
                updateRegistration(7, viewModelSendAddressName);

                if (viewModelSendAddressName != null) {
                    // read viewModel.sendAddressName.get()
                    viewModelSendAddressNameGet = viewModelSendAddressName.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(8, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTime = null;
                if (viewModel != null) {
                    // read viewModel.pickUpTime
                    viewModelPickUpTime = viewModel.getPickUpTime();
                }
                updateRegistration(9, viewModelPickUpTime);

                if (viewModelPickUpTime != null) {
                    // read viewModel.pickUpTime.get()
                    viewModelPickUpTimeGet = viewModelPickUpTime.get();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMarkupAmount = null;
                boolean viewModelMarkupAmountEqualsZero = false;
                if (viewModel != null) {
                    // read viewModel.markupAmount
                    viewModelMarkupAmount = viewModel.getMarkupAmount();
                }
                updateRegistration(10, viewModelMarkupAmount);

                if (viewModelMarkupAmount != null) {
                    // read viewModel.markupAmount.get()
                    viewModelMarkupAmountGet = viewModelMarkupAmount.get();
                }


                // The markup views hide only on an exact match with "￥0.00"; values such as
                // "￥12.50", "0.00", "￥0" or null leave the locals false and give View.VISIBLE.
                if (viewModelMarkupAmountGet != null) {
                    // read viewModel.markupAmount.get().equals("￥0.00")
                    viewModelMarkupAmountEqualsZero = viewModelMarkupAmountGet.equals("￥0.00");
                }
            if((dirtyFlags & 0x3400L) != 0) {
                if(viewModelMarkupAmountEqualsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.markupAmount.get().equals("￥0.00") ? View.GONE : View.VISIBLE
                viewModelMarkupAmountVisibility = ((viewModelMarkupAmountEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelReceiveAddressName = null;
                if (viewModel != null) {
                    // read viewModel.receiveAddressName
                    viewModelReceiveAddressName = viewModel.getReceiveAddressName();
                }
                updateRegistration(11, viewModelReceiveAddressName);

                if (viewModelReceiveAddressName != null) {
                    // read viewModel.receiveAddressName.get()
                    viewModelReceiveAddressNameGet = viewModelReceiveAddressName.get();
                }
        }
        }

        // Writes use the same masks as their reads, so a local left at its default by a skipped
        // read is never written over a view's current value.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualAmount, viewModelActualAmountGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The price click command is attached to the actualAmount text, under the same mask as
            // the command's read.
            ViewAdapter.onClickCommand(this.actualAmount, viewModelPriceArrowOnClickCommand, false);
        }
        // One visibility value drives ivGroup288, mboundView6 and mboundView7, so the three views
        // appear or hide together.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.ivGroup288.setVisibility(viewModelMarkupAmountVisibility);
            this.mboundView6.setVisibility(viewModelMarkupAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMarkupAmountGet);
            this.mboundView7.setVisibility(viewModelMarkupAmountVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.ivPriceArrow.setRotation(viewModelIsPriceDetailShownRotation);
            }
        }
        // Times and types go to views without ids: pickUpTime to mboundView11, receiveTime to
        // mboundView12, pickUpType to mboundView13, receiveType to mboundView14.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPickUpTimeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReceiveTimeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPickUpTypeGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelReceiveTypeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAddress, viewModelReceiveAddressGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, viewModelReceiveAddressNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, viewModelSendAddressGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, viewModelSendAddressNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receiveAddress
        flag 1 (0x2L): viewModel.pickUpType
        flag 2 (0x4L): viewModel.actualAmount
        flag 3 (0x8L): viewModel.isPriceDetailShown()
        flag 4 (0x10L): viewModel.receiveTime
        flag 5 (0x20L): viewModel.sendAddress
        flag 6 (0x40L): viewModel.receiveType
        flag 7 (0x80L): viewModel.sendAddressName
        flag 8 (0x100L): viewModel.amount
        flag 9 (0x200L): viewModel.pickUpTime
        flag 10 (0x400L): viewModel.markupAmount
        flag 11 (0x800L): viewModel.receiveAddressName
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): markupAmount is not "￥0.00"
        flag 15 (0x8000L): markupAmount is "￥0.00"
        flag 16 (0x10000L): price detail hidden
        flag 17 (0x20000L): price detail shown
    flag mapping end*/
}
