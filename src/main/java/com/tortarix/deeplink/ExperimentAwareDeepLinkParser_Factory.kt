/*
 * Builds ExperimentAwareDeepLinkParser instances for Dagger. create only stores the three
 * providers, so no dependency is resolved until get() runs. get() then resolves each provider and
 * hands the values to newInstance, which calls the parser constructor directly.
 */
package com.tortarix.deeplink

import com.tortarix.laboratory.Laboratory
import dagger.internal.Factory
import javax.inject.Provider

public class ExperimentAwareDeepLinkParser_Factory(
  private val base: Provider<DeepLinkParser>,
  private val laboratory: Provider<Laboratory>,
  private val experimentAwareDeepLinks: Provider<ExperimentAwareDeepLinkAssociations>,
) : Factory<ExperimentAwareDeepLinkParser> {
  /**
   * Every call resolves all three providers and returns a new parser, with no caching here, so
   * reuse depends on how each provider is bound.
   */
  public override fun `get`(): ExperimentAwareDeepLinkParser = newInstance(base.get(),
      laboratory.get(), experimentAwareDeepLinks.get())

  public companion object {
    @JvmStatic
    public fun create(
      base: Provider<DeepLinkParser>,
      laboratory: Provider<Laboratory>,
      experimentAwareDeepLinks: Provider<ExperimentAwareDeepLinkAssociations>,
    ): ExperimentAwareDeepLinkParser_Factory = ExperimentAwareDeepLinkParser_Factory(base,
        laboratory, experimentAwareDeepLinks)

    @JvmStatic
    public fun newInstance(
      base: DeepLinkParser,
      laboratory: Laboratory,
      experimentAwareDeepLinks: ExperimentAwareDeepLinkAssociations,
    ): ExperimentAwareDeepLinkParser = ExperimentAwareDeepLinkParser(base, laboratory,
        experimentAwareDeepLinks)
  }
}
