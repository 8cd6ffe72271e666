/*
 * Shows a bottom sheet with two text actions: cancel just closes it, and the call action dials a
 * fixed number with ACTION_CALL. Before dialing, the click handler checks CALL_PHONE. If the
 * permission is missing, it asks for it through XXPermissions on the activity behind the context,
 * dials only from the granted callback, and shows a toast on denial. The sheet dismisses itself
 * right after the click either way, while any permission result arrives later.
 */
package com.dorbenia.arriveontheway.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.getActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.goldze.mvvmhabit.permission.OnPermission
import me.goldze.mvvmhabit.permission.PermissionUtils
import me.goldze.mvvmhabit.permission.XXPermissions

 class CallServiceBtoDialog(context: Context) : BottomSheetDialog(context, R.style.RoundedBottomSheetDialog) {
     /**
      * These views are looked up lazily, so the first access has to come after setContentView in
      * init, which initView does.
      */
     private val tvCallService by lazy { findViewById<TextView>(R.id.tvCallService) }
     private val tvCancel by lazy { findViewById<TextView>(R.id.tvCancel) }
    init {
        setContentView(R.layout.dialog_show_call_bto)
        initView()
    }

     private fun initView() {
         window?.setBackgroundDrawableResource(android.R.color.transparent)
         window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
         window?.apply {
             setBackgroundDrawableResource(android.R.color.transparent)
             // Assigning attributes back, instead of only changing the returned object, makes the
             // window apply the new gravity and offset.
             attributes = attributes?.apply {
                 val bottomMargin =
                     context.resources.getDimensionPixelSize(R.dimen.dp_60) // 底部距离60dp
                 gravity = Gravity.BOTTOM
                 // With BOTTOM gravity, y counts upward from the bottom edge, so this lifts the
                 // sheet rather than pushing it down.
                 y = bottomMargin
             }
             // 设置宽度为全屏
             setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
         }
         tvCancel?.setOnClickListener {
             dismiss()
         }
         // The non-null assertion means a layout without tvCallService throws here, whereas a
         // missing tvCancel is skipped silently.
         tvCallService!!.setOnClickListener {
             // 检查是否有拨打电话权限
             if (PermissionUtils.isPermissionGranted(context, Manifest.permission.CALL_PHONE)) {
                 makeCall()
             } else {
                 XXPermissions.with(context.getActivity())
                     .permission(Manifest.permission.CALL_PHONE)
                     .request(object : OnPermission {
                         override fun hasPermission(
                             granted: MutableList<String>,
                             all: Boolean
                         ) {
                             makeCall()
                         }

                         override fun noPermission(denied: MutableList<String>, never: Boolean) {
                             Toast.makeText(context, "拨打电话权限被拒绝", Toast.LENGTH_SHORT).show()
                         }
                     })
             }
             // This runs as soon as the check or request starts, not after its result, so the
             // sheet closes while any permission prompt is still showing.
             dismiss()
         }

     }

     fun makeCall() {
         val intent = Intent(Intent.ACTION_CALL)
         intent.data = Uri.parse("tel:0000-00000000")
         // resolveActivity returns null when no installed app handles ACTION_CALL, so the toast
         // covers that case instead of startActivity throwing ActivityNotFoundException.
         if (intent.resolveActivity(context.packageManager) != null) {
             context.startActivity(intent)
         } else {
             Toast.makeText(context, "无法拨打电话，请检查权限设置", Toast.LENGTH_SHORT).show()
         }
     }


 }
