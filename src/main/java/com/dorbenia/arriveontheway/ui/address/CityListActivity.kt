/*
 * Shows a city picker: the view model loads the cities, and each name is turned into toneless
 * pinyin to get a sort letter. The list is then shown with a header grid of hot cities, letter
 * group titles and a side letter index, and the picked name is returned as the "selected_city"
 * result. init hands the view model its token and the current city and asks for the list, which
 * arrives in initViewObservable and is passed to initAdapter and then to bindData. The search box,
 * the index bar and the decoration callbacks all read the shared list, while cacheList holds the
 * full sorted set that searches filter and that a cleared box restores.
 */
package com.dorbenia.arriveontheway.ui.address

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.address.CityAddHeaderAdapter
import com.dorbenia.arriveontheway.adapter.address.HotCityItemAdapter
import com.dorbenia.arriveontheway.databinding.ActivityCityListBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.view.city.CityInfoModel
import com.dorbenia.arriveontheway.view.city.CustomItemDecoration
import com.dorbenia.arriveontheway.viewmodels.address.CityListViewModel
import com.github.stuxuhai.jpinyin.PinyinException
import com.github.stuxuhai.jpinyin.PinyinFormat
import com.github.stuxuhai.jpinyin.PinyinHelper
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import java.util.Locale

