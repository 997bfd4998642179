/*
 * Publishes page-view and high-value-action metrics for the invite-accept confirmation page.
 * Dagger assisted injection supplies the publisher factory, while callers pass the base
 * properties. The publisher is built from the page category and name on the first track call.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class JointAccessAcceptConfirmationAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val baseCustomProperties: EventCustomProperties = EventCustomProperties(),
  @Assisted private val baseCustomPropertiesMap: Map<String, Any> = emptyMap(),
) {

  internal val pageCategory = "joint-access-invite-accept"
  /**
   * Properties initialize in declaration order, so pageCategory must stay above this line; this
   * yields "joint-access-invite-accept-confirmation".
   */
  internal val pageName = "$pageCategory-confirmation"

  /**
   * Lazy, so the publisher is only created once a track method runs and both name fields are
   * already set.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory(pageCategory),
      PageName(pageName),
    )
  }

  fun trackPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  /**
   * Sends the map form of the properties rather than baseCustomProperties.
   */
  fun trackInviteAccepted() {
    productMetricsPublisher.publishHighValueAction(
      "swipe-to-confirm-joint-access-invite-accept",
      baseCustomPropertiesMap,
    )
  }
}
