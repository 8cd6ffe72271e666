/*
 * A bound service: clients reach it through LocalBinder and call showMessageNotification for a
 * message. onCreate registers the high-importance channel on Android 8 and later, before any
 * notification names that channel id. Text messages show their text, location and image messages a
 * label, any other type a generic label, and the sender becomes the title.
 */
package com.dorbenia.arriveontheway.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

/**
 * 聊天消息通知服务：收到的每条聊天消息发一条通知，点击打开与对方的聊天
 */
class NotificationService : Service() {

    inner class LocalBinder : Binder() {
        val service: NotificationService
            get() = this@NotificationService
    }

    private val binder = LocalBinder()

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("chat_message_channel", "聊天消息", NotificationManager.IMPORTANCE_HIGH)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    fun showMessageNotification(message: EMMessage) {
        val content = when (message.type) {
            // The cast relies on a TXT message carrying a text body.
            EMMessage.Type.TXT -> (message.body as EMTextMessageBody).message
            EMMessage.Type.LOCATION -> "[位置]"
            EMMessage.Type.IMAGE -> "[图片]"
            else -> "[新消息]"
        }
        val intent = Intent(this, CustomChatEMActivity::class.java)
            .putExtra("conversationId", message.conversationId())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the conversation id's hash, so each conversation keeps its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras when another message from
        // the same chat arrives.
        val pendingIntent = PendingIntent.getActivity(
            this, message.conversationId().hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, "chat_message_channel")
            .setContentTitle(message.from)
            .setContentText(content)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The notification id comes from the message id's hash, so each message gets its own
        // notification instead of replacing the previous one.
        getSystemService(NotificationManager::class.java).notify(message.msgId.hashCode(), notification)
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
