/*
 * Declares a Dagger subcomponent for the BML parser scope, created under the app scope, that
 * exposes a BmlParser. Callers get its Factory from the app-scope parent component and pass in
 * four runtime objects that are bound straight into the graph.
 */
package com.tortarix.bml.rendering

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.bml.BmlParser
import com.tortarix.bml.rendering.interaction.BmlClientInteractions
import com.tortarix.composeui.magellan.BottomSheetHost
import com.tortarix.di.AppScope
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher
import dagger.BindsInstance

@ContributesSubcomponent(
  scope = BmlParserScope::class,
  parentScope = AppScope::class,
)
/**
 * Bindings scoped with SingleIn, such as the parser, are shared within one component instance but
 * not across instances.
 */
@SingleIn(BmlParserScope::class)
internal interface BmlParserComponent {
  val bmlParser: BmlParser

  @ContributesTo(AppScope::class)
  interface ParentComponent {
    fun createBmlParserComponentFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun createBmlParserComponent(
      @BindsInstance productMetricsPublisher: ProductMetricsPublisher,
      @BindsInstance bottomSheetHost: BottomSheetHost,
      @BindsInstance eventCustomProperties: EventCustomProperties,
      @BindsInstance bmlClientInteractions: BmlClientInteractions,
    ): BmlParserComponent
  }
}
