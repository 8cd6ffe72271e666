/*
 * Binds a DetailTransactionsViewModel to a screen layout. Thirteen TextViews show string
 * observables, and ten LinearLayouts plus btnRegister are shown or hidden by eleven boolean
 * observables. In executeBindings each observable is registered under a local id from 0 to 23.
 * When one of them fires, onFieldChange routes that id to a handler that sets one bit in
 * mDirtyFlags, and the base class later calls executeBindings again. That pass takes a snapshot of
 * the flags, clears them, and refreshes only the views whose masks match. Bit 24 (view model
 * replaced) and bit 25 (full invalidation) appear in every mask, and all access to mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.BR;
import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the two views that this class uses but the parent binding does not expose, and owns the
 * dirty-bit bookkeeping. Callers normally reach it through the parent type and supply the view
 * model with setViewModel or setVariable.
 */
public class ActivityDetailTransactionsBindingImpl extends ActivityDetailTransactionsBinding {

    /**
     * Stays null because the layout contains no include tags, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expression to their slots in the
        // bindings array, so mapBindings can still find them by id. These are slots 25 to 28, just
        // past the tagged views in slots 0 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.title ends up in bindings[25], which the private
        // constructor passes to the parent as a TitleBar.
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.llLayout, 26);
        sViewsWithIds.put(R.id.leftLine, 27);
        sViewsWithIds.put(R.id.rightLine, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout and this TextView have binding expressions but no id, so the only
     * references to them are these two fields. mboundView22 receives the tvDDBH text.
     */
    @NonNull
    private final android.widget.TextView mboundView22;

    /**
     * Collects every bound or id-bearing view under root into an array of 29 slots, indices 0 to
     * 28, then hands the array to the private constructor. A layout whose views do not fill these
     * slots as expected would break the casts that follow.
     */
    public ActivityDetailTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete view type, clears the lookup tags, attaches this binding to
     * the root, and marks everything dirty so the first executeBindings fills every view.
     */
    private ActivityDetailTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable local ids this binding may register, which matches
        // cases 0 to 23 in onFieldChange. The views after it are passed by position, so their
        // order must follow the parent constructor's parameter list exactly.
        super(bindingComponent, root, 24
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that the layout placed on each bound view so mapBindings could locate it.
        // After this the view's tag is free for application code.
        this.btnRegister.setTag(null);
        this.ll01.setTag(null);
        this.ll03.setTag(null);
        this.ll04.setTag(null);
        this.ll05.setTag(null);
        this.llTK.setTag(null);
        this.llTKDH.setTag(null);
        this.llTKSJ.setTag(null);
        this.llTX.setTag(null);
        this.llZF.setTag(null);
        this.llZR.setTag(null);
        // Slot 0 is the layout root, and the cast requires it to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.tvBH.setTag(null);
        this.tvDH.setTag(null);
        this.tvMoney.setTag(null);
        this.tvSJ.setTag(null);
        this.tvTK.setTag(null);
        this.tvTKDH.setTag(null);
        this.tvTKSJ.setTag(null);
        this.tvTX.setTag(null);
        this.tvTitle.setTag(null);
        this.tvZF.setTag(null);
        this.tvZR.setTag(null);
        this.tvZT.setTag(null);
        // Stores this binding on the root view so the data binding library can later return it
        // from the root, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind. The first pass therefore reads whatever
        // the view model holds, which is nothing until setViewModel is called, so every text
        // becomes null and every bound container is GONE.
        invalidateAll();
    }

