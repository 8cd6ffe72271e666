// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.interfaces.OnMessageItemClickListener: taps on chat rows.
package com.hyphenate.easeui.feature.chat.interfaces

import android.view.View
import com.hyphenate.chat.EMMessage

/** A bubble handler returning true keeps the kit's own handling from running. No row offers a resend. */
interface OnMessageItemClickListener {
    fun onResendClick(message: EMMessage?): Boolean

    fun onBubbleClick(message: EMMessage?): Boolean

    fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean

    fun onUserAvatarClick(userId: String?)

    fun onUserAvatarLongClick(userId: String?)
}
