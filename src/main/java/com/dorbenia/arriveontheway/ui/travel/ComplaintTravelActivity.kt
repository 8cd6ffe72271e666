/*
 * Collects a complaint about one travel: the complaint type, a reason that depends on that type, a
 * related order and up to six photos. The view model holds the form state as observable fields and
 * raises events, and this activity answers them by showing pickers or opening the order list. The
 * travelId from the launching intent goes into the view model and is passed on to the order list.
 * The chosen order comes back through a result launcher. Photos come from PictureSelector, are
 * compressed with Luban and handed to the PhotoAdapter both as LocalMedia and as file paths.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.databinding.ActivityComplaintTravelBinding
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.viewmodels.travel.ComplaintTravelViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.view.OptionsPickerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Binding and view model types come from BaseActivity, which calls init and initViewObservable.
 */
class ComplaintTravelActivity : BaseActivity<ActivityComplaintTravelBinding, ComplaintTravelViewModel>() {
    // 动态行程id
    private var travelId = ""
    /**
     * Registered in init, before the activity is started, as the Activity Result API requires; it
     * is launched later from the order observer.
     */
    private lateinit var orderIdLauncher: ActivityResultLauncher<Intent>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complaint_travel
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model keeps this activity as its context.
        viewModel.mContext = this

        // 获取传递的travelId
        val bundle = intent.extras
        // Without extras, travelId stays empty and is still forwarded to the order list as an
        // empty string.
        if (bundle != null) {
            travelId = bundle.getString("travelId", "")
            // PhotoAdapter is created before setupPhotoAdapter runs, so the add-click listener
            // below is attached to a real adapter instead of being skipped by the safe call.
            viewModel.travelId = travelId
        }

        // 初始化PhotoAdapter
        viewModel.photoAdapter = PhotoAdapter(this)

        // 设置RecyclerView
        val rvPhotos = binding.rvPhotosAppeal
        // Photos scroll horizontally in a single row.
        rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvPhotos.adapter = viewModel.photoAdapter

        // 设置标题栏监听器
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // 设置PhotoAdapter的点击事件
        setupPhotoAdapter()

