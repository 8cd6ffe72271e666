/*
 * Shows a searchable, pull-to-refresh list of saved addresses and hands the one the user taps back
 * to the calling screen. init reads the launch extras, wires the title bar, search box, adapter,
 * refresh layout and delete listener in that order, then asks the view model for data. Each
 * onResume reloads the token and refreshes. The adapter and refresh layout are given to the view
 * model, while the activity reacts to taps, deletes and dialog requests. A tapped address is
 * stored through SharedUtil as a pick-up or receive address, chosen by the launch type, and
 * returned with RESULT_OK.
 */
package com.dorbenia.arriveontheway.ui.address

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.address.EditAddressAdapter
import com.dorbenia.arriveontheway.databinding.ActivityAddressManageBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.utils.DeleteCallback
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.address.AddAddressViewModel
import com.dorbenia.arriveontheway.viewmodels.address.AddressManageViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class AddressManageActivity :
        BaseActivity<ActivityAddressManageBinding, AddressManageViewModel>() {
    /**
     * Created on the first tap and reused after that, so each tap overwrites the same entity
     * before it is saved.
     */
    private var currentAddress: AddAddressEntity? = null

    lateinit var editAddressAdapter: EditAddressAdapter

    private var sharedUtil: SharedUtil? = null
    /**
     * Stays 0 when the activity is started without extras or without a "typeInt" key. It is
     * forwarded to the view model and to the add-address screen.
     */
    private var typeInt = 0
    /**
     * Compared with AddAddressViewModel.TYPE_SEND to decide where a picked address is saved. The
     * empty default never matches, so it falls to the receive branch.
     */
    private var currentType = ""

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_address_manage

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        // Without extras, both type fields keep their defaults and the view model's typeInt is
        // left untouched.
        if (intent.extras != null) {
            currentType = intent.extras!!.getString("type", "")
            typeInt = intent.extras!!.getInt("typeInt")
            viewModel.typeInt = typeInt
        }
        sharedUtil = SharedUtil.newInstance(this)
        initTitle()
        initSearch()
        initAdapter()
        initRefreshLayout()
        // initSwipe must come after initAdapter, because it uses the lateinit editAddressAdapter.
        // Called earlier, it would throw UninitializedPropertyAccessException.
        initSwipe()

        // On first launch, onResume runs right after this, so both loadMoreData and refresh are
        // called.
        viewModel.loadMoreData()
    }

    override fun onResume() {
        super.onResume()
        // The token is read again on every resume, so a token changed while another screen was on
        // top is used by the refresh that follows.
        viewModel.token = SharedUtil.newInstance(this).getToken()
        viewModel.refresh()
    }

    private fun initTitle() {
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Only typeInt is passed on. When that screen closes, this activity resumes and
                // onResume refreshes the list, so a newly saved address shows up.
                Intent(this@AddressManageActivity, SaveAndEditAddressActivity::class.java).apply {
                    putExtra("typeInt", typeInt)
                    startActivity(this)
                }
            }
        })
    }

    private fun initSearch() {
        binding.etAddressSearch.apply {
            // 设置软键盘的回车键的响应
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // 默认情况下回车键是折行显示的，要想回车键和搜索键一样，就必须设置为单行显示
            inputType = EditorInfo.TYPE_CLASS_TEXT
            // A search runs on the keyboard's search action or on a hardware Enter key-down. The
            // keyboard is hidden first, then the trimmed text becomes the query.
            setOnEditorActionListener { p0, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            this.windowToken,
                            0,
                    )
                    viewModel.searchText.set(this.text.trim().toString())
                    viewModel.refresh()
                    true
                } else false
            }
            addTextChangedListener(
                    object : TextWatcher {

                        override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                        ) {}

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                        // Typing does not trigger a search; only clearing the field does. For
                        // example, typing "ab" changes nothing, but deleting back to empty resets
                        // the query to "" and refreshes the full list.
                        override fun afterTextChanged(p0: Editable?) {
                            if (p0 == null || p0.isEmpty()) {
                                viewModel.searchText.set("")
                                viewModel.refresh()
                            }
                        }
                    }
            )
        }
    }

    private fun initAdapter() {
        editAddressAdapter = EditAddressAdapter(viewModel)
        binding.rvAddress.apply {
            layoutManager = LinearLayoutManager(this@AddressManageActivity)
            adapter = editAddressAdapter
            // 启用上拉加载
            editAddressAdapter.loadMoreModule.apply {
                // 自动加载
                isAutoLoadMore = true // 是否自动加载下一页
                // With preLoadNumber 1, the next page is requested when the list scrolls to within
                // one item of its end.
                isEnableLoadMore = true // 是否启用上拉加载
                // 预加载
                preLoadNumber = 1
            }
            // 设置适配器的数据源
            viewModel.adapter = editAddressAdapter
            // 统一的点击事件监听
            editAddressAdapter.setOnItemAddressClickListener(
                    object : EditAddressAdapter.OnItemAddressClickListener {
                        override fun onItemAddressClickListener(
                                holder: BaseViewHolder,
                                item: AddressListEntity.RecordsDTO
                        ) {
                            // Only the fields below are copied from the list record, so any other
                            // fields keep their values from an earlier tap.
                            if (currentAddress == null) {
                                currentAddress = AddAddressEntity()
                            }
                            currentAddress?.apply {
                                recipientName = item.recipientName
                                recipientPhone = item.recipientPhone
                                province = item.province
                                city = item.city
                                district = item.district
                                addressLine = item.addressLine
                                otherLine = item.otherLine
                                longitude = item.longitude
                                latitude = item.latitude
                                // For example, if currentType is empty, type becomes 2 and the
                                // address is saved with saveReceiveAddress. Only a TYPE_SEND
                                // launch gives 1 and savePickUpAddress.
                                type = if (AddAddressViewModel.TYPE_SEND == currentType) 1 else 2
                                if (AddAddressViewModel.TYPE_SEND == currentType) sharedUtil?.savePickUpAddress(currentAddress)
                                else sharedUtil?.saveReceiveAddress(currentAddress)
                                // Inside this apply block, setResult and finish resolve to the
                                // activity. The local intent shadows the activity's own intent, so
                                // the result carries only the "type" extra.
                                val bundle = Bundle()
                                bundle.putString("type", currentType)
                                val intent = Intent()
                                intent.putExtras(bundle)
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
            )
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            // 仿新浪微博的刷新头部
            setHeaderView(SinaRefreshView(this@AddressManageActivity))
            // 加载布局
            setBottomView(LoadingView(this@AddressManageActivity))
            // 关闭加载更多
            setEnableLoadmore(false)
            // 监听刷新
            setOnRefreshListener(
                    object : RefreshListenerAdapter() {
                        override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                            viewModel.refresh()
                        }

                        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {}
                    }
            )
        }
        // The view model keeps this reference to the layout, next to the adapter it received in
        // initAdapter.
        viewModel.refreshLayout = binding.refreshLayout
    }

    private fun initSwipe() {
        // Deletion goes through the view model. The list is changed only in the success callback,
        // so a failed delete leaves it as it was.
        editAddressAdapter.setOnItemDeleteClickListener(
                object : EditAddressAdapter.OnItemDeleteClickListener {
                    override fun onItemDeleteClickListener(
                            holder: BaseViewHolder,
                            item: AddressListEntity.RecordsDTO
                    ) {
                        viewModel.deleteDataItem(
                                item,
                                object : DeleteCallback {
                                    override fun onDeleteSuccess() {
                                        // 通知适配器删除项目
                                        ToastUtils.showShort("删除成功")
                                        // The tapped item itself is removed when the delete
                                        // succeeds, whatever its current position.
                                        editAddressAdapter.data.remove(item)
                                        // The whole list is redrawn instead of one row being
                                        // removed by position.
                                        editAddressAdapter.notifyDataSetChanged()
                                    }

                                    override fun onDeleteFailed() {}
                                }
                        )
                    }
                }
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each value posted to showMultipleDialog opens a new MultipleChoiceDialog, with the
        // posted value as its message.
        viewModel.showMultipleDialog.observe(
                this@AddressManageActivity,
                {
                    MultipleChoiceDialog(
                                    this@AddressManageActivity,
                                    "温馨提示",
                                    it,
                                    "我知道了",
                            )
                            .show()
                }
        )
    }

    override fun initVariableId(): Int {
        return 2
    }
}
