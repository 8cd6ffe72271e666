/*
 * Abstract data-binding class for the activity_taking_money layout. It holds the layout's
 * seventeen views as final fields, each assigned once by the constructor and typed by the view
 * class used in the layout. It also holds the bindable TakingMoneyViewModel, which is exposed
 * through getViewModel and set through an abstract setViewModel. The static inflate and bind
 * overloads all resolve through ViewDataBinding with the activity_taking_money layout id. The
 * public overloads use DataBindingUtil's default component, and the deprecated ones accept one
 * explicitly.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.TakingMoneyViewModel;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityTakingMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl01;

  @NonNull
  public final ShapeButton confirmBtn;

  @NonNull
  public final EditText etTakingMoney;

  @NonNull
  public final LinearLayout ll001;

  @NonNull
  public final Guideline loginLeftLine;

  @NonNull
  public final Guideline loginRightLine;

  @NonNull
  public final RelativeLayout rl001;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tv005;

  @NonNull
  public final TextView tv006;

  @NonNull
  public final TextView tv007;

  @NonNull
  public final View view001;

  @NonNull
  public final View view002;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected TakingMoneyViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass, so the field types here must match
   * the views declared in the layout.
   */
  protected ActivityTakingMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl01, ShapeButton confirmBtn, EditText etTakingMoney, LinearLayout ll001,
      Guideline loginLeftLine, Guideline loginRightLine, RelativeLayout rl001, TitleBar title,
      TextView tv001, TextView tv002, TextView tv003, TextView tv004, TextView tv005, TextView tv006,
      TextView tv007, View view001, View view002) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl01 = cl01;
    this.confirmBtn = confirmBtn;
    this.etTakingMoney = etTakingMoney;
    this.ll001 = ll001;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.rl001 = rl001;
    this.title = title;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tv005 = tv005;
    this.tv006 = tv006;
    this.tv007 = tv007;
    this.view001 = view001;
    this.view002 = view002;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new model is stored and how the views
   * are refreshed from it.
   */
  public abstract void setViewModel(@Nullable TakingMoneyViewModel viewModel);

  @Nullable
  public TakingMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTakingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated view is
    // added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_taking_money through inflateInternal, which returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivityTakingMoneyBinding>inflateInternal(inflater, R.layout.activity_taking_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakingMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached until the
    // caller places it, for example through setContentView.
    return ViewDataBinding.<ActivityTakingMoneyBinding>inflateInternal(inflater, R.layout.activity_taking_money, null, false, component);
  }

  public static ActivityTakingMoneyBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout rather than inflating again,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakingMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class for the given view.
    return (ActivityTakingMoneyBinding)bind(component, view, R.layout.activity_taking_money);
  }
}
