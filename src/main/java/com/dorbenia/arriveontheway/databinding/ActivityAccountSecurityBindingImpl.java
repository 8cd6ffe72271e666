/*
 * Pushes an AccountSecurityViewModel's state into the account-security screen in one direction
 * only. The phone, ali and wechat strings go into three TextViews, the isRealName flag sets the
 * visibility of two views, and seven click commands go onto rows and buttons. Each watched field,
 * a new view model and a full invalidation owns one bit of mDirtyFlags. onFieldChange and
 * setViewModel set bits and request a rebind. executeBindings clears the bits under the lock and
 * refreshes only the views those bits reach; no listener copies view contents back into the model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.AccountSecurityViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-only views occupy slots 12 to 16. Slots 0 to 11 are the root and the views that
        // carry bindings, which is why mapBindings is asked for 17 slots.
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.rl_text, 13);
        sViewsWithIds.put(R.id.tv001, 14);
        sViewsWithIds.put(R.id.leftLine, 15);
        sViewsWithIds.put(R.id.rightLine, 16);
    }

    /**
     * mboundView0 to mboundView10 are bound views without ids, reachable only through these
     * fields. Views 1, 3, 5, 7, 9 and 10 take click commands; 2, 6 and 8 show phone, ali and
     * wechat; 3 and 4 switch visibility on isRealName.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * The bits mean: 1 wechat, 2 phone, 4 ali, 8 isRealName, 16 view model replaced, 32 full
     * refresh. Bits 0x40 to 0x200 appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 wechat, 1 phone, 2 ali, 3 isRealName. textBto (slot 11)
        // is exposed as a public field and also receives a click command.
        super(bindingComponent, root, 4,
                (Guideline) bindings[15],
                (Guideline) bindings[16],
                (LinearLayout) bindings[13],
                (TextView) bindings[11],
                (TitleBar) bindings[12],
                (TextView) bindings[14]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ShapeButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textBto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask that executeBindings tests, so assigning it alone refreshes
            // every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable, and it is the id that setViewModel reports through
        // notifyPropertyChanged. Other ids return false.
        if (2 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSecurityViewModel viewModel) {
        // Bit 16 makes the next pass reread every getter and move all four registrations to the
        // observables of the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit. isRealName is an ObservableBoolean; the other three are
        // ObservableField<String>.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWechat((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAli((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsRealName((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWechat(ObservableField<String> observable, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the field dirty. Returning true lets
        // the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAli(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRealName(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        String wechatValue = null;
        String phoneValue = null;
        String aliValue = null;
        BindingCommand<View> changePhoneOnClick = null;
        BindingCommand<View> realNameOnClick = null;
        BindingCommand<View> aliOnClick = null;
        BindingCommand<View> wechatOnClick = null;
        BindingCommand<View> logoutOnClick = null;
        BindingCommand<View> cancelAccountOnClick = null;
        BindingCommand<View> setPswOnClick = null;
        // The flags are taken and zeroed in one locked step, so a change that lands mid-pass sets
        // a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountSecurityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The seven commands depend only on the view model, so they are reread only when bit
            // 16 or 32 is set. With a null model they stay null and are passed on as null below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                aliOnClick = viewModel.getAliOnClickCommand();
                wechatOnClick = viewModel.getWechatOnClickCommand();
                logoutOnClick = viewModel.getLogoutOnClickCommand();
                cancelAccountOnClick = viewModel.getCancelAccountOnClickCommand();
                realNameOnClick = viewModel.getRealNameOnClickCommand();
                setPswOnClick = viewModel.getSetPswOnClickCommand();
                changePhoneOnClick = viewModel.getChangePhoneOnClickCommand();
            }

            // Each field is reread only when its own bit, bit 16 or bit 32 is set.
            // updateRegistration keeps listening to the field the current model returns, or stops
            // when that field is null.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> wechat = null;
                if (viewModel != null) {
                    wechat = viewModel.getWechat();
                }
                updateRegistration(0, wechat);
                if (wechat != null) {
                    wechatValue = wechat.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> phone = null;
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                }
                updateRegistration(1, phone);
                if (phone != null) {
                    phoneValue = phone.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> ali = null;
                if (viewModel != null) {
                    ali = viewModel.getAli();
                }
                updateRegistration(2, ali);
                if (ali != null) {
                    aliValue = ali.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean isRealName = null;
                if (viewModel != null) {
                    isRealName = viewModel.isRealName();
                }
                updateRegistration(3, isRealName);
                // A missing ObservableBoolean counts as false, the same as not real-named.
                boolean isRealNameValue = isRealName != null && isRealName.get();
                if ((dirtyFlags & 0x38L) != 0) {
                    if (isRealNameValue) {
                        dirtyFlags |= 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // When real-named, mboundView3 (whose click runs realNameOnClick) is hidden and
                // mboundView4 is shown; otherwise the reverse. One of the pair is always GONE and
                // the other VISIBLE.
                mboundView3Visibility = isRealNameValue ? View.GONE : View.VISIBLE;
                mboundView4Visibility = isRealNameValue ? View.VISIBLE : View.GONE;
            }
        }

        // Each view receives the command read above. On bit 16 or 32 with a null model, every
        // command passed here is null.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, changePhoneOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, logoutOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, realNameOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, aliOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, wechatOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, setPswOnClick, false);
            ViewAdapter.onClickCommand(this.textBto, cancelAccountOnClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phoneValue);
        }
        // Both visibilities are written in the same pass, so the pair always reflects one
        // isRealName value.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, aliValue);
        }
        // Each text write checks only its own mask. A wechat change (bit 1) therefore touches only
        // mboundView8, and leaves the phone and ali views and every click handler alone.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, wechatValue);
        }
    }
}
