/*
 * Summarises one plan for Jackson serialisation: its id, state, cash available for withdrawal,
 * stock value, company and any required action, all nullable. Instances are immutable, and changes
 * go through Builder. with() seeds an empty builder, while with(that) and copyToBuilder seed it
 * from an existing summary. build then runs an empty validate and passes the six fields
 * positionally to the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class SsdsPlanSummary(
    @JsonProperty("ssdsPlanId")
    val ssdsPlanId: String? = null,
    @JsonProperty("state")
    val state: SsdsPlanState? = null,
    @JsonProperty("aggregateCashForWithdrawal")
    val aggregateCashForWithdrawal: BigDecimal? = null,
    @JsonProperty("stockValueAtTortarix")
    val stockValueAtTortarix: BigDecimal? = null,
    @JsonProperty("ssdsCompany")
    val ssdsCompany: SsdsCompany? = null,
    @JsonProperty("actionRequired")
    val actionRequired: SsdsActionRequired? = null
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var ssdsPlanId: String? = null
        private var state: SsdsPlanState? = null
        // Amounts are kept exactly as given. Because the data class equals uses BigDecimal.equals,
        // which compares scale, 1.0 and 1.00 make two summaries unequal.
        private var aggregateCashForWithdrawal: BigDecimal? = null
        private var stockValueAtTortarix: BigDecimal? = null
        private var ssdsCompany: SsdsCompany? = null
        private var actionRequired: SsdsActionRequired? = null

        fun ssdsPlanId(ssdsPlanId: String?) = apply { this.ssdsPlanId = ssdsPlanId }

        fun state(state: SsdsPlanState?) = apply { this.state = state }

        fun aggregateCashForWithdrawal(aggregateCashForWithdrawal: BigDecimal?) = apply { this.aggregateCashForWithdrawal = aggregateCashForWithdrawal }

        fun stockValueAtTortarix(stockValueAtTortarix: BigDecimal?) = apply { this.stockValueAtTortarix = stockValueAtTortarix }

        fun ssdsCompany(ssdsCompany: SsdsCompany?) = apply { this.ssdsCompany = ssdsCompany }

        fun actionRequired(actionRequired: SsdsActionRequired?) = apply { this.actionRequired = actionRequired }

        fun build(): SsdsPlanSummary {
            validate()
            // Arguments are positional, so reordering the constructor parameters requires the same
            // change here and in buildForTesting.
            return SsdsPlanSummary(
                ssdsPlanId,
                state,
                aggregateCashForWithdrawal,
                stockValueAtTortarix,
                ssdsCompany,
                actionRequired
            )
        }

        fun buildForTesting(): SsdsPlanSummary {
            validate()
            return SsdsPlanSummary(
                ssdsPlanId,
                state,
                aggregateCashForWithdrawal,
                stockValueAtTortarix,
                ssdsCompany,
                actionRequired
            )
        }

        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies each field of that, or leaves all six null when that is null. For example,
         * with(summary).state(SsdsPlanState.PAUSED).build() gives a summary equal to the original
         * except for its state.
         */
        @JvmStatic
        fun with(that: SsdsPlanSummary?): Builder =
            Builder()
                .ssdsPlanId(that?.ssdsPlanId)
                .state(that?.state)
                .aggregateCashForWithdrawal(that?.aggregateCashForWithdrawal)
                .stockValueAtTortarix(that?.stockValueAtTortarix)
                .ssdsCompany(that?.ssdsCompany)
                .actionRequired(that?.actionRequired)
    }
}
