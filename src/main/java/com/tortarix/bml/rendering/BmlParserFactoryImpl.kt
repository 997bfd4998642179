/*
 * Implements BmlParserFactory at app scope by building a new parser subcomponent on each call. The
 * caller's lambda configures a new BmlClientInteractions.Builder, which is wrapped into
 * BmlClientInteractions. That object is passed to the component together with the metrics
 * publisher, the bottom-sheet host and the event properties, and the component's parser is
 * returned.
 */
package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.bml.BmlParser
import com.tortarix.bml.BmlParserFactory
import com.tortarix.bml.rendering.interaction.BmlClientInteractions
import com.tortarix.composeui.magellan.BottomSheetHost
import com.tortarix.di.AppScope
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher
import dagger.Reusable
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@Reusable
internal class BmlParserFactoryImpl
@Inject
constructor(
  private val bmlParserComponentFactory: BmlParserComponent.Factory,
) : BmlParserFactory {

  override fun create(
    productMetricsPublisher: ProductMetricsPublisher,
    bottomSheetHost: BottomSheetHost,
    eventCustomProperties: EventCustomProperties,
    bmlClientInteractionsBuilder: BmlClientInteractions.Builder.() -> Unit,
  ): BmlParser {
    // Each call builds a separate component, so parsers returned by different calls share no
    // scoped instances.
    return bmlParserComponentFactory
      .createBmlParserComponent(
        productMetricsPublisher,
        bottomSheetHost,
        eventCustomProperties,
        BmlClientInteractions(
          BmlClientInteractions.Builder().apply(bmlClientInteractionsBuilder),
        ),
      )
      .bmlParser
  }
}
