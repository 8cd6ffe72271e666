/*
 * Shows a bottom sheet that loads invoice header records from the server page by page and hands
 * the tapped record to `onConfirm` before closing. Construction sets the layout, configures the
 * window, title bar, adapter and pull-to-refresh, then calls `refresh()`. `refresh()` resets
 * paging and delegates to `loadMoreData()`, which requests `currentPage` and either replaces or
 * appends the adapter's list. `currentPage`, `totalPages` and `isLoadingData` are shared between
 * the two methods and the Rx callbacks; `isLoadingData` keeps only one request in flight.
 */
package com.dorbenia.arriveontheway.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.ChooseHeadAdapter
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class ChooseHeadBtoDialog(
    context: Context,
    private val selectedId: String? = null,
    private val onConfirm: (HeaderInvoiceEntity.RecordsDTO) -> Unit
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    private val title by lazy { findViewById<TitleBar>(R.id.title) }
    private val refreshLayout by lazy { findViewById<TwinklingRefreshLayout>(R.id.refresh_layout) }
    private val recycler by lazy { findViewById<RecyclerView>(R.id.recycler) }
    private val layoutEmpty by lazy { findViewById<ConstraintLayout>(R.id.layout_empty) }
    /**
     * Read once when the dialog is constructed and reused for every page request.
     */
    private val token = SharedUtil.newInstance(context).token
    /**
     * The next page to request, counted from 1. It advances only after a successful response with
     * records.
     */
    private var currentPage = 1
    /**
     * Replaced by the server's `pages` value on every successful response.
     */
    private var totalPages = 1
    private var isLoadingData = false
    private lateinit var chooseHeadAdapter: ChooseHeadAdapter

    /**
     * The layout must be set before `initView()`, because the lazy `findViewById` properties
     * resolve against it on first access.
     */
    init {
        setContentView(R.layout.dialog_choose_head_bottom)
        initView()
    }

    private fun initView() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // With bottom gravity, `y` lifts the sheet by `dp_60` above the bottom edge.
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
                y = context.resources.getDimensionPixelSize(R.dimen.dp_60)
            }
        }
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        title?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }

        })
        initAdapter()
        initRefreshLayout()
        refresh()
    }

    private fun initAdapter() {
        chooseHeadAdapter = ChooseHeadAdapter(this, selectedId)
        // 设置 RecyclerView
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseHeadAdapter
        }
        chooseHeadAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            preLoadNumber = 1
            isEnableLoadMoreIfNotFullPage = false
            loadMoreEnd(true)
        }
        // 列表条目点击
        chooseHeadAdapter.setOnItemClickListener { adapter, _, position ->
            val selectedItem =
                adapter.getItem(position) as HeaderInvoiceEntity.RecordsDTO // 获取点击的数据项
            onConfirm(selectedItem)
            dismiss() // 点击后关闭 BottomSheet
        }
    }

    private fun initRefreshLayout() {
        refreshLayout?.apply {
            setHeaderView(SinaRefreshView(context))
            setBottomView(LoadingView(context))
            // Only the refresh header is enabled here, so a pull gesture on this layout can only
            // trigger `refresh()`.
            setEnableLoadmore(false)
            setOverScrollRefreshShow(false)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(layout: TwinklingRefreshLayout) {
                    refresh()
                }
            })
        }
    }

    /**
     * Returns without a request while another load is running or once every page is loaded. For
     * example, after page 3 of `pages = 3` succeeds, `currentPage` becomes 4, so the next call
     * only marks the list as ended.
     */
    fun loadMoreData() {
        if (isLoadingData) return
        if (currentPage > totalPages) {
            chooseHeadAdapter.loadMoreModule.loadMoreEnd(false)
            return
        }
        isLoadingData = true
        showDialogS(context, "请稍等")
        RetrofitClient.getApiService(HeaderInvoiceEntity::class.java)
            .headerPaging(token, currentPage, 10)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程回调
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: Any) {
                    dismissDialogS()
                    val result = response as BaseResponse<*>
                    if (result.isSuccess) {
                        val data = result.data as HeaderInvoiceEntity
                        totalPages = data.pages
                        val recordsList = data.records

                        if (!recordsList.isNullOrEmpty()) {
                            // Page 1 replaces the list, so a refresh discards earlier rows; later
                            // pages append to them.
                            if (currentPage == 1) {
                                chooseHeadAdapter.setData(recordsList)
                            } else {
                                chooseHeadAdapter.appendData(recordsList)
                            }
                            chooseHeadAdapter.loadMoreModule.loadMoreComplete()
                            currentPage++
                        } else {
                            // An empty or null page leaves `currentPage` unchanged and marks the
                            // list as ended.
                            chooseHeadAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                        // 判断 records 是否为空并控制显示
                        if (recordsList?.isEmpty() == true) {
                            recycler?.visibility = View.GONE
                            layoutEmpty?.visibility = View.VISIBLE
                        } else {
                            recycler?.visibility = View.VISIBLE
                            layoutEmpty?.visibility = View.GONE
                        }
                    } else {
                        chooseHeadAdapter.loadMoreModule.loadMoreFail()
                        ToastUtils.showShort(result.msg)
                    }
                }

                // RxJava calls either `onError` or `onComplete`, never both, so the loading flag
                // and the refresh spinner are reset here as well.
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    isLoadingData = false
                    chooseHeadAdapter.loadMoreModule.loadMoreFail()
                    refreshLayout?.finishRefreshing() // 立即结束刷新
                    ToastUtils.showShort(e.message)
                    // `currentPage` is still 1 when no page has loaded yet, so the empty view
                    // replaces the list only in that case.
                    if (currentPage == 1) {
                        recycler?.visibility = View.GONE
                        layoutEmpty?.visibility = View.VISIBLE
                    }
                }

                // This is where `isLoadingData` is cleared on the success and server-failure
                // paths, which allows the next request.
                override fun onComplete() {
                    dismissDialogS()
                    isLoadingData = false
                    refreshLayout?.finishRefreshing() // 立即结束刷新
                }
            })
    }

    /**
     * Ignored while a load is running. Otherwise it resets `totalPages` to 1 so that the page
     * check in `loadMoreData()` passes for page 1.
     */
    fun refresh() {
        if (isLoadingData) return
        currentPage = 1
        totalPages = 1
        loadMoreData()  // 只调用分页加载数据
    }
}
