/*
 * Declares the assisted factory that Dagger implements to create the error analytics. Callers must
 * pass the new-or-existing user type, while the base properties default to empty.
 */
package com.tortarix.jointaccess.ui.accept.analytics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import dagger.assisted.AssistedFactory

@AssistedFactory
interface JointAccessAcceptConfirmationErrorAnalyticsFactory {
  fun create(
    jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
    baseCustomProperties: EventCustomProperties = EventCustomProperties(),
  ): JointAccessAcceptConfirmationErrorAnalytics
}
