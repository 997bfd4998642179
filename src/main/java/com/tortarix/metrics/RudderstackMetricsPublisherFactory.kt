/*
 * Dagger assisted factory; the distinct @Assisted labels keep the two String arguments from being
 * swapped.
 */
package com.tortarix.metrics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RudderstackMetricsPublisherFactory {
  fun create(
    @Assisted("pageCategory") pageCategory: String,
    @Assisted("pageName") pageName: String,
  ): RudderstackMetricsPublisher
}
