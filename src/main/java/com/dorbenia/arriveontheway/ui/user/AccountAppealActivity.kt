/*
 * Lets the user attach up to six images to an account appeal. init gives the view model the
 * context and stored token, builds a horizontal photo list whose adapter lives on the view model,
 * asks for the last violation data and then hooks the adapter's add button. Tapping add opens the
 * picker at once when camera and gallery permission are both held; otherwise a permission dialog
 * comes first. Picked images are compressed with Luban into a cache folder, shown in the adapter,
 * and reduced to file paths that are handed to the adapter separately.
 */
package com.dorbenia.arriveontheway.ui.user

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.databinding.ActivityAccountAppealBinding
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.viewmodels.user.AccountAppealViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import java.io.File

class AccountAppealActivity :
    BaseActivity<ActivityAccountAppealBinding, AccountAppealViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_appeal
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Context and token are assigned first, before any view-model call further down in init.
        viewModel.mContext = this
        viewModel.token = SharedUtil.newInstance(this).token
        //返回键
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // The adapter must exist before setupPhotoAdapter runs, because that method reaches it
        // through a safe call and would register no listener if it were still null.
        viewModel.photoAdapter = PhotoAdapter(this)
        binding.rvPhotosAppeal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotosAppeal.adapter = viewModel.photoAdapter
        viewModel.getLastViolationData()
        setupPhotoAdapter()
    }

    /**
     * 设置照片Adapter的回调事件
     */
    private fun setupPhotoAdapter() {
        viewModel.photoAdapter?.setOnAddClickListener {
            // 先检查权限，如果没有权限则显示权限申请弹窗
            val hasCameraPermission = hasCameraPermission(this)
            val hasGalleryPermission = hasGalleryPermission(this)
            
            if (hasCameraPermission && hasGalleryPermission) {
                // 已有权限，直接打开图片选择器
                openImageSelector()
            } else {
                // 需要申请权限，显示权限申请弹窗
                val permissionName = when {
                    !hasCameraPermission && !hasGalleryPermission -> "获取相机和相册权限"
                    !hasCameraPermission -> "获取相机权限"
                    !hasGalleryPermission -> "获取相册权限"
                    else -> "获取权限"
                }
                
                CameraPermissionDialog(
                    this,
                    permissionName,
                    {
                        // 权限获取成功，打开图片选择器
                        openImageSelector()
                    },
                    {
                        // 权限被拒绝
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
        // Holds the activity because inside the anonymous result listener below, `this` refers to
        // the listener object.
        val activity = this
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(6) // 最多选择6张
            .isPreviewImage(true) // 启用预览功能
            .setSelectedData(viewModel.photoAdapter?.getSelectedPhotos()) // 预览时默认选中已选照片
            .isFilterSizeDuration(true)
            .setFilterMinFileSize(100)
            .setCompressEngine(CompressFileEngine { context, source, listener ->
                // 使用 Luban 实现图片压缩
                val destDir = File(context.cacheDir, "compressed_images")
                // The folder is created on each compress call if it is missing; the result of
                // mkdirs is not checked.
                if (!destDir.exists()) {
                    destDir.mkdirs()
                }

                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setTargetDir(destDir.absolutePath)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            // 压缩成功
                            listener?.onCallback(
                                source,
                                compressFile?.absolutePath
                            )
                        }

                        // The callback still fires on failure, but with a null path, so the picker
                        // goes on and that item falls through to the realPath branch below.
                        override fun onError(source: String?, e: Throwable?) {
                            // 压缩失败，不返回压缩路径
                            listener?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // The adapter receives the raw LocalMedia list for display here, and the
                    // resolved paths separately through addPhotosSting.
                    viewModel.photoAdapter?.addPhotos(result)
                    // Each item takes the first usable source: compressed path, then realPath,
                    // then path. A content URI in path is copied into private storage, and any
                    // other URI is resolved, falling back to the raw path. Items with all three
                    // fields empty become null and are dropped, so this list can be shorter than
                    // result.
                    var appeal_Img = result.mapNotNull { item ->
                        when {
                            // 1. 优先使用压缩路径
                            !item.compressPath.isNullOrEmpty() -> item.compressPath
                            // 2. 使用 realPath（可能是绝对路径，也可能是 content://）
                            item.realPath.isNotEmpty() -> item.realPath
                            // 3. 兜底使用 path（可能是 content URI）
                            item.path.isNotEmpty() -> {
                                val uri = Uri.parse(item.path)
                                if (uri.scheme == "content") {
                                    // 跨沙盒复制到私有存储
                                    copyUriToPrivateStorage(activity, uri)
                                } else {
                                    // 普通路径直接获取
                                    getRealPathFromURI(activity, uri) ?: item.path
                                }
                            }
                            else -> null
                        }
                    }
                    viewModel.photoAdapter?.addPhotosSting(appeal_Img)
                }

                // Cancelling leaves both the adapter and the view model unchanged.
                override fun onCancel() {
                    // 取消选择
                }
            })
    }
}
