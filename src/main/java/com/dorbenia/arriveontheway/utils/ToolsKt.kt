/*
 * Bundles stateless helpers used across screens: input checks that toast on failure, number and
 * phone formatting, a shake animation, dialog and service shortcuts, map-app detection and copying
 * picked content into the app cache. Most functions stand alone. isMapAppInstalled falls back to
 * checkViaIntent, and the extension wrappers at the end only delegate to the plain functions. The
 * only shared state is the top-level TAG, currentPage, pageSize and radius vars, which any caller
 * can read or change.
 */
package com.dorbenia.arriveontheway.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import com.dorbenia.arriveontheway.service.LocationUploadService
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import me.goldze.mvvmhabit.data.entity.ExtDTO
import me.goldze.mvvmhabit.dialog.DialogManager
import me.goldze.mvvmhabit.utils.ToastUtils

var TAG ="demoapp"
/**
 * These top-level vars are process-wide and mutable, so a value changed by one caller is seen by
 * every other reader until it is reset.
 */
var currentPage = 1    //页码
var pageSize = 10      //每页条数
var radius = 30      //半径
//抖动动画
fun shake(view: View?) {
    // Offsets swing left and right with shrinking amplitude (25, 15, 6) and end at 0, so the view
    // settles back where it started after 500 ms.
    ObjectAnimator.ofFloat(view, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).apply {
        duration = 500
        start()
    }
}
// 验证手机号输入
fun validatePhone(phoneNum: String): Boolean {
    // Empty and malformed input get different toasts, but the caller sees false either way.
    if (TextUtils.isEmpty(phoneNum)) {
        ToastUtils.showShort("请输入手机号！")
        return false
    }

    // Accepts exactly 11 digits where the first is 1 and the second is 3–9; for example
    // 13900001111 passes, while 12900001111 and 1390000111 fail.
    if (!phoneNum.matches(Regex("^1[3-9]\\d{9}$"))) {
        ToastUtils.showShort("请输入正确的手机号！")
        return false
    }
    return true
}

/**
 * Rules run in order and return false at the first failure; an empty string stops at the length
 * check, so first() is never reached on it.
 */
fun isValidPassword(password: String): Boolean {
    // 条件1：不小于8位
    if (password.length < 8) return false

    // 条件2：开头必须是大写字母
    if (!password.first().isUpperCase()) return false

    // 条件3：至少包含一个小写字母或大写字母
    return password.any { it.isLetter() && it.isLowerCase() || it.isUpperCase() }
}
//保持EditText默认值，且最大值不大于9999
fun setTextMax(editText: EditText?) {
    editText?.apply {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including the setText calls below; those re-entries stop
            // because 9999 and 0 are already in range. Typing 12345 parses to 12345 and is
            // replaced with 9999. Empty text or a lone "-" fails toInt and is left unchanged.
            override fun afterTextChanged(s: Editable) {
                try {
                    val value = s.toString().toInt()
                    if (value > 9999) {
                        editText.setText("9999")
                    } else if (value < 0) {
                        editText.setText("0")
                    }
                    // Puts the cursor after the last character so that typing continues at the end
                    // once the text has been replaced.
                    editText.setSelection(editText.text.length)
                } catch (e: NumberFormatException) {
                    // 处理非数字输入的情况
                    e.printStackTrace()
                }
            }
        })
    }
}
/**
 * Multiplying by 100 and rounding to an Int keeps two decimals: 1.256 becomes 125.6, then 126,
 * then 1.26. A whole result such as 3.0 is printed through %d as "3", so no ".0" appears. Values
 * outside the Int range cannot round-trip through roundToInt.
 */
fun formatDouble(value: Double): String {
    // 四舍五入到两位小数
    val rounded = (value * 100.0).roundToInt() / 100.0
    // 判断是否为整数
    return if (rounded == rounded.toLong().toDouble()) {
        String.format("%d", rounded.toLong())
    } else {
        rounded.toString()
    }
}
//获取真实路径
fun getRealPathFromURI(context: Context, uri: Uri): String? {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // Reads the DATA column of the first row; the function returns null when the query gives no
    // cursor or no rows, and use closes the cursor even on the early return.
    context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            return cursor.getString(columnIndex)
        }
    }
    return null
}
/**
 * Follows baseContext through nested ContextWrappers until an Activity appears; it returns null
 * once the chain reaches a context that is not a wrapper.
 */
fun Context.getActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Returns true when there is a problem and false only when start is strictly before end. Equal
 * times, a later start or any parse failure toast msg and return true.
 */
