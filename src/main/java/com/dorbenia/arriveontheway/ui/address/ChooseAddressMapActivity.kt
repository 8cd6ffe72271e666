/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as JSON. init reads
 * the province, city, district, addressLine and coordinate extras and picks a starting point:
 * device location when all are empty or zero, a nearby search at the given coordinates, a keyword
 * POI search on addressLine, or geocoding of the city and address text. Every search writes into
 * the shared mList behind mAddressAdapter and may set mCurrentPoiItem, which the right title-bar
 * button serializes with Gson into the "LOCATION" result extra. Each finished camera move
 * schedules a debounced 1000 m nearby search unless disableAutoSearch is set; keyword searches and
 * list taps set it for 2 seconds so their own camera moves keep their results. Paging state in
 * searchNowPageNum and searchAllPageNum is shared by doSearchQuery, the callbacks and resetSearch.
 */
package com.dorbenia.arriveontheway.ui.address

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.OnCameraChangeListener
import com.amap.api.maps.AMap.OnMapClickListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.address.AddressAdapter
import com.dorbenia.arriveontheway.databinding.ActivityChooseAddressMapBinding
import com.dorbenia.arriveontheway.dialog.permission.LocationPermissionDialog
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.address.ChooseAddressViewModel
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class ChooseAddressMapActivity : BaseActivity<ActivityChooseAddressMapBinding, ChooseAddressViewModel>() {
    /**
     * Set to false before a list tap, city pick or geocode moves the camera, and back to true 500
     * ms later; a map click also sets it to true.
     */
    private var isSearchData = false
    /**
     * Zoom used by every moveMapCamera call; onCameraChangeFinish stores the user's last zoom so
     * later programmatic moves keep it. Starts at 14.
     */
    private var zoom = 14f
    /**
     * Coordinates from the intent. 0.0 means "not given": each check here needs both values
     * non-zero, so a point with either coordinate exactly 0.0 counts as absent.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * While true, onCameraChangeFinish returns before scheduling the nearby search, so a camera
     * move caused by a keyword search or list tap does not replace the list just shown. Cleared
     * 2000 ms later, or at once when a keyword search fails.
     */
    var disableAutoSearch: Boolean = false

    /**
     * Taken from binding.mapView in init; most methods dereference it with !!, so it must be set
     * before initMapView and initListener run.
     */
    private var maMap: AMap? = null

    private var mRecyclerView: RecyclerView? = null

    private var district: String? = null

      /**
       * The raw address text from the intent; initializeLocation searches it as a keyword and
       * tryGeocodeSearch appends it to the geocode query.
       */
      private var addressLine: String? = null

      private var province: String? = null

      /**
       * Starts from the intent, then is overwritten by a geocode result or a location fix.
       * doSearchQuery limits searches to this field, while the keyword search from the edit box
       * reads the city label instead.
       */
      private var city: String? = null
    /**
     * Created in initMapView over mList. initListener and initAddressAdapter both register an item
     * click listener on it, the latter running later in init.
     */
    var mAddressAdapter: AddressAdapter? = null
    /**
     * The query and search object of the most recent search; each search builds new ones instead
     * of reusing them.
     */
    private var mQuery: PoiSearch.Query? = null
    private var mPoiSearch: PoiSearch? = null
    /**
     * One listener shared by every doSearchQuery call. Its isRefresh flag is overwritten on each
     * call, so a callback arriving after a newer call reads the newer call's flag.
     */
    private var mOnPoiSearchListener: OnPoiSearchListener? = null
    /**
     * Radius in metres, used both as the search bound around a centre and as the distance limit
     * for trusting a geocode result over the passed coordinates.
     */
    private val SEARCH_RADIUS = 1000
    private var searchRunnable: Runnable? = null
    /**
     * Debounces the camera-driven search. Created during construction, so it posts to the main
     * thread's looper; onDestroy clears it and sets it to null.
     */
    private var searchHandler: Handler? = Handler()
    /**
     * searchNowPageNum is the next page to request, counted from 0; searchAllPageNum is the page
     * count of the last result. Example: pageCount 3 gives pages 0, 1 and 2, after which load-more
     * is refused.
     */
    private var searchNowPageNum: Int = 0
    private var searchAllPageNum: Int = 1
    private val PAGE_SIZE: Int = 20
    private var isLoadingMore: Boolean = false
    /**
     * Camera position of the last finished move.
     */
    private var mCameraPosition: CameraPosition? = null
    /**
     * Makes the centre pin hop, started after each finished camera move.
     */
    private var mTransAnimator: ObjectAnimator? = null

    /**
     * The one list instance handed to the adapter; searches mutate it in place and then call
     * setList or notifyDataSetChanged.
     */
    val mList: MutableList<PoiItem> = mutableListOf()

    /**
     * The place returned by the right title-bar button; while it is null that button only shows a
     * toast.
     */
    private var mCurrentPoiItem: PoiItem? = null
    /**
     * Marker for a place chosen from search results or the list, created lazily and hidden
     * whenever the camera starts moving.
     */
    private var mSelectByListMarker: Marker? = null
    /**
     * Marker for the device location fix, added once and moved on later fixes.
     */
    private var mLocationGpsMarker: Marker? = null
    /**
     * Shared geocoder whose listener is set in initGeocodeSearch; used as the keyword-search
     * fallback and after a city pick.
     */
    var geocodeSearch: GeocodeSearch? = null

    // 地图定位
    private var maMapLocationListener: AMapLocationListener? = null
    /**
     * Created lazily by initLocation and destroyed in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    private val locationOption = AMapLocationClientOption()
    /**
     * Last successful fix, stored by the location listener and read by doWhenLocationSuccess on
     * the UI thread.
     */
    private var location: AMapLocation? = null;

    // activity result
    private var cityListLauncher: ActivityResultLauncher<Intent>? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_address_map
    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * Order matters here. initMapView creates the adapter that initListener and initAddressAdapter
     * use with !!. initListener creates the location listener that startLocation needs and
     * registers the activity-result launcher while the activity is still being created.
     * mOnPoiSearchListener must exist before any doSearchQuery call.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The MapView needs its onCreate with the saved state before its map is read on the next
        // line.
        binding.mapView.onCreate(savedInstanceState)
        maMap = binding.mapView.map

        // Must exist before the first doSearchQuery, which dereferences it with !!.
        mOnPoiSearchListener = OnPoiSearchListener()

        // 初始化地图和UI
        initMapView()

        initListener()

        // 初始化 GeocodeSearch
        initGeocodeSearch()

        // 初始化地址列表
        initAddressAdapter()

        // 从intent获取参数
        val intent = intent
        // Missing string extras read as null and missing coordinates as 0.0, which the checks
        // below treat as absent.
        this.province = intent.getStringExtra("province")
        this.city = intent.getStringExtra("city")
        this.district = intent.getStringExtra("district")
        this.addressLine = intent.getStringExtra("addressLine")
        this.latitude = intent.getDoubleExtra("latitude", 0.0)
        this.longitude = intent.getDoubleExtra("longitude", 0.0)

        Log.e(
            TAG,
            "init: $province, $city, $district, $addressLine, $latitude, $longitude"
        )

        // 设置当前选中的城市显示
        if (!TextUtils.isEmpty(city)) {
            // Without a city extra the label keeps whatever text the layout gives it.
            binding.tvSelectedCity.text = city
        }

        // 根据传入参数决定初始定位方式
        val needLocation =  province.isNullOrEmpty() && city.isNullOrEmpty() && district.isNullOrEmpty() && addressLine.isNullOrEmpty() && latitude==0.0 && longitude == 0.0
        // needLocation holds only when every extra is empty or zero. Example: latitude 30.0 with
        // longitude 0.0 gives needLocation false and hasCoordinates false, so the start falls to
        // the address search or geocoding.
        val hasCoordinates = latitude != 0.0 && longitude != 0.0
        val hasAddress = !TextUtils.isEmpty(addressLine)

        // The device location is tried only when the caller passed nothing; any passed value takes
        // one of the three branches below instead.
        if (needLocation) {
            // 检查定位权限，如果没有权限则申请
            if (hasLocationPermission()) {
                // Both permissions already granted, so the single fix starts at once.
                startLocation()
            } else {
                // The dialog's lambda asks the view model to request permission and passes
                // startLocation as the follow-up.
                val locationPermissionDialog = LocationPermissionDialog(
                    this
                ) {
                    (this.viewModel as ChooseAddressViewModel).requestLocationPermission(
                        this
                    ){
                        startLocation()
                    }
                }
                locationPermissionDialog.show()
            }
        } else {
            // 使用传入的地址信息进行定位
            if (hasCoordinates) {
                // 如果有经纬度，直接使用经纬度
                moveMapCamera(latitude, longitude)
                // Empty keyword with a 1000 m bound around the passed point, as a refresh, so the
                // list shows nearby places sorted by distance.
                doSearchQuery(true, "", LatLonPoint(latitude, longitude))
            } else if (hasAddress) {
                // 如果有地址信息，使用地址搜索
                initializeLocation()
            } else {
                // 如果都没有，尝试使用城市信息进行定位
                tryGeocodeSearch()
            }
        }
    }

    /**
     * 检查是否有定位权限
     */
    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse location must be granted; either one alone returns false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
               ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 初始化定位
     */
    private fun initializeLocation() {
        // Searches addressLine as a keyword limited to city, which may be null. Success picks the
        // title that best matches the text; a non-success code, an empty result or a constructor
        // exception falls back to tryGeocodeSearch.
        if (!TextUtils.isEmpty(addressLine)) {
            // 使用传入的地址信息进行搜索
            try {
                mQuery = PoiSearch.Query(addressLine, "",city)
                mQuery!!.pageSize = PAGE_SIZE
                // Requests page 0 but leaves searchNowPageNum and searchAllPageNum untouched.
                mQuery!!.pageNum = 0
                mPoiSearch = PoiSearch(this, mQuery)
                mPoiSearch!!.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                    override fun onPoiSearched(result: PoiResult, rCode: Int) {
                        // Only a success rCode with a non-empty list takes this path. addressLine is
                        // non-empty here, as checked above.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS && result.pois != null && !result.pois.isEmpty()) {
                            // 使用更智能的方式查找最匹配的地址
                            val bestMatch = findBestMatch(result.pois, addressLine!!)
                            // findBestMatch returns null only for a null or empty list, which the
                            // check above excludes.
                            if (bestMatch != null) {
                                // 移动到最匹配的地址
                                moveMapCamera(bestMatch.latLonPoint.latitude, bestMatch.latLonPoint.longitude)

                                setCurrentPoiItem(bestMatch)

                                // 更新地址列表
                                mList.clear()
                                // The whole page goes into the list in server order; the best
                                // match is selected and marked but not moved to the top.
                                mList.addAll(result.pois)
                                mAddressAdapter!!.setList(mList)
                                refreshSelectByListMark(
                                    bestMatch.latLonPoint.latitude,
                                    bestMatch.latLonPoint.longitude
                                )
                            }
                        } else {
                            // 如果搜索失败，回退到地理编码搜索
                            tryGeocodeSearch()
                        }
                    }

                    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {}
                })
                // Asynchronous; the result arrives in the listener above.
                mPoiSearch!!.searchPOIAsyn()
            } catch (e: AMapException) {
                e.printStackTrace()
                // A constructor failure takes the same fallback as a failed search.
                tryGeocodeSearch()
            }
        } else {
            tryGeocodeSearch()
        }
    }

    /**
     * 尝试使用地理编码搜索
     */
    private fun tryGeocodeSearch() {
        // Parts are joined with no separator and province is left out. Example: city "A", district
        // "B", addressLine "C" give the query "ABC"; with all three empty the query is an empty
        // string.
        val searchQuery = StringBuilder()
        if (!TextUtils.isEmpty(city)) searchQuery.append(city)
        if (!TextUtils.isEmpty(district)) searchQuery.append(district)
        if (!TextUtils.isEmpty(addressLine)) searchQuery.append(addressLine)

        try {
            // city doubles as the geocoder's city limit and may be null.
            val query = GeocodeQuery(searchQuery.toString(), city)
            // A separate GeocodeSearch keeps the listener set by initGeocodeSearch on the shared
            // geocodeSearch in place for later lookups. A construction failure ends in the catch
            // below.
            val startGeocodeSearch = GeocodeSearch(this)
            startGeocodeSearch.setOnGeocodeSearchListener(object :
                OnGeocodeSearchListener {
                override fun onGeocodeSearched(geocodeResult: GeocodeResult, resultCode: Int) {
                    // Only the first geocode candidate is used.
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (geocodeResult.geocodeAddressList != null && !geocodeResult.geocodeAddressList.isEmpty()) {
                            val firstResult = geocodeResult.geocodeAddressList[0]

                            // 使用传入的经纬度来修正地理编码结果
                            var targetPoint: LatLonPoint = firstResult.latLonPoint

                            // 如果有传入的经纬度，需要进行修正
                            if (this@ChooseAddressMapActivity.latitude != 0.0 && this@ChooseAddressMapActivity.longitude != 0.0) {
                                // 计算地理编码结果与传入经纬度的距离
                                val distance = calculateDistance(
                                    this@ChooseAddressMapActivity.latitude, this@ChooseAddressMapActivity.longitude,
                                    targetPoint.latitude, targetPoint.longitude
                                )

                                // 如果距离太远，使用传入的经纬度
                                if (distance > SEARCH_RADIUS) {
                                    // A geocode point more than SEARCH_RADIUS away from non-zero
                                    // passed coordinates is replaced by them. Example: 0.01° of
                                    // latitude apart is about 1112 m, above 1000, so the passed
                                    // point wins.
                                    targetPoint = LatLonPoint(
                                        this@ChooseAddressMapActivity.latitude,
                                        this@ChooseAddressMapActivity.longitude
                                    )
                                }
                            }

                            // The camera and the nearby search below both use the chosen point.
                            moveMapCamera(targetPoint.latitude, targetPoint.longitude)

                            // 执行周边搜索
                            doSearchQuery(true, "", targetPoint)
                        } else {
                            // 如果地理编码也失败，使用传入的经纬度
                            if (latitude != 0.0 && longitude != 0.0) {
                                // No candidates: the passed coordinates are used if both are
                                // non-zero; otherwise nothing moves and the list stays as it was.
                                moveMapCamera(latitude, longitude)
                                doSearchQuery(true, "", LatLonPoint(latitude, longitude))
                            }
                        }
                    } else {
                        // 如果地理编码失败，使用传入的经纬度
                        if (latitude != 0.0 && longitude != 0.0) {
                            // Same fallback for a non-success result code.
                            moveMapCamera(latitude, longitude)
                            doSearchQuery(true, "", LatLonPoint(latitude, longitude))
                        }
                    }
                }

                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult,i: Int) {}
            })

            // Asynchronous; the outcome arrives in onGeocodeSearched above.
            startGeocodeSearch.getFromLocationNameAsyn(query)
        } catch (e: Exception) {
            // Reached when the geocoder or its query throws, and falls back to the passed
            // coordinates the same way.
            e.printStackTrace()
            // 如果所有方法都失败，使用传入的经纬度
            if (latitude != 0.0 && longitude != 0.0) {
                moveMapCamera(latitude, longitude)
                doSearchQuery(true, "", LatLonPoint(latitude, longitude))
            }
        }
    }

    /**
     * 计算两点之间的距离（米）
     */
    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371000.0 // 地球半径（米）
        // Haversine great-circle distance in metres on a sphere with mean radius R.
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        // a is the haversine of the central angle. Example: points 0.01° of latitude apart at the
        // same longitude give dLat ≈ 0.00017453 rad and a ≈ 7.615e-9.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        // The atan2 form turns a into the central angle; for the example c ≈ 0.00017453, and R·c ≈
        // 1112 m.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    /**
     * 从搜索结果中找到最匹配的地址
     */
    private fun findBestMatch(pois: List<PoiItem>?, targetAddress: String): PoiItem? {
        // Picks the POI whose title scores highest against the target text; a single result is
        // returned without scoring.
        if (pois == null || pois.isEmpty()) return null

        // 如果只有一个结果，直接返回
        if (pois.size == 1) return pois[0]

        // 计算每个结果的匹配度
        var bestMatch = pois[0]
        // The first result is the seed, so it wins whenever no later title scores strictly higher.
        var bestScore = calculateSimilarity(pois[0].title, targetAddress)

        for (i in 1 until pois.size) {
            val poi = pois[i]
            val score = calculateSimilarity(poi.title, targetAddress)
            // Strict comparison keeps the earlier item on ties. Example: target "abc" against
            // titles "xbz" (1) and "cab" (3) returns "cab".
            if (score > bestScore) {
                bestScore = score
                bestMatch = poi
            }
        }

        return bestMatch
    }

    /**
     * 简单的字符串相似度计算
     */
    private fun calculateSimilarity(str1: String?, str2: String?): Int {
        // Counts how many characters of str2 occur anywhere in str1, ignoring order; repeated
        // characters count each time. Example: str1 "park road", str2 "road" scores 4, and str1
        // "a", str2 "aa" scores 2. The range is 0 to the length of str2, and 0 when either is
        // null.
        if (str1 == null || str2 == null) return 0

        // Lowercasing with the default locale makes Latin letters match regardless of case;
        // characters without case are unchanged.
        val s1 = str1.lowercase(Locale.getDefault())
        val s2 = str2.lowercase(Locale.getDefault())

        // 计算包含关系
        var score = 0
        for (char in s2.toCharArray()) {
            if (s1.indexOf(char) >= 0) {
                score++
            }
        }

        return score
    }

    /**
     * Binds the list to the recycler and configures the map. The my-location button is shown but
     * the built-in location layer is off; the fix is drawn with mLocationGpsMarker instead.
     */
    private fun initMapView() {
        mRecyclerView = binding.recyclerView
        this.mAddressAdapter = AddressAdapter(this, mList)

        mRecyclerView!!.layoutManager = LinearLayoutManager(this)
        mRecyclerView!!.adapter = this.mAddressAdapter

        val uiSettings = maMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = true
        uiSettings.isScaleControlsEnabled = true
        maMap!!.isMyLocationEnabled = false

        // Pull-to-refresh is off and load-more fires automatically at the bottom, continuing the
        // paging state.
        binding.twinklingRefreshLayout.setEnableRefresh(false)

        binding.twinklingRefreshLayout.setAutoLoadMore(true)

        binding.twinklingRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // latLng holds the trimmed search-box text and is passed as the keyword.
                val latLng = binding.etAddressName.text.toString().trim()

                // Load-more is centred on the current camera target, not on the centre of the
                // earlier page, again with a 1000 m bound, and appends because isRefresh is false.
                val target = maMap!!.cameraPosition.target
                doSearchQuery(false, latLng, LatLonPoint(target.latitude, target.longitude))
            }
        })

        // The pin rises 80 px and returns over 800 ms.
        mTransAnimator = ObjectAnimator.ofFloat(
            binding.ivCenterLocation, "translationY",
            0.0f, -80.0f, 0.0f
        )
        mTransAnimator!!.setDuration(800)

    }

    /**
     * Must run during creation: registerForActivityResult below is only allowed before the
     * activity reaches STARTED.
     */
    private fun initListener() {
        // Fires on the IME search action, or on an Enter key-down when the IME reports no specific
        // action.
        binding.etAddressName.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // 隐藏软键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.etAddressName.getWindowToken(), 0)
                }

                // 获取输入的地址文本
                val addressText = binding.etAddressName.getText().toString().trim()
                // Empty text only shows a toast; the event is still consumed.
                if (TextUtils.isEmpty(addressText)) {
                    ToastUtils.showShort("请输入要搜索的地点")
                    return@OnEditorActionListener true
                }

                // 禁用自动搜索功能并标记用户搜索
                disableAutoSearch = true

                // 执行关键字搜索
                try {
                    // 重置搜索状态
                    resetSearch()

                    // 创建查询
                    val city = binding.tvSelectedCity.text.toString()
                    // The city limit is the label text, so a city chosen in the picker applies
                    // even though the city field may still hold the earlier city.
                    mQuery = PoiSearch.Query(addressText, "", city)
                    mQuery!!.pageSize = PAGE_SIZE
                    mQuery!!.pageNum = 0

                    // 创建搜索对象
                    mPoiSearch = PoiSearch(this@ChooseAddressMapActivity, mQuery)
                    mPoiSearch!!.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                        override fun onPoiSearched(result: PoiResult, rCode: Int) {
                            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                if (result != null && result.pois != null && !result.pois.isEmpty()) {
                                    // Page state follows this result, so a load-more continues at
                                    // page 1 through doSearchQuery.
                                    searchAllPageNum = result.pageCount
                                    searchNowPageNum = 1
                                    // 更新列表数据
                                    mList.clear()
                                    mList.addAll(result.pois)
                                    mAddressAdapter!!.setList(mList)

                                    // 移动到第一个结果
                                    val firstPoi = result.pois[0]
                                    // The disableAutoSearch flag set above keeps this camera move
                                    // from scheduling the nearby search that would replace these
                                    // results.
                                    moveMapCamera(
                                        firstPoi.latLonPoint.latitude,
                                        firstPoi.latLonPoint.longitude
                                    )
                                    setCurrentPoiItem(firstPoi)
                                    refreshSelectByListMark(
                                        firstPoi.latLonPoint.latitude,
                                        firstPoi.latLonPoint.longitude
                                    )

                                    // 延迟恢复自动搜索功能
                                    val handler = Handler()
                                    // The flag is cleared 2000 ms later; only a camera move that
                                    // finishes before then is kept from searching.
                                    handler.postDelayed(Runnable {
                                        disableAutoSearch = false
                                    }, 2000)
                                } else {
                                    // 如果没有找到结果，尝试使用地理编码
                                    val geocodeQuery = GeocodeQuery(addressText, city)
                                    // No POIs: geocode the same text. The shared geocoder's
                                    // listener from initGeocodeSearch adopts the city, moves the
                                    // map and searches around the point.
                                    geocodeSearch!!.getFromLocationNameAsyn(geocodeQuery)

                                    // 延迟恢复自动搜索功能
                                    val handler = Handler()
                                    handler.postDelayed(Runnable {
                                        disableAutoSearch = false
                                    }, 2000)
                                }
                            } else {
                                // A non-success code re-enables auto search at once because no
                                // camera move follows.
                                ToastUtils.showShort("搜索失败，请重试")
                                disableAutoSearch = false
                            }
                        }

                        override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {}
                    })

                    // 执行搜索
                    mPoiSearch!!.searchPOIAsyn()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("搜索失败，请重试")
                    disableAutoSearch = false
                }

                // Consumed; all other actions return false below so the default handling runs.
                return@OnEditorActionListener true
            }
            false
        })

        binding.etAddressName.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    // Leaving the box empty runs a fresh nearby search around the camera centre,
                    // restoring the list after a cleared keyword.
                    val str = binding.etAddressName.getText().toString().trim()
                    if (TextUtils.isEmpty(str)) {
                        resetSearch()
                        val target = maMap!!.cameraPosition.target
                        doSearchQuery(true, "", LatLonPoint(target.latitude, target.longitude))
                    }
                }
            }
        maMap!!.setOnCameraChangeListener(object : OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                // While the camera is still moving, a pending debounced search is cancelled, so
                // only the last finished move searches.
                if (searchRunnable != null && searchHandler != null) {
                    searchHandler!!.removeCallbacks(searchRunnable!!)
                }
                // The selection marker belongs to a list item or search result and is hidden once
                // the map moves away.
                if (mSelectByListMarker != null) {
                    mSelectByListMarker!!.setVisible(false)
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // The zoom is kept so later moveMapCamera calls reuse the user's level.
                zoom = cameraPosition.zoom
                startTransAnimator()
                mCameraPosition = cameraPosition

                // 如果禁用自动搜索，则不执行搜索
                if (disableAutoSearch) {
                    return
                }

                // Empty keyword and city, sorted by distance, with a 1000 m bound around the
                // finished position. It has its own callback rather than mOnPoiSearchListener,
                // replaces the list and selects the nearest place.
                searchRunnable = Runnable {
                    // The list empties at once, before the asynchronous result arrives.
                    searchNowPageNum = 0
                    mList.clear()
                    mAddressAdapter!!.notifyDataSetChanged()
                    try {
                        mQuery = PoiSearch.Query("", "", "")
                        mQuery!!.pageSize = PAGE_SIZE
                        mQuery!!.pageNum = 0
                        mQuery!!.setDistanceSort(true)
                        mPoiSearch = PoiSearch(this@ChooseAddressMapActivity, mQuery)
                        mPoiSearch!!.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                            override fun onPoiSearched(result: PoiResult, rCode: Int) {
                                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                    if (result != null && result.pois != null && !result.pois.isEmpty()) {
                                        // Setting page 1 lets load-more continue this nearby
                                        // search at page 1.
                                        searchAllPageNum = result.pageCount
                                        searchNowPageNum = 1
                                        mList.clear()
                                        mList.addAll(result.pois)
                                        mAddressAdapter!!.setList(mList)
                                        // The first item is the nearest under distance sort and
                                        // becomes the selection.
                                        setCurrentPoiItem(mList.get(0))
                                    }
                                }
                            }

                            override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {}
                        })

                        val center = LatLonPoint(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                        mPoiSearch!!.setBound(PoiSearch.SearchBound(center, SEARCH_RADIUS, true))

                        mPoiSearch!!.searchPOIAsyn()
                    } catch (e: AMapException) {
                        // A constructor failure leaves the list empty with no message.
                        e.printStackTrace()
                    }
                }
                if (searchHandler != null) {
                    // 300 ms debounce. Example: drag, finish, drag again within 300 ms, and
                    // onCameraChange removes the first runnable before it runs.
                    searchHandler!!.postDelayed(searchRunnable!!, 300)
                }
            }
        })

        // A map tap only sets the flag; it does not move the camera or the selection.
        maMap!!.setOnMapClickListener(OnMapClickListener { lng: LatLng? ->
            isSearchData = true
        })

        mAddressAdapter!!.setOnItemClickListener(object :
            AddressAdapter.OnItemClickListener {
            // Moves the camera and selects the tapped row without a marker or auto-search
            // suppression. initAddressAdapter registers another listener later in init.
            override fun onItemClick(position: Int) {
                try {
                    isSearchData = false
                    // An out-of-range position throws and is caught below.
                    val item = mList.get(position)
                    moveMapCamera(item.latLonPoint.latitude, item.latLonPoint.longitude)
                    mCurrentPoiItem = item
                    val handler = Handler()
                    handler.postDelayed(Runnable {
                        isSearchData = true
                    }, 500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The launcher is stored so the city-label click can start the city list.
        cityListLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            // The picker returns its choice in the "selected_city" extra; an empty
                            // value is ignored.
                            val selectedCity = data.getStringExtra("selected_city")
                            if (!TextUtils.isEmpty(selectedCity)) {
                                isSearchData = false

                                // 更新tv_selected_city显示
                                binding.tvSelectedCity.setText(selectedCity)

                                // 根据选择的城市名称搜索地址
                                searchNowPageNum = 0
                                // Searches the city name as a keyword with no bound, limited to
                                // the city field, which is not yet updated.
                                doSearchQuery(true, selectedCity, null)

                                // 同时在地图上定位到该城市
                                val geocodeQuery = GeocodeQuery(selectedCity, "")
                                // The geocode listener then adopts this city and runs another
                                // refresh search. Its camera move schedules the debounced nearby
                                // search because disableAutoSearch stays false here, so the list
                                // shows whichever result arrives last.
                                geocodeSearch!!.getFromLocationNameAsyn(geocodeQuery)

                                val handler = Handler()
                                handler.postDelayed(Runnable {
                                    isSearchData = true
                                }, 500)
                            }
                        }
                    }
                }
            })
        binding.tvSelectedCity.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                this@ChooseAddressMapActivity,
                CityListActivity::class.java
            )
            // The current label goes along as the "city" extra.
            intent.putExtra("city", binding.tvSelectedCity.getText().toString())
            cityListLauncher!!.launch(intent)
        })
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // Leaves without calling setResult, so the caller gets RESULT_CANCELED.
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                if (mCurrentPoiItem == null) {
                    ToastUtils.showShort("请选择地理位置")
                } else {
                    val gson = Gson()
                    // Gson writes the PoiItem's fields to JSON by reflection; the caller reads the
                    // "LOCATION" extra back.
                    val jsonString = gson.toJson(mCurrentPoiItem)
                    val intent = Intent()
                    intent.putExtra("LOCATION", jsonString)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

        })

        // 定位相关listener
        this.maMapLocationListener = AMapLocationListener { location ->
            if (null != location) {
                // A success stores the fix and handles it on the UI thread; runOnUiThread runs it
                // at once when already there.
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    this.location = location
                    runOnUiThread(Runnable { this.doWhenLocationSuccess() })
                } else {
                    // 定位失败
                    Log.e(
                        "LocationMap", "定位失败: 错误码=" + location.errorCode + ", 错误信息=" + location.errorInfo
                    )
                    // A failure only logs and toasts; the client is not restarted.
                    ToastUtils.showShort("定位失败: " + location.errorInfo)
                }
            }
        }
    }

    /**
     * Skips the start while a bounce is running, so fast consecutive camera moves do not restart
     * it midway.
     */
    private fun startTransAnimator() {
        if (mTransAnimator != null) {
            if (!mTransAnimator!!.isRunning()) {
                mTransAnimator!!.start()
            }
        }
    }

    /**
     * Creates the marker on first use, then only moves it. It is shown again here because
     * onCameraChange hides it.
     */
    fun refreshSelectByListMark(latitude: Double, longitude: Double) {
        if (mSelectByListMarker == null) {
            val markerOption = MarkerOptions()
            markerOption.position(LatLng(latitude, longitude))
            val icon =
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.map_mark))
            markerOption.icon(icon)
            // Draggable, though no drag listener is set in this class.
            markerOption.draggable(true)
            mSelectByListMarker = maMap!!.addMarker(markerOption)
        }
        mSelectByListMarker!!.setPosition(LatLng(latitude, longitude))
        if (!mSelectByListMarker!!.isVisible()) {
            mSelectByListMarker!!.setVisible(true)
        }
    }

    /**
     * isRefresh decides whether the callback replaces or appends; the page requested is
     * searchNowPageNum even on refresh, so callers that want page 0 reset it first.
     */
    private fun doSearchQuery(
        isRefresh: Boolean,
        latlng: String?,
        searchCenter: LatLonPoint?
    ) {
        try {
            // Load-more stops once every page is fetched. Example: pageCount 2 after pages 0 and 1
            // gives searchNowPageNum 2, so the toast shows and no request goes out.
            if (!isRefresh && searchNowPageNum >= searchAllPageNum) {
                ToastUtils.showShort("没有更多数据了")
                binding.twinklingRefreshLayout.finishLoadmore()
                return
            }

            // The keyword may be empty or null and the city limit is the city field; results are
            // sorted by distance.
            mQuery = PoiSearch.Query(latlng, "", city)
            mQuery!!.pageSize = PAGE_SIZE
            mQuery!!.pageNum = searchNowPageNum
            mQuery!!.setDistanceSort(true)
            mPoiSearch = PoiSearch(this, mQuery)
            // The flag is set before the listener is attached, so the callback handles this call's
            // mode.
            mOnPoiSearchListener!!.isRefresh(isRefresh)
            mPoiSearch!!.setOnPoiSearchListener(mOnPoiSearchListener)
            // A null centre, as in the city pick, searches the keyword across the whole city.
            if (searchCenter != null) {
                mPoiSearch!!.setBound(PoiSearch.SearchBound(searchCenter, SEARCH_RADIUS, true))
            }

            mPoiSearch!!.searchPOIAsyn()
        } catch (e: AMapException) {
            e.printStackTrace()
            // Stops the load-more spinner, which would otherwise wait for a callback that never
            // comes.
            binding.twinklingRefreshLayout.finishLoadmore()
            ToastUtils.showShort("搜索失败，请重试")
        }
    }

    /**
     * Animates to the point at the stored zoom. The animation fires the camera listeners, so a
     * nearby search follows unless disableAutoSearch is true.
     */
    fun moveMapCamera(latitude: Double, longitude: Double) {
        if (this.maMap != null) {
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), this.zoom)
            this.maMap!!.animateCamera(cameraUpdate)
        }
    }

    /**
     * Callback for every doSearchQuery request; it keeps the list, the selection and the paging
     * state in step.
     */
    private inner class OnPoiSearchListener : PoiSearch.OnPoiSearchListener {
        private var isRefresh = false

        fun isRefresh(isRefresh: Boolean) {
            this.isRefresh = isRefresh
        }

        /**
         * A success with a query updates the page count, replaces or appends the items, selects
         * the first item on refresh and pushes the list to the adapter on the UI thread.
         */
        override fun onPoiSearched(result: PoiResult, rCode: Int) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.query != null) { // 搜索poi的结果
                    searchAllPageNum = result.pageCount

                    val poiItems = result.pois
                    // An empty page leaves the list as it is, even on refresh, while the count and
                    // page number still advance.
                    if (poiItems != null && !poiItems.isEmpty()) {
                        if (isRefresh) {
                            mList.clear()
                        }
                        mList.addAll(poiItems)
                        if (isRefresh && mList.size > 0) {
                            setCurrentPoiItem(mList.get(0))
                        }

                        runOnUiThread(Runnable {
                            if (mAddressAdapter != null) {
                                mAddressAdapter!!.setList(mList)
                            }
                            // Scrolls to the top only for a refresh of the first page.
                            if (isRefresh && searchNowPageNum == 0) {
                                if (mRecyclerView != null) mRecyclerView!!.smoothScrollToPosition(
                                    0
                                )
                            }
                        })
                    }
                    // Advances even when the page had no items. Example: pageCount 2 takes
                    // searchNowPageNum from 0 to 1 on refresh, then to 2 on load-more, which ends
                    // paging.
                    searchNowPageNum++
                }
            } else {
                // A non-success code leaves the page number unchanged, so the next load-more
                // repeats the same page.
                ToastUtils.showShort("搜索失败，错误码：" + rCode)
            }
            // The spinner is stopped on every path.
            binding.twinklingRefreshLayout.finishLoadmore()
            isLoadingMore = false
        }

        override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {
        }
    }

    /**
     * Takes the first geocode match, adopts its city for later searches and the label, then
     * searches around it with the current keyword. tryGeocodeSearch uses its own GeocodeSearch
     * and leaves this listener in place.
     */
    private fun initGeocodeSearch() {
        // If construction throws, geocodeSearch stays null.
        try {
            geocodeSearch = GeocodeSearch(this)
            geocodeSearch!!.setOnGeocodeSearchListener(object :
                OnGeocodeSearchListener {
                override fun onGeocodeSearched(geocodeResult: GeocodeResult, resultCode: Int) {
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (geocodeResult.geocodeAddressList != null && !geocodeResult.geocodeAddressList.isEmpty()) {
                            val geocodeAddress = geocodeResult.geocodeAddressList[0]
                            val latLonPoint = geocodeAddress.latLonPoint

                            // The adopted city becomes the limit for later doSearchQuery calls.
                            city = geocodeAddress.city

                            binding.tvSelectedCity.setText(city)

                            this@ChooseAddressMapActivity.isSearchData = false

                            // 移动到搜索到的地点
                            moveMapCamera(latLonPoint.latitude, latLonPoint.longitude)

                            // 执行周边搜索
                            resetSearch()
                            // resetSearch first clears the list and sets page 0. The keyword is
                            // the current search-box text, empty after a plain city pick, bounded
                            // to 1000 m around the geocoded point.
                            doSearchQuery(
                                true,
                                binding.etAddressName.text.toString().trim(),
                                latLonPoint
                            )

                            // isSearchData returns to true 500 ms after the move.
                            val handler = Handler()
                            handler.postDelayed(Runnable {
                                this@ChooseAddressMapActivity.isSearchData = true
                            }, 500)
                        } else {
                            ToastUtils.showShort("未找到相关地点")
                        }
                    } else {
                        ToastUtils.showShort("搜索失败，请重试")
                    }
                }

                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult,i: Int) {
                }
            })
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after initListener, so this listener is the last one registered on the adapter.
     */
    private fun initAddressAdapter() {
        mAddressAdapter!!.setOnItemClickListener(object :
            AddressAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                try {
                    isSearchData = false
                    // 标记用户主动选择地址
                    disableAutoSearch = true

                    // An out-of-range position throws and is caught below, leaving the state
                    // unchanged.
                    val item = mList.get(position)
                    moveMapCamera(item.latLonPoint.latitude, item.latLonPoint.longitude)
                    refreshSelectByListMark(item.latLonPoint.latitude, item.latLonPoint.longitude)
                    setCurrentPoiItem(item)

                    // 延迟恢复自动搜索功能
                    val handler = Handler()
                    // Both flags are restored 2000 ms after the tap.
                    handler.postDelayed(Runnable {
                        isSearchData = true
                        disableAutoSearch = false
                    }, 2000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Central setter for the selection returned by the title-bar button; the other adapter
     * listener assigns the field directly.
     */
    fun setCurrentPoiItem(poiItem: PoiItem?) {
        mCurrentPoiItem = poiItem
    }

    /**
     * The page count goes back to 1 so the first load-more after a reset is not refused. The
     * adapter is notified at once because the list is emptied in place.
     */
    private fun resetSearch() {
        searchNowPageNum = 0
        searchAllPageNum = 1
        mList.clear()
        mAddressAdapter!!.notifyDataSetChanged()
    }

    // 定位相关

    private fun startLocation() {
        // The client is created only once; the option is reapplied on each start.
        initLocation()
        locationClient!!.setLocationOption(getDefaultOption())
        locationClient!!.startLocation()
    }

    private fun stopLocation() {
        if (null != locationClient) locationClient!!.stopLocation()
    }

    /**
     * Builds the client from the application context and attaches maMapLocationListener, which
     * initListener creates earlier in init. A constructor exception is rethrown unchecked.
     */
    private fun initLocation() {
        if (this.locationClient == null) {
            try {
                this.locationClient = AMapLocationClient(this.applicationContext)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            this.locationClient!!.setLocationOption(this.getDefaultOption())
            this.locationClient!!.setLocationListener(maMapLocationListener)
        }
    }

    /**
     * One-shot, high-accuracy fix with an address, preferring GPS and allowing a 30 s HTTP
     * timeout; the 2000 ms interval is set alongside one-shot mode.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) // 高精度模式
        mOption.setOnceLocation(true) // 单次定位
        mOption.setOnceLocationLatest(true) // 单次定位最新结果
        mOption.setInterval(2000) // 定位间隔2秒
        mOption.setNeedAddress(true) // 返回地址描述
        mOption.setHttpTimeOut(30000) // 超时时间
        mOption.setGpsFirst(true) // GPS优先
        mOption.setWifiScan(true) // 开启WiFi扫描

        return mOption
    }

    /**
     * Adopts the fix's city when non-empty, moves the camera, refresh-searches around the fix at
     * the current page, and places or moves the location marker. The camera move also schedules
     * the debounced nearby search, whose result replaces this list if it arrives later.
     */
    private fun doWhenLocationSuccess() {
        if (null != location) {
            if (!TextUtils.isEmpty(this.location!!.city)) {
                city = location!!.city
                binding.tvSelectedCity.setText(city)
            }

            moveMapCamera(location!!.latitude, location!!.longitude)

            this.doSearchQuery(true, "", LatLonPoint(location!!.latitude, location!!.longitude))

            if (mLocationGpsMarker == null) {
                mLocationGpsMarker =
                    maMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(location!!.latitude, location!!.longitude))
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources, R.drawable.map_mark
                                    )
                                )
                            )
                    )
            } else {
                mLocationGpsMarker!!.setPosition(LatLng(location!!.latitude, location!!.longitude))
            }
            // Stops the client after a single handled fix.
            stopLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs the lifecycle calls forwarded to it.
        binding.mapView.onResume()
        viewModel.checkLocationPermission(this)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Removes the pending debounced search so it cannot run after teardown. Camera callbacks check
     * searchHandler for null, so nulling it stops further scheduling. The map view and location
     * client are then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理Handler回调，避免内存泄漏
        if (searchHandler != null) {
            searchHandler!!.removeCallbacksAndMessages(null)
            searchHandler = null
        }
        binding.mapView.onDestroy()
        if (null != locationClient) {
            locationClient!!.onDestroy()
            locationClient = null
        }
        if (mPoiSearch != null) {
            mPoiSearch = null
        }
    }
}
