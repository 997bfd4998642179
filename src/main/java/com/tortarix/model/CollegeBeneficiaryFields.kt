/*
 * Holds a college beneficiary's name parts, birth date, citizenship country and ssn as an
 * immutable value whose properties map one-to-one to Jackson JSON keys, with every property
 * optional. Instances are made directly, by Jackson, or through the nested Builder. with() starts
 * an empty builder, while with(existing) and copyToBuilder() seed one from an instance. The
 * chained setters overwrite single fields, and build() copies the current values into a new
 * instance, leaving any source instance unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

@JsonClassDescription("")
data class CollegeBeneficiaryFields(
  @JsonProperty("firstName")
  val firstName: String? = null,
  @JsonProperty("middleName")
  val middleName: String? = null,
  @JsonProperty("lastName")
  val lastName: String? = null,
  @JsonProperty("suffixName")
  val suffixName: String? = null,
  @JsonProperty("birthDate")
  val birthDate: LocalDate? = null,
  @JsonProperty("countryOfCitizenship")
  val countryOfCitizenship: CountryCode? = null,
  @JsonProperty("ssn")
  val ssn: String? = null
) {

  /**
   * Lets a caller change a few fields and build a modified copy; the field references are passed
   * across as they are.
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Each setter stores its argument, null included, and returns the same builder so calls chain; a
   * second call for the same field replaces the first value.
   */
  class Builder {
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null
    private var suffixName: String? = null
    private var birthDate: LocalDate? = null
    private var countryOfCitizenship: CountryCode? = null
    private var ssn: String? = null

    fun firstName(firstName: String?): Builder {
      this.firstName = firstName
      return this
    }

    fun middleName(middleName: String?): Builder {
      this.middleName = middleName
      return this
    }

    fun lastName(lastName: String?): Builder {
      this.lastName = lastName
      return this
    }

    fun suffixName(suffixName: String?): Builder {
      this.suffixName = suffixName
      return this
    }

    fun birthDate(birthDate: LocalDate?): Builder {
      this.birthDate = birthDate
      return this
    }

    fun countryOfCitizenship(countryOfCitizenship: CountryCode?): Builder {
      this.countryOfCitizenship = countryOfCitizenship
      return this
    }

    fun ssn(ssn: String?): Builder {
      this.ssn = ssn
      return this
    }

    // Checks nothing, so build() succeeds even when every field is unset.
    private fun validate() {
    }

    fun build(): CollegeBeneficiaryFields {
      validate()
      return CollegeBeneficiaryFields(firstName, middleName, lastName, suffixName, birthDate, countryOfCitizenship, ssn)
    }
    fun buildForTesting(): CollegeBeneficiaryFields {
      validate()
      return CollegeBeneficiaryFields(firstName, middleName, lastName, suffixName, birthDate, countryOfCitizenship, ssn)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null source leaves every field null, giving the same builder state as with().
     */
    @JvmStatic
    fun with(that: CollegeBeneficiaryFields?): Builder =
        Builder()
            .firstName(that?.firstName)
            .middleName(that?.middleName)
            .lastName(that?.lastName)
            .suffixName(that?.suffixName)
            .birthDate(that?.birthDate)
            .countryOfCitizenship(that?.countryOfCitizenship)
            .ssn(that?.ssn)

  }
}
