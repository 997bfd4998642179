/*
 * Shows each answer's image as one grid cell, and reports taps and image failures through the
 * callback. onBindViewHolder picks its path by image type. Base64 data has its prefix cut off and
 * is decoded into a bitmap. URLs go through Glide with a listener. Every item needs a non-null
 * image whose type is not the default value, or binding throws.
 */
package com.tortarix.linking.ui.link

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.linking.R
import com.tortarix.model.Answer
import com.tortarix.model.ImageType
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.ui.toolkit.image.MulticolorDrawable

public class TrackAccountAuthMFAImageSelectViewAdapter(
  private val glide: RequestManager,
  private val glideWrapper: RequestBuilderWrapper,
  private val items: List<Answer>,
  public val onImageAnswerSelectCallback: OnImageAnswerSelectCallback,
) : RecyclerView.Adapter<TrackAccountAuthMFAImageSelectViewAdapter.MFAViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MFAViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // The layout's root must itself be a ToolkitMulticolorImageView, because it is cast and used
    // as the holder's whole view.
    val imageView = layoutInflater.inflate(R.layout.linking_mfa_image_select_view, parent, false)
      as ToolkitMulticolorImageView
    return MFAViewHolder(imageView)
  }

  override fun onBindViewHolder(holder: MFAViewHolder, position: Int) {
    val item = items[position]
    when (item.image!!.imageType) {
      ImageType.DATA_BASE_64 -> {
        try {
          // Drops the first DATA_64_PREFIX.length (22) characters without checking them, so
          // "data:image/png;base64,AAAA" becomes "AAAA".
          val decodedBase64Image = item.image!!.value.substring(DATA_64_PREFIX.length)
          loadBase64ImageIntoImageView(decodedBase64Image, holder.imageView)
        } catch (exception: IllegalArgumentException) {
          // Base64.decode throws IllegalArgumentException on malformed input, which is reported as
          // imageNotValid.
          onImageAnswerSelectCallback.imageNotValid(item.image!!)
        }
      }
      ImageType.URL -> {
        glideWrapper.into(
          glide.load(item.image!!.value)
            .listener(object : RequestListener<Drawable> {
              override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onImageAnswerSelectCallback.imageNotLoaded(item.image!!)
                // Returning false lets Glide go on with its usual failure handling on the target.
                return false
              }

              override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide set the loaded drawable on the target itself.
                return false
              }
            }),
          holder.imageView.glideTarget,
        )
      }
      // createMfaImageSelectFormFieldView filters these answers out before building the adapter.
      ImageType.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Enum default value of ImageType should have been filtered out")
    }

    // Set whatever the load outcome, so an image that failed to load can still be chosen; it also
    // replaces a recycled holder's old listener.
    holder.imageView.setOnClickListener { onImageAnswerSelectCallback.imageSelected(item) }
  }

  override fun getItemCount() = items.size

  private fun loadBase64ImageIntoImageView(
    base64String: String,
    imageView: ToolkitMulticolorImageView,
  ) {
    // Flag 0 is Base64.DEFAULT.
    val imageBytes = Base64.decode(base64String, 0)
    val decodedImage =
      BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    imageView.imageDrawable = MulticolorDrawable(BitmapDrawable(imageView.context.resources, decodedImage))
  }

  public class MFAViewHolder(public val imageView: ToolkitMulticolorImageView) : RecyclerView.ViewHolder(imageView)
}
