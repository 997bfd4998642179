/*
 * A Dagger Factory that builds BmlInteractionHandlerImpl from a Provider for each dependency. get
 * resolves five of the Providers to instances on every call, but it passes the BmlParser Provider
 * on unresolved, which matches the constructor's Provider<BmlParser> parameter. create wraps the
 * given Providers in a factory, and newInstance calls the constructor directly.
 */
package com.tortarix.bml.rendering.interaction

import com.tortarix.bml.BmlParser
import com.tortarix.composeui.magellan.BottomSheetHost
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher
import dagger.internal.Factory
import javax.inject.Provider

public class BmlInteractionHandlerImpl_Factory(
  private val linkLauncher: Provider<LinkLauncher>,
  private val bmlClientInteractions: Provider<BmlClientInteractions>,
  private val bottomSheetHost: Provider<BottomSheetHost>,
  private val productMetricsPublisher: Provider<ProductMetricsPublisher>,
  private val eventCustomProperties: Provider<EventCustomProperties>,
  private val parserProvider: Provider<BmlParser>,
) : Factory<BmlInteractionHandlerImpl> {
  /**
   * Each call reads the Providers again, so whether the handler shares instances with other
   * callers depends on how those Providers are bound.
   */
  public override fun `get`(): BmlInteractionHandlerImpl = newInstance(linkLauncher.get(),
      bmlClientInteractions.get(), bottomSheetHost.get(), productMetricsPublisher.get(),
      eventCustomProperties.get(), parserProvider)

  public companion object {
    // JvmStatic makes create callable as a static method from Java.
    @JvmStatic
    public fun create(
      linkLauncher: Provider<LinkLauncher>,
      bmlClientInteractions: Provider<BmlClientInteractions>,
      bottomSheetHost: Provider<BottomSheetHost>,
      productMetricsPublisher: Provider<ProductMetricsPublisher>,
      eventCustomProperties: Provider<EventCustomProperties>,
      parserProvider: Provider<BmlParser>,
    ): BmlInteractionHandlerImpl_Factory = BmlInteractionHandlerImpl_Factory(
        linkLauncher,
        bmlClientInteractions,
        bottomSheetHost,
        productMetricsPublisher,
        eventCustomProperties,
        parserProvider
    )

    // This builds the handler from dependencies that are already resolved, with the parser's
    // Provider as the only one left unresolved.
    @JvmStatic
    public fun newInstance(
      linkLauncher: LinkLauncher,
      bmlClientInteractions: BmlClientInteractions,
      bottomSheetHost: BottomSheetHost,
      productMetricsPublisher: ProductMetricsPublisher,
      eventCustomProperties: EventCustomProperties,
      parserProvider: Provider<BmlParser>,
    ): BmlInteractionHandlerImpl = BmlInteractionHandlerImpl(linkLauncher, bmlClientInteractions,
        bottomSheetHost, productMetricsPublisher, eventCustomProperties, parserProvider)
  }
}
