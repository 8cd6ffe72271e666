/*
 * Hosts one chat conversation inside the UIKit chat fragment. It replaces the extension menu with
 * album, camera and location items, and it hides the input bar when a shared view-model flag turns
 * false. The chat manager calls a message listener that is added in onViewCreated and onResume and
 * removed in onPause and onDestroyView. For messages in this conversation, the listener refreshes
 * the list on the UI thread and then marks the conversation read. Menu clicks start
 * activity-result launchers held as fields, and the location launcher turns the returned POI JSON
 * into a sent location message.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.amap.api.services.core.PoiItem
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.address.ChooseAddressMapActivity
import com.dorbenia.arriveontheway.viewmodels.chat.CustomChatEMViewModel
import com.google.gson.Gson
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.permission.PermissionsManager
import com.hyphenate.easeui.common.permission.PermissionsResultAction
import com.hyphenate.easeui.feature.chat.UIKitChatFragment
import com.hyphenate.easeui.feature.chat.interfaces.IChatExtendMenu
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu
import com.hyphenate.easeui.menu.chat.ChatUIKitChatMenuHelper
import com.hyphenate.easeui.widget.ChatUIKitImageView

class CustomChatEmFragment : UIKitChatFragment() {

    private var chatInputMenu: ChatUIKitInputMenu? = null
    private var chatExtendMenu: IChatExtendMenu? = null
    private lateinit var viewModel: CustomChatEMViewModel

    /**
     * Posts each list refresh through runOnUiThread so the view is touched on the main thread. If
     * the fragment is detached, activity is null and the refresh is skipped.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            messages?.forEach { message ->
                // 只处理当前会话的消息
                if (message.conversationId() == conversationId) {
                    // 特殊处理位置消息
                    if (message.type == EMMessage.Type.LOCATION) {
                        val locationBody = message.body as EMLocationMessageBody
                        val lat = locationBody.latitude
                        val lon = locationBody.longitude
                        val address = locationBody.address

                        // 刷新UI
                        activity?.runOnUiThread {
                            binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
                        }
                    } else{
                        activity?.runOnUiThread {
                            binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
                        }
                    }
                }
            }
            // Runs once per batch, even when no message in the batch belongs to this conversation.
            // It marks the whole conversation read and refreshes the list again.
            refreshMessages()
        }

        // These callbacks are required by the interface and are left empty.
        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {}
        override fun onMessageRead(messages: MutableList<EMMessage>?) {}
        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {}
        override fun onMessageRecalled(messages: MutableList<EMMessage>?) {}
        override fun onMessageChanged(message: EMMessage?, change: Any?) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册消息监听器
        EMClient.getInstance().chatManager().addMessageListener(messageListener)

        binding?.layoutChat?.chatMessageListLayout?.setAvatarShapeType(ChatUIKitImageView.ShapeType.ROUND)

        // 自定义扩展菜单
        chatInputMenu = binding?.layoutChat?.chatInputMenu
        chatExtendMenu = chatInputMenu?.chatExtendMenu
        chatExtendMenu?.apply {
            // clear drops the UIKit default items. The ids 1 to 3 registered below are the ones
            // onChatExtendMenuItemClick switches on, so the two places must change together.
            clear()
            registerMenuItem("相册", R.drawable.group_722, 1, 1, Color.BLACK)
            registerMenuItem("相机", R.drawable.group_723, 2, 2, Color.BLACK)
            registerMenuItem(
                "位置",
                R.drawable.group_724,
                3,
                3,
                Color.BLACK
            )
        }

        // The view model is scoped to the host activity, so this fragment shares the instance and
        // its canChat value with the activity.
        viewModel = ViewModelProvider(requireActivity()).get(CustomChatEMViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        EMClient.getInstance().chatManager().addMessageListener(messageListener)

        // Log the retrieved value immediately
        Log.d("UIKitChatFragment", "onResume: Initial canChat value: ${viewModel.canChat.value}")

        // Then observe for future changes
        viewModel.canChat.removeObservers(viewLifecycleOwner)
        // removeObservers above stops repeated resumes from stacking observers. Only an explicit
        // false hides the input bar and shows the toast. True or null leaves the menu as it is,
        // and nothing here shows it again.
        viewModel.canChat.observe(viewLifecycleOwner) { canChatValue ->
            Log.d("UIKitChatFragment", "canChat observer triggered. Received value: $canChatValue")

            chatInputMenu?.apply {
                if (canChatValue == false) {
                    Log.d("UIKitChatFragment", "canChat is true, hiding input menu.")
                    Toast.makeText(context, "当前联系通道已关闭", Toast.LENGTH_SHORT).show()
                    hideInputMenu()
                } else {
                    Log.d("UIKitChatFragment", "canChat is false or null, showing input menu (if hidden).")
                }
            }
        }
    }

    /**
     * While the fragment is paused, the listener is unregistered, so incoming messages do not
     * refresh the list or mark anything read.
     */
    override fun onPause() {

        super.onPause()
        // 移除消息监听
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }

    // 注册相册回调
    private val launcherToAlbum = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Passes the album result to the UIKit attachment controller with code 3; the camera
        // launcher below uses 2.
        attachmentController.onActivityResult(it,3)
    }

    // 注册相机回调
    private val launcherToCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        attachmentController.onActivityResult(it,2)
    }

    /**
     * Expects the address picker to return the chosen PoiItem as JSON under the LOCATION extra. A
     * cancelled result or an empty extra is ignored without any message.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val locationJsonString = result.data?.getStringExtra("LOCATION")

            if (!locationJsonString.isNullOrEmpty()) {
                try {

                    // A parse failure or a POI without latLonPoint throws inside this try. It ends
                    // in the toast below, and nothing is sent.
                    val selectedPoiItem = Gson().fromJson(locationJsonString, PoiItem::class.java)

                    // 从 PoiItem 中提取信息
                    val detailAddress = (selectedPoiItem.provinceName ?: "") +
                            (selectedPoiItem.cityName ?: "") +
                            (selectedPoiItem.adName ?: "") +
                            (selectedPoiItem.snippet ?: "")
                    // detailAddress joins province, city, district and snippet, with nulls treated
                    // as empty. For example, "P", "C", null and "S" give "PCS".
                    val latitude = selectedPoiItem.latLonPoint.latitude
                    val longitude = selectedPoiItem.latLonPoint.longitude
                    val buildingName = selectedPoiItem.title

                    // 3. 创建位置消息
                    val locationMessage = EMMessage.createSendMessage(EMMessage.Type.LOCATION).apply {
                        // 设置接收方为当前会话ID
                        to = conversationId

                        // 创建位置消息体并设置详细信息
                        val locationBody = EMLocationMessageBody(
                            detailAddress, // 详细地址
                            latitude,      // 纬度
                            longitude,     // 经度
                            buildingName   // 建筑物名称
                        )
                        addBody(locationBody)

                        // 额外添加自定义属性
                        setAttribute("buildingName", buildingName)
                        // Keeping the raw JSON as an attribute means the full POI stays available
                        // from the message, beyond the fields the location body holds.
                        setAttribute("poiInfo", locationJsonString) // 额外存储原始 JSON 字符串

                        // 根据会话类型设置聊天类型
                        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
                        // Only group and chat-room conversations change the chat type. Any other
                        // conversation keeps the type createSendMessage set.
                        when {
                            conversation.type == EMConversation.EMConversationType.GroupChat ->
                                chatType = EMMessage.ChatType.GroupChat
                            conversation.type == EMConversation.EMConversationType.ChatRoom ->
                                chatType = EMMessage.ChatType.ChatRoom
                        }
                    }

                    // 4. 发送消息
                    EMClient.getInstance().chatManager().sendMessage(locationMessage)

                    // 5. 刷新消息列表
                    refreshMessages()

                } catch (e: Exception) {
                    Log.e("LocationMessageView", "解析位置数据失败", e)
                    Toast.makeText(context, "解析位置数据失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Returns true for the three registered ids and false for any other id, leaving those to the
     * caller.
     */
    override fun onChatExtendMenuItemClick(view: View?, itemId: Int): Boolean {

        when (itemId) {
            1 -> {
                attachmentController.selectPicFromLocal(launcherToAlbum)
                return true
            }
            2 -> {
                // The camera opens only after the permission is granted; a denial just shows a
                // toast.
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, arrayOf(Manifest.permission.CAMERA), object :
                    PermissionsResultAction() {
                    override fun onGranted() { attachmentController.selectPicFromCamera(launcherToCamera) }
                    override fun onDenied(permission: String) {
                        Toast.makeText(context, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
                    }

                })
                return true
            }
            3 -> {
                // 选择位置
                val intent = Intent(context, ChooseAddressMapActivity::class.java)
                locationLauncher.launch(intent)
                return true
            }
            else -> return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here ties the listener, which reads binding, to the view's lifetime.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }

    /**
     * Marks every message in the current conversation read, then scrolls to the newest one. The
     * inner refresh only runs when the host activity is a CustomChatEMActivity.
     */
    private fun refreshMessages() {
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        conversation?.markAllMessagesAsRead()

        activity?.runOnUiThread {
            (activity as? CustomChatEMActivity)?.runOnUiThread {
                binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
            }
        }
    }

    /**
     * Items are kept only if their displayed title is exactly "删除" or "复制". The filtered copy is
     * built before clear, because clearing first would empty the list being filtered.
     */
    override fun onPreMenu(helper: ChatUIKitChatMenuHelper?, message: EMMessage?) {
        super.onPreMenu(helper, message)
        // 只保留"删除"和"复制"菜单项
        helper?.menuItems?.filter {
            it.title == "删除" || it.title == "复制"
        }?.let { filteredItems ->
            helper?.menuItems?.clear()
            helper?.menuItems?.addAll(filteredItems)
        }
    }

}
