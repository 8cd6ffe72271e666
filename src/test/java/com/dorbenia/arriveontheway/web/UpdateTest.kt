/*
 * Runs the home screen's update check against a freshly started backend whose version list each
 * test writes through publish(). The test waits for the update dialog, clicks its buttons and
 * reads the app's request from Robolectric's DownloadManager shadow. finishDownload then does the
 * system's part: it sets the request's status and broadcasts ACTION_DOWNLOAD_COMPLETE. Success is
 * shown by the ACTION_VIEW intent the app starts for the APK, which installer() makes resolvable
 * beforehand. The storage test sets the all-files-access app op to reach the permission dialog,
 * and @After clears backend.data once each test is done.
 */
package com.dorbenia.arriveontheway.web

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.UpDateDialog
import com.dorbenia.arriveontheway.dialog.permission.StoragePermissionDialog
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The home screen finds a newer version on the backend and downloads it with Android's DownloadManager. */
class UpdateTest : AppTest() {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A content URI under the app's fileProvider authority; installer() registers its viewer for
     * exactly this URI.
     */
    private val apk = Uri.parse("content://com.dorbenia.arriveontheway.fileProvider/download/shunluda.apk")

    @Test
    fun aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        // The dialog shows the version with a "V" prefix and shows the content text as it is.
        publish("""{"platform": "Android", "version": "1.0.8", "content": "1. 新增分享轨迹", "isForce": false}""")
        // Registered before home opens, so the install intent resolves once the download
        // completes.
        val installer = installer()
        val main = openHome()
        val dialog = updateDialog()
        assertEquals("V1.0.8", dialog.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("1. 新增分享轨迹", dialog.findViewById<TextView>(R.id.tvContent).text.toString())

        // The confirm button of the non-forced layout; the forced layout has btn_confirm_t
        // instead.
        dialog.findViewById<View>(R.id.btn_confirm_f).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("开始下载更新", ShadowToast.getTextOfLatestToast())
        // download() also asserts that exactly one request was made.
        val request = download()
        assertEquals("https://download.example/shunluda.apk", request.uri.toString())
        assertEquals("application/vnd.android.package-archive", request.mimeType)

        // Marking the request successful and broadcasting completion leads to the toast and the
        // install intent.
        finishDownload(DownloadManager.STATUS_SUCCESSFUL)
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载成功" }
        // Started activities are taken one at a time until the ACTION_VIEW one; generateSequence
        // stops at null, so first throws if there is none.
        val install = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The app must hand over the same content URI the test registered for the installer.
        assertEquals(installer.data, install.data)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aForcedUpdateCanOnlyBeAcceptedAndTheCurrentVersionOffersNone() {
        openHome()
        idle(1000)
        // Idling first gives the version check time to answer before the test asserts that no
        // update dialog appeared.
        assertNull("1.0.7 is the newest", ShadowDialog.getLatestDialog() as? UpDateDialog)

        // Two entries, the current 1.0.7 and a forced 1.1.0; the dialog must pick 1.1.0.
        publish("""{"platform": "Android", "version": "1.0.7", "content": "", "isForce": false}""",
            """{"platform": "Android", "version": "1.1.0", "content": "重要更新", "isForce": true}""")
        openHome()
        val dialog = updateDialog()
        assertEquals("V1.1.0", dialog.findViewById<TextView>(R.id.tvVersion).text.toString())
        // A forced update hides the non-forced row and the close icon and leaves only the forced
        // confirm row.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.llForceFalse).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivClose).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llForceTrue).visibility)
        dialog.findViewById<View>(R.id.btn_confirm_t).performClick()
        // Accepting a forced update starts the same download.
        assertEquals("https://download.example/shunluda.apk", download().uri.toString())
    }

    @Test
    fun withoutAllFilesAccessTheUserIsAskedFirst() {
        publish("""{"platform": "Android", "version": "1.0.8", "content": "", "isForce": false}""")
        // MODE_ERRORED on MANAGE_EXTERNAL_STORAGE makes confirming show StoragePermissionDialog
        // instead of downloading.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        openHome()
        updateDialog().findViewById<View>(R.id.btn_confirm_f).performClick()
        storageDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals("未授予存储权限，无法下载更新", ShadowToast.getTextOfLatestToast())
        // Cancelling leaves DownloadManager with no request at all.
        assertEquals(0, downloads().requestCount)

        val main = openHome()
        updateDialog().findViewById<View>(R.id.btn_confirm_f).performClick()
        storageDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming opens the system page for all-files access, addressed to this app's package.
        val settings = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }
        assertEquals("package:" + app.packageName, settings.dataString)
        // The grant is set before the result is delivered, so whatever the app checks on return
        // already sees access allowed.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        // Idling lets the main looper handle the delivered result before the download is checked.
        idle()
        assertEquals("https://download.example/shunluda.apk", download().uri.toString())
    }

