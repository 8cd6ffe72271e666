/*
 * Keeps the user-data screen's views in step with a UserDataViewModel. The user id, nick name and
 * phone observables are shown in three text views, and the nick-name text view gets the model's
 * click command. Changes arrive through setViewModel or, once registered, through onFieldChange.
 * Each change only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the instance lock, rereads only the observables whose masks match,
 * re-registers them and pushes the values to the views. Bit 0x10 is the full-refresh bit and is
 * part of every mask, so invalidateAll refreshes everything.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityUserDataBindingImpl extends ActivityUserDataBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to slots 4 to 8 of the bindings array. Slots 0 to 3 are read directly in
        // the constructor: the root, the two text views handed to the parent, and mboundView3.
        // They are filled by mapBindings from the views' binding tags rather than from this id
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 4);
        sViewsWithIds.put(R.id.rightLine, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.imgUserIcon, 7);
        sViewsWithIds.put(R.id.rl_text, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each index 0 to 8 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange. The array entries are cast in the order the parent
        // constructor stores its view fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvComplaintType and tvReasonType are fields set by the parent constructor, so clearing
        // their tags has to come after the super call.
        this.tvComplaintType.setTag(null);
        this.tvReasonType.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with just the full-refresh bit 0x10
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit from the constructor, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel announces. Any other id returns
        // false and leaves state untouched.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.UserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.UserDataViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings, which reads
        // mViewModel after taking the flags, sees the new model or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the slots given to updateRegistration in
                // executeBindings: 0 user id, 1 nick name, 2 user phone.
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        // Only field id 0 marks the user id dirty. Any other id returns false with no flag change,
        // and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNickNameOnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.user.UserDataViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPhoneGet = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;

        // 0x1f is the union of every mask below, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a nick-name change sets only 0x2. Since 0x2 & 0x19 is 0, the user id is
            // neither reread nor re-registered; only the 0x1a block and its setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
                    // This is called even with null, so a dropped model or observable also
                    // detaches whatever was registered in slot 0.
                    updateRegistration(0, viewModelUserId);


                    if (viewModelUserId != null) {
                        // read viewModel.userId.get()
                        viewModelUserIdGet = viewModelUserId.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(1, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.getUserPhone();
                    }
                    updateRegistration(2, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            // 0x18 lacks the three observable bits, so the click command is read again only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.nickNameOnClickCommand
                        viewModelNickNameOnClickCommand = viewModel.getNickNameOnClickCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or null observable, the value stays null and null is what reaches
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplaintType, viewModelNickNameGet);
        }
        // The command passed is null whenever viewModel is null.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComplaintType, viewModelNickNameOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonType, viewModelUserPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userId
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.userPhone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
