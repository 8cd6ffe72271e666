/*
 * Shows and edits the user's profile. On init it loads the user data, wires the title bar's back
 * button to close the screen and makes the avatar image clickable. A click checks the camera and
 * gallery permissions, then opens a one-image picker either at once or through a permission
 * dialog. The picker compresses the chosen image with Luban into a cache folder; the result
 * callback resolves a local file path, stores it as the view model's avatar and requests an upload
 * token. Nickname edits go through a dialog, and both avatar events draw their image circularly
 * cropped, with a default image on error.
 */
package com.dorbenia.arriveontheway.ui.user

import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityUserDataBinding
import com.dorbenia.arriveontheway.dialog.ChangeNickBtoDialog
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.viewmodels.user.UserDataViewModel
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

class UserDataActivity : BaseActivity<ActivityUserDataBinding, UserDataViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_data
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The context is handed to the view model before getUserData runs, so it is already set
        // during loading.
        viewModel.context = this
        viewModel.getUserData()
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        setupPhotoAdapter()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showNickNameEvent.observe(this) {
            // The dialog starts from the current nickname, and its callback stores the new
            // nickname before choosing how to save.
            ChangeNickBtoDialog(this, viewModel.nickName.get()) { nick ->
                viewModel.nickName.set(nick)
                // An avatar that does not start with "http" is treated as a picked local file that
                // must be uploaded first, so the token is requested; a remote URL means the
                // profile can be saved directly.
                if (!viewModel.avatar.startsWith("http")) { // 头像为本地路径，需先上传
                    viewModel.getStsToken()
                } else { // 直接修改个人信息
                    viewModel.confirmData()
                }
            }.show()
        }

        viewModel.showUserIconEvent.observe(this) { avatar ->
            Glide.with(this)
                .load(avatar)
                .transform(CircleCrop())
                .error(R.mipmap.default_avatar)
                .into(binding.imgUserIcon)
        }

        // Renders exactly like showUserIconEvent; the two differ only in which event triggers the
        // load.
        viewModel.chooseIconEvent.observe(this){ avatar ->
            Glide.with(this)
                .load(avatar)
                .transform(CircleCrop())
                .error(R.mipmap.default_avatar)
                .into(binding.imgUserIcon)
        }
    }

    private fun setupPhotoAdapter() {
        binding.imgUserIcon.setOnClickListener {

            val hasCameraPermission = this.hasCameraPermission()
            val hasGalleryPermission = this.hasGalleryPermission()

            // The dialog is skipped only when both permissions are already held.
            if (hasCameraPermission && hasGalleryPermission) {
                // 权限已获取，直接打开选择器
                openImageSelector()
            } else {
                // 显示权限申请对话框
                val permissionType = when {
                    !hasCameraPermission && !hasGalleryPermission -> "获取相机和相册权限"
                    !hasCameraPermission -> "获取相机权限"
                    !hasGalleryPermission -> "获取相册权限"
                    else -> "获取权限"
                }

                // onSuccess opens the same picker as the granted path, while onCancel only shows a
                // toast and leaves the avatar unchanged.
                val dialog = CameraPermissionDialog(
                    context = this,
                    titleStr = permissionType,
                    onSuccess = {
                        // 用户点击"去设置"，打开选择器
                        openImageSelector()
                    },
                    onCancel = {
                        // 用户点击"取消"
                        ToastUtils.showShort("需要相机和相册权限才能选择图片")
                    }
                )
                dialog.show()
            }
        }
    }

    /**
     * The picker allows one image and filters out files under 100 KB before the user can pick
     * them.
     */
    fun openImageSelector() {
        // 打开相册选择器
        PictureSelector.create(this)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isPreviewImage(true)
            .isFilterSizeDuration(true)
            .setFilterMinFileSize(100) // 设置过滤最小文件大小为 100 KB
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 创建压缩输出目录
                val outputDir = File(context.cacheDir, "compressed_images")
                // The folder is created up front so Luban has an existing target directory to
                // write into.
                if (!outputDir.exists()) {
                    outputDir.mkdirs()
                }

                Luban.with(context)
                    .load(source)
                    .ignoreBy(100) // 小于 100 KB 不压缩
                    .setTargetDir(outputDir.absolutePath) // 指定输出目录
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        // The compressed file's path is passed back to the picker, which exposes
                        // it as the compressPath that onResult checks first.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            // 压缩成功回调
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        // On failure null is passed back, so no compressed path is set and
                        // onResult falls through to realPath or path.
                        override fun onError(source: String?, e: Throwable?) {
                            // 压缩失败回调
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val compressedImagePaths = java.util.ArrayList<String>()

                    result.forEach { localMedia ->
                        val realPath = when {
                            // 首先尝试使用压缩后的路径
                            !localMedia.compressPath.isNullOrEmpty() -> localMedia.compressPath

                            // 备选方案
                            !localMedia.realPath.isNullOrEmpty() -> localMedia.realPath
                            localMedia.path.isNotEmpty() -> {
                                // 处理 content:// URI
                                val uri = Uri.parse(localMedia.path)
                                if (uri.scheme == "content") {
                                    // 将 URI 对应的文件复制到应用私有目录并返回其绝对路径
                                    val filePath = copyUriToPrivateStorage(this@UserDataActivity, uri)
                                    filePath
                                } else {
                                    // For a non-content URI the helper's result is used, falling
                                    // back to the raw path string when the helper returns null.
                                    getRealPathFromURI(this@UserDataActivity, uri) ?: localMedia.path
                                }
                            }
                            else -> null
                        }
                        // Items whose three paths are all empty give null and are skipped, so the
                        // list can be shorter than result.
                        realPath?.let { compressedImagePaths.add(it) }
                    }

                    // Only the first path is used, which matches the single-image limit set on the
                    // picker.
                    viewModel.avatar = compressedImagePaths[0]
                    // The token is requested right after storing the local path, the same step the
                    // nickname flow takes for a local avatar.
                    viewModel.getStsToken()
                }

                // Cancelling the picker leaves the avatar and the view model untouched.
                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }
}
