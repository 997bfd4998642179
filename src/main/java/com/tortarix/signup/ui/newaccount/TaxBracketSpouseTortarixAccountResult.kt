/*
 * Results a spouse account step reports: a reset, or satisfaction carrying washSaleLinkNeeded and
 * a metrics publisher.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.metrics.ProductMetricsPublisher

sealed interface TaxBracketSpouseTortarixAccountResult {

  object ResetRequirement : TaxBracketSpouseTortarixAccountResult

  data class SatisfyRequirement(
    val washSaleLinkNeeded: Boolean,
    val productMetricsPublisher: ProductMetricsPublisher,
  ) : TaxBracketSpouseTortarixAccountResult
}
