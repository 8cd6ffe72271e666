/*
 * Drives a home screen with two modes: sending a parcel and carrying one on the way. The modes
 * switch through viewModel.selectedState, which also sets typeInt (0 or 1) for later reloads and
 * address-book launches. Address rows open address screens through one shared launcher; on return,
 * the 'type' extra picks which address stored in SharedUtil is formatted into the view model's
 * observable fields, and their callbacks redraw the text views through ViewUtils.updateAddressUI.
 * Each time the fragment is visible and resumed, loadDataIfNeeded reloads login state, avatar and
 * addresses. An update event shows a dialog that may detour through storage permission, with
 * needShowUpdate carrying the pending download to onResume or onActivityResult.
 */
package com.dorbenia.arriveontheway.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.FragmentHomeBinding
import com.dorbenia.arriveontheway.dialog.SurveyDialog
import com.dorbenia.arriveontheway.dialog.UpDateDialog
import com.dorbenia.arriveontheway.dialog.permission.StoragePermissionDialog
import com.dorbenia.arriveontheway.ui.address.AddAddressActivity
import com.dorbenia.arriveontheway.ui.address.AddressManageActivity
import com.dorbenia.arriveontheway.ui.address.TravelAddAddressActivity
import com.dorbenia.arriveontheway.ui.address.TravelAddressManageActivity
import com.dorbenia.arriveontheway.ui.login.LoginWithPassWordActivity
import com.dorbenia.arriveontheway.ui.user.UserDataActivity
import com.dorbenia.arriveontheway.ui.web.CommonWebActivity
import com.dorbenia.arriveontheway.utils.DownloadUtils
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.ViewUtils
import com.dorbenia.arriveontheway.utils.hasLocationPermission
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.view.GlideRoundImage
import com.dorbenia.arriveontheway.viewmodels.fragment.HomeViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.data.entity.CarouseListReq
import me.goldze.mvvmhabit.data.entity.UpDateInfoEntity
import me.goldze.mvvmhabit.manager.PermissionManager
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Implements PermissionManager.OnPermissionListener because initData passes this fragment to the
 * view model's location request, and this class's onPermissionSuccess is the listener method that
 * can then be called back.
 */
