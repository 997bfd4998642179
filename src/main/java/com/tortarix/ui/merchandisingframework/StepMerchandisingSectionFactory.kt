/*
 * Dagger assisted factory for StepMerchandisingSection; callers pass the location and metrics
 * publisher, and Dagger injects the other dependencies.
 */
package com.tortarix.ui.merchandisingframework

import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.MerchandiseLocation
import dagger.assisted.AssistedFactory

@AssistedFactory
interface StepMerchandisingSectionFactory {
  fun create(location: MerchandiseLocation, productMetricsPublisher: ProductMetricsPublisher) : StepMerchandisingSection
}
