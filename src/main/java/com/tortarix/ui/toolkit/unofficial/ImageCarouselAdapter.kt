/*
 * A RecyclerView adapter for the image carousel that inflates every row from one layout and gives
 * each holder its item along with the load-error callback. Assigning items refreshes the whole
 * list. A tap reports the position that was bound to the click listener given at construction.
 */
package com.tortarix.ui.toolkit.unofficial

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortarix.Mockable
import com.tortarix.ui.toolkit.R

@Mockable
open class ImageCarouselAdapter<T : ImageCarouselViewImpl.ImageItem>(
    val onItemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<ImageViewHolder<T>>() {

  var items: List<T>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var onImageLoadError: ((T) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder<T> = ImageViewHolder(
      LayoutInflater.from(parent.context)
          .inflate(R.layout.ui_toolkit_image_carousel_item, parent, false))

  override fun getItemCount() = items?.size ?: 0

  override fun onBindViewHolder(holder: ImageViewHolder<T>, position: Int) {

    // getItemCount returns zero while items is null, so binding only happens once a list has been
    // assigned.
    holder.bind(items!![position], onImageLoadError)
    holder.itemView.setOnClickListener { onItemClickListener.invoke(position) }
  }
}