@Suppress("PLUGIN_WARNING")
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(),
    PermissionManager.OnPermissionListener {
    // 跟踪 Fragment 的显示状态
    private var isVisibleToUser: Boolean = false

    // 添加标志位，控制获得存储权限后是否需要下载更新
    internal var needShowUpdate: Boolean = false

    // 寄件为0，途中捎带为1
    private var typeInt: Int = 0

    // 首页轮播图数据
    private var carouseList: List<CarouseListReq>? = null
    // 存储更新实体
    private var updateEntity: UpDateInfoEntity? = null
    // 是否首次加载
    private var isFirstLoad: Boolean = true

    // APK下载
    private var downloadUtils: DownloadUtils? = null

    /**
     * 地址选择页面返回后，根据 type 展示对应的地址信息
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Runs only for RESULT_OK with a non-null Intent; a cancelled return leaves every
            // field as it was. The address text is not taken from the result Intent but read back
            // from SharedUtil, so the fields show whatever is stored there when the result
            // arrives.
            val data = result.data!!
            val extras = data.extras
            if (extras != null) {
                // The 'type' extra is one of the four labels this fragment put into the launching
                // Intent; a missing or different value matches no branch and nothing is updated.
                when (extras.getString("type")) {
                    "填写寄件信息" -> {
                        // 展示寄件人和地址
                        val pickUpAddress = viewModel.sharedUtil!!.pickUpAddress

                        // Worked example: city "A", district "B", addressLine "C", otherLine "D"
                        // gives "AB · CD". The set() fires the callback registered in
                        // initViewObservable, which redraws tvSenderAddress.
                        viewModel.sendAddress.set(pickUpAddress.city + pickUpAddress.district + " · " + pickUpAddress.addressLine + pickUpAddress.otherLine)
                        // The name line is the recipient name, one space, then the phone passed
                        // through maskPhoneNumber.
                        viewModel.sendAddressName.set(pickUpAddress.recipientName + " " +
                                maskPhoneNumber(pickUpAddress.recipientPhone))
                    }

                    "填写收件信息" -> {
                        // 展示收件人和地址
                        val receiveAddress = viewModel.sharedUtil!!.receiveAddress

                        // Same format as the sender branch; the set() triggers the receiveAddress
                        // callback, which redraws the receive views.
                        viewModel.receiveAddress.set(receiveAddress.city + receiveAddress.district + " · " + receiveAddress.addressLine + receiveAddress.otherLine)
                        viewModel.receiveAddressName.set(receiveAddress.recipientName + " " +
                                maskPhoneNumber(receiveAddress.recipientPhone))
                    }

                    "填写出发地信息" -> {
                        // 展示出发地
                        val startAddress = viewModel.sharedUtil!!.travelStartAddress
                        // Travel addresses are laid out differently from parcel ones: the street
                        // parts go into the address field and province+city+district, joined with
                        // no separator, go into the name field.
                        viewModel.startAddress.set(startAddress.addressLine + startAddress.otherLine)
                        viewModel.startAddressName.set(startAddress.province + startAddress.city + startAddress.district)
                    }

                    "填写目的地信息" -> {
                        // 展示目的地
                        val endAddress = viewModel.sharedUtil!!.travelEndAddress
                        viewModel.endAddress.set(endAddress.addressLine + endAddress.otherLine)
                        viewModel.endAddressName.set(endAddress.province + endAddress.city + endAddress.district)
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout id that BaseFragment inflates into FragmentHomeBinding.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    /**
     * The four address callbacks pass the same placeholder texts that initData, loadDataIfNeeded
     * and the swap handlers compare against, so these strings must stay identical everywhere.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // 监听 sendAddress 的变化
        viewModel.sendAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Fires after every set() on sendAddress, whether it comes from addressLauncher or
            // from the view model's own refresh calls.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val address = viewModel.sendAddress.get()
                ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName,"要从哪里寄？",address,context)
            }
        })

        viewModel.receiveAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val address = viewModel.receiveAddress.get()
                ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName,"要寄到哪里？",address,context)
            }
        })

        viewModel.startAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val address = viewModel.startAddress.get()
                ViewUtils.updateAddressUI(binding.tvStartAddress,binding.tvStartName,"从哪里出发？",address,context)
            }
        })

        viewModel.endAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val address = viewModel.endAddress.get()
                ViewUtils.updateAddressUI(binding.tvEndAddress,binding.tvEndName,"要到哪里？",address,context)
            }
        })

        // 显示更新对话框
        viewModel.showUpDateDialogEvent.observe(this) { entity ->
            // 只有在版本不是1.0.7时才显示更新对话框
            if (entity != null && entity.version != "1.0.7") {
                // 保存当前更新实体
                updateEntity = entity
                // The entity is kept in a field so the dialog and the permission path can use it
                // later. The version is compared with a fixed literal, so any other value, higher
                // or lower, shows the dialog.
                showUpdateDialog()
            }
        }

        // Each survey emission schedules its own dialog; both dialog callbacks are empty, so
        // closing it triggers nothing further here.
        viewModel.showHomeSurvey.observe(this) { entity ->
            lifecycleScope.launch {
                // The coroutine belongs to the fragment's lifecycleScope, so a fragment destroyed
                // during the half-second wait never shows the dialog.
                delay(500)
                SurveyDialog(requireContext(), entity, {}, {}).show()
            }
        }
    }


    /**
     * 显示更新对话框的方法
     */
    private fun showUpdateDialog() {
        // Shows nothing when no entity is stored. On confirm: if storage access is granted, the
        // download starts at once; otherwise an explanation dialog either sets needShowUpdate and
        // requests access, or clears the flag and shows a toast.
        updateEntity?.let { entity ->
            UpDateDialog(requireContext(), entity) {
                // 确定按钮回调
                if (checkStoragePermission()) {
                    // 有权限，直接下载
                    startDownload()
                } else {
                    // 没有权限，请求权限
                    StoragePermissionDialog(requireContext(),
                        onSuccess = {
                            // 标记需要显示更新，然后请求权限
                            needShowUpdate = true
                            requestStoragePermission()
                        },
                        onCancel = {
                            // 用户拒绝权限
                            ToastUtils.showShort("未授予存储权限，无法下载更新")
                            needShowUpdate = false
                        }
                    ).show()
                }
            }.show()
        }
    }

    /**
     * Seeds the view model with context and SharedUtil before any other step; every later
     * sharedUtil!! in this class, including the ones in loadDataIfNeeded on resume, depends on
     * this assignment.
     */
    override fun initData() {
        super.initData()

        // 初始化数据
        viewModel.mContext = context
        viewModel.sharedUtil = SharedUtil.newInstance(context)

        viewModel.token = viewModel.sharedUtil!!.token

        viewModel.upDate()

        // The two buttons only write selectedState; the observer below does all the view
        // switching.
        binding.btnSend.setOnClickListener {
            viewModel.selectedState.value = 1
        }

        binding.btnCarry.setOnClickListener {
            viewModel.selectedState.value = 2
        }

        // 监听状态变化并更新 UI
        viewModel.selectedState.observe(viewLifecycleOwner) { state ->
            if (state == 1) {
                binding.llChoose.setBackgroundResource(R.drawable.ic_card_1)
                binding.llSend.visibility = View.VISIBLE
                binding.llTravel.visibility = View.INVISIBLE
                binding.rlJijianliucheng.visibility = View.VISIBLE
                binding.rlDaihuoliucheng.visibility = View.GONE
                typeInt = 0
            } else {
                binding.llChoose.setBackgroundResource(R.drawable.ic_card_2)
                binding.llSend.visibility = View.INVISIBLE
                binding.llTravel.visibility = View.VISIBLE
                binding.rlDaihuoliucheng.visibility = View.VISIBLE
                binding.rlJijianliucheng.visibility = View.GONE
                typeInt = 1
            }
        }

        // Asks only when location permission is missing, passing this fragment, whose
        // onPermissionSuccess implements the listener.
        if (!hasLocationPermission(requireContext())) {
            viewModel.requestLocationPermission(requireActivity(),this)
        }

        // isLogin is refreshed from SharedUtil in loadDataIfNeeded, so a click reflects the login
        // state from the last time the fragment became visible.
        binding.ivIcon.setOnClickListener {
            if (!viewModel.isLogin) {
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                startActivity(UserDataActivity::class.java)
            }
        }

        // Every address row follows the same gate: logged-out users get a toast and the login
        // screen. Otherwise the address screen opens through addressLauncher with a 'type' label,
        // which the launcher's result handler switches on.
        binding.llSenderAddress.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), AddAddressActivity::class.java)
                intent.putExtra("type","填写寄件信息")
                if (viewModel.sendAddress.get() != null){
                    // The current formatted text is sent along only when one is set.
                    intent.putExtra("sendAddress", viewModel.sendAddress.get())
                }
                addressLauncher.launch(intent)
            }
        }

        binding.llReceiveAddress.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), AddAddressActivity::class.java)
                intent.putExtra("type","填写收件信息")
                if (viewModel.receiveAddress.get() != null){
                    // The receive row sends its current text under the same 'sendAddress' key as
                    // the sender row.
                    intent.putExtra("sendAddress", viewModel.receiveAddress.get())
                }
                addressLauncher.launch(intent)
            }
        }

        binding.llStartAddress.setOnClickListener {

            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), TravelAddAddressActivity::class.java)
                intent.putExtra("type","填写出发地信息")
                if (viewModel.startAddress.get() != null){
                    // Travel rows send their current text under their own keys, startAddress and
                    // endAddress.
                    intent.putExtra("startAddress", viewModel.startAddress.get())
                }
                addressLauncher.launch(intent)
            }
        }

        binding.llEndAddress.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), TravelAddAddressActivity::class.java)
                intent.putExtra("type","填写目的地信息")
                if (viewModel.endAddress.get() != null){
                    intent.putExtra("endAddress", viewModel.endAddress.get())
                }
                addressLauncher.launch(intent)

            }
        }

        // The survey is requested only when the stored token differs from this exact literal
        // string.
        if (viewModel.token != "Bearer null") {
            // 新用户调查问卷 接口
            viewModel.homeSurvey()
        }

        // 展示寄件人和地址
        ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName,"要从哪里寄？",viewModel.sendAddress.get(),context)

        // 展示收件人和地址
        ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName,"要寄到哪里？",viewModel.receiveAddress.get(),context)

        // 展示出发地和地址
        ViewUtils.updateAddressUI(binding.tvStartAddress,binding.tvStartName,"从哪里出发？",viewModel.startAddress.get(),context)

        // 展示目的地和地址
        ViewUtils.updateAddressUI(binding.tvEndAddress,binding.tvEndName,"要到哪里？",viewModel.endAddress.get(),context)

        // The address-book buttons also pass typeInt, so the manage screen receives the current
        // mode. Results come back through the same launcher and 'type' switch.
        binding.senderAddressBook.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), AddressManageActivity::class.java)
                intent.putExtra("type","填写寄件信息")
                intent.putExtra("typeInt",typeInt)
                addressLauncher.launch(intent)
            }

        }

        binding.receiveAddressBook.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), AddressManageActivity::class.java)
                intent.putExtra("type","填写收件信息")
                intent.putExtra("typeInt",typeInt)
                addressLauncher.launch(intent)
            }

        }

        binding.startAddressBook.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), TravelAddressManageActivity::class.java)
                intent.putExtra("type","填写出发地信息")
                intent.putExtra("typeInt",typeInt)
                addressLauncher.launch(intent)
            }
        }

        binding.endAddressBook.setOnClickListener {
            if (!viewModel.isLogin){
                ToastUtils.showShort("请先登录")
                startActivity(LoginWithPassWordActivity::class.java)
            }else{
                val intent = Intent(getActivity(), TravelAddressManageActivity::class.java)
                intent.putExtra("type","填写目的地信息")
                intent.putExtra("typeInt",typeInt)
                addressLauncher.launch(intent)
            }
        }

        // Swaps sender and receiver both on screen and in SharedUtil. All four texts and both
        // stored addresses are read first because the steps below overwrite them. Example: sender
        // set, receiver still a placeholder: the receiver takes the sender's text and stored
        // address, the sender resets to its placeholder, and its stored address is deleted.
        binding.ivExchange.setOnClickListener {
            val senderAddress = binding.tvSenderAddress.text.toString()
            val senderName = binding.tvSenderName.text.toString()
            val receiveAddress = binding.tvReceiveAddress.text.toString()
            val receiveName = binding.tvReceiveName.text.toString()

            // 保留原始地址数据的副本
            val originalPickUpAddress = viewModel.sharedUtil!!.pickUpAddress
            val originalReceiveAddress = viewModel.sharedUtil!!.receiveAddress

            // A side that still shows its placeholder counts as empty, so the opposite side's
            // stored address is deleted rather than saved.
            if (senderAddress == "要从哪里寄？") {
                // 如果原来寄件地址是空值，交换后清空收件地址
                binding.tvReceiveAddress.text = "要寄到哪里？"
                viewModel.sharedUtil!!.deleteReceiveAddress()
            } else {
                // 如果原来是有值的，交换后应该保存原始寄件人地址作为新原始值
                binding.tvReceiveAddress.text = senderAddress
                viewModel.sharedUtil!!.saveReceiveAddress(originalPickUpAddress)
            }

            if (receiveAddress == "要寄到哪里？") {
                // 如果原来收件地址是空值，交换后清空寄件地址
                binding.tvSenderAddress.text = "要从哪里寄？"
                viewModel.sharedUtil!!.deletePickUpAddress()
            } else {
                // 如果原来是有值的，交换后应该保存原始收件人地址作为新原始值
                binding.tvSenderAddress.text = receiveAddress
                viewModel.sharedUtil!!.savePickUpAddress(originalReceiveAddress)
            }

            // After the swap, updateAddressUI receives a placeholder argument only when the text
            // equals one of the two placeholders; for real text it receives null.
            if (binding.tvSenderAddress.text.toString() == "要寄到哪里？") {
                ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName,"要寄到哪里？",binding.tvSenderAddress.text.toString(),context)
            } else if (binding.tvSenderAddress.text.toString() == "要从哪里寄？"){
                ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName,"要从哪里寄？",binding.tvSenderAddress.text.toString(),context)
            }else {
                ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName,null,binding.tvSenderAddress.text.toString(),context)
            }
            if (binding.tvReceiveAddress.text.toString() == "要从哪里寄？") {
                ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName,"要从哪里寄？",binding.tvReceiveAddress.text.toString(),context)
            } else if (binding.tvReceiveAddress.text.toString() == "要寄到哪里？"){
                ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName,"要寄到哪里？",binding.tvReceiveAddress.text.toString(),context)
            }else {
                ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName,null,binding.tvReceiveAddress.text.toString(),context)
            }
            // Names are swapped last, after updateAddressUI has run, so each name view ends with
            // the other side's original name whatever updateAddressUI wrote into it.
            binding.tvSenderName.text = receiveName
            binding.tvReceiveName.text = senderName
        }

        // Same swap for the travel start and end, using their own placeholders and SharedUtil
        // entries; the names are again written last.
        binding.ivExchangeTravel.setOnClickListener {
            val startAddress = binding.tvStartAddress.text.toString()
            val startName = binding.tvStartName.text.toString()
            val endAddress = binding.tvEndAddress.text.toString()
            val endName = binding.tvEndName.text.toString()

            // 保留原始地址数据的副本
            val originalStartAddress = viewModel.sharedUtil!!.travelStartAddress
            val originalEndAddress = viewModel.sharedUtil!!.travelEndAddress

            if (startAddress == "从哪里出发？") {
                // 如果原来出发地是空值，交换后清空目的地
                binding.tvEndAddress.text = "要到哪里？"
                viewModel.sharedUtil!!.deleteTravelEndAddress()
            } else {
                // 如果原来是有值的，交换后应该保存原始出发地地址作为新原始值
                binding.tvEndAddress.text = startAddress
                viewModel.sharedUtil!!.saveTravelEndAddress(originalStartAddress)
            }

            if (endAddress == "要到哪里？") {
                // 如果原来目的地是空值，交换后清空出发地
                binding.tvStartAddress.text = "从哪里出发？"
                viewModel.sharedUtil!!.deleteTravelStartAddress()
            } else {
                // 如果原来是有值的，交换后应该保存原始目的地地址作为新原始值
                binding.tvStartAddress.text = endAddress
                viewModel.sharedUtil!!.saveTravelStartAddress(originalEndAddress)
            }

            if (binding.tvStartAddress.text.toString() == "要到哪里？") {
                ViewUtils.updateAddressUI(binding.tvStartAddress,binding.tvStartName,"要到哪里？",binding.tvStartAddress.text.toString(),context)
            } else if (binding.tvStartAddress.text.toString() == "从哪里出发？"){
                ViewUtils.updateAddressUI(binding.tvStartAddress,binding.tvStartName,"从哪里出发？",binding.tvStartAddress.text.toString(),context)
            }else {
                ViewUtils.updateAddressUI(binding.tvStartAddress,binding.tvStartName,null,binding.tvStartAddress.text.toString(),context)
            }
            if (binding.tvEndAddress.text.toString() == "从哪里出发？") {
                ViewUtils.updateAddressUI(binding.tvEndAddress,binding.tvEndName,"从哪里出发？",binding.tvEndAddress.text.toString(),context)
            } else if (binding.tvEndAddress.text.toString() == "要到哪里？"){
                ViewUtils.updateAddressUI(binding.tvEndAddress,binding.tvEndName,"要到哪里？",binding.tvEndAddress.text.toString(),context)
            }else {
                ViewUtils.updateAddressUI(binding.tvEndAddress,binding.tvEndName,null,binding.tvEndAddress.text.toString(),context)
            }
            binding.tvStartName.text = endName
            binding.tvEndName.text = startName
        }

        // Banner items come from a list cached in SharedUtil under "carouseList". It is read once
        // per view creation, so cache changes appear only after the view is rebuilt.
        carouseList = viewModel.sharedUtil!!.getListClass("carouseList",CarouseListReq::class.java)

        // 使用Glide加载图片
        val options = RequestOptions()
            .transform(GlideRoundImage(context, 12))

        // Each item's image URL is loaded through Glide with the rounded transform built above.
        binding.imgBanner.setAdapter(object : BannerImageAdapter<CarouseListReq>(carouseList) {
            override fun onBindView(holder: BannerImageHolder, data: CarouseListReq, position: Int, size: Int) {
                Glide.with(holder.itemView)
                    .load(data.image)
                    .apply(options)
                    .into(holder.imageView)
            }
        })

        // 设置指示器
        binding.imgBanner.setIndicator(CircleIndicator(context))
        binding.imgBanner.setIndicatorRadius(100)
        // 数据源赋值
        binding.imgBanner.setDatas(carouseList)

        // Logged-out taps go to login. For a logged-in user, an item either opens
        // CommonWebActivity with its title and extUrl, or, when isJumpExt is false, starts the
        // Activity named in androidPage. A null item, an unknown class name or a failed start all
        // end in the catch, which logs and shows a toast.
        binding.imgBanner.setOnBannerListener { data, position ->
            if (viewModel.isLogin) {
                val page = data as? CarouseListReq
                try {
                    if (page!!.isJumpExt) {
                        val bundle = Bundle()
                        bundle.putString("title",page.title)
                        bundle.putString("url",page.extUrl)
                        startActivity(CommonWebActivity::class.java,bundle)
                    }else{
                        // 通过类名字符串启动Activity
                        if (!page.androidPage.isNullOrEmpty()) {
                            // Class.forName needs the fully qualified class name; the started
                            // Activity receives the same title and url extras as the web branch.
                            val activityClass = Class.forName(page.androidPage)
                            startActivity(Intent(requireContext(), activityClass).putExtra("title", page.title).putExtra("url", page.extUrl))
                        } else {
                            ToastUtils.showShort("无法${page.title}，请稍后再试")
                        }
                    }
                } catch (e: Exception) {
                    // 捕获并处理可能的异常
                    Log.e(TAG, "启动Activity失败: ${e.message}")
                    // page is read null-safely here because the exception may have come from
                    // page!! itself.
                    ToastUtils.showShort("无法${page?.title}，请稍后再试")
                }
            }else{
                startActivity(LoginWithPassWordActivity::class.java)
            }
        }

        // 查看订单按钮点击事件
        binding.btnCheckOrder.setOnClickListener {
            // 直接通过MainActivity导航到订单Fragment
            if (context is com.dorbenia.arriveontheway.ui.MainActivity) {
                (activity as? com.dorbenia.arriveontheway.ui.MainActivity)?.navigateToOrderFragment(1) // 1为寄件订单
            } else {
                // 如果不在MainActivity中，则使用Intent启动MainActivity
                val intent = Intent(context, com.dorbenia.arriveontheway.ui.MainActivity::class.java).apply {
                    // Outside MainActivity, the request travels as extras to a newly started
                    // MainActivity instead of a direct call; orderType 1 matches the argument used
                    // in the direct branch.
                    putExtra("openOrderFragment", true)
                    putExtra("orderType", 1)
                }
                startActivity(intent)
            }
        }

        // 查看行程按钮点击事件
        binding.btnCheckTravel.setOnClickListener {
            // 直接通过MainActivity导航到订单Fragment
            if (context is com.dorbenia.arriveontheway.ui.MainActivity) {
                (activity as? com.dorbenia.arriveontheway.ui.MainActivity)?.navigateToOrderFragment(2) // 2为行程订单
            } else {
                // 如果不在MainActivity中，则使用Intent启动MainActivity
                val intent = Intent(context, com.dorbenia.arriveontheway.ui.MainActivity::class.java).apply {
                    // Same pattern as the order button, with 2 as both the direct argument and the
                    // orderType extra.
                    putExtra("openOrderFragment", true)
                    putExtra("orderType", 2)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Marks the fragment visible and reloads on every resume, so coming back from any launched
     * screen refreshes login, avatar and addresses.
     */
    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        loadDataIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    /**
     * Re-syncs state that other screens can change: location permission; login flag, token and
     * avatar from SharedUtil; the address pair for the current mode; a pending update download;
     * and the order/travel flags.
     */
    private fun loadDataIfNeeded() {

        // 始终重新检查定位权限状态
        viewModel.checkLocationPermission(requireActivity())

        // 加载登录信息
        val headUrl = viewModel.sharedUtil!!.userInfo
        // isLogin and token are refreshed here before the order check below and before any later
        // click handler reads them.
        viewModel.isLogin = viewModel.sharedUtil!!.loginTag
        viewModel.token = viewModel.sharedUtil!!.token

        // Stored user info loads its avatar, with default_avatar on error; with none, the built-in
        // profile picture is shown. Both are circle-cropped.
        if (headUrl != null) {
            Glide.with(requireActivity())
                .load(headUrl.avatar)
                .transform(CircleCrop())
                .error(R.mipmap.default_avatar)
                .into(binding.ivIcon)
        }else{
            Glide.with(requireActivity())
                .load(R.drawable.img_profile_picture)
                .transform(CircleCrop())
                .into(binding.ivIcon)
        }

        // 加载地址数据
        when (typeInt) {
            // Mode 0: refreshData0 runs first. If neither parcel address is then stored, the view
            // model is reinitialised for this mode and both views reset to placeholders with empty
            // names.
            0 -> {
                viewModel.refreshData0()
                if (viewModel.sharedUtil!!.receiveAddress == null && viewModel.sharedUtil!!.pickUpAddress == null) {
                    // This calls the view model's onPermissionSuccess directly, not the fragment's
                    // listener method, so the order/travel check in the fragment version does not
                    // run here.
                    viewModel.onPermissionSuccess(getActivity())
                    viewModel.initializationData(typeInt)
                    binding.tvSenderAddress.text = "要从哪里寄？"
                    binding.tvSenderName.text = ""
                    binding.tvReceiveAddress.text = "要寄到哪里？"
                    binding.tvReceiveName.text = ""
                    ViewUtils.updateAddressUI(binding.tvSenderAddress,binding.tvSenderName,"要从哪里寄？",binding.tvSenderAddress.text.toString(),context)
                    ViewUtils.updateAddressUI(binding.tvReceiveAddress,binding.tvReceiveName,"要寄到哪里？",binding.tvReceiveAddress.text.toString(),context)
                }
            }
            // Mode 1 mirrors mode 0 for the travel start/end pair, using refreshData1.
            1 -> {
                viewModel.refreshData1()
                if (viewModel.sharedUtil!!.travelStartAddress == null && viewModel.sharedUtil!!.travelEndAddress == null) {
                    viewModel.onPermissionSuccess(getActivity())
                    viewModel.initializationData(typeInt)
                    binding.tvStartAddress.text = "从哪里出发？"
                    binding.tvStartName.text = ""
                    binding.tvEndAddress.text = "要到哪里？"
                    binding.tvEndName.text = ""
                    ViewUtils.updateAddressUI(binding.tvStartAddress,binding.tvStartName,"从哪里出发？",binding.tvStartAddress.text.toString(),context)
                    ViewUtils.updateAddressUI(binding.tvEndAddress,binding.tvEndName,"要到哪里？",binding.tvEndAddress.text.toString(),context)
                }
            }
        }

        // 如果有需要，自动显示存储权限对话框和更新
        if (needShowUpdate && checkStoragePermission()) {
            // Resumes a download deferred by the permission detour, for example after the
            // pre-Android 11 runtime prompt returns. The flag is cleared so later resumes do not
            // start it again.
            startDownload()
            needShowUpdate = false
        }

        // Logged-out users get both data flags cleared, so no order or travel entries are shown.
        if (viewModel.isLogin) {
            viewModel.isOrderOrTravelData()
        }else{
            viewModel.isHasOrderData.set(false)
            viewModel.isHasTravelData.set(false)
        }

        isFirstLoad = false
    }

    /**
     * Loads only when already resumed; a hint that arrives before that is covered by the onResume
     * call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser && isResumed) {
            loadDataIfNeeded()
        }
    }

    /**
     * Becoming unhidden while resumed reloads the data; being hidden only clears the flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        if (isVisibleToUser && isResumed) {
            loadDataIfNeeded()
        }
    }


    /**
     * Listener callback from the location request: refreshes order/travel flags for logged-in
     * users, then forwards to the view model.
     */
    override fun onPermissionSuccess() {

        if (viewModel.isLogin) {
            viewModel.isOrderOrTravelData()
        }

        viewModel.onPermissionSuccess(getActivity())
    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * Clears the binding and update state along with the view. Nulling downloadUtils after
     * unregistering turns the delayed status check posted in startDownload into a no-op if it
     * fires later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        updateEntity = null
        needShowUpdate = false
        downloadUtils?.unregisterReceiver()
        downloadUtils = null
    }

    // 权限相关方法
    private fun checkStoragePermission(): Boolean {
        // On Android 11 (API 30) and later, this checks all-files access through
        // isExternalStorageManager; below that, it checks the WRITE_EXTERNAL_STORAGE runtime
        // grant.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Each call creates a new DownloadUtils that replaces the one in the field. The status check
     * posted 10000 ms later on the main looper reads the field at that moment, so it checks the
     * latest download, or nothing if the view is gone.
     */
    private fun startDownload() {
        downloadUtils = DownloadUtils(requireContext(), "shunluda.apk")
        ToastUtils.showShort("开始下载更新")
        downloadUtils?.downloadAPK("https://download.example/shunluda.apk")

        // 10秒后检查下载状态
        Handler(Looper.getMainLooper()).postDelayed({
            downloadUtils?.checkDownloadStatus()
        }, 10000)
    }

    /**
     * On API 30+, opens this app's all-files access settings page with request code 1002, handled
     * in onActivityResult. Below that, asks the host activity for WRITE_EXTERNAL_STORAGE with code
     * 1001, and the outcome is picked up by the storage check in loadDataIfNeeded on resume.
     */
    internal fun requestStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:${requireContext().packageName}")
                startActivityForResult(intent, 1002)
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1001
                )
            }
        } catch (e: Exception) {
            // If the app-specific page cannot be opened, falls back to the general all-files
            // access screen. If that fails too, only a toast remains and needShowUpdate stays set
            // for a later resume.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 1002)
                }
            } catch (e: Exception) {
                ToastUtils.showShort("无法打开权限设置页面")
            }
        }
    }

    /**
     * Only 1002 is handled; resultCode is ignored and access is re-checked directly. When the
     * download starts here, the flag is cleared, so the onResume check that follows finds
     * needShowUpdate false and does not start a second download.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1002 -> {
                if (checkStoragePermission()) {
                    // 权限已授予，如果需要显示更新则继续
                    if (needShowUpdate) {
                        startDownload()
                        needShowUpdate = false
                    }
                } else {
                    // 权限未授予
                    ToastUtils.showShort("未授予存储权限，无法下载更新")
                }
            }
        }
    }
}
