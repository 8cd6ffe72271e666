/*
 * Keeps the version text of activity_about_we in step with the view model by using dirty flags.
 * setViewModel and changes to the watched version field set bits, and requestRebind schedules a
 * pass. executeBindings takes the bits and clears them under the lock, then reads
 * viewModel.version, moves its listener and writes the text. Every access to mDirtyFlags is
 * synchronized on the instance, because notifications can arrive while a pass runs. The
 * constructor maps six view slots and calls invalidateAll, so the first pass always writes the
 * text.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

/**
 * Binds activity_about_we: tvVersion shows viewModel.version and follows every change of that
 * observable; the title bar, the app name and the two agreement links are found by id.
 */
public class ActivityAboutWeBindingImpl extends ActivityAboutWeBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids
        // take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.tvUseAgreement, 4);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAboutWeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutWeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched field, viewModel.version at local id 0. Each cast pairs a
        // slot with its id from sViewsWithIds: for example, slot 5 is tvPrivacyPolicy and slot 3
        // is tvVersion.
        super(bindingComponent, root, 1
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which lies inside the 0x7 mask of executeBindings, so
                // the text is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter or field
            // change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and changes nothing.
        if (com.dorbenia.arriveontheway.BR.viewModel == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.AboutWeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.AboutWeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass read the version field from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dorbenia.arriveontheway.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-object notice (BR._all, which ObservableField sends on set) marks the text
        // dirty; other ids return false and cause no rebind.
        if (fieldId == com.dorbenia.arriveontheway.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;
        com.dorbenia.arriveontheway.viewmodels.user.AboutWeViewModel viewModel = mViewModel;

        // 0x7 covers version, viewModel and the full-invalidate flag, so any pending bit rewrites
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                // Runs even when viewModelVersion is null, which drops the listener from a
                // previous field.
                updateRegistration(0, viewModelVersion);

                if (viewModelVersion != null) {
                    viewModelVersionGet = viewModelVersion.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
