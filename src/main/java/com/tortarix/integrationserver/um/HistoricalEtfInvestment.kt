/*
 * Maps one ETF holding's start date and value to JSON, with the vehicle id under the key modelId.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class HistoricalEtfInvestment(
    @JsonProperty val startDate: String,
    @JsonProperty val startValue: BigDecimal,
    @JsonProperty("modelId") val etfVehicleId: Int
)
