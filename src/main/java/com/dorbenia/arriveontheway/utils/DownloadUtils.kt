/*
 * Downloads an APK through the system DownloadManager into the public Downloads folder under a
 * fixed file name, then opens the package installer once it finishes. Completion is detected two
 * ways: a broadcast receiver for this download's id, and a timer that polls every 3 seconds and
 * posts each check to the main thread. Both paths go through checkStatus. When the download ends,
 * checkStatus stops the timer, and the null checkTask then blocks any further check. downloadAPK
 * must run before checkDownloadStatus because it sets downloadManager, and unregisterReceiver
 * should be called when the owner is done, to drop the receiver and the timer.
 */
package com.dorbenia.arriveontheway.utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.dorbenia.arriveontheway.R
import java.io.File
import java.util.Timer
import java.util.TimerTask
import me.goldze.mvvmhabit.utils.ToastUtils

class DownloadUtils(private val mContext: Context, private val apkFileName: String) {
    companion object {
        private const val TAG = "DownloadUtils"
    }

    /**
     * Null until downloadAPK runs; checkStatus dereferences it with !!.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Id returned by enqueue; the receiver ignores completion broadcasts whose id differs from it.
     */
    private var downloadId: Long = 0
    /**
     * Timer callbacks run on a background thread, so status checks and toasts are posted through
     * this handler to the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var checkTimer: Timer? = null
    private var checkTask: TimerTask? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e(TAG, "广播接收到: ${intent?.action}")
            if (intent != null && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // A missing extra yields -1, which never equals an enqueued id.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                Log.e(TAG, "下载ID: $id, 当前ID: $downloadId")
                if (id == downloadId) {
                    checkStatus()
                }
            }
        }
    }

    fun downloadAPK(url: String) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val apkFile = File(path, apkFileName)
        // installApk looks the file up by this same name, so an old copy is removed first and is
        // not left in that place.
        if (apkFile.exists()) {
            apkFile.delete()
        }

        Log.e(TAG, "开始下载: $url")

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedOverRoaming(true)
            setAllowedOverMetered(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(mContext.getString(R.string.app_name))
            setDescription("正在下载更新...")
            setVisibleInDownloadsUi(true)
            setMimeType("application/vnd.android.package-archive")
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkFileName)
        }

        downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager!!.enqueue(request)
        Log.e(TAG, "下载ID: $downloadId")

        // If registration throws, the error is only logged, and the polling timer started below
        // still detects completion.
        try {
            // The overload taking a receiver-export flag exists from API 33; the broadcast comes
            // from the system, so the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), 
                    Context.RECEIVER_NOT_EXPORTED)
                Log.e(TAG, "Android 13+ 广播注册成功")
            } else {
                mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                Log.e(TAG, "广播注册成功")
            }
        } catch (e: Exception) {
            Log.e(TAG, "广播注册失败: ${e.message}")
        }

        startCheckTimer()
    }

    private fun startCheckTimer() {
        // Clears any earlier timer, so repeated downloadAPK calls do not stack several polling
        // tasks.
        stopCheckTimer()
        checkTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // A run posted just before the timer was stopped or replaced can still reach the
                // main thread; the identity check drops it unless this task is still the current
                // one.
                mainHandler.post { if (checkTask === this) checkStatus() }
            }
        }
        checkTask = task
        // First check after 3000 ms, then every 3000 ms until stopCheckTimer.
        checkTimer?.schedule(task, 3000, 3000)
        Log.e(TAG, "启动定时检查下载状态")
    }

    private fun stopCheckTimer() {
        checkTask?.cancel()
        checkTimer?.cancel()
        checkTimer?.purge()
        // Setting checkTask to null is what makes checkStatus return early from then on.
        checkTask = null
        checkTimer = null
    }

    private fun checkStatus() {
        // The timer is stopped once the download has ended, so a later check installs nothing twice.
        if (checkTask == null) return
        Log.e(TAG, "检查下载状态")
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        // The query is filtered to the single enqueued id, so at most one row is expected.
        val cursor: Cursor = downloadManager!!.query(query)
        
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            Log.e(TAG, "下载状态: $status")
            
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    Log.e(TAG, "下载成功，准备安装")
                    // Installs before stopping the timer; both run on the main thread, so no
                    // queued timer check runs between them.
                    installApk()
                    mainHandler.post {
                        ToastUtils.showShort("下载成功")
                    }
                    stopCheckTimer()
                }
                DownloadManager.STATUS_FAILED -> {
                    val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                    Log.e(TAG, "下载失败，原因: $reason")
                    mainHandler.post {
                        ToastUtils.showShort("下载失败")
                    }
                    stopCheckTimer()
                }
                // Running, pending and paused are not final, so only a log line is written and the
                // timer keeps polling.
                DownloadManager.STATUS_RUNNING -> {
                    Log.e(TAG, "下载进行中")
                }
                DownloadManager.STATUS_PENDING -> {
                    Log.e(TAG, "下载等待中")
                }
                DownloadManager.STATUS_PAUSED -> {
                    Log.e(TAG, "下载暂停")
                }
            }
        } else {
            // With no row for the id, polling continues and the next tick queries again.
            Log.e(TAG, "没有找到下载记录")
        }
        cursor.close()
    }

    private fun installApk() {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val apkFile = File(path, apkFileName)
        Log.e(TAG, apkFile.toString())
        // Returns without any message if the downloaded file is not present.
        if (!apkFile.exists()) return

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // Assigning flags replaces them all, and addFlags then adds the new-task flag, which
            // is needed to start an activity from a non-activity context.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    mContext,
                    "com.dorbenia.arriveontheway.fileProvider",
                    apkFile
                ),
                "application/vnd.android.package-archive"
            )
            // From API 26 installing needs the unknown-sources permission; the request casts
            // mContext to Activity, so it fails unless the context is an Activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !mContext.packageManager.canRequestPackageInstalls()
            ) {
                ActivityCompat.requestPermissions(
                    mContext as Activity,
                    arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                    6666
                )
            }
        } else {
            intent.setDataAndType(
                Uri.parse("file://$apkFile"),
                "application/vnd.android.package-archive"
            )
        }

        // Starts the installer only if some activity resolves the intent; otherwise nothing
        // happens.
        if (mContext.packageManager.queryIntentActivities(intent, 0).size > 0) {
            mContext.startActivity(intent)
        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which
     * the catch only logs; the timer is stopped either way.
     */
    fun unregisterReceiver() {
        try {
            mContext.unregisterReceiver(receiver)
            Log.e(TAG, "广播接收器已注销")
        } catch (e: Exception) {
            Log.e(TAG, "注销广播接收器失败: ${e.message}")
        }
        stopCheckTimer()
    }

    /**
     * Does nothing once the timer has been stopped, because of the checkTask guard in checkStatus.
     */
    fun checkDownloadStatus() {
        checkStatus()
    }
}
