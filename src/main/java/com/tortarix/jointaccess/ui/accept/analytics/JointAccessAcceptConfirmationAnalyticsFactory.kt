/*
 * Declares the assisted factory that Dagger implements to build the confirmation analytics, with
 * both base property arguments defaulting to empty values.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessAcceptConfirmationAnalyticsFactory {
  fun create(
    baseCustomProperties: EventCustomProperties = EventCustomProperties(),
    baseCustomPropertiesMap: Map<String, Any> = emptyMap(),
  ): JointAccessAcceptConfirmationAnalytics
}
