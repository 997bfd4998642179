/*
 * Wraps a list of quarterly records. The Builder can replace that list or append to it, and build
 * rejects a null list with IllegalArgumentException.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Jackson reads a JSON null for quarterlyHistory as an empty list.
 */
@JsonClassDescription("")
data class SsdsHistory(

    @JsonProperty("quarterlyHistory")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val quarterlyHistory: List<SsdsHistoricalQuarter> = mutableListOf()
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var quarterlyHistory: MutableList<SsdsHistoricalQuarter>? = mutableListOf<SsdsHistoricalQuarter>()


    // Copies the argument; passing null clears the list, so build then throws.
    fun quarterlyHistory(quarterlyHistory: List<SsdsHistoricalQuarter>?): Builder = apply { this.quarterlyHistory = quarterlyHistory?.toMutableList() }
    // Appends in order, e.g. a list [c] plus addQuarterlyHistory(a, b) gives [c, a, b]; does
    // nothing while the list is null.
    fun addQuarterlyHistory(vararg quarterlyHistory: SsdsHistoricalQuarter): Builder = apply { this.quarterlyHistory?.addAll(quarterlyHistory.toList()) }

    private fun validate() {
      requireNotNull(quarterlyHistory) { "SsdsHistory: Required property quarterlyHistory is null" }
    }

    fun build(): SsdsHistory {
      validate()
      return SsdsHistory(
          quarterlyHistory = quarterlyHistory!!
              )
    }

    fun buildForTesting(): SsdsHistory {
      validate()
      return SsdsHistory(
          quarterlyHistory = quarterlyHistory!!
              )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * with(null) leaves the list null, so building from it throws.
     */
    @JvmStatic
    fun with(that: SsdsHistory?): Builder = Builder()
        .quarterlyHistory(that?.quarterlyHistory)
  }
}
