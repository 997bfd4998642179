/*
 * Demonstrates product metrics publishing from a step that reuses the buttons layout. onCreate
 * builds one publisher bound to a fixed page category and page name. onShow then publishes a page
 * view and wires the primary button to send a link-click event. Three public methods send a
 * high-value action, a component impression and a modal impression through the same publisher.
 * Because the publisher is lateinit, any publish call made before onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.uitoolkitgallery.databinding.GalleryButtonsBinding
import javax.inject.Inject

class GalleryProductEventExampleStep @Inject constructor(
  private val publisherFactory: ProductMetricsPublisherFactory,
) : Step<GalleryButtonsBinding>(GalleryButtonsBinding::inflate) {

  private lateinit var publisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    publisher = publisherFactory.create(PageCategory("pageCategory"), PageName("pageName"))
  }

  override fun onShow(
    context: Context,
    binding: GalleryButtonsBinding,
  ) {
    // This runs on every onShow, so showing the step again publishes another page view.
    publisher.publishPageView(mapOf("payload" to "payloadValue"))

    binding.primaryButton.setOnClickListener {
      // The event is rebuilt on each click, so every click sends a new model with the same fixed
      // target, click type, text and amount.
      val linkClickEvent = EventLinkClick.with()
        .targetElement("primaryButton")
        .clickType(EventLinkClick.ClickTypeEnum.MAIN_CTA)
        .clickText("clickMe")
        .customProps(EventCustomProperties.with().amount(52.31).build())
        .build()
      publisher.publishEventModel(linkClickEvent)
    }
  }

  fun publishHighValueAction() {
    publisher.publishHighValueAction("eventName", mapOf("payload" to "payloadValue"))
  }

  /**
   * Uses the same builder pattern as the click event but sends only a target element and custom
   * properties.
   */
  fun publishComponentImpressions() {
    val componentImpressionEvent = EventComponentImpression.with()
      .targetElement("targetElement")
      .customProps(EventCustomProperties.with().amount(52.31).build())
      .build()
    publisher.publishEventModel(componentImpressionEvent)
  }

  fun publishModalImpressions() {
    val modalImpressionEvent = EventModalImpression.with()
      .targetElement("targetElement")
      .modalSource("modalSource")
      .customProps(EventCustomProperties.with().amount(52.31).build())
      .build()
    publisher.publishEventModel(modalImpressionEvent)
  }
}
