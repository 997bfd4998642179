/*
 * Data class carrying two BigDecimal amounts, each marked with @JsonProperty as a JSON property
 * for Jackson.
 */
package com.tortarix.linking.ui.manualentry

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class ManualEntryPayload(
        @JsonProperty val manualEntryAmount: BigDecimal,
        @JsonProperty val absoluteManualEntryAmount: BigDecimal)
