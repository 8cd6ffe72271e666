/*
 * Asks the user to confirm a call to the number 110 and places it with ACTION_CALL. onCreate
 * reuses the general dialog layout, rewrites its title, message and confirm text, and hides the
 * cancel button. On confirm it calls makeCall directly when CALL_PHONE is already granted.
 * Otherwise it requests that permission through XXPermissions and calls from the grant callback.
 */
package com.dorbenia.arriveontheway.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.getActivity
import com.hjq.shape.view.ShapeButton
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions

class Call110Dialog(context: Context) : Dialog(context, R.style.RoundCornerDialog) {

    /**
     * Typed non-null and resolved lazily; they are first read in onCreate after setContentView,
     * which the lookups depend on.
     */
    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val btnConfirm: ShapeButton by lazy { findViewById<ShapeButton>(R.id.btn_confirm) }
    private val btnCancel: ShapeButton by lazy { findViewById<ShapeButton>(R.id.btn_cancel) }
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMessage: TextView by lazy { findViewById<TextView>(R.id.tv_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_general)

        // 设置窗口背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 设置标题和内容
        tvTitle.text = "一键报警"
        tvMessage.text = "确认要报警吗？"
        btnConfirm.text = "确认"

        // 隐藏取消按钮
        btnCancel.visibility = View.GONE

        // 设置内容居中
        tvMessage.gravity = Gravity.CENTER

        // 关闭按钮
        ivClose.setOnClickListener { dismiss() }

        // 确认按钮点击事件
        btnConfirm.setOnClickListener {
            when {
                PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE) -> {
                    makeCall()
                }
                else -> {
                    // 请求拨打电话权限
                    XXPermissions.with(context.getActivity())
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(object : OnPermission {

                            // Only CALL_PHONE was requested, so the grant callback goes straight
                            // to the call without checking all.
                            override fun hasPermission(
                                granted: List<String?>,
                                all: Boolean
                            ) {
                                makeCall()
                            }

                            // A denial, permanent or not, only shows a toast; nothing else is
                            // retried.
                            override fun noPermission(
                                denied: List<String?>,
                                never: Boolean
                            ) {
                                // 权限被拒绝时Toast提示
                                Toast.makeText(context, "拨打电话权限被拒绝", Toast.LENGTH_SHORT).show()
                            }
                        })
                }
            }
            // Runs on both branches right after makeCall or the request call returns; it does not
            // wait for the permission outcome.
            dismiss()
        }
    }

    /**
     * ACTION_CALL places the call without the dialer's confirm step and needs CALL_PHONE, which is
     * why it is reached only after a grant check. If no activity resolves the intent, a toast is
     * shown instead of starting one.
     */
    private fun makeCall() {
        // 权限已授予，执行拨打电话
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:" + "110")
        intent.data = data

        // 检查是否有拨打电话的应用可用
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "无法拨打电话，请检查权限设置", Toast.LENGTH_SHORT).show()
        }
    }
}
