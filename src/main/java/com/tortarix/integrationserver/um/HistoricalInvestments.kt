/*
 * Groups cash, a start date and optional ETF holdings, and the holdings list defaults to null
 * rather than empty.
 */
package com.tortarix.integrationserver.um

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class HistoricalInvestments(
    @JsonProperty val cash: BigDecimal,
    @JsonProperty val startDate: String,
    @JsonProperty val etfInvestments: List<HistoricalEtfInvestment>? = null
)
