/*
 * Shows the user's saved travel addresses with keyword search, pull-to-refresh, paged loading and
 * per-row delete, and lets the user pick one as a trip start or end point. The launching intent's
 * "type" extra picks the start or end slot, and its "typeInt" extra is passed to the view model
 * and to the add-address screen. `init` gives the view model this activity, the list adapter and
 * the refresh layout, then asks for the first page. Picking a row copies it into an
 * `AddAddressEntity`, stores it through `SharedUtil`, and returns `RESULT_OK` with the same type.
 */
package com.dorbenia.arriveontheway.ui.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.address.TravelEditAddressAdapter
import com.dorbenia.arriveontheway.databinding.ActivityTravelAddressManageBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.utils.DeleteCallback
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddressManageViewModel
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

class TravelAddressManageActivity : BaseActivity<ActivityTravelAddressManageBinding, TravelAddressManageViewModel>() {

    /**
     * Looked up lazily by id and nullable, so if the layout has no such view the title listeners
     * are simply never attached.
     */
    private val titleBar: TitleBar? by lazy {
        findViewById<TitleBar>(R.id.title)
    }

    lateinit var editAddressAdapter: TravelEditAddressAdapter

    /**
     * Stays 1 only when the intent has no extras; if extras exist but lack "typeInt", `getInt`
     * yields 0.
     */
    private var typeInt = 1

    /**
     * Compared against `TravelAddAddressViewModel.TYPE_START`; any other value, including the
     * empty default, is treated as the end address.
     */
    private var currentType = ""

    /**
     * Created on the first pick and reused afterwards, with every copied field overwritten on each
     * pick.
     */
    private  var currentAddress: AddAddressEntity? = null

    private var sharedUtil: SharedUtil? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_travel_address_manage
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        val bundle = intent.extras
        if (bundle!=null){
            currentType = bundle.getString("type","")
            typeInt = bundle.getInt("typeInt")
            viewModel.typeInt = typeInt
        }
        // Must be set before any row can be picked, because the item click handler dereferences it
        // with `!!`.
        sharedUtil = SharedUtil.newInstance(this)
        initTitle()
        initSearch()
        initAdapter()
        initRefreshLayout()
        // Must run after `initAdapter`, since it reads the lateinit `editAddressAdapter` and would
        // throw if that were not yet assigned.
        initSwipe()
        viewModel.loadMoreData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so addresses added on the save screen appear, and
        // the current search text is applied again.
        viewModel.refresh()
    }

    private fun initTitle(){
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // Opens the add screen with the same `typeInt`, so the new address lands in the
                // list this screen shows.
                val intent = Intent(this@TravelAddressManageActivity, TravelSaveAndEditAddressActivity::class.java)
                intent.putExtra("typeInt", typeInt)
                startActivity(intent)
            }
        })
    }

    /**
     * 初始化搜索框的信息
     */
    private fun initSearch() {
        with(binding.etAddressSearch) {
            imeOptions = EditorInfo.IME_ACTION_SEARCH //设置软键盘的回车键标识
            inputType = InputType.TYPE_CLASS_TEXT // 输入文本的类型
            // Reacts to the keyboard's search action, or to an Enter key press on its down event
            // only, so one press does not search twice.
            setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> //搜索键或回车键触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) { //因为用的是回车键所以隐藏软键盘即可
                        hideSoftInputFromWindow(windowToken, 0)
                    }
                    // Leading and trailing spaces are dropped, so "  home " is searched as "home".
                    val editText = this.text.toString().trim()
                    viewModel.searchText.set(editText)
                    viewModel.refresh()
                }
                // Returning false lets the system carry on with its default handling of the
                // action.
                return@OnEditorActionListener false
            })
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Only clearing the field resets the search right away; other edits wait for the
                // search key.
                override fun afterTextChanged(s: Editable?) {
                    if (s == null || s.isEmpty()) {
                        viewModel.searchText.set("")
                        viewModel.refresh()
                    }
                }
            })
        }
    }

    private fun initAdapter() {
        editAddressAdapter = TravelEditAddressAdapter(viewModel)
        with(binding.rvAddress) {
            layoutManager = LinearLayoutManager(this@TravelAddressManageActivity)
            adapter = editAddressAdapter
            // Paging is driven by the adapter's load-more module, which fires on its own as the
            // list nears its end.
            val loadMoreModule = editAddressAdapter.loadMoreModule
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.preLoadNumber = 1
        }
        viewModel.adapter = editAddressAdapter
        editAddressAdapter.setOnItemAddressClickListener(object : TravelEditAddressAdapter.OnItemAddressClickListener {
            override fun onItemAddressClickListener(holder: BaseViewHolder, item: AddressListEntity.RecordsDTO) {
                // Each picked field is copied into this entity so that it can be stored as the
                // travel start or end.
                if (currentAddress== null){
                    currentAddress = AddAddressEntity()
                }
                currentAddress!!.recipientName = item.recipientName
                currentAddress!!.recipientPhone = item.recipientPhone
                currentAddress!!.province = item.province
                currentAddress!!.city =  item.city
                currentAddress!!.district = item.district
                currentAddress!!.addressLine = item.addressLine
                currentAddress!!.otherLine = item.otherLine
                currentAddress!!.longitude = item.longitude
                currentAddress!!.latitude = item.latitude
                // Start addresses get type 1; every other case gets type 2.
                currentAddress!!.type = if (TravelAddAddressViewModel.TYPE_START == currentType){
                    1
                }else{
                    2
                }
                if (TravelAddAddressViewModel.TYPE_START == currentType){
                    sharedUtil!!.saveTravelStartAddress(currentAddress)
                }else{
                    sharedUtil!!.saveTravelEndAddress(currentAddress)
                }
                // The type is sent back so the caller can tell which slot, start or end, was just
                // stored.
                val bundle = Bundle()
                bundle.putString("type", currentType)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * 初始化下拉刷新框架
     */
    private fun initRefreshLayout() {
        with(binding.refreshLayout) {
            setHeaderView(SinaRefreshView(this@TravelAddressManageActivity))
            setBottomView(LoadingView(this@TravelAddressManageActivity))
            // The layout's own load-more is off, which is why `onLoadMore` below is empty; paging
            // comes only from the adapter.
            setEnableLoadmore(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    viewModel.refresh()
                }
            })
            viewModel.refreshLayout = this
        }
    }

    private fun initSwipe() {
        editAddressAdapter.setOnItemDeleteClickListener(object : TravelEditAddressAdapter.OnItemDeleteClickListener {
            override fun onItemDeleteClickListener(holder: BaseViewHolder, item: AddressListEntity.RecordsDTO) {
                viewModel.deleteDataItem(item, object : DeleteCallback {
                    override fun onDeleteSuccess() {
                        ToastUtils.showShort("删除成功")
                        // The row is removed only after the delete succeeds, by matching the
                        // deleted item in the current list.
                        editAddressAdapter.data.remove(item)
                        // `remove` matches by equality; if no row matches, the list stays as it is
                        // and is just redrawn.
                        editAddressAdapter.notifyDataSetChanged()
                    }

                    // A failed delete leaves the list unchanged and shows no message here.
                    override fun onDeleteFailed() {
                    }
                })
            }
        })
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each value posted shows a new notice dialog with that text; a null value would throw at
        // the `!!`.
        viewModel.showMultipleDialog.observe(this,{ value1 ->
            val multipleNewDialog: MultipleChoiceDialog = MultipleChoiceDialog(
                this@TravelAddressManageActivity,
                "温馨提示", value1!!, "我知道了"
            )
            multipleNewDialog.show()
        })
    }

}
