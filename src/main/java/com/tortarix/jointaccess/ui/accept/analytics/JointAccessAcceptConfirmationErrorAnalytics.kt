/*
 * Publishes a page view for the invite-accept unable-to-verify page. The init block rewrites the
 * assisted base properties once, adding a context derived from the user type, so each later
 * trackPageView sends that tagged value. The publisher is created lazily on first use.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class JointAccessAcceptConfirmationErrorAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private var jointAccessInviteAcceptTypeForAmplitudeMetric:
    JointAccessInviteAcceptTypeForAmplitudeMetric,
  @Assisted private var baseCustomProperties: EventCustomProperties = EventCustomProperties(),
) {
  internal val pageCategory: PageCategory = PageCategory("joint-access-invite-accept")
  internal val pageName: PageName = PageName("joint-access-invite-accept-unable-to-verify")
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory,
      pageName,
    )
  }

  init {
    // Tag events with whether the invite is accepted by a new or an existing user.
    val context = when (jointAccessInviteAcceptTypeForAmplitudeMetric) {
      JointAccessInviteAcceptTypeForAmplitudeMetric.NEW_USER -> "new-user"
      JointAccessInviteAcceptTypeForAmplitudeMetric.EXISTING_USER -> "existing-user"
    }
    // Reassigns the var with rebuilt properties carrying the context; for example, EXISTING_USER
    // gives context "existing-user".
    baseCustomProperties =
      baseCustomProperties
        .copy()
        .context(context)
        .build()
  }

  fun trackPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }
}
