/*
 * Shared base for merchandise view callbacks: subclasses supply the publisher, template naming and
 * the dismiss and link handlers, and the three log helpers build click events from them.
 */
package com.tortarix.ui.merchandisingframework

import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.MerchandiseTemplate

abstract class MerchandiseViewListeners {
  abstract fun onDismiss()
  abstract val eventPublisher: ProductMetricsPublisher
  abstract fun onCtaLinkClick(url: String, clickText: String)
  abstract fun onHyperLinkClick(url: String, clickText: String)
  abstract fun getTemplateName(template: MerchandiseTemplate): String

  /**
   * All three helpers send the template's publish payload and differ only in name suffix and
   * action, so a template named "x" logs "x-close" with "back", "x-cta" with "next", or plain "x"
   * with "hyperlink".
   */
  fun logComponentDismissed(
    template: MerchandiseTemplate
  ) {
    eventPublisher.publishClick(
      "${getTemplateName(template)}-close",
      "back",
      "",
      template.toPublishPayload()
    )
  }

  fun logClickEvent(
    template: MerchandiseTemplate,
    clickText: String
  ) {
    eventPublisher.publishClick(
      "${getTemplateName(template)}-cta",
      "next",
      clickText,
      template.toPublishPayload()
    )
  }

  fun logHyperLinkClick(
    template: MerchandiseTemplate,
    clickText: String
  ) {
    eventPublisher.publishClick(
      getTemplateName(template),
      "hyperlink",
      clickText,
      template.toPublishPayload()
    )
  }
}
