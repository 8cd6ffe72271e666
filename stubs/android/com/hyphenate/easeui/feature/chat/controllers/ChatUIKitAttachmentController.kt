// Stands in for the EaseMob chat UI kit's attachment controller (UIKitChatFragment.attachmentController): picks pictures for the chat.
package com.hyphenate.easeui.feature.chat.controllers

import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

/** Opens the album or the camera; picture messages are not carried by this stand-in, so a picked picture is dropped. */
class ChatUIKitAttachmentController {

    fun selectPicFromLocal(launcher: ActivityResultLauncher<Intent>?) {
        launcher?.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    fun selectPicFromCamera(launcher: ActivityResultLauncher<Intent>?) {
        launcher?.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    fun onActivityResult(result: ActivityResult, requestCode: Int) {
        Log.w("ChatUIKit", "picture messages are not carried; result " + result.resultCode + " of request " + requestCode + " dropped")
    }
}
