/*
 * Typed binding for R.layout.activity_invoice_progress. It holds direct references to twenty views
 * of that layout: a ShapeButton, three ImageViews, six TextViews, three Guidelines, two
 * LinearLayoutCompats, a ConstraintLayout, a RelativeLayout, a TitleBar and two plain Views. It
 * also holds a bindable view model. A subclass finds the views and passes them to the constructor,
 * which stores each in a final field so callers reach them without lookups. The static inflate and
 * bind methods create or attach a binding for that layout id and cast it to this type.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceProgressViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityInvoiceProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ImageView circle001;

  @NonNull
  public final ImageView circle002;

  @NonNull
  public final ImageView circle003;

  @NonNull
  public final ConstraintLayout cl002;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final LinearLayoutCompat ll0001;

  @NonNull
  public final LinearLayoutCompat ll0002;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RelativeLayout rl00001;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv0001;

  @NonNull
  public final TextView tv0002;

  @NonNull
  public final TextView tvType01;

  @NonNull
  public final TextView tvType02;

  @NonNull
  public final TextView tvType03;

  /**
   * Typed only as View, so any view class can fill this spot in the layout. Callers who need more
   * than View methods must cast it.
   */
  @NonNull
  public final View view001;

  @NonNull
  public final View view002;

  @NonNull
  public final TextView yuan;

  /**
   * Stays null until setViewModel runs in the subclass. getViewModel returns it unchanged.
   */
  @Bindable
  protected InvoiceProgressViewModel mViewModel;

  protected ActivityInvoiceProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, ImageView circle001, ImageView circle002,
      ImageView circle003, ConstraintLayout cl002, Guideline guidelineHorizontal, Guideline leftLine,
      LinearLayoutCompat ll0001, LinearLayoutCompat ll0002, Guideline rightLine,
      RelativeLayout rl00001, TitleBar title, TextView tv0001, TextView tv0002, TextView tvType01,
      TextView tvType02, TextView tvType03, View view001, View view002, TextView yuan) {
    // The parameters follow the field order. Long runs of the same type (three ImageViews, and
    // TextViews from tv0001 to tvType03) mean that an argument in the wrong position still
    // compiles but stores the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.circle001 = circle001;
    this.circle002 = circle002;
    this.circle003 = circle003;
    this.cl002 = cl002;
    this.guidelineHorizontal = guidelineHorizontal;
    this.leftLine = leftLine;
    this.ll0001 = ll0001;
    this.ll0002 = ll0002;
    this.rightLine = rightLine;
    this.rl00001 = rl00001;
    this.title = title;
    this.tv0001 = tv0001;
    this.tv0002 = tv0002;
    this.tvType01 = tvType01;
    this.tvType02 = tvType02;
    this.tvType03 = tvType03;
    this.view001 = view001;
    this.view002 = view002;
    // All twenty references are fixed from this point on. Their @NonNull contract relies on the
    // caller passing no nulls.
    this.yuan = yuan;
  }

  /**
   * Subclasses decide whether setting the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceProgressViewModel viewModel);

  @Nullable
  public InvoiceProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component. When attachToRoot
    // is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Picks the binding for this layout id and casts it to this type.
    return ViewDataBinding.<ActivityInvoiceProgressBinding>inflateInternal(inflater, R.layout.activity_invoice_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form: no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no container layout params.
    return ViewDataBinding.<ActivityInvoiceProgressBinding>inflateInternal(inflater, R.layout.activity_invoice_progress, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceProgressBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_invoice_progress layout, since the result is cast to
    // this class.
    return (ActivityInvoiceProgressBinding)bind(component, view, R.layout.activity_invoice_progress);
  }
}
