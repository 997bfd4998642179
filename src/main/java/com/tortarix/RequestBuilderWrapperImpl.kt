/*
 * Implements RequestBuilderWrapper as a single object bound in app scope, delegating straight to
 * Glide's RequestBuilder and returning its result.
 */
package com.tortarix

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target
import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope
import com.tortarix.picture.RequestBuilderWrapper

@ContributesBinding(AppScope::class)
object RequestBuilderWrapperImpl : RequestBuilderWrapper {
  override fun <T : Any> into(
    requestBuilder: RequestBuilder<T>,
    target: Target<T>
  ) = requestBuilder.into(target)

  /**
   * Same as into, but first sets center-inside downsampling so the decoded image fits within the
   * target's size.
   */
  override fun <T : Any> intoWithDownsample(
    requestBuilder: RequestBuilder<T>,
    target: Target<T>
  ) = requestBuilder.downsample(DownsampleStrategy.CENTER_INSIDE)
      .into(target)
}