    @Test
    fun aFailedDownloadInstallsNothing() {
        publish("""{"platform": "Android", "version": "1.0.8", "content": "", "isForce": false}""")
        installer()
        val main = openHome()
        updateDialog().findViewById<View>(R.id.btn_confirm_f).performClick()
        download()
        // On a failed status the app shows its failure toast instead of starting an install.
        finishDownload(DownloadManager.STATUS_FAILED)
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        // Takes every started activity; none of them may be ACTION_VIEW.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    /** The backend, started anew, offers [versions] (version.json entries) instead of its own list. */
    private fun publish(vararg versions: String) {
        val dir = Files.createTempDirectory("versions")
        // The entries are joined as a JSON array; one entry gives "[{...}]" and two give
        // "[{...},{...}]".
        Files.write(dir.resolve("version.json"), versions.joinToString(",", "[", "]").toByteArray())
        // Set before the restart, so the new server reads this directory.
        System.setProperty("backend.data", dir.toString())
        BackendServer.stop()
        // Port 0 lets the server pick a free port; the returned number becomes the base URL in
        // arriveontheway.backend.
        System.setProperty("arriveontheway.backend", "http://127.0.0.1:${BackendServer.start(0)}/")
    }

    @After
    fun ownVersions() {
        // Clears backend.data so this test's version list is not handed to backends started later.
        System.clearProperty("backend.data")
    }

    private fun openHome(): MainActivity {
        // The device's shared storage, with its Download folder (the all-files-access check looks at its first volume).
        val sdcard = Files.createTempDirectory("sdcard")
        // One temp directory serves as external storage, public directory and extra volume, so the
        // Download folder used by finishDownload resolves under it.
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
        ShadowEnvironment.addExternalDir(sdcard.toString())
        SharedUtil.newInstance(app)["first_use"] = false
        // Location is allowed, so home asks for nothing before the update.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Clears earlier dialogs so the waits and null checks see only this home screen's dialogs.
        ShadowDialog.reset()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Sets the op for this app's uid and package; the tests pass MODE_ERRORED or MODE_ALLOWED.
     */
    private fun allFilesAccess(mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    /** The system's package installer, which opens APKs the app hands over. */
    private fun installer(): Intent {
        // The same URI and MIME type the app's install intent is asserted to carry; the
        // ResolveInfo makes such an intent resolvable.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
        shadowOf(app.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.packageinstaller"; name = "InstallStart" }
        })
        return view
    }

    private fun updateDialog(): Dialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? UpDateDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun storageDialog(): Dialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? StoragePermissionDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun downloads(): ShadowDownloadManager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /** The one download the app asked DownloadManager for. */
    private fun download(): ShadowDownloadManager.ShadowRequest {
        // No request, or more than one, fails here.
        assertEquals(1, downloads().requestCount)
        return shadowOf(downloads().getRequest(downloadId()))
    }

    /**
     * Probes ids 0 through 9 and returns the first that has a request; if none does, first throws
     * NoSuchElementException.
     */
    private fun downloadId(): Long = (0L..9L).first { downloads().getRequest(it) != null }

    /** DownloadManager ends the download with [status] (the APK in Downloads on success) and says so. */
    private fun finishDownload(status: Int) {
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            // On success a small file named shunluda.apk is written into the public Download
            // folder, created by mkdirs, so it exists before the broadcast.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
            File(dir, "shunluda.apk").writeBytes(byteArrayOf(0x50, 0x4b, 3, 4))
        }
        // The status is set before the broadcast so it is already in place when the app is told.
        download().status = status
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId()))
        // Idling runs the broadcast's receivers before the caller checks toasts or started
        // activities.
        idle()
    }
}
