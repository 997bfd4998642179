/*
 * Carries a beneficiary's name and a Joda-Time LocalDate of birth, built from JSON through the
 * annotated constructor or through the Builder. Setters accept null, but build calls validate
 * first, which throws IllegalArgumentException naming the first missing field, checking name
 * before dateOfBirth.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

@JsonClassDescription("")
data class BeneficiaryInfo(
        @param:JsonProperty("name")
        val name: String,
        @param:JsonProperty("dateOfBirth")
        val dateOfBirth: LocalDate
  ) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder() {
    private var name: String? = null
    private var dateOfBirth: LocalDate? = null

    fun name(name: String?): Builder = apply {
      this.name = name
    }

    fun dateOfBirth(dateOfBirth: LocalDate?): Builder = apply {
      this.dateOfBirth = dateOfBirth
    }

    private fun validate() {
      requireNotNull(name) { "BeneficiaryInfo: Required property name is null" }
      requireNotNull(dateOfBirth) { "BeneficiaryInfo: Required property dateOfBirth is null" }
    }

    fun build(): BeneficiaryInfo {
      validate()
      return BeneficiaryInfo(name!!, dateOfBirth!!)
    }

    fun buildForTesting(): BeneficiaryInfo {
      validate()
      return BeneficiaryInfo(name!!, dateOfBirth!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BeneficiaryInfo?): Builder = with().apply {
      name(that?.name)
      dateOfBirth(that?.dateOfBirth)
    }
  }
}
