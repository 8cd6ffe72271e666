/*
 * Runs the feedback screen, whose view model holds both the photo adapter and a reference to this
 * activity. The add-photo button checks camera and gallery permissions, asking through a dialog if
 * either is missing, and then opens an image picker. The picker compresses the chosen images into
 * the cache directory, and the results go to the adapter twice: once as media items and once as
 * resolved file paths. A view model event opens a question-type dialog, and the choice is written
 * back into the view model's type field.
 */
package com.dorbenia.arriveontheway.ui.order

import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.databinding.ActivityFeedbackBinding
import com.dorbenia.arriveontheway.dialog.ChooseQuestionDialog
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.viewmodels.order.FeedbackViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding,FeedbackViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 选择反馈类型事件
        viewModel.showChooseTypeEvent.observe(this) {
            // The dialog gets the view model's own field rather than a copy, so whatever is bound
            // to viewModel.type is updated as soon as a choice is made.
            chooseType(viewModel.type)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The view model keeps this activity as its context, so it holds a reference that lives as
        // long as the screen.
        viewModel.mContext = this
        // 使用自定义TitleBar
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // 设置照片列表
        viewModel.photoAdapter = PhotoAdapter(this)

        // 设置照片列表
        binding.rvPhotosFeedback.apply {
            layoutManager = LinearLayoutManager(this@FeedbackActivity, RecyclerView.HORIZONTAL, false)
            // The adapter must be assigned above before this line and before setupPhotoAdapter,
            // because both reach it through viewModel.photoAdapter; a null adapter would make the
            // listener registration silently do nothing.
            adapter = viewModel.photoAdapter
        }
        // 设置添加照片点击事件
        setupPhotoAdapter()
    }


    /**
     * 设置照片选择适配器
     */
    private fun setupPhotoAdapter() {
        // 设置添加按钮点击
        viewModel.photoAdapter?.setOnAddClickListener {
            // 检查权限
            val hasCamera = hasCameraPermission(this)
            val hasGallery = hasGalleryPermission(this)

            // The picker opens right away only when both permissions are already granted; if
            // either is missing, the dialog path is taken.
            if (hasCamera && hasGallery) {
                // 有权限，直接打开图片选择器
                openImageSelector()
            } else {
                // 无权限，显示权限弹窗
                val permissionType = when {
                    // The dialog text names only what is missing, for example camera granted but
                    // gallery denied gives the gallery-only message.
                    !hasCamera && !hasGallery -> "获取相机和相册权限"
                    !hasCamera -> "获取相机权限"
                    !hasGallery -> "获取相册权限"
                    else -> "获取权限"
                }

                // This code does not check the permissions again after onSuccess, so it relies on
                // the dialog to have granted them before calling back.
                CameraPermissionDialog(
                    this,
                    permissionType,
                    onSuccess = {
                        // 用户确认后打开图片选择器
                        openImageSelector()
                    },
                    onCancel = {
                        // 用户取消
                        ToastUtils.showShort("需要相机和相册权限才能选择图片")
                    }
                ).show()
            }
        }

    }

    /**
     * 打开图片选择器
     */
    internal fun openImageSelector() {
        // Passing the adapter's current selection lets the picker show the existing photos as
        // already chosen, so the six-image limit counts them too.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(6)
            .setSelectedData(viewModel.photoAdapter?.getSelectedPhotos())
            .isPreviewImage(true)
            .isFilterSizeDuration(true)  // 启用尺寸/时长过滤
            .setFilterMinFileSize(100)    // 过滤小于100KB的图片
            .setCompressEngine(CompressFileEngine { context, list, call ->
                // 使用 Luban 压缩图片
                val outputDir = File(context.cacheDir, "compressed_images")
                // Compressed copies are kept in a subfolder of the app cache, created on first
                // use.
                if (!outputDir.exists()) {
                    outputDir.mkdirs()
                }
                
                Luban.with(context)
                    .load(list)
                    .ignoreBy(100)  // 图片大于100KB才压缩
                    .setTargetDir(outputDir.absolutePath)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        
                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }
                        
                        // When compression fails, the callback gets a null result, so that item
                        // has no compressPath and the path fallback below uses realPath or path
                        // instead.
                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 更新照片列表
                    viewModel.photoAdapter?.addPhotos(result)
                    result.let {
                        // The mapNotNull step drops items that yield no path, so the paths list
                        // can be shorter than result; for example, three picked photos where one
                        // has every path empty give two paths.
                        val paths = it.mapNotNull { photo ->
                            /**
                             * 获取图片路径的优先级：
                             * 1. compressPath - 压缩后的路径（Luban压缩后）
                             * 2. realPath - 真实文件路径
                             * 3. path - 原始路径（如 content://）
                             * 4. 如果是 content://，复制到私有目录后使用
                             */
                            when {
                                !photo.compressPath.isNullOrEmpty() -> photo.compressPath  // 压缩后的路径
                                photo.realPath.isNotEmpty() -> photo.realPath  // 真实路径
                                // A content URI is copied into private storage to get a usable
                                // file. Any other scheme is resolved to a real path, and if that
                                // gives null, the original path string is kept.
                                photo.path.isNotEmpty() -> {
                                    val uri = Uri.parse(photo.path)
                                    // 如果是 content:// URI，需要转换为实际文件路径
                                    if (uri.scheme == "content") {
                                        // 复制到私有目录获取文件路径
                                        copyUriToPrivateStorage(this@FeedbackActivity, uri)
                                    } else {
                                        // 解析真实路径，失败则使用原路径
                                        getRealPathFromURI(this@FeedbackActivity, uri) ?: photo.path
                                    }
                                }
                                else -> null
                            }
                        }
                        // Both adapter calls run on each pick, so the adapter gets the media list
                        // and the path list from the same result.
                        viewModel.photoAdapter?.addPhotosSting(paths)
                    }
                }

                // Cancelling leaves the adapter and its current photos unchanged.
                override fun onCancel() {
                    // 取消
                }
            })
    }



    // region 通用功能方法

    /**
     * 选择反馈类型
     */
    private fun chooseType(selectedNames: ObservableField<String>) {
        // The selected text is set on the passed ObservableField, which lets data binding refresh
        // the feedback type display.
        ChooseQuestionDialog(this) { newNotes ->
            selectedNames.set(newNotes)
        }.show()
    }

    // endregion
}
