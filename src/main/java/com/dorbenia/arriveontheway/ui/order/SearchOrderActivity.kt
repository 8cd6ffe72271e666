/*
 * Searches the user's orders by keyword, filtered by order status, and keeps a list of past
 * keywords. Tapping a chip in the horizontal filter row stores its position in stateInt. Each
 * search path (keyboard action, search button, onResume, chip tap) turns that position into a
 * status code and passes it with the keyword to viewModel.setOrderState. The view model is given
 * the context, the result adapter and the refresh layout, so it can fill results and end
 * pull-to-refresh. Keywords are saved through SharedUtil under "search_keyword_order", shown in a
 * grid, and cleared by the trash icon.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.TopChooseAdapter
import com.dorbenia.arriveontheway.adapter.order.SaveKeyWordSearchOrderAdapter
import com.dorbenia.arriveontheway.adapter.order.SearchOrderListAdapter
import com.dorbenia.arriveontheway.databinding.ActivitySearchOrderBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.order.SearchOrderViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.OrderListEntity

class SearchOrderActivity : BaseActivity<ActivitySearchOrderBinding, SearchOrderViewModel>() {
    private lateinit var orderListAdapter: SearchOrderListAdapter
    /**
     * Holds the orderState of the last tapped result; it is read only inside the item click
     * handler to choose the detail screen.
     */
    private var state = 0
    /** 订单状态筛选项 */
    private val chooseArray = arrayOf("全部", "待支付", "待接单", "待取货", "待收货", "已完成", "已取消")
    /**
     * The order of chooseList matches chooseArray, so positions 0–6 are the values that stateInt
     * stores and that the search paths map to status codes.
     */
    private val chooseList = listOf(*chooseArray)
    /**
     * Index of the selected filter chip, where 0 means all statuses; for example, 5 ("已完成") is
     * sent as status "9".
     */
    private var stateInt = 0
    private var sharedUtil: SharedUtil? = null
    /**
     * Both adapters are created lazily, on first use in topChoose or initData.
     */
    private val topChooseAdapter: TopChooseAdapter by lazy {
        TopChooseAdapter()
    }
    private val saveKeyWordSearchOrderAdapter: SaveKeyWordSearchOrderAdapter by lazy {
        SaveKeyWordSearchOrderAdapter()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_order
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initData() {
        super.initData()

        sharedUtil = SharedUtil.newInstance(this)
        val context = this@SearchOrderActivity
        viewModel.mContext = context

        // The list adapter and the refresh layout are handed to the view model here, before any
        // search can be triggered.
        topChoose()
        initAdapter()
        initRefreshLayout()
        initSearch();

        binding.ivBlack.setOnClickListener {
            finish()
        }
        binding.ivGarbage.setOnClickListener {
            // Removes the saved keywords from storage, then empties the grid so it matches.
            sharedUtil?.deleteList("search_keyword_order")
            saveKeyWordSearchOrderAdapter.setNewInstance(mutableListOf())
            saveKeyWordSearchOrderAdapter.notifyDataSetChanged()
        }
        binding.rvSearchWord.layoutManager = GridLayoutManager(context, 4)
        // Loads the stored keywords into a four-column grid.
        saveKeyWordSearchOrderAdapter.setNewInstance(sharedUtil?.getList("search_keyword_order") as MutableList<String>)
        binding.rvSearchWord.adapter = saveKeyWordSearchOrderAdapter
        // Tapping a saved keyword only sets viewModel.searchText and runs no query; the next chip
        // tap or resume searches with it.
        saveKeyWordSearchOrderAdapter.setOnItemClickListener { _, _, position ->
            val it = saveKeyWordSearchOrderAdapter.data[position]
            viewModel.searchText.set(it)
        }
    }

    private fun initSearch() {
        binding.etOrderSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH

        binding.etOrderSearch.inputType = InputType.TYPE_CLASS_TEXT
        // Runs on the IME search action or an Enter key-down. It hides the keyboard and stores the
        // trimmed text even when empty, but queries and records the keyword only when the text is
        // non-empty. It returns false, so the event is not consumed.
        binding.etOrderSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val imm = binding.etOrderSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etOrderSearch.windowToken, 0)
                val searchText = binding.etOrderSearch.text.toString().trim()
                viewModel.searchText.set(searchText)
                if (searchText != "") {
                    // Same mapping as startState; for example, stateInt 6 ("已取消") sends status
                    // "7".
                    when (stateInt) {
                        0 -> viewModel.setOrderState("", searchText)
                        1 -> viewModel.setOrderState("0", searchText)
                        2 -> viewModel.setOrderState("1", searchText)
                        3 -> viewModel.setOrderState("2", searchText)
                        4 -> viewModel.setOrderState("3", searchText)
                        5 -> viewModel.setOrderState("9", searchText)
                        6 -> viewModel.setOrderState("7", searchText)
                    }
                    // The contains check skips duplicates, and new keywords are appended at the
                    // end before the list is written back.
                    val currentList = sharedUtil?.getList("search_keyword_order") as MutableList<String>
                    if (!currentList.contains(searchText)) {
                        currentList.add(searchText)
                        sharedUtil?.set("search_keyword_order", currentList)
                    }
                    // The grid is reloaded from storage, so it shows the list exactly as it was
                    // persisted.
                    saveKeyWordSearchOrderAdapter.setNewInstance(sharedUtil?.getList("search_keyword_order") as MutableList<String>)
                    saveKeyWordSearchOrderAdapter.notifyDataSetChanged()
                }
            }
            false
        }
        // Does the same as the keyboard path, but queries through startState and leaves the
        // keyboard open.
        binding.tvSearch.setOnClickListener {
            val searchText = binding.etOrderSearch.text.toString().trim()
            viewModel.searchText.set(searchText)
            if (searchText != "") {
                startState(searchText)
                val currentList = sharedUtil?.getList("search_keyword_order") as MutableList<String>
                if (!currentList.contains(searchText)) {
                    currentList.add(searchText)
                    sharedUtil?.set("search_keyword_order", currentList)
                }
                saveKeyWordSearchOrderAdapter.setNewInstance(sharedUtil?.getList("search_keyword_order") as MutableList<String>)

                saveKeyWordSearchOrderAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the search with the current filter and keyword whenever the screen resumes, for
        // example after returning from a detail screen. Unlike the search paths, it runs even when
        // the keyword is empty.
        startState("${viewModel.searchText.get()}");
    }

    private fun initRefreshLayout() {
        //配置刷新的头部和底部
        binding.refreshLayout.setHeaderView(SinaRefreshView(binding.refreshLayout.context))//设置TwinklingRefreshLayout的头部刷新View
        binding.refreshLayout.setBottomView(LoadingView(binding.refreshLayout.context))
        // Load-more is turned off on the refresh layout; paging goes through the list adapter's
        // loadMoreModule instead.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Pull-down delegates to the view model, which also holds the layout, so ending
                // the refresh is left to it.
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
            }
        })
        viewModel.refreshLayout = binding.refreshLayout
    }

    private fun topChoose() {
        binding.rvTopChoose.layoutManager =
            LinearLayoutManager(binding.rvTopChoose.context, RecyclerView.HORIZONTAL, false)
        topChooseAdapter.setNewInstance(chooseList as MutableList<String>)
        binding.rvTopChoose.adapter = topChooseAdapter
        topChooseAdapter.setOnItemChooseClickListener(object : TopChooseAdapter.OnItemChooseClickListener {
            override fun onItemChooseClickListener(holder: BaseViewHolder, item: String) {
                // The tapped chip's position becomes stateInt, so later searches reuse this
                // filter. The status code sent here is chosen by the chip's label text, not by
                // that position.
                val index: Int = holder.bindingAdapterPosition
                stateInt = index
                // The keyword comes from the view model, so a chip tap re-queries with the last
                // submitted or tapped keyword, even when it is empty.
                val s = "${viewModel.searchText.get()}"
                when (item) {
                    "全部" -> {
                        viewModel.setOrderState("", s)
                    }
                    "待支付" -> {
                        viewModel.setOrderState("0", s)
                    }
                    "待接单" -> {
                        viewModel.setOrderState("1", s)
                    }
                    "待取货" -> {
                        viewModel.setOrderState("2", s)
                    }
                    "待收货" -> {
                        viewModel.setOrderState("3", s)
                    }
                    "已完成" -> {
                        viewModel.setOrderState("9", s)
                    }
                    "已取消" -> {
                        viewModel.setOrderState("7", s)
                    }

                    else -> {

                    }
                }
            }
        })
    }

    private fun initAdapter() {
        orderListAdapter = SearchOrderListAdapter(viewModel)
        binding.rvTwinkling.layoutManager = LinearLayoutManager(binding.rvTwinkling.context)
        binding.rvTwinkling.adapter = orderListAdapter

        // Automatic load-more with preLoadNumber 1 asks for the next page when the list is
        // scrolled to within one item of its end.
        orderListAdapter.loadMoreModule.run {
            isAutoLoadMore = true
            isEnableLoadMore = true
            preLoadNumber = 1
        }
        viewModel.adapter = orderListAdapter
        orderListAdapter.setOnItemOrderClickListener(object : SearchOrderListAdapter.OnItemOrderClickListener {
            override fun onItemOrderClickListener(holder: BaseViewHolder, item: OrderListEntity.RecordsDTO, position: Int) {
                // Routes by orderState. 0 opens PendingPaymentActivity, 1 opens
                // PendingOrdersActivity, and 2–4 open AwaitingPickupActivity with the same state.
                // 6 opens CancelPayOrderActivity under the key "stateInt", and 7 or 10 open
                // CancelOrderActivity. Other values, such as 5 or 8, open nothing.
                state = item.orderState
                val bundle = Bundle()
                if (state == 0) {
                    bundle.putString("orderNo", item.id)
                    startActivity(PendingPaymentActivity::class.java, bundle)
                } else if (state == 1) {
                    bundle.putString("orderNo", item.id)
                    startActivity(PendingOrdersActivity::class.java, bundle)
                } else if (state == 2) {
                    bundle.putString("orderNo", item.id)
                    bundle.putInt("state", state)
                    startActivity(AwaitingPickupActivity::class.java, bundle)
                } else if (state == 3) {
                    bundle.putString("orderNo", item.id)
                    bundle.putInt("state", state)
                    startActivity(AwaitingPickupActivity::class.java, bundle)
                } else if (state == 4) {
                    bundle.putString("orderNo", item.id)
                    bundle.putInt("state", state)
                    startActivity(AwaitingPickupActivity::class.java, bundle)
                } else if (state == 6) {
                    bundle.putString("orderNo", item.id)
                    bundle.putInt("stateInt", state)
                    startActivity(CancelPayOrderActivity::class.java, bundle)
                } else if (state == 9) {
                    bundle.putString("orderNo", item.id)
                    // The state is translated here: a result with orderState 9 opens
                    // AwaitingPickupActivity with state 5 instead of 9.
                    bundle.putInt("state", 5)
                    startActivity(AwaitingPickupActivity::class.java, bundle)
                } else if (state == 7 || state == 10) {
                    bundle.putString("orderNo", item.id)
                    startActivity(CancelOrderActivity::class.java, bundle)
                } else {
                    return
                }
            }
        })
    }

    /**
     * Maps the chip position to the status code the view model expects, matching topChoose's label
     * mapping; a stateInt outside 0–6 sends no query.
     */
    private fun startState(searchText: String) {
        when (stateInt) {
            0 -> viewModel.setOrderState("", searchText)
            1 -> viewModel.setOrderState("0", searchText)
            2 -> viewModel.setOrderState("1", searchText)
            3 -> viewModel.setOrderState("2", searchText)
            4 -> viewModel.setOrderState("3", searchText)
            5 -> viewModel.setOrderState("9", searchText)
            6 -> viewModel.setOrderState("7", searchText)
        }
    }

}
