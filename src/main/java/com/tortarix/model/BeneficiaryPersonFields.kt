/*
 * Carries optional person details of a beneficiary, including a birth date as a Joda LocalDate,
 * mapped to and from JSON by property name. The builder has one fluent setter for each property.
 * Since no property is required, build never rejects input and returns whatever was set, with
 * unset values left null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

@JsonClassDescription("")
data class BeneficiaryPersonFields(
    @JsonProperty("firstName")
    val firstName: String? = null,
    @JsonProperty("lastName")
    val lastName: String? = null,
    @JsonProperty("birthDate")
    val birthDate: LocalDate? = null,
    @JsonProperty("relationship")
    val relationship: BeneficiaryRelationship? = null,
    @JsonProperty("tin")
    val tin: String? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var birthDate: LocalDate? = null

    private var firstName: String? = null

    private var lastName: String? = null

    private var relationship: BeneficiaryRelationship? = null

    private var tin: String? = null

    fun firstName(firstName: String?): Builder {
      this.firstName = firstName
      return this
    }

    fun lastName(lastName: String?): Builder {
      this.lastName = lastName
      return this
    }

    fun birthDate(birthDate: LocalDate?): Builder {
      this.birthDate = birthDate
      return this
    }

    fun relationship(relationship: BeneficiaryRelationship?): Builder {
      this.relationship = relationship
      return this
    }

    fun tin(tin: String?): Builder {
      this.tin = tin
      return this
    }

    // Never throws, because validate checks nothing, so an empty builder yields an instance with
    // all five properties null.
    fun build(): BeneficiaryPersonFields {
      validate()
      return BeneficiaryPersonFields(firstName, lastName, birthDate, relationship, tin)
    }

    // Runs the same empty validation and the same constructor call as build.
    fun buildForTesting(): BeneficiaryPersonFields {
      validate()
      return BeneficiaryPersonFields(firstName, lastName, birthDate, relationship, tin)
    }

    // All properties are optional, so there is nothing to check.
    private fun validate() {
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BeneficiaryPersonFields?): Builder {
      val builder = Builder()
      builder.firstName(that?.firstName)
          .lastName(that?.lastName)
          .birthDate(that?.birthDate)
          .relationship(that?.relationship)
          .tin(that?.tin)
      return builder
    }
  }
}
