/*
 * An immutable Jackson-bound record of a school's address, name and student id, with every field
 * optional. New values are built through a fluent Builder obtained from the companion's with()
 * methods. copyToBuilder seeds a builder from an existing instance, so callers change a copy
 * rather than the original. Neither build path applies any checks.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class EducationalInstitution(

  @param:JsonProperty("address1") val address1: String? = null,
  @param:JsonProperty("address2") val address2: String? = null,
  @param:JsonProperty("city") val city: String? = null,
  @param:JsonProperty("institutionName") val institutionName: String? = null,
  @param:JsonProperty("stateAbbreviation") val stateAbbreviation: String? = null,
  @param:JsonProperty("zipCode") val zipCode: String? = null,
  @param:JsonProperty("studentId") val studentId: String? = null

) {

  /**
   * Goes through the companion's with(this), so the builder starts with every field of this
   * instance. Building from it yields a new object and leaves this one unchanged.
   */
  fun copyToBuilder(): Builder {
    return with(this)
  }

  /**
   * The internal constructor stops code outside the module from creating a builder directly.
   * Outside callers must use the companion's with() methods.
   */
  class Builder internal constructor() {
    /**
     * All builder fields start as null, so any field that is never set ends up null in the built
     * instance.
     */
    private var address1: String? = null
    private var address2: String? = null
    private var city: String? = null
    private var institutionName: String? = null
    private var stateAbbreviation: String? = null
    private var zipCode: String? = null
    private var studentId: String? = null

    fun address1(address1: String?): Builder {
      this.address1 = address1
      return this
    }

    fun address2(address2: String?): Builder {
      this.address2 = address2
      return this
    }

    fun city(city: String?): Builder {
      this.city = city
      return this
    }

    fun institutionName(institutionName: String?): Builder {
      this.institutionName = institutionName
      return this
    }

    fun stateAbbreviation(stateAbbreviation: String?): Builder {
      this.stateAbbreviation = stateAbbreviation
      return this
    }

    fun zipCode(zipCode: String?): Builder {
      this.zipCode = zipCode
      return this
    }

    fun studentId(studentId: String?): Builder {
      this.studentId = studentId
      return this
    }

    /**
     * validate has an empty body, so build accepts any combination of values, including all nulls.
     */
    fun build(): EducationalInstitution {
      validate()
      return EducationalInstitution(
          address1,
          address2,
          city,
          institutionName,
          stateAbbreviation,
          zipCode,
          studentId,
      )
    }

    private fun validate() {
    }

    /**
     * Runs the same validate call and the same constructor as build, so its result equals what
     * build would return.
     */
    fun buildForTesting(): EducationalInstitution {
      validate()
      return EducationalInstitution(
          address1,
          address2,
          city,
          institutionName,
          stateAbbreviation,
          zipCode,
          studentId,
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * The safe calls mean a null argument gives a builder with every field null, exactly like
     * with().
     */
    @JvmStatic
    fun with(that: EducationalInstitution?): Builder {
      return Builder()
          .address1(that?.address1)
          .address2(that?.address2)
          .city(that?.city)
          .institutionName(that?.institutionName)
          .stateAbbreviation(that?.stateAbbreviation)
          .zipCode(that?.zipCode)
          .studentId(that?.studentId)
    }
  }
}
