/*
 * Drives a search screen for past travel records: the user types a keyword, the activity hands it
 * to the view model and keeps a de-duplicated list of previous keywords under the
 * "search_keyword_travel" key through SharedUtil. initData wires everything in order, giving the
 * view model the context, the result list adapter and the refresh layout so it can fill and
 * refresh the results itself. Results show in a vertical list with automatic paging; stored
 * keywords show in a four-column grid, and tapping one copies it back into the search text.
 * Keyboard search and the search button run the same steps.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.order.SaveKeyWordSearchOrderAdapter
import com.dorbenia.arriveontheway.adapter.travel.SearchTravelListAdapter
import com.dorbenia.arriveontheway.databinding.ActivitySearchTravelBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.travel.SearchTravelViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.HistoricalTravelEntity

/*
* 搜索弹出页
* */
class SearchTravelActivity :BaseActivity<ActivitySearchTravelBinding, SearchTravelViewModel>(){

    /**
     * Result list adapter; created in initAdapter and shared with the view model, so it must exist
     * before any search runs.
     */
    private lateinit var listAdapter: SearchTravelListAdapter
    private var sharedUtil: SharedUtil? = null
    override fun initContentView(savedInstanceState: Bundle?): Int  = R.layout.activity_search_travel

    override fun initVariableId(): Int = 2


    override fun initData() {
        super.initData()
        var mAty =this
        // The helper is built from this activity before any keyword is read or written, since
        // every history access below goes through it.
        sharedUtil = SharedUtil.newInstance(mAty)
        viewModel.mContext = mAty
        initAdapter()
        initRefreshLayout()
        initSearch()

        binding.ivBlack.setOnClickListener{
            finish()
        }
        binding.ivGarbage.setOnClickListener{
            // Clears the stored history and then empties the grid with a fresh list, so what is
            // shown matches storage.
            sharedUtil?.deleteList("search_keyword_travel")
            saveKeyWordSearchOrderAdapter.setNewInstance(mutableListOf())
        }

        binding.rvSearchWord.layoutManager = GridLayoutManager(mAty, 4)
        // Fills the grid with the stored keywords once at start-up; it is reloaded after each new
        // search below.
        saveKeyWordSearchOrderAdapter.setNewInstance(sharedUtil?.getList("search_keyword_travel") as MutableList<String>)
        binding.rvSearchWord.adapter =  saveKeyWordSearchOrderAdapter

        // A tap only sets the search text; it does not call copyOrderState or store anything.
        saveKeyWordSearchOrderAdapter.setOnItemClickListener{_, _, position ->
                var s =saveKeyWordSearchOrderAdapter.data[position] as String
            viewModel.searchText.set(s)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //展示多选弹框
        viewModel.showMultipleDialog.observe(this){
                // The message shown comes from the value the view model emits; the title and
                // button text are fixed.
                MultipleChoiceDialog(this,"温馨提示",it!!,"我知道了").show()
        }
    }

    private fun initAdapter() {
        listAdapter = SearchTravelListAdapter(viewModel)
        binding.rvTwinkling.layoutManager = LinearLayoutManager(binding.rvTwinkling.context)
        binding.rvTwinkling.adapter = listAdapter
        // Paging is driven by the adapter's load-more module, which starts loading on its own as
        // the list nears its end.
        listAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            preLoadNumber = 1
        }
        viewModel.adapter = listAdapter
        listAdapter.setOnItemOrderClickListener(object :SearchTravelListAdapter.OnItemOrderClickListener{
            override fun onItemOrderClickListener(
                holder: BaseViewHolder,
                item: HistoricalTravelEntity.RecordsDTO
            ) {
                val bundle = Bundle()
                // The record id is passed as "travelId" so the detail screen can open that single
                // travel.
                bundle.putString("travelId", item.id)
                startActivity(HisTravelDataActivity::class.java,bundle)
            }

        })
    }

    private fun initRefreshLayout() {
        //设置 Header 为Sina 样式
        binding.refreshLayout.setHeaderView(SinaRefreshView(binding.refreshLayout.context))
        //设置 Bottom 为 LoadingView 样式
        binding.refreshLayout.setBottomView(LoadingView(binding.refreshLayout.context))
        // Pull-up loading on the refresh layout is switched off because paging is handled by the
        // adapter's load-more module.
        binding.refreshLayout.setEnableLoadmore(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                viewModel.refresh()//下拉刷新
            }
        })
        // The view model keeps this layout reference, so pull-to-refresh calls reach it through
        // viewModel.refresh.
        viewModel.refreshLayout = binding.refreshLayout
    }


    /**
     * Created on first use; the first access comes in initData when the grid is filled.
     */
    private val saveKeyWordSearchOrderAdapter :SaveKeyWordSearchOrderAdapter by lazy {
        SaveKeyWordSearchOrderAdapter()
    }

    private fun initSearch(){
        binding.etOrderSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH)//设置软键盘的搜索按钮
        binding.etOrderSearch.setInputType(InputType.TYPE_CLASS_TEXT)//输入框类型为文本
        binding.etOrderSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Since && binds tighter than ||, this accepts either the keyboard's search action
                // or an Enter key-down event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    val imm: InputMethodManager =
                        binding.etOrderSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etOrderSearch.getWindowToken(),0)
                    // The text is trimmed first, so input of only spaces counts as empty and is
                    // neither searched nor stored.
                    val keyword: String = binding.etOrderSearch.getText().toString().trim()
                    viewModel.searchText.set(keyword)
                    if (keyword!=""){
                        viewModel.copyOrderState(keyword)
                        var  listKeyWord = sharedUtil?.getList("search_keyword_travel") as MutableList<String>
                        // Keeps the history free of duplicates: with ["a","b"] stored, entering "
                        // b " trims to "b" and changes nothing, while "c" gives ["a","b","c"].
                        if (!listKeyWord.contains(keyword)) {
                            listKeyWord.add(keyword)
                            sharedUtil?.set("search_keyword_travel",listKeyWord)
                        }
                        // The grid is reloaded from storage, not from the local list, so it shows
                        // exactly what was saved.
                        saveKeyWordSearchOrderAdapter.setNewInstance(sharedUtil?.getList("search_keyword_travel") as MutableList<String>)
                        saveKeyWordSearchOrderAdapter.notifyDataSetChanged()
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after this.
                return false
            }
        })

        // The search button repeats the editor-action steps except hiding the keyboard: set the
        // text, and for a non-empty keyword search, add it to history if missing and reload the
        // grid.
        binding.tvSearch.setOnClickListener{
            val keyword: String = binding.etOrderSearch.getText().toString().trim()
            viewModel.searchText.set(keyword)
            if (keyword!=""){
                viewModel.copyOrderState(keyword)
                var  listKeyWord = sharedUtil?.getList("search_keyword_travel") as MutableList<String>
                if (!listKeyWord.contains(keyword)) {
                    listKeyWord.add(keyword)
                    sharedUtil?.set("search_keyword_travel",listKeyWord)
                }
                saveKeyWordSearchOrderAdapter.setNewInstance(sharedUtil?.getList("search_keyword_travel") as MutableList<String>)
                saveKeyWordSearchOrderAdapter.notifyDataSetChanged()
            }
        }
    }


}
