/*
 * Binds the info fragment layout by mapping its views into one 13-slot array, passing them to the
 * base binding class, and keeping a dirty-flag word that decides whether a rebind is pending. The
 * view model can be set through setVariable or setViewModel, but executeBindings copies nothing
 * from it into the views. A rebind only marks the binding as up to date again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.fragment.InfoViewModel;
import com.hjq.shape.view.ShapeButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout view id to its slot in the bindings array. Slot 0 is the root,
        // so the ids take slots 1 to 12, which is why mapBindings is sized 13.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.ivReadAll, 3);
        sViewsWithIds.put(R.id.rl_top_loudspeaker, 4);
        sViewsWithIds.put(R.id.iv001, 5);
        sViewsWithIds.put(R.id.tv_marquee, 6);
        sViewsWithIds.put(R.id.isNotice, 7);
        sViewsWithIds.put(R.id.closeNotice, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.leftLine, 11);
        sViewsWithIds.put(R.id.rightLine, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 8 comes
        // first and slot 7 second. The 0 declares no observable fields, which matches
        // onFieldChange reporting no change for any field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ShapeButton) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (Guideline) bindings[11]
            , (RecyclerView) bindings[10]
            , (TwinklingRefreshLayout) bindings[9]
            , (Guideline) bindings[12]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's locating tag once mapBindings has found it; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with a single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings zeroes it.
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

    /**
     * Returns true only for the viewModel id, and the unchecked cast throws ClassCastException for
     * a value of another type. Any other id leaves all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: the viewModel variable id
        if (2 == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel viewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model here. The flags are zeroed under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
