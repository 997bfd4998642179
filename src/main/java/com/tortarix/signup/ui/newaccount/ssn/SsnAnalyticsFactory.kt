/*
 * Dagger assisted factory for SsnAnalytics; if callers omit baseCustomProperties, a freshly
 * constructed EventCustomProperties() is passed.
 */
package com.tortarix.signup.ui.newaccount.ssn

import com.tortarix.metrics.EventCustomProperties

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SsnAnalyticsFactory {
  fun create(
    baseCustomProperties: EventCustomProperties = EventCustomProperties(),
  ): SsnAnalytics
}