class CityListActivity :
    BaseActivity<ActivityCityListBinding, CityListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_city_list
    }

    override fun initVariableId(): Int {
        return 2
    }

    private val cityAddHeaderAdapter by lazy { CityAddHeaderAdapter() }
    private val hotCityItemAdapter by lazy { HotCityItemAdapter() }
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var rvHotCity: RecyclerView
    private val hotCityArray = arrayOf(
        "北京",
        "上海",
        "深圳",
        "广州",
        "成都",
        "武汉",
        "杭州",
        "天津",
        "西安",
        "重庆",
        "长沙",
        "东莞"
    )
    private val hotCityList = listOf(*hotCityArray)

    /**
     * Rows currently on screen, without the header; it is changed in place, never replaced, so the
     * decoration callbacks and moveToLetterPosition always read what is shown.
     */
    private lateinit var list: MutableList<CityInfoModel>
    /**
     * Full sorted list built by bindData; it stays empty until the first city list arrives, so a
     * search before then finds nothing.
     */
    private lateinit var cacheList: MutableList<CityInfoModel>
    private var city = ""

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.token = SharedUtil.newInstance(this).getToken()
        viewModel.mContext = this
        // getStringExtra gives a nullable String, so a missing extra becomes the text "null" here.
        city = intent.getStringExtra("city").toString()
        viewModel.setCurrentCity(city)
        cacheList = arrayListOf()
        list = arrayListOf()
        binding.ivBlack.setOnClickListener {
            finish()
        }

        binding.fastIndexView.setListener { letter ->
            moveToLetterPosition(letter!!)
        }
        // The result comes back through cityListLiveData, which is observed in initViewObservable.
        viewModel.getCityList()
    }

    override fun initData() {
        super.initData()
        // 搜索按钮监听
        binding.etAddressName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (actionId == EditorInfo.IME_NULL && event != null &&
                        event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {

                // 关闭键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etAddressName.windowToken, 0)

                // 输入文本为空时不处理
                val keyword = binding.etAddressName.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort("请输入要搜索的地点")
                    // Returning true consumes the action even though nothing is searched.
                    return@setOnEditorActionListener true
                }

                // 本地过滤（支持模糊和首字母搜索）
                val resultList = cacheList.filter {
                    // The name must contain the keyword, or sortName must contain it ignoring
                    // case; for example "bei" finds 北京 if its sortName is "beijing".
                    it.cityName.contains(keyword) ||
                            it.sortName.lowercase().contains(keyword.lowercase())
                }

                // On no match the rows shown before the search stay in place.
                if (resultList.isEmpty()) {
                    ToastUtils.showShort("未找到相关城市")
                    // 可选：清空列表或保持原列表，这里保持原列表
                } else {
                    // 更新显示的城市列表
                    list.clear()
                    // The list is refilled rather than replaced so the row-to-group mapping in the
                    // decoration follows the filtered rows.
                    list.addAll(resultList)
                    cityAddHeaderAdapter.setData(list)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // 清空搜索框时恢复完整城市列表
        binding.etAddressName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also runs when the text is cleared in code, and each time it restores the
                // full cacheList.
                if (s.isNullOrEmpty()) {
                    list.clear()
                    list.addAll(cacheList)
                    cityAddHeaderAdapter.setData(list)
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.cityListLiveData.observe(this) {
            // Each emission clears the rows and runs initAdapter again, which rebuilds the layout
            // manager, header and decoration.
            list.clear()
            list.addAll(it)
            initAdapter()
        }

    }

    // 这个方法移动到指定字母对应的城市，对应上右侧快速索引条的
    private fun moveToLetterPosition(letter: String) {
        // Letters tapped before the first list has arrived are ignored.
        if (!::layoutManager.isInitialized) return
        // 找到第一个以该字母开头的城市位置
        if ("#" == letter) {
            layoutManager.scrollToPositionWithOffset(0, 0)
            return
        }
        for (i in list.indices) {
            val upperCase = list[i].sortId.uppercase(Locale.getDefault())
            // The first matching row wins; if list[0] has sortId "A", tapping "A" scrolls to
            // adapter position 1.
            if (upperCase == letter) {
                // 跳转到该位置，+1是因为第一个是表头
                layoutManager.scrollToPositionWithOffset(i + 1, 0)
                break
            }
        }
    }

    private fun initAdapter() {
        layoutManager = LinearLayoutManager(this)
        binding.recycleCityList.layoutManager = layoutManager
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.header_city_layout, binding.recycleCityList, false)
        rvHotCity = headerView.findViewById(R.id.rv_hot_city)
        // Five columns, so the twelve hot cities fill rows of 5, 5 and 2.
        rvHotCity.layoutManager = GridLayoutManager(this, 5)
        hotCityItemAdapter.setNewInstance(hotCityList as MutableList<String>)
        rvHotCity.adapter = hotCityItemAdapter
        val itemDecoration = CustomItemDecoration(this, object : CustomItemDecoration.TitleDecorationCallback {
            override fun getGroupId(position: Int): String? {
                // Adapter position 0 is the header and is grouped as "#"; position p maps to
                // list[p - 1], and positions past the end give null.
                if (position == 0) return "#"
                val correctPosition = position - 1
                return if (correctPosition >= 0 && correctPosition < list.size) {
                    list[correctPosition].sortId
                } else null
            }

            override fun getGroupName(position: Int): String? {
                if (position == 0) return "#"
                val correctPosition = position - 1
                return if (correctPosition >= 0 && correctPosition < list.size) {
                    list[correctPosition].sortId.uppercase(Locale.getDefault())
                } else null
            }
        })
        binding.recycleCityList.addItemDecoration(itemDecoration)
        // 给适配器设置同步一下数据
        cityAddHeaderAdapter.addHeaderView(headerView)
        // bindData rebuilds cacheList and list, and the sorted list is appended after the header.
        cityAddHeaderAdapter.addData(bindData(list))
        // 给适配器设置
        binding.recycleCityList.adapter = cityAddHeaderAdapter
        // 设置热门城市
        hotCityItemAdapter.setOnItemClickListener { _, _, position ->
            val item = hotCityItemAdapter.getItem(position)
            val intent = Intent().apply {
                putExtra("selected_city", item)
            }
            setResult(RESULT_OK, intent)  // 设置结果
            finish()
        }
        // 设置所有城市点击
        cityAddHeaderAdapter.setOnItemClickListener { _, _, position ->
            val item = cityAddHeaderAdapter.getItem(position)
            val intent = Intent().apply {
                putExtra("selected_city", item.cityName)
            }
            setResult(RESULT_OK, intent)  // 设置结果
            finish()
        }
    }

    /**
     * Each name is converted to pinyin without tones, and its first letter, upper-cased, becomes
     * the group id, or "#" if it is not A to Z; 北京 gives "beijing" and group "B". If conversion
     * throws PinyinException, the city is stored with "#" and its own name in place of the pinyin.
     * The method is called with list itself, so it reads allCity before clearing list.
     */
    private fun bindData(allCity: MutableList<CityInfoModel>): MutableList<CityInfoModel> {
        cacheList.clear()
        for (item in allCity) {
            try {
                var pingyin = PinyinHelper.convertToPinyinString(
                    item.cityName, "",
                    PinyinFormat.WITHOUT_TONE
                )
                val uppercase = pingyin!!.substring(0, 1).uppercase()
                var id: String?
                // 你存储这个值，查询用到的是这个值
                if (uppercase.matches("[A-Z]".toRegex())) {
                    id = uppercase
                } else {
                    id = "#"
                }
                cacheList.add(CityInfoModel(item.cityName, id, pingyin))
            } catch (e: PinyinException) {
                e.printStackTrace()
                cacheList.add(CityInfoModel(item.cityName, "#", item.cityName))
            }
        }
        // The sort key is group letter plus pinyin, e.g. "Bbeijing", while "#" rows use "Z" plus
        // their name. That places "#" rows within the Z group, ordered by that name.
        cacheList.sortWith(compareBy { mode ->
            if ("#" == mode.sortId)  "Z" + mode.sortName else mode.sortId + mode.sortName
        })
        // This must come after the loop, because allCity is this same list and clearing it earlier
        // would empty the input.
        list.clear()
        list.addAll(cacheList)
        return list
    }

}
