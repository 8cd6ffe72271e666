/*
 * Concrete binding for the survey web layout that locates the root linear layout, title bar and
 * web view but binds no expressions. It registers no observable fields, setViewModel only stores
 * the model, and executeBindings just clears the dirty flags, so changes to the view model never
 * reach the views through this class.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.web.SurveyWebViewModel;

/**
 * 问卷web
 */

public class ActivitySurveyWebBindingImpl extends ActivitySurveyWebBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title bar and web view are found by id into slots 1 and 2; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.surveyWeb, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySurveyWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since nothing in this layout is bound to view-model values.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 1 only; executeBindings clears the flags without reading them, so this
                // just makes hasPendingBindings report true until the next pass.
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
            // Variable id 2 is the only id accepted; other ids return false, and a value of
            // another type throws ClassCastException.
            if (2 == variableId) {
                setViewModel((SurveyWebViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SurveyWebViewModel ViewModel) {
        // Stores the model without setting a dirty bit, notifying observers or requesting a
        // rebind, because no view here depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable
        flag 1 (0x2L): null
    flag mapping end*/
}
