/*
 * Runs a settings screen that shows whether notifications are on as a text label, sends the user
 * to system settings to change them, and clears messages after a confirmation dialog. The view
 * model raises three events, and the observers in initViewObservable turn them into a permission
 * request, a jump to system notification settings, or the clear dialog. Notification state is read
 * from the system on every resume and after a runtime grant, then written into the view model's
 * isOpen label. A flag stored through SharedUtil records that notifications were once enabled, so
 * a later request below Android 13 can warn that they were switched off.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySetMessageBinding
import com.dorbenia.arriveontheway.dialog.ClearMessageDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.chat.SetMessageViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.easeui.common.permission.PermissionsManager
import com.hyphenate.easeui.common.permission.PermissionsResultAction

import me.goldze.mvvmhabit.base.BaseActivity

class SetMessageActivity : BaseActivity<ActivitySetMessageBinding, SetMessageViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_message
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        viewModel?.mContext = this

        // The left title-bar button closes this screen.
        binding?.title?.setOnTitleBarListener(object:OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // 在页面可见时检查通知权限变化
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The state is read again on every resume, so returning from the settings page opened by
        // openNotificationSettings refreshes the label at once; from Android O the platform
        // manager is asked, and older versions use the compat wrapper.
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

        // 通知已开启时，记录曾经授予过通知权限
        if (areNotificationsEnabled) {
            // The shown code only ever sets this flag to true, here and in onGranted;
            // requestNotificationPermission reads it below Android 13 to decide whether to add the
            // switched-off warning.
            SharedUtil.newInstance(this)?.set("notification_permission_granted_before", true)

        }

        // 更新通知开关状态显示
        updateNotificationState()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel?.getShowIsOpenEvent()?.observe(this, Observer {
            // 请求开启通知权限
            requestNotificationPermission()
        })

        // Both branches call the same helper, which picks the settings page by version itself;
        // they differ only in the hint text, because turning notifications off is left to the user
        // in system settings.
        viewModel?.getCloseNotificationEvent()?.observe(this, Observer {
            // 显示关闭通知的提示或跳转到系统设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 及以上可以直接跳转到应用通知设置页
                openNotificationSettings()
                // 显示简短提示
                Toast.makeText(this, "请在设置中关闭通知", Toast.LENGTH_SHORT).show()
            } else {
                // 旧版本显示更详细的指示
                openNotificationSettings()
                Toast.makeText(this, "请在应用信息中关闭通知权限", Toast.LENGTH_SHORT).show()
            }
        })

        // clearMessage runs only if ClearMessageDialog invokes the lambda passed to it.
        viewModel?.getShowClearDialogEvent()?.observe(this, Observer {
            // 显示确认对话框
            ClearMessageDialog(this, {
                viewModel.clearMessage()
            }).show()
        })
    }

    /**
     * Below Android 13, if notifications are off, this goes to settings and returns. On Android 13+
     * the POST_NOTIFICATIONS runtime request below is reached whether or not notifications are enabled.
     */
    private fun requestNotificationPermission() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

        // 检查是否已经授予通知权限
        if (!areNotificationsEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 读取之前是否授予过通知权限
            val sharedUtil = SharedUtil.newInstance(this)
            val wasGrantedBefore =
                sharedUtil?.getBoolean("notification_permission_granted_before", false) ?: false

            // 之前授予过、现在已关闭，提示用户手动开启
            if (wasGrantedBefore) {
                Toast.makeText(this, "您已在系统设置中关闭了通知权限，请在设置中手动开启", Toast.LENGTH_LONG).show()
            }

            // 通知未开启时打开设置页面
            openNotificationSettings()
            return
        }

        // Android 13+需要使用运行时权限方式请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionsManager.getInstance()
                .requestPermissionsIfNecessaryForResult(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    object : PermissionsResultAction() {
                        // After a grant the label is refreshed and the flag recorded, the same two
                        // effects onResume has when it finds notifications on.
                        override fun onGranted() {
                            updateNotificationState()
                            // 记录已授予过通知权限
                            SharedUtil.newInstance(this@SetMessageActivity)
                                ?.set("notification_permission_granted_before",
                                    true)
                        }

                        override fun onDenied(permission: String?) {
                            // 用户选择了不再询问时，提示手动开启
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                                Toast.makeText(this@SetMessageActivity, "您已拒绝通知权限并不再询问，请在设置中手动开启",
                                    Toast.LENGTH_LONG).show()
                            }
                            // 引导到设置页面
                            openNotificationSettings()
                        }
                    })
        } else {
            // 旧版本Android系统，直接打开系统设置页面
            openNotificationSettings()
        }
    }

    /**
     * 打开应用的通知设置页面
     * 在不同版本的Android系统上有不同的调用方式
     */
    private fun openNotificationSettings() {
        try {
            val intent: Intent
            // Android O and above open the app's own notification page, named by a package extra;
            // older versions open the app details page, named by a package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 (O) 及以上版本直接打开应用的通知设置页面
                intent = Intent().apply {
                    action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
                    // NEW_TASK starts the settings page in a task of its own.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            } else {
                // Android 8.0 以下版本，打开应用详情页
                intent = Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:$packageName")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            startActivity(intent)
        } catch (e: Exception) {
            // 如果直接跳转到通知设置失败，则跳转到应用详情页
            val intent = Intent().apply {
                // If the version-specific page cannot be started, the app details page is tried
                // instead.
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:$packageName")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    /**
     * 更新通知开关状态显示
     */
    private fun updateNotificationState() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

        // isOpen holds display text rather than a boolean: "已开启" when notifications are enabled,
        // "去开启" otherwise.
        viewModel?.isOpen?.set(if (areNotificationsEnabled) "已开启" else "去开启")
    }
}
