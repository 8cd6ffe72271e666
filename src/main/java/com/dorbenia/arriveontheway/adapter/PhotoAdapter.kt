/*
 * Lists picked photos and, while fewer than maxPhotos are held, one trailing slot that acts as an
 * add button. addPhotos replaces the LocalMedia list that is shown, addPhotosSting replaces a
 * separate string list, and removing a photo drops the same index from both. Tapping the add slot
 * calls the listener set through setOnAddClickListener.
 */
package com.dorbenia.arriveontheway.adapter

import android.content.Context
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
import com.luck.picture.lib.entity.LocalMedia

import me.goldze.mvvmhabit.utils.ConvertUtils

class PhotoAdapter(
    private val context: Context,
    private var maxPhotos: Int = 6
) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    /**
     * Not read when binding; removePhoto removes from it the same index as from photos, but only
     * if that index exists here.
     */
    private val photosSting = ArrayList<String>() //  照片URI
    private val photos = ArrayList<LocalMedia>() //  选中的照片
    private var onAddClickListener: (() -> Unit)? = null

    // 添加照片
    fun addPhotos(newPhotos: List<LocalMedia>) {
        photos.clear()
        photos.addAll(newPhotos)
        notifyDataSetChanged()
    }
    fun addPhotosSting(newPhotos: List<String>) {
        photosSting.clear()
        photosSting.addAll(newPhotos)
        notifyDataSetChanged()
    }

    // 清空所有照片
    fun clearAllPhotos() {
        photos.clear()
        photosSting.clear()
        notifyDataSetChanged()
    }

    // 获取数据
    fun getPhotosString(): List<String> = photosSting.toList()

    // 获取数据
    fun getPhotos(): List<LocalMedia> = photos.toList()

    // 获取数据
    fun getSelectedPhotos(): List<LocalMedia> = photos.toList()

    // 创建布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_photo, parent, false)
        return ViewHolder(view)
    }

    // 绑定数据
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions below photos.size are photos and the one extra position from getItemCount is
        // the add slot: with 2 photos and maxPhotos 6 the count is 3 and position 2 is the add
        // slot.
        if (position < photos.size) {
            // 显示照片
            val media = photos[position]
            // Empties the recycled view first so its old image does not show while Glide loads the
            // new one.
            holder.ivPhoto.setImageDrawable(null)
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f)))

            // 加载原始

            Glide.with(context)
                .load(media.path).apply(options)
                .into(holder.ivPhoto)

            // 显示删除按钮
            holder.ivDelete.visibility = View.VISIBLE
            holder.ivDelete.setOnClickListener {
                // Uses the position captured at bind time; removePhoto checks it against the
                // current size before removing.
                removePhoto(position)
            }

            // 清除照片点击事件
            holder.ivPhoto.setOnClickListener(null)
        } else {
            // 显示添加按钮
            Glide.with(context).clear(holder.ivPhoto)
            // The Glide clear just above cancels any pending photo load into this recycled view,
            // so it cannot replace the camera image.
            holder.ivPhoto.setImageResource(R.drawable.img_camear_back)
            holder.ivDelete.visibility = View.GONE
            holder.ivPhoto.setOnClickListener {
                onAddClickListener?.invoke()
            }
        }
    }

    // 总数量加1作为添加按钮
    override fun getItemCount(): Int =
        if (photos.size < maxPhotos) photos.size + 1 else photos.size

    private fun removePhoto(position: Int) {
        if (position < photos.size) {
            photos.removeAt(position)
            if (position < photosSting.size) photosSting.removeAt(position)
            // A full refresh rebinds every row, so delete buttons capture the shifted positions
            // and the add slot returns once the count is below maxPhotos.
            notifyDataSetChanged()
        }
    }

    // 设置添加按钮点击事件
    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
    }
}
