/*
 * A bottom-sheet form collects a goods type, an integer weight, three integer dimensions and
 * photos, and hands them on as a GoodsInfoEntity. The init block sets the layout, then initView
 * binds views and restores the entry saved through SharedUtil. After that, loadGoodsTypes fills
 * the type grid and picks a default, and setupPhotoAdapter sends the add tile through a permission
 * check into openImageSelector. selectedGoodsType and photoAdapter are shared state, written by
 * those steps and the picker callbacks and read by confirmAndDismiss. That method validates, saves
 * the entry back to SharedUtil and passes it to the confirm listener.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.ShowPhotoAdapter
import com.dorbenia.arriveontheway.adapter.order.GoodsTypeAdapter
import com.dorbenia.arriveontheway.bean.other.SpacingItemDecoration
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.ui.web.WebActivity
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.ILLEGALURL
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.utils.setTextMax
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import me.goldze.mvvmhabit.data.entity.GoodsInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Uses the RoundedBottomSheetDialog theme, and initView further positions the window at the bottom
 * with a fixed upward offset.
 */
class GoodsInfoDialog(context: Context) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * The lazy lookups run on first access, which happens in initView, after setContentView in
     * init has inflated the layout; every use goes through ?. so a missing view is skipped rather
     * than crashing.
     */
    private val titleBar by lazy { findViewById<TitleBar>(R.id.title) }
    private val tvH5 by lazy { findViewById<TextView>(R.id.tv_h5) }
    private val rvGoodsType by lazy { findViewById<RecyclerView>(R.id.rv_goods_type) }
    private val rvPhotos by lazy { findViewById<RecyclerView>(R.id.rv_photos) }
    private val etWeight by lazy { findViewById<EditText>(R.id.et_weight) }
    private val etLength by lazy { findViewById<EditText>(R.id.et_length) }
    private val etWidth by lazy { findViewById<EditText>(R.id.et_width) }
    private val etHeight by lazy { findViewById<EditText>(R.id.et_height) }
    private val btnMinus by lazy { findViewById<ImageButton>(R.id.btn_minus) }
    private val btnPlus by lazy { findViewById<ImageButton>(R.id.btn_plus) }
    private val btnConfirm by lazy { findViewById<Button>(R.id.btn_confirm) }

    /**
     * Assigned only inside the rv_goods_type block of initView, yet loadGoodsTypes reads it
     * unconditionally when titles exist, so the layout must contain that RecyclerView.
     */
    private lateinit var goodsTypeAdapter: GoodsTypeAdapter
    /**
     * Null until it is restored from the saved entry, tapped in the grid or defaulted in
     * loadGoodsTypes; confirmAndDismiss rejects null or empty.
     */
    private var selectedGoodsType: String? = null
    private var onConfirmListener: ((GoodsInfoEntity) -> Unit)? = null
    /**
     * Resolved once from the constructor context; when it is not a FragmentActivity, tapping add
     * and calling openImageSelector both do nothing.
     */
    private val activity: Activity? = context.getActivity()
    private lateinit var photoAdapter: ShowPhotoAdapter
    private var sharedUtil: SharedUtil? = null

    /**
     * Order matters: views exist only after setContentView, and initView creates both adapters
     * before the next two calls use them. initView also restores selectedGoodsType first, so a
     * saved choice beats the first-item default.
     */
    init {
        setContentView(R.layout.dialog_goods_info)
        initView()
        loadGoodsTypes()
        setupPhotoAdapter()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        sharedUtil = SharedUtil.newInstance(context)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 设置窗口动画
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)  // 透明背景
            // 设置窗口整体向上偏移
            window.attributes = window.attributes?.apply {
                // With gravity BOTTOM, y moves the window up from the bottom edge by the pixel
                // size of dp_60.
                val marginBottom = window.context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = marginBottom  // 向上偏移
            }
        }

        // 初始化照片适配器
        photoAdapter = ShowPhotoAdapter(context)
        //加载已填写的数据
        val goodsInfoEntity = sharedUtil?.goodsInfo
        // Prefill from the last confirmed entry; the numbers are written back with toString, and
        // the saved network and local photos are put back into the adapter.
        if (goodsInfoEntity != null) {
            etWeight?.setText(goodsInfoEntity.weight.toString())
            etHeight?.setText(goodsInfoEntity.height.toString())
            etWidth?.setText(goodsInfoEntity.width.toString())
            etLength?.setText(goodsInfoEntity.length.toString())
            selectedGoodsType = goodsInfoEntity.type
            photoAdapter.addNetworkPhotos(goodsInfoEntity.networkPhotos)
            photoAdapter.addLocalPhoto(goodsInfoEntity.localPhotoPaths)
        }

        // The right title-bar action closes without saving; only the confirm button persists
        // anything.
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        // Opens the prohibited-items notice in WebActivity, passing the title and ILLEGALURL as
        // extras.
        tvH5?.setOnClickListener {
            // 跳转到Web页面
            val intent = Intent(it.context, WebActivity::class.java).apply {
                putExtra("title", "禁止携带违禁品须知")
                putExtra("url", ILLEGALURL)
            }
            it.context.startActivity(intent)
        }

        rvGoodsType?.let { rvGoodsType ->
            // 设置RecyclerView，使用GridLayoutManager，每行4个
            rvGoodsType.layoutManager = GridLayoutManager(rvGoodsType.context, 4)
            // The click callback both records the choice for confirmAndDismiss and tells the
            // adapter which item to highlight.
            goodsTypeAdapter = GoodsTypeAdapter(rvGoodsType.context) { selectedType ->
                selectedGoodsType = selectedType
                goodsTypeAdapter.setSelectedType(selectedType)
            }
            rvGoodsType.adapter = goodsTypeAdapter

            // 添加分割线
            rvGoodsType.addItemDecoration(
                DividerItemDecoration(rvGoodsType.context,
                    DividerItemDecoration.VERTICAL)
            )
            rvGoodsType.addItemDecoration(
                DividerItemDecoration(rvGoodsType.context,
                    DividerItemDecoration.HORIZONTAL)
            )
        }

        // 设置网格间距
        rvGoodsType?.addItemDecoration(SpacingItemDecoration(8))

        // 设置照片RecyclerView
        rvPhotos?.let { rvPhotos ->
            rvPhotos.layoutManager = GridLayoutManager(rvPhotos.context, 3)
            rvPhotos.adapter = photoAdapter
        }

        // 重量增减按钮
        btnMinus?.setOnClickListener {
            // Text that is empty or not an integer counts as 0, for example "2.5". Since count is
            // an Int, the test against 0.5f means at least 1, so "1" becomes "0" and "0" stays.
            val count = etWeight?.text.toString().toIntOrNull() ?: 0
            if (count > 0.5f) {
                etWeight?.setText(String.format("%d", count - 1))
            }
        }

        btnPlus?.setOnClickListener {
            // Unparseable text restarts from 0, so "abc" becomes "1".
            val count = etWeight?.text.toString().toIntOrNull() ?: 0
            etWeight?.setText(String.format("%d", count + 1))
        }

        // 确定按钮
        btnConfirm?.setOnClickListener {
            confirmAndDismiss()
        }

        setTextMax(etWidth)
        setTextMax(etHeight)
        setTextMax(etLength)
        setTextMax(etWeight)

    }

    /**
     * 加载货物类型数据
     */
    private fun loadGoodsTypes() {
        // A missing SharedUtil or a missing list yields an empty list.
        val goodsTypeTitles = sharedUtil?.getList("goodsTypeTitles") ?: emptyList()

        // With no titles the grid stays empty and selectedGoodsType keeps whatever initView
        // restored, possibly null.
        if (!goodsTypeTitles.isNullOrEmpty()) {
            // 更新数据到适配器
            goodsTypeAdapter.setData(goodsTypeTitles)
            // 未选择时默认选择第一个类型
            selectedGoodsType = selectedGoodsType ?: goodsTypeTitles[0]
            // A restored type is kept even if it is not among the stored titles. Otherwise the
            // first title is chosen: with ["A","B"] and nothing saved, "A" is highlighted.
            goodsTypeAdapter.setSelectedType(selectedGoodsType!!)
        }
    }

    /**
     * 设置照片适配器
     */
    private fun setupPhotoAdapter() {
        photoAdapter.setOnAddClickListener {
            // 检查是否为FragmentActivity
            val currentActivity = activity as? FragmentActivity
            // PictureSelector.create needs a FragmentActivity, so without one the tap is ignored
            // silently.
            if (currentActivity == null) return@setOnAddClickListener

            // 检查相机和相册权限
            val hasCameraPermission = context.hasCameraPermission()
            val hasGalleryPermission = context.hasGalleryPermission()

            if (hasCameraPermission && hasGalleryPermission) {
                // 已有权限，打开图片选择器
                openImageSelector()
            } else {
                // 需要请求权限
                val permissionDescription = when {
                    !hasCameraPermission && !hasGalleryPermission -> "获取相机和相册权限"
                    !hasCameraPermission -> "获取相机权限"
                    !hasGalleryPermission -> "获取相册权限"
                    else -> "获取权限"
                }

                // The second argument runs when access is granted and opens the picker; the third
                // shows a toast and leaves the photos unchanged.
                CameraPermissionDialog(
                    context,
                    permissionDescription,
                    {
                        // 权限请求成功，打开图片选择器
                        openImageSelector()
                    },
                    {
                        ToastUtils.showShort("需要相机和相册权限才能选择图片")
                    }
                ).show()
            }
        }
    }

    /**
     * 打开图片选择器
     */
    fun openImageSelector() {
        val currentActivity = activity as? FragmentActivity
        if (currentActivity == null) return

        // The limit is six minus the network photos, and local picks are passed in through
        // setSelectedData. For example, with 2 network photos up to 4 may be selected; with 6 a
        // toast is shown and the picker never opens.
        val maxCount = 6 - photoAdapter.networkPhotos.size
        if (maxCount <= 0) {
            ToastUtils.showShort("已达到最大照片数量限制")
            return
        }

        // 配置图片选择器
        val pictureSelector = PictureSelector.create(currentActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxCount)
            .isPreviewImage(true)
            .setSelectedData(photoAdapter.photoLocalMedia)
            .isFilterSizeDuration(true)
            .setFilterMinFileSize(100)

        // For each source Uri, Luban writes a compressed copy into cache/compressed_images.
        // Success reports the compressed path for that source, and an error reports null for it.
        pictureSelector.setCompressEngine(object : CompressFileEngine {
            override fun onStartCompress(
                context: Context?,
                source: ArrayList<Uri?>?,
                listener: OnKeyValueResultCallbackListener?
            ) {
                val cacheDir = File(context?.cacheDir, "compressed_images")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100) // 小于100KB不压缩
                    .setTargetDir(cacheDir.absolutePath)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                            // 压缩开始
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            listener?.onCallback(source, compressFile?.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            listener?.onCallback(source, null)
                        }
                    }).launch()
            }
        })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The same result goes to the adapter twice: once as LocalMedia and again as
                // resolved file paths.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 更新适配器数据
                    photoAdapter.addPhotos(result)

                    // 收集选中图片的本地路径
                    val imagePaths = result.mapNotNull { media ->
                        // 优先使用压缩后的路径，如果没有则使用原始路径
                        when {
                            // The path is chosen in order: compressed output, real path, then the
                            // raw path. A content Uri is copied into private storage so it can
                            // still be read later, and other schemes are resolved through
                            // getRealPathFromURI, falling back to the raw string.
                            !media.compressPath.isNullOrEmpty() -> media.compressPath
                            media.realPath.isNotEmpty() -> media.realPath
                            media.path.isNotEmpty() -> {
                                // 处理content URI
                                val uri = Uri.parse(media.path);
                                if (uri.scheme == "content") {
                                    // 复制文件到应用的私有目录
                                    val copiedFilePath = copyUriToPrivateStorage(currentActivity, uri);
                                    copiedFilePath
                                } else {
                                    getRealPathFromURI(currentActivity, uri) ?: media.path
                                }
                            }
                            else -> null
                        }
                    }

                    // mapNotNull has dropped every item for which no path could be found, or whose
                    // content copy returned null.
                    photoAdapter.addLocalPhoto(imagePaths)
                }

                // Cancelling the picker keeps the current photos as they are.
                override fun onCancel() {
                }
            })
    }

    /**
     * 确认并关闭对话框
     */
    private fun confirmAndDismiss() {

        // Checks run in order (type, weight, size, photos), and the first failure shows a toast
        // and keeps the dialog open.
        if (selectedGoodsType.isNullOrEmpty()) {
            ToastUtils.showShort("请选择货物类型")
            return
        }

        // Only whole numbers parse, so "1.5" becomes 0 and is rejected.
        val weight = etWeight?.text.toString().toIntOrNull() ?: 0
        if (weight <= 0) {
            ToastUtils.showShort("请输入有效重量")
            return
        }

        val length = etLength?.text.toString().toIntOrNull() ?: 0
        val width = etWidth?.text.toString().toIntOrNull() ?: 0
        val height = etHeight?.text.toString().toIntOrNull() ?: 0
        // Each of the three dimensions has to be a positive integer; one zero or unparseable field
        // rejects the whole size.
        if (length <= 0 || width <= 0 || height <= 0) {
            ToastUtils.showShort("请输入有效尺寸")
            return
        }

        // At least one photo is required, as counted by the adapter.
        val totalPhotos = photoAdapter.getTotalPhotosCount()
        if (totalPhotos <= 0) {
            ToastUtils.showShort("请选择货物照片")
            return
        }

        // 创建GoodsInfoEntity对象
        val goodsInfo = GoodsInfoEntity(
            selectedGoodsType,
            weight,
            length,
            width,
            height,
            photoAdapter.networkPhotos,
            photoAdapter.localPhotoPaths
        )

        // 持久化货物信息
        sharedUtil?.saveGoods(goodsInfo)

        // With no listener set, the entry is still saved and the dialog still closes.
        onConfirmListener?.invoke(goodsInfo)
        dismiss()
    }

    /**
     * 设置确认监听器
     */
    fun setOnConfirmListener(listener: (GoodsInfoEntity) -> Unit) {
        // Only one listener is held; a later call replaces the earlier one.
        this.onConfirmListener = listener
    }
}
