/*
 * Builds BmlParser instances around a given metrics publisher and bottom-sheet host, with optional
 * event properties and client-interaction configuration.
 */
package com.tortarix.bml

import com.tortarix.bml.rendering.interaction.BmlClientInteractions
import com.tortarix.composeui.magellan.BottomSheetHost
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher

interface BmlParserFactory {

  /**
   * Event properties default to a builder result with nothing added, and the interactions block
   * defaults to a no-op on the builder.
   */
  fun create(
    productMetricsPublisher: ProductMetricsPublisher,
    bottomSheetHost: BottomSheetHost,
    eventCustomProperties: EventCustomProperties = EventCustomProperties.with().build(),
    bmlClientInteractionsBuilder: BmlClientInteractions.Builder.() -> Unit = {}
  ): BmlParser
}
