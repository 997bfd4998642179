/*
 * Wraps a list of external transfer guidances and builds it from a mutable list that the Builder
 * keeps. Jackson turns a JSON null into an empty list, and build rejects only a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance

@JsonClassDescription("")
data class ExternalAccountTransferGuidances(
  @param:JsonProperty("guidances") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val guidances: List<ExternalAccountTransferGuidance> = ArrayList()
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder() {
    private var guidances: MutableList<ExternalAccountTransferGuidance>? = ArrayList()

    /**
     * Stores a copy, so later edits to the caller's list don't reach the builder. Passing null
     * makes build throw.
     */
    fun guidances(guidances: List<ExternalAccountTransferGuidance>?) = apply { this.guidances = guidances?.toMutableList() }

    /**
     * Appends to the current list. After guidances(null), the safe call skips the add and the list
     * stays null.
     */
    fun addGuidances(vararg guidances: ExternalAccountTransferGuidance) = apply { this.guidances?.addAll(guidances.toList()) }

    private fun validate() = apply {
      requireNotNull(guidances) { "ExternalAccountTransferGuidances: Required property guidances is null" }
    }

    private fun _build() = ExternalAccountTransferGuidances(
      guidances = this.guidances!!
    )

    fun build() = validate()._build()

    fun buildForTesting() = validate()._build()
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: ExternalAccountTransferGuidances?) = with().guidances(that?.guidances)
  }
}
