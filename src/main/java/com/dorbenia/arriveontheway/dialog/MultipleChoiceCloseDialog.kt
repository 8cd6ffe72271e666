/*
 * A one-button notice dialog whose confirm action is chosen by an exact match on the title. For
 * "账号锁定", confirm clears stored preferences, logs out of the chat client, opens the dialer and
 * then ends the app. For "温馨提示", confirm clears preferences, logs out and ends the app. Follow-up
 * work starts only from the logout success callback and is posted to the main looper after 200 ms.
 * A logout error is only logged. The close icon and cancel button are hidden, so confirm is the
 * only control on the dialog.
 */
package com.dorbenia.arriveontheway.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.deleteSP
import com.dorbenia.arriveontheway.utils.getActivity
import com.hjq.shape.view.ShapeButton
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions
import kotlin.system.exitProcess

class MultipleChoiceCloseDialog(
    context: Context,
    private var title: String,
    private var msg: String,
    private var confirm: String
) : Dialog(context, R.style.RoundCornerDialog) {
    private val btnConfirm by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage by lazy { findViewById<TextView>(R.id.tv_message) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = title
        tvMessage.text = msg
        btnConfirm.text = confirm
        btnCancel.visibility = View.GONE
        // Uses the same ten-character cutoff as the other dialogs. The length is read back from
        // the TextView after msg has been assigned.
        tvMessage.gravity = if (tvMessage.text.length <= 10) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
        // Hiding the close icon leaves confirm as the only way to act on this dialog.
        ivClose.visibility=View.GONE

        btnConfirm.setOnClickListener {
            // The dialog is dismissed without waiting for the logout callback. Dialing and closing
            // then proceed from that callback.
            if (title == "账号锁定") {
                deleteSP(context)
                EMClient.getInstance().logout(true, object : EMCallBack {
                    override fun onSuccess() {
                        // Posting to the main looper makes the permission check, the permission
                        // request and the dial intent run on the UI thread.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
                                makeCall()
                            } else {
                                // The request needs an Activity obtained from the dialog's
                                // context. If permission is denied, the user sees only a toast,
                                // and the app is left open.
                                XXPermissions.with(context.getActivity())
                                    .permission(Manifest.permission.CALL_PHONE)
                                    .request(object : OnPermission {
                                        override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                                            makeCall()
                                        }

                                        override fun noPermission(denied: MutableList<String>, never: Boolean) {
                                            Toast.makeText(context, "拨打电话权限被拒绝", Toast.LENGTH_SHORT).show()
                                        }
                                    })
                            }
                        }, 200)
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e(TAG, "onError: " + code + ", " + error)
                    }
                })
                dismiss()
            } else if (title == "温馨提示") {
                deleteSP(context)
                EMClient.getInstance().logout(true, object : EMCallBack {
                    override fun onSuccess() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            closeApp()
                        }, 200)
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e(TAG, "onError: " + code + ", " + error)
                    }
                })
            }
        }
    }

    // 打开拨号界面，随后关闭App
    private fun makeCall() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // 500 ms delay lets the dialer start before the process is killed. If startActivity
        // throws, a toast is shown and the app closes immediately.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:000-00000000")
            context.startActivity(intent)

            // 延迟关闭App
            Handler().postDelayed({
                closeApp()
            }, 500)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开拨号界面: ${e.message}", Toast.LENGTH_SHORT).show()
            closeApp()
        }
    }

    /**
     * The task stack is finished only when an Activity is found behind context; the process is then
     * killed, so nothing after a call here runs.
     */
    private fun closeApp() {
        context.getActivity()?.finishAffinity()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
