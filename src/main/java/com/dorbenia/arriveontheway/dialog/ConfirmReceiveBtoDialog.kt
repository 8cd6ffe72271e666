/*
 * Collects proof of delivery in a bottom-sheet dialog (goods photos, a pickup code and notes) and
 * submits it for one delivery trip and product order. Pressing confirm disables the button,
 * validates the inputs, fetches temporary OSS credentials, then uploads each selected photo
 * asynchronously. Only after every upload has reported back does it post the confirmation with the
 * uploaded image URLs. Each failure along that chain hides the progress dialog, shows a toast and
 * re-enables the button, so the button's enabled state is what keeps a second submission from
 * starting. Photos come from a picture selector that compresses them and hands their resolved file
 * paths to the photo adapter.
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
import android.view.WindowManager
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
 * Takes the trip and order ids that go into the confirmation request; onSuccess runs once the
 * server accepts it, just before the dialog dismisses itself.
 */
class ConfirmReceiveBtoDialog(
    private val context: Context,
    private val deliveryTravelId: String,
    private val productOrderId: String,
    private val onSuccess: () -> Unit
) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {

    /**
     * Views resolve lazily on first access, which happens in initView after init has already set
     * the content view; accessing them before setContentView would find no view.
     */
    private val titleBar: TitleBar? by lazy { findViewById(R.id.title) }
    private val rvPhotos: RecyclerView? by lazy { findViewById(R.id.rv_photos) }
    private val etReceiveNumber: EditText? by lazy { findViewById(R.id.et_receive_number) }
    private val etNotes: EditText? by lazy { findViewById(R.id.et_notes) }
    private val tvCount: TextView? by lazy { findViewById(R.id.tv_count) }
    internal val btnConfirm: Button? by lazy { findViewById(R.id.btn_confirm) }

    private var sharedUtil: SharedUtil? = null
    private val activity: Activity? = context.getActivity()
    private lateinit var photoAdapter: PhotoAdapter
    private val maxLength = 200
    /**
     * Auth token read once in initView and sent with both the STS request and the confirmation; if
     * SharedUtil or its token is null, toString() turns it into the text null.
     */
    private var token = ""
    private var entity: StsTokenEntity? = null
    /**
     * Assigned fresh by uploadPhotos and filled with public URLs as uploads succeed; confirmData
     * reads it, so it must run only after uploadPhotos has assigned it, or the lateinit access
     * throws.
     */
    lateinit var uploadPhotos: ArrayList<String>

    init {
        setContentView(R.layout.dialog_comfirm_receive_bto)
        initView()
    }

    private fun initView() {
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.windowAnimations = R.style.BottomSheetAnimation

        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // With gravity BOTTOM, y lifts the sheet up from the bottom edge of the screen by the
            // dp_60 dimension.
            attributes = attributes?.apply {
                val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                gravity = Gravity.BOTTOM
                y = bottomMargin
            }
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        sharedUtil = SharedUtil.newInstance(context)
        token = sharedUtil?.token.toString()
        photoAdapter = PhotoAdapter(context)

        titleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                dismiss()
            }
        })

        rvPhotos?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }

        etNotes?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    tvCount?.text = "$length/$maxLength"
                    // The LengthFilter set below already stops input past maxLength, so this
                    // truncation is a second guard; the counter reads, for example, 37/200 while
                    // typing.
                    if (length > maxLength) {
                        val truncatedText = s?.subSequence(0, maxLength)?.toString()
                        setText(truncatedText)
                        setSelection(maxLength)
                    }
                }
            })
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        btnConfirm?.setOnClickListener {
            // Disabled before any validation or network work; every failure path below turns it
            // back on, so only one submission runs at a time.
            it.isEnabled = false
            confirmAndDismiss()
        }

        setupPhotoAdapter()
    }

    private fun confirmAndDismiss() {
        // Checks run in this order and stop at the first failure, each restoring the button before
        // returning, so the order decides which toast the user sees.
        if (photoAdapter.getPhotos().isEmpty()) {
            btnConfirm?.isEnabled = true
            ToastUtils.showShort("请上传货物照片")
            return
        }
        if (etReceiveNumber!!.text.isEmpty()) {
            btnConfirm?.isEnabled = true
            ToastUtils.showShort("请输入取货码")
            return
        }
        // Codes shorter than four characters are rejected; longer ones pass this check unchanged.
        if (etReceiveNumber!!.text.length < 4) {
            btnConfirm?.isEnabled = true
            ToastUtils.showShort("请输入4位取货码")
            return
        }
        if (etNotes!!.text.isEmpty()) {
            btnConfirm?.isEnabled = true
            ToastUtils.showShort("请输入详细说明")
            return
        }
        getStsToken()
    }

    private fun getStsToken() {
        // The progress dialog stays up through the whole chain and is dismissed by whichever later
        // step ends it, whether by failure or by the confirmation response.
        showDialogS(context, "请稍等")
        RetrofitClient.getApiService(StsTokenEntity::class.java)
            .stsToken(token)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {
                    // The response arrives untyped, so it is cast to BaseResponse and its data to
                    // StsTokenEntity; the credential fields are copied into a new entity stored in
                    // the field, then passed on for uploading.
                    val baseResponse = response as BaseResponse<*>
                    if (baseResponse.isSuccess) {
                        entity = StsTokenEntity()
                        entity?.apply {
                            accessKeyId = (baseResponse.data as StsTokenEntity).accessKeyId
                            accessKeySecret = (baseResponse.data as StsTokenEntity).accessKeySecret
                            securityToken = (baseResponse.data as StsTokenEntity).securityToken
                            endpoint = (baseResponse.data as StsTokenEntity).endpoint
                            expiration = (baseResponse.data as StsTokenEntity).expiration
                            url = (baseResponse.data as StsTokenEntity).url
                        }
                        uploadPhotos(entity!!)
                    } else {
                        dismissDialogS()
                        ToastUtils.showShort(baseResponse.msg)
                        Log.e(TAG, baseResponse.msg)
                        btnConfirm?.isEnabled = true
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                    btnConfirm?.isEnabled = true
                }

                override fun onComplete() {}
            })
    }

    private fun uploadPhotos(entity: StsTokenEntity?) {
        uploadPhotos = ArrayList() // 清空之前的上传记录
        val pathList = photoAdapter.getPhotosString()

        if (entity == null) {
            dismissDialogS()
            ToastUtils.showShort("上传货物照片失败")
            btnConfirm?.isEnabled = true
            return
        }

        // The OSS client is built from the temporary STS credentials just fetched.
        val oss = AliPhotoUp().setUpLoad(context, entity)

        // The two one-element arrays act as mutable counters captured by the callbacks; both are
        // updated only while holding successCount's lock.
        val totalPhotos = pathList.size
        val successCount = intArrayOf(0)
        val failureCount = intArrayOf(0)

        for (i in pathList.indices) {
            val getPath = pathList[i]
            // A missing path or file counts as a failure right away, so the sum of the counters
            // can still reach totalPhotos even though no callback fires for that photo.
            if (getPath == null || !File(getPath).exists()) {
                synchronized(successCount) { failureCount[0]++ }
                continue
            }

            try {
                // The loop index i is passed along with the path when building each object
                // request.
                val (objectName, putObjectRequest) = AliPhotoUp().generateOssObjectRequest(getPath, "shunluda", "android", i)

                oss.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // Public URL is the credential's base url joined to the object name with a
                        // slash.
                        val imageUrl = "${entity.url}/$objectName"
                        synchronized(successCount) {
                            // URLs are appended in the order uploads finish, not the order photos
                            // were selected.
                            uploadPhotos.add(imageUrl) // 将上传成功的URL添加到列表中
                            successCount[0]++
                            if (successCount[0] + failureCount[0] == totalPhotos) {
                                if (successCount[0] == 0) {
                                    dismissDialogS()
                                    ToastUtils.showShort("所有照片上传失败")
                                    btnConfirm?.isEnabled = true
                                } else {
                                    // 只有在至少有一张照片上传成功后才调用confirmData
                                    confirmData()
                                }
                            }
                        }
                    }

                    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        synchronized(successCount) {
                            failureCount[0]++
                            if (successCount[0] + failureCount[0] == totalPhotos) {
                                // If every photo failed, the chain ends here; with at least one
                                // success, a toast explains that only some photos were uploaded
                                // and confirmData sends just those URLs.
                                if (successCount[0] == 0) {
                                    dismissDialogS()
                                    ToastUtils.showShort("所有照片上传失败")
                                    btnConfirm?.isEnabled = true
                                } else if (successCount[0] < totalPhotos) {
                                    ToastUtils.showShort("部分照片上传失败，继续处理已上传照片")
                                    confirmData()
                                }

                            }
                        }
                    }
                })
            } catch (e: Exception) {
                // An exception while building a request counts as a failure for that photo, the
                // same way a missing file does.
                synchronized(successCount) { failureCount[0]++ }
            }
        }
        // When every photo failed before any upload started, no callback will report back.
        synchronized(successCount) {
            // An empty path list also lands here, since 0 equals 0, and reports that all photos
            // failed.
            if (failureCount[0] == totalPhotos) {
                dismissDialogS()
                ToastUtils.showShort("所有照片上传失败")
                btnConfirm?.isEnabled = true
            }
        }
    }

    /**
     * Builds the confirmation from the constructor ids, the uploaded URLs and the current text of
     * both input fields, then posts it with the stored token.
     */
    internal fun confirmData() {
        val confirmProductDTO = ConfirmProductDTO().apply {
            this.deliveryTravelId = this@ConfirmReceiveBtoDialog.deliveryTravelId
            this.productOrderId = this@ConfirmReceiveBtoDialog.productOrderId
            // The URLs go out as one comma-separated string, for example two URLs become
            // url1,url2.
            this.images = uploadPhotos.joinToString(",")
            this.remarks = etNotes?.text.toString()
            this.receiveCode = etReceiveNumber?.text.toString()
        }


        RetrofitClient.getApiService(BaseResponse::class.java)
            .confirmReceive(token, confirmProductDTO)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Any) {
                    // The progress dialog from getStsToken is closed here whatever the outcome.
                    dismissDialogS()
                    val baseResponse = response as BaseResponse<*>
                    if (baseResponse.isSuccess) {
                        ToastUtils.showShort("送货成功")
                        // A stored gps_orderNo is removed only when it equals this order id; a
                        // missing key compares as empty text and is left alone.
                        if ((SharedUtil.newInstance(context).get("gps_orderNo")?.toString() ?: "") == productOrderId) {
                            SharedUtil.newInstance(context).remove("gps_orderNo")
                        }
                        // The caller's callback runs before the dialog dismisses itself.
                        onSuccess()
                        dismiss()
                    } else {
                        ToastUtils.showShort(baseResponse.msg)
                        // Update btnConfirm state
                        btnConfirm?.isEnabled = true
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialogS()
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                    // Update btnConfirm state
                    btnConfirm?.isEnabled = true
                }

                override fun onComplete() {}
            })
    }

    private fun setupPhotoAdapter() {
        photoAdapter.setOnAddClickListener {
            // Tapping add does nothing unless the context resolves to a FragmentActivity, the same
            // check openImageSelector makes.
            if (activity is FragmentActivity) {
                val hasCameraPermission = context.hasCameraPermission()
                val hasGalleryPermission = context.hasGalleryPermission()
                if (hasCameraPermission && hasGalleryPermission) {
                    openImageSelector()
                } else {
                    // Picks the permission dialog title from whichever permissions are missing,
                    // naming both when both are absent.
                    val dialogTitle = when {
                        !hasCameraPermission && !hasGalleryPermission -> "获取相机和相册权限"
                        !hasCameraPermission -> "获取相机权限"
                        !hasGalleryPermission -> "获取相册权限"
                        else -> "获取权限"
                    }
                    // The first callback opens the image selector; the second only shows a toast
                    // saying camera and gallery access are needed.
                    CameraPermissionDialog(context, dialogTitle, {
                        openImageSelector()
                    }, {
                        ToastUtils.showShort("需要相机和相册权限才能选择图片")
                    }).show()
                }
            }
        }
    }

    internal fun openImageSelector() {
        if (activity is FragmentActivity) {
           // Allows up to six images; setSelectedData passes the adapter's current selection, so
           // reopening the gallery starts from what is already chosen.
           PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6)
                .isPreviewImage(true)
                .setSelectedData(photoAdapter.getSelectedPhotos())
                .isFilterSizeDuration(true)
                .setFilterMinFileSize(100)
                .setCompressEngine(CompressFileEngine { context, source, call -> // 创建一个临时目录
                    val dir = File(context.cacheDir, "compressed_images")
                    // Compressed files go into a compressed_images folder under the cache
                    // directory, which is created on first use.
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // Luban compresses each source into that folder, skipping files under the
                    // ignoreBy threshold, and reports back through the listener below.
                    Luban.with(context)
                        .load(source)
                        .ignoreBy(100)
                        .setTargetDir(dir.absolutePath)
                        .setCompressListener(object : OnNewCompressListener{
                            override fun onStart() {}

                            override fun onSuccess(source: String?, compressFile: File?) {
                                // The source is passed back together with its compressed file path
                                // so the selector can match each result to its input.
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String?, e: Throwable?) {
                                // On a compression error the callback receives a null result path,
                                // so no compressed path is recorded for that source.
                                call?.onCallback(source, null)
                            }
                        }).launch()
                })

                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // The adapter receives the media objects first; their resolved file paths
                        // are handed over separately at the end of this method.
                        photoAdapter.addPhotos(result)
                        // 获取真实路径
                        var pathList = ArrayList<String>()
                        // Each item yields at most one path, taken in the priority order noted
                        // below; for a content URI, the path returned for its copy in private
                        // storage is used instead.
                        for (media in result) {
                            // 优先使用压缩后的路径
                            val compressPath = if (!media.compressPath.isNullOrEmpty()) {
                                media.compressPath
                                // 其次使用真实路径
                            } else if (media.realPath.isNotEmpty()) {
                                media.realPath
                                // 最后使用原始路径
                            } else if (media.path.isNotEmpty()) {
                                val uri = Uri.parse(media.path)
                                if (uri.scheme == "content") {
                                    // content URI 复制到私有存储
                                    copyUriToPrivateStorage(activity, uri)
                                } else {
                                    // Non-content URIs are resolved with getRealPathFromURI, and
                                    // the raw path text is used when that returns null.
                                    getRealPathFromURI(activity, uri) ?: media.path
                                }
                            } else {
                                null
                            }
                            // Items where no path could be resolved are skipped, so pathList can
                            // be shorter than result.
                            compressPath?.let { pathList.add(it) }
                        }
                        photoAdapter.addPhotosSting(pathList)
                    }



                    // Cancelling the picker leaves the adapter and any earlier selection
                    // unchanged.
                    override fun onCancel() {

                    }
                })
        }
    }
}
