/*
 * A Dagger Factory that builds RewardsPortalImpl from providers of its two journey factories. Each
 * get call reads both providers and constructs a new instance, so this factory itself never holds
 * on to a single instance.
 */
package com.tortarix.rewards

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class RewardsPortalImpl_Factory(
  private val rewardsHubJourneyFactory: Provider<RewardsHubJourneyFactory>,
  private val rewardsHubTabJourneyFactory: Provider<RewardsHubTabJourneyFactory>,
) : Factory<RewardsPortalImpl> {
  /**
   * Providers are read in constructor order, and neither value is cached here.
   */
  public override fun `get`(): RewardsPortalImpl = newInstance(rewardsHubJourneyFactory.get(),
      rewardsHubTabJourneyFactory.get())

  public companion object {
    @JvmStatic
    public fun create(rewardsHubJourneyFactory: Provider<RewardsHubJourneyFactory>,
        rewardsHubTabJourneyFactory: Provider<RewardsHubTabJourneyFactory>):
        RewardsPortalImpl_Factory =
        RewardsPortalImpl_Factory(rewardsHubJourneyFactory, rewardsHubTabJourneyFactory)

    // Takes ready dependencies instead of providers, for callers that already hold them.
    @JvmStatic
    public fun newInstance(rewardsHubJourneyFactory: RewardsHubJourneyFactory,
        rewardsHubTabJourneyFactory: RewardsHubTabJourneyFactory): RewardsPortalImpl =
        RewardsPortalImpl(rewardsHubJourneyFactory, rewardsHubTabJourneyFactory)
  }
}
