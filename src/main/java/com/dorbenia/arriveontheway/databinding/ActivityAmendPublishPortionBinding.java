/*
 * Declares the binding type for the activity_amend_publish_portion layout. It holds final
 * references to the confirm button, top bar, two guidelines and title bar, plus a @Bindable view
 * model that subclasses store through setViewModel. Every static inflate and bind overload
 * resolves that one layout id and delegates to ViewDataBinding; the overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishPortionViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityAmendPublishPortionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llTopBto;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final TitleBar title;

  /**
   * Protected so the subclass can write it in setViewModel. getViewModel only returns it and
   * triggers no rebind.
   */
  @Bindable
  protected AmendPublishPortionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityAmendPublishPortionBindingImpl passes 1.
   */
  protected ActivityAmendPublishPortionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, LinearLayoutCompat llTopBto,
      Guideline loginLeftLine, Guideline loginRightLine, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llTopBto = llTopBto;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.title = title;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning the field alone would
   * not update the views.
   */
  public abstract void setViewModel(@Nullable AmendPublishPortionViewModel viewModel);

  @Nullable
  public AmendPublishPortionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAmendPublishPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPublishPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_amend_publish_portion and returns the binding
    // tied to its root view.
    return ViewDataBinding.<ActivityAmendPublishPortionBinding>inflateInternal(inflater, R.layout.activity_amend_publish_portion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmendPublishPortionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmendPublishPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, and
    // LayoutInflater ignores the root element's layout params.
    return ViewDataBinding.<ActivityAmendPublishPortionBinding>inflateInternal(inflater, R.layout.activity_amend_publish_portion, null, false, component);
  }

  public static ActivityAmendPublishPortionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmendPublishPortionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already-inflated view against this layout id and casts it to
    // this type.
    return (ActivityAmendPublishPortionBinding)bind(component, view, R.layout.activity_amend_publish_portion);
  }
}
