/*
 * Exposes the views of the chat-other-more layout as typed fields: two guidelines, a LinearLayout,
 * the title bar and the complaint text. It provides inflate and bind entry points for that layout.
 * The overloads without a component argument add the default binding component and forward to the
 * deprecated ones, which pass the layout id to the data binding library.
 * ActivityChatOtherMoreBindingImpl supplies setViewModel and fills mViewModel.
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
import com.dorbenia.arriveontheway.viewmodels.chat.ChatOtherMoreViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityChatOtherMoreBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvComplaint;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected ChatOtherMoreViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout watches no observables.
   */
  protected ActivityChatOtherMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftLine, Guideline rightLine, LinearLayout rlText, TitleBar title,
      TextView tvComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rlText = rlText;
    this.title = title;
    this.tvComplaint = tvComplaint;
  }

  public abstract void setViewModel(@Nullable ChatOtherMoreViewModel viewModel);

  @Nullable
  public ChatOtherMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatOtherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatOtherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityChatOtherMoreBinding>inflateInternal(inflater, R.layout.activity_chat_other_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatOtherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatOtherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return ViewDataBinding.<ActivityChatOtherMoreBinding>inflateInternal(inflater, R.layout.activity_chat_other_more, null, false, component);
  }

  @NonNull
  public static ActivityChatOtherMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatOtherMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ActivityChatOtherMoreBinding)bind(component, view, R.layout.activity_chat_other_more);
  }
}
