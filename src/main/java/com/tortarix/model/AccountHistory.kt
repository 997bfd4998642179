/*
 * Holds one account's list of daily history entries along with a required start date and an
 * optional end date, and maps them to JSON through Jackson. A nested builder gathers the fields,
 * checks that the account id, the history list and the start date are present, and then constructs
 * the immutable record. Builders come from the companion functions, either empty or pre-filled
 * from an existing record. copyToBuilder routes through the pre-filled path, so callers can change
 * a copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime

@JsonClassDescription("")
data class AccountHistory(
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("historyList")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val historyList: List<DayHistory> = mutableListOf(),
    @JsonProperty("startDate")
    val startDate: DateTime,
    @JsonProperty("endDate")
    val endDate: DateTime? = null
) {

    class Builder {
        private var accountId: String? = null
        /**
         * Starts empty, so entries can be appended without first calling historyList; endDate is
         * the only field that validate leaves unchecked.
         */
        private var historyList: MutableList<DayHistory>? = mutableListOf()
        private var startDate: DateTime? = null
        private var endDate: DateTime? = null

        fun accountId(accountId: String?) = apply { this.accountId = accountId }
        /**
         * historyList(null) clears the list, and build then fails until a list is set again.
         */
        fun historyList(historyList: List<DayHistory>?) = apply { this.historyList = historyList?.toMutableList() }
        /**
         * Appends after any existing entries, keeping argument order; after historyList(null) the
         * items are silently dropped.
         */
        fun addHistoryList(vararg historyList: DayHistory) = apply { this.historyList?.addAll(historyList.toList()) }
        fun startDate(startDate: DateTime?) = apply { this.startDate = startDate }
        fun endDate(endDate: DateTime?) = apply { this.endDate = endDate }
        private fun validate() {
            // The checks run in this order, so with accountId and startDate both missing, the
            // exception names accountId.
            requireNotNull(this.accountId) { "AccountHistory: Required property accountId is null" }
            requireNotNull(this.historyList) { "AccountHistory: Required property historyList is null" }
            requireNotNull(this.startDate) { "AccountHistory: Required property startDate is null" }
        }
        fun build(): AccountHistory {
            validate()
            // The !! cannot fail here because validate has already rejected null accountId,
            // historyList and startDate; endDate passes through as it is.
            return AccountHistory(accountId!!, historyList!!, startDate!!, endDate)
        }
        fun buildForTesting(): AccountHistory {
            validate()
            return AccountHistory(accountId!!, historyList!!, startDate!!, endDate)
        }
    }
    fun copyToBuilder() = with(this)
    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: AccountHistory?) = Builder().accountId(that?.accountId).historyList(that?.historyList).startDate(that?.startDate).endDate(that?.endDate)
    }
}
