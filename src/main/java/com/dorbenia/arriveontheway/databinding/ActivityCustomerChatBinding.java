/*
 * Binding for the activity_customer_chat layout. It exposes its eight views: two ConstraintLayout
 * sections, an input field, two images, a RecyclerView and two text views. It also holds a
 * CustomerChatViewModel. Screen code gets an instance from inflate, which builds a new tree, or
 * from bind, which wraps an existing one. A concrete subclass then fills the final view fields
 * once through the protected constructor and implements setViewModel.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.CustomerChatViewModel;
import com.hjq.shape.view.ShapeEditText;

/**
 * Abstract because setViewModel is left to the subclass; every instance therefore comes from the
 * static factories below.
 */
public abstract class ActivityCustomerChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeEditText edInput;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The list view for the chat. No adapter or layout manager is set here, so the caller must
   * attach both before it shows items.
   */
  @NonNull
  public final RecyclerView recycleChat;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvMark;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected CustomerChatViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. Callers must keep this parameter
   * order, which is not the order of the slots in the subclass's bindings array.
   */
  protected ActivityCustomerChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clTop, ShapeEditText edInput,
      ImageView ivBlack, ImageView ivIcon, RecyclerView recycleChat, TextView tvCustomer,
      TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.edInput = edInput;
    this.ivBlack = ivBlack;
    this.ivIcon = ivIcon;
    this.recycleChat = recycleChat;
    this.tvCustomer = tvCustomer;
    this.tvMark = tvMark;
  }

  public abstract void setViewModel(@Nullable CustomerChatViewModel viewModel);

  @Nullable
  public CustomerChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate. With attachToRoot true, the tree is added to root at once.
   */
  @NonNull
  public static ActivityCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerChatBinding>inflateInternal(inflater, R.layout.activity_customer_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerChatBinding>inflateInternal(inflater, R.layout.activity_customer_chat, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an activity_customer_chat tree for
   * the cast in the overload below to succeed.
   */
  public static ActivityCustomerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerChatBinding)bind(component, view, R.layout.activity_customer_chat);
  }
}
