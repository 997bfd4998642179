/*
 * Holds one carousel item view and loads its image with Glide, through an injected request
 * wrapper. The image comes from a URL or a drawable resource, depending on which interface the
 * item implements.
 */
package com.tortarix.ui.toolkit.unofficial

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.ui.toolkit.R
import javax.inject.Inject

@Mockable
open class ImageViewHolder<T>(private val view: View) : RecyclerView.ViewHolder(view) {

  val injectableContainer = InjectableContainer()

  open val glideWrapper: RequestBuilderWrapper
    get() = injectableContainer.glideWrapper

  class InjectableContainer {

    @Inject
    lateinit var glideWrapper: RequestBuilderWrapper
  }

  init {
    UiToolkitComponentProvider.injector()?.inject(injectableContainer)
  }

  open fun bind(
    item: ImageCarouselViewImpl.ImageItem,
    onImageLoadError: ((T) -> Unit)?
  ) {
    val iconImage = view.findViewById<ToolkitMulticolorImageView>(R.id.iconMulticolorImage)

    // Only the two image item types can be loaded; any other ImageItem makes bind throw.
    val toLoad = when (item) {
      is ImageCarouselViewImpl.DownloadableImageItem ->
        Glide.with(view.context).load(item.imageUrl)
      is ImageCarouselViewImpl.ResourceImageItem ->
        Glide.with(view.context).load(item.drawableRes)
    else ->
        throw IllegalArgumentException("ImageItem is not DownloadableImageItem or ResourceImageItem")
    }
    // Hands the built request and the image view's Glide target to the wrapper.
    glideWrapper.into(toLoad, iconImage.glideTarget)
  }
}
