/*
 * A bottom-sheet form that collects a trip's mode of travel, a voucher text and, for every mode
 * except "自驾", at least one voucher photo, restores the last saved entry from SharedUtil on open,
 * and saves the result again on confirm. The init block must run its steps in order: the layout is
 * inflated, initData wires the views and creates both adapters, loadTripsTypes fills and selects
 * the type grid, and setupPhotoAdapter hooks the add-photo button. Choosing a type toggles between
 * a picker-backed TextView (self-drive) and a free EditText plus photo grid (other modes). Photos
 * come from PictureSelector, are compressed with Luban into the cache directory, and feed
 * ShowPhotoAdapter, whose network and local lists form the saved TripsInfoEntity.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.ShowPhotoAdapter
import com.dorbenia.arriveontheway.adapter.travel.TripsTypeAdapter
import com.dorbenia.arriveontheway.bean.other.SpacingItemDecoration
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.goldze.mvvmhabit.data.entity.TripsInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * mFragmentManager is used only to show the VehicleDialog that fills the self-drive voucher field.
 */
class TripsInfoDialog(context: Context,private val mFragmentManager: FragmentManager) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {
    private var sharedUtil: SharedUtil? = null
    /**
     * Time of the last accepted tap on tvTripsType, used for the one-second debounce; starting at
     * 0 means the first tap always passes.
     */
    private var lastClickTime: Long = 0
    private val CLICK_INTERVAL = 1000L  // 1秒 = 1000毫秒
    /**
     * May be null when the context is not backed by an activity; the photo add button and
     * openImageSelector then do nothing.
     */
    private val activity: Activity? = context.getActivity()
    /**
     * The lazy view lookups only work after setContentView in init, so none of these may be
     * touched earlier.
     */
    private val titleBar: TitleBar? by lazy { findViewById<TitleBar>(R.id.title) }
    private val rvTripsType: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_trips_type) }
    private val ivGan000: ImageView? by lazy { findViewById<ImageView>(R.id.iv_gan_000) }
    private val etTripsType: EditText? by lazy { findViewById<EditText>(R.id.et_trips_type) }
    private val tvTripsType: TextView? by lazy { findViewById<TextView>(R.id.tv_trips_type) }
    private val llPhoto: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.ll_photo) }
    private val ivGan001: ImageView? by lazy { findViewById<ImageView>(R.id.iv_gan_001) }
    private val rvPhotos: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_photos) }
    private val btnConfirm: Button? by lazy { findViewById<Button>(R.id.btn_confirm) }
    private var onConfirmListener: ((TripsInfoEntity) -> Unit)? = null
    private lateinit var tripsTypeAdapter: TripsTypeAdapter
    private lateinit var photoAdapter: ShowPhotoAdapter
    /**
     * Holds the chosen mode; seeded from the saved trip, overwritten by grid taps, and defaulted
     * to the first type in loadTripsTypes if still null.
     */
    private var selectedGoodsType: String? = null
    init {
        // Must come first so the lazy findViewById fields resolve; initData must precede
        // loadTripsTypes because it creates tripsTypeAdapter.
        setContentView(R.layout.dialog_trips_info)
        initData()
        loadTripsTypes()
        setupPhotoAdapter()
    }
    private fun initData() {
        sharedUtil = SharedUtil.newInstance(context)
        this.setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.windowAnimations = R.style.BottomSheetAnimation
        window?.apply {
            // 设置背景透明，避免遮挡页面
            setBackgroundDrawableResource(android.R.color.transparent)

            // Anchors the sheet to the bottom with a y offset of dp_60, so it sits that far above
            // the screen bottom instead of touching it.
            attributes = attributes?.apply {
                // 设置底部边距
                val bottomMarginPx = context.resources.getDimensionPixelSize(R.dimen.dp_60)

                // 设置窗口在屏幕底部显示
                gravity = Gravity.BOTTOM
                y = bottomMarginPx
            }
        }
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Created before the saved trip is restored below, because restoration adds photos
        // straight into this adapter; 3 matches the selector's maximum of three images.
        photoAdapter = ShowPhotoAdapter(context,3)
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })
        // Restoring a saved trip mirrors the grid callback: "自驾" puts the voucher into the
        // read-only TextView and hides photos, any other type puts it into the EditText; the
        // hidden field is cleared so confirmAndDismiss only sees the visible one.
        val tripsInfo = sharedUtil?.getTripsInfo()
        tripsInfo?.let {
            selectedGoodsType = it.type

            if (it.type == "自驾") {
                tvTripsType?.text = it.voucher
                llPhoto?.visibility = View.GONE
                tvTripsType?.visibility = View.VISIBLE
                etTripsType?.visibility = View.GONE
                etTripsType?.setText("")
            } else {
                etTripsType?.setText(it.voucher)
                llPhoto?.visibility = View.VISIBLE
                tvTripsType?.visibility = View.GONE
                etTripsType?.visibility = View.VISIBLE
                tvTripsType?.setText("")
            }

            // Unknown types, including "自驾", fall to else and keep whatever hint the layout set.
            when (selectedGoodsType) {
                "火车" -> {
                    etTripsType?.hint = "请输入车次"
                }
                "飞机" -> {
                    etTripsType?.hint = "请输入航班"
                }
                "轮船" -> {
                    etTripsType?.hint = "请输入航次"
                }
                "组合" -> {
                    etTripsType?.hint = "请输入出行凭证信息"
                }
                else -> {

                }
            }
            // Saved network URLs and local file paths are both loaded so previously confirmed
            // photos reappear and count toward the photo requirement.
            photoAdapter.addNetworkPhotos(it.networkPhotos)
            photoAdapter.addLocalPhoto(it.getLocalPhotoPaths())

        }
        // 设置 RecyclerView
        rvTripsType?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)

            // tripsTypeAdapter is only assigned here, so rv_trips_type must exist in the layout;
            // otherwise the lateinit read in loadTripsTypes throws.
            tripsTypeAdapter = TripsTypeAdapter(recyclerView.context) { GoodsType ->
                selectedGoodsType = GoodsType

                // 更新适配器中的选中状态
                tripsTypeAdapter.setSelectedType(GoodsType)
                // Switching type clears the field that becomes hidden, so text typed for one mode
                // never leaks into the voucher of another.
                if (GoodsType == "自驾") {
                    llPhoto?.visibility = View.GONE
                    tvTripsType?.visibility = View.VISIBLE
                    etTripsType?.visibility = View.GONE
                    etTripsType?.setText("")
                } else {
                    llPhoto?.visibility = View.VISIBLE
                    tvTripsType?.visibility = View.GONE
                    etTripsType?.visibility = View.VISIBLE
                    tvTripsType?.setText("")
                }
                when (GoodsType) {
                    "火车" -> {
                        etTripsType?.hint = "请输入车次"
                    }
                    "飞机" -> {
                        etTripsType?.hint = "请输入航班"
                    }
                    "轮船" -> {
                        etTripsType?.hint = "请输入航次"
                    }
                    "组合" -> {
                        etTripsType?.hint = "请输入出行凭证信息"
                    }
                    else -> {

                    }
                }
            }
            recyclerView.adapter = tripsTypeAdapter
            // Dividers in both orientations draw grid lines between the four-column cells; with
            // five types this gives a row of four and a row of one.
            val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            recyclerView.addItemDecoration(dividerItemDecoration)
            val horizontalDivider = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.HORIZONTAL
            )

            recyclerView.addItemDecoration(horizontalDivider)

        }
        rvTripsType?.addItemDecoration(
            SpacingItemDecoration(8)
        )

        rvPhotos?.run {
            layoutManager = GridLayoutManager(context, 3) // 3列
            adapter = photoAdapter
        }

        tvTripsType?.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Strictly greater than 1000 ms: after a tap at 5000, a tap at 5800 or 6000 is ignored
            // and one at 6001 opens the picker again, preventing duplicate VehicleDialogs.
            if (currentTime - lastClickTime > CLICK_INTERVAL) {
                lastClickTime = currentTime
                VehicleDialog { GoodsType ->
                    tvTripsType?.text = GoodsType
                }.show(mFragmentManager)
            }
        }
        btnConfirm?.setOnClickListener {
            confirmAndDismiss()
        }
        ivGan000?.setOnClickListener {
            MultipleChoiceDialog(
                context,
                "温馨提示",
                "为了确保您的行程安排准确无误，并让寄件人能够及时与您同步，请正确填写您的出行信息。",
                "我知道啦"
            ).show()
        }
        ivGan001?.setOnClickListener {
            MultipleChoiceDialog(
                context,
                "温馨提示",
                "请放心上传您的出行凭证照片，我们承诺：您的个人信息与出行凭证绝不会被泄露给任何第三方，我们仅作为平台需要此信息以提供服务。",
                "我知道啦"
            ).show()
        }
    }
    /**
     * Runs after initData so tripsTypeAdapter exists; a saved type wins over the default,
     * otherwise "自驾" is selected.
     */
    private fun loadTripsTypes() {
        val goodsTypes = listOf( "自驾","火车", "飞机", "轮船","组合")
        if (goodsTypes.isNotEmpty()) {
            tripsTypeAdapter.setData(goodsTypes)
            // 未选中时默认选中第一个
            selectedGoodsType = selectedGoodsType ?: goodsTypes[0]
            // The non-null assertion holds because the previous line always assigns a value when
            // the list is non-empty.
            tripsTypeAdapter.setSelectedType(selectedGoodsType!!)
        }
    }
    private fun setupPhotoAdapter() {
        // Only opens the selector directly when both camera and gallery permissions are held;
        // otherwise CameraPermissionDialog is shown with a message naming whichever permissions
        // are missing and opens the selector on success.
        photoAdapter.setOnAddClickListener {
            activity?.let { context ->
                if (context is FragmentActivity) {
                    val hasCamera = hasCameraPermission(this.context)
                    val hasGallery = hasGalleryPermission(this.context)
                    if (hasCamera && hasGallery) {
                        openImageSelector()
                    } else {
                        val missingPermission = when {
                            !hasCamera && !hasGallery -> "获取相机和相册权限"
                            !hasCamera -> "获取相机权限"
                            !hasGallery -> "获取相册权限"
                            else -> "获取权限"
                        }
                        CameraPermissionDialog(
                            this.context,
                            missingPermission,
                            onSuccess = {
                                openImageSelector()
                            },
                            onCancel = {
                                ToastUtils.showShort("需要相机和相册权限才能选择图片")
                            }
                        ).show()

                    }
                }
            }
        }
    }
    /**
     * Public so callers can open the picker directly; it needs an activity that is a
     * FragmentActivity and silently returns otherwise.
     */
    fun openImageSelector() {
        activity?.let { act ->
            if (act is FragmentActivity) {
                // Passing photoAdapter.photoLocalMedia as selected data pre-checks photos already
                // picked, so the three-image cap applies to the whole set, not to each session.
                PictureSelector.create(act)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(3)
                    .isPreviewImage(true)
                    .setSelectedData(photoAdapter.photoLocalMedia)
                    .isFilterSizeDuration(true)
                    .setFilterMinFileSize(100)
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        // 确保压缩后的文件保存到私有目录
                        val outputDir = File(context.cacheDir, "compressed_images")
                        // Output goes to cacheDir/compressed_images, created on first use, so
                        // compressed copies stay in app-private storage.
                        if (!outputDir.exists()) outputDir.mkdirs()

                        Luban.with(context)
                            .load(source)
                            .ignoreBy(100)  // 忽略100KB以下的图片
                            .setTargetDir(outputDir.absolutePath)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {}
                                override fun onSuccess(source: String?, compressFile: File?) {
                                    call?.onCallback(source, compressFile?.absolutePath)
                                }

                                // On a compression failure the callback reports a null compressed
                                // path for that source instead of dropping it.
                                override fun onError(source: String?, e: Throwable?) {
                                    call?.onCallback(source, null)
                                }
                            }).launch()
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The LocalMedia list drives the adapter's display and preselection,
                            // while the path list below is what gets saved.
                            photoAdapter.addPhotos(result)

                            // Each item's path is chosen in priority order, compressPath then
                            // realPath then path; items with none of these, or whose branch yields
                            // null, are dropped by mapNotNull.
                            val localPaths = result.mapNotNull { media ->
                                when {
                                    !media.compressPath.isNullOrEmpty() -> media.compressPath
                                    !media.realPath.isNullOrEmpty() -> media.realPath
                                    !media.path.isNullOrEmpty() -> {
                                        val uri =Uri.parse(media.path)
                                        when (uri.scheme) {
                                            ContentResolver.SCHEME_CONTENT -> {
                                                // 保存到私有目录
                                                copyUriToPrivateStorage(act, uri)
                                            }
                                            else -> {
                                                getRealPathFromURI(act, uri) ?: media.path
                                            }
                                        }
                                    }
                                    else -> null
                                }
                            }
                            photoAdapter.addLocalPhoto(localPaths)

                        }

                        // Cancelling leaves the current photos untouched.
                        override fun onCancel() {
                        }
                    })
            }
        }
    }
    /**
     * Validation stops at the first failure with a toast: a type must be chosen, some voucher text
     * must be entered, and non-self-drive modes need at least one photo.
     */
    private fun confirmAndDismiss() {
        val selectedType = selectedGoodsType
        if (selectedType.isNullOrEmpty()) {
            ToastUtils.showShort("请选择货物类型")
            return
        }
        val gan000 = this.tvTripsType?.text.toString()
        val gan001 = this.etTripsType?.text.toString()
        // Either field being non-empty after trimming passes. Whitespace-only text does not pass.
        if (gan000.trim() == "" && gan001.trim() == ""){
            ToastUtils.showShort("请输入出行凭证")
            return
        }
        if (selectedType != "自驾"){
            // The total counts network and local photos together, so a restored network photo
            // alone satisfies it.
            if  (this.photoAdapter.getTotalPhotosCount()<=0){
                ToastUtils.showShort("请拍摄出行凭证照片")
                return
            }

        }
        // The voucher is read only from the field belonging to the mode, trimmed, so "  G12 " is
        // saved as "G12".
        val voucher = if (selectedType == "自驾"){
            this.tvTripsType?.text.toString().trim()
        }else{
            this.etTripsType?.text.toString().trim()
        }
        val networkPhotos = photoAdapter.networkPhotos
        val localPaths = photoAdapter.localPhotoPaths
        val tripsInfo = TripsInfoEntity(selectedType,voucher,networkPhotos,localPaths)
        // Saved before the callback so the next opening of the dialog restores this entry even if
        // the listener fails.
        sharedUtil?.saveTrips(tripsInfo)
        // 触发回调
        onConfirmListener?.invoke(tripsInfo)
        dismiss()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(listener: (TripsInfoEntity) -> Unit) {
        this.onConfirmListener = listener
    }


}
