/*
 * Outcomes for an owner: reset the requirement, or satisfy it with an email string and a metrics
 * publisher.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.metrics.ProductMetricsPublisher

sealed interface TaxBracketSpouseTortarixLinkResult {
  object ResetRequirement : TaxBracketSpouseTortarixLinkResult

  data class SatisfyRequirement(
      val washSaleLinkEmail: String,
      val productMetricsPublisher: ProductMetricsPublisher
  ) : TaxBracketSpouseTortarixLinkResult
}
