package com.tortarix.picture

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/**
 * RequestBuilderWrapper loads a Glide [RequestBuilder] into a [Target].
 */
interface RequestBuilderWrapper {
  fun <T : Any> into(requestBuilder: RequestBuilder<T>, target: Target<T>): Target<T>
  /**
   * This is a variant of into for loads that should be downsampled before reaching the target.
   */
  fun <T : Any> intoWithDownsample(requestBuilder: RequestBuilder<T>, target: Target<T>): Target<T>
}
