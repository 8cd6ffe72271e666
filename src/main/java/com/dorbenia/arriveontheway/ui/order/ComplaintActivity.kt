/*
 * Collects a complaint against an order: the order number and type come from the launching intent
 * and are copied into the view model, then the user picks a complaint category and a reason that
 * depends on it, and attaches up to six photos. Two view model LiveData signals open the pickers,
 * and each picker writes its choice back into the view model's ObservableFields. Photo selection
 * first checks permissions, then runs the picture selector with a Luban compression step and
 * passes the results to the PhotoAdapter that the view model holds. The token is read again on
 * every resume.
 */
package com.dorbenia.arriveontheway.ui.order

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.databinding.ActivityComplaintBinding
import com.dorbenia.arriveontheway.dialog.permission.CameraPermissionDialog
import com.dorbenia.arriveontheway.utils.GlideEngine
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.copyUriToPrivateStorage
import com.dorbenia.arriveontheway.utils.getRealPathFromURI
import com.dorbenia.arriveontheway.utils.hasCameraPermission
import com.dorbenia.arriveontheway.utils.hasGalleryPermission
import com.dorbenia.arriveontheway.viewmodels.order.ComplaintViewModel
import com.dorbenia.pickerview.builder.OptionsPickerBuilder
import com.dorbenia.pickerview.listener.OnOptionsSelectListener
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import java.util.ArrayList

class ComplaintActivity : BaseActivity<ActivityComplaintBinding?, ComplaintViewModel?>() {
    /**
     * Stays 0 and the order number stays empty when the intent has no extras, because both are
     * copied into the view model only inside the extras check.
     */
    private var type: Int = 0
    private var orderNo: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_complaint
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        viewModel!!.mContext = this@ComplaintActivity
        val extras = intent?.extras
        if (extras != null) {
            // The empty default means a missing key gives an empty string, not null.
            orderNo = extras.getString("orderNo", "")
            // getInt returns 0 when the key is missing.
            type = extras.getInt("type")
            viewModel!!.orderNo = orderNo
            viewModel!!.type = type
        }

        // 初始化适配器
        viewModel!!.photoAdapter = PhotoAdapter(this)

        // The adapter must be created before this line and before setupPhotoAdapter, because the
        // safe call there would otherwise attach no add-click listener.
        binding!!.rvPhotosAppeal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvPhotosAppeal.adapter = viewModel!!.photoAdapter


