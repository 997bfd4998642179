/*
 * Wraps a list of institution groups together with an optional degraded-linking response. The
 * value is read from JSON or built in code with a fluent Builder. The list is the only required
 * property: a JSON null maps to an empty list, and build throws IllegalArgumentException when the
 * builder's list is null. with(that) and copyToBuilder start a Builder from an existing value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class FinancialInstitutionGroups
@JsonCreator constructor(
  @param:JsonProperty(value = "financialInstitutionGroups") @param:JsonSetter(nulls =
  Nulls.AS_EMPTY) val financialInstitutionGroups: List<FinancialInstitutionGroup> = ArrayList(),
  @param:JsonProperty(value = "degradedLinkingResponse") val
  degradedLinkingResponse: DegradedLinkingResponse? = null
) {
  fun copyToBuilder(): Builder = with(this)
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: FinancialInstitutionGroups?): Builder {
        val builder = Builder()
        builder
          .financialInstitutionGroups(that?.financialInstitutionGroups)
          .degradedLinkingResponse(that?.degradedLinkingResponse)
        return builder
      }
  }

  class Builder {
    /**
     * Begins empty so addFinancialInstitutionGroups can append on a fresh builder. It stays null
     * after financialInstitutionGroups(null), and then appends do nothing.
     */
    private var financialInstitutionGroups: MutableList<FinancialInstitutionGroup>? = ArrayList()

    fun financialInstitutionGroups(financialInstitutionGroups: List<FinancialInstitutionGroup>?):
    Builder {
      // Stores a copy, so appending later does not alter the list passed in.
      this.financialInstitutionGroups = financialInstitutionGroups?.toMutableList()
      return this
    }

    fun addFinancialInstitutionGroups(vararg financialInstitutionGroups: FinancialInstitutionGroup):
    Builder {
      // Adds the given groups after any already present, in argument order.
      this.financialInstitutionGroups?.addAll(financialInstitutionGroups.toList())
      return this
    }
    private var degradedLinkingResponse: DegradedLinkingResponse? = null

    fun degradedLinkingResponse(degradedLinkingResponse: DegradedLinkingResponse?): Builder {
      this.degradedLinkingResponse = degradedLinkingResponse
      return this
    }

    private fun validate() {
      require(financialInstitutionGroups != null) {
        "FinancialInstitutionGroups: Required property financialInstitutionGroups is null"
      }
    }

    fun build(): FinancialInstitutionGroups {
      validate()
      // The assertion holds because validate just rejected a null list. The list object is handed
      // over as is, so it is shared with this builder.
      return FinancialInstitutionGroups(
          financialInstitutionGroups!!,
          degradedLinkingResponse
      )
    }
    /**
     * Performs the same validation and construction as build.
     */
    fun buildForTesting() : FinancialInstitutionGroups {
      validate()
      return FinancialInstitutionGroups(
        financialInstitutionGroups!!,
        degradedLinkingResponse
      )
    }
  }
}
