/*
 * Finds and holds the four required child views of the fragment_custom_chat_em layout, with its
 * root ConstraintLayout, for a chat screen. Both inflate overloads inflate that layout, optionally
 * attach it, and pass the root to bind. bind builds the holder, or throws with the resource name
 * of the first id it cannot find.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbenia.arriveontheway.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitMessageListLayout;

public final class FragmentCustomChatEmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final ChatUIKitMessageListLayout layoutChat;

  @NonNull
  public final ChatUIKitInputMenu menuChat;

  @NonNull
  public final TextView tvNoChatting;

  private FragmentCustomChatEmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLine, @NonNull ChatUIKitMessageListLayout layoutChat,
      @NonNull ChatUIKitInputMenu menuChat, @NonNull TextView tvNoChatting) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layoutChat = layoutChat;
    this.menuChat = menuChat;
    this.tvNoChatting = tvNoChatting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomChatEmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomChatEmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_custom_chat_em, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomChatEmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first missing view, checked in declaration order.
    missingId: {
      id = R.id.bottomLine;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.layoutChat;
      ChatUIKitMessageListLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.menuChat;
      ChatUIKitInputMenu menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.tvNoChatting;
      TextView tvNoChatting = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChatting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new FragmentCustomChatEmBinding((ConstraintLayout) rootView, bottomLine, layoutChat,
          menuChat, tvNoChatting);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