        // 设置标题栏
        binding!!.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // The title bar's left button only closes the screen; nothing is saved.
                finish()
            }
        })

        setupPhotoAdapter()
    }

    override fun onResume() {
        super.onResume()
        // 确保每次恢复时都拿最新token
        viewModel!!.token = SharedUtil.newInstance(this).token
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted value is ignored; both pickers read the current category and reason straight
        // from the view model's fields.
        viewModel!!.showComplaintType.observe(this, {
            this.showMethodChoose(viewModel!!.complaintType, viewModel!!.reasonType)
        })
        viewModel!!.showReasonType.observe(this, {
            this.showReasonChoose(viewModel!!.complaintType, viewModel!!.reasonType)
        })
    }

    /**
     * Offers the five fixed categories in a single-level picker, so only options1 is used.
     */
    private fun showMethodChoose(
        model: ObservableField<String>,
        reasonType: ObservableField<String>
    ) {
        val list: MutableList<String?> = ArrayList<String?>()
        list.add("服务质量与态度问题")
        list.add("货物安全与损坏问题")
        list.add("费用与支付问题")
        list.add("平台服务与支持问题")
        list.add("其他问题")

        val builder = OptionsPickerBuilder(
            this@ComplaintActivity,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                model.set(list.get(options1))
                // Resetting the reason to the placeholder stops a reason chosen under the previous
                // category from staying paired with a new one; for example, picking index 1 sets
                // the category to the goods-damage entry and clears the reason.
                reasonType.set("请选择")
            })
        //设置标题
        builder.setTitleText("选择投诉类型")
        val view = builder.build<String?>()

        view.setPicker(list)
        view.show()
    }


    /**
     * Builds the reason list by matching the exact category string, so the strings here must stay
     * identical to those in showMethodChoose.
     */
    private fun showReasonChoose(
        complaintType: ObservableField<String>,
        reasonType: ObservableField<String>
    ) {
        val list: MutableList<String?> = ArrayList<String?>()
        // An empty category or the placeholder shows a toast and returns before any picker is
        // built.
        if (complaintType.get() == "" || complaintType.get() == "请选择") {
            Log.d(TAG, "showReasonChoose: " + complaintType.get())
            ToastUtils.showShort("请选择投诉类型")
            return
        } else if (complaintType.get() == "服务质量与态度问题") {
            list.clear()
            list.add("承运人服务态度差")
            list.add("未按时送达")
            list.add("沟通不畅")
        } else if (complaintType.get() == "货物安全与损坏问题") {
            list.clear()
            list.add("物品损坏")
            list.add("物品丢失")
            list.add("物品被调换")
        } else if (complaintType.get() == "费用与支付问题") {
            list.clear()
            list.add("费用争议(认为费用不合理或存在额外收费)")
            list.add("支付错误(在支付时出现错误)")
        } else if (complaintType.get() == "平台服务与支持问题") {
            list.clear()
            list.add("平台响应慢(提出问题或投诉后，平台响应速度慢)")
            list.add("平台规则不明确(平台规则或政策不明确)")
            list.add("平台监管不力(平台对寄件人/揽件人监管不力)")
        }

        val builder = OptionsPickerBuilder(
            this@ComplaintActivity,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                reasonType.set(list.get(options1))
            })
        //设置标题
        builder.setTitleText("具体原因")
        // A new builder and picker are made on every call, so the list shown is always the one for
        // the current category.
        val view = builder.build<String?>()

        view.setPicker(list)
        view.show()
    }

    private fun setupPhotoAdapter() {
        // Tapping the add tile opens the selector directly when both permissions are already
        // granted; otherwise a dialog asks first.
        viewModel!!.photoAdapter?.setOnAddClickListener {
            // 检查相机和相册权限
            val hasCameraPermission = hasCameraPermission(this)
            val hasGalleryPermission = hasGalleryPermission(this)

            if (hasCameraPermission && hasGalleryPermission) {
                openImageSelector()
            } else {
                // 构建权限描述
                val permissionDesc = when {
                    // The text names only what is missing; for example, with the camera granted
                    // and the gallery denied it asks for gallery permission only.
                    !hasCameraPermission && !hasGalleryPermission -> "获取相机和相册权限"
                    !hasCameraPermission -> "获取相机权限"
                    !hasGalleryPermission -> "获取相册权限"
                    else -> "获取权限"
                }

                // 显示自定义权限对话框
                val permissionDialog = CameraPermissionDialog(
                    context = this,
                    titleStr = permissionDesc,
                    onSuccess = {
                        openImageSelector()
                    },
                    onCancel = {
                        ToastUtils.showShort("需要相机和相册权限才能选择图片")
                    }
                )
                // The dialog's success callback opens the selector, and its cancel callback only
                // shows a toast, so no photo is added.
                permissionDialog.show()
            }
        }
    }

    fun openImageSelector() {
        // The adapter's current photos are passed in as preselected data, so the six-photo limit
        // counts both old and new picks, and files below the minimum size of 100 are filtered out.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(6)
            .isPreviewImage(true)
            .setSelectedData(viewModel!!.photoAdapter!!.getSelectedPhotos())
            .isFilterSizeDuration(true)
            .setFilterMinFileSize(100)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    list: ArrayList<Uri>?,
                    listener: OnKeyValueResultCallbackListener?
                ) {
                    // Compressed copies go into a subfolder of the app cache, which is created on
                    // first use.
                    val cacheDir = File(context?.cacheDir, "compressed_images")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs() // 确保目录存在
                    }
                    
                    // Luban skips images under 100 KB and reports each result keyed by its source,
                    // which the selector uses to match compressed paths to items.
                    Luban.with(context)
                        .load(list)
                        .ignoreBy(100)
                        .setTargetDir(cacheDir.absolutePath)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                                // 压缩开始前调用，可以在这里显示loading图
                            }

                            override fun onSuccess(source: String?, compressFile: File?) {
                                // 压缩成功，返回压缩后的文件路径
                                listener?.onCallback(source, compressFile?.absolutePath)
                            }

                            // Passing null on failure leaves that item without a compressed path,
                            // so the fallback chain below uses its original path.
                            override fun onError(source: String?, e: Throwable?) {
                                // 压缩失败，不返回压缩路径
                                listener?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // 更新适配器
                    viewModel!!.photoAdapter?.addPhotos(result.filterNotNull())
                    // Picks one path per item in this order: compressed path, then real path, then
                    // the raw path. A content URI is copied into private storage, and any other
                    // URI is resolved to a file path, falling back to the raw string. Items with
                    // none of these are dropped by mapNotNull.
                    val stringArrayList = result.mapNotNull {
                        // 优先使用压缩后的路径，如果没有则使用原始路径
                        when {
                            (it?.compressPath?.length ?: 0) > 0 -> it?.compressPath
                            (it?.realPath?.length ?: 0) > 0 -> it?.realPath
                            (it?.path?.length ?: 0) > 0 -> {
                                val uri = Uri.parse(it?.path)
                                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                                    copyUriToPrivateStorage(this@ComplaintActivity, uri)
                                } else {
                                    val realPath = getRealPathFromURI(this@ComplaintActivity, uri)
                                    realPath ?: it?.path
                                }
                            }

                            else -> null
                        }
                    }
                    // Media objects and path strings are handed to the adapter separately, and the
                    // string list can be shorter than the result when items were dropped.
                    viewModel!!.photoAdapter?.addPhotosSting(stringArrayList)
                }

                // Cancelling leaves the adapter's photos unchanged.
                override fun onCancel() {
                    // 用户取消选择
                }
            })
    }
}
