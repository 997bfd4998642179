/*
 * Result type with two cases: a reset signal, or a domestic address paired with the metrics
 * publisher.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.DomesticAddress

sealed interface TaxBracketHomeAddressResult {
    object ResetRequirement : TaxBracketHomeAddressResult
    data class SaveAddress(val address: DomesticAddress, val productMetricsPublisher: ProductMetricsPublisher) : TaxBracketHomeAddressResult
}
