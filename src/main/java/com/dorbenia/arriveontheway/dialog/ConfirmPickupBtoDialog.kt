/*
 * Shows a bottom-sheet form where the user picks cargo photos and types a note of at most 200
 * characters, then confirms a pickup for the given travel and order ids. Pressing confirm runs a
 * fixed chain: local checks in confirmAndDismiss, a credential request in getStsToken, parallel
 * photo uploads in uploadPhotos, and finally confirmData, which posts the uploaded image URLs with
 * the note. The confirm button is disabled when the chain starts and turned back on in each
 * failure branch so the user can retry; on server success onSuccess runs and the sheet closes.
 * setupPhotoAdapter and openImageSelector feed the adapter both the picked media and the file
 * paths that the upload step later reads.
 */
package com.dorbenia.arriveontheway.dialog

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.dismissDialogS
import com.dorbenia.arriveontheway.utils.getActivity
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.utils.showDialogS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import me.goldze.mvvmhabit.data.entity.ConfirmProductDTO
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The two ids are copied unchanged into the confirmation body; onSuccess runs only after the
 * server accepts the pickup, just before the sheet dismisses itself.
 */
class ConfirmPickupBtoDialog(
    context: Context,
    private val deliveryTravelId: String,
    private val productOrderId: String,
    private val onSuccess: () -> Unit
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * Built in initView before setupPhotoAdapter uses it; confirmAndDismiss checks its getPhotos
     * list, while uploadPhotos reads the separate getPhotosString path list.
     */
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * When this is not a FragmentActivity, both the add-photo click and openImageSelector do
     * nothing.
     */
    private val activity: Activity? = context.getActivity()
    /**
     * Shared cap for the input filter, the counter text and the trimming in afterTextChanged.
     */
    private val maxLength = 200

    /**
     * Lazy lookups run on first use in initView, which init calls after setContentView, so the
     * layout is already inflated when they resolve.
     */
    private val titleBar: TitleBar? by lazy { findViewById(R.id.title) }
    private val rvPhotos: RecyclerView? by lazy { findViewById(R.id.rv_photos) }
    private val etNotes: EditText? by lazy { findViewById(R.id.et_notes) }
    private val tvCount: TextView? by lazy { findViewById(R.id.tv_count) }

    private val btnConfirm: Button? by lazy { findViewById(R.id.btn_confirm) }

    private var sharedUtil: SharedUtil? = null
    /**
     * Read once in initView and sent unchanged with both the credential request and the pickup
     * confirmation.
     */
    private var token: String = ""

    /**
     * Rebuilt field by field from each successful credential response before uploads start.
     */
    private var entity: StsTokenEntity? = null
    /**
     * Replaced with a fresh list at the start of every upload run, filled from upload callbacks
     * under the oss lock, and comma-joined by confirmData.
     */
    lateinit var uploadPhotos:ArrayList<String>

    init {
        // Must come before initView, since every view field is looked up from this layout.
        setContentView(R.layout.dialog_comfirm_pickup_bto)
        initView()
    }

    private fun initView() {

        // 设置点击外部不关闭对话框
        setCanceledOnTouchOutside(false)
        
       
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        
       
        window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        
       
        window?.let { window ->
           
            window.setBackgroundDrawableResource(android.R.color.transparent)
            
            // 设置底部弹窗位置
            val layoutParams = window.attributes
            // The sheet is pinned to the bottom and lifted by the dp_60 dimension, which
            // getDimensionPixelSize converts to pixels for the current screen density.
            if (layoutParams != null) {
                val bottomMarginPx = window.context.resources.getDimensionPixelSize(R.dimen.dp_60)
                
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.y = bottomMarginPx
            }
            window.attributes = layoutParams
        }
        
        // 设置对话框宽度
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        sharedUtil = SharedUtil.newInstance(context)
        token = sharedUtil?.token.toString()

        photoAdapter = PhotoAdapter(context)
        // The right title action closes the sheet without confirming; the !! means the layout must
        // contain this title bar.
        titleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })
        // 设置RecyclerView
        rvPhotos?.apply {
            // Horizontal strip so picked photos scroll sideways inside the short sheet.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }

        setupPhotoAdapter()

        etNotes?.let { notes ->
            notes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Updates the counter, e.g. 37 typed characters show "37/200". The trim branch
                // only acts if text longer than 200 gets past the filter; its setText call
                // triggers this watcher again with exactly 200 characters, which does not trim a
                // second time.
                override fun afterTextChanged(s: Editable?) {
                    val currentLength = s?.length ?: 0
                    tvCount?.text = "$currentLength/$maxLength"
                    if (currentLength > maxLength) {
                        val trimmedString = s?.subSequence(0, maxLength)?.toString()
                        notes.setText(trimmedString)
                        notes.setSelection(maxLength)
                    }
                }
            })
            // LengthFilter rejects edits that would push the note past maxLength.
            notes.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        btnConfirm?.setOnClickListener {
            // Disabled at once so repeated taps cannot start parallel submissions; each failure
            // branch later in the chain enables it again.
            it.isEnabled = false
            confirmAndDismiss()
        }
    }


    /**
     * Checks run before any network call: at least one photo in the adapter and a non-empty note.
     * Each rejection shows a toast and re-enables the button that the click handler disabled. Only
     * emptiness is checked, so a note made of spaces passes.
     */
    private fun confirmAndDismiss() {
        if (photoAdapter.getPhotos().isEmpty()) {
            ToastUtils.showShort("请上传货物照片")
            btnConfirm?.isEnabled = true
            return
        }
        if (etNotes!!.text.isEmpty()) {
            ToastUtils.showShort("请输入详细说明")
            btnConfirm?.isEnabled = true
            return
        }
        getStsToken()
    }


    private fun getStsToken() {
        // The progress dialog opened here stays up through the uploads and is closed by a failure
        // branch or by confirmData's callbacks.
        showDialogS(context, "请稍等")
        RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(
            token
        )
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                // On success the response's six fields are copied into a new entity kept in the
                // field, and uploads start with it.
                override fun onNext(o: Any) {
                    val bean = o as BaseResponse<StsTokenEntity>
                    if (bean.isSuccess) {
                        entity = StsTokenEntity()
                        entity?.accessKeyId = bean.data.accessKeyId
                        entity?.accessKeySecret = bean.data.accessKeySecret
                        entity?.securityToken = bean.data.securityToken
                        entity?.endpoint = bean.data.endpoint
                        entity?.expiration = bean.data.expiration
                        entity?.url = bean.data.url
                        uploadPhotos(entity!!)
                    } else {
                        // Server refusal: close the progress dialog, show the returned message and
                        // let the user press confirm again.
                        dismissDialogS()
                        ToastUtils.showShort(bean.msg)
                        Log.e(TAG, bean.msg)
                        btnConfirm?.isEnabled = true
                    }
                }

                // Network or transform errors take the same recovery path as a refused response.
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                    btnConfirm?.isEnabled = true
                }

                override fun onComplete() {
                }
            })
    }

     /**
      * Starts one asynchronous upload per path and counts outcomes under the oss lock; whichever
      * outcome brings successes plus failures up to the total decides the next step. Example: 3
      * photos, 2 succeed, 1 fails; the last callback to finish calls confirmData with the 2 URLs,
      * and the partial-failure toast shows only when that last callback is the failure.
      */
     private fun uploadPhotos(entity: StsTokenEntity?) {
         // Reset before any callback can fire, so URLs from an earlier attempt are never sent
         // again.
         uploadPhotos = ArrayList()
         val photos = photoAdapter.getPhotosString()
          // Without credentials no client can be built, so the run ends here with a toast and a
          // re-enabled button.
          if (entity ==null){
              dismissDialogS()
              ToastUtils.showShort("上传货物照片失败")
              btnConfirm?.isEnabled = true
              return

          }
         // One client, built from the credentials, serves every upload in this run and doubles as
         // the lock object.
         val oss = AliPhotoUp().setUpLoad(context, entity)
        val totalPhotos=photos.size
        var uploadSuccessCount = 0
        var uploadFailCount = 0
        // A null path, a missing file or an exception while building the request counts as a
        // failure at once, with no callback for that photo.
        for (i in 0 until totalPhotos){
            val photoPath = photos[i]
            if (photoPath != null) {
                val photoFile = File(photoPath)
                if (photoFile.exists()) {
                    try {
                        // The returned pair carries the object key first and the upload request
                        // second; the loop index i is passed so each photo gets its own request.
                        val path = AliPhotoUp().generateOssObjectRequest(photoPath,"shunluda","android",i)
                        val objectKey = path.first
                        oss.asyncPutObject(
                            path.second,
                            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                                override fun onSuccess(
                                    request: PutObjectRequest?,
                                    result: PutObjectResult?
                                ) {
                                   // The stored URL is the credential response's base url, a slash
                                   // and the object key, e.g. base B and key k.jpg give B/k.jpg.
                                   val pickupImg = "${entity.url}/$objectKey"
                                   // Callbacks may run on other threads, so the list and both
                                   // counters are only touched while holding oss.
                                   synchronized(oss) {
                                       uploadPhotos.add(pickupImg)
                                        uploadSuccessCount++
                                        if (uploadSuccessCount + uploadFailCount == totalPhotos) {
                                            if (uploadSuccessCount == 0) {
                                                dismissDialogS()
                                                ToastUtils.showShort("所有照片上传失败")
                                                btnConfirm?.isEnabled = true
                                            } else {
                                         confirmData()
                                            }
                                        }
                                   }
                                }

                                override fun onFailure(
                                    request: PutObjectRequest?,
                                    clientExcepion: ClientException?,
                                    serviceException: ServiceException?
                                ) {
                                    // A failed upload adds no URL; when it is the last outcome,
                                    // the count of successes picks between a full-failure reset
                                    // and a partial confirm.
                                    synchronized(oss) {
                                        uploadFailCount++
                                        if (uploadSuccessCount + uploadFailCount == totalPhotos) {
                                            if (uploadSuccessCount == 0) {
                                                dismissDialogS()
                                                ToastUtils.showShort("所有照片上传失败")
                                                btnConfirm?.isEnabled = true
                                            }else if (uploadSuccessCount < totalPhotos) {
                                                ToastUtils.showShort("部分照片上传失败，继续处理已上传照片")
                                                confirmData()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // Counted under the lock because callbacks from uploads already started
                        // may be updating the counters at the same time.
                        synchronized(oss) { uploadFailCount++ }
                    }
                } else {
                    synchronized(oss) { uploadFailCount++ }
                }
            } else {
                synchronized(oss) { uploadFailCount++ }
            }
        }
        // Covers the case where every photo failed before any upload began, since then no callback
        // exists to report the outcome. With an empty path list, 0 equals 0 and the failure toast
        // shows as well.
        synchronized(oss) {
            if (uploadFailCount == totalPhotos) {
                dismissDialogS()
                ToastUtils.showShort("所有照片上传失败")
                btnConfirm?.isEnabled = true
            }
        }
    }
     /**
      * Runs from the upload callback that settles the last photo, and only if at least one URL was
      * stored; the body takes the constructor ids, the joined URLs and the current note text.
      */
     fun confirmData() {
                    val confirmProductDTO = ConfirmProductDTO()
                    confirmProductDTO.deliveryTravelId = deliveryTravelId
                    confirmProductDTO.productOrderId = productOrderId
                    // Two stored URLs u1 and u2 are sent as "u1,u2".
                    confirmProductDTO.images = uploadPhotos.joinToString(",")
                    confirmProductDTO.remarks = etNotes?.text.toString()
        RetrofitClient.getApiService(
            BaseResponse::class.java
        ).confirmPickup(
            token,
            confirmProductDTO
        )
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                // The progress dialog closes first; success shows a toast, notifies the caller and
                // closes the sheet, while a refusal shows the server message and allows a retry.
                override fun onNext(o: Any) {
                    dismissDialogS()
                    val bean = o as BaseResponse<Any>
                    if (bean.isSuccess) {
                        ToastUtils.showShort("取货成功")
                        onSuccess()
                        dismiss()
                    } else {
                        ToastUtils.showShort(bean.msg)
                        Log.e(TAG, bean.msg)
                        btnConfirm?.isEnabled = true
                    }
                }

                // Errors close the progress dialog and re-enable the button so the whole chain,
                // uploads included, can be run again.
                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                    btnConfirm?.isEnabled = true
                }

                override fun onComplete() {
                   dismissDialogS()
                }
            })
    }


    /**
     * 设置照片适配器回调
     */
    private fun setupPhotoAdapter() {
        // The add tile opens the picker at once when both permissions are held; otherwise a
        // CameraPermissionDialog names what is missing and opens the picker from its onSuccess,
        // while its onCancel only shows a toast.
        photoAdapter.setOnAddClickListener {
            if (activity is FragmentActivity) {
                // 先检查权限
                val hasCameraPermission = hasCameraPermission(context)
                val hasGalleryPermission = hasGalleryPermission(context)
                
                if (hasCameraPermission && hasGalleryPermission) {
                    // 权限已获得，直接打开
                    openImageSelector()
                } else {
                    // 权限未获得，显示说明对话框
                    val permissionText = when {
                        // This branch runs only when at least one permission is missing, so one of
                        // the first three cases always matches.
                        !hasCameraPermission && !hasGalleryPermission -> "获取相机和相册权限"
                        !hasCameraPermission -> "获取相机权限"
                        !hasGalleryPermission -> "获取相册权限"
                        else -> "获取权限"
                    }
                    
                    CameraPermissionDialog(
                        context = context,
                        titleStr = permissionText,
                        onSuccess = {
                            // 权限获得后打开图片选择器
                            openImageSelector()
                        },
                        onCancel = {
                            // 权限被拒绝时的处理
                            ToastUtils.showShort("需要相机和相册权限才能选择图片")
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * 打开图片选择器
     */
    internal fun openImageSelector() {
        if (activity is FragmentActivity) {
            // Opens the gallery for images only, preselected with the adapter's current selection,
            // allowing up to six picks, with preview on, small files filtered out, and each picked
            // image passed through the compression engine below before the result returns.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                .setMaxSelectNum(6) // 最大选择6张
                .isPreviewImage(true) // 是否可预览图片

                .setSelectedData(photoAdapter.getSelectedPhotos())
                .isFilterSizeDuration(true) // 过滤小于100KB的图片
                .setFilterMinFileSize(100L)
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    val compressedDir = File(context.cacheDir, "compressed_images")
                    // The cache subdirectory is created on first use so Luban has a target
                    // directory to write into.
                    if (!compressedDir.exists()) {
                        compressedDir.mkdirs()
                    }
                    // Luban writes the compressed copy into the cache directory and skips images
                    // under the ignoreBy threshold; success hands the compressed path back to the
                    // picker, and an error hands back null for that source.
                    Luban.with(context)
                        .load(source)
                        .ignoreBy(100)
                        .setTargetDir(compressedDir.absolutePath)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(
                                source: String?,
                                compressFile: File?
                            ) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(
                                source: String?,
                                e: Throwable?
                            ) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Adds the media to the adapter for display, then resolves one uploadable path
                    // per item: compressed path first, then real path, then the raw path, where
                    // content URIs are copied to private storage and other URIs are resolved or
                    // fall back to the raw string.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        photoAdapter.addPhotos(result)
                      var paths = ArrayList<String>()
                        for (media in result) {
                            val path = when {
                                !media.compressPath.isNullOrEmpty() -> media.compressPath
                                media.realPath.isNotEmpty() -> media.realPath
                                media.path.isNotEmpty() -> {
                                    val uri =
                                        Uri.parse(media.path)
                                    if (uri.scheme == "content") {
                                        // copy到私有存储
                                        copyUriToPrivateStorage(activity, uri)
                                    } else {
                                        // 备用方案：尝试从URI获取实际路径
                                        getRealPathFromURI(
                                            activity,
                                            uri
                                        ) ?: media.path
                                    }
                                }
                                else -> null
                            }
                            // Items whose path resolves to null are skipped, so the path list can
                            // end up shorter than the media list.
                            path?.let { paths.add(it) }
                        }
                        photoAdapter.addPhotosSting(paths)
                    }
                    override fun onCancel() {
                        // 用户取消选择
                    }
                })
        }
    }
}
