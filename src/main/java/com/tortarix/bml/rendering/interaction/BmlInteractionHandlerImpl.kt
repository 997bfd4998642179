/*
 * Carries out a BmlInteraction according to its subtype. Client interactions go to the handlers
 * registered in BmlClientInteractions, links are launched, and tooltips open a bottom sheet that
 * renders their parsed BML content. Links and tooltips publish their optional click metric first,
 * and tooltips also publish an optional modal-impression metric after the sheet is requested. Both
 * metrics are converted to Avro and given the shared custom properties before publishing.
 */
package com.tortarix.bml.rendering.interaction

import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.bml.Bml
import com.tortarix.bml.BmlParser
import com.tortarix.bml.rendering.BmlParserScope
import com.tortarix.bml.rendering.toAvro
import com.tortarix.composeui.magellan.BottomSheetHost
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.BmlClickMetric
import com.tortarix.model.BmlInteraction
import com.tortarix.model.BmlInteraction.BmlServerInteraction
import com.tortarix.model.BmlInteraction.BmlServerInteraction.BmlInteractionLink
import com.tortarix.model.BmlInteraction.BmlServerInteraction.BmlInteractionTooltip
import com.tortarix.model.BmlModalImpressionMetric
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(BmlParserScope::class)
@Reusable
public class BmlInteractionHandlerImpl
@Inject
public constructor(
  private val linkLauncher: LinkLauncher,
  private val bmlClientInteractions: BmlClientInteractions,
  private val bottomSheetHost: BottomSheetHost,
  private val productMetricsPublisher: ProductMetricsPublisher,
  private val eventCustomProperties: EventCustomProperties,
  private val parserProvider: Provider<BmlParser>
) : BmlInteractionHandler {

  override fun handle(interaction: BmlInteraction) {
    // The default empty interaction is rejected with IllegalArgumentException rather than ignored.
    when (interaction) {
      is BmlInteraction.BmlClientInteraction -> {
        bmlClientInteractions.handle(interaction.key)
      }
      is BmlInteractionLink -> {
        maybeTrackClick(interaction)
        linkLauncher.launchLink(interaction.url)
      }
      is BmlInteractionTooltip -> {
        maybeTrackClick(interaction)
        bottomSheetHost.showBottomSheet(
          ToolkitBottomSheetParams.BottomSheet(
            content = { Bml.Node(parserProvider.get().parse(interaction.content)) }
          )
        )
        maybeTrackModalImpression(interaction)
      }
      is BmlInteraction.DefaultEmptyBmlInteraction -> {
        throw IllegalArgumentException()
      }
    }
  }

  private fun maybeTrackClick(interaction: BmlServerInteraction) {
    // A null metric means nothing is published.
    interaction.clickMetric?.let { trackClick(it) }
  }

  private fun trackClick(metric: BmlClickMetric) {
    // The custom properties are attached to the converted Avro event before it is published.
    productMetricsPublisher.publishEventModel(
      metric.toAvro().copy().customProps(eventCustomProperties).build()
    )
  }

  private fun maybeTrackModalImpression(interaction: BmlInteractionTooltip) {
    interaction.modalImpressionMetric?.let { trackModalImpression(it) }
  }

  // This follows the same conversion and publishing steps as trackClick, applied to the impression
  // metric.
  private fun trackModalImpression(metric: BmlModalImpressionMetric) {
    productMetricsPublisher.publishEventModel(
      metric.toAvro().copy().customProps(eventCustomProperties).build()
    )
  }
}