fun compareTime(startTime: String, endTime: String, msg: String): Boolean {
    val ymdHms = "yyyy-MM-dd HH:mm"
    val ymdHmsss = "yyyy-MM-dd HH:mm:ss"
    val format = SimpleDateFormat(ymdHms)
    val format2 = SimpleDateFormat(ymdHmsss)
    var isError = true
    try {
        var startDate: Date? = null
        // The seconds pattern is tried first and the minutes-only pattern on ParseException, so
        // both input shapes parse. Text without ':' leaves the date null; a null start then throws
        // at !!, and the outer catch turns that into the toast.
        if (startTime.contains(":")) {
            try {
                startDate = format2.parse(startTime)
            } catch (e: ParseException) {
                startDate = format.parse(startTime)
            }
        }
        var endDate: Date? = null
        if (endTime.contains(":")) {
            try {
                endDate = format2.parse(endTime)
            } catch (e: ParseException) {
                endDate = format.parse(endTime)
            }
        }
        if (startDate!!.before(endDate)) {
            isError = false
        } else {
            ToastUtils.showShort(msg)
        }
    } catch (ee: Exception) {
        ToastUtils.showShort(msg)
        ee.printStackTrace()
    }
    return isError
}
fun showDialogS(context: Context, title: String) {
    DialogManager.getInstance().showDialog(context,title)
}
fun dismissDialogS() {
    DialogManager.getInstance().closedDialogLoading()
}
/**
 * Runs on logout: drops the login and chat flags and the current delivery id, then the stored
 * user, address, goods, coordinate, trip, token and IM data, and both search keyword lists.
 */
fun deleteSP(mContext:Context){
        // 退出登录的操作，例如清空用户数据
    val sharedUtil = SharedUtil.newInstance(mContext)
        sharedUtil.remove("key_isLogin") // 删除键为 "key_isLogin" 的数据
        sharedUtil.remove("isEMChat") // 删除键为 "isEMChat" 的数据
        sharedUtil.remove("deliveryTravelId") // 删除键为 "deliveryTravelId" 的数据
        sharedUtil.deleteUserInfo()
        sharedUtil.deletePickUpAddress()
        sharedUtil.deleteReceiveAddress()
        sharedUtil.deleteTravelStartAddress()
        sharedUtil.deleteTravelEndAddress()
        sharedUtil.deleteGoods()
        sharedUtil.deleteStartCoordinate()
        sharedUtil.deleteEndCoordinate()
        sharedUtil.deleteTrips()
        sharedUtil.deleteToken()
        sharedUtil.deleteImUserInfo()
        sharedUtil.deleteList("search_keyword_travel")
        sharedUtil.deleteList("search_keyword_order")
}

//解析ext字段内容
fun extJson(ext: String): ExtDTO? {
    // Blank text and an empty object count as no ext without invoking Gson. Malformed JSON is
    // logged under TAG and also yields null, so callers only need a null check.
    if (ext.isBlank() || ext == "{}") return null

    return try {
        Gson().fromJson(ext, ExtDTO::class.java)
    } catch (e: Exception) {
        Log.e(TAG, "JSON解析错误: ${e.message}")
        null
    }
}
// 开启位置追踪
fun startLocationService(context: Context,deliveryTravelId: String) {
        // The delivery id travels as the delivery_travel_id extra alongside the START_LOCATION
        // action.
        val serviceIntent = Intent(context, LocationUploadService::class.java).apply {
            action = "START_LOCATION"
            putExtra("delivery_travel_id", deliveryTravelId)
        }
        // 启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, startForegroundService is required here, and the started service must
            // then call startForeground promptly.
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
}
// 停止定位
fun stopLocationService(context: Context) {
    val serviceIntent = Intent(context, LocationUploadService::class.java).apply {
        action = "STOP_LOCATION"
    }
    // Stopping is sent as a STOP_LOCATION action through startService, so the running service
    // receives it as a command rather than being stopped directly.
    context.startService(serviceIntent)
}
/**
 * 地图应用检测：先按包名检测，未找到时再用 Intent 检测
 * @param context 上下文
 * @param packageName 目标包名
 * @return 是否安装该应用
 */
fun isMapAppInstalled(context: Context, packageName: String): Boolean {
    // A successful package lookup returns true at once. NameNotFoundException falls through to
    // checkViaIntent, while SecurityException gives false with no second try.
    return try {
        // 第一优先级：直接包名检测
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        Log.d(TAG, "✅ 通过包名检测到 $packageName 已安装")
        true
    } catch (e: PackageManager.NameNotFoundException) {
        // 第二优先级：Intent扩展检测
        Log.d(TAG, "⚠️ 包名检测未找到 $packageName，尝试 Intent 检测...")
        checkViaIntent(context, packageName)
    } catch (e: SecurityException) {
        // 权限不足时的降级处理
        Log.e(TAG, "🔒 权限不足无法检测包: ${e.message}")
        false
    }
}

/**
 * Derives a URL scheme from the package name and asks the PackageManager whether any activity can
 * handle it, first limited to the package and then without that limit.
 */
