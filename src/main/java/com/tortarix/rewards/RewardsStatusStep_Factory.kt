/*
 * Builds RewardsStatusStep objects by combining six injected services with three values given at
 * call time. The injection graph calls create once to store the providers. Each later get pulls a
 * value from every provider and passes them, with the caller's arguments, to newInstance, which
 * calls the constructor in a fixed parameter order.
 */
package com.tortarix.rewards

import com.tortarix.ReferralProgramCtaDetailRenderer
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ReferralRewardsSummary
import com.tortarix.model.ReferralStatus
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import javax.inject.Provider

public class RewardsStatusStep_Factory(
  private val linkLauncher: Provider<LinkLauncher>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val markupText: Provider<MarkupText>,
  private val referralProgramCtaDetailRenderer: Provider<ReferralProgramCtaDetailRenderer>,
  private val themer: Provider<Themer>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Calls get on all six providers on every invocation, so whether two steps share a service
   * depends on how each provider is scoped. A null noticeText is passed through unchanged.
   */
  public fun `get`(
    rewards: List<ReferralRewardsSummary>,
    referrals: List<ReferralStatus>,
    noticeText: String?,
  ): RewardsStatusStep = newInstance(linkLauncher.get(), opsMetricsPublisher.get(),
      markupText.get(), referralProgramCtaDetailRenderer.get(), themer.get(),
      productMetricsPublisherFactory.get(), rewards, referrals, noticeText)

  public companion object {
    @JvmStatic
    public fun create(
      linkLauncher: Provider<LinkLauncher>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      markupText: Provider<MarkupText>,
      referralProgramCtaDetailRenderer: Provider<ReferralProgramCtaDetailRenderer>,
      themer: Provider<Themer>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): RewardsStatusStep_Factory = RewardsStatusStep_Factory(linkLauncher, opsMetricsPublisher,
        markupText, referralProgramCtaDetailRenderer, themer, productMetricsPublisherFactory)

    // Arguments must follow the RewardsStatusStep constructor order exactly: the six services
    // first, then rewards, referrals and noticeText.
    @JvmStatic
    public fun newInstance(
      linkLauncher: LinkLauncher,
      opsMetricsPublisher: OpsMetricsPublisher,
      markupText: MarkupText,
      referralProgramCtaDetailRenderer: ReferralProgramCtaDetailRenderer,
      themer: Themer,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      rewards: List<ReferralRewardsSummary>,
      referrals: List<ReferralStatus>,
      noticeText: String?,
    ): RewardsStatusStep = RewardsStatusStep(linkLauncher, opsMetricsPublisher, markupText,
        referralProgramCtaDetailRenderer, themer, productMetricsPublisherFactory, rewards,
        referrals, noticeText)
  }
}
