/*
 * Runs a customer-service chat screen. init sets up the header image, the back button and the
 * adapter, then asks the view model for the message history. initData sends typed text from the
 * keyboard's send or Enter key and keeps the list scrolled to the end while the keyboard is open.
 * The view model's chatList LiveData feeds the adapter, and its retractEvent hides the keyboard.
 * The adapter is shared with the view model, and the token is copied into the view model on every
 * resume.
 */
package com.dorbenia.arriveontheway.ui.user

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.CustomerChatAdapter
import com.dorbenia.arriveontheway.databinding.ActivityCustomerChatBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.user.CustomerChatViewModel
import me.goldze.mvvmhabit.base.BaseActivity

class CustomerChatActivity : BaseActivity<ActivityCustomerChatBinding, CustomerChatViewModel>() {
    private lateinit var chatAdapter: CustomerChatAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_chat
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this

        // 图片设置
        Glide.with(this)
            .load(R.mipmap.logo_share)
            .transform(CircleCrop())
            .error(R.mipmap.default_avatar)
            .into(binding.ivIcon)

        binding.ivBlack.setOnClickListener {
            finish()
        }

        // 适配器初始化
        initAdapter()

        // This runs after initAdapter because the chatList observer calls setList on the lateinit
        // chatAdapter.
        viewModel.getHisCustomerMessageList()
    }

    override fun onResume() {
        super.onResume()
        // token初始化
        val token = SharedUtil.newInstance(application).getToken()
        // The token is read again on every resume, so sendMessage uses the token stored at that
        // moment.
        viewModel.token = token
    }

    override fun initData() {
        super.initData()
        // 监听输入法发送按钮
        binding.edInput.setOnEditorActionListener { _, i, event ->
            if (i == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                val message = binding.edInput.text.toString().trim()
                // Blank or whitespace-only input is not sent and the field keeps its text, but the
                // key press is still consumed.
                if (message.isNotEmpty()) {
                    viewModel.sendMessage(message)
                    binding.edInput.setText("")
                }
                // Returning true stops the input method from acting on send or Enter again. Other
                // actions fall through to false and keep their default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // 监听键盘显示
        setupKeyboardVisibilityListener()
    }

    // 监听键盘显示
    private fun setupKeyboardVisibilityListener() {
        val rootLayout = binding.root

        // This listener fires on every layout pass, so the list scrolls to the end again each time
        // the layout changes while the keyboard is up.
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootLayout.getWindowVisibleDisplayFrame(r)

            // 计算键盘高度
            val heightDiff = rootLayout.height - r.bottom

            // For example, with a root height of 2000 the threshold is 300. A visible frame bottom
            // of 1400 gives a difference of 600, which counts as the keyboard being shown.
            if (heightDiff > rootLayout.height * 0.15) {
                // 键盘弹出，滚动到最后一条消息
                scrollToLastMessage()
            }
        }
    }

    // 滚动到最后一条消息
    private fun scrollToLastMessage() {
        // This check keeps the target index at 0 or above.
        if (!viewModel.chatList.value.isNullOrEmpty()) {
            // Posting delays the scroll until the RecyclerView has finished its current layout.
            binding.recycleChat.post {
                binding.recycleChat.scrollToPosition(viewModel.chatList.value!!.size - 1)
            }
        }
    }

    // 初始化适配器
    fun initAdapter() {
        chatAdapter = CustomerChatAdapter(viewModel)
        binding.recycleChat.layoutManager = LinearLayoutManager(this)
        binding.recycleChat.adapter = chatAdapter
        // The view model gets this same adapter instance, so it can reach the list rows directly
        // and not only through chatList.
        viewModel.setChatAdapter(chatAdapter)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 聊天记录
        viewModel.chatList.observe(this) {
            chatAdapter.setList(it)
            // Each new list jumps straight to its last item, so the newest message stays in view.
            binding.recycleChat.scrollToPosition(it.size - 1)
        }

        // 收起键盘
        viewModel.retractEvent.observe(this) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when a view has focus, because hiding it needs that
            // view's window token.
            currentFocus?.let { focus ->
                inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
            }
        }
    }

    override fun initVariableId(): Int {
        return 2
    }
}
