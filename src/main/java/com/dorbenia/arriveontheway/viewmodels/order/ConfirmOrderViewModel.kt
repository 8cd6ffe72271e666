/*
 * Drives the order confirmation screen. It loads the saved pickup and receive addresses into bound
 * text fields and passes taps to the view through single-shot events. Once the address and goods
 * fields are filled, it prices the order. Property-change callbacks on those fields call
 * checkAllFields, which builds a ProductOrderDTO and requests a new price and then the usable
 * coupon list. Placing an order runs validateOrderForm, fetches an STS token and uploads local
 * goods photos to OSS; operateOrder then completes and submits the DTO. Most checks compare fields
 * against their exact placeholder strings, so changing a placeholder means changing every
 * comparison that uses it.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.compareTime
import com.dorbenia.arriveontheway.utils.currentPage
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.utils.pageSize
import com.dorbenia.arriveontheway.utils.shake
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.ConfirmationEntity
import me.goldze.mvvmhabit.data.entity.NewPriceEntity
import me.goldze.mvvmhabit.data.entity.ProductOrderDTO
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.data.entity.UsabilityListReq
import me.goldze.mvvmhabit.utils.ToastUtils
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

class ConfirmOrderViewModel (application: Application):
    BaseViewModel<BaseModel>(application){
    /**
     * Passed with the application to every NetworkingTools.newInstance call; it stays null unless
     * the view assigns it.
     */
    var mContext: Context? = null

    var amend: String? = null
    var orderNo: String? = null
    val sharedUtil:SharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Read from SharedUtil once, on first use, and reused for every request this instance makes,
     * so a token stored later is not picked up.
     */
    private val token: String by lazy { sharedUtil.getToken() }
    /**
     * Snapshot used only to build display text in initAddressData; prepareOrderDTO reads the
     * addresses from sharedUtil again.
     */
    private var pickUpData: AddAddressEntity? =null
    private var receiveData: AddAddressEntity? =null
    //以下4个是显示在用户界面的数据
    var sendAddress:ObservableField<String> = ObservableField("要从哪里寄？")
    var sendAddressName:ObservableField<String> = ObservableField("填写联系人")
    /**
     * Starts empty and is replaced in init with either the placeholder or the saved address.
     */
    var receiveAddress:ObservableField<String> = ObservableField("")
    var receiveAddressName:ObservableField<String> = ObservableField("")


    /**
     * Filled by copyGoodsInfo; prepareOrderDTO parses it with a regex, so its text format is part
     * of the pricing contract.
     */
    var goods: ObservableField<String> = ObservableField("请选择货物信息")
    var notes: ObservableField<String> = ObservableField("请备注货物描述、配送要求")
    var pickupTime: ObservableField<String> = ObservableField("请选择")
    var deliveryTime: ObservableField<String> = ObservableField("请选择")
    var pickupMethod: ObservableField<String> = ObservableField("请选择")
    var deliveryMethod: ObservableField<String> = ObservableField("请选择")
    var coupon: ObservableField<String> = ObservableField("请选择")
    /**
     * priceText stays empty until the first price arrives; couponOnClick and showPriceOnClick
     * treat an empty value as meaning no price yet.
     */
    var priceOText: ObservableField<String> = ObservableField("预计 ￥--")
    var priceText: ObservableField<String> = ObservableField("")


    /**

    用户下单时，我们会在下单接口将用户提交的信息中的货物信息拆开，重新返回给后台。
    传递的参数分别为productWeight,productSizeLength,productSizeWidth,productSizeHeight
     */
    private var dto: ProductOrderDTO? =null



    /**
    每次获取价格接口返回的最新价格
     */
    private var currentPriceEntity: NewPriceEntity? = NewPriceEntity()
    /**
     * Set to false once a price has been received.
     */
    var isPrice: ObservableBoolean = ObservableBoolean(true)
    var isPriceDetailShown: ObservableBoolean = ObservableBoolean(false)
    /**
     * Read by validateOrderForm as the agreement tick; if unchecked, the order is blocked and
     * agreementCheckBox shakes.
     */
    var isLoginChecked: ObservableBoolean = ObservableBoolean(false)

    /**
     * Initializers and init blocks run in declaration order. initAddressData may therefore only
     * use members declared above this block; the fields, commands and callback below are still
     * null while it runs.
     */
    init {

        initAddressData()
    }


    /**
     * Free text used only when the matching method is "其他方式"; validation requires it then, and
     * operateOrder appends it to the type.
     */
    var pickupMethodOther: ObservableField<String> = ObservableField("")
    var deliveryMethodOther: ObservableField<String> = ObservableField("")

    /**
     * Each command forwards a tap to its private handler below; the handlers either fire an event
     * or show a toast.
     */
    var goodsOnClickCommand: BindingCommand<View> = BindingCommand<View> { goodsOnClick() }
    var notesOnClickCommand: BindingCommand<View> = BindingCommand<View> { notesOnClick() }
    var pickupTimeOnClickCommand: BindingCommand<View> = BindingCommand<View> { pickupTimeOnClick() }
    var deliveryTimeOnClickCommand: BindingCommand<View> = BindingCommand<View> { deliveryTimeOnClick() }
    var pickupMethodOnClickCommand: BindingCommand<View> = BindingCommand<View> { pickupMethodOnClick() }
    var deliveryMethodOnClickCommand: BindingCommand<View> = BindingCommand<View> { deliveryMethodOnClick() }


    var couponOnClickCommand: BindingCommand<View> = BindingCommand<View> { couponOnClick() }
    var showPriceOnClickCommand: BindingCommand<View> = BindingCommand<View> { showPriceOnClick() }
    /**
     * Fired without a payload by the click handlers; whatever observes them reacts to the call
     * alone.
     */
    val showGoodsEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val showNotesEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val showTimePickerEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val showTimeDeliveryEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val showMethodPickupEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val showMethodDeliveryEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Carries the latest price entity each time the price area is tapped.
     */
    val showPriceEvent: SingleLiveEvent<NewPriceEntity> = SingleLiveEvent()
    /**
     * Carries the base price as a Double, posted only after a price exists and coupons are
     * available.
     */
    val showUseCouponsEvent: SingleLiveEvent<Double> = SingleLiveEvent()
    /**下单按钮的命令逻辑，ONclick*/
    var placeOrderOnClickCommand: BindingCommand<View> = BindingCommand<View> { onClickPlaceOrder() }
    /**用户提交的字段有没有填好*/
    private val isAllFilled: ObservableField<Boolean> = ObservableField(false)
    /**优惠卷的id */
    var couponIdSys: String? = ""

    /**协议勾选框，未勾选协议时用于抖动提示*/
    private var agreementCheckBox:View? = null
    /**
     * Keeps the view only so validateOrderForm can shake it when the agreement is not ticked.
     */
    fun setAgreementCheckBox(view: View?) {
        agreementCheckBox = view
    }
    /**
     * Builds the display text as city, district, " · ", address line. For example, city "A",
     * district "B" and line "C" give "AB · C". A contact shows the name, two spaces and the masked
     * phone. If both the pickup name and phone are empty, the placeholder stays, so validation
     * still rejects it.
     */
    private fun initAddressData(){
        pickUpData = sharedUtil.getPickUpAddress()
        receiveData = sharedUtil.getReceiveAddress()
        sendAddress.set(if(pickUpData==null) "要从哪里寄？" else pickUpData!!.city+""+pickUpData!!.district+" · "+pickUpData!!.addressLine)
        sendAddressName.set(if (pickUpData == null ) "填写联系人" else if (pickUpData!!.recipientName.isEmpty() && pickUpData!!.recipientPhone.isEmpty()) "填写联系人" else pickUpData!!.recipientName+"  "+maskPhoneNumber(pickUpData!!.recipientPhone))
        receiveAddress.set(if(receiveData==null) "要寄到哪里？" else receiveData!!.city+""+receiveData!!.district+" · "+receiveData!!.addressLine)
        receiveAddressName.set(if (receiveData == null)  "" else receiveData!!.recipientName+"  "+maskPhoneNumber(receiveData!!.recipientPhone))
        // notifyChange fires the property callbacks even when the text did not change, so
        // checkAllFields runs again once callbacks are registered.
        sendAddress.notifyChange()
        receiveAddress.notifyChange()


    }
    private fun goodsOnClick() {
        showGoodsEvent.call()

    }



    private fun notesOnClick() {
        showNotesEvent.call()

    }

    private fun pickupTimeOnClick() {
        showTimePickerEvent.call()

    }

    private fun deliveryTimeOnClick() {
        // The delivery-time picker opens only after a pickup time has replaced the placeholder.
        if (pickupTime.get() == "请选择"){
            ToastUtils.showShort("请选择取货时间")
        }else{
            showTimeDeliveryEvent.call()
        }

    }

    private fun pickupMethodOnClick() {
        showMethodPickupEvent.call()

    }

    private fun deliveryMethodOnClick() {
        showMethodDeliveryEvent.call()

    }

    private fun couponOnClick() {
        // A coupon needs a price first because the coupon list is requested with the base price;
        // "暂无优惠券" is the label isUsabilityList sets when that list is empty.
        if (priceText.get().isNullOrEmpty()) {
            ToastUtils.showShort("请先获取价格后，再选用优惠卷")
        }else{
            if (coupon.get()=="暂无优惠券"){
                ToastUtils.showShort("暂无优惠券")
            }else{
                // Posts nothing when there is no price entity or base price.
                currentPriceEntity?.basePrice?.let { showUseCouponsEvent.postValue(it.toDouble()) }
            }
        }

    }

    private fun showPriceOnClick() {
        if (!priceText.get().isNullOrEmpty()) {
            // Each tap toggles the detail flag and re-sends the current price entity.
            isPriceDetailShown.set(!isPriceDetailShown.get())
            showPriceEvent.value = currentPriceEntity!!

        }

    }

    /**
     * 用户点击了下单按钮
     */
    private var photosString: List<String>?=null
    /**
     * The local photo paths are read here, before validation, because validateOrderForm and
     * uploadPhotos both use photosString.
     */
    private fun onClickPlaceOrder() {
        val goods = sharedUtil.getGoodsInfo()
        photosString =  goods?.localPhotoPaths
        if (!validateOrderForm()) return
        // Valid forms continue to the token request, which leads to the photo upload and then the
        // order request.
        getStsToken()
    }
    /**
     * Checks run in a fixed order and stop at the first failure, so each tap reports only one
     * problem, through a toast.
     */
    private fun validateOrderForm(): Boolean {
        // 检查地址信息
        if (sendAddress.get()=="要从哪里寄？" || sendAddressName.get()=="填写联系人") {

            ToastUtils.showShort("请填写寄件信息")
            return false
        }
        if (receiveAddress.get()=="要寄到哪里？" || receiveAddressName.get().isNullOrEmpty()) {

            ToastUtils.showShort("请填写收件信息")
            return false
        }

        // 检查货物信息
        if (goods.get()=="请选择货物信息" || goods.get().isNullOrEmpty()) {

            ToastUtils.showShort("请选择货物信息")
            return false
        }

        // 检查货物照片
        val hasLocalPhotos = photosString?.isNotEmpty() ?: false
        // Photos already uploaded earlier (network photos) also satisfy the photo requirement.
        val hasNetworkPhotos = sharedUtil.getGoodsInfo()?.networkPhotos?.isNotEmpty() ?: false
        if (!hasLocalPhotos && !hasNetworkPhotos) {

            ToastUtils.showShort("请添加货物照片")

            return false
        }

        // 检查取货时间
        if (pickupTime.get().isNullOrEmpty() || pickupTime.get()=="请选择") {

            ToastUtils.showShort("请选择取货时间")
            return false
        }
        if (deliveryTime.get().isNullOrEmpty() || deliveryTime.get()=="请选择") {

            ToastUtils.showShort("请选择收货时间")
            return false
        }

        // 检查时间逻辑
        if (compareTime(pickupTime.get()!!, deliveryTime.get()!!, "取货时间不能大于等于收货时间")) {
            return false
        }

        // 检查取货方式
        if (pickupMethod.get().isNullOrEmpty() || pickupMethod.get()=="请选择") {

            ToastUtils.showShort("请选择取货方式")
            return false
        }
        if (deliveryMethod.get().isNullOrEmpty() || deliveryMethod.get()=="请选择") {

            ToastUtils.showShort("请选择收货方式")
            return false
        }
        // Choosing "其他方式" requires free text, which operateOrder later sends as part of the
        // method.
        if (pickupMethod.get() == "其他方式" && pickupMethodOther.get().isNullOrEmpty()){
            ToastUtils.showShort("请填写其他取货方式")
            return false
        }
        if (deliveryMethod.get() == "其他方式" && deliveryMethodOther.get().isNullOrEmpty()){
            ToastUtils.showShort("请填写其他收货方式")
            return false
        }

        // 检查协议勾选
        if (isLoginChecked.get().not()) {
            ToastUtils.showShort("请勾选《物品运输协议》")
            agreementCheckBox?.let { shake(it) }
            return false
        }

        return true
    }

    /**
     * Must be called from outside after construction: the callback property is initialized after
     * init, so this cannot be called from init. onDestroy undoes it through removeCallbacks.
     */
    fun addCallbacks(){
        sendAddress.addOnPropertyChangedCallback(callback)
        sendAddressName.addOnPropertyChangedCallback(callback)
        receiveAddress.addOnPropertyChangedCallback(callback)
        receiveAddressName.addOnPropertyChangedCallback(callback)
        goods.addOnPropertyChangedCallback(callback)
    }
    private fun removeCallbacks() {
        sendAddress.removeOnPropertyChangedCallback(callback)
        sendAddressName.removeOnPropertyChangedCallback(callback)
        receiveAddress.removeOnPropertyChangedCallback(callback)
        receiveAddressName.removeOnPropertyChangedCallback(callback)
        goods.removeOnPropertyChangedCallback(callback)
    }


    /**
     * Shared by all five observed fields, so a change to any of them re-runs the check and
     * possibly a price request.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // 每当任意字段发生变化时重新校验
            checkAllFields()
        }
    }
    //字段校验方法（每次字段变化时调用）
    fun checkAllFields() {
        // True only when none of the five fields still shows its placeholder; times, methods and
        // the agreement are not part of this check.
        val allChecked = !(
                sendAddress.get() =="要从哪里寄？" ||
                        sendAddressName.get()=="填写联系人" ||
                        receiveAddress.get()=="要寄到哪里？" ||
                        receiveAddressName.get()=="填写联系人" ||
                        goods.get()=="请选择货物信息"
                )
        //此时检查到所有关键字段都填好了，分分钟准备好dto
        if (allChecked){
            // Runs on every qualifying change, so each edit to a watched field rebuilds the DTO
            // and sends another price request.
            prepareOrderDTO()
        }
        isAllFilled.set(allChecked)



    }
    /**ProductOrderDTO 是下单接口的入参
     * 准备好DTO后去获取最新的订单价格，返回体为NewPriceEntity*/
    private fun prepareOrderDTO(){
        // The coupon id is copied when the DTO is built; a newly selected coupon takes effect only
        // after the next prepareOrderDTO.
        val p = ProductOrderDTO().apply {
            couponId = couponIdSys
        }

        // Map PickUpAddress fields
        p.pickUpAddress = ProductOrderDTO.PickUpAddressDTO().apply {
            // Address fields are read fresh from sharedUtil rather than from pickUpData.
            val pick =  sharedUtil.getPickUpAddress()
            addressLine = pick.addressLine
            city = pick.city
            district = pick.district
            latitude = pick.latitude
            longitude = pick.longitude
            otherLine = pick.otherLine
            province = pick.province
            recipientName = pick.recipientName
            recipientPhone = pick.recipientPhone
        }

        // Map ReceiveAddress fields
        p.receiveAddress = ProductOrderDTO.ReceiveAddressDTO().apply {
            val receive = sharedUtil.getReceiveAddress()
            addressLine = receive.addressLine
            city = receive.city
            district = receive.district
            latitude = receive.latitude
            longitude = receive.longitude
            otherLine = receive.otherLine
            province = receive.province
            recipientName = receive.recipientName
            recipientPhone = receive.recipientPhone
        }
        // dto is assigned before the goods text is parsed. If the text does not match, dto still
        // holds the addresses but no product fields, and no price is requested.
        dto = p
        // Matches "<type>/<weight>kg/<L>cm*<W>cm*<H>cm" using whole numbers only. For example,
        // "Box/5kg/30cm*20cm*10cm" gives type "Box", weight 5.0 and size 30.0, 20.0, 10.0.
        // "Box/2.5kg/…" does not match and shows the error toast.
        val pattern = Pattern.compile("(.*?)/(\\d+)kg/(\\d+)cm\\*(\\d+)cm\\*(\\d+)cm")
        val matcher: Matcher = pattern.matcher(goods.get() ?: "")
        // find accepts a match anywhere in the text, so extra text around the pattern is
        // tolerated.
        if (matcher.find()) {
            p.productType = matcher.group(1)
            p.productWeight = matcher.group(2).toDouble()
            p.productSizeLength = matcher.group(3).toDouble()
            p.productSizeWidth = matcher.group(4).toDouble()
            p.productSizeHeight = matcher.group(5).toDouble()
            getPrice(p)
        } else {
            ToastUtils.showShort("填写数据有误，请重新填写")
        }
    }

    /**
     * On success it stores the entity, shows the total and refreshes the coupon list with the base
     * price. On error it dismisses the dialog, logs the error and shows a toast.
     */
    private fun getPrice(p:ProductOrderDTO){
        NetworkingTools.newInstance<NewPriceEntity>(getApplication(),mContext)
            .handleObservableCode(RetrofitClient.getApiService(NewPriceEntity::class.java).getNewPrice(token,p),
                { result ->
                    result.data?.let { newPrice ->
                        currentPriceEntity = newPrice
                        priceOText.set("预计 ￥")
                        priceText.set(newPrice.totalPrice)
                        isPrice.set(false)
                        // Shows the discount only while a coupon is selected, for example "已优惠5元"
                        // for a discountPrice of 5.
                        if (couponIdSys!!.isNotEmpty()){
                            coupon.set("已优惠${newPrice.discountPrice}元")
                        }
                        // The base price, not the total, is what the coupon list is filtered by.
                        isUsabilityList(newPrice.basePrice)

                    }
               },{
                    dismissDialog()
                    var msg = it.message ?: it.toString()
                    Log.e(TAG, msg)
                    ToastUtils.showShort(it.message)
                })
    }
    /**
     * Called with the base price. Without a selected coupon, the label returns to "请选择" before the
     * request. An empty record list then sets "暂无优惠券", which couponOnClick uses to block the
     * coupon picker.
     */
    private fun isUsabilityList(totalPrice: String){
        if (couponIdSys!!.isEmpty()){
            coupon.set("请选择")
            couponIdSys = ""
        }
        // The loading dialog shown here is dismissed on both success and failure.
        showDialog()
        NetworkingTools.newInstance<UsabilityListReq>(getApplication(),mContext)
            .handleObservableCode(RetrofitClient.getApiService(UsabilityListReq::class.java).usabilityList(token,
                currentPage, pageSize,totalPrice.toDouble(),""),
                {it ->
                    dismissDialog()
                    if (it.isSuccess){
                        var remarik = it.data.records
                        // A non-empty list leaves the discount label in place when a coupon is
                        // already selected.
                        if (remarik.isEmpty()){coupon.set("暂无优惠券")} else if (couponIdSys!!.isEmpty()){coupon.set("请选择") }
                    }
                },{
                    dismissDialog()
                    var msg = it.message ?: it.toString()
                    Log.e(TAG, msg)
                    ToastUtils.showShort(it.message)
                })
    }
    /**
     * Shows a loading dialog, dismisses it when the response arrives, and only a successful result
     * continues to uploadPhotos.
     */
    fun getStsToken(){
        showDialog()
        NetworkingTools.newInstance<StsTokenEntity>(getApplication(),mContext)
            .handleObservableCode(RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(token),
                {result ->dismissDialog()
                    if (result.isSuccess){
                        // Kept in a field as well as passed on; the success callbacks build file
                        // URLs from it.
                        entity = result.data
                        uploadPhotos(entity)
                    }
                },{
                    dismissDialog()
                    var msg = it.message ?: it.toString()
                    Log.e(TAG, msg)
                    ToastUtils.showShort(it.message)
                })
    }
    /**
     * Starts as the previously uploaded network photo URLs and grows with each new upload;
     * operateOrder joins it with commas.
     */
    var uploadPhotos: MutableList<String>? = null
    private var entity:StsTokenEntity? = null
    /**
     * The branch order matters. A missing token stops first; having only earlier network photos
     * orders at once; having no photos at all stops; otherwise every local path is uploaded.
     */
    private fun uploadPhotos(entity: StsTokenEntity?) {
        uploadPhotos = sharedUtil.getGoodsInfo()?.networkPhotos?.toMutableList() ?: mutableListOf()

        if (entity == null) {
            dismissDialog()
            ToastUtils.showShort("上传凭证获取失败")
            return
        }

        // 如果没有新照片需要上传，直接下单
        if (photosString.isNullOrEmpty() && !uploadPhotos.isNullOrEmpty()) {
            dismissDialog()
            operateOrder()
            return
        }

        // 如果没有照片需要上传且没有已上传的照片
        if (photosString.isNullOrEmpty()) {
            dismissDialog()
            ToastUtils.showShort("请添加货物照片")
            return
        }

        // 初始化OSS
        val oss = AliPhotoUp().setUpLoad(getApplication(), entity)
        val bucketName = "shunluda"
        // The counters are locals captured by the loop and the async callbacks. These may run on
        // different threads, so every update and completion check happens inside
        // synchronized(oss).
        val totalPhotos = photosString?.size ?: 0
        var uploadedCount = 0
        var failedCount = 0

        photosString?.forEachIndexed { index, photoPath ->
            if (photoPath.isEmpty() || !File(photoPath).exists()) {
                Log.e(TAG, "照片文件不存在: $photoPath")
                synchronized(oss) {
                    failedCount++
                    checkUploadCompletion(totalPhotos, uploadedCount, failedCount)
                }
                return@forEachIndexed
            }

            try {
                val aliPhotoUp = AliPhotoUp()
                // The photo index is passed so each photo in a batch gets its own object key; the
                // second returned value is ignored.
                val (generatedObjectKey, _) = aliPhotoUp.generateOssObjectRequest(photoPath, bucketName, "android", index)

                val put = PutObjectRequest(bucketName, generatedObjectKey, photoPath)

                // 设置上传进度回调（可选，用于显示上传进度）
                put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                    val progress = (100 * currentSize / totalSize).toInt()
                    Log.d(TAG, "上传进度: $photoPath - $progress%")
                }

                oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // The public URL is the token's base URL, a slash and the generated object
                        // key.
                        val fileUrl = entity.getUrl() + "/" + generatedObjectKey
                        Log.d(TAG, "上传成功: $fileUrl")

                        // 添加到已上传列表
                        synchronized(oss) {
                            uploadPhotos?.add(fileUrl)
                            uploadedCount++

                            checkUploadCompletion(totalPhotos, uploadedCount, failedCount)
                        }


                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        Log.e(TAG, "上传失败: $photoPath", clientException ?: serviceException)
                        synchronized(oss) {
                            failedCount++
                            checkUploadCompletion(totalPhotos, uploadedCount, failedCount)
                        }
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "处理照片时出错: $photoPath", e)
                synchronized(oss) {
                    failedCount++
                    checkUploadCompletion(totalPhotos, uploadedCount, failedCount)
                }
            }
        }
    }

    // 检查上传完成状态
    private fun checkUploadCompletion(totalPhotos: Int, uploadedCount: Int, failedCount: Int) {
        // 所有照片处理完毕后执行
        if (failedCount + uploadedCount == totalPhotos) {
            // 只有在有成功上传的情况下才继续操作
            if (uploadedCount > 0) {
                operateOrder()
            } else {
                // 全部失败的情况
                dismissDialog()
                ToastUtils.showShort("所有照片上传失败")
            }
        }
    }
    /**
     * Adds the fields known only at order time. An "其他方式" method with text "Truck" is sent as
     * "(其他方式)Truck", the form copyPickupMethodType parses back. The notes placeholder is sent as
     * an empty string.
     */
    private fun operateOrder(){
        dto?.apply {
            this.couponId = dto!!.couponId
            this.pickUpTime = pickupTime.get()
            this.pickUpType = if (pickupMethod.get() =="其他方式")  "(其他方式)"+pickupMethodOther.get() else pickupMethod.get()
            this.productImages = uploadPhotos?.joinToString(",") ?: "" // 确保使用当前已上传的照片URL
            this.receiveTime = deliveryTime.get()
            this.receiveType = if(deliveryMethod.get()=="其他方式") "(其他方式)"+deliveryMethodOther.get() else deliveryMethod.get()
            this.remarks = if (notes.get() != "请备注货物描述、配送要求") notes.get() else ""
        }
        showDialog()
        NetworkingTools.newInstance<ConfirmationEntity>(getApplication(),mContext)
            .handleObservableCode(RetrofitClient.getApiService(ConfirmationEntity::class.java).operateOrderApi(token,dto), {
                    result ->dismissDialog()
                if (result.isSuccess){
                    // The saved goods and addresses are cleared only after the order succeeds, so
                    // a failed request keeps the draft.
                    sharedUtil.deleteGoods()
                    sharedUtil.deletePickUpAddress()
                    sharedUtil.deleteReceiveAddress()
                    val bundle = Bundle()
                    bundle.putString("id",result.data.id)
                    // The amount passed on is the last quoted total as a string, not a value from
                    // the order response.
                    bundle.putString("actualAmount","${currentPriceEntity?.totalPrice}")
                    bundle.putString("type","ordinary")
                    startActivity(PaymentActivity::class.java,bundle)
                    finish()

                }
            }, {
                dismissDialog()
                var msg = it.message ?: it.toString()
                Log.e(TAG, msg)
                ToastUtils.showShort(it.message)
            })
    }
    /**
     * Setting goods fires the property callback, which can trigger a new price request.
     */
    fun copyGoodsInfo(goodsInfo:String){
        goods.set(goodsInfo)
    }
    fun copyNotesInfo(notesInfo:String){
        // An empty note restores the placeholder, which operateOrder turns back into an empty
        // remark.
        notes.set(if (notesInfo.isEmpty()) "请备注货物描述、配送要求" else notesInfo)
    }
    fun copyPickupTime(pickupTimeInfo:String){
        pickupTime.set(pickupTimeInfo)

    }
    fun copyDeliveryTime(deliveryTimeInfo:String){
        deliveryTime.set(deliveryTimeInfo)
    }
    fun copyPickupMethodType(pickupMethodType:String){
        // Reverses the "(其他方式)" prefix written by operateOrder. For example, "(其他方式) Truck " sets
        // the method to "其他方式" and the other text to "Truck".
        if (pickupMethodType.contains("(其他方式)")){
            // 提取括号内的内容
            val regex = "\\(其他方式\\)(.*)".toRegex()
            val matchResult = regex.find(pickupMethodType)
            if (matchResult != null && matchResult.groupValues.size > 1) {
                pickupMethod.set("其他方式")
                val value = matchResult.groupValues[1].trim()
                pickupMethodOther.set(value)
            }else{
                pickupMethod.set(pickupMethodType)
            }
        }else{
            pickupMethod.set(pickupMethodType)
        }

    }
    /**
     * Same parsing as copyPickupMethodType, applied to the delivery method and its free-text
     * field.
     */
    fun copyDeliveryMethodType(deliveryMethodType:String){
        if (deliveryMethodType.contains("(其他方式)")){
            val regex = "\\(其他方式\\)(.*)".toRegex()
            val matchResult = regex.find(deliveryMethodType)
            if (matchResult != null && matchResult.groupValues.size > 1) {
                deliveryMethod.set("其他方式")
                val value = matchResult.groupValues[1].trim()
                deliveryMethodOther.set(value)
            }else{
                deliveryMethod.set(deliveryMethodType)
            }
        }else{
            deliveryMethod.set(deliveryMethodType)
        }
    }

    /**
     * Callbacks are removed before the base class tears down, so field changes no longer reach
     * checkAllFields.
     */
    override fun onDestroy() {
        removeCallbacks()
        super.onDestroy()
    }
}
