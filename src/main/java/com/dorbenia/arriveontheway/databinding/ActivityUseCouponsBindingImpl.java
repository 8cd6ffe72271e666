/*
 * Keeps the coupon screen in step with UseCouponsViewModel in one direction only. The view model's
 * price text is shown in the TextView held in mboundView1, and its confirm command is attached to
 * btnOrder. Setting the view model marks bit 0x2, and a change in the observed price field marks
 * bit 0x1. executeBindings swaps out the flags under the lock and updates only what those bits
 * cover. No user input is written back into the view model.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityUseCouponsBindingImpl extends ActivityUseCouponsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without bindings are found by id into slots 3 to 8. Slots 0 to 2 hold the root, the
    // price TextView and btnOrder.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rv_coupons, 5);
    sViewsWithIds.put(R.id.bottom_layout, 6);
    sViewsWithIds.put(R.id.leftLine, 7);
    sViewsWithIds.put(R.id.rightLine, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUseCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots in the bindings array, one for each view the constructor passes on or keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUseCouponsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: local field 0, the price ObservableField.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.hjq.bar.TitleBar) bindings[3]
        );
    this.btnOrder.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is contained in masks 0x7 and 0x6, so on its own it makes every block of
        // executeBindings run.
        mDirtyFlags = 0x4L;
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
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.dorbenia.arriveontheway.viewmodels.order.UseCouponsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      com.dorbenia.arriveontheway.viewmodels.order.UseCouponsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 causes both the command (mask 0x6) and the price (mask 0x7) to be re-read from the
      // new view model. A null view model leaves both null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because executeBindings registers only the price field at local field 0.
        return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorbenia.arriveontheway.viewmodels.order.UseCouponsViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmOnClickCommand = null;
    java.lang.String viewModelPriceGet = null;

    // Example: a price change gives dirtyFlags 0x1. Since 0x1 & 0x6 is zero, the command is not
    // re-read. Since 0x1 & 0x7 is nonzero, price.get() is re-read and the text is updated. The
    // inner 0x7 test repeats this outer test, so the price is read on every pass that has any
    // dirty bit.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.confirmOnClickCommand
          viewModelConfirmOnClickCommand = viewModel.getConfirmOnClickCommand();
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.price
          viewModelPrice = viewModel.getPrice();
        }
        // Re-points local field 0 at the current price field, or clears it when that is null, so
        // later set calls on that field reach onChangeViewModelPrice.
        updateRegistration(0, viewModelPrice);


        if (viewModelPrice != null) {
          // read viewModel.price.get()
          viewModelPriceGet = viewModelPrice.get();
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs only for bits 0x2 or 0x4, so a price change alone leaves the click command as it was.
      ViewAdapter.onClickCommand(this.btnOrder, viewModelConfirmOnClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // mboundView1 has no public field, so the price text is updated only through this binding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.price
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
