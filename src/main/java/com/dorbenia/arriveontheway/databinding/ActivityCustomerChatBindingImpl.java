/*
 * Concrete binding for activity_customer_chat. It maps the layout's views into a nine-slot array,
 * with the root at slot 0 and eight id-mapped views at slots 1 to 8. It passes those views to the
 * parent constructor in the parent's parameter order. Dirty flags are tracked in a long. Since no
 * expressions are bound and no fields are observed, a rebind only clears the flags, and the view
 * model is stored without touching any view.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

public class ActivityCustomerChatBindingImpl extends ActivityCustomerChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put assigns an array slot to a view id. For example, R.id.iv_black takes slot 2,
        // which later fills the ivBlack field, and R.id.edInput takes slot 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvCustomer, 4);
        sViewsWithIds.put(R.id.tvMark, 5);
        sViewsWithIds.put(R.id.recycleChat, 6);
        sViewsWithIds.put(R.id.clBottom, 7);
        sViewsWithIds.put(R.id.edInput, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 equals the eight mapped ids plus slot 0 for the root; a new id added to
        // sViewsWithIds would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. clBottom is slot 7
        // but goes first, clTop is slot 1, and edInput is slot 8. So moving a line here would put
        // a view into the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root ConstraintLayout; clearing its tag and then calling setRootTag
        // makes the root view point to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the viewModel flag, discarding any other bits.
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
        // The existing comment gives the id. Any other id returns false, and a wrong value type
        // for id 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.dorbenia.arriveontheway.viewmodels.user.CustomerChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.CustomerChatViewModel ViewModel) {
        // Stores the reference only; mDirtyFlags is not updated and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are watched, so no change notification can reach this method with work
        // to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
