// Stands in for the EaseMob chat UI kit's view binding of its chat fragment (UIKitChatFragment.binding), built in code.
package com.hyphenate.easeui.databinding

import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout

class ChatUIKitFragmentChatBinding(val root: LinearLayout, val titleBar: TextView, val layoutChat: ChatUIKitLayout)
