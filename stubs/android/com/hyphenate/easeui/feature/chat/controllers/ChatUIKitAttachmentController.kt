// Stands in for the EaseMob chat UI kit's attachment controller (UIKitChatFragment.attachmentController): picks pictures for the chat.
package com.hyphenate.easeui.feature.chat.controllers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.hyphenate.easeui.feature.chat.UIKitChatFragment
import java.io.File

/**
 * Opens the album or the camera; the picture picked (request code 3) or taken (request code 2) is sent by the chat
 * fragment as a picture message. The camera writes into a file of the app's cache, offered to it
 * through the app's FileProvider (authority: package name + ".fileProvider").
 */
class ChatUIKitAttachmentController(private val fragment: UIKitChatFragment) {

    private var cameraFile: File? = null

    fun selectPicFromLocal(launcher: ActivityResultLauncher<Intent>?) {
        launcher?.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    fun selectPicFromCamera(launcher: ActivityResultLauncher<Intent>?) {
        launcher ?: return
        val context = fragment.context ?: return
        val file = File(context.cacheDir, "camera_" + System.currentTimeMillis() + ".jpg")
        cameraFile = file
        val output = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }

    fun onActivityResult(result: ActivityResult, requestCode: Int) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val picture = when (requestCode) {
            REQUEST_CODE_CAMERA -> cameraFile?.takeIf { it.length() > 0 }?.let { Uri.fromFile(it) }
            REQUEST_CODE_LOCAL -> result.data?.data
            else -> null
        }
        picture?.let { fragment.sendPicture(it) }
    }

    private companion object {
        const val REQUEST_CODE_CAMERA = 2
        const val REQUEST_CODE_LOCAL = 3
    }
}
