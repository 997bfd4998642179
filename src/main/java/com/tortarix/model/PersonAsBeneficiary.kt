/*
 * Models a person named as a beneficiary: reference id, names, birth date, relationship,
 * lastFourTin and a completion flag. Every field is nullable and bound to JSON by property name.
 * Builder collects the seven values through chained setters, and build passes them positionally to
 * the constructor. copyToBuilder goes through with(that), which copies every field into a new
 * Builder, so building from it yields a new object and leaves the source unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

@JsonClassDescription("")
data class PersonAsBeneficiary(
  @JsonProperty("referenceId")
  val referenceId: String? = null,
  @JsonProperty("firstName")
  val firstName: String? = null,
  @JsonProperty("lastName")
  val lastName: String? = null,
  @JsonProperty("birthDate")
  val birthDate: LocalDate? = null,
  @JsonProperty("relationship")
  val relationship: BeneficiaryRelationship? = null,
  @JsonProperty("lastFourTin")
  val lastFourTin: String? = null,
  @JsonProperty("complete")
  val complete: Boolean? = null
) {

  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var referenceId: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var birthDate: LocalDate? = null
    private var relationship: BeneficiaryRelationship? = null
    private var lastFourTin: String? = null
    private var complete: Boolean? = null

    // Each setter accepts null, which overwrites any value set before, and returns the same
    // builder for chaining.
    fun referenceId(referenceId: String?): Builder {
      this.referenceId = referenceId
      return this
    }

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

    fun lastFourTin(lastFourTin: String?): Builder {
      this.lastFourTin = lastFourTin
      return this
    }

    fun complete(complete: Boolean?): Builder {
      this.complete = complete
      return this
    }

    // There are no checks, so build and buildForTesting accept any combination of values,
    // including every field null.
    private fun validate() {
    }

    fun build(): PersonAsBeneficiary {
      validate()
      // Arguments must follow the constructor's parameter order. Several are String?, so swapping
      // two of them would still compile but store the values in the wrong fields.
      return PersonAsBeneficiary(referenceId, firstName, lastName, birthDate, relationship, lastFourTin, complete)
    }

    fun buildForTesting(): PersonAsBeneficiary {
      validate()
      return PersonAsBeneficiary(referenceId, firstName, lastName, birthDate, relationship, lastFourTin, complete)
    }

  }

  companion object {
		@JvmStatic
		fun with(): Builder = Builder()

		@JvmStatic
    fun with(that: PersonAsBeneficiary?): Builder = Builder()
      .referenceId(that?.referenceId)
      .firstName(that?.firstName)
      .lastName(that?.lastName)
      .birthDate(that?.birthDate)
      .relationship(that?.relationship)
      .lastFourTin(that?.lastFourTin)
      .complete(that?.complete)
  }
}
