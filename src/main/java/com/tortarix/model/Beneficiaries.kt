/*
 * Pairs a BeneficiaryType with a list of Beneficiary entries, read from JSON with a null list
 * taken as empty, and provides a Builder to create or change instances. The type starts null and
 * must be set, while the list starts empty. build validates both and hands the Builder's list
 * straight to the constructor, and copyToBuilder starts from a copy of an existing instance's
 * list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class Beneficiaries(
        @param:JsonProperty("beneficiaryType")
        val beneficiaryType: BeneficiaryType,
        @param:JsonProperty("beneficiaries")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val beneficiaries: List<Beneficiary> = ArrayList()
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder() {
    private var beneficiaryType: BeneficiaryType? = null
    private var beneficiaries: MutableList<Beneficiary>? = mutableListOf()

    fun beneficiaryType(beneficiaryType: BeneficiaryType?): Builder = apply {
      this.beneficiaryType = beneficiaryType
    }

    fun beneficiaries(beneficiaries: List<Beneficiary>?): Builder = apply {
      // Stores a copy of the list. A null argument clears the field, so a later build throws
      // IllegalArgumentException.
      this.beneficiaries = beneficiaries?.toMutableList()
    }

    // Has no effect while the list is null.
    fun addBeneficiaries(vararg beneficiaries: Beneficiary): Builder = apply {
      this.beneficiaries?.addAll(beneficiaries)
    }

    private fun validate() {
      requireNotNull(beneficiaryType) { "Beneficiaries: Required property beneficiaryType is null" }
      requireNotNull(beneficiaries) { "Beneficiaries: Required property beneficiaries is null" }
    }

    fun build(): Beneficiaries {
      validate()
      return Beneficiaries(beneficiaryType!!, beneficiaries!!)
    }

    fun buildForTesting(): Beneficiaries {
      validate()
      return Beneficiaries(beneficiaryType!!, beneficiaries!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: Beneficiaries?): Builder = with().apply {
      beneficiaryType(that?.beneficiaryType)
      beneficiaries(that?.beneficiaries)
    }
  }
}
