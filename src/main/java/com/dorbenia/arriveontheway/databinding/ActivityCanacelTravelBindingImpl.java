/*
 * Keeps the cancel-travel screen in step with its view model through a bitmask of dirty flags.
 * setViewModel, changes to the two registered ObservableFields and invalidateAll each set a bit
 * and request a rebind. executeBindings later takes and clears the mask under the lock and
 * recomputes only the view values whose bits are set. The description EditText is bound both ways:
 * model text goes in through setText, and edits come back through an InverseBindingListener into
 * editDescription. The cancel-reason text decides the colour, the arrow drawable and which of two
 * labels is visible, and the view model's two commands become click handlers.
 */
package com.dorbenia.arriveontheway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbenia.arriveontheway.R;
import com.hjq.shape.view.ShapeButton;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCanacelTravelBindingImpl extends ActivityCanacelTravelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots 8 through 12 of the 13-slot array that mapBindings fills; slots 0
    // to 7 hold the views that carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginLeftLine, 8);
    sViewsWithIds.put(R.id.loginRightLine, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.cl_appeal, 11);
    sViewsWithIds.put(R.id.rl_description, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mboundView3 and mboundView4 get opposite visibilities from the same cancel-reason test, so
   * exactly one of them is shown after a bind.
   */
  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Receives the view model's submitOnClickCommand as its click handler.
   */
  @NonNull
  private final ShapeButton mboundView7;

  // Two-way binding: writes the edited text back into viewModel.editDescription
  private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text; while no view model or no editDescription field
            // is set, the null checks below drop the edit without storing it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editDescription != null
            boolean viewModelEditDescriptionJavaLangObjectNull = false;
            // viewModel
            com.dorbenia.arriveontheway.viewmodels.travel.CancelTravelViewModel viewModel = mViewModel;
            // viewModel.editDescription
            androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEditDescription = viewModel.getEditDescription();

                viewModelEditDescriptionJavaLangObjectNull = (viewModelEditDescription) != (null);
                if (viewModelEditDescriptionJavaLangObjectNull) {

                    // Setting the field notifies its callbacks, which reach
                    // onChangeViewModelEditDescription, set bit 0x1 and schedule a rebind of the
                    // text and the counter.
                    viewModelEditDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public ActivityCanacelTravelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and returns 13 slots, which the private constructor casts to
    // their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCanacelTravelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 is editDescription and slot 1 is cancelReason, matching
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.hjq.bar.TitleBar) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags on the expression-bearing views.
    this.etDescription.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (com.hjq.shape.view.ShapeButton) bindings[7];
    this.mboundView7.setTag(null);
    this.rlText.setTag(null);
    this.tvCancelReason.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pending bind fills every view from the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means rebind everything: each mask tested in executeBindings (0xd, 0xe, 0xc,
        // 0xf) includes it, and only this bit installs the text watcher.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the ones for field changes, counts as pending.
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
      setViewModel((com.dorbenia.arriveontheway.viewmodels.travel.CancelTravelViewModel) variable);
    }
    else {
      // Any other id is refused and reported as false to the caller.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorbenia.arriveontheway.viewmodels.travel.CancelTravelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks the view model itself as replaced; it is part of 0xd, 0xe and 0xc, so every
      // model-derived value is recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCancelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEditDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelEditDescription, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          // Only whole-object notifications (fieldId 0) mark the description dirty; other ids
          // return false and cause no rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCancelReason(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelReason, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 feeds only the 0xe block: the reason text, colour, arrow and the two label
          // visibilities.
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
      // Copying and zeroing the mask inside the lock lets changes that arrive during this bind set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEditDescriptionJavaLangObjectNull = false;
    java.lang.String viewModelEditDescription = null;
    int viewModelEditDescriptionLength = 0;
    java.lang.String javaLangStringViewModelEditDescriptionLength200 = null;
    java.lang.String tvDescriptionJavaLangStringViewModelEditDescriptionLength200 = null;
    boolean viewModelCancelReasonEqualsQingXuanZe = false;
    boolean viewModelCancelReasonEqualsQiTaYuanYin = false;
    int viewModelCancelReasonEqualsQingXuanZeInt0191B1D = 0;
    android.graphics.drawable.Drawable tvCancelReasonViewModelCancelReasonEqualsQingXuanZeTvCancelReasonAndroidDrawableTvCancelReasonContextGetDrawableRDrawableTriangleRightGryTvCancelReasonAndroidDrawableTvCancelReasonContextGetDrawableRDrawableTriangleRight = null;
    com.dorbenia.arriveontheway.viewmodels.travel.CancelTravelViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelEditDescription1 = null;
    int viewModelCancelReasonEqualsQiTaYuanYinViewGONEViewVISIBLE = 0;
    int viewModelCancelReasonEqualsQiTaYuanYinViewVISIBLEViewGONE = 0;
    java.lang.String viewModelCancelReason = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCancelReason1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> submitOnClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> cancelReasonOnClickCommand = null;

    // The local copy later gains branch bits 0x10 to 0x2000 that record which way a test went; of
    // these, only 0x100 is read again.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editDescription
                    viewModelEditDescription1 = viewModel.getEditDescription();
                }
                // Registering slot 0 moves the change listener to the current editDescription
                // field; passing null removes the listener from any earlier field.
                updateRegistration(0, viewModelEditDescription1);


                if (viewModelEditDescription1 != null) {
                    // read viewModel.editDescription.get()
                    viewModelEditDescription = viewModelEditDescription1.get();
                }


                // read viewModel.editDescription.get() == null
                viewModelEditDescriptionJavaLangObjectNull = ((viewModelEditDescription) == null);
            if((dirtyFlags & 0xdL) != 0) {
                // 0x200 means null text and 0x100 means non-null text; only 0x100 triggers the
                // length computation below.
                if(viewModelEditDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelReason
                    viewModelCancelReason1 = viewModel.getCancelReason();
                }
                updateRegistration(1, viewModelCancelReason1);


                if (viewModelCancelReason1 != null) {
                    // read viewModel.cancelReason.get()
                    viewModelCancelReason = viewModelCancelReason1.get();
                }


            // When cancelReason or its value is null, both tests stay false, which gives
            // mboundView3 visible, mboundView4 gone, color_191B1D and triangle_right.
            if (viewModelCancelReason != null) {
                // read viewModel.cancelReason.get().equals(@QiTaYuanYin)
                viewModelCancelReasonEqualsQiTaYuanYin = viewModelCancelReason.equals("\u5176\u4ed6\u539f\u56e0");
                // read viewModel.cancelReason.get().equals(@QingXuanZe)
                viewModelCancelReasonEqualsQingXuanZe = viewModelCancelReason.equals("\u8bf7\u9009\u62e9");
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCancelReasonEqualsQiTaYuanYin) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCancelReasonEqualsQingXuanZe) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.cancelReason.get().equals(@QiTaYuanYin) ? View.GONE : View.VISIBLE
                viewModelCancelReasonEqualsQiTaYuanYinViewGONEViewVISIBLE = ((viewModelCancelReasonEqualsQiTaYuanYin) ? (8) : (0));
                // read viewModel.cancelReason.get().equals(@QiTaYuanYin) ? View.VISIBLE : View.GONE
                viewModelCancelReasonEqualsQiTaYuanYinViewVISIBLEViewGONE = ((viewModelCancelReasonEqualsQiTaYuanYin) ? (0) : (8));
                // read viewModel.cancelReason.get().equals(@QingXuanZe) ? @color/color_A2AAB2 : @color/color_191B1D
                viewModelCancelReasonEqualsQingXuanZeInt0191B1D = ((viewModelCancelReasonEqualsQingXuanZe) ? (getColorFromResource(tvCancelReason, R.color.color_A2AAB2)) : (getColorFromResource(tvCancelReason, R.color.color_191B1D)));
                // read viewModel.cancelReason.get().equals(@QingXuanZe) ? @drawable/triangle_right_grey : @drawable/triangle_right
                tvCancelReasonViewModelCancelReasonEqualsQingXuanZeTvCancelReasonAndroidDrawableTvCancelReasonContextGetDrawableRDrawableTriangleRightGryTvCancelReasonAndroidDrawableTvCancelReasonContextGetDrawableRDrawableTriangleRight = ((viewModelCancelReasonEqualsQingXuanZe) ? (AppCompatResources.getDrawable(tvCancelReason.getContext(), R.drawable.triangle_right_grey)) : (AppCompatResources.getDrawable(tvCancelReason.getContext(), R.drawable.triangle_right)));
            }
            // The commands are read only when the view model changed or everything is rebuilt
            // (0xc); a field change alone leaves the click handlers as they are.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitOnClickCommand
                        submitOnClickCommand = viewModel.getSubmitOnClickCommand();
                        // read viewModel.cancelReasonOnClickCommand
                        cancelReasonOnClickCommand = viewModel.getCancelReasonOnClickCommand();
                    }
            }
    }
    // Example: a non-null description of 14 characters yields "14/200".
    if ((dirtyFlags & 0x100L) != 0) {

            if (viewModelEditDescription != null) {
                // read viewModel.editDescription.get().length()
                viewModelEditDescriptionLength = viewModelEditDescription.length();
            }
            javaLangStringViewModelEditDescriptionLength200 = (viewModelEditDescriptionLength) + ("/200");
    }

    // A null description shows "0/200"; otherwise the counter string built above is used.
    if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.editDescription.get() == null ? "0/200" : (viewModel.editDescription.get().length()) + "/200"
            tvDescriptionJavaLangStringViewModelEditDescriptionLength200 = ((viewModelEditDescriptionJavaLangObjectNull) ? ("0/200") : (javaLangStringViewModelEditDescriptionLength200));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The EditText and the counter update under the same bits, so the count stays in step with
        // the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelEditDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionJavaLangStringViewModelEditDescriptionLength200);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The watcher that drives etDescriptionandroidTextAttrChanged is attached only when the
        // full-rebind bit 0x8 is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null, etDescriptionandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView3.setVisibility(viewModelCancelReasonEqualsQiTaYuanYinViewGONEViewVISIBLE);
        this.mboundView4.setVisibility(viewModelCancelReasonEqualsQiTaYuanYinViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvCancelReason, tvCancelReasonViewModelCancelReasonEqualsQingXuanZeTvCancelReasonAndroidDrawableTvCancelReasonContextGetDrawableRDrawableTriangleRightGryTvCancelReasonAndroidDrawableTvCancelReasonContextGetDrawableRDrawableTriangleRight);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelReason, viewModelCancelReason);
        this.tvCancelReason.setTextColor(viewModelCancelReasonEqualsQingXuanZeInt0191B1D);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // When the view model is null, both commands are null here and are passed on as null.
        ViewAdapter.onClickCommand(this.mboundView7, submitOnClickCommand, false);
        ViewAdapter.onClickCommand(this.rlText, cancelReasonOnClickCommand, false);
    }
  }
}
