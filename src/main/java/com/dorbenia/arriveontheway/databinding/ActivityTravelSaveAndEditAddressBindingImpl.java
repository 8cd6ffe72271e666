/*
 * Connects TravelSaveAndEditAddressViewModel to the address form in both directions. Setting the
 * view model, or a change in its sendAddressText or otherLine ObservableField<String>, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then swaps out and clears those bits under
 * the object's lock and pushes only the affected texts and click commands into the views. Text
 * typed into tvAddress or tvAddressDetail goes back through two InverseBindingListener fields,
 * installed as text watchers on a full pass, which write the view text into the matching
 * ObservableField.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTravelSaveAndEditAddressBindingImpl extends ActivityTravelSaveAndEditAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without bindings are found by id into fixed slots of the bindings array, with title in
    // slot 4 and llc_address in slot 5. Slots 0 to 3 hold the root and the bound views, which the
    // constructor looks up and then clears the tags of.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.llc_address, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x8, so a binding
   * is never seen as having nothing pending before its first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTravelSaveAndEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 is tvAddress, 2 is tvAddressDetail, 3 is
    // btnRegister, and 4 and 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityTravelSaveAndEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields: local field 0 is sendAddressText and local field 1
    // is otherLine, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.hjq.shape.view.ShapeButton) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.hjq.bar.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.btnRegister.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    this.tvAddressDetail.setTag(null);
    // setRootTag marks the root so that this binding can be found again from the view.
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, yet every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8)
        // contains it. That one bit therefore runs every block, including the one-time text
        // watcher setup.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, means executeBindings still has work to
      // do.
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
      setViewModel((com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model re-reads both fields and both
      // commands and moves both field listeners. A null view model is allowed: all reads stay
      // null, and the views get null text and null commands.
      mDirtyFlags |= 0x4L;
    }
    // Listeners on this binding hear about variable 2 before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts hold because executeBindings registers only sendAddressText at local field 0
        // and otherLine at local field 1.
        return onChangeViewModelSendAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOtherLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSendAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSendAddressText, int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtherLine(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherLine, int fieldId) {
    // Same rule as for sendAddressText, but it sets bit 0x2, so only the blocks whose mask
    // contains 0x2 (0xe and 0xf) run. Any other fieldId returns false without dirtying anything.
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
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressText = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseAddressOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveAddressOnClickCommand = null;
    java.lang.String viewModelSendAddressTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelOtherLine = null;
    java.lang.String viewModelOtherLineGet = null;

    // Example: if only sendAddressText changed, dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero, the
    // address text is re-read and set. Since 0x1 & 0xc and 0x1 & 0xe are zero, the commands and
    // otherLine are skipped.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.sendAddressText
          viewModelSendAddressText = viewModel.getSendAddressText();
        }
        // Points the field-0 listener at the current sendAddressText, or removes it when that is
        // null, so a field from an earlier view model no longer dirties this binding.
        updateRegistration(0, viewModelSendAddressText);


        if (viewModelSendAddressText != null) {
          // read viewModel.sendAddressText.get()
          viewModelSendAddressTextGet = viewModelSendAddressText.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.chooseAddressOnClickCommand
          viewModelChooseAddressOnClickCommand = viewModel.getChooseAddressOnClickCommand();
          // read viewModel.saveAddressOnClickCommand
          viewModelSaveAddressOnClickCommand = viewModel.getSaveAddressOnClickCommand();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.otherLine
          viewModelOtherLine = viewModel.getOtherLine();
        }
        // Same re-registration for otherLine under local field 1.
        updateRegistration(1, viewModelOtherLine);


        if (viewModelOtherLine != null) {
          // read viewModel.otherLine.get()
          viewModelOtherLineGet = viewModelOtherLine.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ViewAdapter.onClickCommand(this.btnRegister, viewModelSaveAddressOnClickCommand, false);
      // tvAddress receives both the choose-address command and the address text, so it works as a
      // tappable display rather than only a text field.
      ViewAdapter.onClickCommand(this.tvAddress, viewModelChooseAddressOnClickCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSendAddressTextGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only when bit 0x8 is set, so each view gets its watcher on a full pass rather than on
      // every value change. After each text change, the watcher calls the inverse listener.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressDetailandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOtherLineGet);
    }
  }
  /**
   * Copies tvAddress's text into viewModel.sendAddressText, and does nothing when the view model
   * or that field is null. The set then notifies local field 0, which marks bit 0x1. On the next
   * pass setText writes the same string back and leaves the view as it is when the text already
   * matches.
   */
  private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.sendAddressText.get()
      //         is viewModel.sendAddressText.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel viewModel = mViewModel;
      // viewModel.sendAddressText
      androidx.databinding.ObservableField<java.lang.String> viewModelSendAddressText = null;
      // viewModel.sendAddressText != null
      boolean viewModelSendAddressTextJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelSendAddressText = viewModel.getSendAddressText();

        viewModelSendAddressTextJavaLangObjectNull = (viewModelSendAddressText) != (null);
        if (viewModelSendAddressTextJavaLangObjectNull) {




          viewModelSendAddressText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same round trip for tvAddressDetail and viewModel.otherLine, which marks bit 0x2 on the way
   * back so only the detail text is refreshed.
   */
  private InverseBindingListener tvAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.otherLine.get()
      //         is viewModel.otherLine.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddressDetail);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.otherLine != null
      boolean viewModelOtherLineJavaLangObjectNull = false;
      // viewModel
      com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel viewModel = mViewModel;
      // viewModel.otherLine
      androidx.databinding.ObservableField<java.lang.String> viewModelOtherLine = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelOtherLine = viewModel.getOtherLine();

        viewModelOtherLineJavaLangObjectNull = (viewModelOtherLine) != (null);
        if (viewModelOtherLineJavaLangObjectNull) {




          viewModelOtherLine.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /* flag mapping
      flag 0 (0x1L): viewModel.sendAddressText
      flag 1 (0x2L): viewModel.otherLine
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