private fun checkViaIntent(context: Context, packageName: String): Boolean {
    // 根据包名特征映射Scheme和名称
    val (scheme, appName) = when {
        // Branches are checked top to bottom with case-insensitive substring matching; a package
        // containing none of the three markers returns false from inside the when, with no query
        // made.
        packageName.contains("autonavi", ignoreCase = true) ->  // 高德地图
            Pair("androidamap://", "高德地图")
        packageName.contains("tencent", ignoreCase = true) ->  // 腾讯地图
            Pair("qqmap://", "腾讯地图")
        packageName.contains("baidu", ignoreCase = true) ->    // 百度地图
            Pair("baidumap://", "百度地图")
        else -> {
            Log.w(TAG, "⚠️ 未知包名 $packageName")
            return false
        }
    }

    return try {
        // 创建Intent并设置包名
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).apply {
            setPackage(packageName)  // 精确匹配包名的关键
        }

        val list = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_ALL  // 扩大查询范围
        )

        // 双重验证策略
        val isInstalled = list.isNotEmpty()

        Log.d(TAG, "🌍 [$appName] Intent 检测结果: $isInstalled, 匹配活动数: ${list.size}")

        // 附加验证：检查返回的activities中是否有属于目标包的
        if (!isInstalled) {
            // 移除包名限制再试一次
            intent.setPackage(null)
            val broadListResult = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_ALL
            )
            Log.d(TAG, "🔄 宽松模式检测结果: ${broadListResult.isNotEmpty()}, 总匹配数: ${broadListResult.size}")
            // The broad query counts only when one of its resolved activities belongs to the
            // requested package.
            broadListResult.any { it.activityInfo.packageName == packageName }
        } else {
            true
        }
    } catch (e: Exception) {
        // Any failure while parsing the scheme or querying is logged and reported as not
        // installed.
        Log.e(TAG, "❌ Intent 检测异常: ${e.javaClass.simpleName} - ${e.message}")
        false
    }
}

/**
 * Keeps the first 3 and last 4 characters: 13900001111 becomes 139****1111. A 7-character input
 * such as 1234567 becomes 123****4567, with no digits hidden.
 */
fun maskPhoneNumber(phoneNumber: String): String {
    if (phoneNumber.isEmpty()) return ""
    if (phoneNumber.length < 7) return phoneNumber  // 长度不足直接返回原号码
    val maskedPart = "****"
    val startPart = phoneNumber.substring(0, 3)  // 前3位
    val endPart = phoneNumber.substring(phoneNumber.length - 4)  // 后4位
    return "$startPart$maskedPart$endPart"
}

fun copyUriToPrivateStorage(context: Context, uri: Uri): String? {
    var inputStream: InputStream? = null
    try {
        val contentResolver = context.contentResolver
        // A null stream from the resolver ends the copy early with null.
        inputStream = contentResolver.openInputStream(uri) ?: return null

        // 获取文件名
        var fileName = ""
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    // File(...).name keeps only the last path segment of the display name.
                    fileName = File(cursor.getString(nameIndex)).name
                }
            }
        }
        if (fileName.isEmpty() || fileName == "." || fileName == "..") {
            // A missing name, "." or ".." is replaced by a timestamped jpg name.
            fileName = "img_${System.currentTimeMillis()}.jpg"
        }
        val destinationDir = File(context.cacheDir, "selected_images")
        if (!destinationDir.exists()) {
            destinationDir.mkdirs()
        }

        val destinationFile = File(destinationDir, fileName)
        // Canonical paths resolve ".." and links; the copy goes ahead only if the target lies
        // inside selected_images, and otherwise the stream is closed and null returned.
        if (!destinationFile.canonicalPath.startsWith(destinationDir.canonicalPath + File.separator)) {
            inputStream.close()
            return null
        }
        // FileOutputStream truncates an existing file, so two picks with the same display name
        // share one cached copy, and the later pick replaces the earlier one.
        val outputStream = FileOutputStream(destinationFile)
        inputStream.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
        return destinationFile.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        // Closes the input on failure; runCatching absorbs a second close or close error.
        runCatching { inputStream?.close() }
        return null
    }
}

/**
 * GONE removes the view from layout, while toVisibilityIN's INVISIBLE keeps its space.
 */
fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE
fun Boolean.toVisibilityIN() = if (this) View.VISIBLE else View.INVISIBLE

// The same helpers in the extension form several callers use
@JvmName("shakeView") fun View?.shake() = shake(this)
/**
 * JvmName is needed because an extension on String and a plain function taking a String compile to
 * the same static JVM signature in this file's class.
 */
@JvmName("validatePhoneOf") fun String.validatePhone() = validatePhone(this)
@JvmName("isValidPasswordOf") fun String.isValidPassword() = isValidPassword(this)
@JvmName("showDialogSIn") fun Context.showDialogS(title: String) = showDialogS(this, title)
@JvmName("extJsonOf") fun String.extJson() = extJson(this)
@JvmName("maskPhoneNumberOf") fun String.maskPhoneNumber() = maskPhoneNumber(this)
/**
 * Plain-argument form of Context.getActivity, renamed for the same JVM signature reason.
 */
@JvmName("activityOf") fun getActivity(context: Context): Activity? = context.getActivity()
