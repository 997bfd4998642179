/*
 * Holds a customer's name, home address, phone, employment and financial details as an immutable
 * value whose JSON property names match its Kotlin field names. Thirteen fields are non-null
 * constructor parameters, and the last five are nullable and default to null. The nested Builder
 * collects values one setter at a time, and build() checks that every required value is present
 * before it constructs an instance. copyToBuilder() and with(existing) seed a Builder from an
 * instance, so one field can be changed without retyping the others. A Builder is mutable and
 * unsynchronized, so it should stay with one thread.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * homeStreet2 is non-null like the rest of the address, so a customer without a second street line
 * still needs a non-null value. Only the five trailing properties may be left out of a constructor
 * call.
 */
@JsonClassDescription("")
data class AnnualSuitabilityCustomerFields(@JsonProperty("firstName")
val firstName: String,
    @JsonProperty("lastName")
val lastName: String,
    @JsonProperty("homeStreet1")
val homeStreet1: String,
    @JsonProperty("homeStreet2")
val homeStreet2: String,
    @JsonProperty("homeCity")
val homeCity: String,
    @JsonProperty("homeState")
val homeState: String,
    @JsonProperty("homePostalCode")
val homePostalCode: String,
    @JsonProperty("homePhone")
val homePhone: String,
    @JsonProperty("employmentType")
val employmentType: EmploymentType,
    @JsonProperty("employer")
val employer: String,
    @JsonProperty("occupation")
val occupation: String,
    @JsonProperty("liquidNetWorthAmount")
val liquidNetWorthAmount: BigDecimal,
    @JsonProperty("pretaxAnnualIncome")
val pretaxAnnualIncome: BigDecimal,
    @JsonProperty("maritalStatus")
val maritalStatus: String? = null,
    @JsonProperty("filingStatus")
val filingStatus: FilingStatus? = null,
    @JsonProperty("isEmploymentPrimarySourceOfIncome")
val isEmploymentPrimarySourceOfIncome: Boolean? = null,
    @JsonProperty("primarySourceOfIncome")
val primarySourceOfIncome: String? = null,
    @JsonProperty("hasSeenLegalChapterScreen")
val hasSeenLegalChapterScreen: Boolean? = null) {

  /**
   * Returns a fresh Builder holding all eighteen current values, for example
   * fields.copyToBuilder().homeCity(city).build(). This yields a new instance and leaves the
   * receiver unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AnnualSuitabilityCustomerFields?): Builder {
      return Builder().apply {
        // Adding a property means updating several places in step: this list, the Builder field
        // and setter, build() and buildForTesting(), and validate() if the property is required.
        firstName(that?.firstName)
        lastName(that?.lastName)
        homeStreet1(that?.homeStreet1)
        homeStreet2(that?.homeStreet2)
        homeCity(that?.homeCity)
        homeState(that?.homeState)
        homePostalCode(that?.homePostalCode)
        homePhone(that?.homePhone)
        employmentType(that?.employmentType)
        employer(that?.employer)
        occupation(that?.occupation)
        liquidNetWorthAmount(that?.liquidNetWorthAmount)
        pretaxAnnualIncome(that?.pretaxAnnualIncome)
        maritalStatus(that?.maritalStatus)
        filingStatus(that?.filingStatus)
        isEmploymentPrimarySourceOfIncome(that?.isEmploymentPrimarySourceOfIncome)
        primarySourceOfIncome(that?.primarySourceOfIncome)
        hasSeenLegalChapterScreen(that?.hasSeenLegalChapterScreen)
      }
    }
  }

  /**
   * Each field is nullable so that a Builder can sit partly filled between setter calls. Nothing
   * is checked until build() or buildForTesting() runs.
   */
  class Builder {
    private var firstName: String? = null
    private var lastName: String? = null
    private var homeStreet1: String? = null
    private var homeStreet2: String? = null
    private var homeCity: String? = null
    private var homeState: String? = null
    private var homePostalCode: String? = null
    private var homePhone: String? = null
    private var employmentType: EmploymentType? = null
    private var employer: String? = null
    private var occupation: String? = null
    private var liquidNetWorthAmount: BigDecimal? = null
    private var pretaxAnnualIncome: BigDecimal? = null
    private var maritalStatus: String? = null
    private var filingStatus: FilingStatus? = null
    private var isEmploymentPrimarySourceOfIncome: Boolean? = null
    private var primarySourceOfIncome: String? = null
    private var hasSeenLegalChapterScreen: Boolean? = null

    /**
     * Each setter returns this same Builder, so calls chain. Passing null clears a value set
     * earlier, which is how a seeded required field can be made to fail validation.
     */
    fun firstName(firstName: String?): Builder = apply { this.firstName = firstName }

    fun lastName(lastName: String?): Builder = apply { this.lastName = lastName }

    fun homeStreet1(homeStreet1: String?): Builder = apply { this.homeStreet1 = homeStreet1 }

    fun homeStreet2(homeStreet2: String?): Builder = apply { this.homeStreet2 = homeStreet2 }

    fun homeCity(homeCity: String?): Builder = apply { this.homeCity = homeCity }

    fun homeState(homeState: String?): Builder = apply { this.homeState = homeState }

    fun homePostalCode(homePostalCode: String?): Builder = apply {
      this.homePostalCode = homePostalCode
    }

    fun homePhone(homePhone: String?): Builder = apply { this.homePhone = homePhone }

    fun employmentType(employmentType: EmploymentType?): Builder = apply {
      this.employmentType = employmentType
    }

    fun employer(employer: String?): Builder = apply { this.employer = employer }

    fun occupation(occupation: String?): Builder = apply { this.occupation = occupation }

    fun liquidNetWorthAmount(liquidNetWorthAmount: BigDecimal?): Builder = apply {
      this.liquidNetWorthAmount = liquidNetWorthAmount
    }

    fun pretaxAnnualIncome(pretaxAnnualIncome: BigDecimal?): Builder = apply {
      this.pretaxAnnualIncome = pretaxAnnualIncome
    }

    fun maritalStatus(maritalStatus: String?): Builder = apply { this.maritalStatus = maritalStatus }

    fun filingStatus(filingStatus: FilingStatus?): Builder = apply { this.filingStatus = filingStatus }

    /**
     * Keeps the tri-state Boolean as it is: null means unset and is different from false.
     */
    fun isEmploymentPrimarySourceOfIncome(isEmploymentPrimarySourceOfIncome: Boolean?): Builder =
        apply {
      this.isEmploymentPrimarySourceOfIncome = isEmploymentPrimarySourceOfIncome
    }

    fun primarySourceOfIncome(primarySourceOfIncome: String?): Builder = apply {
      this.primarySourceOfIncome = primarySourceOfIncome
    }

    fun hasSeenLegalChapterScreen(hasSeenLegalChapterScreen: Boolean?): Builder = apply {
      this.hasSeenLegalChapterScreen = hasSeenLegalChapterScreen
    }

    /**
     * Checks only the thirteen required fields, in declaration order, and throws
     * IllegalArgumentException at the first null. If lastName and homeCity are both unset, the
     * message names lastName alone. The five optional fields are never checked here.
     */
    private fun validate() {
      require(firstName != null) { "AnnualSuitabilityCustomerFields: Required property firstName is null" }
      require(lastName != null) { "AnnualSuitabilityCustomerFields: Required property lastName is null" }
      require(homeStreet1 != null) { "AnnualSuitabilityCustomerFields: Required property homeStreet1 is null" }
      require(homeStreet2 != null) { "AnnualSuitabilityCustomerFields: Required property homeStreet2 is null" }
      require(homeCity != null) { "AnnualSuitabilityCustomerFields: Required property homeCity is null" }
      require(homeState != null) { "AnnualSuitabilityCustomerFields: Required property homeState is null" }
      require(homePostalCode != null) { "AnnualSuitabilityCustomerFields: Required property homePostalCode is null" }
      require(homePhone != null) { "AnnualSuitabilityCustomerFields: Required property homePhone is null" }
      require(employmentType != null) { "AnnualSuitabilityCustomerFields: Required property employmentType is null" }
      require(employer != null) { "AnnualSuitabilityCustomerFields: Required property employer is null" }
      require(occupation != null) { "AnnualSuitabilityCustomerFields: Required property occupation is null" }
      require(liquidNetWorthAmount != null) { "AnnualSuitabilityCustomerFields: Required property liquidNetWorthAmount is null" }
      require(pretaxAnnualIncome != null) { "AnnualSuitabilityCustomerFields: Required property pretaxAnnualIncome is null" }
    }

    /**
     * Reads the Builder without resetting it. Two build() calls with no setter calls between them
     * return two equal but separate instances.
     */
    fun build(): AnnualSuitabilityCustomerFields {
      validate()
      // The !! operators cannot throw here because validate() has just rejected every null
      // required field. If validate() were not called first, a missing field would end in a
      // NullPointerException with no property name instead of the descriptive message.
      return AnnualSuitabilityCustomerFields(firstName = firstName!!, lastName = lastName!!,
          homeStreet1 = homeStreet1!!, homeStreet2 = homeStreet2!!, homeCity = homeCity!!, homeState =
          homeState!!, homePostalCode = homePostalCode!!, homePhone = homePhone!!, employmentType =
          employmentType!!, employer = employer!!, occupation = occupation!!, liquidNetWorthAmount =
          liquidNetWorthAmount!!, pretaxAnnualIncome = pretaxAnnualIncome!!, maritalStatus =
          maritalStatus, filingStatus = filingStatus, isEmploymentPrimarySourceOfIncome =
          isEmploymentPrimarySourceOfIncome, primarySourceOfIncome = primarySourceOfIncome,
          hasSeenLegalChapterScreen = hasSeenLegalChapterScreen)
    }

    /**
     * Runs the same validation and constructs the same arguments as build(), so for the same
     * Builder state it returns an equal instance. It does not relax the required-field checks.
     */
    fun buildForTesting(): AnnualSuitabilityCustomerFields {
      validate()
      // As in build(), the optional fields pass through without !! and may reach the constructor
      // as null.
      return AnnualSuitabilityCustomerFields(firstName = firstName!!, lastName = lastName!!,
          homeStreet1 = homeStreet1!!, homeStreet2 = homeStreet2!!, homeCity = homeCity!!, homeState =
          homeState!!, homePostalCode = homePostalCode!!, homePhone = homePhone!!, employmentType =
          employmentType!!, employer = employer!!, occupation = occupation!!, liquidNetWorthAmount =
          liquidNetWorthAmount!!, pretaxAnnualIncome = pretaxAnnualIncome!!, maritalStatus =
          maritalStatus, filingStatus = filingStatus, isEmploymentPrimarySourceOfIncome =
          isEmploymentPrimarySourceOfIncome, primarySourceOfIncome = primarySourceOfIncome,
          hasSeenLegalChapterScreen = hasSeenLegalChapterScreen)
    }
  }
}
