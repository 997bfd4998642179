/*
 * Lets callers create DirectDepositInfoAnalytics with their own page-view properties while Dagger
 * supplies the publisher factory.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit.metrics

import com.tortarix.metrics.EventCustomProperties
import dagger.assisted.AssistedFactory

@AssistedFactory
interface DirectDepositInfoAnalyticsFactory {
  fun create(
    baseCustomProperties: EventCustomProperties = EventCustomProperties(),
  ): DirectDepositInfoAnalytics
}
