/*
 * Holds typed references to the views of the activity_detail_transactions layout and a
 * DetailTransactionsViewModel slot. It exposes a button, two guidelines, eleven LinearLayout rows
 * or containers, a title bar and twelve text views. The static inflate overloads build the layout
 * and the bind overloads wrap an existing tree, both returning an instance of a concrete subclass.
 * That subclass fills the final fields through the protected constructor and implements
 * setViewModel. The view model reference sits in mViewModel, which getViewModel returns.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.DetailTransactionsViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract because setViewModel has no body here; instances come only from inflate or bind.
 */
public abstract class ActivityDetailTransactionsBinding extends ViewDataBinding {
  /**
   * A button view from the layout. Any click handling is attached by the caller, since none is set
   * in this class.
   */
  @NonNull
  public final ShapeButton btnRegister;

  /**
   * leftLine and rightLine are ConstraintLayout guidelines that position other views and show no
   * content.
   */
  @NonNull
  public final Guideline leftLine;

  /**
   * The LinearLayout fields keep the layout's id names unchanged; the class gives them no behavior
   * beyond holding the references.
   */
  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final LinearLayout ll05;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTK;

  @NonNull
  public final LinearLayout llTKDH;

  @NonNull
  public final LinearLayout llTKSJ;

  @NonNull
  public final LinearLayout llTX;

  @NonNull
  public final LinearLayout llZF;

  @NonNull
  public final LinearLayout llZR;

  @NonNull
  public final Guideline rightLine;

  /**
   * Title bar view of the screen, held like the other fields so callers can configure it directly.
   */
  @NonNull
  public final TitleBar title;

  /**
   * The TextView fields are plain references; this class writes no text into them, so the caller
   * or the view model sets their contents.
   */
  @NonNull
  public final TextView tvBH;

  @NonNull
  public final TextView tvDH;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSJ;

  @NonNull
  public final TextView tvTK;

  @NonNull
  public final TextView tvTKDH;

  @NonNull
  public final TextView tvTKSJ;

  @NonNull
  public final TextView tvTX;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZF;

  @NonNull
  public final TextView tvZR;

  @NonNull
  public final TextView tvZT;

  @Bindable
  protected DetailTransactionsViewModel mViewModel;

  /**
   * Every view parameter is assigned to the field with the same name, so the argument order here
   * has to match the order in which the subclass passes its views.
   */
  protected ActivityDetailTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnRegister, Guideline leftLine, LinearLayout ll01,
      LinearLayout ll03, LinearLayout ll04, LinearLayout ll05, LinearLayout llLayout,
      LinearLayout llTK, LinearLayout llTKDH, LinearLayout llTKSJ, LinearLayout llTX,
      LinearLayout llZF, LinearLayout llZR, Guideline rightLine, TitleBar title, TextView tvBH,
      TextView tvDH, TextView tvMoney, TextView tvSJ, TextView tvTK, TextView tvTKDH,
      TextView tvTKSJ, TextView tvTX, TextView tvTitle, TextView tvZF, TextView tvZR,
      TextView tvZT) {
    // The component, root and local field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.leftLine = leftLine;
    this.ll01 = ll01;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.ll05 = ll05;
    this.llLayout = llLayout;
    this.llTK = llTK;
    this.llTKDH = llTKDH;
    this.llTKSJ = llTKSJ;
    this.llTX = llTX;
    this.llZF = llZF;
    this.llZR = llZR;
    this.rightLine = rightLine;
    this.title = title;
    this.tvBH = tvBH;
    this.tvDH = tvDH;
    this.tvMoney = tvMoney;
    this.tvSJ = tvSJ;
    this.tvTK = tvTK;
    this.tvTKDH = tvTKDH;
    this.tvTKSJ = tvTKSJ;
    this.tvTX = tvTX;
    this.tvTitle = tvTitle;
    this.tvZF = tvZF;
    this.tvZR = tvZR;
    this.tvZT = tvZT;
  }

  /**
   * Left abstract so the subclass controls what happens when the view model is replaced, beyond
   * storing it.
   */
  public abstract void setViewModel(@Nullable DetailTransactionsViewModel viewModel);

  @Nullable
  public DetailTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot true adds the result to root, while false only uses
   * root, if present, for layout parameters.
   */
  @NonNull
  public static ActivityDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_detail_transactions and returns the result typed as
   * this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTransactionsBinding>inflateInternal(inflater, R.layout.activity_detail_transactions, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent, which the caller must add to a container or set as content.
   */
  @NonNull
  public static ActivityDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null root and false flag are what make the single-inflater overload return a detached
   * tree.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailTransactionsBinding>inflateInternal(inflater, R.layout.activity_detail_transactions, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_detail_transactions, using the default component.
   */
  public static ActivityDetailTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from activity_detail_transactions, since that layout
   * id decides which binding class is built.
   */
  @Deprecated
  public static ActivityDetailTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailTransactionsBinding)bind(component, view, R.layout.activity_detail_transactions);
  }
}
