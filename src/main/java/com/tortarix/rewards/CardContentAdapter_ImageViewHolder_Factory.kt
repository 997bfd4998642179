/*
 * Creates ImageViewHolder instances from a RewardsCardContentImageBinding given on each call, plus
 * a Themer and a RequestBuilderWrapper drawn from injected providers. create() stores the
 * providers, get() resolves them, and newInstance() passes everything to the constructor.
 */
package com.tortarix.rewards

import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.rewards.databinding.RewardsCardContentImageBinding
import com.tortarix.theme.Themer

import javax.inject.Provider

public class CardContentAdapter_ImageViewHolder_Factory(
  private val themer: Provider<Themer>,
  private val glideWrapper: Provider<RequestBuilderWrapper>,
) {
  /**
   * Both providers are queried on every call, themer before glideWrapper.
   */
  public fun get(binding: RewardsCardContentImageBinding): CardContentAdapter.ImageViewHolder =
      newInstance(themer.get(), glideWrapper.get(), binding)

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>,
        glideWrapper: Provider<RequestBuilderWrapper>): CardContentAdapter_ImageViewHolder_Factory =
        CardContentAdapter_ImageViewHolder_Factory(themer, glideWrapper)

    // Order is themer, glideWrapper, binding, matching the ImageViewHolder constructor.
    @JvmStatic
    public fun newInstance(themer: Themer, glideWrapper: RequestBuilderWrapper,
        binding: RewardsCardContentImageBinding): CardContentAdapter.ImageViewHolder =
        CardContentAdapter.ImageViewHolder(themer, glideWrapper, binding)
  }
}
