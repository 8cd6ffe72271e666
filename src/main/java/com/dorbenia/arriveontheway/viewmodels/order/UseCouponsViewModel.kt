/*
 * Pages usable coupons for an order total and order number from a remote API into a list adapter,
 * and fetches a discounted price for a chosen coupon. setSortType and refresh both reset paging
 * and then call loadMoreData. Each non-empty page either replaces or extends the adapter's list
 * and advances currentPage, while the page count in each response limits further loads.
 * isLoadingData stops requests from overlapping, and loadDisposable lets a reset cancel the
 * request in flight. getCouponsPrice builds an order DTO from addresses and goods info in shared
 * preferences and writes the returned discount price into the observable price field.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.adapter.order.UseCouponsAdapter
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.pageSize
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import me.goldze.mvvmhabit.data.entity.NewPriceEntity
import me.goldze.mvvmhabit.data.entity.ProductOrderDTO
import me.goldze.mvvmhabit.data.entity.UsabilityListReq
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class UseCouponsViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    // 上下文对象
    var mContext: Context? = null

    // 适配器列表对象
    var listAdapter: UseCouponsAdapter? = null

    // 刷新布局对象
    var refreshLayout: TwinklingRefreshLayout? = null

    // 是否正在加载状态的标志
    private var isLoadingData = false

    // 当前列表请求
    private var loadDisposable: Disposable? = null

    // 当前页码
    private var currentPage = 1

    // 总页数
    private var totalPages = 1
    // 当前总价
    var totalPrice: Double = 0.0
    // 价格
    var price: ObservableField<String> = ObservableField("0.00")

    var couponIdSys: String? = null

    /**
     * Sent with totalPrice on every list request, so it should be set before the first load.
     */
    var orderNo: String = ""

    // Shared preference
    private val sharedPreference: SharedUtil by lazy { SharedUtil.newInstance(application) }

    // Token
    private val token: String by lazy { sharedPreference.getToken() }

    /**
     * A click runs confirmOnClick, which only fires showConfirmOnClickEvent for the view to
     * observe.
     */
    var confirmOnClickCommand: BindingCommand<View> = BindingCommand<View>({ this.confirmOnClick() })

    val showConfirmOnClickEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()

    /**
     * 设置总价并重置分页状态
     */
    fun setSortType(price: Double) {
        // Despite the method name, the only input is the order total that filters usable coupons;
        // the list is then reloaded from page 1.
        this.totalPrice = price
        resetPagination()
        loadMoreData()
    }

    /**
     * 重置分页相关状态
     */
    private fun resetPagination() {
        // Disposing the old request keeps its late page from landing in the list for the new
        // total. The flag is cleared here because a disposed observer never reaches finishLoading.
        loadDisposable?.dispose()
        isLoadingData = false
        currentPage = 1
        totalPages = 1
    }

    fun loadMoreData() {
        // A second scroll or refresh while a page is loading is ignored rather than queued.
        if (isLoadingData) {
            return
        }

        // totalPages starts at 1, so the first request always goes out. Example: with pages = 3,
        // page 3 succeeds, currentPage becomes 4, and the next call only marks the end.
        if (currentPage > totalPages) {
            listAdapter?.loadMoreModule?.loadMoreEnd()
            return
        }

        isLoadingData = true
        showDialog()

        RetrofitClient.getApiService<UsabilityListReq>(UsabilityListReq::class.java)
            .usabilityList(token, currentPage, pageSize, totalPrice, orderNo)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                // The disposable is kept so resetPagination can cancel it; addSubscribe also ties
                // it to this ViewModel's lifetime.
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                    addSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }

                override fun onComplete() {
                    finishLoading()
                }

                override fun onNext(response: Any) {
                    // Loading state is cleared before the response is handled; onComplete clears
                    // it again, which only repeats the same resets.
                    finishLoading()
                    handleResponse(response as BaseResponse<*>)
                }
            })
    }

    /**
     * currentPage is left as is, so the next loadMoreData retries the same page.
     */
    private fun handleError(e: Throwable) {
        dismissDialog()
        isLoadingData = false
        listAdapter?.loadMoreModule?.loadMoreFail()
        refreshLayout?.finishRefreshing()

        val errorMessage = e.message ?: "加载失败"
        ToastUtils.showShort(errorMessage)
        Log.e(TAG, "加载优惠券列表失败: $errorMessage")
    }

    private fun finishLoading() {
        dismissDialog()
        isLoadingData = false
        refreshLayout?.finishRefreshing()
    }

    private fun handleResponse(response: BaseResponse<*>) {
        if (response.isSuccess) {
            handleSuccessResponse(response)
        } else {
            handleFailureResponse(response)
        }
    }

    private fun handleSuccessResponse(response: BaseResponse<*>) {
        // The cast assumes the response body carries the list wrapper; totalPages is refreshed
        // from every successful response.
        val usabilityListData = response.data as UsabilityListReq
        val records = usabilityListData.records
        totalPages = usabilityListData.pages

        if (!records.isNullOrEmpty()) {
            // Page 1 replaces the list (after a reset or new total); later pages append.
            if (currentPage == 1) {
                listAdapter?.setData(records)
            } else {
                listAdapter?.appendData(records)
            }

            listAdapter?.loadMoreModule?.loadMoreComplete()
            // The page counter advances only when records arrived, so an empty page never skips
            // ahead.
            currentPage++
        } else {
            if (currentPage == 1) {
                // An empty first page clears coupons left over from an earlier total instead of
                // keeping them on screen.
                listAdapter?.data?.clear()
                listAdapter?.notifyDataSetChanged()
            }
            listAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    private fun handleFailureResponse(response: BaseResponse<*>) {
        // Like a network error, a server-side failure keeps currentPage, so loading more retries
        // that page.
        listAdapter?.loadMoreModule?.loadMoreFail()

        val errorMessage = response.msg ?: "获取优惠券列表失败"
        ToastUtils.showShort(errorMessage)
        Log.e(TAG, "获取优惠券列表失败: ${response.msg}")
    }

    /**
     * 提供一个方法用于外部调用刷新操作
     */
    fun refresh() {
        // Reloads from page 1 with the current totalPrice and orderNo unchanged.
        resetPagination()
        loadMoreData()
    }

    private fun confirmOnClick() {
        showConfirmOnClickEvent.call()
    }
    //获取优惠后的价格
    fun getCouponsPrice(id: String) {
        // On success with null data, or on failure, price keeps its previous value and only a
        // toast is shown.
        val dto = buildProductOrderDTO(id)
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(NewPriceEntity::class.java).getNewPrice(
                    token,
                    dto
                ), { response: BaseResponse<NewPriceEntity?> ->
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        price.set(data.discountPrice)
                    }
                } else {
                    // 错误处理
                    val errorMessage = response.msg ?: "获取价格失败"
                    ToastUtils.showShort(errorMessage)
                }
            }
            ) { error: Throwable ->
                // 处理错误
                val errorMessage = error.message ?: "获取价格失败"
                Log.e(TAG, "获取价格失败: $errorMessage")
                ToastUtils.showShort(errorMessage)
            }
    }



    private fun buildProductOrderDTO(id: String): ProductOrderDTO {
        val dto = ProductOrderDTO()
        dto.couponId = id

        // 构建取件地址DTO
        val pickupAddressDTO = ProductOrderDTO.PickUpAddressDTO()
        // Throws if no pickup address has been stored, so one must be saved before a coupon price
        // is requested; the same holds for the receive address below.
        val pickUpAddress = sharedPreference.getPickUpAddress()!!
        copyAddressToDTO(pickUpAddress, pickupAddressDTO)
        dto.pickUpAddress = pickupAddressDTO

        // 构建收件地址DTO
        val receiveAddressDTO = ProductOrderDTO.ReceiveAddressDTO()
        val receiveAddress = sharedPreference.getReceiveAddress()!!
        copyAddressToDTO(receiveAddress, receiveAddressDTO)
        dto.receiveAddress = receiveAddressDTO

        // 获取商品信息
        val goodsInfo: GoodsInfoEntity = sharedPreference.getGoodsInfo()
        // The goods type, weight and three dimensions are copied as they are stored, with no unit
        // conversion.
        dto.productType = goodsInfo.type
        dto.productWeight = goodsInfo.weight
        dto.productSizeLength = goodsInfo.length
        dto.productSizeWidth = goodsInfo.width
        dto.productSizeHeight = goodsInfo.height

        return dto
    }

    // 通用方法：复制地址信息到对应的DTO
    private fun copyAddressToDTO(source: AddAddressEntity, target: Any) {
        // The target is typed as Any because the two address DTOs are separate classes with the
        // same nine fields. A target of any other type is left untouched without error.
        when (target) {
            is ProductOrderDTO.PickUpAddressDTO -> {
                target.addressLine = source.addressLine
                target.city = source.city
                target.district = source.district
                target.latitude = source.latitude
                target.longitude = source.longitude
                target.otherLine = source.otherLine
                target.province = source.province
                target.recipientName = source.recipientName
                target.recipientPhone = source.recipientPhone
            }

            is ProductOrderDTO.ReceiveAddressDTO -> {
                target.addressLine = source.addressLine
                target.city = source.city
                target.district = source.district
                target.latitude = source.latitude
                target.longitude = source.longitude
                target.otherLine = source.otherLine
                target.province = source.province
                target.recipientName = source.recipientName
                target.recipientPhone = source.recipientPhone
            }
        }
    }
}
