/*
 * Binds an invoice-progress view model to one screen layout whose views are gathered into 34
 * slots, and turns the model's fourteen observable fields into text, visibility and background
 * updates. The constructor collects the views from the inflated root and ends with invalidateAll,
 * which marks everything dirty and asks for a first binding pass. Replacing the view model, or a
 * change notification from any registered field, ORs one bit into mDirtyFlags under this object's
 * lock and requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected properties, moves the change listeners onto the current observables, and writes the
 * results to the views. mDirtyFlags is therefore the only state shared between the change
 * callbacks and the binding pass.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

/**
 * Each piece of model data has one dirty bit, one registration index and one view write, and the
 * bit, index and mask must stay aligned across onFieldChange, its handlers and executeBindings.
 */
public class ActivityInvoiceProgressBindingImpl extends ActivityInvoiceProgressBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 33 of the bindings array that mapBindings fills, so those views
     * are found by id. None of these eleven views is written by executeBindings; they are only
     * handed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.guideline_horizontal, 24);
        sViewsWithIds.put(R.id.circle001, 25);
        sViewsWithIds.put(R.id.view001, 26);
        sViewsWithIds.put(R.id.tvType01, 27);
        sViewsWithIds.put(R.id.tvType02, 28);
        sViewsWithIds.put(R.id.tvType03, 29);
        sViewsWithIds.put(R.id.ll0001, 30);
        sViewsWithIds.put(R.id.yuan, 31);
        sViewsWithIds.put(R.id.leftLine, 32);
        sViewsWithIds.put(R.id.rightLine, 33);
    }
    /**
     * Bit layout: 0x1 to 0x2000 are one bit per observed field, with bit 1<<n for local field id n
     * (0 hasState through 13 type). 0x4000 means the view model was replaced and 0x8000 means a
     * full invalidation. The value starts at -1L, with every bit set, until the constructor's
     * invalidateAll overwrites it with 0x8000. Reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundViewN fields hold views kept only by this class, taken from slot N of the bindings
     * array. Apart from the root mboundView0, each one receives text, a visibility or a click
     * command in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 34-slot array, using the layout's tags and the
     * sViewsWithIds table. The array has to exist before the base constructor runs, which is why
     * this constructor delegates through this(...) instead of building it in the body.
     */
    public ActivityInvoiceProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids (0 to 13) used by updateRegistration and
        // dispatched by onFieldChange. Adding an observed field means raising this count and
        // adding a case, a handler bit and a mask. The view arguments follow the base
        // constructor's parameter order by slot index, so the casts and the order must match it.
        super(bindingComponent, root, 14
            , (com.hjq.shape.view.ShapeButton) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.hjq.bar.TitleBar) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[31]
            );
        // Clearing each bound view's tag removes the lookup marker mapBindings used to find it.
        // Every view that this binding writes to gets this treatment, including the root.
        this.btnConfirm.setTag(null);
        this.circle002.setTag(null);
        this.circle003.setTag(null);
        this.cl002.setTag(null);
        this.ll0002.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rl00001.setTag(null);
        this.tv0001.setTag(null);
        this.tv0002.setTag(null);
        this.view002.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Called last, after every view field has been assigned, because the rebind it requests
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBuyerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeM((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBuyerTaxId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFailureTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHasSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFailureReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id, which ObservableBoolean and ObservableField send
     * when their value is set. Any other property id is ignored and returns false, so no rebind
     * follows. Each of the fourteen handlers follows this pattern with its own bit; for example,
     * local id 11, failureReason, sets 1<<11 = 0x800.
     */
    private boolean onChangeViewModelHasState(androidx.databinding.ObservableBoolean ViewModelHasState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyerName(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeM(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyerTaxId(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyerTaxId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceType(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureTime(androidx.databinding.ObservableField<java.lang.String> ViewModelFailureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSuccess(androidx.databinding.ObservableBoolean ViewModelHasSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureReason(androidx.databinding.ObservableField<java.lang.String> ViewModelFailureReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderAll(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs in the middle of it.
        com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceProgressViewModel viewModel = mViewModel;
        // These locals start as null, false or 0. When the model or one of its observables is
        // null, those defaults are what reach the views: null text, and hasState and hasSuccess
        // treated as false.
        androidx.databinding.ObservableBoolean viewModelHasState = null;
        boolean viewModelHasStateGet = false;
        int viewModelHasStateViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelHasStateCircle002Background = null;
        android.graphics.drawable.Drawable viewModelHasStateCircle003Background = null;
        int viewModelHasStateView002Color = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyerName = null;
        java.lang.String viewModelBuyerNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelAmendOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelLookPictureOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelLookOrderOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeM = null;
        java.lang.String viewModelTypeMGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateTime = null;
        java.lang.String viewModelUpdateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyerTaxId = null;
        java.lang.String viewModelBuyerTaxIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        java.lang.String viewModelCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceType = null;
        java.lang.String viewModelInvoiceTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFailureTime = null;
        java.lang.String viewModelFailureTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalAmountGet = null;
        androidx.databinding.ObservableBoolean viewModelHasSuccess = null;
        boolean viewModelHasSuccessGet = false;
        int viewModelHasSuccessViewGONEViewVISIBLE = 0;
        int viewModelHasSuccessViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFailureReason = null;
        java.lang.String viewModelFailureReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderAll = null;
        java.lang.String viewModelOrderAllGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeGet = null;

        // 0xffff covers all sixteen bits in use: fourteen fields, the model bit and the
        // invalidation bit. This first phase only computes values; the view writes follow further
        // down.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each group's mask is its field bit plus 0x4000 and 0x8000. Worked example: a
            // hasState change leaves flags at 0x1. 0x1 & 0xc001 is nonzero, so this group is
            // recomputed, while 0x1 & 0xc002 is zero, so buyerName is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasState
                    viewModelHasState = viewModel.getHasState();
                }
                // Moves the index-0 listener from the previously observed hasState to the current
                // one, so later changes come back through onFieldChange case 0. With no model, the
                // argument is null and the old listener is just removed.
                updateRegistration(0, viewModelHasState);

                if (viewModelHasState != null) {
                    // read ViewModel.hasState.get()
                    viewModelHasStateGet = viewModelHasState.get();
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelHasStateGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read ViewModel.hasState.get() ? View.GONE : View.VISIBLE
                viewModelHasStateViewGONEViewVISIBLE = ((viewModelHasStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // When hasState is true: circle002 uses img_circle_time, circle003 uses
                // circle_a2aab2, view002 uses color_A2AAB2, and mboundView13 and mboundView15 are
                // GONE. When false: circle_007bbf, img_circle_time, color_007BFF, and both views
                // are VISIBLE. Drawables are loaded through AppCompatResources with each view's
                // own context.
                viewModelHasStateCircle002Background = ((viewModelHasStateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(circle002.getContext(), R.drawable.img_circle_time)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(circle002.getContext(), R.drawable.circle_007bbf)));
                // The color int resolved here is wrapped into a drawable later, when view002's
                // background is set.
                viewModelHasStateView002Color = getColorFromResource(view002, (viewModelHasStateGet) ? (R.color.color_A2AAB2) : (R.color.color_007BFF));
                viewModelHasStateCircle003Background = ((viewModelHasStateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(circle003.getContext(), R.drawable.circle_a2aab2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(circle003.getContext(), R.drawable.img_circle_time)));
            }
            // Every string group below follows one pattern: read the observable from the model,
            // register it under its fixed index, then read its current value. A missing observable
            // leaves the text null.
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.buyerName
                    viewModelBuyerName = viewModel.getBuyerName();
                }
                updateRegistration(1, viewModelBuyerName);

                if (viewModelBuyerName != null) {
                    // read ViewModel.buyerName.get()
                    viewModelBuyerNameGet = viewModelBuyerName.get();
                }
            }
            // The click commands come from plain getters and are not observables, so nothing is
            // registered for them. They are refreshed only when the model is replaced or
            // everything is invalidated (0xc000); a command swapped inside the same model does not
            // reach the views before that.
            if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.amendOnClickCommand
                    viewModelAmendOnClickCommand = viewModel.getAmendOnClickCommand();
                    // read ViewModel.lookPictureOnClickCommand
                    viewModelLookPictureOnClickCommand = viewModel.getLookPictureOnClickCommand();
                    // read ViewModel.lookOrderOnClickCommand
                    viewModelLookOrderOnClickCommand = viewModel.getLookOrderOnClickCommand();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.typeM
                    viewModelTypeM = viewModel.getTypeM();
                }
                // Index 2 must stay paired with typeM, because onFieldChange case 2 casts to a
                // String field and sets bit 0x4.
                updateRegistration(2, viewModelTypeM);

                if (viewModelTypeM != null) {
                    // read ViewModel.typeM.get()
                    viewModelTypeMGet = viewModelTypeM.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    // read ViewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                }
                updateRegistration(4, viewModelUpdateTime);

                if (viewModelUpdateTime != null) {
                    // read ViewModel.updateTime.get()
                    viewModelUpdateTimeGet = viewModelUpdateTime.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.buyerTaxId
                    viewModelBuyerTaxId = viewModel.getBuyerTaxId();
                }
                updateRegistration(5, viewModelBuyerTaxId);

                if (viewModelBuyerTaxId != null) {
                    // read ViewModel.buyerTaxId.get()
                    viewModelBuyerTaxIdGet = viewModelBuyerTaxId.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.createTime
                    viewModelCreateTime = viewModel.getCreateTime();
                }
                updateRegistration(6, viewModelCreateTime);

                if (viewModelCreateTime != null) {
                    // read ViewModel.createTime.get()
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.invoiceType
                    viewModelInvoiceType = viewModel.getInvoiceType();
                }
                updateRegistration(7, viewModelInvoiceType);

                if (viewModelInvoiceType != null) {
                    // read ViewModel.invoiceType.get()
                    viewModelInvoiceTypeGet = viewModelInvoiceType.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.failureTime
                    viewModelFailureTime = viewModel.getFailureTime();
                }
                updateRegistration(8, viewModelFailureTime);

                if (viewModelFailureTime != null) {
                    // read ViewModel.failureTime.get()
                    viewModelFailureTimeGet = viewModelFailureTime.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
                updateRegistration(9, viewModelTotalAmount);

                if (viewModelTotalAmount != null) {
                    // read ViewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
            }
            // hasSuccess drives two opposite visibilities. When true, btnConfirm and ll0002 are
            // GONE and cl002 is VISIBLE; when false, it is the reverse. Both values are computed
            // here from the one read.
            if ((dirtyFlags & 0xc400L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasSuccess
                    viewModelHasSuccess = viewModel.getHasSuccess();
                }
                updateRegistration(10, viewModelHasSuccess);

                if (viewModelHasSuccess != null) {
                    // read ViewModel.hasSuccess.get()
                    viewModelHasSuccessGet = viewModelHasSuccess.get();
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelHasSuccessGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read ViewModel.hasSuccess.get() ? View.GONE : View.VISIBLE
                viewModelHasSuccessViewGONEViewVISIBLE = ((viewModelHasSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.hasSuccess.get() ? View.VISIBLE : View.GONE
                viewModelHasSuccessViewVISIBLEViewGONE = ((viewModelHasSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.failureReason
                    viewModelFailureReason = viewModel.getFailureReason();
                }
                updateRegistration(11, viewModelFailureReason);

                if (viewModelFailureReason != null) {
                    // read ViewModel.failureReason.get()
                    viewModelFailureReasonGet = viewModelFailureReason.get();
                }
            }
            // 0xd000 is the orderAll bit 0x1000 plus 0xc000. Likewise, 0xe000 further down is the
            // type bit 0x2000 plus 0xc000, so the same three-part rule holds.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.orderAll
                    viewModelOrderAll = viewModel.getOrderAll();
                }
                updateRegistration(12, viewModelOrderAll);

                if (viewModelOrderAll != null) {
                    // read ViewModel.orderAll.get()
                    viewModelOrderAllGet = viewModelOrderAll.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.type
                    viewModelType = viewModel.getType();
                }
                updateRegistration(13, viewModelType);

                if (viewModelType != null) {
                    // read ViewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }
            }
        }
        // The second phase writes views using exactly the same masks as the first. A value local
        // keeps its default whenever its group was skipped, so writing under a wider mask would
        // push null or default values over current view state.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.btnConfirm.setVisibility(viewModelHasSuccessViewGONEViewVISIBLE);
            this.cl002.setVisibility(viewModelHasSuccessViewVISIBLEViewGONE);
            this.ll0002.setVisibility(viewModelHasSuccessViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // btnConfirm, mboundView16 and rl00001 receive the model's three commands. With no
            // model, the commands passed here are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelAmendOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelLookPictureOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rl00001, viewModelLookOrderOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // All five hasState-driven writes share mask 0xc001: two backgrounds, two
            // visibilities, and view002's color turned into a drawable by convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle002, viewModelHasStateCircle002Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circle003, viewModelHasStateCircle003Background);
            this.mboundView13.setVisibility(viewModelHasStateViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelHasStateViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view002, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHasStateView002Color));
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows, so rebinding an unchanged value does not reset the text.
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUpdateTimeGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelFailureReasonGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelFailureTimeGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelOrderAllGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceTypeGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBuyerNameGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBuyerTaxIdGet);
        }
        // tv0001 shows type and tv0002 shows typeM. Each is written only under its own field bit,
        // the model bit or the invalidation bit.
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0001, viewModelTypeGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0002, viewModelTypeMGet);
        }
    }
}
