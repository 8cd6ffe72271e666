/*
 * Wires the cancel-account screen's two buttons to its view model's commands. It uses two dirty
 * bits: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * mask under the lock and, when either bit is set, attaches confirmOnClickCommand to mboundView1
 * and cancelOnClickCommand to mboundView2. No observable field is registered, so onFieldChange
 * never asks for a rebind.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 3 through 8 of the 9-slot bindings array; slots 0 to 2 are the root
    // and the two buttons.
    sViewsWithIds.put(R.id.leftLine, 3);
    sViewsWithIds.put(R.id.rightLine, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.text001, 6);
    sViewsWithIds.put(R.id.webView, 7);
    sViewsWithIds.put(R.id.bottom_linear, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ShapeButton mboundView1;

  @NonNull
  private final ShapeButton mboundView2;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public ActivityCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns nine slots, which the private constructor casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: this binding observes no ObservableField.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.hjq.bar.TitleBar) bindings[5]
        , (android.webkit.WebView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and both buttons.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.hjq.shape.view.ShapeButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.hjq.shape.view.ShapeButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pending bind attaches both click commands.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 2 is the variable id of viewModel
    if (2 == variableId) {
      setViewModel((com.dorbenia.arriveontheway.viewmodels.user.CancelAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.user.CancelAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone is enough to re-read both commands from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, every id falls through and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask inside the lock keeps changes made during the bind for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorbenia.arriveontheway.viewmodels.user.CancelAccountViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> confirmOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> cancelOnClickCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both commands null, and they are passed to the buttons
                // as null.
                if (viewModel != null) {
                    // read viewModel.confirmOnClickCommand
                    confirmOnClickCommand = viewModel.getConfirmOnClickCommand();
                    // read viewModel.cancelOnClickCommand
                    cancelOnClickCommand = viewModel.getCancelOnClickCommand();
                }
    }

    // Both buttons update together under the same mask, 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewAdapter.onClickCommand(this.mboundView1, confirmOnClickCommand, false);
        ViewAdapter.onClickCommand(this.mboundView2, cancelOnClickCommand, false);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
