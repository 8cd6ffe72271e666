/*
 * Fills a chat row for a location message with a name, an address and a map snapshot, and opens
 * DisplayMapActivity with those values on tap. onInflateView picks the send or receive layout,
 * onFindViewById binds the three views, and onSetUpView merges the data. The body gives the first
 * values, and the message's extension attributes override them. A complete POI JSON has the
 * highest priority, then a POI title, and last the raw latitude, longitude and building name. A
 * zero coordinate counts as missing throughout.
 */
package com.dorbenia.arriveontheway.emchat

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.chat.DisplayMapActivity
import com.google.gson.Gson
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRow
import me.goldze.mvvmhabit.utils.ConvertUtils

/**
 * Location message view.
 */
class LocationMessageView @JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null,
                          defStyleAttr: Int = 0,
                          isSender: Boolean = false
) : ChatUIKitRow(context, attrs, defStyleAttr, isSender) {

    /**
     * These are set in onFindViewById and must be bound before onSetUpView reads them.
     */
    private lateinit var locationImageView: ImageView
    private lateinit var locationNameView: TextView
    private lateinit var locationAddressView: TextView
    override fun onInflateView() {
        // 根据消息方向选择不同的布局
        val layoutRes = if (isSender) {
            R.layout.layout_row_location_message_send
        } else {
            R.layout.layout_row_location_message_receive
        }
        LayoutInflater.from(context).inflate(layoutRes, this, true)
    }

    override fun onFindViewById() {
        locationImageView = findViewById(R.id.iv_location_snapshot)
        locationNameView = findViewById(R.id.tv_location_name)
        locationAddressView = findViewById(R.id.tv_location_address)
    }

    override fun onSetUpView() {
        
        // 0.0 and empty strings mean "not found yet", so later steps overwrite them; a real
        // coordinate of exactly 0.0 is also treated as missing.
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var address: String = ""
        var locationName: String = ""
        
        // With no message nothing is filled in, but the click listener below is still attached
        // with zero coordinates and empty text.
        message?.let { emMessage ->
            when {
                emMessage.type == EMMessage.Type.LOCATION -> {
                    val locationBody = emMessage.body as? EMLocationMessageBody
                    locationBody?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                        address = it.address
                        val buildingName = it.buildingName
                        // An empty building name from the body leaves locationName empty for the
                        // extension attributes to supply.
                        if (buildingName.isNotEmpty()) {
                            locationName = buildingName
                        }
                    }
                }

            }

            // 从扩展属性读取POI完整信息
            try {
                emMessage.ext()
                
                // 优先查找 poiInfo（完整POI JSON）
                val poiInfo = emMessage.getStringAttribute("poiInfo", "")
                val poiTitle = emMessage.getStringAttribute("poi_title", "")
                val poiAddress = emMessage.getStringAttribute("poi_address", "")
                // 获取 buildingName（小区名称）
                val buildingNameFromExt = emMessage.getStringAttribute("buildingName", "")
                // A building name from the extension attributes replaces the one from the body.
                if (buildingNameFromExt.isNotEmpty()) {
                    locationName = buildingNameFromExt
                }
                
                // If the JSON parses, it replaces name, address and both coordinates. For example,
                // cityName "A", adName "B" and snippet "C" give the address "ABC". If parsing
                // throws, the earlier values stay.
                if (poiInfo.isNotEmpty()) {
                    val gson = Gson()
                    try {
                        val poiItem = gson.fromJson(poiInfo, PoiItem::class.java)
                        locationName = poiItem.title
                        address = "${poiItem.cityName ?: ""}${poiItem.adName ?: ""}${poiItem.snippet ?: ""}"
                        latitude = poiItem.latLonPoint.latitude
                        longitude = poiItem.latLonPoint.longitude
                    } catch (e: Exception) {
                        Log.e("LocationMessageView", "POI解析异常", e)
                    }
                } else if (poiTitle.isNotEmpty()) {
                    locationName = poiTitle
                    if (poiAddress.isNotEmpty()) {
                        address = poiAddress
                    }
                } else {
                    // 如果没有POI信息，使用 buildingName 作为位置名称（优先级低于 message.buildingName）
                    val buildingName = emMessage.getStringAttribute("buildingName", "")
                    // Extension coordinates are used only where the body gave 0.0.
                    if (latitude == 0.0) {
                        latitude = emMessage.getDoubleAttribute("latitude", 0.0)
                    }
                    if (longitude == 0.0) {
                        longitude = emMessage.getDoubleAttribute("longitude", 0.0)
                    }
                    if (locationName.isEmpty()) {
                        if (buildingName.isNotEmpty()) {
                            locationName = buildingName
                        } else {
                            // The name falls back to the last piece of the address. "RoadA,BlockB"
                            // gives "BlockB", and an address with no separator is used whole. A
                            // trailing separator gives an empty name, which later shows the
                            // fallback text.
                            val parts = address.split(",", "，", " ")
                            locationName = if (parts.size > 1) parts.last() else address
                        }
                    }
                }
            
            } catch (e: Exception) {
                // 即使发生异常，也尝试从 buildingName 获取位置名称
                val buildingName = emMessage.getStringAttribute("buildingName", "")
                
                // This recovery path uses the extension building name even when a name was already
                // set, and it reads the coordinates only where they are still 0.0.
                if (latitude == 0.0) {
                    latitude = emMessage.getDoubleAttribute("latitude", 0.0)
                }
                if (longitude == 0.0) {
                    longitude = emMessage.getDoubleAttribute("longitude", 0.0)
                }

                if (buildingName.isNotEmpty()) {
                    locationName = buildingName
                } else {
                    // 从地址中提取最后一段作为位置名称
                    val parts = address.split(",", "，", " ")
                    locationName = if (parts.size > 1) parts.last() else address
                }
            }
            
            // The fallback labels cover an empty name or address left by every path above.
            locationNameView.text = locationName.ifEmpty { "未知位置" }
            locationAddressView.text = address.ifEmpty { "无地址信息" }
            // 设置地图快照
            if (latitude != 0.0 && longitude != 0.0) {
                val requestOptions = RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ConvertUtils.dp2px( 8f))
                    )
                    .error(R.drawable.img_error_pic)
                // 高德静态图地址
                val staticMapUrl = "https://restapi.amap.com/v3/staticmap?markers=-1,https://a.amap.com/jsapi_demos/static/demo-center/icons/poi-marker-default.png,0:$longitude,$latitude&key=YOUR_AMAP_KEY"
                Glide.with(context)
                    .load(staticMapUrl)
                    .placeholder(R.drawable.default_location)
                    .error(R.drawable.default_location)
                    .apply(requestOptions)
                    .into(locationImageView)
            } else {
                locationImageView.setImageResource(R.drawable.default_location)
            }
        }
        // 设置点击事件
        locationImageView.setOnClickListener {
            // 打开地图详情页面
            val intent = Intent(context, DisplayMapActivity::class.java).apply {
                // DisplayMapActivity receives the values under these four extra keys.
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
                putExtra("locationName", locationName)
                putExtra("address", address)
            }
            context.startActivity(intent)
        }
    }
}
