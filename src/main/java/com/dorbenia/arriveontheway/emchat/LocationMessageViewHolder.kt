/*
 * Handles a tap on a location bubble by asking the AMap app to plan a route to the message's
 * location. The coordinates and the destination name come from the message and are encoded into an
 * amapuri route URI. The intent is limited to the AMap package, and a toast is shown instead if
 * launching fails.
 */
package com.dorbenia.arriveontheway.emchat

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.feature.chat.viewholders.ChatUIKitRowViewHolder

class LocationMessageViewHolder(itemView: View) : ChatUIKitRowViewHolder(itemView) {

    /**
     * Coordinates and name come from extension attributes, falling back to the location body. A message
     * with neither plans a route to 0.0, 0.0 with an empty name.
     */
    override fun onBubbleClick(message: EMMessage?) {
        // The base handling runs before the navigation intent is built.
        super.onBubbleClick(message)
        message?.let { emMessage ->
            val body = emMessage.body as? EMLocationMessageBody
            val latitude = emMessage.getDoubleAttribute("latitude", body?.latitude ?: 0.0)
            val longitude = emMessage.getDoubleAttribute("longitude", body?.longitude ?: 0.0)
            // The fallback here is the body's address, not its building name, so an untitled
            // message uses the address as the destination name.
            val locationName = emMessage.getStringAttribute("locationName", body?.address ?: "")
            
            // 高德导航URI
            val uri = "amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=${Uri.encode(locationName)}&dev=0&t=0"
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Because of the fixed package, a device without that app makes startActivity
                // throw, and the catch shows the install prompt.
                intent.setPackage("com.autonavi.minimap")
                itemView.context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(itemView.context, "请安装高德地图", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
