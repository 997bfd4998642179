package com.tortarix.metrics

/**
 * Publishes product analytics events. copy() gives a publisher that adds page category and name to
 * its events.
 */
interface ProductMetricsPublisher {
  /** Notifies the publisher that the user has viewed a page in the application. */
  fun publishPageView()

  /**
   * Page view with extra key/value metadata.
   */
  fun publishPageView(properties: Map<String, Any?>)

  /**
   * Page view with typed custom properties.
   */
  fun publishPageView(properties: EventCustomProperties?)

  /**
   * Notifies the publisher that the user has clicked on an element in the application.
   *
   * @param properties Key/value pairs for event metadata.
   */
  @Deprecated(message = "Use publishEventModel with EventLinkClick")
  fun publishClick(
    targetElement: String,
    clickType: String,
    clickText: String? = null,
    properties: Map<String, Any?> = emptyMap()
  )

  /**
   * Notifies the publisher that the user has viewed a Modal/Dialog element for the first time.
   *
   * @param properties Key/value pairs for event metadata.
   */
  @Deprecated("Use publishEventModel with EventModalImpression")
  fun publishModalImpressions(
    targetElement: String,
    modalSource: String?,
    properties: Map<String, Any?> = emptyMap()
  )

  /** Notifies the publisher that the user has viewed a component for the first time. */
  @Deprecated("Use publishEventModel with EventComponentImpression")
  fun publishComponentImpressions(targetElement: String, properties: Map<String, Any?> = emptyMap())

  /**
   * Notifies the publisher that the user has seen an experiment and whether a trial was enabled to
   * the user.
   */
  fun publishExperimentSeen(payload: ExperimentPayload)

  /** Allows for highly customized tracking of events in the application */
  fun publishHighValueAction(eventName: String, properties: Map<String, Any?> = emptyMap())

  /**
   * Creates a copy of [ProductMetricsPublisher] with enriched page tracking information from the
   * arguments passed.
   *
   * @param pageCategory An optional category tracking param to be used for page tracking events
   * @param pageName An optional name tracking param to be used for page tracking events
   */
  fun copy(
    pageCategory: String? = null,
    pageName: String? = null
  ): ProductMetricsPublisher

  /**
   * These Builder overloads exist so that passing an unbuilt builder raises a deprecation warning;
   * pass the built model to publishEventModel(Any).
   */
  @Deprecated("Don't forget to call build")
  fun publishEventModel(model: EventPageView.Builder)

  @Deprecated("Don't forget to call build")
  fun publishEventModel(model: EventLinkClick.Builder)

  @Deprecated("Don't forget to call build")
  fun publishEventModel(model: EventComponentImpression.Builder)

  @Deprecated("Don't forget to call build")
  fun publishEventModel(model: EventModalImpression.Builder)

  /**
   * Accepts any model, so the type is not checked at compile time.
   */
  fun publishEventModel(model: Any)
}
