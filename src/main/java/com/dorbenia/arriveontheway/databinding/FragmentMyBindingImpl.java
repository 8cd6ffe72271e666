/*
 * Keeps the profile screen in step with a MyViewModel: tvName shows the tvName field, mboundView3
 * shows tvLoginState and writes edits back into it, and ten views get click commands from the
 * model. A new model, an observable callback or invalidateAll each sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers only the observables the bits name, and updates the matching views. The listener
 * that copies mboundView3's text back into the model is attached only on a full invalidation.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 13);
        sViewsWithIds.put(R.id.rightLine, 14);
        sViewsWithIds.put(R.id.ivProfilePicture, 15);
        // Views with an id but no bound expression take slots 13 to 16. The root holds slot 0 and
        // the twelve views that carry expressions hold slots 1 to 12.
        sViewsWithIds.put(R.id.ll_title, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16, the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved: 0 for tvName and 1 for tvLoginState, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the lookup tags after mapping leaves each view's tag free for other code.
        this.clTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-invalidation bit, so click commands, texts and the
        // text watcher are all set before a model arrives; commands and texts are null while it is
        // absent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that also gates setTextWatcher, so the pass after this
                // reattaches the inverse listener as well as refreshing everything else.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction, because the flags start with every bit set, until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the viewModel, is accepted; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.fragment.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.fragment.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the masks 0xc, 0xd and 0xe but not in 0x8, so a new model refreshes the
            // commands and both texts without reattaching the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvLoginState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvName(androidx.databinding.ObservableField<java.lang.String> ViewModelTvName, int fieldId) {
        // fieldId 0 means the whole observable changed; notifications for other property ids are
        // ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvLoginState(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change made during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText06OnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText03OnClickCommand = null;
        java.lang.String viewModelTvNameGet = null;
        java.lang.String viewModelTvLoginStateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelUserWalletOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText05OnClickCommand = null;
        com.dorbenia.arriveontheway.viewmodels.fragment.MyViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelOnCmtClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText02OnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelUserCouponsOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText07OnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText01OnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> viewModelText04OnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLoginState = null;

        // 0xf covers all four flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is viewModel plus invalidate. The ten commands are plain getters, so they are
            // fetched only on a model swap or a full invalidation, and each is null when the model
            // is null.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read (viewModel != null) ? viewModel.getText06OnClickCommand() : null

                    viewModelText06OnClickCommand = ((viewModel != null) ? viewModel.getText06OnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getText03OnClickCommand() : null

                    viewModelText03OnClickCommand = ((viewModel != null) ? viewModel.getText03OnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getUserWalletOnClickCommand() : null

                    viewModelUserWalletOnClickCommand = ((viewModel != null) ? viewModel.getUserWalletOnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getText05OnClickCommand() : null

                    viewModelText05OnClickCommand = ((viewModel != null) ? viewModel.getText05OnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getOnCmtClickCommand() : null

                    viewModelOnCmtClickCommand = ((viewModel != null) ? viewModel.getOnCmtClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getText02OnClickCommand() : null

                    viewModelText02OnClickCommand = ((viewModel != null) ? viewModel.getText02OnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getUserCouponsOnClickCommand() : null

                    viewModelUserCouponsOnClickCommand = ((viewModel != null) ? viewModel.getUserCouponsOnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getText07OnClickCommand() : null

                    viewModelText07OnClickCommand = ((viewModel != null) ? viewModel.getText07OnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getText01OnClickCommand() : null

                    viewModelText01OnClickCommand = ((viewModel != null) ? viewModel.getText01OnClickCommand() : null);


                    // read (viewModel != null) ? viewModel.getText04OnClickCommand() : null

                    viewModelText04OnClickCommand = ((viewModel != null) ? viewModel.getText04OnClickCommand() : null);
            }


                // read viewModel.tvName
                viewModelTvName = null;
                // 0xd is tvName, viewModel and invalidate. A change to tvLoginState alone gives
                // 0x2, and 0x2 & 0xd is zero, so tvName is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        viewModelTvName = viewModel.getTvName();
                    }
                    // Registering null, which happens when the model or its field is null, drops
                    // the listener left on a previous model's field.
                    updateRegistration(0, viewModelTvName);


                    if (viewModelTvName != null) {
                        // read viewModel.tvName.get()
                        viewModelTvNameGet = viewModelTvName.get();
                    }
                }
                // read viewModel.tvLoginState
                viewModelTvLoginState = null;
                // 0xe is tvLoginState, viewModel and invalidate; re-registering slot 1 here means
                // callbacks come only from the current model's field.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        viewModelTvLoginState = viewModel.getTvLoginState();
                    }
                    updateRegistration(1, viewModelTvLoginState);


                    if (viewModelTvLoginState != null) {
                        // read viewModel.tvLoginState.get()
                        viewModelTvLoginStateGet = viewModelTvLoginState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // clTitle takes the onCmt command, and mboundView4 and mboundView5 take the wallet and
            // coupons commands. mboundView6 to mboundView10 take Text01 to Text05, while
            // mboundView11 takes Text07 and mboundView12 takes Text06.
            ViewAdapter.onClickCommand(this.clTitle, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelText05OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelText07OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelText06OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelUserWalletOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelUserCouponsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelText01OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelText02OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelText03OnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelText04OnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView3 shows the login-state string, or null text when the model or its field
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTvLoginStateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The last argument is called on each text change and copies mboundView3's text into
            // viewModel.tvLoginState. It reads mViewModel at call time, so attaching it once keeps
            // it working across model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvName gets null text when the model or its tvName field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTvNameGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tvLoginState.get()
            //         is viewModel.tvLoginState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tvLoginState != null
            boolean viewModelTvLoginStateJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.fragment.MyViewModel viewModel = mViewModel;
            // viewModel.tvLoginState
            androidx.databinding.ObservableField<java.lang.String> viewModelTvLoginState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or a model whose tvLoginState is null, the edited text is dropped
            // rather than stored.
            if (viewModelJavaLangObjectNull) {


                viewModelTvLoginState = viewModel.getTvLoginState();

                viewModelTvLoginStateJavaLangObjectNull = (viewModelTvLoginState) != (null);
                if (viewModelTvLoginStateJavaLangObjectNull) {




                    // If the field notifies, onChangeViewModelTvLoginState sets bit 0x2 and the
                    // next pass sets mboundView3's text from the stored value.
                    viewModelTvLoginState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvName
        flag 1 (0x2L): viewModel.tvLoginState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
