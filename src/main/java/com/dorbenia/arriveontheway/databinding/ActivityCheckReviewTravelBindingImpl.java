/*
 * Implements the review-travel binding by collecting the root ConstraintLayout and eleven
 * id-mapped views through mapBindings, handing them to the parent, and storing itself on the root
 * view. Its dirty flags follow ViewDataBinding's cycle of invalidate, request rebind and execute.
 * executeBindings only resets those flags and setViewModel only keeps the reference, so no
 * view-model value is pushed into a view here.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityCheckReviewTravelBindingImpl extends ActivityCheckReviewTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 of the bindings array is the root, and each entry below reserves one more index.
        // For example, R.id.tv_title_01 gets 3, and bindings[3] is passed last as tvTitle01.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_star, 2);
        sViewsWithIds.put(R.id.tv_title_01, 3);
        sViewsWithIds.put(R.id.mRtbAccident_01, 4);
        sViewsWithIds.put(R.id.mRtbAccident_02, 5);
        sViewsWithIds.put(R.id.mRtbAccident_03, 6);
        sViewsWithIds.put(R.id.mRtbAccident_04, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.loginLeftLine, 10);
        sViewsWithIds.put(R.id.loginRightLine, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCheckReviewTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the eleven ids plus the root; an id absent from the inflated layout leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckReviewTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (RatingBar) bindings[4]
            , (RatingBar) bindings[5]
            , (RatingBar) bindings[6]
            , (RatingBar) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag has served mapBindings, so it is cleared before setRootTag
        // attaches the binding.
        this.mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask keeps hasPendingBindings true until the next executeBindings;
                // the initial value of all ones is already nonzero.
                mDirtyFlags = 0x2L;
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
        // Any id other than the view model's is rejected with false. A value of another type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        // variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.CheckReviewTravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.CheckReviewTravelViewModel ViewModel) {
        // Only stores the model: it raises no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask under the same lock as invalidateAll; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