    /**
     * Forces every view to refresh on the next pass. Bit 0x2000000 (flag 25) is part of every mask
     * checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any individual bits set earlier are
                // dropped. That loses nothing, because flag 25 alone makes every block run.
                mDirtyFlags = 0x2000000L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline. Several
        // invalidations made in a row are therefore handled in one pass.
        requestRebind();
    }

    /**
     * Returns true as soon as any dirty bit is set. This includes bits set by observable changes
     * that have not yet been applied, so the views can lag behind the model until the scheduled
     * pass runs.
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
     * Generic setter used by the library when the variable is addressed by its BR id. Only
     * BR.viewModel is recognised; any other id is ignored and reported as false. A non-null value
     * of the wrong class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.DetailTransactionsViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and marks bit 24. That bit is in every mask, so the next pass re-reads
     * every observable and the click command from the new model. Passing null is allowed: texts
     * become null, containers and the button go GONE, and old observable listeners are removed.
     */
    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.DetailTransactionsViewModel ViewModel) {
        // The field is written outside the lock. The dirty bit set next is what makes
        // executeBindings read it again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned, so changes to individual observables that are already
            // pending are kept alongside the model swap.
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies callbacks registered on this binding object itself for the viewModel property.
        // These are separate from the per-observable listeners handled by onFieldChange.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * id passed to updateRegistration in executeBindings, so each case here must keep the same
     * number as the matching registration. Returns true when a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each id always being registered with the same observable type. Reusing
        // an id for a different type would throw at this point.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDDBH((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDingdanbianhaoBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDangqianzhuangtaiBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDingdanbianhao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDangqianzhuangtai((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMoeny((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelJiaoyidanhaoBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTakingMoney((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTuikuanshijian((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelZhifufangshiBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelTuikuandanhaoBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelTuikuanshijianBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTuikuanfangshi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelZhuanrushijianBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTuikuandanhao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelJiaoyidanhao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelZhifushijianBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelTixianfangshi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelTixianfangshiBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelTuikuanfangshiBo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelZhifufangshi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelZhuanrushijian((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelZhifushijian((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id with no case here, meaning anything outside 0 to 23, requests no rebind.
        return false;
    }
    /**
     * Handles local id 0. It marks flag 0 so that only the block in executeBindings that updates
     * mboundView22 runs again.
     */
    private boolean onChangeViewModelTvDDBH(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDDBH, int fieldId) {
        // The observable types used here notify with BR._all when their value is set, so only that
        // id counts. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lock guards against executeBindings reading and clearing mDirtyFlags at
                    // the same moment, since the observable can be set from another thread.
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class schedule executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Handles local id 1. Flag 1 controls the visibility of ll05.
     */
    private boolean onChangeViewModelDingdanbianhaoBo(androidx.databinding.ObservableBoolean ViewModelDingdanbianhaoBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 2. Flag 2 controls the visibility of ll01.
     */
    private boolean onChangeViewModelDangqianzhuangtaiBo(androidx.databinding.ObservableBoolean ViewModelDangqianzhuangtaiBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 3. Flag 3 refreshes the text of tvBH.
     */
    private boolean onChangeViewModelDingdanbianhao(androidx.databinding.ObservableField<java.lang.String> ViewModelDingdanbianhao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 4. Flag 4 refreshes the text of tvZT.
     */
    private boolean onChangeViewModelDangqianzhuangtai(androidx.databinding.ObservableField<java.lang.String> ViewModelDangqianzhuangtai, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 5. Flag 5 refreshes the text of tvMoney from the view model's moeny field.
     */
    private boolean onChangeViewModelMoeny(androidx.databinding.ObservableField<java.lang.String> ViewModelMoeny, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 6. Flag 6 controls the visibility of ll03.
     */
    private boolean onChangeViewModelJiaoyidanhaoBo(androidx.databinding.ObservableBoolean ViewModelJiaoyidanhaoBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 7. Flag 7 shows or hides btnRegister, and only that button.
     */
    private boolean onChangeViewModelTakingMoney(androidx.databinding.ObservableBoolean ViewModelTakingMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 8. Flag 8 refreshes the text of tvTKSJ.
     */
    private boolean onChangeViewModelTuikuanshijian(androidx.databinding.ObservableField<java.lang.String> ViewModelTuikuanshijian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 9. Flag 9 refreshes the text of tvTitle.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 10. Flag 10 controls the visibility of llZF.
     */
    private boolean onChangeViewModelZhifufangshiBo(androidx.databinding.ObservableBoolean ViewModelZhifufangshiBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 11. Flag 11 controls the visibility of llTKDH.
     */
    private boolean onChangeViewModelTuikuandanhaoBo(androidx.databinding.ObservableBoolean ViewModelTuikuandanhaoBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 12. Flag 12 controls the visibility of llTKSJ.
     */
    private boolean onChangeViewModelTuikuanshijianBo(androidx.databinding.ObservableBoolean ViewModelTuikuanshijianBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 13. Flag 13 refreshes the text of tvTK.
     */
    private boolean onChangeViewModelTuikuanfangshi(androidx.databinding.ObservableField<java.lang.String> ViewModelTuikuanfangshi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 14. Flag 14 controls the visibility of llZR.
     */
    private boolean onChangeViewModelZhuanrushijianBo(androidx.databinding.ObservableBoolean ViewModelZhuanrushijianBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 15. Flag 15 refreshes the text of tvTKDH.
     */
    private boolean onChangeViewModelTuikuandanhao(androidx.databinding.ObservableField<java.lang.String> ViewModelTuikuandanhao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 16. Flag 16 refreshes the text of tvDH.
     */
    private boolean onChangeViewModelJiaoyidanhao(androidx.databinding.ObservableField<java.lang.String> ViewModelJiaoyidanhao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 17. Flag 17 controls the visibility of ll04.
     */
    private boolean onChangeViewModelZhifushijianBo(androidx.databinding.ObservableBoolean ViewModelZhifushijianBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 18. Flag 18 refreshes the text of tvTX.
     */
    private boolean onChangeViewModelTixianfangshi(androidx.databinding.ObservableField<java.lang.String> ViewModelTixianfangshi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 19. Flag 19 controls the visibility of llTX.
     */
    private boolean onChangeViewModelTixianfangshiBo(androidx.databinding.ObservableBoolean ViewModelTixianfangshiBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 20. Flag 20 controls the visibility of llTK.
     */
    private boolean onChangeViewModelTuikuanfangshiBo(androidx.databinding.ObservableBoolean ViewModelTuikuanfangshiBo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 21. Flag 21 refreshes the text of tvZF.
     */
    private boolean onChangeViewModelZhifufangshi(androidx.databinding.ObservableField<java.lang.String> ViewModelZhifufangshi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 22. Flag 22 refreshes the text of tvZR.
     */
    private boolean onChangeViewModelZhuanrushijian(androidx.databinding.ObservableField<java.lang.String> ViewModelZhuanrushijian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 23, the last one declared to the parent constructor. Flag 23 refreshes the
     * text of tvSJ.
     */
    private boolean onChangeViewModelZhifushijian(androidx.databinding.ObservableField<java.lang.String> ViewModelZhifushijian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads values from the view model for every
     * dirty group and re-registers their observables, then it writes to the views. Example: after
     * tvDDBH is set, dirtyFlags is 0x1. Among the masks only 0x3000001 shares that bit, so the
     * tvDDBH value is read and only mboundView22 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A change arriving while views are
        // being updated sets a fresh bit and triggers another pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so this whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.dorbenia.arriveontheway.viewmodels.user.DetailTransactionsViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. When the model or an observable is null, a text
        // binds as null and a container binds as GONE.
        androidx.databinding.ObservableField<java.lang.String> viewModelTvDDBH = null;
        java.lang.String viewModelTvDDBHGet = null;
        androidx.databinding.ObservableBoolean viewModelDingdanbianhaoBo = null;
        boolean viewModelDingdanbianhaoBoGet = false;
        androidx.databinding.ObservableBoolean viewModelDangqianzhuangtaiBo = null;
        boolean viewModelDangqianzhuangtaiBoGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDingdanbianhao = null;
        int viewModelDingdanbianhaoBoViewVISIBLEViewViewGONE = 0;
        java.lang.String viewModelDingdanbianhaoGet = null;
        int viewModelDangqianzhuangtaiBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDangqianzhuangtai = null;
        java.lang.String viewModelDangqianzhuangtaiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoeny = null;
        java.lang.String viewModelMoenyGet = null;
        androidx.databinding.ObservableBoolean viewModelJiaoyidanhaoBo = null;
        boolean viewModelJiaoyidanhaoBoGet = false;
        int viewModelJiaoyidanhaoBoViewVISIBLEViewViewGONE = 0;
        int viewModelTakingMoneyViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelTakingMoney = null;
        boolean viewModelTakingMoneyGet = false;
        java.lang.String viewModelTuikuanshijianGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTuikuanshijian = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelZhifufangshiBo = null;
        boolean viewModelZhifufangshiBoGet = false;
        int viewModelZhifufangshiBoViewVISIBLEViewViewGONE = 0;
        int viewModelZhifushijianBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelTuikuandanhaoBo = null;
        boolean viewModelTuikuandanhaoBoGet = false;
        int viewModelTuikuandanhaoBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelTuikuanshijianBo = null;
        boolean viewModelTuikuanshijianBoGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTuikuanfangshi = null;
        int viewModelTuikuanshijianBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelZhuanrushijianBo = null;
        boolean viewModelZhuanrushijianBoGet = false;
        int viewModelZhuanrushijianBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTuikuandanhao = null;
        java.lang.String viewModelTuikuandanhaoGet = null;
        java.lang.String viewModelTuikuanfangshiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJiaoyidanhao = null;
        java.lang.String viewModelJiaoyidanhaoGet = null;
        androidx.databinding.ObservableBoolean viewModelZhifushijianBo = null;
        boolean viewModelZhifushijianBoGet = false;
        int viewModelTixianfangshiBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTixianfangshi = null;
        java.lang.String viewModelTixianfangshiGet = null;
        androidx.databinding.ObservableBoolean viewModelTixianfangshiBo = null;
        boolean viewModelTixianfangshiBoGet = false;
        androidx.databinding.ObservableBoolean viewModelTuikuanfangshiBo = null;
        boolean viewModelTuikuanfangshiBoGet = false;
        int viewModelTuikuanfangshiBoViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelZhifufangshi = null;
        java.lang.String viewModelZhifufangshiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZhuanrushijian = null;
        java.lang.String viewModelZhuanrushijianGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZhifushijian = null;
        java.lang.String viewModelZhifushijianGet = null;
        BindingCommand<View> viewModelBtnConfirmOnClickCommand = null;

        // 0x3ffffff covers flags 0 to 25. If none of them is set, no value is read, but the
        // view-update checks below still run and find nothing to do.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each mask pairs one observable's bit with bits 24 and 25. A group is re-read when
            // its own value changed, when the model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvDDBH
                        viewModelTvDDBH = viewModel.getTvDDBH();
                    }
                    // Registers a listener on the current observable under local id 0, replacing
                    // any earlier registration for that id. Passing null only removes the old
                    // listener. Without this call, later changes to tvDDBH would never reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTvDDBH);


                    // The value read from the observable may itself be null. That still flows to
                    // setText, which leaves an already empty TextView untouched.
                    if (viewModelTvDDBH != null) {
                        // read viewModel.tvDDBH.get()
                        viewModelTvDDBHGet = viewModelTvDDBH.get();
                    }
            }
            // Boolean groups follow the same steps and also convert the value into a visibility
            // constant. For example, dingdanbianhaoBo true gives View.VISIBLE for ll05, and false
            // gives View.GONE, which also removes ll05 from the layout.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dingdanbianhaoBo
                        viewModelDingdanbianhaoBo = viewModel.getDingdanbianhaoBo();
                    }
                    updateRegistration(1, viewModelDingdanbianhaoBo);


                    if (viewModelDingdanbianhaoBo != null) {
                        // read viewModel.dingdanbianhaoBo.get()
                        viewModelDingdanbianhaoBoGet = viewModelDingdanbianhaoBo.get();
                    }
                if((dirtyFlags & 0x3000002L) != 0) {
                    if(viewModelDingdanbianhaoBoGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.dingdanbianhaoBo.get() ? View.VISIBLE : View.GONE
                    viewModelDingdanbianhaoBoViewVISIBLEViewViewGONE = ((viewModelDingdanbianhaoBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When dangqianzhuangtaiBo is false or missing, ll01 becomes GONE.
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dangqianzhuangtaiBo
                        viewModelDangqianzhuangtaiBo = viewModel.getDangqianzhuangtaiBo();
                    }
                    updateRegistration(2, viewModelDangqianzhuangtaiBo);


                    if (viewModelDangqianzhuangtaiBo != null) {
                        // read viewModel.dangqianzhuangtaiBo.get()
                        viewModelDangqianzhuangtaiBoGet = viewModelDangqianzhuangtaiBo.get();
                    }
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelDangqianzhuangtaiBoGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.dangqianzhuangtaiBo.get() ? View.VISIBLE : View.GONE
                    viewModelDangqianzhuangtaiBoViewVISIBLEViewViewGONE = ((viewModelDangqianzhuangtaiBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the string shown in tvBH, registered under local id 3.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dingdanbianhao
                        viewModelDingdanbianhao = viewModel.getDingdanbianhao();
                    }
                    updateRegistration(3, viewModelDingdanbianhao);


                    if (viewModelDingdanbianhao != null) {
                        // read viewModel.dingdanbianhao.get()
                        viewModelDingdanbianhaoGet = viewModelDingdanbianhao.get();
                    }
            }
            // Reads the string shown in tvZT, registered under local id 4.
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dangqianzhuangtai
                        viewModelDangqianzhuangtai = viewModel.getDangqianzhuangtai();
                    }
                    updateRegistration(4, viewModelDangqianzhuangtai);


                    if (viewModelDangqianzhuangtai != null) {
                        // read viewModel.dangqianzhuangtai.get()
                        viewModelDangqianzhuangtaiGet = viewModelDangqianzhuangtai.get();
                    }
            }
            // Reads the moeny string shown in tvMoney. No formatting is applied, so the observable
            // must already hold display text.
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moeny
                        viewModelMoeny = viewModel.getMoeny();
                    }
                    updateRegistration(5, viewModelMoeny);


                    if (viewModelMoeny != null) {
                        // read viewModel.moeny.get()
                        viewModelMoenyGet = viewModelMoeny.get();
                    }
            }
            // jiaoyidanhaoBo decides whether ll03 is shown.
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jiaoyidanhaoBo
                        viewModelJiaoyidanhaoBo = viewModel.getJiaoyidanhaoBo();
                    }
                    updateRegistration(6, viewModelJiaoyidanhaoBo);


                    if (viewModelJiaoyidanhaoBo != null) {
                        // read viewModel.jiaoyidanhaoBo.get()
                        viewModelJiaoyidanhaoBoGet = viewModelJiaoyidanhaoBo.get();
                    }
                if((dirtyFlags & 0x3000040L) != 0) {
                    if(viewModelJiaoyidanhaoBoGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.jiaoyidanhaoBo.get() ? View.VISIBLE : View.GONE
                    viewModelJiaoyidanhaoBoViewVISIBLEViewViewGONE = ((viewModelJiaoyidanhaoBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // takingMoney is the only value that gates btnRegister's visibility. A model whose
            // takingMoney is false or null hides the button even though its click command is still
            // bound.
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takingMoney
                        viewModelTakingMoney = viewModel.getTakingMoney();
                    }
                    updateRegistration(7, viewModelTakingMoney);


                    if (viewModelTakingMoney != null) {
                        // read viewModel.takingMoney.get()
                        viewModelTakingMoneyGet = viewModelTakingMoney.get();
                    }
                if((dirtyFlags & 0x3000080L) != 0) {
                    if(viewModelTakingMoneyGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.takingMoney.get() ? View.VISIBLE : View.GONE
                    viewModelTakingMoneyViewVISIBLEViewViewGONE = ((viewModelTakingMoneyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the string shown in tvTKSJ, registered under local id 8.
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuikuanshijian
                        viewModelTuikuanshijian = viewModel.getTuikuanshijian();
                    }
                    updateRegistration(8, viewModelTuikuanshijian);


                    if (viewModelTuikuanshijian != null) {
                        // read viewModel.tuikuanshijian.get()
                        viewModelTuikuanshijianGet = viewModelTuikuanshijian.get();
                    }
            }
            // Feeds tvTitle, a TextView, and not the TitleBar in slot 25, which has no binding
            // expression.
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(9, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // zhifufangshiBo decides whether llZF is shown.
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zhifufangshiBo
                        viewModelZhifufangshiBo = viewModel.getZhifufangshiBo();
                    }
                    updateRegistration(10, viewModelZhifufangshiBo);


                    if (viewModelZhifufangshiBo != null) {
                        // read viewModel.zhifufangshiBo.get()
                        viewModelZhifufangshiBoGet = viewModelZhifufangshiBo.get();
                    }
                if((dirtyFlags & 0x3000400L) != 0) {
                    if(viewModelZhifufangshiBoGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.zhifufangshiBo.get() ? View.VISIBLE : View.GONE
                    viewModelZhifufangshiBoViewVISIBLEViewViewGONE = ((viewModelZhifufangshiBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // tuikuandanhaoBo decides whether llTKDH is shown.
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuikuandanhaoBo
                        viewModelTuikuandanhaoBo = viewModel.getTuikuandanhaoBo();
                    }
                    updateRegistration(11, viewModelTuikuandanhaoBo);


                    if (viewModelTuikuandanhaoBo != null) {
                        // read viewModel.tuikuandanhaoBo.get()
                        viewModelTuikuandanhaoBoGet = viewModelTuikuandanhaoBo.get();
                    }
                if((dirtyFlags & 0x3000800L) != 0) {
                    if(viewModelTuikuandanhaoBoGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.tuikuandanhaoBo.get() ? View.VISIBLE : View.GONE
                    viewModelTuikuandanhaoBoViewVISIBLEViewViewGONE = ((viewModelTuikuandanhaoBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // tuikuanshijianBo decides whether llTKSJ is shown.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuikuanshijianBo
                        viewModelTuikuanshijianBo = viewModel.getTuikuanshijianBo();
                    }
                    updateRegistration(12, viewModelTuikuanshijianBo);


                    if (viewModelTuikuanshijianBo != null) {
                        // read viewModel.tuikuanshijianBo.get()
                        viewModelTuikuanshijianBoGet = viewModelTuikuanshijianBo.get();
                    }
                if((dirtyFlags & 0x3001000L) != 0) {
                    if(viewModelTuikuanshijianBoGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.tuikuanshijianBo.get() ? View.VISIBLE : View.GONE
                    viewModelTuikuanshijianBoViewVISIBLEViewViewGONE = ((viewModelTuikuanshijianBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the string shown in tvTK, registered under local id 13.
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuikuanfangshi
                        viewModelTuikuanfangshi = viewModel.getTuikuanfangshi();
                    }
                    updateRegistration(13, viewModelTuikuanfangshi);


                    if (viewModelTuikuanfangshi != null) {
                        // read viewModel.tuikuanfangshi.get()
                        viewModelTuikuanfangshiGet = viewModelTuikuanfangshi.get();
                    }
            }
            // zhuanrushijianBo decides whether llZR is shown.
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zhuanrushijianBo
                        viewModelZhuanrushijianBo = viewModel.getZhuanrushijianBo();
                    }
                    updateRegistration(14, viewModelZhuanrushijianBo);


                    if (viewModelZhuanrushijianBo != null) {
                        // read viewModel.zhuanrushijianBo.get()
                        viewModelZhuanrushijianBoGet = viewModelZhuanrushijianBo.get();
                    }
                if((dirtyFlags & 0x3004000L) != 0) {
                    if(viewModelZhuanrushijianBoGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.zhuanrushijianBo.get() ? View.VISIBLE : View.GONE
                    viewModelZhuanrushijianBoViewVISIBLEViewViewGONE = ((viewModelZhuanrushijianBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the string shown in tvTKDH, registered under local id 15.
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuikuandanhao
                        viewModelTuikuandanhao = viewModel.getTuikuandanhao();
                    }
                    updateRegistration(15, viewModelTuikuandanhao);


                    if (viewModelTuikuandanhao != null) {
                        // read viewModel.tuikuandanhao.get()
                        viewModelTuikuandanhaoGet = viewModelTuikuandanhao.get();
                    }
            }
            // Reads the string shown in tvDH, registered under local id 16.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jiaoyidanhao
                        viewModelJiaoyidanhao = viewModel.getJiaoyidanhao();
                    }
                    updateRegistration(16, viewModelJiaoyidanhao);


                    if (viewModelJiaoyidanhao != null) {
                        // read viewModel.jiaoyidanhao.get()
                        viewModelJiaoyidanhaoGet = viewModelJiaoyidanhao.get();
                    }
            }
            // zhifushijianBo decides whether ll04 is shown.
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zhifushijianBo
                        viewModelZhifushijianBo = viewModel.getZhifushijianBo();
                    }
                    updateRegistration(17, viewModelZhifushijianBo);


                    if (viewModelZhifushijianBo != null) {
                        // read viewModel.zhifushijianBo.get()
                        viewModelZhifushijianBoGet = viewModelZhifushijianBo.get();
                    }
                if((dirtyFlags & 0x3020000L) != 0) {
                    if(viewModelZhifushijianBoGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read viewModel.zhifushijianBo.get() ? View.VISIBLE : View.GONE
                    viewModelZhifushijianBoViewVISIBLEViewViewGONE = ((viewModelZhifushijianBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the string shown in tvTX, registered under local id 18.
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tixianfangshi
                        viewModelTixianfangshi = viewModel.getTixianfangshi();
                    }
                    updateRegistration(18, viewModelTixianfangshi);


                    if (viewModelTixianfangshi != null) {
                        // read viewModel.tixianfangshi.get()
                        viewModelTixianfangshiGet = viewModelTixianfangshi.get();
                    }
            }
            // tixianfangshiBo decides whether llTX is shown.
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tixianfangshiBo
                        viewModelTixianfangshiBo = viewModel.getTixianfangshiBo();
                    }
                    updateRegistration(19, viewModelTixianfangshiBo);


                    if (viewModelTixianfangshiBo != null) {
                        // read viewModel.tixianfangshiBo.get()
                        viewModelTixianfangshiBoGet = viewModelTixianfangshiBo.get();
                    }
                if((dirtyFlags & 0x3080000L) != 0) {
                    if(viewModelTixianfangshiBoGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.tixianfangshiBo.get() ? View.VISIBLE : View.GONE
                    viewModelTixianfangshiBoViewVISIBLEViewViewGONE = ((viewModelTixianfangshiBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // tuikuanfangshiBo decides whether llTK is shown.
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuikuanfangshiBo
                        viewModelTuikuanfangshiBo = viewModel.getTuikuanfangshiBo();
                    }
                    updateRegistration(20, viewModelTuikuanfangshiBo);


                    if (viewModelTuikuanfangshiBo != null) {
                        // read viewModel.tuikuanfangshiBo.get()
                        viewModelTuikuanfangshiBoGet = viewModelTuikuanfangshiBo.get();
                    }
                if((dirtyFlags & 0x3100000L) != 0) {
                    if(viewModelTuikuanfangshiBoGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read viewModel.tuikuanfangshiBo.get() ? View.VISIBLE : View.GONE
                    viewModelTuikuanfangshiBoViewVISIBLEViewViewGONE = ((viewModelTuikuanfangshiBoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the string shown in tvZF, registered under local id 21.
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zhifufangshi
                        viewModelZhifufangshi = viewModel.getZhifufangshi();
                    }
                    updateRegistration(21, viewModelZhifufangshi);


                    if (viewModelZhifufangshi != null) {
                        // read viewModel.zhifufangshi.get()
                        viewModelZhifufangshiGet = viewModelZhifufangshi.get();
                    }
            }
            // Reads the string shown in tvZR, registered under local id 22.
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zhuanrushijian
                        viewModelZhuanrushijian = viewModel.getZhuanrushijian();
                    }
                    updateRegistration(22, viewModelZhuanrushijian);


                    if (viewModelZhuanrushijian != null) {
                        // read viewModel.zhuanrushijian.get()
                        viewModelZhuanrushijianGet = viewModelZhuanrushijian.get();
                    }
            }
            // Reads the string shown in tvSJ under local id 23. The mask 0x3800000 is bit 23 plus
            // bits 24 and 25.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zhifushijian
                        viewModelZhifushijian = viewModel.getZhifushijian();
                    }
                    updateRegistration(23, viewModelZhifushijian);


                    if (viewModelZhifushijian != null) {
                        // read viewModel.zhifushijian.get()
                        viewModelZhifushijianGet = viewModelZhifushijian.get();
                    }
            }
            // The click command is a plain getter result, not an observable, so it has no own flag
            // or registration. It is re-read only when the model is replaced or everything is
            // invalidated. Replacing the command inside the same model has no effect until then.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnConfirmOnClickCommand
                        viewModelBtnConfirmOnClickCommand = viewModel.getBtnConfirmOnClickCommand();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // its source value was actually re-read in this pass.
        if ((dirtyFlags & 0x3000080L) != 0) {

            this.btnRegister.setVisibility(viewModelTakingMoneyViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {

            // Attaches the view model's command to btnRegister through the library's click
            // adapter. It runs under the same condition as the read above, so the handler follows
            // every model swap.
            ViewAdapter.onClickCommand(this.btnRegister, viewModelBtnConfirmOnClickCommand, false);
        }
        // Visibility writes happen for each dirty group even if the computed value is unchanged.
        // Setting the same visibility again is harmless.
        if ((dirtyFlags & 0x3000004L) != 0) {

            this.ll01.setVisibility(viewModelDangqianzhuangtaiBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.ll03.setVisibility(viewModelJiaoyidanhaoBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            this.ll04.setVisibility(viewModelZhifushijianBoViewVISIBLEViewViewGONE);
        }
        // ll05 follows dingdanbianhaoBo, while the tvBH text follows a separate observable,
        // dingdanbianhao. The row can therefore be hidden while its text still updates.
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.ll05.setVisibility(viewModelDingdanbianhaoBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            this.llTK.setVisibility(viewModelTuikuanfangshiBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.llTKDH.setVisibility(viewModelTuikuandanhaoBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.llTKSJ.setVisibility(viewModelTuikuanshijianBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            this.llTX.setVisibility(viewModelTixianfangshiBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            this.llZF.setVisibility(viewModelZhifufangshiBoViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.llZR.setVisibility(viewModelZhuanrushijianBoViewVISIBLEViewViewGONE);
        }
        // mboundView22 is reachable only through the field captured in the constructor, because it
        // has no id in the parent binding.
        if ((dirtyFlags & 0x3000001L) != 0) {

            // The androidx adapter compares the new text with the current one and skips the call
            // to setText when they match. Rebinding the same value therefore does not reset the
            // cursor or trigger a layout pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelTvDDBHGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBH, viewModelDingdanbianhaoGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDH, viewModelJiaoyidanhaoGet);
        }
        // Flag 5 alone drives this update, so a change to moeny never refreshes any other view.
        if ((dirtyFlags & 0x3000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoenyGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSJ, viewModelZhifushijianGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTK, viewModelTuikuanfangshiGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTKDH, viewModelTuikuandanhaoGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTKSJ, viewModelTuikuanshijianGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTX, viewModelTixianfangshiGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            // tvTitle takes its value from the title observable, local id 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZF, viewModelZhifufangshiGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZR, viewModelZhuanrushijianGet);
        }
        // tvZT takes the dangqianzhuangtai string, while the visibility of ll01 comes from
        // dangqianzhuangtaiBo. Each is refreshed under its own flag.
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZT, viewModelDangqianzhuangtaiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvDDBH
        flag 1 (0x2L): viewModel.dingdanbianhaoBo
        flag 2 (0x4L): viewModel.dangqianzhuangtaiBo
        flag 3 (0x8L): viewModel.dingdanbianhao
        flag 4 (0x10L): viewModel.dangqianzhuangtai
        flag 5 (0x20L): viewModel.moeny
        flag 6 (0x40L): viewModel.jiaoyidanhaoBo
        flag 7 (0x80L): viewModel.takingMoney
        flag 8 (0x100L): viewModel.tuikuanshijian
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.zhifufangshiBo
        flag 11 (0x800L): viewModel.tuikuandanhaoBo
        flag 12 (0x1000L): viewModel.tuikuanshijianBo
        flag 13 (0x2000L): viewModel.tuikuanfangshi
        flag 14 (0x4000L): viewModel.zhuanrushijianBo
        flag 15 (0x8000L): viewModel.tuikuandanhao
        flag 16 (0x10000L): viewModel.jiaoyidanhao
        flag 17 (0x20000L): viewModel.zhifushijianBo
        flag 18 (0x40000L): viewModel.tixianfangshi
        flag 19 (0x80000L): viewModel.tixianfangshiBo
        flag 20 (0x100000L): viewModel.tuikuanfangshiBo
        flag 21 (0x200000L): viewModel.zhifufangshi
        flag 22 (0x400000L): viewModel.zhuanrushijian
        flag 23 (0x800000L): viewModel.zhifushijian
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
