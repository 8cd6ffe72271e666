package com.dorbenia.arriveontheway.adapter.info

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ljp.swipemenu.SwipeMenuLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.TAG
import com.hjq.shape.view.ShapeTextView
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 会话列表适配器
 */
class ChatListAdapter(
    layoutResId: Int = R.layout.item_chat_adapter,
    data: MutableList<EMConversation> = mutableListOf()
) :
    BaseQuickAdapter<EMConversation, BaseViewHolder>(layoutResId, data),
    LoadMoreModule,
    DraggableModule {
        private var mOnItemDeleteClickListener: OnItemDeleteClickListener? = null
        private var mOnItemChatClickListener: OnItemChatClickListener? = null

        override fun convert(holder: BaseViewHolder, item: EMConversation) {

            val clView = holder.getView<ConstraintLayout>(R.id.clView)
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            val tvTime = holder.getView<TextView>(R.id.tvTime)
            val tvTipNum = holder.getView<ShapeTextView>(R.id.tvTipNum)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)

            // The conversation id is used as the peer user id, both for the lookup and as the key
            // into the result map.
            val conversationId = item.conversationId() // 对方用户ID
            val unreadCount = item.unreadMsgCount

            // 设置未读消息数
            if (unreadCount > 0) {
                tvTipNum.visibility = View.VISIBLE
                // Counts above 99 are capped for display. For example, 150 shows "99+".
                tvTipNum.text = if (unreadCount > 99) "99+" else unreadCount.toString()
            } else {
                tvTipNum.visibility = View.GONE
            }

            // 设置消息内容和时间
            val lastMessage = item.lastMessage
            if (lastMessage != null) {
                // 格式化时间显示
                tvTime.text = formatTime(lastMessage.msgTime)
                tvContent.text = getMessageContent(lastMessage)
            } else {
                tvTime.text = ""
                tvContent.text = ""
            }

            // A user-info fetch is issued on every bind, including rebinds of the same
            // conversation.
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(
                arrayOf(conversationId),
                object : EMValueCallBack<Map<String, EMUserInfo>> {
                    override fun onSuccess(map: Map<String, EMUserInfo>) {
                        // 主线程更新UI
                        val mainHandler = Handler(Looper.getMainLooper())
                        // The result is posted to the main looper before touching views, because
                        // the SDK callback thread is not assumed to be the main thread.
                        mainHandler.post {
                            val userInfo = map[conversationId]
                            userInfo?.let {
                                val nickname = it.nickname
                                // An empty nickname or avatar URL leaves the current title or icon
                                // as it is.
                                if (!nickname.isNullOrEmpty()) {
                                    tvTitle.text = nickname
                                }
                                // 加载头像
                                val avatarUrl = it.avatarUrl
                                if (!avatarUrl.isNullOrEmpty()) {
                                    // 使用Glide加载头像
                                    Glide.with(holder.itemView)
                                        .load(avatarUrl)
                                        .transform(CircleCrop()) // 圆形裁剪
                                        .error(R.mipmap.default_avatar) // 加载失败时显示的默认图片
                                        .into(ivIcon)
                                }
                            }
                        }
                    }

                    // Failure is only logged, so the title and avatar keep whatever they showed
                    // before.
                    override fun onError(error: Int, errorMsg: String?) {
                        Log.e(TAG, "获取用户信息失败: $error $errorMsg")
                    }
                }
            );
            clView.setOnClickListener {
                mOnItemChatClickListener?.onItemChatClickListener(holder, item)
            }
            holder.getView<View>(R.id.tv_menu).setOnClickListener {

                // The delete listener must be set before a menu tap, or this throws. The
                // chat-click listener above may be left unset.
                mOnItemDeleteClickListener!!.onItemDeleteClickListener(holder, item)
            }

            val swipeMenuLayout = holder.getView<SwipeMenuLayout>(R.id.swipe_menu_layout)
            swipeMenuLayout.isEnableRightSwipe = false
        }
        /**
         * 调用父类方法并保持列表头部布局
         */
        override fun setList(list: Collection<EMConversation>?) {
            super.setList(list)
            val headerLayout = headerLayout
            val hasHeader = headerLayoutCount > 0
            super.setList(list)
            // The header is re-added only if it existed before the replace and is gone afterwards.
            if (hasHeader && headerLayout != null && headerLayoutCount == 0) {
                setHeaderView(headerLayout)
            }
        }

            /**
         * 设置数据（适用于下拉刷新回调）
         * 确保headerLayout在数据更新后仍然存在
         */
        fun setData(newData: List<EMConversation>?) {
            // Null leaves the current rows untouched, while an empty list clears them.
            if (newData == null) {
                return
            }

            // 保存原有的headerLayout
            val hasHeader = headerLayoutCount > 0
            // The header is captured before the data is cleared so it can be restored if the
            // refresh drops it.
            val headerLayout = if (hasHeader) this.headerLayout else null

            // 清空并添加新数据
            data.clear()
            data.addAll(newData)
            notifyDataSetChanged()

            // 重新设置headerLayout，确保它仍然存在
            if (hasHeader && headerLayout != null && headerLayoutCount == 0) {
                addHeaderView(headerLayout)
            }
        }

            fun appendData(moreData: List<EMConversation>?) {
                if (moreData == null) {
                    return
                }
                // The old size is captured before adding, so the notified range covers only the
                // appended rows.
                val position = data.size
                data.addAll(moreData)
                notifyItemRangeInserted(position, moreData.size)
            }

        /**
         * 时间格式化工具方法
         */
        private fun formatTime(timestamp: Long): String {
            val date = Date(timestamp)
            val calendar = Calendar.getInstance()
            // This truncates "now" to local midnight today, which is the boundary for the
            // time-only format.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val todayStart = calendar.timeInMillis
            // 24*60*60*1000 = 86,400,000, which still fits in an Int.
            val yesterdayStart = todayStart - 24 * 60 * 60 * 1000
            // This is todayStart minus 6 days. For example, if today is Wednesday, it is the
            // previous Thursday at 00:00, and anything from then to before yesterday shows a
            // weekday.
            val sixDaysAgoStart = yesterdayStart - 5 * 24 * 60 * 60 * 1000L // 6天前的 00:00:00
            val sdf: SimpleDateFormat = when {
                timestamp >= todayStart -> SimpleDateFormat("HH:mm", Locale.getDefault()) // 今天：显示具体时间
                // "昨天" has no ASCII letters, so SimpleDateFormat emits it literally, whatever the
                // time.
                timestamp >= yesterdayStart -> SimpleDateFormat("昨天", Locale.getDefault()) // 昨天：显示“昨天”
                // "E" gives the abbreviated weekday name in the default locale.
                timestamp >= sixDaysAgoStart -> SimpleDateFormat("E", Locale.getDefault()) // 6天前到前天：显示星期几
                else -> SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) // 更早：显示完整日期
            }
            return sdf.format(date)
        }



        /**
         * 获取消息内容工具方法
         */
        private fun getMessageContent(message: EMMessage): String {
            // Text messages are expected to carry an EMTextMessageBody with non-null text,
            // otherwise this throws. Types not listed get a generic placeholder.
            return when (message.type) {
                EMMessage.Type.TXT -> {
                    val body = message.body as EMTextMessageBody
                    body.message!!
                }
                EMMessage.Type.IMAGE -> "[图片]"
                EMMessage.Type.VOICE -> "[语音]"
                EMMessage.Type.VIDEO -> "[视频]"
                EMMessage.Type.FILE -> "[文件]"
                EMMessage.Type.LOCATION -> "[位置]"
                else -> "[未知消息类型]"
            }
        }

        fun setOnItemDeleteClickListener(onItemDeleteClickListener: OnItemDeleteClickListener) {
            mOnItemDeleteClickListener = onItemDeleteClickListener
        }

        /**
         * 侧滑删除回调
         */
        interface OnItemDeleteClickListener {
            fun onItemDeleteClickListener(holder: BaseViewHolder?, item: EMConversation)
        }

        fun setOnItemChatClickListener(onItemChatClickListener: OnItemChatClickListener) {
            mOnItemChatClickListener = onItemChatClickListener
        }

        /**
         * 点击会话回调
         */
        interface OnItemChatClickListener {
            fun onItemChatClickListener(holder: BaseViewHolder?, item: EMConversation)
        }
}
