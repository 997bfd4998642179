/*
 * Result type with two cases: a reset signal, or a chosen filing status paired with its metrics
 * publisher.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.FilingStatus

sealed interface TaxBracketFilingStatusResult {
    object ResetRequirement : TaxBracketFilingStatusResult
    data class SaveFilingStatusRequirement(val filingStatus: FilingStatus, val metricsPublisher: ProductMetricsPublisher) : TaxBracketFilingStatusResult
}
