package com.tortarix.metrics

/**
 * Each call returns a publisher bound to the given page category and name.
 */
interface ProductMetricsPublisherFactory {
  /**
   * Creates a [ProductMetricsPublisher] that will include the page tracking information from the
   * parameters in each of its events
   *
   * @param pageCategory The category tracking param to be used for page tracking events
   * @param pageName The name tracking param to be used for page tracking events
   */
  fun create(pageCategory: String, pageName: String): ProductMetricsPublisher

  fun create(pageCategory: PageCategory, pageName: PageName): ProductMetricsPublisher =
    create(pageCategory.value, pageName.value)
}