        // 初始化 ActivityResultLauncher
        orderIdLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // The order list activity returns the order id under the "ORDERID" extra. A
                    // cancelled result or missing data leaves the current order unchanged.
                    val orderId: String? = intent.getStringExtra("ORDERID")
                    viewModel.complaintOrder.set(orderId)
                }
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 监听投诉类型选择
        viewModel.showComplaintType.observe(this, Observer {
            // The type picker gets the type and reason fields so that a new type can reset the
            // reason.
            showMethodChoose(viewModel.complaintType, viewModel.reasonType)
        })
        // 监听投诉原因选择
        viewModel.showReasonType.observe(this, Observer {
            // The reason list depends on the type already chosen, so both fields are passed in.
            showReasonChoose(viewModel.complaintType, viewModel.reasonType)
        })
        // 监听投诉订单选择
        viewModel.showComplaintOrder.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("travelId", travelId)
            val intent = Intent(this, ComplaintOrderListActivity::class.java)
            intent.putExtras(bundle)
            // The order list is started with the same travelId so that it can list that travel's
            // orders, and its result is handled by orderIdLauncher.
            orderIdLauncher.launch(intent)
        })

    }


    /**
     * 展示投诉方式选择框
     */
    private fun showMethodChoose(
        model: ObservableField<String>,
        reasonType: ObservableField<String>
    ) {
        // Only options1 matters because the picker has a single level; for example, index 1 sets
        // the type to "费用与支付问题".
        val choiceItems: ArrayList<String> = ArrayList()
        choiceItems.add("物品安全问题")
        choiceItems.add("费用与支付问题")
        choiceItems.add("平台服务与支持问题")
        choiceItems.add("其他问题")
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                model.set(choiceItems[options1])
                // The reason and order are reset to the placeholder "请选择", because a reason or
                // order picked under the old type may not fit the new one.
                reasonType.set("请选择")
                viewModel.complaintOrder.set("请选择")
            }
                .setTitleText("选择投诉类型")
                .build()
        pvOptions.setPicker(choiceItems)
        pvOptions.show()
    }

    /**
     * 展示投诉原因选择框
     */
    private fun showReasonChoose(
        complaintType: ObservableField<String>,
        reasonType: ObservableField<String>
    ) {
        val choiceItems: ArrayList<String> = ArrayList()

        // With no type chosen (empty or placeholder), a toast is shown and no picker opens.
        if (complaintType.get()
                .toString() == "" || complaintType.get() == "请选择"
        ) {
            Log.d(TAG, "showReasonChoose: " + complaintType.get())
            ToastUtils.showShort("请选择投诉类型")

        } else {
            // "其他问题" matches none of these branches, so its picker has no items.
            if (complaintType.get().equals("物品安全问题")) {
                choiceItems.clear()
                choiceItems.add("物品藏有违禁品")
                choiceItems.add("物品有危险品可能泄露")
            } else if (complaintType.get().equals("费用与支付问题")) {
                choiceItems.clear()
                choiceItems.add("费用争议(认为费用不合理或存在额外收费)")
            } else if (complaintType.get().equals("平台服务与支持问题")) {
                choiceItems.clear()
                choiceItems.add("平台响应慢(提出问题或投诉后，平台响应速度慢)")
                choiceItems.add("平台规则不明确(平台规则或政策不明确)")
            }
            // getOrNull keeps an empty list, as with "其他问题", from throwing; reasonType then keeps
            // its value.
            val pvOptions: OptionsPickerView<String> =
                OptionsPickerBuilder(this) { options1, option2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    choiceItems.getOrNull(options1)?.let { reasonType.set(it) }
                }
                    .setTitleText("选择具体原因")
                    .build()
            pvOptions.setPicker(choiceItems)
            pvOptions.show()
        }
    }

    /**
     * 设置PhotoAdapter的事件监听器
     */
    private fun setupPhotoAdapter() {
        // 设置添加图片的点击事件
        viewModel.photoAdapter?.setOnAddClickListener {
            // 检查权限
            val hasCamera = hasCameraPermission(this)
            val hasGallery = hasGalleryPermission(this)

            // The selector opens directly only when both camera and gallery permissions are held;
            // otherwise a dialog asks for the missing ones.
            if (hasCamera && hasGallery) {
                // 权限已获取，直接打开图片选择器
                openImageSelector()
            } else {
                // 显示权限申请弹框
                val permissionText = when {
                    // The dialog title names whichever permissions are missing.
                    !hasCamera && !hasGallery -> "获取相机和相册权限"
                    !hasCamera -> "获取相机权限"
                    !hasGallery -> "获取相册权限"
                    else -> "获取权限"
                }

                // The selector opens from onSuccess only after the dialog reports that permission
                // was granted; onCancel only shows a toast.
                CameraPermissionDialog(
                    context = this,
                    titleStr = permissionText,
                    onSuccess = {
                        // 权限获取成功，打开图片选择器
                        openImageSelector()
                    },
                    onCancel = {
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
        // Photos already in the adapter are passed as preselected data, so they count toward the
        // limit of six.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(6) // 设置最多选择6张图片
            .isPreviewImage(true)
            .setSelectedData(viewModel.photoAdapter?.getSelectedPhotos())
            .isFilterSizeDuration(true) // 仅显示大于此时长的视频或音频
            .setFilterMinFileSize(100L) // 尺寸小于等于此尺寸（包含此尺寸）的图片将被过滤
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 创建压缩后的文件目录
                val compressDir = File(context.cacheDir, "compressed_images")
                // The target directory under the cache is created on first use, so Luban can write
                // its output there.
                if (!compressDir.exists()) {
                    compressDir.mkdirs()
                }

                // Luban compresses each source in the background and reports to the listener
                // below. Files under the ignoreBy threshold of 100 are left as they are.
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)  // 小于100kb的图片不压缩
                    .setTargetDir(compressDir.absolutePath)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                            // 压缩开始
                        }

                        // The compressed path is handed back to PictureSelector, which stores it
                        // as the media item's compressPath.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            // 压缩成功，返回压缩后的文件路径
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        // A null path marks a failed compression, so compressPath stays empty and
                        // the path fallbacks in onResult apply.
                        override fun onError(source: String?, e: Throwable?) {
                            // 压缩失败，不返回压缩路径
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {

                    // 添加选中的图片到PhotoAdapter
                    viewModel.photoAdapter?.addPhotos(result)

                    // 收集选中图片的路径（优先使用压缩后的路径）并交给PhotoAdapter
                    val compressedPaths = result.mapNotNull { localMedia ->
                        when {
                            // Path priority is compressed file, then realPath, then path. A photo
                            // that compressed successfully is uploaded from its cache copy.
                            !localMedia.compressPath.isNullOrEmpty() -> localMedia.compressPath
                            localMedia.realPath.isNotEmpty() -> localMedia.realPath
                            localMedia.path.isNotEmpty() -> {
                                // 处理content://格式的路径
                                val uri = Uri.parse(localMedia.path)
                                if (uri.scheme == "content") {
                                    // 将content://URI复制到私有目录
                                    copyUriToPrivateStorage(this@ComplaintTravelActivity, uri)
                                } else {
                                    // 使用通用方法获取真实路径
                                    getRealPathFromURI(this@ComplaintTravelActivity, uri)
                                        ?: localMedia.path
                                }
                            }
                            else -> null
                        }
                    }
                    // mapNotNull drops any entry that yields null, so this list can be shorter
                    // than the selected media list added above.
                    viewModel.photoAdapter?.addPhotosSting(compressedPaths)

                }

                // Cancelling the selector leaves the adapter's photos unchanged.
                override fun onCancel() {}
            })
    }

}
