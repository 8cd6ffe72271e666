/*
 * Binds the address-picking map screen's layout to its views, with no expressions to evaluate. The
 * public constructor collects the views into an eight-slot array and hands seven of them to the
 * parent by slot. It keeps the root LinearLayout itself and then marks the binding dirty so one
 * binding pass runs. That pass only clears the dirty bits, so hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

public class ActivityChooseAddressMapBindingImpl extends ActivityChooseAddressMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so these ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_selected_city, 2);
        sViewsWithIds.put(R.id.et_address_name, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.iv_center_location, 5);
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseAddressMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven id-mapped views; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseAddressMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.amap.api.maps.TextureMapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the full-refresh bit, rather than OR-ing it in;
                // on construction this also discards the all-ones starting value.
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
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            // Only variable id 2, viewModel, is accepted; any other id leaves the binding
            // unchanged and returns false.
            setViewModel((com.dorbenia.arriveontheway.viewmodels.address.ChooseAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.address.ChooseAddressViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, as
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
