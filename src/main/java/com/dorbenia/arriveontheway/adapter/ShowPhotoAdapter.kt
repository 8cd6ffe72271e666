/*
 * Shows network photo URLs followed by local photo paths in one list, with a trailing add slot
 * while their combined count is below maxPhotos. Positions first cover networkPhotos, then map
 * into localPhotoPaths by subtracting the network count; photoLocalMedia is kept index-aligned
 * with localPhotoPaths and removed from alongside it. Each add method replaces its own list and
 * refreshes the whole adapter, and tapping the add slot calls the listener from
 * setOnAddClickListener.
 */
package com.dorbenia.arriveontheway.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.utils.TAG
import com.luck.picture.lib.entity.LocalMedia

import me.goldze.mvvmhabit.utils.ConvertUtils

class ShowPhotoAdapter(
    private val context: Context,
    private var maxPhotos: Int = 6
) : RecyclerView.Adapter<ShowPhotoAdapter.ViewHolder>() {

    /**
     * Index i here must match index i in photoLocalMedia, because removePhoto removes the same
     * local index from both lists.
     */
    val localPhotoPaths = mutableListOf<String>() // 保存本地路径
    val photoLocalMedia = mutableListOf<LocalMedia>() //  本地照片
    val networkPhotos = mutableListOf<String>()
    private var onAddClickListener: (() -> Unit)? = null

    // 添加照片
    fun addPhotos(newPhotos: List<LocalMedia>) {
        photoLocalMedia.clear()
        photoLocalMedia.addAll(newPhotos)
        notifyDataSetChanged()
    }
    fun addLocalPhoto(paths: List<String>) {
        localPhotoPaths.clear()
        localPhotoPaths.addAll(paths)
        paths.forEach {
            Log.e(TAG, "addLocalPhoto: $it" )
        }
        notifyDataSetChanged()
    }

    fun addNetworkPhotos(urls: List<String>) {
        networkPhotos.clear()
        networkPhotos.addAll(urls)
        notifyDataSetChanged()
    }

    /**
     * Counts only network URLs and local paths; photoLocalMedia adds no rows of its own.
     */
    fun getTotalPhotosCount() = localPhotoPaths.size + networkPhotos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_photo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < getTotalPhotosCount()) {
            holder.ivPhoto.setImageDrawable(null)
            // error shows the fallback drawable whenever a URL or path fails to load.
            val options = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(8f))
                )
                .error(R.drawable.img_error_pic)

            when {
                position < networkPhotos.size -> {
                    Glide.with(context)
                        .load(networkPhotos[position])
                        .apply(options)
                        .into(holder.ivPhoto)
                }

                else -> {
                    // Example: with 2 network photos, position 3 maps to local index 1.
                    val localPosition = position - networkPhotos.size
                    if (localPosition < localPhotoPaths.size) {
                        Glide.with(context)
                            .load(localPhotoPaths[localPosition])
                            .apply(options)
                            .into(holder.ivPhoto)
                    }
                }
            }

            holder.ivDelete.visibility = View.VISIBLE
            holder.ivDelete.setOnClickListener {
                // The captured position stays valid because every removal calls
                // notifyDataSetChanged, which rebinds all holders with their current positions.
                removePhoto(position)
            }
            holder.ivPhoto.setOnClickListener(null)
        } else {
            holder.ivPhoto.setImageResource(R.drawable.img_camear_back)
            holder.ivDelete.visibility = View.GONE
            holder.ivPhoto.setOnClickListener {
                checkPermissionAndHandleClick()
            }
        }
    }

    private fun removePhoto(position: Int) {
        if (position < getTotalPhotosCount()) {
            when {
                position < networkPhotos.size -> {
                    // 删除网络图片
                    networkPhotos.removeAt(position)
                }

                else -> {
                    // 删除本地图片
                    val localPosition = position - networkPhotos.size
                    // Both removals use the same index, so photoLocalMedia must hold at least as
                    // many items as localPhotoPaths or removeAt throws IndexOutOfBoundsException.
                    localPhotoPaths.removeAt(localPosition)
                    photoLocalMedia.removeAt(localPosition)
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        val count = getTotalPhotosCount()
        // Example: 3 network and 2 local photos with maxPhotos 6 give 6 rows, the last being the
        // add slot; at 6 photos no add slot appears.
        return if (count < maxPhotos) count + 1 else count
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }

    /**
     * Only forwards the add-slot tap to the listener, and does nothing if none was set.
     */
    private fun checkPermissionAndHandleClick() {
        // 调用外部传入的处理方法
        onAddClickListener?.invoke()
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
    }
}
