/*
 * Dagger assisted factory for AccountAndRoutingNumberAnalytics; the page-view base properties are
 * the only caller-supplied argument.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber.metrics

import com.tortarix.metrics.EventCustomProperties

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountAndRoutingNumberAnalyticsFactory {

  fun create(
    baseCustomProperties: EventCustomProperties = EventCustomProperties()
  ): AccountAndRoutingNumberAnalytics
}
